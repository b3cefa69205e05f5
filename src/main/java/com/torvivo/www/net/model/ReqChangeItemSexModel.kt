/*
 * Holds the body of a request that changes the sex attached to an item on a consume record.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqChangeItemSexModel(ctx:Context):ReqBaseModel(ctx) {
    @SerializedName("ConsumeId")
    var consumeId:String? = null

    @SerializedName("ItemId")
    var itemId:String? = null

    @SerializedName("Sex")
    var sex:Int? = null

    /**
     * Phone and operator are read from getUser(ctx) once, at construction. If getUser returns
     * null, the safe call leaves both fields null.
     */
    @SerializedName("Phone")
    var phone:String? = getUser(ctx)?.phone

    @SerializedName("Operator")
    var operator:String? = getUser(ctx)?.name

    @SerializedName("IsAllow")
    var isAllow:Boolean? = true

    /**
     * Defaults to an empty string rather than null.
     */
    @SerializedName("RoomCode")
    var roomCode:String = ""

    @SerializedName("LevelId")
    var levelId:String? = null
}
