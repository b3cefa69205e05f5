/*
 * Holds one sale record that Gson fills from JSON keys such as "CardTradeId" and that travels
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so both lists must change together.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RetSaleModel() : Parcelable {

    /**
     * 卡交易ID
     */
    @SerializedName("CardTradeId")
    var cardTradeId: String? = null

    /**
     * 捐款
     */
    @SerializedName("Donate")
    var donate: Double? = null

    /**
     * 捐款比率
     */
    @SerializedName("DonateRatio")
    var donateRatio: Double? = null

    @SerializedName("Id")
    var Id: String? = null

    /**
     * 操作时间
     */
    @SerializedName("OptTime")
    var optTime: String? = null

    /**
     * 机构ID
     */
    @SerializedName("OrgId")
    var orgId: String? = null

    /**
     * 支付金额
     */
    @SerializedName("Pay")
    var pay: Double? = null

    /**
     * 导购二维码
     */
    @SerializedName("SalesCode")
    var salesCode: String? = null

    /**
     * 导购人员ID
     */
    @SerializedName("SalesId")
    var salesId: String? = null

    /**
     * 导购人员名称
     */
    @SerializedName("SalesName")
    var salesName: String? = null


    /**
     * The Double fields are read with readValue and cast with as?, so a null written by writeValue
     * comes back as null rather than 0.0.
     */
    constructor(parcel: Parcel) : this() {
        cardTradeId = parcel.readString()
        donate = parcel.readValue(Double::class.java.classLoader) as? Double
        donateRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        Id = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        pay = parcel.readValue(Double::class.java.classLoader) as? Double
        salesCode = parcel.readString()
        salesId = parcel.readString()
        salesName = parcel.readString()
    }

    /**
     * Strings use writeString, while the nullable Doubles use writeValue, which stores a type tag
     * so that null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardTradeId)
        parcel.writeValue(donate)
        parcel.writeValue(donateRatio)
        parcel.writeString(Id)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeValue(pay)
        parcel.writeString(salesCode)
        parcel.writeString(salesId)
        parcel.writeString(salesName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this object by the name CREATOR when it unparcels a record;
     * newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RetSaleModel> {
        override fun createFromParcel(parcel: Parcel): RetSaleModel {
            return RetSaleModel(parcel)
        }

        override fun newArray(size: Int): Array<RetSaleModel?> {
            return arrayOfNulls(size)
        }
    }


}
