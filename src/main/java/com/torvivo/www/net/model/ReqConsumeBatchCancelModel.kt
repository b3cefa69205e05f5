/*
 * Request body for cancelling several consume records at once with one reason and one quantity.
 * Unlike the other fields, cancelType is non-null and starts at 2, so it is always sent.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqConsumeBatchCancelModel(ctx: Context) : ReqBaseModel(ctx){

    /**
     * 取消类型
     */
    @SerializedName("CancelType") var cancelType: Int = 2

    /**
     * 数量
     */
    @SerializedName("Num") var num: Double? = null

    /**
     * 取消原因
     */
    @SerializedName("CancelReason") var cancelReason: String? = null

    /**
     * 消费id列表
     */
    @SerializedName("ConsumeIdList") var consumeIdList: List<String>? = null
}
