/*
 * Per-person item request that sets techCode from codeTech, sends RoomCode from codeRoom, and
 * sends the same category array under both CategoryList and Category.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 *员工绩效占位  请求  模型
 */
class ReqPersonFloorItemModel(ctx: Context,codeTech: String? =getUser(ctx).code, codeRoom: String?= getUser(ctx).code, vararg category: Int) : ReqBaseModel(ctx){
    init {
        // Runs after the ReqBaseModel constructor, so this value replaces any techCode the base
        // class set.
        techCode = codeTech
    }
    @SerializedName("CategoryList")
    val categoryList=category
    @SerializedName("Category")
    val category=category
    @SerializedName("IncludeForceItem")
    var includeForceItem=false
        private set
    @SerializedName("RoomCode")
    val roomCode=codeRoom
}
