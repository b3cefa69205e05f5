/*
 * Request body for a class query that sends a data type and an optional department id on top of
 * ReqBaseModel's fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqClassModel(ctx: Context) : ReqBaseModel(ctx){
    /**
     * 筛选数据类型
     */
    @SerializedName("DataType") var dataType: Int? = 2

    /**
     * 部门id
     */
    @SerializedName("DeptId") var deptId: String? = null

}
