/*
 * Carries coupon-group data for Gson: lists of prices, codes and ids next to single price and id
 * values, plus an OptType that defaults to 1.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGroupBuyModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("MtCouponGroupPrice")
    var mtCouponGroupPrice: List<Double>? = null
    ///< 店铺满减
    @SerializedName("MtShoppromoAmount")
    var mtShoppromoAmount: List<Double>? = null

    /**
     * OptType is non-null with a default of 1, so it always has a value, unlike every other field
     * here.
     */
    @SerializedName("OptType")
    var optType: Int = 1
    /**
     * The Kotlin names byteDanceVId and byteDanceCertId map to the keys DouyinVId and
     * DouyinCertId.
     */
    @SerializedName("DouyinVId")
    var byteDanceVId: List<String>? = null
    @SerializedName("DouyinCertId")
    var byteDanceCertId: List<String>? = null
    @SerializedName("CouponGroupCode")
    var couponGroupCode: List<String>? = null
    @SerializedName("CouponGroupPrice")
    var couponGroupPrice: Double? = null
    @SerializedName("CouponGroupBuyId")
    var couponGroupBuyId: String? = null
    @SerializedName("ShoppromoAmount")
    var shoppromoAmount: Double? = null
    ///< 美团团购
    @SerializedName("MtDealId")
    var mtDealId: String? = null
    ///< 消费卡id
    @SerializedName("ConsumeIdList")
    var consumeIdList: List<String>? = null
    ///< 作废金额
    @SerializedName("CancelAmountPrice")
    var cancelAmountPrice: Double? = null

}
