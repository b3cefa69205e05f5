/*
 * Describes, for Gson, the JSON body of an appointment list response: page numbers and counters
 * sit under RetData, and a list of appointments sits under RetData.ResultModel. Each appointment
 * is also Parcelable, so it can be passed between Android components. writeToParcel flattens its
 * fields into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same sequence. getStateStr turns the numeric state into a display label. Every property is
 * nullable and starts as null, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * Adds only the RetData payload to whatever ResBaseModel declares.
 */
class ResAppointmentListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData?=null
    /**
     * All four properties are boxed and nullable, so callers must null-check or default them
     * before doing arithmetic such as comparing pageNum times pageSize against total.
     */
    class RetData {
        @SerializedName("PageNum")
        var pageNum: Int? = null

        @SerializedName("PageSize")
        var pageSize: Int? = null

        @SerializedName("ResultModel")
        var resultModel: ResultModel? = null

        @SerializedName("Total")
        var total: Int? = null

        /**
         * Nested inside RetData, so its full name is ResAppointmentListModel.RetData.ResultModel,
         * and ResAppointmentListPageModel reaches Appointment through that path. num, numCancel
         * and numComplete are taken from the JSON as they are; nothing here computes them from
         * appointmentList.
         */
        class ResultModel {
            @SerializedName("AppointmentList")
            var appointmentList: List<Appointment>? = null

            @SerializedName("Num")
            var num: Int? = null

            @SerializedName("NumCancel")
            var numCancel: Int? = null

            @SerializedName("NumComplete")
            var numComplete: Int? = null

            /**
             * The empty primary constructor is the starting point for both Gson and the Parcel
             * constructor; fields are then filled either by reflection or by reads from the
             * Parcel.
             */
            class Appointment() : Parcelable {
                /**
                 * Because the companion is named CREATOR, Kotlin emits a static CREATOR field,
                 * which is the name Android's Parcelable machinery looks up when it rebuilds an
                 * Appointment.
                 */
                companion object CREATOR : Parcelable.Creator<Appointment> {
                    override fun createFromParcel(parcel: Parcel): Appointment {
                        return Appointment(parcel)
                    }

                    /**
                     * Returns an array of the requested length with every slot null, and the
                     * framework fills the slots itself; a size of 0 gives an empty array.
                     */
                    override fun newArray(size: Int): Array<Appointment?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Declared first, but written and read last in the parcel; the parcel layout
                 * follows writeToParcel, not the order of declaration.
                 */
                @SerializedName("IsPartInto")
                var isPartInto: Boolean? = null
                @SerializedName("ApoCount")
                var apoCount: Int? = null
                @SerializedName("ArrivalTime")
                var arrivalTime: String? = null
                @SerializedName("Count")
                var count: Int? = null
                @SerializedName("DjTime")
                var djTime: String? = null
                @SerializedName("Id")
                var id: String? = null
                @SerializedName("IsCall")
                var isCall: Int? = null
                @SerializedName("Name")
                var name: String? = null
                @SerializedName("Nstate")
                var nstate: Int? = null
                @SerializedName("Operator")
                var operator: String? = null
                @SerializedName("OptTime")
                var optTime: String? = null
                @SerializedName("PersonRegs")
                var personRegs: List<PersonReg>? = null
                @SerializedName("PersonState")
                var personState: Int? = null
                @SerializedName("Phone")
                var phone: String? = null
                @SerializedName("RoomCode")
                var roomCode: String? = null
                @SerializedName("State")
                var state: Int? = null
                @SerializedName("Type")
                var type: Int? = null
                @SerializedName("GroupId")
                var groupId: String? = null
                @SerializedName("SomeName")
                var someName: String? = null
                @SerializedName("PersonName")
                var personName: String? = null
                @SerializedName("PersonMobile")
                var personMobile: String? = null
                @SerializedName("TakeName")
                var takeName: String? = null
                @SerializedName("Mode")
                var mode: Int? = null
                /**
                 * This is a Long, unlike the Int counters, so it is parceled with the Long class
                 * loader and cast back with as? Long.
                 */
                @SerializedName("PersonNum")
                var PersonNum: Long? = null
                @SerializedName("ChildNum")
                var childNum: Int? = null
                @SerializedName("RoomAny")
                var roomAny: Int? = null
                @SerializedName("ChannelType")
                var channelType: Int? = null
                @SerializedName("IsNoConsumeCheckout")
                var isNoConsumeCheckout: Int? = null
                @SerializedName("ChannelAgent")
                var channelAgent: String? = null
                @SerializedName("ArriveTime")
                var arriveTime: String? = null
                @SerializedName("ExpectedPrice")
                var expectedPrice: Double? = null
                @SerializedName("Remark")
                var Remark: String? = null
                @SerializedName("RoomCodes")
                var roomCodes: String? = null
                @SerializedName("IsCancel")
                var isCancel: Boolean? = null

                /**
                 * Maps state 1, 2 and 3 to fixed Chinese display labels. Null or any other code,
                 * for example 0 or 4, falls to the else branch and yields "--", so the method
                 * never returns null.
                 */
                fun getStateStr(): String {
                    return when (state) {
                        1 -> "待安排"
                        2 -> "已安排"
                        3 -> "已取消"
                        else -> "--"
                    }
                }

                /**
                 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
                 * moving one read without the matching write shifts every later read onto the
                 * wrong data; for example, state could then land on bytes written for roomCode.
                 */
                constructor(parcel: Parcel) : this() {
                    // readValue pairs with writeValue, which records a type tag and can therefore
                    // carry null; as? Int turns null or an unexpected type into null instead of
                    // throwing.
                    apoCount = parcel.readValue(Int::class.java.classLoader) as? Int
                    arrivalTime = parcel.readString()
                    count = parcel.readValue(Int::class.java.classLoader) as? Int
                    djTime = parcel.readString()
                    id = parcel.readString()
                    isCall = parcel.readValue(Int::class.java.classLoader) as? Int
                    name = parcel.readString()
                    nstate = parcel.readValue(Int::class.java.classLoader) as? Int
                    operator = parcel.readString()
                    optTime = parcel.readString()
                    // Passes PersonReg's companion as the Creator. A null list written by
                    // writeTypedList comes back as null, and an empty list comes back as an empty
                    // list.
                    personRegs = parcel.createTypedArrayList(PersonReg)
                    personState = parcel.readValue(Int::class.java.classLoader) as? Int
                    phone = parcel.readString()
                    roomCode = parcel.readString()
                    state = parcel.readValue(Int::class.java.classLoader) as? Int
                    type = parcel.readValue(Int::class.java.classLoader) as? Int
                    groupId = parcel.readString()
                    someName = parcel.readString()
                    personName = parcel.readString()
                    personMobile = parcel.readString()
                    takeName = parcel.readString()
                    mode = parcel.readValue(Int::class.java.classLoader) as? Int
                    PersonNum = parcel.readValue(Long::class.java.classLoader) as? Long
                    childNum = parcel.readValue(Int::class.java.classLoader) as? Int
                    roomAny = parcel.readValue(Int::class.java.classLoader) as? Int
                    channelType = parcel.readValue(Int::class.java.classLoader) as? Int
                    isNoConsumeCheckout = parcel.readValue(Int::class.java.classLoader) as? Int
                    channelAgent = parcel.readString()
                    arriveTime = parcel.readString()
                    expectedPrice = parcel.readValue(Double::class.java.classLoader) as? Double
                    Remark = parcel.readString()
                    roomCodes = parcel.readString()
                    // Booleans also go through readValue and writeValue, so a null flag survives
                    // the round trip instead of becoming false.
                    isCancel = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                    isPartInto = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                }


                /**
                 * flags is not consulted. Every field is written unconditionally, and nullable
                 * ones go through writeValue or writeString, both of which encode null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeValue(apoCount)
                    parcel.writeString(arrivalTime)
                    parcel.writeValue(count)
                    parcel.writeString(djTime)
                    parcel.writeString(id)
                    parcel.writeValue(isCall)
                    parcel.writeString(name)
                    parcel.writeValue(nstate)
                    parcel.writeString(operator)
                    parcel.writeString(optTime)
                    // writeTypedList calls each element's own writeToParcel, so the PersonReg type
                    // used here must itself implement Parcelable.
                    parcel.writeTypedList(personRegs)
                    parcel.writeValue(personState)
                    parcel.writeString(phone)
                    parcel.writeString(roomCode)
                    parcel.writeValue(state)
                    parcel.writeValue(type)
                    parcel.writeString(groupId)
                    parcel.writeString(someName)
                    parcel.writeString(personName)
                    parcel.writeString(personMobile)
                    parcel.writeString(takeName)
                    parcel.writeValue(mode)
                    parcel.writeValue(PersonNum)
                    parcel.writeValue(childNum)
                    parcel.writeValue(roomAny)
                    parcel.writeValue(channelType)
                    parcel.writeValue(isNoConsumeCheckout)
                    parcel.writeString(channelAgent)
                    parcel.writeString(arriveTime)
                    parcel.writeValue(expectedPrice)
                    parcel.writeString(Remark)
                    parcel.writeString(roomCodes)
                    parcel.writeValue(isCancel)
                    parcel.writeValue(isPartInto)
                }


                /**
                 * Returns 0 because no field holds a file descriptor, which is the only case the
                 * CONTENTS_FILE_DESCRIPTOR bit signals.
                 */
                override fun describeContents(): Int {
                    return 0
                }
            }
        }
    }
}
