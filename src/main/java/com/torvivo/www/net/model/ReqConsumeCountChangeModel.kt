/*
 * Request body for changing a consume record's count.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 修改消费记录中 修改数量
 */
class ReqConsumeCountChangeModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("ConsumeId")
    var consumeId: String? = null

    /**
     * The count is non-null with 0.0 as its default, so an unset count is still sent as zero.
     */
    @SerializedName("Count")
    var count: Double = 0.0
}
