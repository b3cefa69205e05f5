/*
 * Sends one time channel, which is required at construction, under the key TimeChannel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqTimeChannelModel(ctx : Context,channel : Int) : ReqBaseModel(ctx) {

    @SerializedName("TimeChannel")
    var channel : Int = channel
}
