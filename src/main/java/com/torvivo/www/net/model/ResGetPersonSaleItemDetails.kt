/*
 * Holds a response whose RetData is a list of per-person sale lines, which Gson fills from JSON
 * keys matching the property names or their SerializedName values. Each line offers three checks
 * on ItemCategory: 1 or 2, exactly 3, and 4 or 5. A null or any other value passes none of them.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import com.torvivo.www.net.ext.ResBaseModel

class ResGetPersonSaleItemDetails : ResBaseModel() {

    /**
     * The setter is private, so callers can only read the list while Gson still assigns it by
     * reflection; it stays null when the key is absent.
     */
    var RetData: List<PersonSaleItemDetails>? = null
        private set

    class PersonSaleItemDetails(
        var PersonId: String? = null,
        var PersonCode: String? = null,
        var PersonName: String? = null,
        var ItemId: String? = null,
        @SerializedName("ItemName")
        var itemName: String? = null,
        var ItemTypeId: String? = null,
        var ItemTypeName: String? = null,
        @SerializedName("SettleNo")
        var settleNo: String? = null,
        var Price: Double? = null,
        @SerializedName("Count")
        var count: Double? = null,
        var RoomCode: String? = null,
        var HandCardCode: String? = null,
        var ClockType: Int? = null,
        var ItemCategory: Int? = null,
        var Saler: String? = null,
        var CTime: String? = null,
        var SettleTime: String? = null,
        var RealPay: Double? = null,
        var SaleTC: Double? = null
    ) {

        // 项目
        fun isXangMu(): Boolean = listOf(1, 2).contains(ItemCategory)

        // 商品
        fun isShangPin(): Boolean = ItemCategory == 3

        // 套餐
        fun isTaoCan(): Boolean = listOf(4, 5).contains(ItemCategory)
    }
}
