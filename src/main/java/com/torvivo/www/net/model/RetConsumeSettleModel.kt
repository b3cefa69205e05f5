/*
 * Holds one settlement record as a flat set of nullable properties that Gson fills from JSON,
 * using the key in each @SerializedName annotation. The class has no logic. A caller deserializes
 * into it, reads the properties it needs and must null-check each one. Every property starts as
 * null and stays null when its key is missing or carries JSON null. The Kotlin property names can
 * be renamed freely, but the annotation strings must match the server's keys exactly, including
 * case.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances through the implicit no-argument constructor, so the null initializers
 * below run before any key is applied. A default Gson leaves out every property that is still null
 * when it serializes, so a round trip only sends the keys that were set.
 */
class RetConsumeSettleModel {

    //region 实体部分
    /// <summary>
    /// 类型ID
    /// </summary>
    @SerializedName("CId")
    var cId: String? = null

    /// <summary>
    /// 类型名称
    /// </summary>
    @SerializedName("CName")
    var cName: String? = null

    /// <summary>
    /// 编号
    /// </summary>
    @SerializedName("CCode")
    var cCode: String? = null

    /// <summary>
    /// 工牌号
    /// </summary>
    @SerializedName("PersonCode")
    var personCode: String? = null

    /// <summary>
    /// 状态
    /// </summary>
    @SerializedName("State")
    var state: Int? = null

    /// <summary>
    /// 计数
    /// </summary>
    @SerializedName("Count")
    var count: Double? = null

    /// <summary>
    /// 类型名称
    /// </summary>
    @SerializedName("ClockTypeName")
    var clockTypeName: String? = null

    /**
     * Times like this one are kept as raw strings, and Gson does no date parsing here. Any
     * formatting, ordering or arithmetic on them has to parse the text in the caller.
     */
    @SerializedName("InRoomTime")
    var inRoomTime: String? = null

    @SerializedName("OpenCode")
    var openCode: String? = null

    @SerializedName("OpenName")
    var openName: String? = null

    @SerializedName("OpenTime")
    var openTime: String? = null

    @SerializedName("PersonName")
    var personName: String? = null

    /// <summary>
    /// 退钟原因
    /// </summary>
    @SerializedName("CancelReason")
    var cancelReason: String? = null

    /// <summary>
    /// 上钟类型
    /// </summary>
    @SerializedName("ClockType")
    var clockType: Int? = null

    /// <summary>
    /// 更换开单号
    /// </summary>
    @SerializedName("BeforChangeItemId")
    var beforChangeItemId: String? = null

    /// <summary>
    /// 更换开单名称
    /// </summary>
    @SerializedName("BeforChangeItemName")
    var beforChangeItemName: String? = null

    /// <summary>
    /// 更换的开单价格
    /// </summary>
    @SerializedName("BeforChangeItemPrice")
    var beforChangeItemPrice: Double? = null

    /**
     * A default Gson fills Boolean? properties from JSON true or false and also from the string
     * "true". Any other string reads as false, and a numeric 0 or 1 makes the whole parse fail
     * with a JsonSyntaxException.
     */
    @SerializedName("IsShow")
    var isShow: Boolean? = null

    /**
     * String? properties also accept JSON numbers, because Gson turns a number token into its
     * literal text. An Id sent as 42 arrives as "42".
     */
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Equipment")
    var equipment: String? = null

    /// <summary>
    /// 消费项目Id
    /// </summary>
    @SerializedName("ItemId")
    var itemId: String? = null

    /// <summary>
    /// 消费项目编号NO
    /// </summary>
    @SerializedName("ItemCode")
    var itemCode: String? = null

    /// <summary>
    /// 消费项目名称
    /// </summary>
    @SerializedName("ItemName")
    var itemName: String? = null

    /// <summary>
    /// 项目存货Id
    /// </summary>
    @SerializedName("ProduceId")
    var produceId: String? = null

    /// <summary>
    /// 售价
    /// </summary>
    @SerializedName("Price")
    var price: Double? = null

    /// <summary>
    /// 来源
    /// </summary>
    @SerializedName("ItemFrom")
    var itemFrom: Int? = null

    /// <summary>
    /// 消费项目类别
    /// </summary>
    @SerializedName("ItemCategory")
    var itemCategory: Int? = null

    /**
     * Int? properties take only whole values: 2.0 is read as 2, while 2.5 makes Gson throw. A
     * quoted number such as "3" is also accepted and read as 3.
     */
    @SerializedName("SysId")
    var sysId: Int? = null

    @SerializedName("PersonId")
    var personId: String? = null

    @SerializedName("CTime")
    var cTime: String? = null

    /// <summary>
    /// 打印分类</summary>
    @SerializedName("PrintItemCategory")
    var printItemCategory: Int? = null

    /// <summary>
    /// 打印分类名称</summary>
    @SerializedName("ItemTypeName")
    var itemTypeName: String? = null

    /// <summary>
    /// 规格名称</summary>
    @SerializedName("SkuName")
    var skuName: String? = null

