/*
 * Gson response model for a sales detail reply, holding three aggregate totals and a list of
 * per-item records, each filled from its serialized JSON key. Every field is nullable, so a key
 * missing from the reply leaves its field null instead of failing the parse.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.net.ext.ResBaseModel

class ResTcSellDetailModel : ResBaseModel() {
    @SerializedName("Sum_TC_Total")
    var sumTCTotal: Double? = null

    @SerializedName("Sum_TC_Goods")
    var sumTCGoods: Double? = null

    @SerializedName("Sum_TC_Item")
    var sumTCItem: Double? = null

    @SerializedName("SaleItem_TC_List")
    var saleItemTCList: List<SaleItemTC>? = null

    class SaleItemTC {
        @SerializedName("UpClockCode")
        var upClockCode: String? = null

        @SerializedName("UpClockName")
        var upClockName: String? = null

        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        /**
         * Typed Any?, so Gson keeps whatever JSON shape arrives, such as a String or a Double;
         * check its type before use.
         */
        @SerializedName("HandCardCode")
        var handCardCode: Any? = null

        @SerializedName("ItemCode")
        var itemCode: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("Price")
        var price: Double? = null

        @SerializedName("Count")
        var count: Double? = null

        @SerializedName("AddClockType")
        var addClockType: Int? = null

        @SerializedName("CTime")
        var cTime: String? = null

        @SerializedName("TC")
        var tC: Double? = null

        @SerializedName("TC_Total")
        var tCTotal: Double? = null

        @SerializedName("TC_AddWork")
        var tCAddWork: Double? = null

        @SerializedName("TC_AddClock")
        var tCAddClock: Double? = null

        @SerializedName("IsAddWork")
        var isAddWork: Boolean? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        /**
         * Computed on each read and has no backing field, so it is not read from the JSON.
         * Categories 1, 2 and 3 each map to their own icon; for example, category 2 yields the
         * deputy icon.
         */
        val icon: Int
            get() {
                itemCategory?.let {
                    if (it == 1) return R.mipmap.icon_item_type_principal
                    if (it == 2) return R.mipmap.icon_item_type_deputy
                    if (it == 3) return R.mipmap.icon_item_type_shang
                }
                // A null category or any other value, such as 0 or 4, falls back to the category 1
                // icon.
                return R.mipmap.icon_item_type_principal
            }
    }
}
