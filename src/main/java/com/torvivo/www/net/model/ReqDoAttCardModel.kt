/*
 * Describes one attendance clock-in or clock-out: who acts, which action, the scheduled shift
 * window, the class, post and names, and the schedule id it applies to. Every field is nullable
 * and starts null, so any field left unset stays null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//排班打卡
class ReqDoAttCardModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("OptPersonId")
    var optPersonId: String? = null//操作员ID（打卡的用户）
    @SerializedName("DoType")
    var doType: Int? = null//签到签退操作 0签到 1签退
    @SerializedName("IsKeepWork")
    var isKeepWork: Boolean? = null//是否继续上班 true不签退，开启下一个班次签到 false签退
    /**
     * The key is "Stime" with a lower-case t, unlike "STime" in ReqConsumeSettleModel. The format
     * noted beside it is held as a plain string and is not parsed or checked here.
     */
    @SerializedName("Stime")
    var stime: String? = null//上班时间（排班时间）格式 yyyy-MM-dd HH:mm:ss
    @SerializedName("Etime")
    var etime: String? = null//下班时间（排班时间）格式 yyyy-MM-dd HH:mm:ss
    @SerializedName("ClassId")
    var classId: String? = null//班次ID
    @SerializedName("ClassName")
    var className: String? = null//班次名称
    @SerializedName("PostName")
    var postName: String? = null//岗位名称
    @SerializedName("PersonCode")
    var personCode: String? = null//卡号
    @SerializedName("PersonName")
    var personName: String? = null//操作员姓名
    @SerializedName("AttId")
    var attId: String? = null//打卡时指定的排班ID
}
