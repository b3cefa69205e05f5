/*
 * Deserializes the JSON payload of a socket message into an AuthSocketModel using Gson.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.GSON

private fun parseAuthSocket(data: MsgSocketReceiver): AuthSocketModel? {
    // A null retData returns null before Gson is called.
    return GSON.fromJson(data.retData ?: return null, AuthSocketTypeToken().type)
}
