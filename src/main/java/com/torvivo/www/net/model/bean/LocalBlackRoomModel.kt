/*
 * Holds a room's codes and names, read from JSON through Gson and sent between components as a
 * Parcelable. Every field is a non-null String that defaults to empty. The Parcel order is
 * blackCode, blackName, roomCode, roomName, id, roomTypeName. It differs from the declaration
 * order but must match exactly between writeToParcel and the Parcel constructor.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LocalBlackRoomModel() : Parcelable {

    @SerializedName("RoomCode")
    var roomCode = ""

    @SerializedName("RoomName")
    var roomName = ""

    @SerializedName("Id")
    var id = ""

    @SerializedName("RoomTypeName")
    var roomTypeName = ""

    @SerializedName("BlackCode")
    var blackCode = ""

    @SerializedName("BlackName")
    var blackName = ""

    constructor(parcel: Parcel) : this() {
        // !! throws on a null string, so this constructor only accepts parcels whose six strings
        // are all non-null, as writeToParcel produces from these non-null fields.
        blackCode = parcel.readString()!!
        blackName = parcel.readString()!!
        roomCode = parcel.readString()!!
        roomName = parcel.readString()!!
        id = parcel.readString()!!
        roomTypeName = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blackCode)
        parcel.writeString(blackName)
        parcel.writeString(roomCode)
        parcel.writeString(roomName)
        parcel.writeString(id)
        parcel.writeString(roomTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalBlackRoomModel> {
        override fun createFromParcel(parcel: Parcel): LocalBlackRoomModel {
            return LocalBlackRoomModel(parcel)
        }

        override fun newArray(size: Int): Array<LocalBlackRoomModel?> {
            return arrayOfNulls(size)
        }
    }
}
