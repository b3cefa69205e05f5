/*
 * Describes a coupon-type list response that Gson reads from JSON. The outer model puts the
 * "RetData" object into CouponTypeListResponse. That object holds the Coupon_TypeList array and an
 * IsOrgGroup flag. Each CouponTypeList entry carries one coupon type's amounts, limits, time
 * window, sharing data and display text. Every field is nullable, so a key missing from the
 * payload leaves null or the shown default instead of failing the parse.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRechargeCouponModel : ResBaseModel() {
    /**
     * Filled from the "RetData" object. It stays null when the key is absent.
     */
    @SerializedName("RetData")
    var retData: CouponTypeListResponse? = null

    /**
     * One element of Coupon_TypeList. It declares no constructor parameters, so Gson builds it
     * through the no-arg constructor. The initial values below are therefore set before any JSON
     * value is applied.
     */
    class CouponTypeList {
            @SerializedName("CTimeDisplay")
            var cTimeDisplay: String? = null
            @SerializedName("CouponFlag")
            var couponFlag: Int? = null
            @SerializedName("CouponNum")
            var couponNum: Int? = null
            @SerializedName("CouponTypeDisplay")
            var couponTypeDisplay: String? = null
            @SerializedName("CurrencyType")
            var currencyType: Int? = null
            /**
             * DeductionAmount, Discount and Price are Double, so fractional amounts from the JSON
             * are kept.
             */
            @SerializedName("DeductionAmount")
            var deductionAmount: Double? = null
            @SerializedName("Discount")
            var discount: Double? = null
            @SerializedName("EffectiveDays")
            var effectiveDays: Int? = null
            @SerializedName("EffectiveDisplay")
            var effectiveDisplay: String? = null
            @SerializedName("EffectiveType")
            var effectiveType: Int? = null
            @SerializedName("EndTime")
            var endTime: String? = null
            @SerializedName("ExpireTime")
            var expireTime: String? = null
            @SerializedName("ExpireTimeDisplay")
            var expireTimeDisplay: String? = null
            @SerializedName("Id")
            var id: String? = null
            @SerializedName("InventoryDisplay")
            var inventoryDisplay: String? = null
            /**
             * IsAllowShare, IsApplet, IsCurrency, IsFree and IsReceiveLimit are declared Int,
             * unlike IsCanUseCard and IsCors, which are Boolean. A JSON true or false in one of
             * these Int keys would fail to parse.
             */
            @SerializedName("IsAllowShare")
            var isAllowShare: Int? = null
            @SerializedName("IsApplet")
            var isApplet: Int? = null
            @SerializedName("IsCurrency")
            var isCurrency: Int? = null
            @SerializedName("IsFree")
            var isFree: Int? = null
            @SerializedName("IsReceiveLimit")
            var isReceiveLimit: Int? = null
            @SerializedName("MaximumReceive")
            var maximumReceive: Int? = null
            @SerializedName("Name")
            var name: String? = null
            @SerializedName("NumLimit")
            var numLimit: Int? = null
            @SerializedName("Price")
            var price: Double? = null
            @SerializedName("ReceiveDisplay")
            var receiveDisplay: String? = null
            @SerializedName("ReceiveNum")
            var receiveNum: Int? = null
            @SerializedName("Remark")
            var remark: String? = null
            @SerializedName("RuleDisplay")
            var ruleDisplay: String? = null
            @SerializedName("ShareImage")
            var shareImage: String? = null
            @SerializedName("ShareTitle")
            var shareTitle: String? = null
            @SerializedName("ShareableDiscount")
            var shareableDiscount: Int? = null
            @SerializedName("StartTime")
            var startTime: String? = null
            @SerializedName("State")
            var state: Int? = null
            @SerializedName("StateDisplay")
            var stateDisplay: String? = null
            @SerializedName("UseNum")
            var useNum: Int? = null
            @SerializedName("UseStateDisplay")
            var useStateDisplay: String? = null
            var useSelectNum: Int? = 0
            /**
             * From here on the fields start at false or 0 rather than null. A missing key keeps
             * that default, but an explicit JSON null still overwrites it, which is why the types
             * stay nullable.
             */
            @SerializedName("IsCanUseCard")
            var isCanUseCard: Boolean? = false
            @SerializedName("AmountLimit")
            var amountLimit: Double? = 0.0
            @SerializedName("CouponType")
            var couponType: Int? = 0
            @SerializedName("ExpireDays")
            var expireDays: Int? = 0
            @SerializedName("ExpireType")
            var expireType: Int? = 0
            @SerializedName("IsCors")
            var isCors: Boolean? = false
    }

    /**
     * Content of the "RetData" object: the coupon entries and the IsOrgGroup flag.
     */
    class CouponTypeListResponse {
        /**
         * A missing key leaves null, while [] gives an empty list, so both cases can reach readers
         * of this field.
         */
        @SerializedName("Coupon_TypeList")
        var coupon_TypeList: List<CouponTypeList>? = null

        @SerializedName("IsOrgGroup")
        var isOrgGroup: Boolean? = false
    }
}
