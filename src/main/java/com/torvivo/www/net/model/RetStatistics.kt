/*
 * Holds summary totals that Gson reads from JSON. Every field is nullable and stays null when its
 * key is missing from the response.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * The amount fields are Double and the single count field is Int, so "AntiRechargeCount" must hold
 * a whole number in the JSON.
 */
class RetStatistics {

    /**
     * 累计反充值金额
     */
    @SerializedName("AntiRechargeAmount")
    var antiRechargeAmount: Double? = null

    /**
     * 累计反充值次数
     */
    @SerializedName("AntiRechargeCount")
    var antiRechargeCount: Int? = null

    /**
     * 充值总金额
     */
    @SerializedName("ChargeAmount")
    var chargeAmount: Double? = null

    /**
     * 代金券发行金额
     */
    @SerializedName("CouponAmount")
    var couponAmount: Double? = null


    /**
     * 累计捐赠金额
     */
    @SerializedName("DonateAmount")
    var donateAmount: Double? = null

    /**
     * 售储金额
     */
    @SerializedName("NewCardAmount")
    var newCardAmount: Double? = null

    /**
     * 实际金额
     */
    @SerializedName("RealityAmount")
    var realityAmount: Double? = null

    /**
     * 赠送金额
     */
    @SerializedName("TicketAmount")
    var ticketAmount: Double? = null

    /**
     * 预存总金额
     */
    @SerializedName("TotalPayAmount")
    var totalPayAmount: Double? = null
}
