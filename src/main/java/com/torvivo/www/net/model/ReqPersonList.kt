/*
 * Staff list filter request in which the department, shift and position ids and the employment
 * state all start null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 人员详细列表  请求模型
 */
class ReqPersonList(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("DeptId")// 部门
    var deptId: String?=null
    @SerializedName("ClassId")// 班次
    var classId: String?=null
    @SerializedName("PostId")// 职位
    var postId: String?=null
    /**
     * The Kotlin name is dateType, but the JSON key is DataType.
     */
    @SerializedName("DataType")// 在职:1  离职:0
    var dateType:Int?=null

}
