/*
 * Describes one entry of ReqChangeTechListModel.changeTechList, pairing a consume id with a tech
 * code. It takes no Context. Both flags start false.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class ReqChangeTechChildrenModel {
    @SerializedName("ConsumeId")
    var consumeId:String? = null

    @SerializedName("TechCode")
    var techCode:String? = null

    @SerializedName("IsCircle")
    var isCircle:Boolean? = false

    @SerializedName("IsForceChange")
    var isForceChange:Boolean? = false
}
