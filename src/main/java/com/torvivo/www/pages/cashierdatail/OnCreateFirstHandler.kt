/*
 * A suspend handler that takes Unit; its invoke does no work.
 */
package com.torvivo.www.pages.cashierdatail

internal class OnCreateFirstHandler {
    suspend operator fun invoke(it: Unit) {
    }
}
