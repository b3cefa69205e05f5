/*
 * Holds one sales entry of a card trade, filled by Gson from JSON whose PascalCase keys map to
 * properties through @SerializedName.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any key missing from the JSON leaves its property null.
 */
data class RetCardTradeSaleModel(

    @SerializedName("CardTradeId") var cardTradeId : String? = null,
    @SerializedName("Donate") var donate : Double?   = null,
    @SerializedName("DonateRatio") var donateRatio : Double? = null,
    @SerializedName("Id") var id : String? = null,
    @SerializedName("OptTime") var optTime : String? = null,
    @SerializedName("OrgId") var orgId : String? = null,
    @SerializedName("Pay") var pay : Double? = null,
    @SerializedName("SalesCode") var salesCode : String? = null,
    @SerializedName("SalesId") var salesId : String? = null,
    @SerializedName("SalesName") var salesName : String? = null

)
