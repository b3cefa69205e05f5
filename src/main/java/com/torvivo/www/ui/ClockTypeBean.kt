/*
 * Gson fills name from the JSON key Name and value from the key Value.
 */
package com.torvivo.www.ui

import com.google.gson.annotations.SerializedName

class ClockTypeBean(@SerializedName("Name") val name: String, @SerializedName("Value") val value: Int)
