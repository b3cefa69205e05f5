/*
 * Gson models for a customer-detail response, optionally carried between Android components as
 * Parcels. Gson fills ResGetCustomerDetailInfoModel.retData, whose GetCustomerEntry holds a card
 * list, two grouped collections for coupons and tickets, and a customer record typed in
 * ResGetCustomerListModel. GetCustomerCardListEntry is one wide flat record used for all three
 * kinds of rows, so each row fills only the fields its JSON supplies. Its writeToParcel and Parcel
 * constructor must write and read fields in the same order. Only the fields they list survive a
 * Parcel round trip. GetCustomerCouponsEntry carries just one int through a Parcel.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Outer wrapper. Gson reads the payload under the "RetData" key into retData, which stays null
 * when that key is absent or null.
 */
class ResGetCustomerDetailInfoModel {
    @SerializedName("RetData")
    var retData:GetCustomerEntry? = null
     /**
      * The coupon and ticket groups share GetCustomerCouponsListEntry, so both arrive split into
      * the same available, unavailable and used buckets. Any of the four fields may be null if the
      * server omits it.
      */
     class GetCustomerEntry{
        // 会员卡列表
        @SerializedName("CustomerCardList")
        var customerCardList: List<GetCustomerCardListEntry>? = null
        // 优惠券列表 CustomerCoupons
        @SerializedName("CustomerCoupons")
        var customerCoupons: GetCustomerCouponsListEntry? = null
        // 电子券列表 CustomerTicket
        @SerializedName("CustomerTicket")
        var customerTicket: GetCustomerCouponsListEntry? = null
        // 顾客信息
        @SerializedName("CustomerAggregatedInfo")
        var customerAggregatedInfo: ResGetCustomerListModel.GetCustomerRecordEntry? = null

    }


    /**
     * One record shape serves card rows, coupon rows and ticket rows, because
     * GetCustomerCouponsListEntry also holds this type. Because the no-arg constructor exists,
     * Gson starts each object from the declared initializers. JSON keys that are missing leave
     * those defaults in place.
     */
    class GetCustomerCardListEntry:Parcelable{

        /**
         * This nested type is separate from GetCustomerCouponsEntry.ItemListModel, although both
         * have the same three fields. The two types cannot be assigned to each other.
         */
        class ItemListModel {
            @SerializedName("ItemId")
            var itemId: String? = null
            @SerializedName("ItemName")
            var itemName: String? = null
            /**
             * Gson leaves a primitive Int unchanged when the JSON value is null. A missing or null
             * ItemCount therefore reads as 0, not null.
             */
            @SerializedName("ItemCount")
            var itemCount: Int = 0
        }

