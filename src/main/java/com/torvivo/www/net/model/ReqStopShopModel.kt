/*
 * Request body adding one nullable on or off flag, sent under the key IsOn.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqStopShopModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("IsOn")
    var isOn: Boolean? = null
}
