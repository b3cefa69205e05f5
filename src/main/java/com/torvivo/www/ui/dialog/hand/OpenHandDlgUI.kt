/*
 * Shows the open-hand dialog as a bottom sheet built on a full-width Dialog. It creates one
 * OpenHandDlgVM, binds it to the activity and its lifecycle, and initialises it. The pick-hand
 * dialog is composed after the main Dialog, outside it. The form for hand, opener and type sits in
 * a load-state box that retries through vm.loadData.
 */
package com.torvivo.www.ui.dialog.hand

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppFormItemCommon
import com.torvivo.www.compose.widget.AppLoadStateBox
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.ui.base.BaseActivity

@Composable
internal fun FormDivider() {
    HorizontalDivider(thickness = 1.dp, color = AppColors.clrEB_0d7)
}

@Composable
fun OpenHandDlg(act: BaseActivity, onClose: () -> Unit, onBizSuccess: () -> Unit) {
    // Without keys, the VM is built once per composition, and bindActivity runs before initVM;
    // later act or onBizSuccess values are not applied.
    val vm: OpenHandDlgVM = remember { OpenHandDlgVM(onBizSuccess).apply {
        bindActivity({act}, act.lifecycle)
        initVM()
    } }
    // Turning off the platform default width lets the sheet span the whole screen width.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AppScaffoldDialogBottom(
            title = "开牌",
            onDialogClose = onClose,
            actionStyle = AppDialogActionStyle.CLOSE,
        ) {
            // The class is called as itself: Compose can't call it through the function type.
            remember(vm) { OpenHandDlgBoxContent(vm) }.invoke(this)
        }
    }
    //选牌弹窗
    vm.DlgPickHand()
}

@Composable
private fun OpenHandDlgBottomContent(vm: OpenHandDlgVM) {
    AppLoadStateBox(vm.loadViewStatus, onRetry = vm::loadData) {
        Column {
            AppFormItemCommon("手牌", onClick = vm::showPickHand) {
                // The codes go to the chips as a list built by toList.
                OpenHandDlgFormContent(vm.handCodes.toList(), vm)
            }
            FormDivider()
            AppFormItemCommon("开牌人", onClick = vm::showPickPeople)
            FormDivider()
            AppFormItemCommon("开牌类型", onClick = vm::onTypeClick)
        }
    }
}
