/*
 * Carries a HandCardCode, a group-open flag, a remark and payment data for Gson, all of them
 * nullable.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardOpenModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("HandCardCode")
    var handCardCode: String? = null
    @SerializedName("IsGroupOpenHandCard")
    var isGroupOpenHandCard: Boolean? = null
    @SerializedName("Remark")
    var remark: String? = null
    /**
     * PaymentId and PrepayAmount have no SerializedName, so Gson uses the field names as the keys.
     */
    var PaymentId: String? = null//<支付Id
    var PrepayAmount: Double? = null
}
