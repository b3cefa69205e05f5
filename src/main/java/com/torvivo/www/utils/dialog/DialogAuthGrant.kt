/*
 * After a successful grant request, swaps the request dialog for a wait dialog that cannot be
 * cancelled. The wait dialog shows the request code and time, runs a countdown, offers
 * cancellation and listens on the socket for the result. Both background flows are launched in the
 * wait dialog's lifecycle scope.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.utils.oe1
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.now
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 授权请求成功后弹出等待授权的Dialog
 *
 * @param model 参数 model
 * @param dialogAuth 发起授权的界面
 * @param block 授权通过后执行的函数
 * @param customDialog 发起授权的对话框
 */
internal suspend fun dialogAuthGrant(
    model: ResGrantReqModel,
    dialogAuth: BaseActivity,
    block: () -> Unit,
    customDialog: DialogModel,
) {
    // If the request failed, nothing is shown and the request dialog stays open.
    if (model.isSuccess(dialogAuth.me)) {
        dialogAuth.dialogCustom(layout = R.layout.dialog_auth_wait) {
            // Touching outside and pressing back are both blocked, so the dialog closes only
            // through the cancel button, a grant result or the completion handler.
            this.dialog.setCanceledOnTouchOutside(false)
            this.dialog.setCancelable(false)
            //赋值
            setText(R.id.dialog_auth_code, model.retData?.logOptId.oe1)
            setText(
                R.id.dialog_auth_time,
                "yyyy-MM-dd HH:mm:ss".formatDate(now)
            )
            //倒计时
            (900 downTo 0).asFlow().onEach {
                // The flow yields 901 values from 900 down to 0, and each is shown before
                // waitOneSecond runs.
                showAuthCountdown(this, it)
            }.onEach {
                waitOneSecond()
            }.onCompletion {
                // onCompletion also runs if the collecting scope is cancelled, so this handler may
                // fire before the count reaches 0.
                onGrantTimeout(dialogAuth, this@dialogCustom, model)
            }.launchIn(this.dialog.lifecycleScope)

            setClick(R.id.dialog_auth_cancel) {
                dialogAuth.dialog(msg = "是否确认取消该次授权") {
                    // The wait dialog closes only after the cancel call succeeds, so a failed
                    // cancel leaves it open.
                    cancelGrantAuth(dialogAuth, model, this@dialogCustom) {
                        this@dialogCustom.dialog.dismiss()
                    }
                }
            }
            //接收授权结果
            dialogAuth.socketClient.filterBase
                .onEach { receiver: MsgSocketReceiver ->
                    authFilterOne(
                        receiver = receiver,
                        type = 61,
                        model = model,
                        block = block,
                        dialogAuth = dialogAuth,
                        customDialog = this
                    )
                }.launchIn(this.dialog.lifecycleScope)
        }
        // The request dialog is dismissed only after the wait dialog has been set up.
        customDialog.dismiss()
    }
}

/**
 * 取消授权
 *
 * @param dialogAuth 发起授权的界面
 * @param model 参数 model
 * @param customDialog 自定义对话框
 * @param block 取消成功后执行的函数
 */
private fun cancelGrantAuth(
    dialogAuth: BaseActivity,
    model: ResGrantReqModel,
    customDialog: DialogModel,
    block: () -> Unit,
) {
    val upstream = dialogAuth.netClient.grantCancelAuth(model.retData?.logOptId)
        .dialogProgress(dialogAuth.me)
    // Upstream values pass through CancelAuthFilter, so the onEach below sees only successful
    // responses.
    object : Flow<ResBaseModel> {
        override suspend fun collect(collector: FlowCollector<ResBaseModel>) {
            //只放行成功的结果
            upstream.collect(CancelAuthFilter(collector, dialogAuth))
        }
    }.onEach {
        //成功关闭dialog
        block()
    }.launchIn(customDialog.dialog.lifecycleScope)
}
