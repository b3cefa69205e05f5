/*
 * Carries one customer's profile, balances and consumption and recharge totals, filled from JSON
 * by Gson and passed between Android components as a Parcelable. The secondary constructor
 * rebuilds an instance by reading the parcel in exactly the order writeToParcel writes it. Both
 * methods walk the same 34 fields, so any field that is added, removed or moved must change
 * identically in both, or every later field is read from the wrong slot. Nullable boxed numbers
 * and Booleans go through writeValue and readValue, so null survives the round trip.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every property null and gives Gson a no-argument
 * constructor to call before it assigns fields from JSON.
 */
class CustomerAggregatedInfoModel() : Parcelable {
    /**
     * Android looks up the creator through a static field named CREATOR. Naming the companion
     * object CREATOR makes Kotlin emit that field, so renaming it breaks unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CustomerAggregatedInfoModel> {
        override fun createFromParcel(parcel: Parcel): CustomerAggregatedInfoModel {
            return CustomerAggregatedInfoModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<CustomerAggregatedInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * BirthDay : null
     * CardCount : 0
     * CorsOrgId : null
     * CorsOrgName : null
     * CouponCount : 0
     * CreateTime :
     * CreateTimeSpan : 0
     * CustomerFrom : 2
     * CustomerNo :
     * DonateBalance : 0
     * Exp : 0
     * Gender : 0
     * Id :
     * ImgUrl : null
     * IsCors : false
     * IsLockExp : false
     * Name :
     * OpenId : null
     * OrgId :
     * Phone :
     * RealityBalance : 0
     * RecentRechargeTime : 1900-01-01 00:00:00
     * State : 1
     * TotalBalance : 0.0
     * TotalConsumeAmount : 0
     * TotalConsumeCount : 0
     * TotalRechargeAmount : 0
     * TotalRechargeCount : 0
     */

    @SerializedName("BirthDay")
    var birthDay: String? = null

    @SerializedName("CardCount")
    var cardCount: Int? = null

    @SerializedName("CorsOrgId")
    var corsOrgId: String? = null

    @SerializedName("CorsOrgName")
    var corsOrgName: String? = null

    @SerializedName("CouponCount")
    var couponCount: Int? = null

    @SerializedName("CreateTime")
    var createTime: String? = null

    @SerializedName("CreateTimeSpan")
    var createTimeSpan: Int? = null

    @SerializedName("CustomerFrom")
    var customerFrom: Int? = null

    @SerializedName("CustomerNo")
    var customerNo: String? = null

    @SerializedName("DonateBalance")
    var donateBalance: Double? = null

    @SerializedName("Exp")
    var exp: Double? = null

    @SerializedName("Gender")
    var gender: Int? = null

    @SerializedName("Id")
    var id: String? = null

    var ImgUrl: String? = null

    @SerializedName("IsCors")
    var isCors: Boolean? = null

    @SerializedName("IsLockExp")
    var isLockExp: Boolean? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("OpenId")
    var openId: String? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("RealityBalance")
    var realityBalance: Double? = null

    @SerializedName("RecentRechargeTime")
    var recentRechargeTime: String? = null

    @SerializedName("State")
    var state: Int? = null

    @SerializedName("TotalBalance")
    var totalBalance: Double? = null

    @SerializedName("TotalConsumeAmount")
    var totalConsumeAmount: Double? = null

    @SerializedName("TotalConsumeCount")
    var totalConsumeCount: Int? = null

    @SerializedName("TotalRechargeAmount")
    var totalRechargeAmount: Double? = null

    @SerializedName("TotalRechargeCount")
    var totalRechargeCount: Int? = null


    var IsSvip: Boolean? = null //是否是svip
    var LevelDiscId: String? = null
    var LevelName: String? = null //等级名称
    var SvipDiscId: String? = null //SVIPId
    var AccountPrincipal: Double? = null
    var AccountDonate: Double? = null


    /**
     * Reads fields in the same sequence that writeToParcel wrote them, because a Parcel has no
     * keys, only positions.
     */
    constructor(parcel: Parcel) : this() {
        birthDay = parcel.readString()
        // readValue returns the boxed Integer, or null when null was written, and as? Int keeps
        // that null instead of throwing. For example, a null cardCount is written as a null-tagged
        // value and comes back as null, not 0.
        cardCount = parcel.readValue(Int::class.java.classLoader) as? Int
        corsOrgId = parcel.readString()
        corsOrgName = parcel.readString()
        couponCount = parcel.readValue(Int::class.java.classLoader) as? Int
        createTime = parcel.readString()
        createTimeSpan = parcel.readValue(Int::class.java.classLoader) as? Int
        customerFrom = parcel.readValue(Int::class.java.classLoader) as? Int
        customerNo = parcel.readString()
        donateBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        exp = parcel.readValue(Double::class.java.classLoader) as? Double
        gender = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        // readString returns null for a string written as null, so optional text such as ImgUrl
        // needs no separate presence flag.
        ImgUrl = parcel.readString()
        isCors = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isLockExp = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        name = parcel.readString()
        openId = parcel.readString()
        orgId = parcel.readString()
        phone = parcel.readString()
        realityBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        recentRechargeTime = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        totalBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        totalConsumeAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalConsumeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        totalRechargeAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalRechargeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        // The last six reads match the last six writes, so any later field must go at the same
        // position in both methods.
        IsSvip = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        LevelDiscId = parcel.readString()
        LevelName = parcel.readString()
        SvipDiscId = parcel.readString()
        AccountPrincipal = parcel.readValue(Double::class.java.classLoader) as? Double
        AccountDonate = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * Strings use writeString, and boxed numbers and Booleans use writeValue, which records a type
     * tag before each value so the reader can tell null from zero. The flags argument is not
     * consulted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDay)
        parcel.writeValue(cardCount)
        parcel.writeString(corsOrgId)
        parcel.writeString(corsOrgName)
        parcel.writeValue(couponCount)
        parcel.writeString(createTime)
        parcel.writeValue(createTimeSpan)
        parcel.writeValue(customerFrom)
        parcel.writeString(customerNo)
        parcel.writeValue(donateBalance)
        parcel.writeValue(exp)
        parcel.writeValue(gender)
        parcel.writeString(id)
        parcel.writeString(ImgUrl)
        parcel.writeValue(isCors)
        parcel.writeValue(isLockExp)
        parcel.writeString(name)
        parcel.writeString(openId)
        parcel.writeString(orgId)
        parcel.writeString(phone)
        parcel.writeValue(realityBalance)
        parcel.writeString(recentRechargeTime)
        parcel.writeValue(state)
        parcel.writeValue(totalBalance)
        parcel.writeValue(totalConsumeAmount)
        parcel.writeValue(totalConsumeCount)
        parcel.writeValue(totalRechargeAmount)
        parcel.writeValue(totalRechargeCount)
        parcel.writeValue(IsSvip)
        parcel.writeString(LevelDiscId)
        parcel.writeString(LevelName)
        parcel.writeString(SvipDiscId)
        parcel.writeValue(AccountPrincipal)
        parcel.writeValue(AccountDonate)
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because only strings and
     * boxed primitives are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
