/*
 * Holds the logged-in user's profile and organization settings as a GSON-mapped model, and stores
 * and reloads it through the app's shared preferences. save writes the whole model as one string
 * under KEY_SWITCH_ORG_USER_BEAN and then drives the app's socket client. Context.user reads that
 * string back and parses it, falling back to getUser_old, which rebuilds the model from one
 * preference key per field. The Context and Fragment helpers at the end derive their checks from
 * that reloaded model, so each of them re-reads and re-parses preferences on every access.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.App
import com.torvivo.www.net.sendHeartBeat
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.getTimeShort
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.torvivo.www.utils.GSON
import com.torvivo.www.net.model.user as userBean

/**
 * Initializer values act as defaults. GSON builds the object through the no-arg constructor, so a
 * key absent from the JSON keeps its default. An explicit JSON null replaces the default, even on
 * non-null types such as the two code lists.
 */
open class ResUserBeanModel {

    @SerializedName("Id")                           var id: String? = null
    @SerializedName("OrgId")                        var orgId: String? = null
    @SerializedName("RoleId")                       var roleId: String? = null
    @SerializedName("Code")                         var code: String? = null

    @SerializedName("Name")                         var name: String? = null
    @SerializedName("PostType")                     var postType = 0    // 岗位分类 1、2=技师 3=服务员 4=保洁
    @SerializedName("PostName")                     var postName: String? = null
    @SerializedName("OrgName")                      var orgName: String? = null
    @SerializedName("OrgAddress")                   var orgAddress: String? = null

    @SerializedName("OrgPhone") var orgPhone: String? = null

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
    /**
     * One organization entry in allowOrgList. In the per-key storage read by getUser_old, each
     * entry is kept as its own JSON string inside a string set and parsed back one by one.
     */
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

    /**
     * Element of imgList. getUser_old never sets imgList, so the list is null on that path.
     */
    class ImgInfo {
        @SerializedName("ImgType")          var imgType = 0
        @SerializedName("ImgUrl")             var imgUrl: String? = null
    }

    // 软件服务版本
    @SerializedName("Version") var version: String? = null
    // 是否还有短信 true=有,false=没有
    @SerializedName("SmsOpen") var smsOpen: Boolean? = null
    // 短信剩余数量
    @SerializedName("SmsRemNum") var smsRemNum: Int? = null
    // 监控授权时间
    @SerializedName("MonitorAuthTime") var monitorAuthTime: String? = null
    @SerializedName("RoleIdList") var roleIdList: List<String>? = null
    // 本月营业额是否隐藏
    @SerializedName("HideTotalConsume") var hideTotalConsume: Boolean? = null
    // 本月充值是否隐藏
    @SerializedName("HideTotalRecharge") var hideTotalRecharge: Boolean? = null

    var IsInitPw: Boolean? = null

    @SerializedName("RoleName") var roleName: String? = null

    /**
     * commit is synchronous and runs before the socket calls, so the new string is already
     * readable through Context.user when they run. The application context must be App; otherwise
     * the cast throws ClassCastException after the data has already been written. nettySocketUrl
     * is passed to changeSocket as is, including null.
     */
    fun save(ctx: Context) {
        NSLog("save(ctx: Context)")
        val shp = ctx.shp
        val json = getJsonStr()
        shp.edit().putString("KEY_SWITCH_ORG_USER_BEAN", json).commit()
        val app = ctx.applicationContext as App
        app.socketClient.sendHeartBeat()
        app.socketClient.sendInter(1)
        app.changeSocket(nettySocketUrl)
    }

    /**
     * A postType of 1 or 2 counts as technician. The default 0, and any value outside 1 to 4,
     * matches none of these three checks.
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
     * Falls back to "00:00:00" both when workSTime is null and when getTimeShort returns null for
     * it. This getter formats workSTime only, never workETime.
     */
    val workTimeStart: String get() {
        val workSTime = this.workSTime
        if (workSTime != null) {
            val timeShort = workSTime.getTimeShort()
            if (timeShort != null) return timeShort
        }
        return "00:00:00"
    }

