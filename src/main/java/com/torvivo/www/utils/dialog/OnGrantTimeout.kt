/*
 * On a grant timeout, cancels the pending authorisation and, once that finishes, tells the user
 * and closes the dialog.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

/**
 * 超时事件
 */
internal fun onGrantTimeout(
    activity: BaseActivity,
    d: DialogModel,
    it: ResGrantReqModel
) {
    // 取消授权
    cancelAuth(activity, it, d) {
        activity.dialog("授权超时，已自动取消")
        d.dismiss()
    }
}
