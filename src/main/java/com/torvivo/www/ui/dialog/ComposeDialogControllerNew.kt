/*
 * Shows caller content in a Compose Dialog, hosted by a new ComposeView that each show attaches to
 * the activity root. dismiss clears and detaches the stored view, then fires onDismiss. When the
 * Dialog asks to close on back press or an outside tap, that request goes through the same dismiss
 * path.
 */
package com.torvivo.www.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 以compose Dialog包装内容的弹窗, 已由[AppComposeDlg]取代
 */
@Deprecated("use AppComposeDlg")
class ComposeDialogControllerNew(
    val activity: Activity,
    val onShow: () -> Unit = {},
    val onDismiss: () -> Unit = {}, val content: @Composable (ComposeDialogControllerNew.(ComposeDialogControllerNew) -> Unit),
) {
    private var composeView: ComposeView?=null
    private fun getRoot(): ViewGroup?  {
        // A failed lookup or cast gives null, so show does nothing.
        return try {
            findRootView(activity) as ViewGroup
        }catch (e:Exception){
            null
        }

    }

    /** Closes the dialog; the form the content lambdas of BillListActivity call. */
    val closeAction: () -> Unit = { dismiss() }

    fun dismiss() {
        composeView?.let { dlgContent ->
            dlgContent.setContent{}
            getRoot()?.removeView(dlgContent)
        }
        this.composeView = null
        // This runs even when nothing is shown, so a repeated dismiss fires the callback again.
        onDismiss()
    }

    fun show() {
        val root = getRoot() ?: return
        var dlgContentCompose = ComposeView(activity)
        dlgContentCompose.setContent {
            Dialog(
                onDismissRequest = { dismiss() },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            )  {
                content(this@ComposeDialogControllerNew, this@ComposeDialogControllerNew)
            }
        }
        root.addView(dlgContentCompose)
        onShow()
        this@ComposeDialogControllerNew.composeView = dlgContentCompose
    }

}
