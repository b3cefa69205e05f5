/*
 * Request body with a phone number under "Phone", plus a fixed TemplateMsg value that the class
 * gives no way to change.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqVerifyCodeModel(
        ctx:Context,
        @SerializedName("Phone")     val phone:String? = null
): ReqBaseModel(ctx) {
    @SerializedName("TemplateMsg")
    val templateMsg:String = ""
}
