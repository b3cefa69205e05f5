/*
 * Carries the old and the new HandCardCode values for Gson, both nullable Strings, over a
 * Context-built ReqBaseModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardChangeModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("OldHandCardCode")
    var oldHandCardCode: String? = null
    @SerializedName("NewHandCardCode")
    var newHandCardCode: String? = null
}
