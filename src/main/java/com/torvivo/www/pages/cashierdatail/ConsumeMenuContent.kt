/*
 * Shows the view model's menu items in ConsumeMenuView, whose click handler runs a permission
 * check and then sets the caller-owned flag that opens batch transfer.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeMenuView
import com.torvivo.www.utils.authCheck

//点单菜单列表
@Composable
fun ConsumeMenuContent(
    vm: CashierDetailVM,
    isPiLiangZhuanDanOpen: MutableState<Boolean>,
) {
    // Opening the batch transfer dialog requires the APP_LP_FJ_ZD permission
    val onClick: () -> Unit = remember(vm) {
        {
            // With no activity the safe call skips everything, leaving the flag unchanged.
            vm.activityAsBaseActivity?.authCheck("APP_LP_FJ_ZD") {
                isPiLiangZhuanDanOpen.value = true
            }
        }
    }
    ConsumeMenuView(
        vm.listMenuItems,
        onClick
    )
}
