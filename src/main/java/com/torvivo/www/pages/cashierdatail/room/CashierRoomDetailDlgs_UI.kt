/*
 * Shows the cashier room detail screen's pop-up dialogs, each only while a matching flag or value
 * on CashierDetailVM is set. CashierDetailDlgs reads those fields on each recomposition and passes
 * callbacks that write back to the view model, so closing a dialog means clearing its flag. The
 * item message list opens from the item detail dialog by setting showItemLiuYan, and also needs
 * showItemLiuYanVD to be non-null. DlgLiuYan is a full-screen input whose blank upper area
 * dismisses it.
 */
package com.torvivo.www.pages.cashierdatail.room

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.consumelist.DlgConsumeItemDetail
import com.torvivo.www.pages.cashierdatail.liuyan.DlgConsumeItemLiuYan
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD
import com.torvivo.www.pages.roomcontrol.RoomControlDialog
import com.torvivo.www.pages.roomcontrol.RoomControlVM
import unnamed.ConsumeLiuYanInput

@Composable
fun CashierDetailDlgs(
    vm: CashierDetailVM,
) {
    val vd = vm.vd
    
    val showItemDetailVD = vm.showItemDetailVD
    if(showItemDetailVD != null){
        // Dismissing clears the selected consume id, not showItemDetailVD itself.
        val onDismissDetailDlg = remember(vm) { { vm.showItemDetailConsumeId = null } }
        val showItemLiuYanVD = vm.showItemLiuYanVD ?: emptyList()
        // The clicked item is ignored; only the flag that opens the message dialog is set.
        val onClickShowItemLiuYan = remember(vm) { { vmVD: ConsumeItemVD -> vm.showItemLiuYan = true } }
        // Keyed on showItemDetailVD as well, so the menu callback always passes the currently
        // shown item's d instead of a stale one.
        val onMenuClick = remember(vm, showItemDetailVD) {
            { itemInfoId: String ->
                vm.onItemMenuClick(showItemDetailVD.d, itemInfoId)
            }
        }
        DlgConsumeItemDetail(
            showItemDetailVD,
            "消费详情",
            onDismissDetailDlg,
            showItemLiuYanVD,
            onClickShowItemLiuYan,
            onMenuClick,
        )
    }

    val showItemLiuYanVD = vm.showItemLiuYanVD
    if(vm.showItemLiuYan && showItemLiuYanVD != null){
        // The draft lives in composition state, so it is dropped and starts empty again whenever
        // this dialog leaves composition.
        var liuYanInput by remember { mutableStateOf("") }
        val onUpdateInput = remember { { input: String -> liuYanInput = input } }
        val onSendItemClick = remember(vm) { {
            // The draft is cleared only from the completion callback, so it stays if
            // liuYanSendItem never calls it.
            vm.liuYanSendItem(liuYanInput) {
                liuYanInput = ""
            }
        } }
        val onLiuYanMenu = remember(vm) { { vmVD: LiuYanItemVD -> vm.liuYanMenu(vmVD) } }
        val onHide = remember(vm) { { vm.showItemLiuYan = false } }
        DlgConsumeItemLiuYan(
            liuYanInput, onUpdateInput, onSendItemClick,
            showItemLiuYanVD, onLiuYanMenu, onHide
        )
    }



    if(vm.showLiuYanInput){
        val onDismiss = remember(vm) { { vm.showLiuYanInput = false } } 
        DlgLiuYan(vm, onDismiss)
    }
    
    if(vm.showRoomControl){
        val activity = vm.activityAsBaseActivity
        if(activity!=null){
            // viewModel() is scoped to the nearest ViewModelStoreOwner, so recompositions get the
            // same RoomControlVM back.
            val roomControlVM = viewModel<RoomControlVM>()
            val onGetActivity = remember(activity) { { activity as Activity } }
            // Both this call and initVM run again on every recomposition while the dialog shows. A
            // null vd or serial number is passed as an empty string.
            roomControlVM.bindActivity(onGetActivity, activity.lifecycle)
            roomControlVM.initVM(vd?.roomControlSerialNumber ?: "")
            val onCloseRoomControl = remember(vm) { { vm.showRoomControl = false } }
            Dialog(onDismissRequest = onCloseRoomControl, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                RoomControlDialog(roomControlVM, remember(vm) { { vm.showRoomControl = false } })
            }
        }
    }
}

@Composable
private fun DlgLiuYan(
    vm: CashierDetailVM, 
    onDismiss: () -> Unit,
) {
    // Disabling the platform width and decorFitsSystemWindows lets the content fill the window.
    // The column's navigation bar and IME padding then keep the input above the keyboard.
    Dialog(
        onDismiss,
        DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        Column(Modifier.fillMaxSize().navigationBarsPadding().imePadding(), Arrangement.Top, Alignment.Start) {
            // 占位
            val source = remember { MutableInteractionSource() }
            // Weighted to take all height above the input. A tap here dismisses, with no ripple
            // because indication is null.
            Box(Modifier.fillMaxWidth().weight(1f).clickable(source, null, onClick = onDismiss))
            ConsumeLiuYanInput(
                vm.liuYanMessage,
                remember(vm) { { newValue: String -> vm.liuYanMessage = newValue} },
                readOnly = false,
                placeholder = "留言备注，高效服务",
                autoFocus = true,
                onSubmit = remember(vm, onDismiss) { {
                    // Sends before dismissing. vm.liuYanMessage is not cleared here.
                    vm.liuYanSend()
                    onDismiss()
                } },
                maxLength = 200,
            )
        }
    }
}