        // 余额
        @SerializedName("Balance")
        var balance: Double = 0.toDouble()
        @SerializedName("BirthDay")
        var birthDay: String? = null
        @SerializedName("CardTypeId")
        var cardTypeId: String? = null
        @SerializedName("CardTypeIdMap")
        var cardTypeIdMap: String? = null
        @SerializedName("CardTypeName")
        var cardTypeName: String? = null
        /**
         * This nullable Double goes through the Parcel with writeValue, so a null value survives
         * the round trip as null rather than becoming 0.0.
         */
        @SerializedName("CardUseableMoney")
        var cardUseableMoney: Double? = null
        @SerializedName("CardConsumeRatio")
        var cardConsumeRatio: Double? = null
        // 卡的优惠券张数
        @SerializedName("CardCouponListCount")
        var cardCouponListCount: Int? = null
        // 卡的赠送次数
        @SerializedName("CardGivenListCount")
        var cardGivenListCount: Int? = null
        // 卡的计次项目次数
        @SerializedName("CardTicketListCount")
        var cardTicketListCount: Int? = null
        @SerializedName("CardNo")
        var cardNo: String? = null
        @SerializedName("CardPing")
        var cardPing: String? = null
        @SerializedName("CardState")
        var cardState: Int? = null
        /**
         * The serialized key is lowercase "cnt", unlike the capitalised keys elsewhere. Gson
         * matching is case-sensitive, so "Cnt" would not fill this field.
         */
        @SerializedName("cnt")
        var cnt: Int? = null
        @SerializedName("CupId")
        var cupId: String? = null
        @SerializedName("DailyConsumeType")
        var dailyConsumeType: Int? = null
        // 每日最低消费金额
        @SerializedName("DailyAmount")
        var dailyAmount: Double? = null
        @SerializedName("IsGroup")
        var isGroup: Int? = null
        @SerializedName("IsIntegral")
        var isIntegral: Boolean? = null
        @SerializedName("Consume")
        var consume: Double? = null
        @SerializedName("EveryConsumeType")
        var everyConsumeType: Int? = null
        // 单次最低消费金额
        @SerializedName("EveryAmount")
        var everyAmount: Double? = null
        // 卡的过期时间
        @SerializedName("ExpireTime")
        var expireTime: String? = null
        // 卡的id
        @SerializedName("Id")
        var id: String? = null
        // 积分数
        @SerializedName("Integral")
        var integral: Int? = null
        // 积分抵现比
        @SerializedName("IntegralCashRatio")
        var integralCashRatio: Double? = null
        // 积分换算比
        @SerializedName("IntegralSettleRatio")
        var integralSettleRatio: Double? = null
        // 是否允许使用积分 卡的是否可用积分支付
        @SerializedName("IsAllowIntegralPay")
        var isAllowIntegralPay: Boolean? = null
        // 是否绑定Sms
        @SerializedName("IsBindSMS")
        var isBindSMS: Boolean? = null
        // 卡密码是否是默认
        @SerializedName("IsDefaultPwd")
        var isDefaultPwd: Boolean? = null
        // 卡内余额是否可以转赠
        @SerializedName("IsDonate")
        var isDonate: Boolean? = null
        // 计次卡的剩余项目是否可转赠
        @SerializedName("IsGift")
        var isGift: Boolean? = null
        @SerializedName("IsOverdue")
        var isOverdue: Boolean? = null
        // 卡的最后使用时间
        @SerializedName("LastUseTime")
        var lastUseTime: String? = null
        @SerializedName("MemberId")
        var memberId: String? = null
        @SerializedName("MemberName")
        var memberName: String? = null
        @SerializedName("MemberPhone")
        var memberPhone: String? = null
        @SerializedName("OpenTime")
        var openTime: String? = null
        @SerializedName("Operator")
        var operator: String? = null
        // 开卡的操作员
        @SerializedName("OptId")
        var optId: String? = null
        // 开卡的时间
        @SerializedName("OptTime")
        var optTime: String? = null
        @SerializedName("OrgId")
        var orgId: String? = null
        @SerializedName("OrgName")
        var orgName: String? = null
        // 卡的过期值
        @SerializedName("Overdue")
        var overdue: Double? = null
        @SerializedName("Password")
        var password: String? = null
        @SerializedName("RealityBalance")
        var realityBalance: Double? = null
        @SerializedName("Remark")
        var remark: String? = null
        @SerializedName("Sex")
        var sex: Int? = null
        @SerializedName("State")
        var state: Int? = null
        @SerializedName("Total")
        var total: Double? = null
        @SerializedName("Donate")
        var donate: Double? = null
        @SerializedName("DonateBalance")
        var donateBalance: Double? = null
        @SerializedName("IsEquity")
        var isEquity: Int? = null
        // 是否储值卡
        @SerializedName("IsCurrency")
        var isCurrency: Int? = null
        // 是否计次卡
        var isTicket: Int = 0
        // 卡的现有价值
        @SerializedName("Reality")
        var reality: Double? = null
        // 卡名称
        @SerializedName("Name")
        var name: String? = null

        /**
         * itemList is not written by writeToParcel. An entry rebuilt from a Parcel always has
         * itemList null, even when the sender had items.
         */
        @SerializedName("ItemList")
        var itemList: List<ItemListModel>? = null

        @SerializedName("BuyTime")
        var buyTime: String? = null

