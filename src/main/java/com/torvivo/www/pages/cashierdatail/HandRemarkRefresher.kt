/*
 * Reloads the view model's data when a response arrives. The response itself is never read.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.net.ext.ResBaseModel

internal class HandRemarkRefresher(private val vm: CashierDetailVM) {
    suspend operator fun invoke(r: ResBaseModel) {
        vm.refreshData()
    }
}
