/*
 * Gson-mapped response whose RetData holds three optional lists of customer preferences: liked
 * items, liked goods and liked technicians. Each field is either nullable or given a default, so a
 * missing JSON key leaves null or zero instead of failing the parse.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class ResGetCustomerStatisticsModel {

    @SerializedName(value = "RetData")
    var retData: GetCustomerEntry? = null

    /**
     * Each of the three lists stays null when its key is absent, so readers must handle null
     * separately from an empty list.
     */
    class GetCustomerEntry {
        @SerializedName(value = "CustomerLikeItemList")
        var customerLikeItemList: List<CustomerLikeItemList>? = null

        @SerializedName(value = "CustomerLikeGoodsList")
        var customerLikeGoodsList: List<CustomerLikeGoodsList>? = null

        @SerializedName(value = "CustomerLikeTechList")
        var customerLikeTechList: List<CustomerLikeTechList>? = null
    }

    /**
     * 客户喜欢项目
     */
    class CustomerLikeItemList {
        @SerializedName(value = "ItemCategory")
        var itemCategory: Int? = null

        @SerializedName(value = "ItemName")
        var itemName: String? = null

        /**
         * LikeRate is kept as text, not a number, so whatever formatting the server sends is
         * passed through unchanged.
         */
        @SerializedName(value = "LikeRate")
        var likeRate: String? = null

        /**
         * Count is a Double defaulting to 0.0, so an entry without a Count key reads as zero
         * rather than null.
         */
        @SerializedName(value = "Count")
        var count: Double = 0.0
    }

    /**
     * 客户喜欢商品
     */
    class CustomerLikeGoodsList {
        @SerializedName(value = "ItemCategory")
        var itemCategory: Int? = null

        @SerializedName(value = "ItemName")
        var itemName: String? = null

        @SerializedName(value = "LikeRate")
        var likeRate: String? = null

        @SerializedName(value = "Count")
        var count: Double = 0.0
    }

    /**
     * Technician entries carry no rate, only image URL, name, code and a count.
     */
    class CustomerLikeTechList {
        @SerializedName(value = "PersonImgUrl")
        var personImgUrl: String? = null

        @SerializedName(value = "PersonName")
        var personName: String? = null

        @SerializedName(value = "PersonCode")
        var personCode: String? = null

        @SerializedName(value = "Count")
        var count: Double = 0.0
    }
}
