/*
 * Gson maps ItemId by its own field name; TechnicianInfo.canDoXiangMu matches items by code or id.
 */
package com.torvivo.www.sql

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Item(
    var ItemId: String?,
    @SerializedName("ItemCode")
    var itemCode: String?,
    @SerializedName("ItemName")
    var itemName: String?
) : Serializable
