/*
 * Request body that adds a technician item, with every field nullable and marked @Expose.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqClockAddTechModel(ctx: Context) : ReqBaseModel(ctx){
    @Expose @SerializedName("ItemCode") var itemCode: String? = null
    /**
     * Count is a Float here, while other requests in this package use Double for quantities.
     */
    @Expose @SerializedName("Count") var count: Float? = null
    @Expose @SerializedName("RoomCode") var roomCode: String? = null
    @Expose @SerializedName("SalesCode") var salesCode: String? = null
    @Expose @SerializedName("HandCardCode") var handCardCode: String? = null
}
