/*
 * Handles one socket message for a pending grant request. It ignores other request types, parses
 * the payload on a background dispatcher, and acts only when the log id matches the request's
 * logOptId. State 2 runs the callback and state 3 shows a rejection message; both then close the
 * waiting dialog.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRequestTypeFilter(
    private val type: Int,
    private val requestModel: ResGrantReqModel,
    private val block: () -> Unit,
    private val activity: BaseActivity,
    private val dialogModel: DialogModel
) {
    suspend operator fun invoke(receiver: MsgSocketReceiver) {
        if (receiver.requestType != type) return
        // If parsing returns null, handling ends here and the dialog stays open.
        val data = withContext<AuthSocketModel?>(Dispatchers.Default){
            receiver.fetchAuthSocketModel()
        } ?: return

        if (data.logOpt?.id == requestModel.retData?.logOptId &&
            data.logOpt?.state == 2) {
            block()
            dialogModel.dialog.dismiss()
        } else if (data.logOpt?.id == requestModel.retData?.logOptId &&
            data.logOpt?.state == 3) {
            activity.dialog("您发起的授权已被驳回")
            dialogModel.dialog.dismiss()
        }
    }
}
