/*
 * Parses the socket receiver's retData JSON into an AuthSocketModel with the shared Gson instance.
 * It returns null without parsing when retData is null.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.GSON

import kotlinx.coroutines.CoroutineScope

class AuthSocketParser(private val receiver: MsgSocketReceiver) : suspend (CoroutineScope) -> AuthSocketModel? {
    override suspend fun invoke(scope: CoroutineScope): AuthSocketModel? {
        return receiver.retData?.let { GSON.fromJson(it, AuthSocketModelToken().type) }
    }
}
