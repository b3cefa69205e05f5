/*
 * Shows up to two dialogs driven by view-model state: a consume-item detail dialog whenever
 * vm.showItemDetailVD is non-null, and a message dialog when vm.showItemLiuYan is true and
 * vm.showItemLiuYanVD is non-null. Closing the detail dialog clears vm.showItemDetailConsumeId,
 * and tapping its message entry sets vm.showItemLiuYan, so both dialogs can be composed at once.
 */
package com.torvivo.www.pages.tech.fangjian_xiaofei

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.consumelist.DlgConsumeItemDetail
import com.torvivo.www.pages.cashierdatail.liuyan.DlgConsumeItemLiuYan

@Composable
fun FangJianXiaoFeiDlgs(vm: FangJianXiaoFeiVM) {

    val vd = vm.vd

    // 客房消费列表项查看详情
    vm.showItemDetailVD?.let { showItemDetailVD: ConsumeItemVD ->
        DlgConsumeItemDetail(
            vd = showItemDetailVD,
            onDialogCloseRequest = {
                vm.showItemDetailConsumeId = null
            },
            allLiuYan = vm.showItemLiuYanVD ?: listOf(),
            onLiuYanClick = {
                vm.showItemLiuYan = true
            },
            onMenuItemClick = {

            },
            showMenu = false,
        )
    }
    // 客房消费列表项查看详情 留言
    if (vm.showItemLiuYan) {
        // The draft text is remembered inside this branch, so it is dropped whenever the flag
        // turns false or the message data becomes null.
        vm.showItemLiuYanVD?.let { liuYanVD ->
            val s: MutableState<String> = remember { mutableStateOf("") }
            DlgConsumeItemLiuYan(
                message = s.value,
                onMessageChange = {
                    s.value = it
                },
                onSend = {
                    val s1 = s.value
                    vm.liuYanSendItem(s1) {
                        // The draft is cleared only from the callback handed to liuYanSendItem, so
                        // the text stays if that callback does not run.
                        s.value = ""
                    }
                },
                allLiuYan = liuYanVD,
                onItemClick = {
                    vm.liuYanMenu(it)
                },
                onDialogCloseRequest = {
                    vm.showItemLiuYan = false
                }
            )
        }
    }

}
