/*
 * Parses the room-tab answer: the base code and message fields, with RetData holding three
 * nullable lists of id and name options.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * The room filters of a shop (/api/Room/GetTabData): its floors, beds and room types.
 */
class ResRoomTabModel : ResBaseModel() {
    /**
     * Null when the answer has no RetData.
     */
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("FloorList")
        var floorList: List<Floor>? = null

        @SerializedName("BedList")
        var bedList: List<Bed>? = null

        @SerializedName("RoomTypeList")
        var roomTypeList: List<RoomType>? = null

        /**
         * Floor, Bed and RoomType have the same shape but stay separate classes, so each list
         * keeps its own element type.
         */
        class Floor {
            @SerializedName("Id")
            var id: String? = null

            @SerializedName("Name")
            var name: String? = null
        }

        class Bed {
            @SerializedName("Id")
            var id: String? = null

            @SerializedName("Name")
            var name: String? = null
        }

        class RoomType {
            @SerializedName("Id")
            var id: String? = null

            @SerializedName("Name")
            var name: String? = null
        }
    }
}
