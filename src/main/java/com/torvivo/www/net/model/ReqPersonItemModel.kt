/*
 * Technician service item request in which techCode is replaced by codeTech, which defaults to
 * getUser(ctx).code; the category array is sent under two keys.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 技师-服务项 列表 请求模型
 */
class ReqPersonItemModel(ctx: Context,codeTech: String? =getUser(ctx).code, vararg category: Int) : ReqBaseModel(ctx){
    init {
        techCode = codeTech
    }
    @SerializedName("CategoryList")
    val categoryList=category
    @SerializedName("Category")
    val category=category
    @SerializedName("IncludeForceItem")
    var includeForceItem=false
        /**
         * The setter is private and this class never assigns it, so requests carry false.
         */
        private set
    @SerializedName("RoomCode")
    val roomCode=""
}
