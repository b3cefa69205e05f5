/*
 * Has the same shape as the extension cancel request: one ConsumeIdList of strings, null unless
 * the caller assigns it.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqNoticeServiceCancelModel(ctx: Context): ReqBaseModel(ctx) {
    @SerializedName("ConsumeIdList")
    var consumeIdList:List<String>? = null
}
