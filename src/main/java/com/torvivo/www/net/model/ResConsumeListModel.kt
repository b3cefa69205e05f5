/*
 * Models the consume-list response and does the money maths over its lines. Gson fills
 * ResConsumeListModel.RetData, whose Consume rows are each one billed line; the top-level
 * getTotal, getTotalQuan and getTotalKa extensions fold a list of those rows into sums chosen by
 * ticket type. Consume also holds list state (checked, header, expand, client-side amounts) and
 * display getters that map flags and codes to labels, colours and icons, and it can be written to
 * and read from a Parcel. receivableAmount gives the amount for one line, and the combo getters
 * replace it with 0 for lines listed in the global locMealGroupConsumeList.
 */
package com.torvivo.www.net.model

import com.torvivo.www.net.model.ResConsumeListModel.RetData.Consume
import com.torvivo.www.utils.getOe
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.locMealGroupConsumeList
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouCode
import com.torvivo.www.ui.model.Ticket
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.discountMoney
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.xApiTimeToDate

/**
 * 获取消费合计(消费项目的实际支付)
 *
 */
fun List<Consume>.getTotal(): Double {
    // Starts at 0.0, so an empty list totals 0.0.
    var total: Double = 0.0
    forEach {
        // Branch order matters: a donated line adds nothing even when it has a ticket, and only
        // non-donated lines reach the ticket checks.
        total += when {
            it.isDonate -> {//赠送的不算
                0.0
            }
            // Lines with no ticket add discMoney through getOe, not price × count.
            it.ticket == null -> {//现金优惠
                it.discMoney.getOe()
            }
            else -> {
                // Count tickets add price alone; other coupons add price × count.
                when (it.ticket!!.ticketType) {
                    in listOf(3, 4) -> it.price//计次票
                    else -> it.price * it.count//其他优惠券
                }
            }
        }
    }
    // Example: lines [donated, no ticket with discMoney 12, ticket type 3 at price 30 count 2,
    // ticket type 1 at price 20 count 3] give 0 + getOe(12) + 30 + 60.
    return total
}

/**
 * 获取优惠券(票类型1、2)抵扣合计
 *
 */
fun List<Consume>.getTotalQuan(): Double {
    // For coupon tickets of type 1 and 2, adds the smaller of the ticket price and the line
    // amount, so a coupon never counts for more than the line it covers.
    var total: Double = 0.0
    // A line without a ticket gives a null type, which is not in the list, so it is filtered out.
    filter {
        (it.ticket?.ticketType) in listOf(1, 2)
    }.forEach {
        // Example: a ticket priced 50 on a line of 30 × 2 = 60 adds 50; the same ticket on 30 × 1
        // adds 30. The ticket price goes through getOe before the comparison.
        total += Math.min(it.ticket?.price.getOe(), it.price * it.count)
    }
    return total
}


/**
 * 获取计次票(票类型3、4)消费合计
 *
 */
fun List<Consume>.getTotalKa(): Double {
    // Sums lines whose ticket type is 3 or 4; lines without a ticket are filtered out.
    var total: Double = 0.0
    filter {
        (it.ticket?.ticketType) in listOf(3, 4)
    }.forEach {
        // Adds the unit price once whatever the count, as the matching branch of getTotal does: 30
        // × 2 adds 30.
        total += it.price
    }
    return total
}

/**
 * Adds only RetData on top of ResBaseModel.
 */
class ResConsumeListModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetData? = null

    /**
     * Summary fields are taken as sent; money helpers in this file work from consumeList,
     * separately from TotalCash, TotalConsume, TotalDiscount and TotalDonate.
     */
    class RetData {
        /**
         * Fields without SerializedName, like this one and the next five, are matched by Gson
         * against their exact field names, capitals included, so renaming them breaks parsing.
         */
        var AvailableDiscountType: List<ResDiscListByRolePerson.Item>? = null
        var CurrentDiscId: String? = null
        var CustomerList: List<Customer>? = null
        var IsDisced: Boolean? = null
        var PrepayAmount: Double? = null
        var RoomRemarkList: List<Map<String, String>>? = null

        @SerializedName("CardConsumeRatio")
        var cardConsumeRatio: Int? = null

        /**
         * 持卡可用金额
         */
        @SerializedName("CardUseableMoney")
        var cardUseableMoney: Double? = null

        /**
         * One element per billed line; the extensions above and Consume's getters compute money
         * from these.
         */
        @SerializedName("ConsumeList")
        var consumeList: List<Consume>? = null

        /**
         * Typed Int, so the server must send a whole number for Gson to parse it.
         */
        @SerializedName("DeductionAmount")
        var deductionAmount: Int? = null

        @SerializedName("EveryConsumeType")
        var everyConsumeType: Int? = null

        /**
         * 开台时间
         */
        @SerializedName("HCOpenTime")
        var hCOpenTime: String? = null

        @SerializedName("HandCardAreaName")
        var handCardAreaName: String? = null

        @SerializedName("HandCardDuration")
        var handCardDuration: Int? = null

        @SerializedName("HandCardRemark")
        var handCardRemark: String? = null

        /**
         * Mutable list of code and remark pairs; HandCardRemarkModel is Parcelable in its own
         * right.
         */
        @SerializedName("HandCardRemarkList")
        var handCardRemarkList: MutableList<HandCardRemarkModel>? = null

        /**
         * 使用状态
         */
        @SerializedName("HandCardState")
        var handCardState: Int? = null
        /**
         * 手牌类型名称
         */
        @SerializedName("HandCardTypeName")
        var handCardTypeName: String? = null

        /**
         * 是否夜间
         */
        @SerializedName("IsNight")
        var isNight: Boolean? = null

        /**
         * Holds the Parcelable Item declared below, not the Item of ResConsumeList2Model.
         */
        @SerializedName("ItemList")
        var itemList: List<Item>? = null

        @SerializedName("LeaveTime")
        var leaveTime: String? = null

        /**
         * 开台人工号
         */
        @SerializedName("OpenCode")
        var openCode: String? = null

        /**
         * 开台人名字
         */
        @SerializedName("OpenName")
        var openName: String? = null

        /**
         * 开台时间
         */
        @SerializedName("OpenTime")
        var openTime: String? = null

        @SerializedName("RoomCardInfo")
        var roomCardInfo: String? = null

        @SerializedName("RoomRemark")
        var roomRemark: String? = null

        @SerializedName("RoomState")
        var roomState: Int? = null

        @SerializedName("TotalCash")
        var totalCash: Double? = null

        @SerializedName("TotalConsume")
        var totalConsume: Double? = null

        @SerializedName("TotalDiscount")
        var totalDiscount: Double? = null

        @SerializedName("TotalDonate")
        var totalDonate: Double? = null

        /**
         * One billed line. Fields with SerializedName come from the server; total, paied, unpay,
         * status, discRatio, selTicket, selCoupon, checked, childSize, mealGroupIdArr and isExpand
         * are unannotated, so Gson fills them only from keys that match their field names.
         * SectionEntity and ItemCheckable supply isHeader and checked for list adapters, and
         * CREATOR below rebuilds a line from a Parcel.
         */
        open class Consume : SectionEntity, ItemCheckable, Parcelable {

            /**
             * No-arg constructor; Gson can build through it, and the Parcel constructor chains to
             * it before assigning fields.
             */
            constructor()

            /**
             * Reads fields in exactly the order writeToParcel writes them; a field added, removed
             * or moved in one must change the other the same way, or every later value is read
             * from the wrong place in the stream.
             */
            constructor(parcel: Parcel) : this() {
                // Ticket's companion serves as the creator for the typed list.
                ticketList = parcel.createTypedArrayList(Ticket)
                allowDownClockTime = parcel.readString()
                // Nullable values go through readValue, so a null that was written comes back as
                // null; the as? cast also gives null if the stored type differs.
                canFullcutCount = parcel.readValue(Double::class.java.classLoader) as? Double
                cardIsAllowPay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isAddWork = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                clockType = parcel.readValue(Int::class.java.classLoader) as? Int
                consumeId = parcel.readString()
                // Non-null numbers use typed readers to pair with writeDouble and writeInt.
                count = parcel.readDouble()
                couponGroupId = parcel.readString()
                couponGroupType = parcel.readInt()
                realCouponGroupPrice = parcel.readDouble()
                couponGroupPrice = parcel.readDouble()
                couponGroupDeductionAmount = parcel.readDouble()
                couponGroupCode = parcel.readString()
                couponGroupName = parcel.readString()
                cTime = parcel.readString()
                discMoney = parcel.readDouble()
                discount = parcel.readDouble()
                dispatchSex = parcel.readValue(Int::class.java.classLoader) as? Int
                duration = parcel.readValue(Int::class.java.classLoader) as? Int
                eTime = parcel.readString()
                fullcutMoney = parcel.readDouble()
                handCardCode = parcel.readString()
                handCardOpenTime = parcel.readString()
                // Non-null Booleans travel as one byte, 1 for true and 0 for false; any non-zero
                // byte reads as true.
                isCancel = parcel.readByte() != 0.toByte()
                isAddClassTemp = parcel.readByte() != 0.toByte()
                isDelay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                canDisc = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isDonate = parcel.readByte() != 0.toByte()
                isForceDown = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isFullcut = parcel.readByte() != 0.toByte()
                isFullcutTearOpen = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isNotice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isOnlyCash = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isOut = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                isSettle = parcel.readByte() != 0.toByte()
                itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
                itemCode = parcel.readString()
                itemId = parcel.readString()
                itemName = parcel.readString()
                linkHandCardCode = parcel.readString()
                noticeId = parcel.readString()
                openId = parcel.readString()
                openName = parcel.readString()
                price = parcel.readDouble()
                priority = parcel.readString()
                remainTime = parcel.readValue(Int::class.java.classLoader) as? Int
                roomCode = parcel.readString()
                roomId = parcel.readString()
                roomName = parcel.readString()
                salesCode = parcel.readString()
                salesName = parcel.readString()
                settleId = parcel.readString()
                state = parcel.readValue(Int::class.java.classLoader) as? Int
                sTime = parcel.readString()
                techSex = parcel.readValue(Int::class.java.classLoader) as? Int
                techId = parcel.readString()
                techCode = parcel.readString()
                techName = parcel.readString()
                waitTime = parcel.readString()
                mRealCouponGroupId = parcel.readString()
                // Nested Parcelables are read with their own class loader; a ticket written as
                // null reads back as null.
                ticket = parcel.readParcelable(Ticket::class.java.classLoader)
                // isHeader, childSize and isExpand carry section-list state through the parcel.
                isHeader = parcel.readByte() != 0.toByte()
                childSize = parcel.readInt()
                isExpand = parcel.readByte() != 0.toByte()
                // Client-side amounts, status and selections follow the server fields in the
                // stream.
                total = parcel.readDouble()
                paied = parcel.readDouble()
                unpay = parcel.readDouble()
                status = parcel.readInt()
                discRatio = parcel.readDouble()
                checked = parcel.readByte() != 0.toByte()
                selTicket = parcel.readParcelable(CustomerTicketModel::class.java.classLoader)
                selCoupon = parcel.readParcelable(CustomerCouponModel::class.java.classLoader)
                // Nested lines are read with Consume's own CREATOR, so each child is a full
                // Consume read the same way, recursively.
                mealGroupIdArr = parcel.createTypedArrayList(CREATOR)
            }

            @SerializedName("CheckTicketId")
            var checkTicketId: String? = null

            /**
             * 消费Id
             */
            @SerializedName("ConsumeId")
            var consumeId: String? = null

            /**
             * SectionEntity flag; a header row never counts in hasChoosed.
             */
            override var isHeader: Boolean = false


            /**
             * 数量
             */
            @SerializedName("Count")
            var count: Double = 0.0

            /**
             * 团购id
             */
            @SerializedName("CouponGroupId")
            var couponGroupId: String? = null

            /**
             * Defaults to 0 when the key is absent.
             */
            @SerializedName("CouponGroupType")
            var couponGroupType: Int = 0

            /**
             * 团购实际支付
             */
            @SerializedName("RealCouponGroupPrice")
            var realCouponGroupPrice: Double = 0.0

            /**
             * 团购代金券抵扣额
             */
            @SerializedName("CouponGroupPrice")
            var couponGroupPrice: Double = 0.0

            /**
             * 团购实际抵扣
             */
            @SerializedName("CouponGroupDeductionAmount")
            var couponGroupDeductionAmount: Double = 0.0

            /**
             * 团购券码
             */
            @SerializedName("CouponGroupCode")
            var couponGroupCode: String? = null

            /**
             * 团购名称
             */
            @SerializedName("CouponGroupName")
            var couponGroupName: String? = null

            /**
             * 创建时间
             */
            @SerializedName("CTime")
            var cTime: String? = null


            /**
             * 折扣金额
             */
            @SerializedName("DiscMoney")
            var discMoney: Double = 0.0

            /**
             * 优惠金额
             */
            @SerializedName("Discount")
            var discount: Double = 0.0

            /**
             * 安排性别
             */
            @SerializedName("DispatchSex")
            var dispatchSex: Int? = null

            /**
             * 时长
             */
            @SerializedName("Duration")
            var duration: Int? = null

            /**
             * 结束时间
             */
            @SerializedName("ETime")
            var eTime: String? = null

            /**
             * receivableAmount subtracts the absolute value, so a negative or positive
             * FullcutMoney lowers the line the same way.
             */
            @SerializedName("FullcutMoney")
            var fullcutMoney: Double = 0.0

            /**
             * 手牌码
             */
            @SerializedName("HandCardCode")
            var handCardCode: String? = null

            /**
             * 手牌开台时间
             */
            @SerializedName("HandCardOpenTime")
            var handCardOpenTime: String? = null

            /**
             * Unannotated set, so each hand card code is held once.
             */
            var handCardCodes: MutableSet<String>? = null

            /**
             * 是否已退单
             */
            @SerializedName("IsCancel")
            var isCancel: Boolean = false

            /**
             * 是否加班
             */
            @SerializedName("IsAddWork")
            var isAddWork: Boolean? = null

            /**
             * Mapped to a one-word label by clockStrSort; a null or unlisted code gives an empty
             * label.
             */
            @SerializedName("ClockType")
            var clockType: Int? = null

            @SerializedName("IsAddClass")
            var isAddClass: Boolean = false

            /**
             * 是否临时加钟
             */
            @SerializedName("IsAddClassTemp")
            var isAddClassTemp: Boolean = false

            /**
             * 是否允许用卡支付
             */
            @SerializedName("CardIsAllowPay")
            var cardIsAllowPay: Boolean? = null

            /**
             * 允许下钟时间
             */
            @SerializedName("AllowDownClockTime")
            var allowDownClockTime: String? = null

            @SerializedName("IsDelay")
            var isDelay: Boolean? = null

            /**
             * 可抵用次数
             */
            @SerializedName("CanFullcutCount")
            var canFullcutCount: Double? = null

            /**
             * 是否能折扣
             */
            @SerializedName("IsDisc")
            var canDisc: Boolean? = null

            /**
             * 是否赠送
             */
            @SerializedName("IsDonate")
            var isDonate: Boolean = false

            /**
             * 是否强制下钟
             */
            @SerializedName("IsForceDown")
            var isForceDown: Boolean? = null

            /**
             * 是否减免
             */
            @SerializedName("IsFullcut")
            var isFullcut: Boolean = false

            @SerializedName("IsFullcutTearOpen")
            var isFullcutTearOpen: Boolean? = null


            /**
             * 是否通知单
             */
            @SerializedName("IsNotice")
            var isNotice: Boolean? = false

            /**
             * A non-empty value makes isPlatformMeiTuan true.
             */
            @SerializedName("MtDealId")
            var mtDealId: String? = null

            /**
             * 抖音券Id
             */
            @SerializedName("DouyinVId")
            var vId: String? = null

            /**
             * 抖音券验证码
             */
            @SerializedName("DouyinCertId")
            var certId: String? = null

            /**
             * 是否仅限现金
             */
            @SerializedName("IsOnlyCash")
            var isOnlyCash: Boolean? = null

            @SerializedName("IsOut")
            var isOut: Boolean? = null

            /**
             * 是否已结账
             */
            @SerializedName("IsSettle")
            var isSettle: Boolean = false

            /**
             * 项目类型
             */
            @SerializedName("ItemCategory")
            var itemCategory: Int? = null

            /**
             * 项目编号
             */
            @SerializedName("ItemCode")
            var itemCode: String? = null

            /**
             * 项目id
             */
            @SerializedName("ItemId")
            var itemId: String? = null

            /**
             * 项目名称
             */
            @SerializedName("ItemName")
            var itemName: String? = null

            /**
             * 关联手牌码
             */
            @SerializedName("LinkHandCardCode")
            var linkHandCardCode: String? = null

            /**
             * 通知单id
             */
            @SerializedName("NoticeId")
            var noticeId: String? = null

            @SerializedName("OpenId")
            var openId: String? = null

            @SerializedName("OpenName")
            var openName: String? = null


            /**
             * 单价
             */
            @SerializedName("Price")
            var price: Double = 0.0

            /**
             * 优先级
             */
            @SerializedName("Priority")
            var priority: String? = null

            /**
             * 剩余时间
             */
            @SerializedName("RemainTime")
            var remainTime: Int? = null

            /**
             * 房间代码
             */
            @SerializedName("RoomCode")
            var roomCode: String? = null

            /**
             * 房间名称
             */
            @SerializedName("RoomName")
            var roomName: String? = null

            /**
             * 房间ID
             */
            @SerializedName("RoomId")
            var roomId: String? = null

            /**
             * 前台代码
             */
            @SerializedName("SalesCode")
            var salesCode: String? = null

            /**
             * No SerializedName, so Gson matches it only by the field name SkuName exactly as
             * written.
             */
            var SkuName: String? = null

            /**
             * 前台名称
             */
            @SerializedName("SalesName")
            var salesName: String? = null

            /**
             * 结账单Id
             */
            @SerializedName("SettleId")
            var settleId: String? = null

            /**
             * 状态
             */
            @SerializedName("State")
            var state: Int? = null

            /**
             * 开钟时间
             */
            @SerializedName("STime")
            var sTime: String? = null

            /**
             * 技师性别,0: 女 1: 男
             */
            @SerializedName("TechSex")
            var techSex: Int? = null

            /**
             * 技师Id
             */
            @SerializedName("TechId")
            var techId: String? = null

            /**
             * 技师代号
             */
            @SerializedName("TechCode")
            var techCode: String? = null

            /**
             * 技师名称
             */
            @SerializedName("TechName")
            var techName: String? = null

            /**
             * 等待时间
             */
            @SerializedName("WaitTime")
            var waitTime: String? = null

            /**
             * 实际团购Id
             */
            @SerializedName("RealCouponGroupId")
            var mRealCouponGroupId: String? = null

            /**
             * 券信息
             */
            @SerializedName("Ticket")
            var ticket: Ticket? = null

            @SerializedName("TicketList")
            var ticketList: MutableList<Ticket>? = null

            /**
             * 下单来源
             */
            val SysStr: String
                get() {
                    // Maps the source code in SysId to a label; both 1 and 90 give PC, and a null
                    // or unlisted code gives an empty string.
                    return when (SysId) {
                        "1" -> {
                            "PC"
                        }
                        "90" -> {
                            "PC"
                        }
                        "60" -> {
                            "5寸报钟器"
                        }
                        "61" -> {
                            "7寸报钟器"
                        }
                        "91" -> {
                            "安卓楼面"
                        }
                        "92" -> {
                            "安卓技师"
                        }
                        "93" -> {
                            "iOS楼面"
                        }
                        "94" -> {
                            "iOS技师"
                        }
                        "95" -> {
                            "小程序"
                        }
                        "97" -> {
                            "Pad"
                        }
                        "100" -> {
                            "鸿蒙楼面"
                        }
                        "101" -> {
                            "鸿蒙技师"
                        }
                        else -> {
                            ""
                        }
                    }
                }

            /**
             * ItemCheckable flag; hasChoosed needs it together with a non-header, choosable row.
             */
            override var checked: Boolean = false

            @SerializedName("ConsumeRemark")
            var consumeRemark: String? = null

            /**
             * 套餐分组Id
             */
            @SerializedName("MealGroupId")
            var mealGroupId: String? = null

            @SerializedName("FullcutId")
            var fullcutId: String? = null

            @SerializedName("CouponId")
            var couponId: String? = null

            /**
             * Unannotated, so Gson fills it only from a key named exactly SysId; SysStr reads it.
             */
            var SysId: String? = null
                /**
                 * Gson writes fields by reflection, so the private setter does not stop parsing,
                 * but no other class can assign it.
                 */
                private set

            /**
             * Client-side figures for this line, parcelled along with the server fields.
             */
            var total: Double = 0.0

            //已经支付的金额
            var paied: Double = 0.0

            //未付
            var unpay: Double = 0.0
            var status: Int = 0

            /**
             * 项目折扣比例
             */
            var discRatio: Double = 0.0

            /**
             * 已选抵用券
             */
            var selTicket: CustomerTicketModel? = null

            /**
             * 已选团购券
             */
            var selCoupon: CustomerCouponModel? = null

            /**
             * The three platform checks read different fields, so more than one can be true at
             * once.
             */
            val isPlatformMeiTuan: Boolean
                get() = !mtDealId.isNullOrEmpty()

            val isPlatformDouYin: Boolean
                get() = !certId.isNullOrEmpty()

            /**
             * Delegates to the String? extension xIsMoFangTuanGouCode on the coupon code.
             */
            val isPlatformMoFang: Boolean
                get() = couponGroupCode.xIsMoFangTuanGouCode()

        /**
         * 项目类型文字
         */
        val typeText: String
            get() {
                // 1 gives the main-item label, 2 the add-on label, 3 the goods label, and 4 and 5
                // share the package label; null or any other code gives the unknown label. The xIs
                // getters below test the same codes, and null matches none of them.
                return when (itemCategory) {
                    1 -> "主项"
                    2 -> "附项"
                    3 -> "商品"
                    4, 5 -> "套餐"
                    else -> "未知"
                }
            }

            /**
             * 是否项目
             */
            val xIsXiangMu get() = listOf<Int?>(1,2).contains(itemCategory)
            /**
             * 是否商品
             */
            val xIsShangPin get() = listOf<Int?>(3).contains(itemCategory)

            /**
             * 是否套餐
             */
            val xIsTaoCan get() = listOf<Int?>(4, 5).contains(itemCategory)

            /**
             * 是否固定套餐
             */
            val xIsTaoCanGuDing get() = listOf<Int?>(4).contains(itemCategory)

            /**
             * 是否自选套餐
             */
            val xIsTaoCanZiXuan get() = listOf<Int?>(5).contains(itemCategory)

            /**
             * 是否等待
             */
            val xIsClockDengDai get() = state == 1

            /**
             * 技师性别图标
             */
            val techSexImgWhite: Int
                get() = when (techSex) {
                    // 1 and 0 choose the two gendered icons; null or any other value falls back to
                    // icon_sex_child_1.
                    1 -> R.mipmap.icon_sex_male
                    0 -> R.mipmap.icon_sex_female
                    else -> R.mipmap.icon_sex_child_1
                }

            /**
             * 是否可选择单子
             */
            val isChoosable: Boolean
                get() = !isCancel && !isSettle && !isDonate

            /**
             * 是否已选择单子(getter)
             */
            val hasChoosed: Boolean
                get() = checked && !isHeader && isChoosable

            /**
             * 是否有项目折扣
             */
            val isDisc: Boolean
                get() = discount != 0.0

            /**
             * 计算出单项的优惠后价格(减免的钱,实际的钱)
             * @param isWhole 是否整单计算
             */
            fun singleDiscount(ctx: App, discPercent: Double, isWhole: Boolean = false): Pair<Double, Double> {
                // This local copy shadows the property; total is the line before any discount.
                val count = count
                val total = price * count
                // discPercent is the share taken off, not the share kept: price 100, count 2 and
                // discPercent 0.1 give total 200 and subDisc 20.
                val subDisc = total * discPercent
                //  整单且折扣类型为1时直接取金额, 否则按门店设置处理
                val disc = ctx.orgSet?.let {
                    // Only a whole-order call with disCountType 1 uses the plain getMoney value;
                    // every other case, a null orgSet included, goes through discountMoney.
                    if (isWhole && it.disCountType == 1) {
                        subDisc.getMoney().toDouble()
                    } else {
                        subDisc.discountMoney(ctx)
                    }
                } ?: subDisc.discountMoney(ctx)
                // What is left after the store-adjusted reduction; a disc of 20 on a total of 200
                // leaves 180, and the pair returned is reduction first, remainder second.
                val finDisc = total - disc
                //  拼接 pair
                return disc.getMoney().getDoubleValue() to finDisc.getMoney().getDoubleValue()
            }

            /**
             * 团购抵扣金额
             */
            fun getCouponDKPrice(): Double {
                // Example: realCouponGroupPrice 100 and couponGroupPrice 80 give 20; a larger
                // couponGroupPrice gives a negative value, which receivableAmount clamps to 0.
                return this.realCouponGroupPrice - this.couponGroupPrice
            }

            /**
             * 小计:
             * @param isUseDiscount 是否使用打折
             */
            fun receivableAmount(isUseDiscount: Boolean = true): Double {
                // 赠单单项按0结算
                if (isDonate) return 0.0

                // amount is the line after item discount; tmpAmount2 is the same line without item
                // discount, used when discounts must be ignored.
                val amount: Double
                val tmpAmount2: Double

                // Group-buy lines, those with a non-empty couponGroupId, are priced by
                // getCouponDKPrice alone, so discount and fullcutMoney do not apply and both
                // figures are equal.
                if (isGroupBuy) {
                    amount = getCouponDKPrice()
                    tmpAmount2 = amount
                } else {
                    // A fullcut line skips the item discount; any other line loses both the
                    // discount and the absolute fullcut amount. Example: price 50, count 2,
                    // discount 10 and fullcutMoney -5 give 85.
                    amount = if (this.isFullcut) this.price * this.count - Math.abs(this.fullcutMoney)
                    else this.price * this.count - this.discount - Math.abs(this.fullcutMoney)
                    // The same example without the discount: 100 - 5 = 95.
                    tmpAmount2 = this.price * this.count - Math.abs(this.fullcutMoney)
                }
                // Negative results clamp to 0, so no line lowers the bill below zero.
                var amount2 = if (amount <= 0) 0.0 else amount
                var tmpAmount4 = if (tmpAmount2 <= 0) 0.0 else tmpAmount2
                // 不使用打折或已选券时不扣除优惠
                if (!isUseDiscount || selCoupon != null || selTicket != null) {
                    // A chosen coupon or ticket replaces the item discount: with selTicket set,
                    // the example above gives 95 instead of 85.
                    amount2 = tmpAmount4
                }
                // The result goes through getOe before it is returned.
                return amount2.getOe()
            }

            // 属于套餐分组的消费计为0
            val receivableAmountTakeOutCombo: Double
                get() {
                    // A line whose consumeId is in the global locMealGroupConsumeList counts 0;
                    // when that list is null the when sees null and takes the else branch, the
                    // full receivableAmount.
                    return when (locMealGroupConsumeList?.map { it.consumeId }?.contains(consumeId)) {
                        true -> {

                            0.0
                        }
                        else -> this.receivableAmount()
                    }
                }

        // 属于套餐分组的消费计为0
        val receivableNotDiscountAmountTakeOutCombo: Double
            get() {
                // Same combo rule with discounts ignored, so the else branch gives the
                // undiscounted amount, 95 in the earlier example.
                return when (locMealGroupConsumeList?.map { it.consumeId }?.contains(consumeId)) {
                    true -> {

                        0.0
                    }
                    else -> this.receivableAmount(false)
                }
            }

            /**
             * Same codes as xIsTaoCan, tested with direct comparisons.
             */
            val isTC45 get() = itemCategory == 4 || itemCategory == 5

            //是否是项目且为通知单
            val isXiangMuHasNoticeNoSettle: Boolean
                get() {
                    // Only categories 1 and 2 qualify; a null isNotice counts as false.
                    if (!(itemCategory == 1 || itemCategory == 2)) {
                        return false
                    }
                    return isNotice == true
                }

            //项目待安排
            val isWaitNoSettle: Boolean
                get() {
                    // The state test of xIsClockDengDai, limited to the categories that xIsXiangMu
                    // accepts.
                    return if (!(itemCategory == 1 || itemCategory == 2)) {
                        false
                    } else {
                        state == 1
                    }
                }

            /**
             * 是否团购
             */
            val isGroupBuy: Boolean
                get() = !this.couponGroupId.isNullOrEmpty()

            //状态标记
            val flagRes: Int?
                get() {
                    // Settled wins over cancelled, and cancelled over donated, when several flags
                    // are set; flagStr and flagColor follow the same order.
                    return if (isSettle) R.mipmap.flag_paied
                    else if (isCancel) R.mipmap.flag_refund
                    else if (isDonate) R.mipmap.flag_given
                    else null
                }

            val flagStr: String
                get() {
                    return if (isSettle) "已结账"
                    else if (isCancel) "退单"
                    else if (isDonate) "赠单"
                    else ""
                }

            val flagColor: Int
                get() {
                    // Returns a colour resource id, white when no flag applies.
                    return if (isSettle) R.color.color_ccc
                    else if (isCancel) R.color.c_g_1
                    else if (isDonate) R.color.c_b_1
                    else R.color.white
                }

            //状态图标
            val stateRes: Int?
                get() {
                    // Tests cancelled before settled, the reverse of flagRes, so a line that is
                    // both shows the cancel icon here and the paid flag there.
                    return if (isCancel) R.mipmap.ic_bill_cancel
                    else if (isSettle) R.mipmap.ic_bill_settle
                    else null
                }

            //类型标记文字
            val typeStr: String
                get() {
                    // Priority: donated, fullcut, group buy, item discount, notice; only the first
                    // match is shown, and typeColor follows the same order.
                    return if (isDonate) "赠单"
                    else if (isFullcut) "减免"
                    else if (!couponGroupId.isNullOrEmpty()) "团购"
                    else if (isDisc) "单折"
                    else if (isNotice == true) "通知单"
                    else ""
                }

            //类型标记颜色
            val typeColor: Int
                get() {
                    // Every branch gives an ARGB colour int.
                    return if (isDonate) Color.parseColor("#3997DF")
                    else if (isFullcut) Color.parseColor("#F3A21F")
                    else if (!couponGroupId.isNullOrEmpty()) Color.parseColor("#E4525E")
                    else if (isDisc) Color.parseColor("#9151FF")
                    else if (isNotice == true) Color.parseColor("#70916A")
                    else Color.WHITE
                }

            //项目名字颜色
            val nameColor: Int
                get() {
                    // Like the other colour getters in this class apart from typeColor, this
                    // returns a colour resource id that must be resolved before use; typeColor
                    // returns a colour int from Color.parseColor.
                    return if (isSettle || isCancel) R.color.color_ccc
                    else if (isDonate) R.color.color_title
                    else R.color.color_title
                }

            //应收金额
            val receivableAmountColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //总金额
            val totalAmountColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //单价
            val priceColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //数量
            val countColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //技师名字
            val techNameColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //报钟器名字
            val clockNameColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //报钟器-时长
            val clockDurationColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //前台
            val salesColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //开始-结束时间
            val timeColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else R.color.color_title
                }

            //手牌项目信息
            val handCardColor: Int
                get() {
                    return if (isSettle || isCancel) R.color.color_ccc
                    else if (isDonate) R.color.color_666
                    else R.color.color_666
                }

            //操作人-查看
            val infoColor: Int
                get() {
                    // The only one of these getters that also greys donated lines.
                    return if (isSettle || isCancel || isDonate) R.color.color_ccc
                    else R.color.color_999
                }

            //金额
            val amountColor: Int
                get() {
                    // Red only for a positive discount, while isDisc is true for any non-zero
                    // discount, negative included.
                    return if (isSettle || isCancel) R.color.color_ccc
                    else if (discount > 0) R.color.red
                    else R.color.color_title
                }

            val clockStrSort: String
                get() {
                    // Codes 1 to 6 map to short labels; null or any other code gives an empty
                    // string.
                    return when (clockType) {
                        1 -> "轮"
                        2 -> "点"
                        3 -> "Call"
                        4 -> "加"
                        5 -> "选"
                        6 -> "M"
                        else -> ""
                    }
                }


            /**
             * 收银详情排序Key值
             */
            val xCashierDetailSortKey: String by lazy {

                //  退单-已结账-其他:
                val orderA = when {
                    //退单
                    isCancel -> 2
                    //已结
                    isSettle -> 1
                    //其他
                    else -> 9
                }
                //  项目-商品-套餐:
                val orderB = when {
                    //项目
                    xIsXiangMu -> 9
                    //商品
                    xIsShangPin -> 8
                    //套餐
                    xIsTaoCan -> 7
                    else -> 0
                }
                //  创建时间:
                val orderC = cTime.xApiTimeToDate()?.time ?: 0L

                "$orderA $orderB $orderC"
            }

            /**
             * Writes in the order the Parcel constructor reads; nullable values go through
             * writeValue and non-null Booleans through a single byte.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Pairs with createTypedArrayList(Ticket) in the reading constructor.
                dest.writeTypedList(ticketList)
                dest.writeString(allowDownClockTime)
                dest.writeValue(canFullcutCount)
                dest.writeValue(cardIsAllowPay)
                dest.writeValue(isAddWork)
                dest.writeValue(clockType)
                dest.writeString(consumeId)
                dest.writeDouble(count)
                dest.writeString(couponGroupId)
                dest.writeInt(couponGroupType)
                dest.writeDouble(realCouponGroupPrice)
                dest.writeDouble(couponGroupPrice)
                dest.writeDouble(couponGroupDeductionAmount)
                dest.writeString(couponGroupCode)
                dest.writeString(couponGroupName)
                dest.writeString(cTime)
                dest.writeDouble(discMoney)
                dest.writeDouble(discount)
                dest.writeValue(dispatchSex)
                dest.writeValue(duration)
                dest.writeString(eTime)
                dest.writeDouble(fullcutMoney)
                dest.writeString(handCardCode)
                dest.writeString(handCardOpenTime)
                dest.writeByte(if (isCancel) 1 else 0)
                dest.writeByte(if (isAddClassTemp) 1 else 0)
                dest.writeValue(isDelay)
                dest.writeValue(canDisc)
                dest.writeByte(if (isDonate) 1 else 0)
                dest.writeValue(isForceDown)
                dest.writeByte(if (isFullcut) 1 else 0)
                dest.writeValue(isFullcutTearOpen)
                dest.writeValue(isNotice)
                dest.writeValue(isOnlyCash)
                dest.writeValue(isOut)
                dest.writeByte(if (isSettle) 1 else 0)
                dest.writeValue(itemCategory)
                dest.writeString(itemCode)
                dest.writeString(itemId)
                dest.writeString(itemName)
                dest.writeString(linkHandCardCode)
                dest.writeString(noticeId)
                dest.writeString(openId)
                dest.writeString(openName)
                dest.writeDouble(price)
                dest.writeString(priority)
                dest.writeValue(remainTime)
                dest.writeString(roomCode)
                dest.writeString(roomId)
                dest.writeString(roomName)
                dest.writeString(salesCode)
                dest.writeString(salesName)
                dest.writeString(settleId)
                dest.writeValue(state)
                dest.writeString(sTime)
                dest.writeValue(techSex)
                dest.writeString(techId)
                dest.writeString(techCode)
                dest.writeString(techName)
                dest.writeString(waitTime)
                dest.writeString(mRealCouponGroupId)
                // flags pass through to the nested Parcelables.
                dest.writeParcelable(ticket, flags)
                dest.writeByte(if (isHeader) 1 else 0)
                dest.writeInt(childSize)
                dest.writeByte(if (isExpand) 1 else 0)
                dest.writeDouble(total)
                dest.writeDouble(paied)
                dest.writeDouble(unpay)
                dest.writeInt(status)
                dest.writeDouble(discRatio)
                dest.writeByte(if (checked) 1 else 0)
                dest.writeParcelable(selTicket, flags)
                dest.writeParcelable(selCoupon, flags)
                // Child lines are written through this same method, recursively.
                dest.writeTypedList(mealGroupIdArr)
            }

            /**
             * Nothing in this class writes file descriptors, so it returns 0.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Section-list state for a header row, unannotated and parcelled.
             */
            var childSize: Int = 0

            /**
             * Nested lines, written and read recursively with this class's CREATOR.
             */
            var mealGroupIdArr: List<Consume>? = null

            var parentTaoCanConsumeId: String? = null

            /**
             * Rows start expanded; the parcel keeps whatever value is set.
             */
            var isExpand: Boolean = true

            /**
             * Android looks up a Parcelable's creator by the name CREATOR; the reading constructor
             * also passes it to createTypedArrayList for nested lines.
             */
            companion object CREATOR : Parcelable.Creator<Consume> {

                override fun createFromParcel(parcel: Parcel): Consume {
                    return Consume(parcel)
                }

                /**
                 * Slots start null, as Parcelable.Creator arrays are meant to.
                 */
                override fun newArray(size: Int): Array<Consume?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unannotated fields, so Gson maps only JSON keys that match these names exactly, capitals
         * included.
         */
        class Customer {
            var CorsOrgId: String? = null
            var CorsOrgName: String? = null
            var CustomerId: String? = null
            var CustomerName: String? = null
            var CustomerNo: String? = null
            var Gender: Int? = null
            var HandCardCode: String? = null
            var Phone: String? = null
            var RoomCode: String? = null
        }

        /**
         * Remark pair for one hand card; the Parcel carries handCardCode first and handCardRemark
         * second.
         */
        class HandCardRemarkModel() : Parcelable {
            /**
             * 手牌
             */
            @SerializedName("Code")
            var handCardCode: String? = null

            /**
             * 备注
             */
            @SerializedName("Mark")
            var handCardRemark: String? = null

            /**
             * Reads in the order writeToParcel writes: code, then remark.
             */
            constructor(parcel: Parcel) : this() {
                handCardCode = parcel.readString()
                handCardRemark = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(handCardCode)
                parcel.writeString(handCardRemark)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<HandCardRemarkModel> {

                override fun createFromParcel(parcel: Parcel): HandCardRemarkModel {
                    return HandCardRemarkModel(parcel)
                }

                override fun newArray(size: Int): Array<HandCardRemarkModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        //消费项目
        class Item() : Parcelable {
            /**
             * 数量
             */
            @SerializedName("Count")
            var count: Double? = null

            /**
             * 手牌开台时间
             */
            @SerializedName("HCOpenTime")
            var hCOpenTime: String? = null

            /**
             * 商品名字
             */
            @SerializedName("ItemName")
            var itemName: String? = null

            /**
             * 单价
             */
            @SerializedName("Price")
            var price: Double? = null

            /**
             * 房间代码
             */
            @SerializedName("RoomCode")
            var roomCode: String? = null

            /**
             * Nullable numbers go through readValue, so a missing count or price comes back as
             * null, not 0.
             */
            constructor(parcel: Parcel) : this() {
                count = parcel.readValue(Double::class.java.classLoader) as? Double
                hCOpenTime = parcel.readString()
                itemName = parcel.readString()
                price = parcel.readValue(Double::class.java.classLoader) as? Double
                roomCode = parcel.readString()
            }

            /**
             * Same field order as the reading constructor: count, open time, name, price, room
             * code.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(count)
                parcel.writeString(hCOpenTime)
                parcel.writeString(itemName)
                parcel.writeValue(price)
                parcel.writeString(roomCode)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Item> {

                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(parcel)
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
