/*
 * Reads a response whose "RetData" is a JSON array of arrays of room objects. Each RetData holds
 * one room's identifiers, address fields, flags and state. All of them are nullable, so missing
 * keys leave null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRoomLinkModel : ResBaseModel() {
    /**
     * The double list keeps the payload's grouping: one outer element per inner array, and the
     * inner list holds that array's entries. Either level can be null or empty.
     */
    @SerializedName("RetData")
    var retData: List<List<RetData>>? = null

    /**
     * One room object within an inner array of "RetData".
     */
    class RetData {
        @SerializedName("BedCount")
        var bedCount: Int? = null

        @SerializedName("CleanSTime")
        var cleanSTime: String? = null

        @SerializedName("Code")
        var code: String? = null

        @SerializedName("Equipment")
        var equipment: String? = null

        @SerializedName("FloorId")
        var floorId: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Ip")
        var ip: String? = null

        @SerializedName("IsNeedHandCardToOpenRoom")
        var isNeedHandCardToOpenRoom: Boolean? = null

        @SerializedName("IsNight")
        var isNight: Boolean? = null

        @SerializedName("IsVirtual")
        var isVirtual: Boolean? = null

        @SerializedName("LinkId")
        var linkId: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        /**
         * Port is declared String, so a JSON number or string here is kept as text.
         */
        @SerializedName("Port")
        var port: String? = null

        @SerializedName("Remark")
        var remark: String? = null

        /**
         * RoomState is a numeric code and RoomStateName a separate text value. Both come from the
         * JSON and are not linked to each other here.
         */
        @SerializedName("RoomState")
        var roomState: Int? = null

        @SerializedName("RoomStateName")
        var roomStateName: String? = null

        @SerializedName("RoomTypeId")
        var roomTypeId: String? = null

        @SerializedName("Sort")
        var sort: Int? = null

        @SerializedName("State")
        var state: Int? = null
    }
}
