/*
 * Extends the time-range request with a time channel, ordering and a post filter.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName

class ReqSortTimeRangeTechModel(
    ctx: Context,
    start: String?,
    end: String?,
    channel: Int,
    orderBy: Int = 1,
    jsPosts: MutableList<String>?,
    isDesc: Boolean = true
) :
    ReqTimeRangModel(ctx, start, end) {
    @SerializedName("TimeChannel")
    var channel = channel

    /**
     * These three have no annotations, so Gson writes them as OrderBy, JsPosts and IsDesc; the
     * defaults give order 1, descending.
     */
    var OrderBy = orderBy
    var JsPosts = jsPosts
    var IsDesc = isDesc

}
