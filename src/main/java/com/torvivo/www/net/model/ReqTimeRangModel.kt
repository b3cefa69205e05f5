/*
 * Open base for requests with an optional start and end time, both set through constructor
 * parameters.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

open class ReqTimeRangModel(
    ctx: Context,
    @SerializedName("STime")
    var sTime: String? = null, @SerializedName("ETime") var eTime: String? = null
) : ReqBaseModel(ctx) {
}
