/*
 * Request body that describes a reservation's id, contact name and phone, arrival time, booked
 * PersonRegs items, count, operator and remark.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * Type starts at 2 and isAutoCancel starts at false, so both have values even if the caller never
 * sets them. Every other field stays null.
 */
class ReqBookRoomEditModel(ctx: Context) : ReqBaseModel(ctx) {

    //预定单编号
    @SerializedName("Id")
    var id : String? = null

    //类型
    @SerializedName("Type")
    var type : Int = 2

    @SerializedName("Name")
    var name : String? = null
    @SerializedName("Phone")
    var phone : String? = null
    @SerializedName("ArrivalTime")
    var arrivalTime : String? = null

    //预定项目
    @SerializedName("PersonRegs")
    var personRegs : List<BookRoomTechNetModel>? = null

    @SerializedName("IsAutoCancel")
    var isAutoCancel : Boolean? = false

    var Count : Int? = null

    var Operator : String? =null

    var Remark : String? = null

}
