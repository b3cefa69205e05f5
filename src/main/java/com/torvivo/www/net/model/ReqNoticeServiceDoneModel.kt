/*
 * Request body pairing a list of consume IDs with a server code and a server ID. All three fields
 * are nullable and start null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqNoticeServiceDoneModel(ctx: Context): ReqBaseModel(ctx) {
    /**
     * 服务单号集
     * */
    @SerializedName("ConsumeIdList")
    var consumeIdList:List<String>? = null
    /**
     * 服务工号
     * */
    @SerializedName("ServerCode")
    var serverCode:String? = null

    /**
     * 服务人员ID
     * */
    @SerializedName("ServerId")
    var serverId:String? = null
}
