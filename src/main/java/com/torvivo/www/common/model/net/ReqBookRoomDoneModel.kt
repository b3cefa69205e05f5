/*
 * Request body for a reservation group that names the room and the call, room and all flags, and
 * lists PersonRegs as BookRoomTechNetModel entries.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqBookRoomDoneModel(ctx: Context) : ReqBaseModel(ctx) {
    //预定单编号
    @SerializedName("GroupId")
    var groupId : String? = null

    @SerializedName("RoomCode")
    var roomCode : String? = null

    var Operator : String? = null

    /**
     * IsCall and IsRoom are nullable Ints while IsAll is a Boolean, so they serialize as numbers
     * and a boolean.
     */
    @SerializedName("IsCall")
    var isCall : Int? = null

    @SerializedName("IsRoom")
    var isRoom : Int? = null

    @SerializedName("IsAll")
    var isAll : Boolean? = null

    //预定项目
    var PersonRegs: List<BookRoomTechNetModel>? = null

}
