/*
 * Gives Gson a paged appointment response whose RetData mirrors the one in
 * ResAppointmentListModel, but ResultModel and PersonReg are declared here as siblings of RetData.
 * The list items reuse the Parcelable Appointment class from that file. All properties are
 * nullable, so absent JSON keys stay null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAppointmentListPageModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData?=null
    class RetData {
        @SerializedName("PageNum")
        var pageNum: Int? = null

        @SerializedName("PageSize")
        var pageSize: Int? = null

        /**
         * ResultModel here resolves to this class's own nested ResultModel, not to the one inside
         * ResAppointmentListModel.RetData.
         */
        @SerializedName("ResultModel")
        var resultModel: ResultModel? = null

        @SerializedName("Total")
        var total: Int? = null
    }

    class ResultModel {
        @SerializedName("AppointmentList")
        var appointmentList: List<ResAppointmentListModel.RetData.ResultModel.Appointment>? = null

        @SerializedName("Num")
        var num: Int? = null

        @SerializedName("NumCancel")
        var numCancel: Int? = null

        @SerializedName("NumComplete")
        var numComplete: Int? = null
    }
    class PersonReg {

        @SerializedName("IsCall")
        var isCall: Int? = null
        @SerializedName("IsForce")
        var isForce: Boolean? = null
        @SerializedName("PersonAppointmentState")
        var personAppointmentState: Int? = null
        @SerializedName("PersonState")
        var personState: Int? = null
    }
}
