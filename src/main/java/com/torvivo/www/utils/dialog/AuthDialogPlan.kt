/*
 * Shows a waiting dialog that the user cannot dismiss for a pending grant request. The request
 * ends in one of three ways: a matching socket message, the user confirming cancellation, or a
 * 900-second countdown that cancels automatically when it ends. The countdown and the socket
 * listener both run in the dialog's lifecycle scope, so they stop when that dialog's lifecycle
 * ends. cancelAuth sends the cancel request with a progress indicator and uses
 * AuthCancelFilterCollector so that its callback sees only successful responses.
 */
package com.torvivo.www.utils.dialog

import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.now
import com.torvivo.www.utils.getNow
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 授权方案
 */
internal suspend fun BaseActivity.authDialogPlan(
    model: ResGrantReqModel,
    block: () -> Unit,
    planDialog: DialogModel
) {
    // A failed grant response shows nothing and leaves planDialog open.
    if (!model.isSuccess(me)) return
    dialogCustom(layout = R.layout.dialog_auth_wait) {
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setText(R.id.dialog_auth_code, model.retData?.logOptId.oe1)
        setText(R.id.dialog_auth_time, "yyyy-MM-dd HH:mm:ss".formatDate(now))
        (900 downTo 0).asFlow()
            .onEach { showCountdown(this@dialogCustom, it) }
            .onEach { delayOneSecond(it) }
            .onCompletion { authCountdownCompletion(this@dialogCustom, model, it) }
            .launchIn(dialog.lifecycleScope)
        setClick(
            R.id.dialog_auth_cancel
        ) {
            this@authDialogPlan.dialog("是否确认取消该次授权") {
                cancelAuth(this@authDialogPlan, model, this@dialogCustom) {
                    this@dialogCustom.dialog.dismiss()
                }
            }
        }
        // Only messages with requestType 61 whose log id matches this grant are acted on.
        socketClient.filterBase
            .onEach { authSocketFilter(61, model, block, this@dialogCustom, it) }
            .launchIn(dialog.lifecycleScope)
    }
    planDialog.dismiss()

}

/**
 * Requests cancellation of the pending grant; [block] runs only for a successful response.
 */
internal fun cancelAuth(
    activity: BaseActivity,
    model: ResGrantReqModel,
    dialog: DialogModel,
    block: () -> Unit
) {
    val upstream = activity.netClient.grantCancelAuth(model.retData?.logOptId)
        .dialogProgress(activity.me)
    flow<ResBaseModel> {
        upstream.collect(AuthCancelFilterCollector(this, activity))
    }
        .onEach { block() }
        .launchIn(dialog.dialog.lifecycleScope)
}
