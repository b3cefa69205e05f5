/*
 * Request body that carries a list of coupon receipt records and hands its Context to
 * ReqBaseModel. The @SerializedName annotations give each property of Record a capitalized JSON
 * key.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAddCouponReceiptRecord(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * Null by default, so under Gson's default settings an unset list leaves the key out of the
     * JSON.
     */
    @SerializedName("CouponReceiptRecordList") var couponReceiptRecordList : List<Record>? = null

    class Record {
        @SerializedName("CouponTypeId") var couponTypeId : String? = null
        @SerializedName("CouponTypeName") var couponTypeName : String? = null
        //卷码
        @SerializedName("CouponCode") var couponCode: String? = null
        /**
         * The three amounts are nullable Doubles, so an unset amount stays separate from 0.0.
         */
        @SerializedName("Price") var price : Double? = null
        @SerializedName("MarketPrice") var marketPrice : Double? = null
        @SerializedName("Shoppromo") var shoppromo : Double? = null
        @SerializedName("ReceiptId") var receiptId : String? = null
        @SerializedName("MtDealId") var mtDealId : String? = null
        @SerializedName("DouyinVId") var douyinVId : String? = null
        @SerializedName("DouyinCertId") var douyinCertId : String? = null
    }

}
