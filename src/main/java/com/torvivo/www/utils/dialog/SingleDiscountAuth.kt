/*
 * Shows a wait dialog once a single grant request succeeds, with the request's logOptId and start
 * time, and closes the dialog that made the request. The wait dialog cannot be dismissed by the
 * user; it runs a 900-to-0 countdown ticking once a second, listens on the socket for type-61
 * replies and offers cancellation via grantCancelAuth. All three jobs run in the wait dialog's
 * lifecycleScope, so closing it stops them.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.utils.oe1
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.now
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * If the response is not a success, nothing is shown and the calling dialog stays open.
 */
@JvmSynthetic
internal suspend fun handleSingleDiscountResponse(
    activity: BaseActivity,
    block: () -> Unit,
    dialogModel: DialogModel,
    model: ResGrantReqModel
) {
    //单个授权请求如果成功，启动一个授权前台展示
    if (model.isSuccess(activity.me)) {
        activity.dialogCustom(R.layout.dialog_auth_wait) {
            // Aliases the receiver DialogModel so the outer `model`, the grant response, stays
            // reachable inside this lambda.
            val model1 = this
            //点击空白处不能使dialog消失
            model1.dialog.setCanceledOnTouchOutside(false)
            model1.dialog.setCancelable(false)

            //设置请求id
            model1.setText(R.id.dialog_auth_code, model.retData?.logOptId.oe1)
            //以当前时间为请求发起时间
            model1.setText(
                R.id.dialog_auth_time,
                "yyyy-MM-dd HH:mm:ss".formatDate(now)
            )

            //倒计时
            (900 downTo 0)
                .asFlow()
                .onEach { showAuthCountdown(model1, it) }
                .onEach { delay(1000) }
                .onCompletion { activity.authCountdownCompletion(model1, model, it) }
                .launchIn(scope = model1.dialog.lifecycleScope)

            //设置点击事件
            model1.setClick(R.id.dialog_auth_cancel) {
                // The cancel request is sent only after the user confirms here.
                activity.dialog("是否确认取消该次授权") {
                    // Closing the wait dialog also cancels the countdown and socket listener,
                    // since both use its lifecycleScope.
                    val finish = { model1.dialog.dismiss() }
                    cancelSingleDiscountAuth(activity, model, model1, finish)
                }
            }

            //接收服务器返回数据
            activity.socketClient
                .filterBase
                .onEach { handleSocketReceiver(it, 61, model, block, activity, model1) }
                .launchIn(model1.dialog.lifecycleScope)
        }
        // Runs after the wait dialog is set up, so the request dialog closes only when the wait
        // dialog exists.
        dialogModel.dismiss()
    }
}

/**
 * Sends the cancel with a progress indicator; a failed response is filtered out, so the wait
 * dialog stays open.
 */
@JvmSynthetic
private fun cancelSingleDiscountAuth(
    activity: BaseActivity,
    model: ResGrantReqModel,
    dialogModel: DialogModel,
    block: () -> Unit
) =
    activity.netClient
        .grantCancelAuth(model.retData?.logOptId)
        .dialogProgress(activity.me)
        .filter { it.isSuccess(activity.me) }
        .onEach {
            // Here block is the dismiss lambda from the caller, not the success callback.
            block()
        }
        .launchIn(dialogModel.dialog.lifecycleScope)
