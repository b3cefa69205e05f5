/*
 * Shows Compose content by adding one ComposeView to the activity root view and removing it again,
 * with no separate dialog window.
 */
package com.torvivo.www.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * 对compose view添加删除的过程封装, 不是compose dialog弹窗, 纯粹view添加和替换实现的显示效果. 已由ComposeDialogControllerNew替代
 */
@Deprecated("use ComposeDialogControllerNew")
class ComposeDialogController(activity: Activity) {
    /**
     * This is an unchecked cast, so construction throws if the root is not a ViewGroup.
     */
    val root = findRootView(activity) as ViewGroup
    val composeView = ComposeView(activity)
    private lateinit var content: @Composable () -> Unit

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
    }

    fun dismiss() {
        composeView.setContent { }
        root.removeView(composeView)
    }

    fun show() {
        // setContent must run first, because reading the lateinit content before that throws.
        composeView.setContent(content)
        root.addView(composeView)
    }
}
