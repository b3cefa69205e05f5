/*
 * Gson response wrapper that maps the RetData array to technician clock records; the list is null
 * if the key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.TechnicianClockInfo

data class ResTechClockList(
    @SerializedName("RetData")
    val retData: List<TechnicianClockInfo>?
) : ResBaseModel()
