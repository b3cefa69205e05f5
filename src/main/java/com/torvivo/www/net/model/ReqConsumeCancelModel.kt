/*
 * Request body for cancelling a single consume record. It carries the record's id, a quantity, a
 * reason and a settlement id, and every field is nullable and starts null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqConsumeCancelModel(ctx: Context) : ReqBaseModel(ctx){
    /**
     * 消费id
     */
    @SerializedName("ConsumeId") var consumeId: String? = null

    /**
     * 数量
     */
    @SerializedName("Num") var num: Double? = null

    /**
     * 取消理由
     */
    @SerializedName("CancelReason") var cancelReason: String? = null

    /**
     * 结算id
     */
    @SerializedName("SettleId") var settleId: String? = null
}
