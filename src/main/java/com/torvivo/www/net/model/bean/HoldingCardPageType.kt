/*
 * Bundles a channel number and a customer id, readable from JSON via Gson and passable as a
 * Parcelable, with the Parcel written and read in the same order: channel, then customerId.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HoldingCardPageType() : Parcelable {
    /**
     * Delegating to this() runs the property initializers below first, so the values read here
     * replace those defaults despite the source order.
     */
    constructor(parcel: Parcel) : this() {
        channel = parcel.readValue(Int::class.java.classLoader) as? Int
        customerId = parcel.readString()
    }

    @SerializedName("Channel") var channel: Int? = 0
    @SerializedName("CustomerId") var customerId: String? = null


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(channel)
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoldingCardPageType> {
        override fun createFromParcel(parcel: Parcel): HoldingCardPageType {
            return HoldingCardPageType(parcel)
        }

        override fun newArray(size: Int): Array<HoldingCardPageType?> {
            return arrayOfNulls(size)
        }

    }
}
