/*
 * Holds a customer profile that Gson fills from server JSON, covering identity, organisation
 * links, balances and consumption and recharge totals, and passes between Android components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and the CREATOR companion hands parcels to that constructor. Nullable numbers and flags go
 * through writeValue and readValue so a null survives the round trip, while strings use
 * writeString and readString.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor gives Gson and the parcel constructor an instance whose fields all
 * start as null.
 */
class CustomerModel():Parcelable {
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
    var donateBalance: Int? = null
    @SerializedName("Exp")
    var exp: Int? = null
    @SerializedName("Gender")
    var gender: Int? = null
    @SerializedName("Id")
    var id: String? = null
    /**
     * Boolean here, whereas CustomerCouponModel maps the same JSON key IsCors to Int, so the two
     * models hold this value in different types.
     */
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
    var realityBalance: Int? = null
    @SerializedName("State")
    var state: Int? = null
    @SerializedName("TotalBalance")
    var totalBalance: Int? = null
    @SerializedName("TotalConsumeAmount")
    var totalConsumeAmount: Int? = null
    @SerializedName("TotalConsumeCount")
    var totalConsumeCount: Int? = null
    @SerializedName("TotalRechargeAmount")
    var totalRechargeAmount: Int? = null
    @SerializedName("TotalRechargeCount")
    var totalRechargeCount: Int? = null
    /**
     * Has no SerializedName, so Gson matches the JSON key ImgUrl through the backing field name;
     * it is the last value in the parcel.
     */
    var ImgUrl: String? = null

    /**
     * Each read must match the type and position of its write in writeToParcel; moving or dropping
     * one line on either side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        birthDay = parcel.readString()
        // readValue returns a boxed value or null, and the safe cast as? Int yields null instead
        // of throwing when the slot holds some other type.
        cardCount = parcel.readValue(Int::class.java.classLoader) as? Int
        corsOrgId = parcel.readString()
        corsOrgName = parcel.readString()
        couponCount = parcel.readValue(Int::class.java.classLoader) as? Int
        createTime = parcel.readString()
        createTimeSpan = parcel.readValue(Int::class.java.classLoader) as? Int
        customerFrom = parcel.readValue(Int::class.java.classLoader) as? Int
        customerNo = parcel.readString()
        donateBalance = parcel.readValue(Int::class.java.classLoader) as? Int
        exp = parcel.readValue(Int::class.java.classLoader) as? Int
        gender = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        // Booleans go through readValue rather than readByte so that null stays distinct from
        // false.
        isCors = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isLockExp = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        name = parcel.readString()
        openId = parcel.readString()
        orgId = parcel.readString()
        phone = parcel.readString()
        realityBalance = parcel.readValue(Int::class.java.classLoader) as? Int
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        totalBalance = parcel.readValue(Int::class.java.classLoader) as? Int
        totalConsumeAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        totalConsumeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        totalRechargeAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        totalRechargeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        ImgUrl = parcel.readString()
    }


    /**
     * 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not consulted; every field is written on each call.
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
        parcel.writeValue(isCors)
        parcel.writeValue(isLockExp)
        parcel.writeString(name)
        parcel.writeString(openId)
        parcel.writeString(orgId)
        parcel.writeString(phone)
        parcel.writeValue(realityBalance)
        parcel.writeValue(state)
        parcel.writeValue(totalBalance)
        parcel.writeValue(totalConsumeAmount)
        parcel.writeValue(totalConsumeCount)
        parcel.writeValue(totalRechargeAmount)
        parcel.writeValue(totalRechargeCount)
        parcel.writeString(ImgUrl)
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CustomerModel> {
        override fun createFromParcel(parcel: Parcel): CustomerModel {
            return CustomerModel(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CustomerModel?> {
            return arrayOfNulls(size)
        }
    }


}
