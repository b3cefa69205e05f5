/*
 * Request body for the organization tree query, extending ReqBaseModel; its id, data type and page
 * fields all start null and are set by the caller.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 组织结构 树   数据(集团 、持股结构) 请求模型
 */
class ReqOrgSetListModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("OrgSetId")
    var orgSetId: String? = null
    @SerializedName("DataType")
    var dataType: Int? = null
    @SerializedName("PageSize")
    var pageSize: Int? = null
    @SerializedName("PageNum")
    var pageNum: Int? = null

}
