/*
 * Gson maps Name and Id by annotation, and Msg by its own name.
 */
package com.torvivo.www.ui

import com.google.gson.annotations.SerializedName

data class ForgotPwdBean(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Id")
    val id: String?,
    var Msg: String?
)
