/*
 * Maps a RetData list of RetClassModel; extends ReqBaseModel, so building one needs a Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ResClassModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("RetData")
    var retData: List<RetClassModel>? = null

}
