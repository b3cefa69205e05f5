/*
 * Immutable Gson model of one priced entry with code, id, category and name; every field is
 * nullable.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

data class SalasPerson(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("ItemCategory")
    val itemCategory: Int?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Price")
    val price: Double?
)
