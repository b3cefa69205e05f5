/*
 * Request body for moving a consume record to another technician. It names the room, the record,
 * the item and the new technician code, with nullable flags for a forced change, a circular change
 * and a temporary added clock.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqConsumeChangeTechModel(ctx: Context) : ReqBaseModel(ctx){
    /**
     * 房间编号
     */
    @SerializedName("RoomCode") var roomCode: String? = null

    /**
     * 消费id
     */
    @SerializedName("ConsumeId") var consumeId: String? = null

    /**
     * 项目编号
     */
    @SerializedName("ItemCode") var itemCode: String? = null

    /**
     * 要更换的技师编号
     */
    @SerializedName("NewTechCode") var newTechCode: String? = null

    /**
     * 钟类型
     */
    @SerializedName("ClockType") var clockType: Int? = null

    /**
     * 是否强制更换
     */
    @SerializedName("IsForceChange") var isForceChange: Boolean? = null

    /**
     * 是否循环更换
     */
    @SerializedName("IsCircle") var isCircle: Boolean? = null

    /**
     * 级别id
     */
    @SerializedName("LevelId")
    var levelId: String? = null

    /**
     * 是否临时加钟
     */
    @SerializedName("IsAddClassTemp") var isAddClassTemp: Boolean? = null
    /**
     * Sex is a bare nullable Int with no documented values, and like the other fields it starts
     * null.
     */
    @SerializedName("Sex") var sex: Int? = null
}
