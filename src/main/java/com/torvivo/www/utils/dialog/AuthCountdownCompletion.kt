/*
 * When the countdown flow completes, asks the server to cancel the grant, then shows a timeout
 * notice and dismisses the dialog only on success.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

internal fun BaseActivity.authCountdownCompletion(
    dialog: DialogModel,
    model: ResGrantReqModel,
    e: Throwable?
) {
    cancelAuth(this, model, dialog) {
        this.dialog("授权超时，已自动取消")
        dialog.dismiss()
    }
}
