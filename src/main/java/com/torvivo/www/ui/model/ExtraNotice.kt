/*
 * Carries one extra notice (consume id, room, person code and name, item, sales code and a time
 * string) that Gson maps from JSON and that is passed between components as a Parcelable. All
 * seven fields are Strings, so writeToParcel and the Parcel constructor use writeString/readString
 * in the same fixed order, and a change to one list must be mirrored in the other.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ExtraNotice() : Parcelable {
    @SerializedName("ConsumeId") var consumeId: String? = null
    @SerializedName("RoomCode") var roomCode: String? = null
    @SerializedName("PersonCode") var personCode: String? = null
    @SerializedName("PersonName") var personName: String? = null
    @SerializedName("ItemName") var itemName: String? = null
    @SerializedName("SalesCode") var salesCode: String? = null
    @SerializedName("CTime") var cTime: String? = null

    /**
     * readString returns null for a field that was null when written, so nulls round-trip
     * unchanged.
     */
    constructor(parcel: Parcel) : this() {
        consumeId = parcel.readString()
        roomCode = parcel.readString()
        personCode = parcel.readString()
        personName = parcel.readString()
        itemName = parcel.readString()
        salesCode = parcel.readString()
        cTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumeId)
        parcel.writeString(roomCode)
        parcel.writeString(personCode)
        parcel.writeString(personName)
        parcel.writeString(itemName)
        parcel.writeString(salesCode)
        parcel.writeString(cTime)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraNotice> {
        override fun createFromParcel(parcel: Parcel): ExtraNotice {
            return ExtraNotice(parcel)
        }

        override fun newArray(size: Int): Array<ExtraNotice?> {
            return arrayOfNulls(size)
        }
    }

}
