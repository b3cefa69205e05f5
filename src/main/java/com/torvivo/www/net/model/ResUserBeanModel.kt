package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.App
import com.torvivo.www.net.sendHeartBeat
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.getShp
import com.torvivo.www.utils.getTimeShort

class ResUserBeanModel {

    @SerializedName("Id")                           var id: String? = null
    @SerializedName("OrgId")                        var orgId: String? = null
    @SerializedName("RoleId")                       var roleId: String? = null
    @SerializedName("Code")                         var code: String? = null

    @SerializedName("Name")                         var name: String? = null
    @SerializedName("PostType")                     var postType = 0    // 岗位分类 1、2=技师 3=服务员 4=保洁
    @SerializedName("PostName")                     var postName: String? = null
    @SerializedName("OrgName")                      var orgName: String? = null
    @SerializedName("OrgAddress")                   var orgAddress: String? = null

    var OrgPhone: String? = null

    @SerializedName("Phone")                        var phone: String? = null
    @SerializedName("BusiCard")                     var busiCard: String? = null
    @SerializedName("IsTech")                       var isTech = false

    @SerializedName("SysModel")                     var sysModel = 0
    @SerializedName("Sex")                          var sex = 0
    @SerializedName("DisCount")                     var disCount: String? = null
    @SerializedName("FavourableMoney")              var favourableMoney: String? = null
    // 最低单品折扣率
    @SerializedName("SingleDisCount")              var singleDisCount: Float? = null
    // 最低整单折扣率
    @SerializedName("WholeDisCount")              var wholeDisCount: Float? = null
    @SerializedName("FreeMoney")                    var freeMoney: String? = null
    @SerializedName("DataFrom")                     var dataFrom = 0

    @SerializedName("AuthorizeAuthCodeList")        var authorizeAuthCodeList: List<String> = listOf()
    @SerializedName("AuthCodeList")                 var authCodeList: List<String> = listOf()
    class OrgInfo {
        @SerializedName("OrgId")            var orgId: String? = null
        @SerializedName("PersonId")         var personId: String? = null
        @SerializedName("OrgName")          var orgName: String? = null
        @SerializedName("IsAllow")          var isAllow: Boolean? = null
        @SerializedName("RoleId")           var roleId: String? = null
        @SerializedName("RoleName")         var roleName: String? = null
    }

    @SerializedName("AllowOrgList")               var allowOrgList: List<OrgInfo>? = null

    @SerializedName("IsAllowUpClockChooseItem")                 var isAllowUpClockChooseItem: Boolean? = null
    @SerializedName("IsChangeForLow")                 var isChangeForLow: Boolean? = null

    @SerializedName("Token")                 var token: String? = null
    @SerializedName("AuthToken")                 var authToken: String? = null

    @SerializedName("AppReportUrl")                 var appReportUrl: String? = null

    @SerializedName("APPReportBusiUrl")                 var aPPReportBusiUrl: String? = null


    @SerializedName("NettySocketUrl")                 var nettySocketUrl: String? = null

    @SerializedName("IsAllowEditCardSettle")           var isAllowEditCardSettle = false

    @SerializedName("ChangePersonDuration")             var changePersonDuration = 0
    @SerializedName("ChangeItemDuration")               var changeItemDuration = 0
    @SerializedName("ReturnDuration")                   var returnDuration = 0
    @SerializedName("PersonUpClockScene")               var personUpClockScene = 0  // 技师上下钟模式
    @SerializedName("IsOrgAllowAddClock")               var isOrgAllowAddClock = false
    @SerializedName("ImgList")                          var imgList: List<ImgInfo>? = null

    @SerializedName("WorkETime")                      var workETime: String? = null
    @SerializedName("WorkSTime")                      var workSTime: String? = null

    class ImgInfo {
        @SerializedName("ImgType")          var imgType = 0
        @SerializedName("ImgUrl")             var imgUrl: String? = null
    }

    // 软件服务版本
    var Version: String? = null
    // 是否还有短信 true=有,false=没有
    var SmsOpen: Boolean? = null
    // 短信剩余数量
    var SmsRemNum: Int? = null
    // 监控授权时间
    var MonitorAuthTime: String? = null
    var RoleIdList: List<String>? = null
    // 本月营业额是否隐藏
    var HideTotalConsume: Boolean? = null
    // 本月充值是否隐藏
    var HideTotalRecharge: Boolean? = null

    var IsInitPw: Boolean? = null

    @SerializedName("RoleName") var roleName: String? = null

    /**
     * Writes this user as JSON under "KEY_SWITCH_ORG_USER_BEAN" with commit(), which blocks until
     * the write finishes, so the record is stored before any socket call below runs.
     */
    fun save(ctx: Context) {
        NSLog("save(ctx: Context)")
        val shp = getShp(ctx)
        val json = getJsonStr(this)
        shp.edit().putString("KEY_SWITCH_ORG_USER_BEAN", json).commit()
        // The cast throws ClassCastException unless the application class is App.
        val app = ctx.applicationContext as App
        // The heartbeat and sendInter(1) go out before changeSocket is handed nettySocketUrl,
        // which may be null.
        sendHeartBeat(app.socketClient)
        app.socketClient.sendInter(1)
        app.changeSocket(nettySocketUrl)
    }

    /**
     * Types 1 and 2 both count as technician. The default 0 matches none of isTechnician, isWaiter
     * or isCleaner.
     */
    fun isTechnician(): Boolean {
        return this.postType == 1 || this.postType == 2
    }

    fun isWaiter(): Boolean {
        return this.postType == 3
    }

    fun isCleaner(): Boolean {
        return this.postType == 4
    }

    /**
     * Returns "00:00:00" when workSTime is null or getTimeShort returns null.
     */
    fun getWorkTimeStart(): String {
        val workSTime = this.workSTime
        if (workSTime != null) {
            val timeShort = getTimeShort(workSTime)
            if (timeShort != null) return timeShort
        }
        return "00:00:00"
    }

    // 最小折扣率，未设置或为 0 时按 1 处理
    fun minDisCount(isSingle: Boolean): Float {
        return if (isSingle) {
            if (singleDisCount == 0f) {
                1f
            } else {
                singleDisCount ?: 1f
            }
        } else {
            if (wholeDisCount == 0f) {
                1f
            } else {
                wholeDisCount ?: 1f
            }
        }
    }

}
