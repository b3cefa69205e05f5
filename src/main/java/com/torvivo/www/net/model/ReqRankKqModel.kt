package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 部门意见排名考勤统计 --->请求模型
 */
class ReqRankKqModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("DeptId")
    var deptId: String?=null
    /**
     * Only one statistic is picked per request.
     */
    @SerializedName("SelType")          // 考勤时间:1 请假时间:2 迟到: 3 早退: 4 定位次数: 5 打结次数:6
    var selType: Int?=null

}
