/*
 * Holds one membership card record from the server and lets it pass between Android components.
 * Gson fills the public fields by their SerializedName keys. It builds the object through the
 * no-arg primary constructor, so a key missing from the JSON leaves that field at its declared
 * default. For Parcelable, writeToParcel writes every field in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. The framework reaches that constructor
 * through CREATOR. Any field that is added, removed or retyped must change at the same position in
 * both lists.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 会员卡
 */
class CardModel() : Parcelable {


    /**
     * This and balance are the only fields with a non-null default. A card built by Gson without a
     * Remark key keeps "" here and 0.0 in balance, while every other missing key stays null.
     * Remark is declared first but travels near the end of the parcel, so declaration order says
     * nothing about parcel order.
     */
    @SerializedName("Remark")
    var remark: String? = ""
    @SerializedName("BirthDay")
    var birthDay: String? = null
    /**
     * Non-nullable, so it is parceled with writeDouble and readDouble, not writeValue. A null here
     * cannot be carried through a Parcel.
     */
    @SerializedName("Balance")
    var balance: Double = 0.0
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
     * The JSON key is lowercase, unlike its neighbours. Gson matches keys case-sensitively, so the
     * exact spelling matters.
     */
    @SerializedName("cnt")
    var cnt: Int? = null
    @SerializedName("Consume")
    var consume: Double? = null
    @SerializedName("CupId")
    var cupId: String? = null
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
    @SerializedName("IsGift")
    var isGift: Boolean? = null
    /**
     * Typed Int although the neighbouring Is fields are Boolean. It is parceled as a boxed Int
     * with writeValue and cast back with as? Int.
     */
    @SerializedName("IsGroup")
    var isGroup: Int? = null
    @SerializedName("IsIntegral")
    var isIntegral: Boolean? = null
    @SerializedName("IsOverdue")
    var isOverdue: Boolean? = null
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
    @SerializedName("Password")
    var password: String? = null
    @SerializedName("Reality")
    var reality: Double? = null
    @SerializedName("RealityBalance")
    var realityBalance: Double? = null
    @SerializedName("Sex")
    var sex: Int? = null
    @SerializedName("State")
    var state: Int? = null
    @SerializedName("Total")
    var total: Double? = null
    /**
     * It has no SerializedName, so Gson with default settings matches it by the field name
     * firstMinCharge. It is still parceled, as the last value in both lists.
     */
    var firstMinCharge: Double? = null//最小消费金额

    /**
     * Reads values strictly in the sequence writeToParcel wrote them. The parcel holds no field
     * names, so a swap such as reading cardNo before cardGivenListCount would shift every later
     * value into the wrong field. The cast could then give null or a wrong string.
     */
    constructor(parcel: Parcel) : this() {
        // The first value in the parcel is birthDay, not remark, matching the first write below.
        birthDay = parcel.readString()
        balance = parcel.readDouble()
        // writeValue stores a type tag before the value, so a null written for a nullable field
        // comes back here as null. The as? cast turns anything unexpected into null instead of
        // throwing.
        cardConsumeRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        cardCouponListCount = parcel.readValue(Int::class.java.classLoader) as? Int
        cardGivenListCount = parcel.readValue(Int::class.java.classLoader) as? Int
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
        cupId = parcel.readString()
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
        isAllowIntegralPay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isBindSMS = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDefaultPwd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDonate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isGift = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isGroup = parcel.readValue(Int::class.java.classLoader) as? Int
        isIntegral = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOverdue = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        lastUseTime = parcel.readString()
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
        password = parcel.readString()
        reality = parcel.readValue(Double::class.java.classLoader) as? Double
        realityBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        // Remark sits between realityBalance and sex, mirroring its write position.
        remark = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        total = parcel.readValue(Double::class.java.classLoader) as? Double
        // This must stay the final read, because firstMinCharge is the last value written.
        firstMinCharge = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * Every nullable number and Boolean uses writeValue so null survives the trip. Strings use
     * writeString, which also carries null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDay)
        // Raw double with no type tag. It must pair with readDouble at the same position.
        parcel.writeDouble(balance)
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
        parcel.writeString(cupId)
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
        parcel.writeValue(isGift)
        parcel.writeValue(isGroup)
        parcel.writeValue(isIntegral)
        parcel.writeValue(isOverdue)
        parcel.writeString(lastUseTime)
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
        parcel.writeString(password)
        parcel.writeValue(reality)
        parcel.writeValue(realityBalance)
        // Written here, not first, to match the read position in the Parcel constructor.
        parcel.writeString(remark)
        parcel.writeValue(sex)
        parcel.writeValue(state)
        parcel.writeValue(total)
        // Appended after total, so any new field belongs after this line and after its matching
        // read.
        parcel.writeValue(firstMinCharge)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin exposes it as the static CREATOR field
     * that Android looks up to rebuild CardModel instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardModel> {
        override fun createFromParcel(parcel: Parcel): CardModel {
            return CardModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size. The framework then fills it with
         * createFromParcel results when it unparcels a typed array. A size of 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<CardModel?> {
            return arrayOfNulls(size)
        }
    }

}
