/*
 * Carries a nullable IsLink flag and a HandCardCodeList for Gson; both stay null unless the caller
 * sets them.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardLinkModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("IsLink")
    var isLink: Boolean? = null
    @SerializedName("HandCardCodeList")
    var handCardCodeList: List<String>? = null
}
