/*
 * A variant of the technician item request that sends only techCode and the category array, under
 * both CategoryList and Category, with no IncludeForceItem or RoomCode.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 技师-服务项 列表  2
 */
class ReqPersonItemModel2(ctx: Context,codeTech: String? =getUser(ctx).code, vararg category: Int) : ReqBaseModel(ctx){
    init {
        techCode = codeTech
    }
    @SerializedName("CategoryList")
    val categoryList=category
    @SerializedName("Category")
    val category=category
}
