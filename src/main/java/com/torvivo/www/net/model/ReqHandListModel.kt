/*
 * Request body that carries a list of hand card codes, which Gson writes under the key
 * HandCardCodeList.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * @decription 手卡
 */
class ReqHandListModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("HandCardCodeList")
    var handCardCodeList: List<String>? = null
}
