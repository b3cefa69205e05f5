/*
 * Adds an IsMaxRule flag to the inherited PersonCode request, true by default.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName

class ReqTechXiuJiaCancelModel(ctx: Context) : ReqTechDetailModel(ctx) {

    @SerializedName("IsMaxRule")
    var isMaxRule : Boolean = true
}
