/*
 * Holds one trade detail record that Gson fills from JSON through the SerializedName keys, and
 * lets that record be passed between Android components as a Parcelable. writeToParcel writes all
 * 22 properties in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two lists must change
 * together. Nullable numbers go through writeValue and readValue so that null values survive the
 * round trip.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a record can be built with no arguments and
 * a missing JSON key leaves its field null.
 */
data class SXFTradeDetailModel(

	@SerializedName("CTime")
	var cTime: String? = null,

	@SerializedName("Id")
	var id: String? = null,

	@SerializedName("IncomeAmount")
	var incomeAmount: Double? = null,

	@SerializedName("OptCode")
	var optCode: String? = null,

	@SerializedName("OptId")
	var optId: String? = null,

	@SerializedName("OptName")
	var optName: String? = null,

	@SerializedName("OptTime")
	var optTime: String? = null,

	@SerializedName("OrderNo")
	var orderNo: String? = null,

	@SerializedName("OrgId")
	var orgId: String? = null,

	@SerializedName("PayAmount")
	var payAmount: Double? = null,

	@SerializedName("PayTime")
	var payTime: String? = null,

	@SerializedName("PayType")
	var payType: String? = null,

	@SerializedName("PayWay")
	var payWay: String? = null,

	@SerializedName("PointAmount")
	var pointAmount: Double? = null,

	@SerializedName("RecFeeAmt")
	var recFeeAmt: Double? = null,

	@SerializedName("SettleId")
	var settleId: String? = null,

	@SerializedName("State")
	var state: Int? = null,

	@SerializedName("SxfUuid")
	var sxfUuid: String? = null,

	@SerializedName("TQUuid")
	var tQUuid: String? = null,

	@SerializedName("TranAmount")
	var tranAmount: Double? = null,

	@SerializedName("TranType")
	var tranType: Int? = null,

	@SerializedName("TrmNo")
	var trmNo: String? = null
) : Parcelable {

    /**
     * Reads must match writeToParcel one for one, because a Parcel has no field names; swapping
     * two reads silently puts values into the wrong properties. For example, if incomeAmount was
     * written as 12.5 it comes back as 12.5 from the third read, and if it was written as null it
     * comes back as null. The as? cast turns any other type into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()) {
    }

    /**
     * writeValue stores a type tag before each Double or Int, which lets the constructor tell a
     * null amount, state or tranType apart from a real number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cTime)
        parcel.writeString(id)
        parcel.writeValue(incomeAmount)
        parcel.writeString(optCode)
        parcel.writeString(optId)
        parcel.writeString(optName)
        parcel.writeString(optTime)
        parcel.writeString(orderNo)
        parcel.writeString(orgId)
        parcel.writeValue(payAmount)
        parcel.writeString(payTime)
        parcel.writeString(payType)
        parcel.writeString(payWay)
        parcel.writeValue(pointAmount)
        parcel.writeValue(recFeeAmt)
        parcel.writeString(settleId)
        parcel.writeValue(state)
        parcel.writeString(sxfUuid)
        parcel.writeString(tQUuid)
        parcel.writeValue(tranAmount)
        parcel.writeValue(tranType)
        parcel.writeString(trmNo)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is where
     * Android looks when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<SXFTradeDetailModel> {
        override fun createFromParcel(parcel: Parcel): SXFTradeDetailModel {
            return SXFTradeDetailModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SXFTradeDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
