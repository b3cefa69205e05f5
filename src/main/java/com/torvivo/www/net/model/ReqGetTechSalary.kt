package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetTechSalary(ctx: Context) : ReqBaseModel(ctx) {

    /// 时间类型
    var TimeType: Int? = null
    var STime: String? = null
    var ETime: String? = null
    /// 岗位Id list
    var PostIds: List<String>? = null
    /// 业绩人员Id
    var SerachPersonId: String? = null
    /// 搜索关键字
    var SearchValue: String? = null
}
