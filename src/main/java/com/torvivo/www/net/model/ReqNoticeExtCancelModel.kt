/*
 * Request body carrying only a ConsumeIdList of ID strings, which stays null until the caller sets
 * it.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqNoticeExtCancelModel(ctx: Context): ReqBaseModel(ctx) {
    @SerializedName("ConsumeIdList")
    var consumeIdList:List<String>? = null
}
