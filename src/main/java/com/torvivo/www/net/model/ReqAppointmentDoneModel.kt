/*
 * Request body that completes an appointment group by naming the group, operator, guests and room.
 * It also sends IsAll and two Int flags, IsCall and IsRoom; by their comments, 0 means the binding
 * step is wanted and 1 means it is skipped. A non-empty RoomCode already counts as bound. Every
 * field starts as null, so the caller must set each one it needs, and ReqBaseModel supplies the
 * shared fields from the Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAppointmentDoneModel(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * 预约组Id
     */
    @SerializedName("GroupId")
    var groupId:String ?= null

    /**
     * 操作人Id
     */
    @SerializedName("Operator")
    var operator:String ?= null


    /**
     * 预客人员信息
     */
    @SerializedName("PersonRegs")
    var personRegs: List<PersonReg>? = null

    /**
     * 房间号
     */
    @SerializedName("RoomCode")
    var roomCode: String? = null






    /**
     * 是否全部预约Id（*）
     */
    @SerializedName("IsAll")
    var isAll: Boolean? = null

    /**
     * 是否绑房（0要绑房;1不绑房）
     * 如果 RoomCode不为空则说明已绑房
     */
    @SerializedName("IsCall")
    var isCall:Int ?= null

    /**
     * 是否房卡（0要房卡;1不要房卡）
     */
    @SerializedName("IsRoom")
    var isRoom:Int ?= null
}
