/*
 * Collects the data for a card recharge request: card and customer identifiers, the password and
 * its verification copy, paid and total amounts, and lists of trade details, tickets, coupons and
 * sales. The properties are plain Gson-mapped fields with no logic. Most start null, while the
 * four flags and the two coupon-money totals have defaults, so they hold a value even if the
 * caller never sets them.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUserRechargeTicketAndCouponModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CardNo")
    var cardNo: String? = null

    @SerializedName("CardPing")
    var cardPing: String? = null

    @SerializedName("CardTradeDetailList")
    var cardTradeDetailList: List<CardTradeDetailListModel>? = null

    @SerializedName("ChargeSchemeType")
    var chargeSchemeType: Int? = null

    /**
     * Typed as List<Any>, so Gson serializes each element by its runtime class, whatever objects
     * the caller puts here.
     */
    @SerializedName("CouponGivenList")
    var couponGivenList: List<Any>? = null

    @SerializedName("CouponTypeList")
    var couponTypeList: List<Any>? = null

    @SerializedName("CustomerId")
    var customerId: String? = null

    @SerializedName("Overdue")
    var overdue: Double? = null

    @SerializedName("Password")
    var password: String? = null

    @SerializedName("PayMoney")
    var payMoney: Double? = null

    @SerializedName("RechargeSalesList")
    var rechargeSalesList: List<Any>? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("Sex")
    var sex: Int? = null

    @SerializedName("TicketList")
    var ticketList: List<CardTicketListListModel>? = null

    @SerializedName("TotalMoney")
    var totalMoney: Double? = null

    @SerializedName("TotalTicketMoney")
    var totalTicketMoney: Double? = null

    @SerializedName("VerifyPassword")
    var verifyPassword: String? = null

    @SerializedName("IsBindSMS")
    var isBindSMS: Boolean? = true

    @SerializedName("IsOverdue")
    var isOverdue: Boolean? = false

    @SerializedName("IsReceipt")
    var isReceipt: Boolean? = false

    @SerializedName("IsScanPay")
    var isScanPay: Boolean? = false

    @SerializedName("TotalCoponMoney")
    var totalCoponMoney: Double? = 0.0

    @SerializedName("TotalGiveCoponMoney")
    var totalGiveCoponMoney: Double? = 0.0



}
