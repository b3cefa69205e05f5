/*
 * Carries the result of a payment, with Gson mapping the capitalised JSON keys onto its
 * properties, and passes it between Android components as a Parcelable. paymentId and reqModel
 * have no SerializedName, so Gson matches them only to keys spelled exactly like the property
 * names. The parcel constructor must read all ten fields in the order that writeToParcel writes
 * them, because any mismatch shifts every later value.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentResult() : Parcelable {
    @SerializedName("OutTradeNo")
    var outTradeNo: String? = null
    @SerializedName("OpenId")
    var openId: String? = null
    @SerializedName("IsTradeState")
    var isTradeState: Boolean = false
    @SerializedName("TotalFee")
    var totalFee: String? = null
    @SerializedName("ResultCode")
    var resultCode: String? = null
    @SerializedName("ResultMsg")
    var resultMsg: String? = null
    @SerializedName("PayType")
    var payType: String? = null
    @SerializedName("Amount")
    var amount: Double? = null

    var paymentId: String? = null
    var reqModel: ChargeModel? = null
    constructor(parcel: Parcel) : this() {
        outTradeNo = parcel.readString()
        openId = parcel.readString()
        // The flag is stored as a single byte: true is written as 1, and any nonzero byte reads
        // back as true.
        isTradeState = parcel.readByte() != 0.toByte()
        totalFee = parcel.readString()
        resultCode = parcel.readString()
        resultMsg = parcel.readString()
        payType = parcel.readString()
        // The amount is boxed through writeValue, so a null amount stays null rather than becoming
        // 0.0.
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
        paymentId = parcel.readString()
        // The nested ChargeModel is read with its own class loader, and a null reqModel written by
        // writeParcelable comes back as null.
        reqModel = parcel.readParcelable(ChargeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outTradeNo)
        parcel.writeString(openId)
        parcel.writeByte(if (isTradeState) 1 else 0)
        parcel.writeString(totalFee)
        parcel.writeString(resultCode)
        parcel.writeString(resultMsg)
        parcel.writeString(payType)
        parcel.writeValue(amount)
        parcel.writeString(paymentId)
        parcel.writeParcelable(reqModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentResult> {
        override fun createFromParcel(parcel: Parcel): PaymentResult {
            return PaymentResult(parcel)
        }

        override fun newArray(size: Int): Array<PaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}
