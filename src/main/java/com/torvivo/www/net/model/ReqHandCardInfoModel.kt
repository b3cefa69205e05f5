/*
 * Carries one nullable String under the key HandCardCodeOrPing for Gson, on top of the
 * Context-built ReqBaseModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardInfoModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("HandCardCodeOrPing")
    var handCardCodeOrPing: String? = null
}
