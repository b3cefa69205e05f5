/*
 * Payment-code request: the outer fields name the institution and the call, and the payment itself
 * is nested under reqData.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 付款码支付 (reverse scan): the same envelope as ReqQueryPayStateModel, with the payment in
 * "reqData".
 */
class ReqScanReversePayModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * The Kotlin name differs from the JSON key; Gson uses the annotation, so the field is sent as
     * orgId.
     */
    @SerializedName("orgId")
    var fyInsCd: String? = null
    /**
     * Timestamp and request id are strings the caller sets; nothing here generates them.
     */
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("reqId")
    var reqId: String? = null
    @SerializedName("reqData")
    var reqData: ScanReversePayModel? = null

    /**
     * This payload is nested under "reqData".
     */
    class ScanReversePayModel {
        @SerializedName("mno")
        var fyMchCd: String? = null
        @SerializedName("ordNo")
        var ordNo: String? = null
        @SerializedName("authCode")
        var authCode: String? = null
        /**
         * A Double, so Gson writes the amount as a JSON number.
         */
        @SerializedName("amt")
        var amount: Double? = null
        @SerializedName("subject")
        var subject: String? = null
        @SerializedName("trmIp")
        var ip: String? = null
        @SerializedName("notifyUrl")
        var notifyUrl: String? = null
    }
}