        @SerializedName("CorsOrgName")
        var corsOrgName: String? = null
        /**
         * sumNum, sumNotUsedNum and useNum are primitive Ints that default to 0. They are not part
         * of this class's Parcel form.
         */
        @SerializedName("SumNum")
        var sumNum: Int = 0
        @SerializedName("SumNotUsedNum")
        var sumNotUsedNum: Int = 0
        @SerializedName("UseNum")
        var useNum: Int = 0
        @SerializedName("StartTime")
        var startTime: String? = null
        @SerializedName("EndTime")
        var endTime: String? = null
        /**
         * This field is typed nullable but starts at 0, so it is null only when the JSON
         * explicitly sends null.
         */
        @SerializedName("ExpireType")
        var expireType: Int? = 0
        // 优惠券优惠金额
        @SerializedName("DeductionAmount")
        var deductionAmount: Double = 0.toDouble()
        // 优惠券折扣
        @SerializedName("Discount")
        var discount: Double = 0.toDouble()
        /**
         * amountLimit starts at 0.0 but may become null from JSON. It is parcelled with writeValue
         * as the last field, so null is preserved.
         */
        @SerializedName("AmountLimit")
        var amountLimit: Double? = 0.toDouble()
        // 优惠券名称
        @SerializedName("CouponName")
        var couponName: String? = null
        // 优惠券类型
        @SerializedName("CouponType")
        var couponType: Int? = null
        @SerializedName("EffectiveDays")
        var effectiveDays: Int? = null
        @SerializedName("EffectiveType")
        var effectiveType: Int? = null
        // 活动规则
        @SerializedName("RuleDisplay")
        var ruleDisplay: String? = null
        var firstMinCharge: Double? = null
        @SerializedName("CouponFlag")
        var couponFlag: Int? = null

        /**
         * discName and the coupon and ticket fields after it are not written to the Parcel. After
         * a round trip, price is 0.0 and ticketName is null whatever the sender held.
         */
        @SerializedName("DiscName")
        var discName: String? = null