    /// <summary>
    /// 单位名称</summary>
    @SerializedName("Units")
    var units: String? = null

    /// <summary>
    /// 是否提示: False、否;True、是;</summary>
    @SerializedName("IsNotice")
    var isNotice: Boolean? = null

    /// <summary>
    /// 餐食项目: False、否;True、是;</summary>
    @SerializedName("IsMealItem")
    var isMealItem: Boolean? = null

    @SerializedName("RoomId")
    var roomId: String? = null

    @SerializedName("RoomName")
    var roomName: String? = null

    @SerializedName("AddClockType")
    var addClockType: Int? = null

    @SerializedName("MealGroupId")
    var mealGroupId: String? = null

    /// <summary>
    /// 套餐售价</summary>
    @SerializedName("MealPrice")
    var mealPrice: Double? = null

    /// <summary>
    /// 套餐明细ID</summary>
    @SerializedName("SetMealId")
    var setMealId: String? = null

    /**
     * Double? amounts accept integer JSON numbers too, so 15 arrives as 15.0. They are binary
     * floating point, so adding several amounts can leave tiny errors: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when totals are compared or shown.
     */
    @SerializedName("ShoppromoAmount")
    var shoppromoAmount: Double? = null

    /// <summary>
    /// 技师等级</summary>
    @SerializedName("JobType")
    var jobType: Int? = null

    /// <summary>
    /// 优先级
    /// </summary>
    @SerializedName("Priority")
    var priority: Double? = null

    /**
     * Priority is a number while PriorityCode, PriorityId and PriorityName are text. Each key is
     * read on its own, so any one of them may be set while the others are null.
     */
    @SerializedName("PriorityCode")
    var priorityCode: String? = null

    @SerializedName("PriorityId")
    var priorityId: String? = null

    @SerializedName("PriorityName")
    var priorityName: String? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("OrgName")
    var orgName: String? = null

    @SerializedName("SalesId")
    var salesId: String? = null

    @SerializedName("SalesCode")
    var salesCode: String? = null

    @SerializedName("SalesName")
    var salesName: String? = null

    @SerializedName("Ip")
    var ip: String? = null

    /**
     * Port is typed String?, so a numeric JSON port still parses, as text. Callers that need a
     * number must convert it: "8080".toInt() gives 8080, and toIntOrNull returns null for an empty
     * or non-numeric value.
     */
    @SerializedName("Port")
    var port: String? = null

    @SerializedName("ComputerName")
    var computerName: String? = null

    @SerializedName("IsCancel")
    var isCancel: Boolean? = null

    @SerializedName("CancelTime")
    var cancelTime: String? = null

    @SerializedName("CancelOptId")
    var cancelOptId: String? = null

    @SerializedName("CancelOptCode")
    var cancelOptCode: String? = null

    @SerializedName("CancelOptName")
    var cancelOptName: String? = null

    @SerializedName("ForceEndId")
    var forceEndId: String? = null

    @SerializedName("ForceEndCode")
    var forceEndCode: String? = null

    @SerializedName("ForceEndName")
    var forceEndName: String? = null

    @SerializedName("ForceEndReason")
    var forceEndReason: String? = null

    @SerializedName("Sex")
    var sex: Int? = null

    @SerializedName("Discount")
    var discount: Double? = null

    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null

    @SerializedName("FavourShare")
    var favourShare: Double? = null

    /**
     * RemainTime and Duration are Int?, so a fractional value sent for either one fails the whole
     * object.
     */
    @SerializedName("RemainTime")
    var remainTime: Int? = null

    @SerializedName("AntiSettleTime")
    var antiSettleTime: String? = null

    @SerializedName("ServerId")
    var serverId: String? = null

    @SerializedName("ServerCode")
    var serverCode: String? = null

    @SerializedName("ServerName")
    var serverName: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("IsCheckSale")
    var isCheckSale: Boolean? = null

    @SerializedName("Duration")
    var duration: Int? = null

    @SerializedName("SettleTime")
    var settleTime: String? = null

    @SerializedName("SettleId")
    var settleId: String? = null

    @SerializedName("BackCode")
    var backCode: String? = null

    @SerializedName("IsRestoresPrice")
    var isRestoresPrice: Boolean? = null

    @SerializedName("TicketItemPrice")
    var ticketItemPrice: Double? = null

    @SerializedName("CouponGroupPrice")
    var couponGroupPrice: Double? = null

    @SerializedName("RealCouponGroupPrice")
    var realCouponGroupPrice: Double? = null

    /**
     * DelayDispatchTime is a Double?, unlike the Int? time counts, so a value such as 1.5 is
     * accepted here.
     */
    @SerializedName("DelayDispatchTime")
    var delayDispatchTime: Double? = null

    @SerializedName("ClockNoticeState")
    var clockNoticeState: Int? = null

    @SerializedName("IsAntiSettle")
    var isAntiSettle: Boolean? = null

