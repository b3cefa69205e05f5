package com.torvivo.www.common.model.net

import com.google.gson.annotations.SerializedName

/**
 * id and name default to null, so readers must handle both being absent.
 */
data class TechLevelItemNetModel(
    @SerializedName("Id") val id:String? = null,
    @SerializedName("Name") val name:String? = null,
)
