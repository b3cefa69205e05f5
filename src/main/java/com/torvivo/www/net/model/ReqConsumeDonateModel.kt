/*
 * Request body that sets the IsDonate flag on a list of consume records under one settlement id.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqConsumeDonateModel(ctx: Context) : ReqBaseModel(ctx){
    /**
     * 结算id
     */
    @SerializedName("SettleId") var settleId: String? = null

    /**
     * The flag is nullable, so it has three states: true, false or unset.
     */
    @SerializedName("IsDonate") var isDonate: Boolean? = null

    /**
     * 消费记录列表
     */
    @SerializedName("ConsumeIdList") var consumeIdList: List<String>? = null
}
