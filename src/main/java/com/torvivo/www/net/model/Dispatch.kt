/*
 * Carries the fields of one dispatch request as a Gson data object keyed by capitalised JSON
 * names; it has no logic, and every field is nullable.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

@Suppress("PrivatePropertyName")
class Dispatch {
    @SerializedName("ClockType")
    var clockType:Int? = null
    @SerializedName("DelayDispatchTime")
    var delayDispatchTime:Double? = null
    @SerializedName("HandCardCode")
    var handCardCode:String? = null
    @SerializedName("IsAddClassTemp")
    var isAddClassTemp:Boolean? = null
    @SerializedName("IsAddWork")
    var isAddWork:Boolean? = null
    @SerializedName("IsAppointment")
    var isAppointment:Boolean? = null
    @SerializedName("IsForce")
    var isForce:Boolean? = null
    @SerializedName("ItemCode")
    var itemCode:String? = null
    @SerializedName("ItemId")
    var itemId:String? = null
    @SerializedName("ItemNum")
    var itemNum:Float? = null
    /**
     * Remark and levelId start as an empty string rather than null, so Gson, which skips null
     * fields by default, still writes them for a fresh instance.
     */
    @SerializedName("Remark")
    var remark:String? = ""
    @SerializedName("SalesCode")
    var salesCode:String? = null
    @SerializedName("SalesName")
    var salesName:String? = null

    @SerializedName("Sex")
    var sex:Int? = null
    @SerializedName("TechCode")
    var techCode: String? = null
    @SerializedName("TechId")
    var techId: String? = null

    @SerializedName("LevelId")
    var levelId: String? = ""
}
