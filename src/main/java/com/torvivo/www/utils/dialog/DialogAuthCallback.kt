/*
 * Opens a non-cancelable wait dialog after a successful authorization request. The dialog is
 * settled by a socket state message, a user cancel or a countdown timeout. The countdown, the
 * socket listener and any cancel requests all run in the wait dialog's lifecycle scope, so they
 * stop when that scope ends.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.utils.oe1
import com.torvivo.www.R
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.check
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.now
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class DialogAuthCallback(
    private val activity: BaseActivity,
    private val block: () -> Unit,
    private val dialogModel: DialogModel
) {
    suspend operator fun invoke(model: ResGrantReqModel) {
        // A failed request shows no wait dialog and leaves the constructor's dialog open.
        if (!model.isSuccess(activity.me)) return
        activity.dialogCustom(R.layout.dialog_auth_wait) {
            val dialogModel = this
            dialogModel.dialog.setCanceledOnTouchOutside(false)
            dialogModel.dialog.setCancelable(false)
            dialogModel.setText(R.id.dialog_auth_code, model.retData?.logOptId.oe1)
            dialogModel.setText(R.id.dialog_auth_time, "yyyy-MM-dd HH:mm:ss".formatDate(now))
            // count down from 900 to 0
            (900 downTo 0).asFlow()
                .onEach {
                    dialogModel.setText(R.id.dialog_cancel_auth_time, "审批等待${it}s")
                }.onEach {
                    // The countdown emits 901 values at one second each, so the timeout fires
                    // after about 901 seconds.
                    delay(1000)
                }
                .onCompletion {
                    // A null cause means the countdown finished; if the dialog's scope is
                    // cancelled first, the cause is non-null and no cancel request is sent.
                    if (it == null) cancelAuth(activity, model, dialogModel) {
                        check = false
                        activity.dialog("授权超时，已自动取消")
                        dialogModel.dialog.dismiss()
                    }
                }.launchIn(dialogModel.dialog.lifecycleScope)
            dialogModel.setClick(R.id.dialog_auth_cancel) {
                activity.dialog("是否确认取消该次授权") {
                    cancelAuth(activity, model, dialogModel) {
                        check = false
                        dialogModel.dialog.dismiss()
                    }
                }
            }
            // 61 is the request type the filter accepts; the filter receives the wait dialog, not
            // the constructor's dialog.
            AuthReceiveFilter(
                61,
                model,
                block,
                activity,
                dialogModel
            ).let {
                activity.socketClient.filterBase
                    .onEach(it::invoke)
                    .launchIn(dialogModel.dialog.lifecycleScope)
            }
        }
        // Outside the lambda this is the constructor's dialog, not the wait dialog, which the
        // local val shadows inside.
        dialogModel.dismiss()
    }

    private fun cancelAuth(
        activity: BaseActivity,
        model: ResGrantReqModel,
        dialogModel: DialogModel,
        block: () -> Unit
    ) {
        val progressFlow = activity.netClient.grantCancelAuth(model.retData?.logOptId)
            .dialogProgress(activity.me)
        // only successful responses pass through
        flow<ResBaseModel> {
            progressFlow.collect(CancelAuthCollector(this, activity))
        }.onEach {
            // This runs only for responses that passed CancelAuthCollector, so a failed cancel
            // leaves the dialog and the countdown running.
            check = false
            block()
        }.launchIn(dialogModel.dialog.lifecycleScope)
    }
}
