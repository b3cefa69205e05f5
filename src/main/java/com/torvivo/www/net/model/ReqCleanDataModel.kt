/*
 * Request body for clearing data over a time window. Both bounds are plain strings, so nothing
 * here checks their format.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqCleanDataModel(ctx: Context) : ReqBaseModel(ctx){

    /**
     * 开始时间
     */
    @SerializedName("DelSTime")
    var delSTime: String? = null

    /**
     * 结束时间
     */
    @SerializedName("DelETime")
    var delETime: String? = null

    /**
     * 是否删除挂卡
     */
    @SerializedName("IncludeCards")
    var includeCards: Boolean? = null
}
