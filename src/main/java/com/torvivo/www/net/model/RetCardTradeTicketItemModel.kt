/*
 * Gson maps one ticket item's name and count here, and missing keys stay null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

data class RetCardTradeTicketItemModel(

    @SerializedName("Count") var count : Int? = null,
    @SerializedName("ItemName") var itemName : String? = null

)
