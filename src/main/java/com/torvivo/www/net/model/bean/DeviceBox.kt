/*
 * Describes a device box and its settings as parsed from JSON by Gson, with nested DeviceBoxJoin
 * rows carried in Device_Box_Join_List. Most fields start with non-null defaults, so a key absent
 * from the response keeps its empty string, zero or false. A key sent as an explicit null still
 * sets its field to null, so every field remains nullable for readers.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class DeviceBox {
    @SerializedName("State")
    var state: Int? = 0
    @SerializedName("RoomNum")
    var roomNum: String? = ""
    @SerializedName("TechNum")
    var techNum: String? = ""
    var ShowPersonStates: String? = null
    @SerializedName("Id")
    var id: String? = null
    @SerializedName("Mac")
    var mac: String? = ""
    @SerializedName("Name")
    var name: String? = ""
    @SerializedName("OrgId")
    var orgId: String? = ""
    @SerializedName("OrgName")
    var orgName: String? = ""
    @SerializedName("IsShowTech")
    var isShowTech: Boolean? = false
    @SerializedName("IsShowOffDutyTech")
    var isShowOffDutyTech: Boolean? = false
    @SerializedName("PostId")
    var postId: String? = ""
    @SerializedName("TechRoomId")
    var techRoomId: String? = ""
    @SerializedName("TechRoomName")
    var techRoomName: String? = ""
    @SerializedName("Channel")
    var channel: Int? = 0
    /**
     * The empty default applies only when the key is absent; an explicit null in the JSON replaces
     * it with null.
     */
    @SerializedName("Device_Box_Join_List")
    var deviceBoxJoinList: List<DeviceBoxJoin>? = emptyList()

    /**
     * It is nested without inner, so a row holds no reference to an enclosing DeviceBox.
     */
    class DeviceBoxJoin {
        @SerializedName("Id")
        var id: String? = null
        @SerializedName("OrgId")
        var orgId: String? = null
        @SerializedName("BoxId")
        var boxId: String? = null
        @SerializedName("JoinId")
        var joinId: String? = null
        @SerializedName("JoinName")
        var joinName: String? = null
        @SerializedName("JoinType")
        var joinType: Int? = 0
    }
}
