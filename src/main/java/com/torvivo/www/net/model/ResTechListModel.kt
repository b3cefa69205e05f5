/*
 * Same wrapper shape as the clock list, but RetData maps to TechnicianInfo records instead.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.sql.TechnicianInfo

data class ResTechListModel(
    @SerializedName("RetData")
    val retData: List<TechnicianInfo>?
) : ResBaseModel()
