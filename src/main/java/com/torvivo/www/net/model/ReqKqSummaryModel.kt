/*
 * Request body for the attendance summary report query by date, department and search text, each
 * nullable and sent under its Gson key.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * @decription 出勤--出勤考勤报表
 */
class ReqKqSummaryModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("AttDate")
    var attDate: String? = null

    @SerializedName("DeptId")
    var deptId: String? = null

    @SerializedName("SearchValue")
    var searchValue: String? = null
}
