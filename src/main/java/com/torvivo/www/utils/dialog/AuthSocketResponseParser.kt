/*
 * Decodes the message's retData JSON into an AuthSocketModel with Gson, and yields null when
 * retData is null.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.GSON

internal suspend fun authSocketResponseParser(it: MsgSocketReceiver) =
    it.retData?.run {
        GSON.fromJson<AuthSocketModel>(
            this,
            AuthSocketTypeToken().type
        )
    }
