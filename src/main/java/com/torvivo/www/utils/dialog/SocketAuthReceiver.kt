/*
 * Handles socket messages for a pending grant: only messages of the given type are parsed, off the
 * main thread, and only the one matching the request's logOptId is acted on; state 2 runs block
 * and closes the wait dialog, state 3 shows a rejection notice and closes it.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend inline fun handleSocketReceiver(
    receiver: MsgSocketReceiver,
    type: Int,
    res: ResGrantReqModel,
    block: () -> Unit,
    activity: BaseActivity,
    dialogModel: DialogModel
) {
    if (receiver.requestType == type) {
        // A null parse result ends handling for this message.
        val model = withContext(Dispatchers.Default) {
            receiver.parseAuthSocketModel()
        } ?: return

        //只处理与本次请求logOptId一致的消息
        if (model.logOpt?.id == res.retData?.logOptId) {
            //已同意
            if (model.logOpt?.state == 2) {
                // Calls block before dismissing, so block still runs while the wait dialog is
                // open.
                block()
                dialogModel.dialog.dismiss()
            } else if (model.logOpt?.state == 3) {
                activity.dialog("您发起的授权已被驳回")
                dialogModel.dialog.dismiss()
            }
        }
    }
}
