/*
 * Runs when the authorization countdown expires and cancels the pending grant request through
 * cancelAuth.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

/// 取消授权
/// 授权超时
internal fun BaseActivity.onCountdownError(
    request: ResGrantReqModel,
    dialog: DialogModel
) {
    cancelAuth(this, request, dialog) {
        // The qualified receiver calls the activity's dialog function, not the DialogModel
        // parameter of the same name.
        this@onCountdownError.dialog("授权超时，已自动取消")
        dialog.dismiss()
    }
}
