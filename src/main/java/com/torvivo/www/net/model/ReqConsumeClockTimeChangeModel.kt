/*
 * Request body for changing the start time of a clock in a consume record.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 修改消费记录中，某一个被点钟的开始时间
 */
class ReqConsumeClockTimeChangeModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * This defaults to the current user's code, read at construction, and since it is a var,
     * callers may overwrite it.
     */
    @SerializedName("Operator") var operator: String? = getUser(ctx).code
    @SerializedName("ConsumeId") var consumeId: String? = null
    @SerializedName("StartTime") var startTime: String? = null
}
