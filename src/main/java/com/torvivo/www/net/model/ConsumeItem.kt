package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * A goods line of an order (ConsumeItemList of /api/Consume/OrderConsumer and DoOrder). Every field
 * is nullable, and Gson leaves null fields out.
 */
class ConsumeItem {
    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("Num")
    var num: Int? = null

    @SerializedName("SalesCode")
    var salesCode: String? = null

    @SerializedName("SalesName")
    var salesName: String? = null

    @SerializedName("IsAddClassTemp")
    var isAddClassTemp: Boolean? = null

    @SerializedName("Remark")
    var remark: String? = null

    /** The chosen goods specs, as the spec text of the line. */
    @SerializedName("SkuList")
    var skuList: String? = null
}
