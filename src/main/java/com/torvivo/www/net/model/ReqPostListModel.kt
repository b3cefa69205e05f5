/*
 * Post list request filtered by an optional post level and department id, both null by default.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqPostListModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("PostType")
    var postType: Int?=null    // 岗位级别

    @SerializedName("DeptId")
    var deptId: String?=null // 部门id

}
