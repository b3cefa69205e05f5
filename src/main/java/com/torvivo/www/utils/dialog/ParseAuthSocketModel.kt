/*
 * Decodes the socket message's retData JSON into an AuthSocketModel; a null retData yields null.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.GSON

internal fun MsgSocketReceiver.parseAuthSocketModel(): AuthSocketModel? {
    return retData?.let { GSON.fromJson(it, AuthSocketModelTypeToken().type) }
}
