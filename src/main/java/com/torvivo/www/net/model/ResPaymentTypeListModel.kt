/*
 * Gson-mapped payment-type list response. Each RetData entry implements ItemCheckable, so a list
 * UI can mark it selected through its checked flag. Serialized fields carry @Expose, while
 * PrepayShow, payMoney and checked do not. A Gson built with excludeFieldsWithoutExposeAnnotation
 * would therefore leave those three at their defaults. getPayRes turns an entry's name into an
 * icon resource.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.ItemCheckable

/**
 * As a data class, equals, hashCode and toString cover only retData, the one constructor property.
 */
data class ResPaymentTypeListModel(
    @SerializedName("RetData")
    @Expose
    var retData: List<RetData>? = null
) : ResBaseModel() {

    class RetData : ItemCheckable {

        @SerializedName("Id")
        @Expose
        var id: String? = null

        @SerializedName("OrgId")
        @Expose
        var orgId: String? = null

        @SerializedName("Name")
        @Expose
        var name: String? = null

        @SerializedName("PaymentType")
        @Expose
        var paymentType: Int? = null

        @SerializedName("NameAbbr")
        @Expose
        var nameAbbr: String? = null

        @SerializedName("Sort")
        @Expose
        var sort: Int? = null

        @SerializedName("IsSysHide")
        @Expose
        var isSysHide: Boolean? = null


        @SerializedName("IsCash")
        @Expose
        var isCash: Boolean? = null

        @SerializedName("IsCoupon")
        @Expose
        var isCoupon: Boolean? = null

        @SerializedName("Area")
        @Expose
        var area: Int? = null

        /**
         * isAppShow is an Int flag, not a Boolean; xGetHandYaJinPaymentTypes treats only the value
         * 1 as shown.
         */
        @SerializedName("IsAppShow")
        @Expose
        var isAppShow: Int? = null

        @SerializedName("IsChargeShow")
        @Expose
        var isChargeShow: Int? = null

        @SerializedName("IsVirtualReceipt")
        @Expose
        var isVirtualReceipt: Boolean? = null

        @SerializedName("IsConsume")
        @Expose
        var isConsume: Boolean? = null

        @SerializedName("DiscAmount")
        @Expose
        var discAmount: Double? = null

        @SerializedName("DeductAmount")
        @Expose
        var deductAmount: Double? = null

        @SerializedName("IsEnabled")
        @Expose
        var isEnabled: Boolean? = null

        @SerializedName("ShowType")
        @Expose
        var showType: Int? = null

        @SerializedName("IsShow")
        @Expose
        var isShow: Boolean? = null

        @SerializedName("IsModify")
        @Expose
        var isModify: Boolean? = null

        @SerializedName("State")
        @Expose
        var state: Int? = null

        @SerializedName("Operator")
        @Expose
        var operator: String? = null

        @SerializedName("OptTime")
        @Expose
        var optTime: String? = null

        var PrepayShow: Boolean? = null

        var payMoney: Double? = null

        /**
         * Starts false on every parsed entry.
         */
        override var checked: Boolean = false

        /**
         * Checks the name for substrings in order, and the first match wins. For example, "微信支付"
         * yields ic_pay_wx, and a name containing both 现金 and 支付宝 gets the cash icon. A null or
         * unmatched name returns 0, which callers must treat as no icon.
         */
        fun getPayRes(): Int {
            return when {
                name?.contains("现金") == true -> R.mipmap.ic_pay_cash
                name?.contains("支付宝") == true -> R.mipmap.ic_pay_alipay
                name?.contains("微信") == true -> R.mipmap.ic_pay_wx
                name?.contains("银联") == true -> R.mipmap.ic_pay_union
                else -> 0
            }
        }

    }
}
