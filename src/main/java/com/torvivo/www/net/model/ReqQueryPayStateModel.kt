/*
 * Payment state query whose top-level orgId, timestamp and reqId wrap a nested reqData object that
 * holds mno, sxfUuid and ordNo.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 查询支付状态
 */
class ReqQueryPayStateModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * The Kotlin names differ from the JSON keys: fyInsCd goes out as orgId, and fyMchCd below
     * goes out as mno.
     */
    @SerializedName("orgId")
    var fyInsCd: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("reqId")
    var reqId: String? = null
    @SerializedName("reqData")
    var reqData: QueryPayStateModel? = null

    class QueryPayStateModel {
        @SerializedName("mno")
        var fyMchCd: String? = null
        @SerializedName("sxfUuid")
        var sxfUuid: String? = null
        @SerializedName("ordNo")
        var ordNo: String? = null
    }
}
