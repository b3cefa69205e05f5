/*
 * Gson model for one cashier payment detail that can also pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: pay,
 * paymentId, paymentName, settleDetailId.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CashierDetailModel() : Parcelable {
    @SerializedName("OldType")
    var paymentOldType: String? = null

    @SerializedName("OldTypeName")
    var paymentOldTypeName: String? = null

    @SerializedName("Pay")
    var pay: Double? = null

    @SerializedName("PaymentId")
    var paymentId: String? = null

    @SerializedName("PaymentName")
    var paymentName: String? = null

    @SerializedName("SettleDetailId")
    var settleDetailId: String? = null

    constructor(parcel: Parcel) : this() {
        // writeValue and readValue keep a null pay: null goes in and comes out null, and 12.5
        // comes back as 12.5.
        pay = parcel.readValue(Double::class.java.classLoader) as? Double
        paymentId = parcel.readString()
        paymentName = parcel.readString()
        settleDetailId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(pay)
        parcel.writeString(paymentId)
        parcel.writeString(paymentName)
        parcel.writeString(settleDetailId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field Android looks for when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CashierDetailModel> {
        override fun createFromParcel(parcel: Parcel): CashierDetailModel {
            return CashierDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<CashierDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
