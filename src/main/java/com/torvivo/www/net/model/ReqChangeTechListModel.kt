/*
 * Holds the body of a batch request that changes techs, carrying a list of
 * ReqChangeTechChildrenModel entries. Operator, phone, sysModel and roleName come from
 * getUser(ctx) when the object is created. They keep those values if the user changes afterwards,
 * and they are null when getUser returns null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName

class ReqChangeTechListModel(ctx:Context):ReqBaseTechModel(ctx) {
    @SerializedName("Operator")
    var operator:String? = getUser(ctx)?.name

    @SerializedName("ChangeTechList")
    var changeTechList:List<ReqChangeTechChildrenModel>? = null

    /**
     * techCode and roomCode start as empty strings, not null.
     */
    @SerializedName("TechCode")
    var techCode:String? = ""

    @SerializedName("RoomCode")
    var roomCode:String? = ""

    @SerializedName("IsAllow")
    var isAllow:Boolean? = true

    @SerializedName("Phone")
    var phone:String? = getUser(ctx)?.phone

    @SerializedName("SysModel")
    var sysModel:Int? = getUser(ctx)?.sysModel

    @SerializedName("RoleId")
    var roleId:String? = ""

    /**
     * Filled from the user's name, the same source as operator, while roleId starts empty.
     */
    @SerializedName("RoleName")
    var roleName:String? = getUser(ctx)?.name

    @SerializedName("NewConsumeClockType")
    var newConsumeClockType:Int? = 1
}
