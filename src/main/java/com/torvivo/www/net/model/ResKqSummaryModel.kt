/*
 * Gson maps the summary response: RetData is a list whose entries each hold a PersonCode,
 * PersonName and PostName, five Int counters and five detail lists. Only missDetailInfos and
 * attDetailInfos have element types; the other three are List<Any>, so each of their elements
 * arrives as a Gson map and must be read by key. All fields are nullable and default to null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResKqSummaryModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: List<RetData>? = null

    class RetData {
        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonName")
        var personName: String? = null

        @SerializedName("AttNum")
        var attNum: Int? = null

        @SerializedName("MissNum")
        var missNum: Int? = null

        @SerializedName("LateNum")
        var lateNum: Int? = null

        @SerializedName("LeaveNum")
        var leaveNum: Int? = null

        @SerializedName("VacNum")
        var vacNum: Int? = null

        @SerializedName("PostName")
        var postName: String? = null

        /**
         * These keys begin in lower case, unlike the others; Gson matches annotated names exactly,
         * so the spelling here must follow the JSON.
         */
        @SerializedName("lateDetailInfos")
        var lateDetailInfos: List<Any>? = null

        @SerializedName("leaveDetailInfos")
        var leaveDetailInfos: List<Any>? = null

        @SerializedName("vacDetailInfos")
        var vacDetailInfos: List<Any>? = null

        @SerializedName("missDetailInfos")
        var missDetailInfos: List<MissDetailInfo>? = null

        @SerializedName("attDetailInfos")
        var attDetailInfos: List<AttDetailInfo>? = null
    }

    class MissDetailInfo {
        /**
         * Sdate stays a raw String; nothing here parses it.
         */
        @SerializedName("Sdate")
        var sdate: String? = null

        @SerializedName("AttState")
        var attState: Int? = null
    }

    class AttDetailInfo {
        @SerializedName("Sdate")
        var sdate: String? = null

        @SerializedName("Strweek")
        var strweek: String? = null

        @SerializedName("AttState")
        var attState: Int? = null

        @SerializedName("OEtime")
        var oEtime: String? = null

        @SerializedName("OStime")
        var oStime: String? = null
    }
}
