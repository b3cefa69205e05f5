/*
 * Outgoing socket envelope: a required request type plus an optional message id and request
 * payload.
 */
package com.torvivo.www.net

import com.google.gson.annotations.SerializedName

class MsgSocketSender(
    @SerializedName("RequestType")
    val requestType: Int,
) {
    @SerializedName("MsgId")
    var msgId: String? = null

    @SerializedName("Request")
    var request: MsgRequest? = null
}
