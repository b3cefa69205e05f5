/*
 * Describes a salesperson's code, id and name together with a recharge amount. Gson parses these
 * from JSON through the SerializedName keys, and they travel between components as a Parcelable.
 * The fields are written and read in one fixed order: rechargeMoney, salesCode, salesId, then
 * salesName.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SalesInfo() : Parcelable {
    @SerializedName("RechargeMoney")
    var rechargeMoney: Double? = null
    @SerializedName("SalesCode")
    var salesCode: String? = null
    @SerializedName("SalesId")
    var salesId: String? = null
    @SerializedName("SalesName")
    var salesName: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed Double or null, and the safe cast turns any other stored
        // type into null instead of throwing.
        rechargeMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        salesCode = parcel.readString()
        salesId = parcel.readString()
        salesName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(rechargeMoney)
        parcel.writeString(salesCode)
        parcel.writeString(salesId)
        parcel.writeString(salesName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesInfo> {
        override fun createFromParcel(parcel: Parcel): SalesInfo {
            return SalesInfo(parcel)
        }

        override fun newArray(size: Int): Array<SalesInfo?> {
            return arrayOfNulls(size)
        }
    }


}
