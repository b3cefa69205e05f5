/*
 * Carries a time range, a time type, a list of post ids, one person id and a search keyword for
 * Gson.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetTechSalary(ctx: Context) : ReqBaseModel(ctx) {

    /// 时间类型
    @SerializedName("TimeType")
    var timeType: Int? = null
    /**
     * STime and ETime have no SerializedName, so their keys are the field names as written.
     */
    var STime: String? = null
    var ETime: String? = null
    /// 岗位Id list
    @SerializedName("PostIds")
    var postIds: List<String>? = null
    /// 业绩人员Id
    @SerializedName("SerachPersonId")
    var serachPersonId: String? = null
    /// 搜索关键字
    @SerializedName("SearchValue")
    var searchValue: String? = null
}
