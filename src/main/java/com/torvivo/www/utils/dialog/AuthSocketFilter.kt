/*
 * Handles one socket message for a waiting grant. It ignores other request types, null parse
 * results and other grants. State 2 runs block and closes the dialog; state 3 shows a rejection
 * notice and closes it.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseActivity.authSocketFilter(
    what: Int, model: ResGrantReqModel,
    block: () -> Unit, dialog: DialogModel, it: MsgSocketReceiver
) {
    val type = it.requestType ?: return
    if (type != what) return
    val socketModel =
        withContext(Dispatchers.Default) { authSocketResponseParser(it) } ?: return
    if (socketModel.logOpt?.id != model.retData?.logOptId) return
    // Any other state leaves the dialog open and waiting.
    when (socketModel.logOpt?.state) {
        2 -> {
            block()
            dialog.dialog.dismiss()
        }
        3 -> {
            this.dialog("您发起的授权已被驳回")
            dialog.dialog.dismiss()
        }
    }
}
