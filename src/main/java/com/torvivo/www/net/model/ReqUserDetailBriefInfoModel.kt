/*
 * Carries one customer id for a brief-info request, defaulting to an empty string rather than
 * null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUserDetailBriefInfoModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CustomerId")
    var customerId: String = ""


}
