/*
 * On an authorization timeout, cancels the pending grant request. In the callback passed to
 * cancelAuth, it shows a timeout message, clears the shared check flag and closes the dialog.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.check
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

private fun authTimeoutCancel(activity:BaseActivity, model:DialogModel, grant: ResGrantReqModel) {
    cancelAuth(activity, grant, model) {
        activity.dialog("授权超时，已自动取消")
        check = false
        model.dismiss()
    }

}
