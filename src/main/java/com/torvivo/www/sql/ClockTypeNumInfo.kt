/*
 * Four nullable numbers read by Gson from capitalised JSON keys; TechnicianInfo holds one as
 * clockTypeNumInfo.
 */
package com.torvivo.www.sql

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClockTypeNumInfo(
    @SerializedName("Add")
    var add: Double?,
    @SerializedName("Call")
    var call: Double?,
    @SerializedName("Point")
    var point: Double?,
    @SerializedName("Wheel")
    var wheel: Double?
): Serializable
