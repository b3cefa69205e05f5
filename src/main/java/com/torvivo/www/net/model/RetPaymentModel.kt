/*
 * Holds one payment record that Gson fills from JSON keys named in the annotations and that can be
 * passed between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both lists together. Numeric and boolean fields are nullable and use
 * writeValue/readValue so that null survives a round trip.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RetPaymentModel : Parcelable {
    /** 卡交易id  */
    @SerializedName("CardTradeId")
    var cardTradeId: String? = null

    @SerializedName("CorsOrgId")
    var corsOrgId: String? = null

    /** 赠送金额  */
    @SerializedName("Donate")
    var donate: Double? = null

    /** 赠送比例  */
    @SerializedName("DonateRatio")
    var donateRatio: Double? = null

    /** 记录id  */
    @SerializedName("Id")
    var id: String? = null

    /** 是否人工操作  */
    @SerializedName("IsManual")
    var isManual: Boolean? = null

    /** 操作人  */
    @SerializedName("Operator")
    var operator: String? = null

    /** 操作编号  */
    @SerializedName("OptCode")
    var optCode: String? = null

    /** 操作人id  */
    @SerializedName("OptId")
    var optId: String? = null

    /** 操作人名称  */
    @SerializedName("OptName")
    var optName: String? = null

    /** 操作时间  */
    @SerializedName("OptTime")
    var optTime: String? = null

    /** 机构id  */
    @SerializedName("OrgId")
    var orgId: String? = null

    /** 实际支付金额  */
    @SerializedName("Pay")
    var pay: Double? = null

    /** 交易记录id  */
    @SerializedName("PaymentId")
    var paymentId: String? = null

    /** 支付方式名称  */
    @SerializedName("PaymentName")
    var paymentName: String? = null

    /** 支付方式  */
    @SerializedName("PaymentType")
    var paymentType: Int? = null

    /** 支付状态  */
    @SerializedName("State")
    var state: Int? = null

    /**
     * Leaves every field null; Gson can create the object through it before filling fields from
     * JSON, and the Parcel constructor delegates to it.
     */
    constructor()

    /**
     * Returns 0 because only strings and boxed values are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    constructor(parcel: Parcel) : this() {
        this.cardTradeId = parcel.readString()
        this.corsOrgId = parcel.readString()
        // writeValue stores a type tag before the value, so a null donate reads back as null
        // rather than 0.0; as? turns any other tagged type into null instead of throwing.
        this.donate = parcel.readValue(Double::class.java.classLoader) as? Double
        this.donateRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        this.id = parcel.readString()
        this.isManual = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        this.operator = parcel.readString()
        this.optCode = parcel.readString()
        this.optId = parcel.readString()
        this.optName = parcel.readString()
        this.optTime = parcel.readString()
        this.orgId = parcel.readString()
        this.pay = parcel.readValue(Double::class.java.classLoader) as? Double
        this.paymentId = parcel.readString()
        this.paymentName = parcel.readString()
        this.paymentType = parcel.readValue(Int::class.java.classLoader) as? Int
        this.state = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * flags is never consulted; the write order here is the read order the Parcel constructor
     * expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardTradeId)
        dest.writeString(corsOrgId)
        dest.writeValue(donate)
        dest.writeValue(donateRatio)
        dest.writeString(id)
        dest.writeValue(isManual)
        dest.writeString(operator)
        dest.writeString(optCode)
        dest.writeString(optId)
        dest.writeString(optName)
        dest.writeString(optTime)
        dest.writeString(orgId)
        dest.writeValue(pay)
        dest.writeString(paymentId)
        dest.writeString(paymentName)
        dest.writeValue(paymentType)
        dest.writeValue(state)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the platform
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RetPaymentModel> {
        override fun createFromParcel(parcel: Parcel): RetPaymentModel {
            return RetPaymentModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the platform to populate.
         */
        override fun newArray(size: Int): Array<RetPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
