/*
 * Holds one customer card record that Gson fills from JSON, each field bound to the key in its
 * @SerializedName, while DiscId and appLocalIsAccountBalance carry no annotation. Two derived
 * checks sit on top of the raw fields: whether the card counts as usable and not expired, and the
 * balance that can be spent now. The class is Parcelable so a card can travel between Android
 * components. writeToParcel writes every field in a fixed sequence and the Parcel constructor
 * reads them back in that same sequence, so both lists must change together whenever a field is
 * added, removed or reordered.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.getOe

/**
 * Every JSON-backed field is nullable, so a key missing from the response leaves its field null
 * rather than zero or false, and readers must treat null as a separate case.
 */
class CustomerCardModel :
    Parcelable {
    @SerializedName("Balance")
    var balance: Double? = null

    @SerializedName("CardConsumeRatio")
    var cardConsumeRatio: Double? = null

    @SerializedName("CardCouponListCount")
    var cardCouponListCount: Int? = null

    @SerializedName("CardGivenListCount")
    var cardGivenListCount: Int? = null

    @SerializedName("CardNo")
    var cardNo: String? = null

    @SerializedName("CardPing")
    var cardPing: String? = null

    @SerializedName("CardState")
    var cardState: Int? = null

    @SerializedName("CardTicketListCount")
    var cardTicketListCount: Int? = null

    @SerializedName("CardTypeId")
    var cardTypeId: String? = null

    @SerializedName("CardTypeIdMap")
    var cardTypeIdMap: String? = null

    @SerializedName("CardTypeName")
    var cardTypeName: String? = null

    @SerializedName("CardUseableMoney")
    var cardUseableMoney: Double? = null

    /**
     * Unlike the other keys, this one is lowercase, so the JSON must use exactly "cnt" for the
     * value to bind.
     */
    @SerializedName("cnt")
    var cnt: Int? = null

    @SerializedName("Consume")
    var consume: Double? = null

    @SerializedName("CorsOrgCount")
    var corsOrgCount: Int? = null

    @SerializedName("CustomerId")
    var customerId: String? = null

    @SerializedName("DailyAmount")
    var dailyAmount: Double? = null

    @SerializedName("DailyConsumeType")
    var dailyConsumeType: Int? = null

    @SerializedName("Donate")
    var donate: Double? = null

    @SerializedName("DonateBalance")
    var donateBalance: Double? = null

    @SerializedName("EveryAmount")
    var everyAmount: Double? = null

    @SerializedName("EveryConsumeType")
    var everyConsumeType: Int? = null

    @SerializedName("ExpireTime")
    var expireTime: String? = null


    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Integral")
    var integral: Int? = null

    @SerializedName("IntegralCashRatio")
    var integralCashRatio: Double? = null

    @SerializedName("IntegralSettleRatio")
    var integralSettleRatio: Double? = null

    @SerializedName("IsAllowIntegralPay")
    var isAllowIntegralPay: Boolean? = null

    @SerializedName("IsBindSMS")
    var isBindSMS: Boolean? = null

    @SerializedName("IsDefaultPwd")
    var isDefaultPwd: Boolean? = null

    @SerializedName("IsDonate")
    var isDonate: Boolean? = null

    /**
     * Declared Int, unlike most Is* flags here, which are Boolean, so it must be read and compared
     * as a number and the JSON value must be numeric.
     */
    @SerializedName("IsEquity")
    var isEquity: Int? = null

    @SerializedName("IsExpire")
    var isExpire: Boolean? = null

    @SerializedName("IsGift")
    var isGift: Boolean? = null

    /**
     * Also an Int flag rather than a Boolean, like isEquity.
     */
    @SerializedName("IsGroup")
    var isGroup: Int? = null

    @SerializedName("IsIntegral")
    var isIntegral: Boolean? = null

    @SerializedName("IsOverdue")
    var isOverdue: Boolean? = null

    @SerializedName("LastUseTime")
    var lastUseTime: String? = null

    @SerializedName("MaxDisc")
    var maxDisc: Double? = null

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

    @SerializedName("OptId")
    var optId: String? = null

    @SerializedName("OptTime")
    var optTime: String? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("OrgName")
    var orgName: String? = null
    @SerializedName("Overdue")
    var overdue: Double? = null

    @SerializedName("Reality")
    var reality: Double? = null

    @SerializedName("RealityBalance")
    var realityBalance: Double? = null

    @SerializedName("Sex")
    var sex: Int? = null

    @SerializedName("State")
    var state: Int? = null

    @SerializedName("Sum_Amount_Transfer_In")
    var sumAmountTransferIn: Double? = null

    @SerializedName("Sum_Amount_Transfer_Out")
    var sumAmountTransferOut: Double? = null

    @SerializedName("Total")
    var total: Double? = null

    var DiscId: String? = null

    /**
     * Non-null with a default of false, so a fresh instance starts false; it travels through the
     * parcel as the final int.
     */
    var appLocalIsAccountBalance=false

    /**
     * True only when cardState is exactly 1 and isExpire is not true, so a null isExpire counts as
     * not expired. For example, cardState 1 with isExpire null gives true, cardState 1 with
     * isExpire true gives false, and a null cardState gives false.
     */
    val xIsKeYongAndWeiGuoQi:Boolean
    get() {
        // The let yields null when cardState is null, and comparing that null with true gives
        // false, so the null case needs no separate branch.
        return cardState?.let { it == 1 } == true && isExpire != true
    }

    /**
     * Returns the spendable amount, with both operands passed through getOe first. When isOverdue
     * is true, overdue is added to balance and any sum that is not positive is floored at zero.
     * For example, 50.0 plus -80.0 gives -30.0, so the result is 0.0, while 50.0 plus 20.0 gives
     * 70.0. Otherwise only balance is used, and it is not floored.
     */
    fun curUseBalance(): Double {
        // A null isOverdue takes the else branch, the same as false.
        if (isOverdue == true) {
            val d = balance.getOe() + overdue.getOe()
            // A sum of exactly 0.0, or NaN, fails this test and returns 0.0.
            if (d > 0.0) {
                return d
            } else {
                return 0.0
            }
        } else {
            return balance.getOe()
        }
    }

    /**
     * Gives Gson and the Parcel constructor an instance with every field at its declared default.
     */
    constructor()

    /**
     * Rebuilds a card by reading values in exactly the sequence writeToParcel wrote them. Each
     * readValue returns a boxed value or null, and the as? cast turns null or an unexpected type
     * into null instead of throwing. Reading one field out of sequence shifts every later field
     * and breaks the rest of the object.
     */
    constructor(parcel: Parcel) : this() {
        balance = parcel.readValue(Double::class.java.classLoader) as? Double
        cardConsumeRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        cardCouponListCount = parcel.readValue(Int::class.java.classLoader) as? Int
        cardGivenListCount = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString pairs with writeString on the write side, and null strings round-trip as
        // null.
        cardNo = parcel.readString()
        cardPing = parcel.readString()
        cardState = parcel.readValue(Int::class.java.classLoader) as? Int
        cardTicketListCount = parcel.readValue(Int::class.java.classLoader) as? Int
        cardTypeId = parcel.readString()
        cardTypeIdMap = parcel.readString()
        cardTypeName = parcel.readString()
        cardUseableMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        cnt = parcel.readValue(Int::class.java.classLoader) as? Int
        consume = parcel.readValue(Double::class.java.classLoader) as? Double
        corsOrgCount = parcel.readValue(Int::class.java.classLoader) as? Int
        customerId = parcel.readString()
        dailyAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        dailyConsumeType = parcel.readValue(Int::class.java.classLoader) as? Int
        donate = parcel.readValue(Double::class.java.classLoader) as? Double
        donateBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        everyAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        everyConsumeType = parcel.readValue(Int::class.java.classLoader) as? Int
        expireTime = parcel.readString()
        id = parcel.readString()
        integral = parcel.readValue(Int::class.java.classLoader) as? Int
        integralCashRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        integralSettleRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        // Boolean flags use readValue, not readInt, so a null flag stays null rather than becoming
        // false.
        isAllowIntegralPay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isBindSMS = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDefaultPwd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDonate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isEquity = parcel.readValue(Int::class.java.classLoader) as? Int
        isExpire = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isGift = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isGroup = parcel.readValue(Int::class.java.classLoader) as? Int
        isIntegral = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOverdue = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        lastUseTime = parcel.readString()
        maxDisc = parcel.readValue(Double::class.java.classLoader) as? Double
        memberId = parcel.readString()
        memberName = parcel.readString()
        memberPhone = parcel.readString()
        openTime = parcel.readString()
        operator = parcel.readString()
        optId = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        orgName = parcel.readString()
        overdue = parcel.readValue(Double::class.java.classLoader) as? Double
        reality = parcel.readValue(Double::class.java.classLoader) as? Double
        realityBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        sumAmountTransferIn = parcel.readValue(Double::class.java.classLoader) as? Double
        sumAmountTransferOut = parcel.readValue(Double::class.java.classLoader) as? Double
        total = parcel.readValue(Double::class.java.classLoader) as? Double
        // Last of the nullable fields; the only non-null field follows.
        DiscId = parcel.readString()
        // Pairs with the writeInt at the end of writeToParcel; any value other than 1 reads as
        // false.
        appLocalIsAccountBalance = parcel.readInt() == 1
    }

    /**
     * Writes every field in the sequence the Parcel constructor expects. The flags argument is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag with each value, so nulls and boxed numbers survive the
        // round trip and readValue can restore them.
        parcel.writeValue(balance)
        parcel.writeValue(cardConsumeRatio)
        parcel.writeValue(cardCouponListCount)
        parcel.writeValue(cardGivenListCount)
        parcel.writeString(cardNo)
        parcel.writeString(cardPing)
        parcel.writeValue(cardState)
        parcel.writeValue(cardTicketListCount)
        parcel.writeString(cardTypeId)
        parcel.writeString(cardTypeIdMap)
        parcel.writeString(cardTypeName)
        parcel.writeValue(cardUseableMoney)
        parcel.writeValue(cnt)
        parcel.writeValue(consume)
        parcel.writeValue(corsOrgCount)
        parcel.writeString(customerId)
        parcel.writeValue(dailyAmount)
        parcel.writeValue(dailyConsumeType)
        parcel.writeValue(donate)
        parcel.writeValue(donateBalance)
        parcel.writeValue(everyAmount)
        parcel.writeValue(everyConsumeType)
        parcel.writeString(expireTime)
        parcel.writeString(id)
        parcel.writeValue(integral)
        parcel.writeValue(integralCashRatio)
        parcel.writeValue(integralSettleRatio)
        parcel.writeValue(isAllowIntegralPay)
        parcel.writeValue(isBindSMS)
        parcel.writeValue(isDefaultPwd)
        parcel.writeValue(isDonate)
        parcel.writeValue(isEquity)
        parcel.writeValue(isExpire)
        parcel.writeValue(isGift)
        parcel.writeValue(isGroup)
        parcel.writeValue(isIntegral)
        parcel.writeValue(isOverdue)
        parcel.writeString(lastUseTime)
        parcel.writeValue(maxDisc)
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        parcel.writeString(memberPhone)
        parcel.writeString(openTime)
        parcel.writeString(operator)
        parcel.writeString(optId)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeValue(overdue)
        parcel.writeValue(reality)
        parcel.writeValue(realityBalance)
        parcel.writeValue(sex)
        parcel.writeValue(state)
        parcel.writeValue(sumAmountTransferIn)
        parcel.writeValue(sumAmountTransferOut)
        parcel.writeValue(total)
        parcel.writeString(DiscId)
        // The non-null Boolean is stored as the int 1 or 0 and decoded by comparing with 1 when
        // read.
        parcel.writeInt(if (appLocalIsAccountBalance) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field it compiles to, and uses it to
     * rebuild cards from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomerCardModel> {
        /**
         * Delegates to the Parcel constructor, which does all the field reading.
         */
        override fun createFromParcel(parcel: Parcel): CustomerCardModel {
            return CustomerCardModel(parcel)
        }

        /**
         * Used when an array of cards is unmarshalled; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<CustomerCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
