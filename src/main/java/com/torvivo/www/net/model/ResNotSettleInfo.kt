/*
 * Wraps a NoSettleModel3 payload; data-class equality compares retData alone, not inherited
 * fields.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

data class ResNotSettleInfo (
    @SerializedName("RetData")
    val retData: NoSettleModel3?
) : ResBaseModel()
