/*
 * Describes one person's registration entry for an item and room, filled by Gson and passed
 * between components as a Parcelable. Nullable Int fields go through writeValue and readValue so
 * null survives the trip, while the two Booleans are packed as single bytes. The Parcel
 * constructor and writeToParcel must keep the same field order, including check before isForce.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PersonReg() : Parcelable {
    @SerializedName("PersonAppointmentState")
    var personAppointmentState:Int? = null

    @SerializedName("PersonName")
    var personName: String? = null

    @SerializedName("PersonCode")
    var personCode: String? = null

    @SerializedName("PersonId")
    var personId:String? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("IsCall")
    var isCall:Int? = null

    /**
     * The default of true stays when Gson creates the object through the no-argument constructor
     * and the JSON omits "IsForce".
     */
    @SerializedName("IsForce")
    var isForce = true


    /**
     * Has no SerializedName, so Gson matches it by the field name "check"; it is still written to
     * and read from the Parcel.
     */
    var check = true

    constructor(parcel: Parcel) : this() {
        personAppointmentState = parcel.readValue(Int::class.java.classLoader) as? Int
        personName = parcel.readString()
        personCode = parcel.readString()
        personId = parcel.readString()
        itemId = parcel.readString()
        itemName = parcel.readString()
        itemCode = parcel.readString()
        roomCode = parcel.readString()
        isCall = parcel.readValue(Int::class.java.classLoader) as? Int
        // Any nonzero byte reads as true; writeToParcel only ever emits 1 or 0.
        check = parcel.readByte() != 0.toByte()
        isForce = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(personAppointmentState)
        parcel.writeString(personName)
        parcel.writeString(personCode)
        parcel.writeString(personId)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(itemCode)
        parcel.writeString(roomCode)
        parcel.writeValue(isCall)
        parcel.writeByte(if (check) 1 else 0)
        parcel.writeByte(if (isForce) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonReg> {
        override fun createFromParcel(parcel: Parcel): PersonReg {
            return PersonReg(parcel)
        }

        override fun newArray(size: Int): Array<PersonReg?> {
            return arrayOfNulls(size)
        }
    }
}
