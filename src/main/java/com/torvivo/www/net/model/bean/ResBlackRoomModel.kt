/*
 * Models a room and its blacklisted persons as parsed by Gson, and makes both Parcelable so they
 * can pass between Android components. writeToParcel writes four strings and then the BlackPerson
 * list. The Parcel constructor reads them back, rebuilding each BlackPerson through
 * BlackPerson.CREATOR. Each nested BlackPerson parcels its own two strings the same way.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @desc 黑名单列表
 */
class ResBlackRoomModel() : Parcelable {
    @SerializedName("RoomCode")
    var roomCode: String = "" // 	string	FALSE	房间号

    @SerializedName("RoomName")
    var roomName: String = "" // 	string	FALSE	房间名称

    @SerializedName("Id")
    var id: String = "" // 	string	FALSE	房间id

    @SerializedName("RoomTypeName")
    var roomTypeName: String = "" //	string	FALSE	房间类型名称

    @SerializedName("BlackPersonList")
    var blackPersonList: MutableList<BlackPerson> = mutableListOf()


    /**
     * Reads the four strings and then blackPersonList in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        // `!!` throws if a null string is read; writeToParcel writes these strings from
        // non-null properties.
        roomCode = parcel.readString()!!
        roomName = parcel.readString()!!
        id = parcel.readString()!!
        roomTypeName = parcel.readString()!!
        // A null list read from the parcel falls back to an empty list, so blackPersonList is
        // never null after unparceling.
        blackPersonList = parcel.createTypedArrayList(BlackPerson.CREATOR) ?: mutableListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomCode)
        parcel.writeString(roomName)
        parcel.writeString(id)
        parcel.writeString(roomTypeName)
        // writeTypedList writes the element count and then calls each BlackPerson's writeToParcel,
        // which is what createTypedArrayList expects to read.
        parcel.writeTypedList(blackPersonList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels blackCode and then blackName, and the Parcel constructor reads them in that same
     * order.
     */
    class BlackPerson() : Parcelable {
        @SerializedName("BlackCode")
        var blackCode: String = "" //	string	FALSE	黑名单code

        @SerializedName("BlackName")
        var blackName: String = "" // 	string	FALSE	黑名单名称


        constructor(parcel: Parcel) : this() {
            // toString() turns a null read into the text "null" instead of throwing, unlike the
            // `!!` reads in the outer class.
            blackCode = parcel.readString().toString()
            blackName = parcel.readString().toString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(blackCode)
            parcel.writeString(blackName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion named CREATOR provides the static CREATOR field that Parcelable and
         * createTypedArrayList use to rebuild a BlackPerson.
         */
        companion object CREATOR : Parcelable.Creator<BlackPerson> {

            override fun createFromParcel(parcel: Parcel): BlackPerson {
                return BlackPerson(parcel)
            }

            override fun newArray(size: Int): Array<BlackPerson?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ResBlackRoomModel> {

        override fun createFromParcel(parcel: Parcel): ResBlackRoomModel {
            return ResBlackRoomModel(parcel)
        }

        override fun newArray(size: Int): Array<ResBlackRoomModel?> {
            return arrayOfNulls(size)
        }
    }
}
