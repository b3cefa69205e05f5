/*
 * Gson model of an incoming socket message: Code is required, other keys stay null when absent,
 * and RequestBody holds nested JSON that is parsed on every read of requestBody.
 */
package com.torvivo.www.net

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.torvivo.www.utils.GSON

data class MsgSocketReceiver(@SerializedName("Code") val code: Int) {
    @SerializedName("Exception")
    val exception: String? = null

    @SerializedName("RequestType")
    var requestType: Int? = null

    @SerializedName("RetData")
    var retData: JsonElement? = null

    @SerializedName("Msg")
    var msg: String? = null

    @SerializedName("IsAll")
    var isAll: Boolean? = null

    @SerializedName("RequestBody")
    val rb: String? = null

    /**把请求体的json字符串解析为[MsgRequest]，为null时返回null*/
    val requestBody: MsgRequest?
        get() = if (rb != null) GSON.fromJson(rb, (object : TypeToken<MsgRequest>() {}.type)) else null

    @SerializedName("SubRequestType")
    val subRequestType: String? = null

    /**
     * ack and ackId have no SerializedName, so Gson matches them by their Kotlin field names.
     */
    val ack: Boolean? = null
    val ackId: String? = null

    /**
     * Shows msg as well, since the data-class default would print only the constructor property
     * code.
     */
    override fun toString(): String {
        return "code:$code , msg:$msg"
    }


}
