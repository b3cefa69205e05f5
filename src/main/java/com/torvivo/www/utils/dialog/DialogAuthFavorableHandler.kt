/*
 * After a successful grant request, shows a waiting dialog that cannot be cancelled, with the
 * request code, the start time and a countdown. Three jobs run in that dialog's lifecycleScope:
 * the countdown, a socket listener that feeds AuthRequestTypeFilter, and cancellation. When the
 * countdown ends, or the user confirms the cancel prompt, cancelAuth sends the cancel call and
 * dismisses the dialog only on a successful response.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.utils.oe1
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.now
import com.torvivo.www.utils.getNow
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class DialogAuthFavorableHandler(private val activity: BaseActivity, private val block: () -> Unit, private val dialogModel: DialogModel) {
    operator fun invoke(model: ResGrantReqModel) {
        // On a failed response no waiting dialog appears, and the caller's dialog stays open.
        if (model.isSuccess(activity.me)) {
            activity.dialogCustom(R.layout.dialog_auth_wait) {
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                setText(R.id.dialog_auth_code, model.retData?.logOptId.oe1)
                setText(R.id.dialog_auth_time, "yyyy-MM-dd HH:mm:ss".formatDate(now))
                (900 downTo 0)
                .asFlow()
                .onEach {
                    setText(R.id.dialog_auth_count, it.toString())
                }
                .onEach {
                    // Each value waits one second, so the 901 values from 900 down to 0 take about
                    // 901 seconds.
                    delay(1000)
                }
                .onCompletion {
                    // onCompletion also runs when the flow is cancelled, not only after 0 is
                    // shown.
                    cancelAuth(activity, model, this@dialogCustom) {
                        dialog.dismiss()
                    }
                }
                .launchIn(dialog.lifecycleScope)
                setClick(R.id.dialog_auth_cancel) {
                    activity.dialog("是否确认取消该次授权") {
                        cancelAuth(activity, model, this@dialogCustom) {
                            dialog.dismiss()
                        }
                    }
                }
                // The filter gets the waiting dialog's model, so approval or rejection closes this
                // dialog.
                val typeFilter = AuthRequestTypeFilter(61, model, block, activity, this)
                activity.socketClient.filterBase
                .onEach { typeFilter(it) }
                .launchIn(dialog.lifecycleScope)
            }
            dialogModel.dismiss()
        }
    }

    companion object {
        /**
         * The request starts only when launchIn collects the flow in model1's dialog scope, so the
         * request and block stop if that scope ends first.
         */
        fun cancelAuth(activity: BaseActivity, model: ResGrantReqModel, model1: DialogModel, block: () -> Unit) {
            val progressFlow = activity.netClient.grantCancelAuth(model.retData?.logOptId)
            .dialogProgress(activity.me)
            // only successful responses reach the block
            object : Flow<ResBaseModel> {
                override suspend fun collect(collector: FlowCollector<ResBaseModel>) {
                    progressFlow.collect(CancelAuthFilterCollector(collector, activity))
                }
            }
            .onEach {
                block()
            }
            .launchIn(model1.dialog.lifecycleScope)
        }
    }
}
