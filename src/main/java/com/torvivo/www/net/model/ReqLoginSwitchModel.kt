/*
 * Request body carrying a phone number and sofId for a login switch call, both null until set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqLoginSwitchModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("SofId")
    var sofId: String? = null
}
