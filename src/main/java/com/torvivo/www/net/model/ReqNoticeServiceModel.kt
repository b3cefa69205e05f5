/*
 * Request body with a detail flag plus two optional string lists, person IDs and room codes. Every
 * field starts null until the caller sets it.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqNoticeServiceModel(ctx: Context): ReqBaseModel(ctx) {
    /**
     * true： 详细通知
     * */
    @SerializedName("ShowNoticeDetail")
    var showNoticeDetail:Boolean? = null
    @SerializedName("NotReceivePersonIdList")
    var notReceivePersonIdList:List<String>? = null

    @SerializedName("RoomCodeList")
    var roomCodeList:List<String>? = null
}
