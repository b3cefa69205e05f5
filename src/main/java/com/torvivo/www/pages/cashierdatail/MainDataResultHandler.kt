/*
 * Takes a main-data response and does nothing with it.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.net.ext.ResBaseModel

internal class MainDataResultHandler {
    suspend operator fun invoke(r: ResBaseModel) {
    }
}
