/*
 * Parses the socket message's retData JSON into an AuthSocketModel with the shared GSON instance,
 * or returns null when retData is null.
 */
package com.torvivo.www.utils.dialog

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.GSON

internal fun MsgSocketReceiver.fetchAuthSocketModel() =
    retData?.let { GSON.fromJson<AuthSocketModel>(it, object : TypeToken<AuthSocketModel>() {}.type) }
