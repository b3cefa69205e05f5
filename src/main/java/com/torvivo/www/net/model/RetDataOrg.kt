/*
 * Holds one organization's settings record as Gson fills it from a JSON object, using the exact
 * key given in each @SerializedName. Every property is a var with an initializer, so the class has
 * a no-argument constructor. Gson can call it, let the initializers run, and then overwrite only
 * the properties whose keys appear in the JSON; keys the class does not declare are ignored. Most
 * properties are nullable with a null default, so callers can tell a missing key from a real false
 * or zero, while a few non-null ones start from fixed values. The class neither validates nor
 * combines fields, so every reader must handle null itself.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class RetDataOrg {

    /**
     * Each annotation string must match the server's key exactly, including case, because Gson
     * reports no error on a mismatch. The property simply keeps its default, so a typo here shows
     * up only as a setting that never changes.
     */
    @SerializedName("AddItemSales")
    var addItemSales: Int? = null
    @SerializedName("AddWorkAsPoint")
    var addWorkAsPoint: Boolean? = null
    @SerializedName("AddWorkMode")
    var addWorkMode: Int? = null
    @SerializedName("AlarmType")
    var alarmType: Int? = null
    @SerializedName("AllowCardSettle")
    var allowCardSettle: Int? = null
    @SerializedName("AllowEditCardSettle")
    var allowEditCardSettle: Boolean? = null
    @SerializedName("AntiSettleAudit")
    var antiSettleAudit: Boolean? = null
    @SerializedName("AntiSettleDays")
    var antiSettleDays: Int? = null
    @SerializedName("AntiSettleType")
    var antiSettleType: Int? = null

    /**
     * A non-null Int compiles to a primitive int field. A missing key leaves it at 0, and Gson
     * skips an explicit JSON null for primitive fields, so this value is never null and also reads
     * 0 in that case.
     */
    @SerializedName("AttSheetSys")
    var attSheetSys: Int = 0
    @SerializedName("AuthType")
    var authType: Int? = null
    @SerializedName("AutoChangeCardDays")
    var autoChangeCardDays: Int? = null
    @SerializedName("AutoChangeCardType")
    var autoChangeCardType: Int? = null
    @SerializedName("AutoDelBusinessDataTime")
    var autoDelBusinessDataTime: Int? = null

    /**
     * The type is inferred as a non-null Boolean from the false initializer, so it is primitive
     * like attSheetSys. An absent key or a JSON null both read as false, and callers cannot tell
     * "not sent" from "off".
     */
    @SerializedName("AutoGeneratePwd")
    var autoGeneratePwd = false
    @SerializedName("AutoSetMeal")
    var autoSetMeal: Boolean? = null
    /**
     * Annotation strings are kept letter for letter, odd spellings included, because they must
     * equal the JSON keys. The Kotlin property name beside each one can be renamed without
     * changing the mapping.
     */
    @SerializedName("CardBalanceDiscChannle")
    var cardBalanceDiscChannle: Int? = null
    @SerializedName("CardDedMode")
    var cardDedMode: Int? = null
    @SerializedName("CardLockDays")
    var cardLockDays: Int? = null
    @SerializedName("ChangeItemDuration")
    var changeItemDuration: Int? = null
    @SerializedName("ChangePersonDuration")
    var changePersonDuration: Int? = null
    @SerializedName("ChangeRoomSetState")
    var changeRoomSetState: Int? = null
    @SerializedName("ChangeSalesType")
    var changeSalesType: Int? = null
    @SerializedName("ChangeWorkDuration")
    var changeWorkDuration: Int? = null
    /**
     * Time values such as this one are stored as the raw strings the server sends. Nothing here
     * parses or checks their format, so code that reads them must parse them itself and handle
     * null or malformed text.
     */
    @SerializedName("ChangeWorkNextTime")
    var changeWorkNextTime: String? = null
    @SerializedName("CheckCard")
    var checkCard: Boolean? = null
    @SerializedName("CheckCoupon")
    var checkCoupon: Boolean? = null
    @SerializedName("ChooseItemUpClockType")
    var chooseItemUpClockType: Int? = null
    @SerializedName("CleanType")
    var cleanType: Int? = null
    @SerializedName("ClockOverTimeRemind")
    var clockOverTimeRemind: Int? = null
    @SerializedName("ClockRoomType")
    var clockRoomType: Int? = null
    @SerializedName("CutMode")
    var cutMode: Int? = null
    @SerializedName("CutType")
    var cutType: Int? = null
    @SerializedName("DefaultSex")
    var defaultSex: Int? = null
    @SerializedName("DisCountType")
    var disCountType: Int? = null
    @SerializedName("DiscType")
    var discType: Int? = null
    @SerializedName("DispatchOpenHandCard")
    var dispatchOpenHandCard: Int? = null
    @SerializedName("DispatchType")
    var dispatchType: Int? = null
    @SerializedName("DoorControlFactoryType")
    var doorControlFactoryType: Int? = null
    @SerializedName("ExtraIsAlarmAdd")
    var extraIsAlarmAdd: Boolean? = null
    @SerializedName("ExtraIsIncludVirtualWheelClock")
    var extraIsIncludVirtualWheelClock: Boolean? = null
    @SerializedName("ExtraPartItemChangeRank")
    var extraPartItemChangeRank: Boolean? = null
    @SerializedName("ExtraPartItemFallRank")
    var extraPartItemFallRank: Boolean? = null
    @SerializedName("ExtraRankAddClockChange")
    var extraRankAddClockChange: Boolean? = null
    @SerializedName("ExtraRankCallChange")
    var extraRankCallChange: Boolean? = null
    @SerializedName("ExtraRankPointAffect")
    var extraRankPointAffect: Boolean? = null
    @SerializedName("ExtraRankPointChange")
    var extraRankPointChange: Boolean? = null
    @SerializedName("ExtraWaitOrPointNotAllowAddClock")
    var extraWaitOrPointNotAllowAddClock: Boolean? = null
    @SerializedName("ExtraWheelRankChangeType")
    var extraWheelRankChangeType: Int? = null
    @SerializedName("ExtraWheelRankType")
    var extraWheelRankType: Int? = null
    @SerializedName("FirstWorking")
    var firstWorking: Boolean? = null
    @SerializedName("ForwardDownClock")
    var forwardDownClock: Int? = null
    /**
     * These strings are stored exactly as received, with no trimming, length check or parsing, and
     * each stays null when its key is absent.
     */
    @SerializedName("FyInsCd")
    var fyInsCd: String? = null
    @SerializedName("FyKey")
    var fyKey: String? = null
    @SerializedName("FyMchCd")
    var fyMchCd: String? = null
    @SerializedName("FyTermId")
    var fyTermId: String? = null
    @SerializedName("HandCardConsume")
    var handCardConsume: Int? = null
    @SerializedName("HolidayChangeRankType")
    var holidayChangeRankType: Int? = null
    /**
     * The keys "Id" and "OrgId" map to separate nullable strings. Nothing here keeps them equal or
     * requires either to be present.
     */
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("InitRankType")
    var initRankType: Int? = null
    @SerializedName("IntegralType")
    var integralType: Int? = null
    @SerializedName("IsAlarmAdd")
    var isAlarmAdd: Boolean? = null
    @SerializedName("IsAlarmQuick")
    var isAlarmQuick: Int? = null
    /**
     * Declared as a non-null Boolean with a false default, so it behaves like autoGeneratePwd: a
     * missing key or a JSON null both leave false.
     */
    @SerializedName("IsAutoAddWork")
    var isAutoAddWork: Boolean = false
    @SerializedName("IsAutoCleanRoom")
    var isAutoCleanRoom: Boolean? = null
    @SerializedName("IsAutoDelBusinessData")
    var isAutoDelBusinessData: Boolean? = null
    @SerializedName("IsAutoHandCardAppendItem")
    var isAutoHandCardAppendItem: Boolean? = null
    @SerializedName("IsAutoRoomAppendItem")
    var isAutoRoomAppendItem: Boolean? = null
    @SerializedName("IsBindRoomCard")
    var isBindRoomCard: Boolean? = null
    @SerializedName("IsCardUpdateRecharge")
    var isCardUpdateRecharge: Boolean? = null
    @SerializedName("IsChangeForLow")
    var isChangeForLow: Boolean? = null
    @SerializedName("IsCleanCommission")
    var isCleanCommission: Int? = null
    @SerializedName("IsFilterNotUpClock")
    var isFilterNotUpClock: Int? = null
    @SerializedName("IsFreeSettle")
    var isFreeSettle: Boolean? = null
    @SerializedName("IsGroup")
    var isGroup: Int? = null
    @SerializedName("IsHotelEnabled")
    var isHotelEnabled: Boolean? = null
    @SerializedName("IsIncludVirtualWheelClock")
    var isIncludVirtualWheelClock: Boolean? = null
    @SerializedName("IsNeedHandCardOpenRoom")
    var isNeedHandCardOpenRoom: Boolean? = null
    @SerializedName("IsPersonInRoomDownAllClock")
    var isPersonInRoomDownAllClock: Boolean? = null
    @SerializedName("IsRelateStock")
    var isRelateStock: Boolean? = null
    @SerializedName("IsShowEmptyHandCard")
    var isShowEmptyHandCard: Boolean? = null
    /**
     * The type is inferred from the initializer as a primitive boolean, so this is never null and
     * reads false unless the JSON carries true.
     */
    @SerializedName("IsTechOrderGoods")
    var isTechOrderGoods = false
    @SerializedName("ItemOvertimeMin")
    var itemOvertimeMin: Int? = null
    @SerializedName("LimitPay")
    var limitPay: Boolean? = null
    @SerializedName("Locker_Channel")
    var lockerChannel: Int? = null
    @SerializedName("Operator")
    var operator: String? = null
    @SerializedName("OptOpenRoom")
    var optOpenRoom: Boolean? = null
    @SerializedName("OptTime")
    var optTime: String? = null
    @SerializedName("OrgAddress")
    var orgAddress: String? = null
    @SerializedName("OrgAllowAddClock")
    var orgAllowAddClock: Boolean? = null
    @SerializedName("OrgId")
    var orgId: String? = null
    @SerializedName("OrgName")
    var orgName: String? = null
    @SerializedName("OrgNameAbbr")
    var orgNameAbbr: String? = null
    @SerializedName("OrgPhone")
    var orgPhone: String? = null
    /**
     * This is the only Double among the annotated fields. Integer and fractional JSON numbers both
     * fit, and the value is null when the key is absent.
     */
    @SerializedName("OvertimeAttendanceDeduction")
    var overtimeAttendanceDeduction: Double? = null
    @SerializedName("PartItemChangeRank")
    var partItemChangeRank: Boolean? = null
    @SerializedName("PartItemFallRank")
    var partItemFallRank: Boolean? = null
    @SerializedName("PayType")
    var payType: Int? = null
    /**
     * The "PointConts" key holds a string, while the "PointCount" key below is a Boolean. They are
     * separate keys, and nothing links their values.
     */
    @SerializedName("PointConts")
    var pointConts: String? = null
    @SerializedName("PointCount")
    var pointCount: Boolean? = null
    @SerializedName("PointSection")
    var pointSection: Boolean? = null
    @SerializedName("PrintFreeGood")
    var printFreeGood: Boolean? = null
    @SerializedName("PrintShoesReceipt")
    var printShoesReceipt: Boolean? = null
    @SerializedName("RankAddChange")
    var rankAddChange: Boolean? = null
    @SerializedName("RankAddClockChange")
    var rankAddClockChange: Boolean? = null
    @SerializedName("RankCallChange")
    var rankCallChange: Boolean? = null
    @SerializedName("RankNextInitTime")
    var rankNextInitTime: String? = null
    @SerializedName("RankPointAffect")
    var rankPointAffect: Boolean? = null
    @SerializedName("RankPointChange")
    var rankPointChange: Boolean? = null
    @SerializedName("ReceiptPreview")
    var receiptPreview: Boolean? = null
    @SerializedName("ReceiptPrintCount")
    var receiptPrintCount: Int? = null
    /**
     * A non-null primitive with a 0 default. Like attSheetSys, it stays 0 when the key is missing
     * or null.
     */
    @SerializedName("ReportTimeType")
    var reportTimeType: Int = 0
    @SerializedName("ReserveAlarmNotice")
    var reserveAlarmNotice: Boolean? = null
    @SerializedName("ResetRankType")
    var resetRankType: Boolean? = null
    @SerializedName("ReturnDuration")
    var returnDuration: Int? = null
    @SerializedName("SaleCardPaysets")
    var saleCardPaysets: String? = null
    @SerializedName("SaleCardWay")
    var saleCardWay: Int? = null
    @SerializedName("SettleAlarm")
    var settleAlarm: Boolean? = null
    @SerializedName("SettleNoticeClean")
    var settleNoticeClean: Boolean? = null
    @SerializedName("SettleSms")
    var settleSms: Boolean? = null
    @SerializedName("ShowWheelClockCount")
    var showWheelClockCount: Boolean? = null
    @SerializedName("SmsAutoClear")
    var smsAutoClear: Int? = null
    @SerializedName("SmsChannel")
    var smsChannel: Int? = null
    @SerializedName("SmsIdent")
    var smsIdent: Int? = null
    @SerializedName("SmsOpen")
    var smsOpen: Boolean? = null
    /**
     * These credentials are plain String fields like every other value. No field in the class is
     * marked transient or excluded, so passing an instance to Gson's toJson writes them out with
     * the rest.
     */
    @SerializedName("SmsPwd")
    var smsPwd: String? = null
    @SerializedName("SmsSign")
    var smsSign: String? = null
    @SerializedName("SmsType")
    var smsType: Int? = null
    @SerializedName("SmsUser")
    var smsUser: String? = null
    @SerializedName("SmsWarnNum")
    var smsWarnNum: Int? = null
    @SerializedName("SnackPrintType")
    var snackPrintType: Int? = null
    @SerializedName("SysModel")
    var sysModel: Int? = null
    @SerializedName("TechArriveDuration")
    var techArriveDuration: Int? = null
    @SerializedName("TechChangeClassType")
    var techChangeClassType: Int? = null
    @SerializedName("TechChangeTech")
    var techChangeTech: Boolean? = null
    @SerializedName("TechClassType")
    var techClassType: Int? = null
    @SerializedName("TechHolidayType")
    var techHolidayType: Int? = null
    @SerializedName("TechOffType")
    var techOffType: Int? = null
    @SerializedName("TechRoomFallClock")
    var techRoomFallClock: Boolean? = null
    @SerializedName("TechRoomPrintType")
    var techRoomPrintType: Int? = null
    @SerializedName("TechRopeType")
    var techRopeType: Int? = null

    /**
     * The default is 1, not 0. Because the field is primitive, both a missing key and an explicit
     * JSON null leave it at 1. Code that tests for 0 therefore sees a non-zero value unless the
     * server sends 0.
     */
    @SerializedName("TechBaseInfoType")
    var techBaseInfoType: Int = 1

    @SerializedName("TimeCardCondition")
    var timeCardCondition: Int? = null
    @SerializedName("TotalSection")
    var totalSection: Boolean? = null
    @SerializedName("WaitOrPointNotAllowAddClock")
    var waitOrPointNotAllowAddClock: Boolean? = null
    @SerializedName("WheelRankChangeType")
    var wheelRankChangeType: Int? = null
    @SerializedName("WheelRankPartType")
    var wheelRankPartType: Int? = null
    @SerializedName("WheelRankType")
    var wheelRankType: Int? = null
    /**
     * workSTime and workETime are independent raw strings. Nothing ensures both are present or
     * that one comes before the other.
     */
    @SerializedName("WorkETime")
    var workETime: String? = null
    @SerializedName("WorkSTime")
    var workSTime: String? = null
    @SerializedName("WorkType")
    var workType: Int? = null
    /**
     * The Wx* values, like the Sms* ones, are passed through as strings with no checks and default
     * to null.
     */
    @SerializedName("WxAppId")
    var wxAppId: String? = null
    @SerializedName("WxAppSecret")
    var wxAppSecret: String? = null
    @SerializedName("WxEncodingAESKey")
    var wxEncodingAESKey: String? = null
    @SerializedName("WxMchId")
    var wxMchId: String? = null
    @SerializedName("WxMchKey")
    var wxMchKey: String? = null
    @SerializedName("WxNotice")
    var wxNotice: Boolean? = null
    @SerializedName("WxToken")
    var wxToken: String? = null

    /**
     * Nullable but initialized to false, so this has three states: a missing key gives false, an
     * explicit JSON null gives null, and true or false come through as sent. Readers must still
     * handle null despite the false default.
     */
    @SerializedName("IsUseRoomCard")
    var isUseRoomCard:Boolean? = false

    var HandCardPrepayNum: Double? = null

    /**
     * The property name starts with a capital letter, but the annotation fixes the JSON key, so
     * the Kotlin name can change without affecting deserialization.
     */
    @SerializedName("UseHandCardPrepay")
    var UseHandCardPrepay: Boolean? = null

    /**
     * Defaults to null, so a missing key stays distinguishable from an explicit false.
     */
    @SerializedName("IsShowUnsettleTC")
    var IsShowUnsettleTC: Boolean? = null

}
