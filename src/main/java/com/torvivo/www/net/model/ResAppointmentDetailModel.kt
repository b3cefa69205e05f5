/*
 * Holds the parsed appointment detail response. RetData wraps a list of AppointmentDetail records,
 * each with contact details, integer state codes, times kept as strings, counts and a nested
 * PersonReg list. Unlike the list model's record, this one is not Parcelable, has DjTime, and has
 * no item fields.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAppointmentDetailModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("AppointmentDetailList")
        var appointmentDetailList: List<AppointmentDetail?>? = null
    }

    class AppointmentDetail {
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

        @SerializedName("DjTime")
        var djTime: String? = null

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

        /**
         * This is the same PersonReg type that the Parcelable list model writes to parcels, and
         * null elements are allowed here.
         */
        @SerializedName("PersonRegs")
        var personRegs: List<PersonReg?>? = null
    }
}
