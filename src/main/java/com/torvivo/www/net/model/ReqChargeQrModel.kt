/*
 * Request body for a charge QR code. The outer object only wraps a nested Model under the "Model"
 * key, and Model fills its organisation and operator fields from getUser(ctx) when it is built.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqChargeQrModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("Model") val model: Model = Model(ctx)

    /**
     * Model is a nested class, not an inner one, so it takes its own Context rather than reaching
     * the outer instance.
     */
    class Model(ctx: Context) {

        @SerializedName("OrgId")
        private var orgId: String ?= getUser(ctx).orgId

        @SerializedName("OrderBody")
        var orderBody: String ?=getUser(ctx).orgName

        @SerializedName("Detail")
        var detail: String = "支付"

        @SerializedName("OptId")
        private var optId: String ?= getUser(ctx).id

        @SerializedName("OptCode")
        private var optCode: String ?= getUser(ctx).code

        @SerializedName("OptType")
        var optType: Int = 0

        @SerializedName("PayType")
        var payType: Int? = null

        @SerializedName("TotalFee")
        var totalFee: Double? = null
    }
}
