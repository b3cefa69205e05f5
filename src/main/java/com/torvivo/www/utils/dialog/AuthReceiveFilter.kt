/*
 * Handles socket messages about one pending authorization request. Messages of the configured
 * request type are parsed and matched against the request's log operation id. A final state then
 * sets the shared check flag and closes the wait dialog.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.check
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.toObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.charset.Charset

internal class AuthReceiveFilter(
    private val type: Int,
    private val authModel: ResGrantReqModel,
    private val block: () -> Unit,
    private val activity: BaseActivity,
    private val dialogModel: DialogModel
) {
    suspend operator fun invoke(receiver: MsgSocketReceiver) {
        if (receiver.requestType != type) return
        receiver.readAuthSocketModel()?.let {
            // Only the request this dialog waits for is handled; if both ids are null they also
            // compare equal.
            if (it.logOpt?.id == authModel.retData?.logOptId) {
                // Any state other than 2 or 3 is ignored, so the dialog stays open for a later
                // message.
                when (it.logOpt?.state) {
                    2 -> {
                        block()
                        check = true
                        dialogModel.dialog.dismiss()
                    }
                    3 -> {
                        activity.dialog("您发起的授权已被驳回")
                        check = false
                        dialogModel.dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Parsing runs on Dispatchers.Default; a missing retData yields null and the message is
     * skipped.
     */
    private suspend fun MsgSocketReceiver.readAuthSocketModel() = withContext(Dispatchers.Default) {
        fetchAuthSocketModel()
    }
}
