/*
 * Shows caller content by attaching a new ComposeView to the activity root. The content is either
 * wrapped in a Compose Dialog or drawn straight into the root layout. The controller keeps the
 * attached view so that dismiss can clear it, detach it and fire onDismiss. The content lambda
 * gets the controller as both receiver and argument, so it can close itself.
 */
package com.torvivo.www.ui.dialog

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 将compose view挂载到activity根布局显示的弹窗, 可选用compose Dialog包装内容
 */
class ComposeDlgController (
    val act: ComponentActivity,
    val onShow: () -> Unit = {},
    val onDismiss: () -> Unit = {}, val wrapComposeDialog:  Boolean = true,
    /** false keeps the dialog open on back press and outside taps. */
    val cancelable: Boolean = true,
    val content: @Composable (ComposeDlgController.(ComposeDlgController) -> Unit),
) {
    private var dlgContentComposeView: ComposeView?=null
    private fun getActivityRootView(): ViewGroup?  {
        return try {
            findRootView(act) as ViewGroup
        }catch (e:Exception){
            // Failures are logged and turned into null, so show returns without showing anything.
            e.printStackTrace()
            null
        }

    }

    fun show() {
        val root: ViewGroup = getActivityRootView() ?: return
        var dlgContentCompose =ComposeView(act).also {
            // The view is stored before it is added, so a dismiss called during the first
            // composition can find it.
            this@ComposeDlgController.dlgContentComposeView = it
        }
        dlgContentCompose.setContent {
            if (wrapComposeDialog) {
                Dialog(
                    onDismissRequest = { dismiss() },
                    properties = DialogProperties(
                        dismissOnBackPress = cancelable,
                        dismissOnClickOutside = cancelable,
                        usePlatformDefaultWidth = false
                    )
                )  {
                    content(this@ComposeDlgController, this@ComposeDlgController)
                }
            }else{
                content(this@ComposeDlgController, this@ComposeDlgController)
            }
        }
        root.addView(dlgContentCompose)
        onShow()
    }

    fun dismiss() {
        dlgContentComposeView?.let { dlgContent ->
            dlgContent.setContent { }
            getActivityRootView()?.removeView(dlgContent)
        }
        dlgContentComposeView = null
        onDismiss()
    }

}