        // 电子券价格
        @SerializedName("Price")
        var price: Double = 0.toDouble()
        // 电子券名称
        @SerializedName("TicketName")
        var ticketName: String? = null
        // 电子券类型
        @SerializedName("TickeType")
        var tickeType: Int = 0

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here is the wire format, and the Parcel constructor must read in exactly this
         * sequence. Strings use writeString, which can carry null. Nullable numbers and booleans
         * use writeValue, which writes a type tag first, so a null Int or Boolean is restored as
         * null. Inserting a field here without the matching read shifts every later read onto the
         * wrong value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.birthDay)
            // balance is a primitive Double and is written with writeDouble. The constructor's
            // readDouble in the second read position matches it; switching one of them to
            // writeValue/readValue alone would misalign the stream.
            dest.writeDouble(this.balance)
            dest.writeValue(this.cardConsumeRatio)
            dest.writeValue(this.cardCouponListCount)
            dest.writeValue(this.cardGivenListCount)
            dest.writeString(this.cardNo)
            dest.writeString(this.cardPing)
            dest.writeValue(this.cardState)
            dest.writeValue(this.cardTicketListCount)
            dest.writeString(this.cardTypeId)
            dest.writeString(this.cardTypeIdMap)
            dest.writeString(this.cardTypeName)
            dest.writeValue(this.cardUseableMoney)
            dest.writeValue(this.cnt)
            dest.writeValue(this.consume)
            dest.writeString(this.cupId)
            dest.writeValue(this.dailyAmount)
            dest.writeValue(this.dailyConsumeType)
            dest.writeValue(this.donate)
            dest.writeValue(this.donateBalance)
            dest.writeValue(this.everyAmount)
            dest.writeValue(this.everyConsumeType)
            dest.writeString(this.expireTime)
            dest.writeString(this.id)
            dest.writeValue(this.integral)
            dest.writeValue(this.integralCashRatio)
            dest.writeValue(this.integralSettleRatio)
            dest.writeValue(this.isAllowIntegralPay)
            dest.writeValue(this.isBindSMS)
            dest.writeValue(this.isDefaultPwd)
            dest.writeValue(this.isDonate)
            dest.writeValue(this.isGift)
            dest.writeValue(this.isGroup)
            dest.writeValue(this.isIntegral)
            dest.writeValue(this.isOverdue)
            dest.writeString(this.lastUseTime)
            dest.writeString(this.memberId)
            dest.writeString(this.memberName)
            dest.writeString(this.memberPhone)
            dest.writeString(this.openTime)
            dest.writeString(this.operator)
            dest.writeString(this.optId)
            dest.writeString(this.optTime)
            dest.writeString(this.orgId)
            dest.writeString(this.orgName)
            dest.writeValue(this.overdue)
            dest.writeString(this.password)
            dest.writeValue(this.reality)
            dest.writeValue(this.realityBalance)
            dest.writeString(this.remark)
            dest.writeValue(this.sex)
            dest.writeValue(this.state)
            dest.writeValue(this.total)
            // firstMinCharge and amountLimit come last, and the reader also reads them last. New
            // fields are safest appended at the end of both methods together.
            dest.writeValue(this.firstMinCharge)
            dest.writeValue(this.amountLimit)

        }

        /**
         * No-arg constructor used by Gson and by code that builds entries by hand. Every field
         * keeps its declared initializer.
         */
        constructor()

        /**
         * Mirrors writeToParcel step for step. Each readString or readValue consumes the next item
         * that the writer produced in the same position.
         */
        constructor(parcel: Parcel){

            this.birthDay = parcel.readString()
            this.balance = parcel.readDouble()
            // readValue returns an untyped object. The safe cast yields the Double, or null when
            // the writer stored null. A boxed type read here must match the writeValue call in the
            // same position.
            this.cardConsumeRatio = parcel.readValue(Double::class.java.classLoader) as? Double
            this.cardCouponListCount = parcel.readValue(Int::class.java.classLoader) as? Int
            this.cardGivenListCount = parcel.readValue(Int::class.java.classLoader) as? Int
            this.cardNo = parcel.readString()
            this.cardPing = parcel.readString()
            this.cardState = parcel.readValue(Int::class.java.classLoader) as? Int
            this.cardTicketListCount = parcel.readValue(Int::class.java.classLoader) as? Int
            this.cardTypeId = parcel.readString()
            this.cardTypeIdMap = parcel.readString()
            this.cardTypeName = parcel.readString()
            this.cardUseableMoney = parcel.readValue(Double::class.java.classLoader) as? Double
            this.cnt = parcel.readValue(Int::class.java.classLoader) as? Int
            this.consume = parcel.readValue(Double::class.java.classLoader) as? Double
            this.cupId = parcel.readString()
            this.dailyAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            this.dailyConsumeType = parcel.readValue(Int::class.java.classLoader) as? Int
            this.donate = parcel.readValue(Double::class.java.classLoader) as? Double
            this.donateBalance = parcel.readValue(Double::class.java.classLoader) as? Double
            this.everyAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            this.everyConsumeType = parcel.readValue(Int::class.java.classLoader) as? Int
            this.expireTime = parcel.readString()
            this.id = parcel.readString()
            this.integral = parcel.readValue(Int::class.java.classLoader) as? Int
            this.integralCashRatio = parcel.readValue(Double::class.java.classLoader) as? Double
            this.integralSettleRatio = parcel.readValue(Double::class.java.classLoader) as? Double
            // Booleans written with writeValue come back as boxed Boolean. A null flag such as
            // isAllowIntegralPay stays null rather than false.
            this.isAllowIntegralPay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.isBindSMS = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.isDefaultPwd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.isDonate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.isGift = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.isGroup = parcel.readValue(Int::class.java.classLoader) as? Int
            this.isIntegral = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.isOverdue = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            this.lastUseTime = parcel.readString()
            this.memberId = parcel.readString()
            this.memberName = parcel.readString()
            this.memberPhone = parcel.readString()
            this.openTime = parcel.readString()
            this.operator = parcel.readString()
            this.optId = parcel.readString()
            this.optTime = parcel.readString()
            this.orgId = parcel.readString()
            this.orgName = parcel.readString()
            this.overdue = parcel.readValue(Double::class.java.classLoader) as? Double
            this.password = parcel.readString()
            // reality is read before realityBalance, matching the writer, which emits reality
            // before realityBalance even though realityBalance is declared first.
            this.reality = parcel.readValue(Double::class.java.classLoader) as? Double
            this.realityBalance = parcel.readValue(Double::class.java.classLoader) as? Double
            this.remark = parcel.readString()
            this.sex = parcel.readValue(Int::class.java.classLoader) as? Int
            this.state = parcel.readValue(Int::class.java.classLoader) as? Int
            this.total = parcel.readValue(Double::class.java.classLoader) as? Double
            this.firstMinCharge = parcel.readValue(Double::class.java.classLoader) as? Double
            // This is the last read, matching the last write of amountLimit. Fields never written
            // keep the initializers from their declarations.
            this.amountLimit = parcel.readValue(Double::class.java.classLoader) as? Double

        }

        /**
         * A companion object named CREATOR becomes a static CREATOR field on the class. Android
         * looks up that field when it unparcels this type.
         */
        companion object CREATOR : Parcelable.Creator<GetCustomerCardListEntry> {
            override fun createFromParcel(parcel: Parcel): GetCustomerCardListEntry {
                return GetCustomerCardListEntry(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Parcelable array
             * contract expects.
             */
            override fun newArray(size: Int): Array<GetCustomerCardListEntry?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Three buckets of coupon or ticket rows, each stored as GetCustomerCardListEntry. A bucket is
     * null when its key is missing, and an empty JSON array gives an empty list.
     */
    class GetCustomerCouponsListEntry {
        // 可用
        @SerializedName("AvailableList")
        var availableList: List<GetCustomerCardListEntry>? = null
        // 不可用
        @SerializedName("NoAvailableList")
        var noAvailableList: List<GetCustomerCardListEntry>? = null
        // 已使用
        @SerializedName("UsedList")
        var usedList: List<GetCustomerCardListEntry>? = null
    }

    /**
     * A separate coupon/ticket record with nullable price, discount and deductionAmount. In
     * GetCustomerCardListEntry those fields are non-null Doubles defaulting to 0.0.
     */
    class GetCustomerCouponsEntry:Parcelable{
        class ItemListModel {
            @SerializedName("ItemId")
            var itemId: String? = null
            @SerializedName("ItemName")
            var itemName: String? = null
            @SerializedName("ItemCount")
            var itemCount: Int = 0
        }


        @SerializedName("CouponId")
        var couponId:String? = null // 优惠券id
        @SerializedName("TicketId")
        var ticketId:String? = null // 电子券id
        @SerializedName("CardTradeId")
        var cardTradeId:String? = null// 交易id
        @SerializedName("BuyTime")
        var buyTime:String? = null// 购买时间
        @SerializedName("ExpireTime")
        var expireTime:String? = null// 过期时间
        @SerializedName("CouponName")
        var couponName:String? = null// 优惠券名称
        @SerializedName("TicketName")
        var ticketName:String? = null// 电子券名称
        /**
         * Kept as an Int flag defaulting to 0 rather than a Boolean, so Gson expects a number
         * under "IsCors".
         */
        @SerializedName("IsCors")
        var isCors:Int = 0// 是否是他店优惠券
        @SerializedName("CouponType")
        var couponType:Int = 0// 优惠券类型
        @SerializedName("TickeType")
        var tickeType:Int = 0// 电子券类型
        @SerializedName("SumNum")
        var sumNum:Int = 0// 总次数
        @SerializedName("SumNotUsedNum")
        var sumNotUsedNum:Int = 0// 未使用次数
        @SerializedName("Price")
        var price:Double? = null// 价格
        @SerializedName("Discount")
        var discount:Double? = null// 折扣
        @SerializedName("DeductionAmount")
        var deductionAmount:Double? = null// 优惠金额
        @SerializedName("ItemList")
        var itemList:List<ItemListModel>? = null// 项目列表



        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only sumNotUsedNum is written. An entry with sumNotUsedNum 3 and couponName set is
         * rebuilt with 3 and a null couponName.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.sumNotUsedNum)
        }

        constructor()

        /**
         * Reads the single int that writeToParcel wrote. The other fields keep their declared
         * defaults.
         */
        constructor(parcel: Parcel){
            this.sumNotUsedNum = parcel.readInt()
        }

        /**
         * A static CREATOR through a named companion object, used by Android to rebuild
         * GetCustomerCouponsEntry from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<GetCustomerCouponsEntry> {
            override fun createFromParcel(parcel: Parcel): GetCustomerCouponsEntry {
                return GetCustomerCouponsEntry(parcel)
            }

            override fun newArray(size: Int): Array<GetCustomerCouponsEntry?> {
                return arrayOfNulls(size)
            }
        }


    }

}
