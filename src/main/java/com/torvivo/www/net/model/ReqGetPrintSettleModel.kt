/*
 * Carries a single SettleId for Gson and adds nothing else to the Context-built ReqBaseModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPrintSettleModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("SettleId")
    var settleId: String? = null
}
