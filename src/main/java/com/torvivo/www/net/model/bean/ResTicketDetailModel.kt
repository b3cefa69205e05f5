/*
 * Ticket detail line parsed from JSON by Gson that also implements Parcelable, so it can travel in
 * an Intent or Bundle. The parcel constructor and writeToParcel must stay in the same field order.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ResTicketDetailModel() : Parcelable {
    @SerializedName("Count")
    var count: Int? = 0

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("TicketId")
    var ticketId: String? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods, or every later field is read wrongly.
     */
    constructor(parcel: Parcel) : this() {
        // count is written with writeValue, so a null count survives the round trip, and the safe
        // cast gives null rather than throwing if the stored value is not an Int.
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        itemId = parcel.readString()
        itemName = parcel.readString()
        orgId = parcel.readString()
        ticketId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        parcel.writeString(id)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(orgId)
        parcel.writeString(ticketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up a static field named CREATOR to rebuild instances, which is
     * why the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ResTicketDetailModel> {
        override fun createFromParcel(parcel: Parcel): ResTicketDetailModel {
            return ResTicketDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<ResTicketDetailModel?> {
            return arrayOfNulls(size)
        }
    }


}