    // 最小折扣率，未设置或为 0 时按 1 处理
    fun minDisCount(isSingle: Boolean): Float {
        // Example: singleDisCount 0.85 gives 0.85, 0 gives 1 and null gives 1, and wholeDisCount
        // is handled the same way when isSingle is false. The explicit zero check is needed
        // because the elvis operator only replaces null.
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

/**
 * 从缓存中获得用户信息对象
 */
val Context.user: ResUserBeanModel
    get() = try {
        // Returns the parsed model when the key holds a string. If the key is absent, or GSON
        // yields null for the stored text, it falls back to getUser_old. Any throwable, from
        // malformed JSON here or from a type mismatch inside getUser_old, is printed and replaced
        // by a fresh default model, whose null authToken makes isLogin false.
        shp.getString(KEY_SWITCH_ORG_USER_BEAN, null)?.let {
            GSON.fromJson<ResUserBeanModel>(it, object : TypeToken<ResUserBeanModel>() {}.type)
        } ?: getUser_old(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        ResUserBeanModel()
    }

private const val KEY_USER_ID = "user_id"
private const val KEY_USER_NAME = "user_name"
private const val KEY_USER_SOFID = "KEY_USER_SOFID"
private const val KEY_USER_AUTHTOKEN = "user_authToken"
private const val KEY_USER_IS_TECH = "user_is_tech"
/**
 * Must stay equal to the literal key written by save, since Context.user reads the saved model
 * through this constant.
 */
private const val KEY_SWITCH_ORG_USER_BEAN = "KEY_SWITCH_ORG_USER_BEAN"
private const val KEY_USER_TOKEN = "user_token"
private const val KEY_USER_CODE = "user_code"
private const val KEY_USER_ROLE_ID = "user_rold_id"
private const val KEY_USER_PHONE = "user_phone"
private const val KEY_USER_SEX = "user_sex"
private const val KEY_USER_ORG_ID = "user_org_id"
private const val KEY_USER_ORG_NAME = "user_org_name"
private const val KEY_USER_ORG_PHONE = "KEY_USER_ORG_PHONE"
private const val KEY_USER_ORG_ADDRESS = "user_org_address"
private const val KEY_USER_POST_TYPE = "user_post_type"
private const val KEY_USER_POST_NAME = "user_post_name"
private const val KEY_USER_SYS_MODEL = "user_sys_model"
private const val KEY_USER_AUTH_CODE_LIST = "user_auth_code_LIST"
private const val KEY_USER_AUTH_CODE_LIST_1 = "user_auth_code_LIST_1"
private const val KEY_USER_DIS_COUNT = "user_dis_count"
private const val KEY_USER_UP_CLOCK_SCENE = "user_up_clock_scene"
private const val KEY_USER_FREE_MONEY = "user_free_money"
private const val KEY_USER_FAVOURABLE_MONEY = "user_favourable_money"
private const val KEY_USER_APP_REPORT_URL = "user_app_report_url"
private const val KEY_USER_APP_REPORT_BUSI_URL = "user_app_report_busi_url"
private const val KEY_USER_IS_ALLOW_EDIT_CARD_SETTLE = "user_is_allow_edit_card_settle"
private const val KEY_USER_IS_ALLOW_UP_CLOCK_CHOOSE_ITEM = "user_is_allow_up_clock_choose_item"
private const val KEY_USER_RETURN_DURATION = "user_return_duration"
private const val KEY_USER_CHANGE_PERSON_DURATION = "user_change_person_duration"
private const val KEY_USER_CHANGE_ITEM_DURATION = "user_change_item_duration"
private const val KEY_USER_IS_ORG_ALLOW_ADD_CLOCK = "user_is_org_allow_add_clock"
private const val KEY_USER_IS_CHANGE_FOR_LOW = "user_is_change_for_low"
private const val KEY_USER_WORK_S_TIME = "user_work_s_time"
private const val KEY_USER_WORK_E_TIME = "user_work_e_time"
private const val KEY_USER_WORK_S_ROLENAME = "user_work_s_rolename"
private const val KEY_ALLOW_ORG = "user__allow_org"
private const val KEY_SINGLE_DISCOUNT_ORG = "user__single__discoount_org"
private const val KEY_WHOLE_DISCOUNT_ORG = "user__whole_discount_org"
private const val KEY_USER_VERSION = "KEY_USER_VERSION"

/**
 * 旧版本 用户信息读取
 */
private fun getUser_old(context: Context): ResUserBeanModel {
    // Reads each field from its own key, and a missing key keeps the constructor default. isTech
    // is the exception: it defaults to true here, while the model defaults it to false. The two
    // discount rates default to 1.0f, so minDisCount returns 1 for them. Fields with no key here,
    // such as nettySocketUrl, imgList and IsInitPw, stay at their defaults. A value stored under
    // one of these keys with another type makes the getter throw ClassCastException, which
    // Context.user catches.
    val user = ResUserBeanModel()
    val shp = context.shp
    /** 用户Id*/
    user.id = shp.getString(KEY_USER_ID, null)
    /** 用户名称*/
    user.name = shp.getString(KEY_USER_NAME, null)
    /** 是否为技师登录*/
    user.isTech = shp.getBoolean(KEY_USER_IS_TECH, true)
    /** 用户令牌*/
    user.token = shp.getString(KEY_USER_TOKEN, null)
    /** 用户验证令牌*/
    user.authToken = shp.getString(KEY_USER_AUTHTOKEN, null)
    /** 用户Code*/
    user.code = shp.getString(KEY_USER_CODE, null)
    /** 用户角色Id*/
    user.roleId = shp.getString(KEY_USER_ROLE_ID, null)
    /** 用户手机号*/
    user.phone = shp.getString(KEY_USER_PHONE, null)
    /** 用户性别*/
    user.sex = shp.getInt(KEY_USER_SEX, 0)
    /** 当前所属编号*/
    user.orgId = shp.getString(KEY_USER_ORG_ID, null)
    /** 当前所属名称*/
    user.orgName = shp.getString(KEY_USER_ORG_NAME, null)
    /** 当前所属手机号*/
    user.orgPhone = shp.getString(KEY_USER_ORG_PHONE, null)
    /** 当前所属地址*/
    user.orgAddress = shp.getString(KEY_USER_ORG_ADDRESS, user.orgAddress)
    /** 用户职位类型*/
    user.postType = shp.getInt(KEY_USER_POST_TYPE, user.postType)
    /** 用户职位名称*/
    user.postName = shp.getString(KEY_USER_POST_NAME, user.postName)
    user.sysModel = shp.getInt(KEY_USER_SYS_MODEL, user.sysModel)
    /** 授权码 list*/
    user.authCodeList = shp.getStringSet(KEY_USER_AUTH_CODE_LIST, emptySet())?.toList() ?: emptyList()
    /** 授权码 list*/
    user.authorizeAuthCodeList =
        shp.getStringSet(KEY_USER_AUTH_CODE_LIST_1, emptySet())?.toList() ?: emptyList()
    /** 用户折扣*/
    user.disCount = shp.getString(KEY_USER_DIS_COUNT, user.disCount)
    user.personUpClockScene = shp.getInt(KEY_USER_UP_CLOCK_SCENE, user.personUpClockScene)
    /** 是否可以选择自由币抵消*/
    user.freeMoney = shp.getString(KEY_USER_FREE_MONEY, user.freeMoney)
    /** 是否可以选择优惠金抵消*/
    user.favourableMoney = shp.getString(KEY_USER_FAVOURABLE_MONEY, user.favourableMoney)
    /** 上钟时是否允许选择项目 */
    user.isAllowUpClockChooseItem = shp.getBoolean(
        KEY_USER_IS_ALLOW_UP_CLOCK_CHOOSE_ITEM,
        user.isAllowUpClockChooseItem ?: false
    )
    /** 是否是可以更换技师提成所占百分比 */
    user.isChangeForLow = shp.getBoolean(KEY_USER_IS_CHANGE_FOR_LOW, user.isChangeForLow ?: false)
    /** 接单的URL*/
    user.appReportUrl = shp.getString(KEY_USER_APP_REPORT_URL, user.appReportUrl)
    /** 首页热门商品数据接口 */
    user.aPPReportBusiUrl = shp.getString(KEY_USER_APP_REPORT_BUSI_URL, user.aPPReportBusiUrl)
    /** 是否允许编辑卡款 */
    user.isAllowEditCardSettle =
        shp.getBoolean(KEY_USER_IS_ALLOW_EDIT_CARD_SETTLE, user.isAllowEditCardSettle)
    user.returnDuration = shp.getInt(KEY_USER_RETURN_DURATION, user.returnDuration)
    user.changePersonDuration =
        shp.getInt(KEY_USER_CHANGE_PERSON_DURATION, user.changePersonDuration)
    user.changeItemDuration = shp.getInt(KEY_USER_CHANGE_ITEM_DURATION, user.changeItemDuration)
    user.isOrgAllowAddClock = shp.getBoolean(KEY_USER_IS_ORG_ALLOW_ADD_CLOCK, user.isOrgAllowAddClock)
    /** 有技师上钟时开始时间,使用哪一种样式 */
    user.workSTime = shp.getString(KEY_USER_WORK_S_TIME, user.workSTime)
    /** 有技师上钟时结束时间,使用哪一种样式 */
    user.workETime = shp.getString(KEY_USER_WORK_E_TIME, user.workETime)
    // Each stored string is parsed as one OrgInfo. mapNotNull drops entries that GSON parses to
    // null, while malformed text throws and ends in Context.user's default model.
    user.allowOrgList = shp.getStringSet(KEY_ALLOW_ORG, emptySet())
        ?.mapNotNull { GSON.fromJson<ResUserBeanModel.OrgInfo>(it, object : TypeToken<ResUserBeanModel.OrgInfo>() {}.type) }
        ?: emptyList()
    /** 无技师上钟时角色名称 */
    user.roleName = shp.getString(KEY_USER_WORK_S_ROLENAME, user.roleName)
    /** 单品折扣 */
    user.singleDisCount = shp.getFloat(KEY_SINGLE_DISCOUNT_ORG, 1.0f)
    /** 整单折扣 */
    user.wholeDisCount = shp.getFloat(KEY_WHOLE_DISCOUNT_ORG, 1.0f)
    /** app 版本*/
    user.version = shp.getString(KEY_USER_VERSION, user.version)

    // These three keys are plain literals rather than the KEY_ constants above, so renaming a
    // constant does not affect them.
    user.hideTotalConsume = shp.getBoolean("HideTotalConsume", false)
    user.hideTotalRecharge = shp.getBoolean("HideTotalRecharge", false)
    /** 开单或者上钟可选择的角色id列表 */
    user.roleIdList = shp.getStringSet("RoleIdList", emptySet())?.toList() ?: emptyList()
    return user
}

/**
 * Checks for sysModel 2. The default model's 0 matches neither this check nor isRoomVersion.
 */
val Context.isHandPlate: Boolean
    get() = userBean.sysModel == 2

/**
 * Returns true for every context without reading the model.
 */
fun Context.isFlagship() = true

val Context.isRoomVersion: Boolean
    get() = userBean.sysModel == 1

/**
 * userBean is the aliased Context.user, so this re-reads and re-parses preferences on each call.
 * It is true only when the loaded model carries a non-null authToken.
 */
fun Context.isLogin() = userBean.authToken != null

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this can only
 * be read while attached.
 */
val Fragment.user: ResUserBeanModel
    get() = requireContext().userBean

val Context.loginSofId: String?
    get() = try {
        // Any throwable, such as a non-string value stored under this key, is printed and gives
        // null, the same result as a missing key.
        shp.getString(KEY_USER_SOFID, null)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
