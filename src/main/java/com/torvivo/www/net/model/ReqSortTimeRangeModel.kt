/*
 * Extends the time-range request with a sort channel and an optional clock type.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName

class ReqSortTimeRangeModel(ctx: Context, start: String?, end: String?, channel: Int) :
    ReqTimeRangModel(ctx, start, end) {

    @SerializedName("SortChannel")
    var channel = channel

    /**
     * Stays null unless set, so Gson's default settings leave ClockType out.
     */
    @SerializedName("ClockType")
    var clockType: Int? = null

}
