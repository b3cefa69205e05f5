/*
 * Handles an Int flow that ended with a Throwable by cancelling the pending grant request through
 * cancelAuth. It passes a callback that tells the user the authorization timed out and was
 * cancelled, then closes the dialog.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

import kotlinx.coroutines.flow.FlowCollector

private class AuthTimeoutHandler(private val activity: BaseActivity,
                                 private val dialogModel: DialogModel,
                                 private val grantReq: ResGrantReqModel) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        cancelAuth(activity, grantReq, dialogModel) {
            activity.dialog("授权超时，已自动取消")
            dialogModel.dismiss()
        }
    }
}
