/*
 * Adds a required time channel, a post id, a clock type and item categories to the inherited time
 * range.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName

class ReqTimeRangeChannelModel(
    ctx: Context,
    start: String?,
    end: String?,
    channel: Int
) : ReqTimeRangModel(ctx, start, end) {

    /**
     * Copied from the required constructor argument, unlike the optional times passed up to the
     * base class.
     */
    @SerializedName("TimeChannel")
    var channel: Int = channel

    @SerializedName("PostId")
    var postId : String? = null

    /**
     * 1:点钟
     * 2:加钟
     * 为空时 无限制
     */
    @SerializedName("ClockType")
    var clockType : Int? = null

    /**
     * 1.私教
     * 2.特殊
     * 3.团课
     * 4.套餐
     */
    @SerializedName("ItemCategoryList")
    var itemCategoryList : List<Int>? = null

}
