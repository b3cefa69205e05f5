/*
 * Holds an appointment list response whose RetData is a bare JSON array of records. Each record is
 * Parcelable, so it can be passed in a Bundle or Intent. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order with matching write and read calls, and Android
 * rebuilds records through CREATOR. isPart and getStateStr derive display values from the parsed
 * fields.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAppointmentList1Model : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<RetData>? = null

    class RetData() : Parcelable {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("Type")
        var type: Int? = null

        @SerializedName("PersonState")
        var personState: Int? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("ArrivalTime")
        var arrivalTime: String? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("GroupId")
        var groupId: String? = null

        @SerializedName("IsCall")
        var isCall: Int? = null

        @SerializedName("Nstate")
        var nstate: Int? = null

        @SerializedName("Count")
        var count: Int? = null

        @SerializedName("ApoCount")
        var apoCount: Int? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("PersonRegs")
        var personRegs: List<PersonReg?>? = null

        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("IsPartInto")
        var isPartInto: Boolean?=null

        /**
         * Reads the fields in exactly the order writeToParcel writes them, with isPartInto last.
         * Adding or reordering a field on only one side misaligns every later read.
         */
        constructor(parcel: Parcel) : this() {
            // readValue gives back null for a value that was written as null, and the as? cast
            // leaves the field null rather than throwing when the result is not an Int.
            apoCount = parcel.readValue(Int::class.java.classLoader) as? Int
            arrivalTime = parcel.readString()
            count = parcel.readValue(Int::class.java.classLoader) as? Int
            groupId = parcel.readString()
            id = parcel.readString()
            isCall = parcel.readValue(Int::class.java.classLoader) as? Int
            itemId = parcel.readString()
            itemName = parcel.readString()
            name = parcel.readString()
            nstate = parcel.readValue(Int::class.java.classLoader) as? Int
            operator = parcel.readString()
            optTime = parcel.readString()
            // Relies on PersonReg's companion being its Parcelable.Creator. writeTypedList writes
            // a null list as length -1, and this read turns that back into null.
            personRegs = parcel.createTypedArrayList(PersonReg)
            personState = parcel.readValue(Int::class.java.classLoader) as? Int
            phone = parcel.readString()
            roomCode = parcel.readString()
            state = parcel.readValue(Int::class.java.classLoader) as? Int
            type = parcel.readValue(Int::class.java.classLoader) as? Int
            isPartInto = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        }


        /**
         * True when any registered person has a personAppointmentState other than 1, and a null
         * entry or a null state also counts. A null or empty personRegs gives false. For example,
         * states [1, 2] give true and [1, 1] give false.
         */
        fun isPart():Boolean{
            return  personRegs?.any {
                it?.personAppointmentState!=1
            }?:false
        }
        /**
         * State codes 1 to 3 map to fixed labels, and null or any other code shows "--".
         */
        fun getStateStr() :String{
            return when (state) {
                1 -> "待安排"
                2 -> "已安排"
                3 -> "已取消"
                else -> "--"
            }
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(apoCount)
            parcel.writeString(arrivalTime)
            parcel.writeValue(count)
            parcel.writeString(groupId)
            parcel.writeString(id)
            parcel.writeValue(isCall)
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeString(name)
            parcel.writeValue(nstate)
            parcel.writeString(operator)
            parcel.writeString(optTime)
            parcel.writeTypedList(personRegs)
            parcel.writeValue(personState)
            parcel.writeString(phone)
            parcel.writeString(roomCode)
            parcel.writeValue(state)
            parcel.writeValue(type)
            parcel.writeValue(isPartInto)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * It is named CREATOR because the Parcelable framework looks up a static field with that
         * name.
         */
        companion object CREATOR : Parcelable.Creator<RetData> {
            override fun createFromParcel(parcel: Parcel): RetData {
                return RetData(parcel)
            }

            override fun newArray(size: Int): Array<RetData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
