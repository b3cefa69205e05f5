/*
 * Describes a sales statistics response that Gson builds from JSON as a three-level tree. RetData
 * holds a list of category entries, each category holds item-type entries, and each item type
 * holds per-item entries. Every level repeats Count, DiscPrice and Price, so a screen can read
 * totals at any depth without summing the children. All fields are nullable and stay null when
 * their key is absent from the JSON.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResStatisticsSellModel : ResBaseModel() {

    /**
     * Exception is typed Any, so Gson stores whatever JSON value appears there in its generic map,
     * list, string or number form.
     */
    @SerializedName("Exception")
    var exception: Any? = null

    @SerializedName("RetData")
    var retData: RetData? = null

    class ItemCategoryItemTypeSalesAnalysis {
        /**
         * Count is a Double, so fractional quantities in the JSON parse without being truncated.
         */
        @SerializedName("Count")
        var count: Double? = null

        @SerializedName("DiscPrice")
        var discPrice: Double? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("ItemType_Sales_Analysis_List")
        var itemTypeSalesAnalysisList: List<ItemTypeSalesAnalysis>? = null

        @SerializedName("Price")
        var price: Double? = null
    }

    class ItemSalesAnalysis {
        @SerializedName("Count")
        var count: Double? = null

        @SerializedName("DiscPrice")
        var discPrice: Double? = null

        /**
         * Discount appears only at the per-item level; type and category entries carry no such
         * field.
         */
        @SerializedName("Discount")
        var discount: Double? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("Price")
        var price: Double? = null
    }

    class ItemTypeSalesAnalysis {
        @SerializedName("Count")
        var count: Double? = null

        @SerializedName("DiscPrice")
        var discPrice: Double? = null

        @SerializedName("Item_Sales_Analysis_List")
        var itemSalesAnalysisList: List<ItemSalesAnalysis>? = null

        @SerializedName("ItemTypeName")
        var itemTypeName: String? = null

        @SerializedName("Price")
        var price: Double? = null
    }

    class RetData {
        @SerializedName("ItemCategory_ItemType_Sales_Analysis_List")
        var itemCategoryItemTypeSalesAnalysisList: List<ItemCategoryItemTypeSalesAnalysis>? = null
    }
}