    @SerializedName("SpeakState")
    var speakState: Int? = null

    @SerializedName("IsAddWork")
    var isAddWork: Boolean? = null

    @SerializedName("RealCouponGroupId")
    var realCouponGroupId: String? = null

    @SerializedName("TechRoomId")
    var techRoomId: String? = null

    @SerializedName("IsLowPriceCut")
    var isLowPriceCut: Boolean? = null

    @SerializedName("AfterDisc")
    var afterDisc: Double? = null

    @SerializedName("IsForceDown")
    var isForceDown: Boolean? = null

    @SerializedName("IsFullcut")
    var isFullcut: Boolean? = null

    @SerializedName("FullcutId")
    var fullcutId: String? = null

    @SerializedName("FullcutMoney")
    var fullcutMoney: Double? = null

    @SerializedName("IsForce")
    var isForce: Boolean? = null

    @SerializedName("IsFallPrint")
    var isFallPrint: Boolean? = null

    @SerializedName("PCVoiceTime")
    var pCVoiceTime: String? = null

    @SerializedName("UrgeDuration")
    var urgeDuration: Int? = null

    @SerializedName("WaitTime")
    var waitTime: String? = null

    @SerializedName("OpenId")
    var openId: String? = null

    @SerializedName("FullCutGroupId")
    var fullCutGroupId: String? = null

    /**
     * Unlike the Boolean? Is-prefixed properties, IsFavourShare is an Int?. Numeric values map
     * straight into it, and a JSON true or false here makes Gson throw instead of converting.
     */
    @SerializedName("IsFavourShare")
    var isFavourShare: Int? = null

    @SerializedName("CouponId")
    var couponId: String? = null

    @SerializedName("HandCardCode")
    var handCardCode: String? = null

    @SerializedName("HandCardBindConsumeId")
    var handCardBindConsumeId: String? = null

    @SerializedName("IsDonate")
    var isDonate: Boolean? = null

    @SerializedName("IsWheelCount")
    var isWheelCount: Boolean? = null

    @SerializedName("IsOnlyCash")
    var isOnlyCash: Boolean? = null

    @SerializedName("CouponGroupId")
    var couponGroupId: String? = null

    @SerializedName("CouponAmount")
    var couponAmount: Double? = null

    @SerializedName("CouponDeductionAmount")
    var couponDeductionAmount: Double? = null

    @SerializedName("PCIsVoice")
    var pCIsVoice: Boolean? = null

    /**
     * BeforeChangeItemId, BeforeChangeItemName and BeforeChangeItemPrice use keys that differ from
     * BeforChangeItemId, BeforChangeItemName and BeforChangeItemPrice declared earlier. Gson fills
     * each group only from its own spelling, so a payload that sends one spelling leaves the other
     * three properties null.
     */
    @SerializedName("BeforeChangeItemId")
    var beforeChangeItemId: String? = null

    @SerializedName("BeforeChangeItemName")
    var beforeChangeItemName: String? = null

    @SerializedName("BeforeChangeItemPrice")
    var beforeChangeItemPrice: Double? = null

    @SerializedName("IsDisc")
    var isDisc: Boolean? = null

    @SerializedName("IsDelay")
    var isDelay: Boolean? = null

    @SerializedName("CouponTypeName")
    var couponTypeName: String? = null

    @SerializedName("IsDelayPunish")
    var isDelayPunish: Boolean? = null

    @SerializedName("TechRoomNoticeId")
    var techRoomNoticeId: String? = null

    @SerializedName("IsPriority")
    var isPriority: Boolean? = null

    @SerializedName("CouponGroupCode")
    var couponGroupCode: String? = null

    @SerializedName("CouponGroupName")
    var couponGroupName: String? = null

    /**
     * VoiceStr and Voice are separate keys held as plain text, and nothing in this class ties one
     * to the other.
     */
    @SerializedName("VoiceStr")
    var voiceStr: String? = null

    @SerializedName("IsSettle")
    var isSettle: Boolean? = null

    @SerializedName("TicketName")
    var ticketName: String? = null

    @SerializedName("TicketType")
    var ticketType: Int? = null

    @SerializedName("Voice")
    var voice: String? = null

    @SerializedName("CouponGroupDeductionAmount")
    var couponGroupDeductionAmount: Double? = null

    @SerializedName("OldRoomId")
    var oldRoomId: String? = null

    /**
     * Key matching is case-sensitive, so the JSON must send "STime" and "ETime" with exactly that
     * capitalization. The lower-case sTime and eTime exist only on the Kotlin side.
     */
    @SerializedName("STime")
    var sTime: String? = null

    @SerializedName("ETime")
    var eTime: String? = null

    @SerializedName("NoticeState")
    var noticeState: Int? = null

    /**
     * StockNo is the last mapped key. Gson skips any JSON key that matches none of these
     * annotation strings without raising an error, so a new server field stays unread until a
     * property with its key is added here.
     */
    @SerializedName("StockNo")
    var stockNo: String? = null
    //endregion
}
