/*
 * Carries coupon types from the shop, Douyin and Mt sources, plus shop name and availability
 * flags, all mapped from JSON by Gson.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

data class RetGroupBuyModel(
    @SerializedName("CouponTypeList")
    var couponTypeList: List<GroupBuyModel>? = null,
    @SerializedName("DouyinCouponTypeList")
    var douyinCouponTypeList: List<GroupBuyModel>? = null,
    @SerializedName("MtCouponTypeList")
    var mtCouponTypeList: List<GroupBuyModel>? = null,
    @SerializedName("MtMsg")
    var mtMsg: String? = null,
    @SerializedName("ShopName")
    var shopName: String? = null,
    @SerializedName("HasMtSession")
    var hasMtSession: Boolean = false,

    @SerializedName("HasDouyinApp")
    var hasDouyinApp: Boolean = false,
){
    /**
     * Keeps only coupon types whose state is 1; returns null if the list is null, and an empty
     * list when nothing matches.
     */
    fun getValidCouponTypeList(): List<GroupBuyModel>? {
        return couponTypeList?.filter { it.state == 1 }
    }
}
