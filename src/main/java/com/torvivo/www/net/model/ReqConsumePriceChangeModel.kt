/*
 * Asks to set the amount of one consume record. Price is a non-null Double, so it holds 0.0 unless
 * set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//调整消费金额
class ReqConsumePriceChangeModel(ctx: Context): ReqBaseModel(ctx) {
    @SerializedName("ConsumeId")
    var consumeId: String? = null
    @SerializedName("Price")
    var price: Double = 0.0
}
