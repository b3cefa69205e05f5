package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 改变钟类型
 */
class ReqConsumeClockTypeChangeModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * 是否改变顺位
     */
    @SerializedName("ChangeRank") var changeRank: Boolean = false
    /**
     * 项目id
     */
    @SerializedName("ItemId") var itemId: String? = null

    /**
     * 钟类型
     */
    @SerializedName("ClockType") var clockType: Int = 0

    /**
     * 消费id
     */
    @SerializedName("ConsumeId") var consumeId: String? = null
}
