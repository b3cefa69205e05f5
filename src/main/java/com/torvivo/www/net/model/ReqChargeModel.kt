/*
 * Request body for a paged charge query. Gson turns the fields below into JSON keys, and
 * ReqBaseModel adds its own fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqChargeModel(ctx: Context) : ReqBaseModel(ctx){
    /**
     * This is a private val, so every request asks for pages of 20 and callers cannot change the
     * size.
     */
    @SerializedName("PageSize")@Expose
    private val pageSize: Int = 20

    @SerializedName("PageNum")@Expose
    var pageNum: Int = 1

    @Expose @SerializedName("CardTypeId")
    var cardTypeId: String? = null

    @Expose @SerializedName("IsDetail")
    var isDetail: Boolean? = null

    @Expose @SerializedName("Id")
    var id: String? = null

}
