/*
 * Shows a full-width bottom dialog that lists the comments of one consume item and offers an input
 * for a new one. It holds no state: the caller owns the draft text and the list, and gets edits,
 * sends and item taps back through the callbacks. Back press, outside tap and the close action all
 * call onDialogCloseRequest.
 */
package com.torvivo.www.pages.cashierdatail.liuyan

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom

import unnamed.CashierLiuYanPage

/**
 * 收银详情-留言 - 弹框(UI)
 */
@Composable
fun DlgConsumeItemLiuYan(
    message: String,
    onMessageChange: (String) -> Unit,
    onSend: () -> Unit,
    allLiuYan: List<LiuYanItemVD>,

    onItemClick: (LiuYanItemVD) -> Unit,

    onDialogCloseRequest: () -> Unit,
    ) {
    // Turning off the platform width lets the sheet span the screen, and turning off
    // decorFitsSystemWindows stops the window from insetting itself, so the imePadding below is
    // what lifts the content above the keyboard.
    Dialog(
        onDismissRequest = onDialogCloseRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The title carries the list size, so three comments give "留言备注（3）".
        AppScaffoldDialogBottom(
            title = "留言备注（${allLiuYan.size}）",
            modifier = Modifier.imePadding(),
            actionStyle = AppDialogActionStyle.CLOSE,
            onOutsideClick = onDialogCloseRequest,
            onDialogClose = onDialogCloseRequest,
            maxContentHeightRatio = 1f,
        ) {

            // The pinned list is passed empty, so pinned comments show only inside the full list
            // here, and the input is always enabled.
            CashierLiuYanPage(
                zhiDingLiuYan = emptyList(),
                allLiuYan = allLiuYan,
                false,
                false,
                false,
                onItemClick = onItemClick,
                {},
                newMsg = message,
                onNewMsgChange = onMessageChange,
                onNewMsgSubmit = onSend,
                inputEnabled = true,
                {},
            )


        }
    }

}
