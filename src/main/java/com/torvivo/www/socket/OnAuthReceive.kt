/*
 * Turns an authorization socket message into a user notification: a matching request type is
 * parsed into an AuthSocketModel on the Default dispatcher, then checked against the current user.
 */
package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.getUser
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.sendAuthNotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onAuthReceive(msg: MsgSocketReceiver, type: Int, app: App) {
    if (msg.requestType == type) {
        val model: AuthSocketModel? = withContext(Dispatchers.Default) {
            GSON.fromJson(msg.retData, ClockServiceAuthToken().type)
        }
        // Notify only when the current user is the request's auditor; a null model sends nothing.
        if (model != null && model.logOpt?.auditId == getUser(app).id) {
            app.sendAuthNotify(
                "${model.logOpt?.optName.getOe1()}请求了新的权限：${model.logOpt?.optAction}"
            )
        }
    }
}
