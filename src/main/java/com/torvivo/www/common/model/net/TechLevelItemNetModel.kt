package com.torvivo.www.common.model.net

/**
 * Id and Name default to null, so readers must handle both being absent.
 */
data class TechLevelItemNetModel(
    val Id:String? = null,
    val Name:String? = null,
)
