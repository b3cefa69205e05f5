/*
 * A suspend handler that takes Unit; its invoke is empty.
 */
package com.torvivo.www.pages.cashierdatail

internal class OnCreateSecondHandler {
    suspend operator fun invoke(it: Unit) {
    }
}
