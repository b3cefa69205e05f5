/*
 * Applies an integer operation type to the codes in techCodeList. The init block fills the
 * operator, phone and sysModel fields from the user that getUser returns for the context, and it
 * sets fixed values for the rest.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateTechStateModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("OptType")
    var optType: Int? = null

    @SerializedName("TechCodeList")
    var techCodeList: List<String>? = null

    @SerializedName("IsAllow")
    var isAllow: Boolean? = true

    @SerializedName("Operator")
    var operator: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("SysModel")
    var sysModel: Int? = null

    @SerializedName("IsAddClassTemp")
    var isAddClassTemp: Boolean? = null

    @SerializedName("Sourse")
    var sourse: Int? = null

    /**
     * Runs after the property initializers, so it overrides their nulls; if getUser yields null,
     * the three user-derived fields stay null.
     */
    init {
        operator = getUser(ctx)?.name
        roomCode = ""
        phone = getUser(ctx)?.phone
        sysModel = getUser(ctx)?.sysModel
        isAddClassTemp = false
        sourse = 1
    }

}
