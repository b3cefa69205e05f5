/*
 * Request body carrying a phone number and a verification code under the keys "Phone" and
 * "VerifCode".
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqVerifSmsCodeModel (
        ctx:Context,
        @SerializedName("Phone") val phone:String? = null,
        @SerializedName("VerifCode") val verifCode:String? = null
): ReqBaseModel(ctx) {

    /**
     * A val with nothing that can change it, so every request sends this same value.
     */
    @SerializedName("TemplateMsg")
    val templateMsg:String = ""
}
