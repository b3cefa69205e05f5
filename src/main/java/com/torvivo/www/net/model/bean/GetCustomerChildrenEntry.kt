/*
 * Carries one ticket or card type that a customer holds, filled from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order, because a Parcel has no keys. Adding a field therefore means inserting
 * it at the same position in both. Nullable numbers go through writeValue and readValue, which
 * keep a type tag so that a null survives the round trip.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class GetCustomerChildrenEntry() : Parcelable {
    @SerializedName("Id")
    var id: String? = null
    @SerializedName("Days")
    var days: Int? = null
    @SerializedName("IsCors")
    var isCors: Int? = null
    @SerializedName("IsEnabled")
    var isEnabled: Int? = null
    @SerializedName("IsOrgGroup")
    var isOrgGroup: Boolean? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("OrgId")
    var orgId: String? = null
    @SerializedName("Price")
    var price: Double? = null
    @SerializedName("State")
    var state: Int? = 0
    @SerializedName("UseNum")
    var useNum: Int? = 0
    @SerializedName("TicketPrice")
    var ticketprice: Double? = null
    @SerializedName("TicketType")
    var ticketType: Int? = 0
    @SerializedName("TicketTypeDisplay")
    var ticketTypeDisplay: String? = null

    @SerializedName("TicketDetail")
    var ticketDetail: List<ResTicketDetailModel>? = null

    /**
     * Reads in writeToParcel's order, with ticketTypeDisplay before ticketType; ticketprice and
     * ticketDetail are not read, so they stay null on a rebuilt copy.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // as? Int yields null both for a written null and for a value of another type.
        days = parcel.readValue(Int::class.java.classLoader) as? Int
        isCors = parcel.readValue(Int::class.java.classLoader) as? Int
        isEnabled = parcel.readValue(Int::class.java.classLoader) as? Int
        isOrgGroup = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        name = parcel.readString()
        orgId = parcel.readString()
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        useNum = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketTypeDisplay = parcel.readString()
        ticketType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(days)
        parcel.writeValue(isCors)
        parcel.writeValue(isEnabled)
        parcel.writeValue(isOrgGroup)
        parcel.writeString(name)
        parcel.writeString(orgId)
        parcel.writeValue(price)
        parcel.writeValue(state)
        parcel.writeValue(useNum)
        parcel.writeString(ticketTypeDisplay)
        parcel.writeValue(ticketType)
    }

    /**
     * Returns zero flags, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android's Parcelable machinery finds it as the static field it
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<GetCustomerChildrenEntry> {
        override fun createFromParcel(parcel: Parcel): GetCustomerChildrenEntry {
            return GetCustomerChildrenEntry(parcel)
        }

        override fun newArray(size: Int): Array<GetCustomerChildrenEntry?> {
            return arrayOfNulls(size)
        }
    }
}
