/*
 * Holds the JSON body for a card charge request, built on ReqBaseModel with the caller's Context.
 * Callers set its public fields and then serialize the object with Gson. Each @SerializedName
 * string is the exact JSON key, so a Kotlin property can be renamed freely, but editing the
 * annotation text changes what gets sent. The nested classes are plain Gson types with no Context,
 * and they fill the trade detail and coupon lists.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.model.SalesInfo
import com.torvivo.www.ui.model.Ticket

class ReqCardChargeModel(ctx:Context):ReqBaseModel(ctx) {
    @SerializedName("CorsOrgId")
    var corsOrgId:String? = null

    @SerializedName("CustomerId")
    var customerId:String? = null

    @SerializedName("CardId")
    var cardId:String? = null

    @SerializedName("CardTypeId")
    var cardTypeId:String? = null

    @SerializedName("CardTypeChargeId")
    var cardTypeChargeId:String? = null

    @SerializedName("ChargeSchemeId")
    var chargeSchemeId:String? = null

    @SerializedName("ChargeSchemeName")
    var chargeSchemeName:String? = null

    @SerializedName("ChargeSchemePrice")
    var chargeSchemePrice:Double? = null

    @SerializedName("ChargeSchemeType")
    var chargeSchemeType:Int? = null

    @SerializedName("ChargeSchemeDonate")
    var chargeSchemeDonate:String? = null

    /**
     * money and donate are non-null and start at 0.0, so an unset amount is sent as zero rather
     * than null, unlike the nullable totals below.
     */
    @SerializedName("Money")
    var money:Double = 0.0

    @SerializedName("Donate")
    var donate:Double = 0.0

    @SerializedName("TotalMoney")
    var totalMoney:Double? = null

    @SerializedName("TotalPay")
    var totalPay:Double? = null

    @SerializedName("TotalCoponMoney")
    var totalCoponMoney:Double? = null

    @SerializedName("TotalTicketMoney")
    var totalTicketMoney:Double? = null

    @SerializedName("TotalGiveCoponMoney")
    var totalGiveCoponMoney:Int? = null

    @SerializedName("Opertor")
    var opertor:String? = null

    @SerializedName("Remark")
    var remark:String? = null

    @SerializedName("Sex")
    var sex:String? = null

    @SerializedName("MemberPhone")
    var memberPhone:String? = null

    @SerializedName("IsReceipt")
    var isReceipt:Boolean? = null

    @SerializedName("RechargeType")
    var rechargeType:Int? = null

    @SerializedName("TicketList")
    var ticketList:List<Ticket>?= null

    /**
     * Starts as false rather than null, so the flag holds a definite value even when no caller
     * sets it.
     */
    @SerializedName("IsBindSMS")
    var isBindSMS:Boolean? = false

    @SerializedName("SXF_Trade_Detail")
    var sxfTradeDetail:SXFTradeDetailModel? = null

    @SerializedName("CardTradeDetailList")
    var cardTradeDetailList:List<CardTradeDetail>? = null

    @SerializedName("CouponTypeList")
    var couponTypeList:ArrayList<CouponType>? = null

    @SerializedName("CouponGivenList")
    var couponGivenList:List<CouponGiven>? = null

    var NeedPrint: Boolean? = null

    @SerializedName("RechargeSalesList")
    var rechargeSalesList: List<SalesInfo>? = null

    /**
     * One payment line of the charge. A charge can hold several of these in cardTradeDetailList,
     * each with its own payment id, amount and sales person.
     */
    class CardTradeDetail{
        @SerializedName("PaymentId")
        var paymentId:String? = null

        @SerializedName("Pay")
        var pay:Double? = null

        @SerializedName("IsManual")
        var isManual:Int? = null

        @SerializedName("SalesName")
        var salesName:String? = null

        @SerializedName("SalesId")
        var salesId:String? = null

        @SerializedName("SalesCode")
        var salesCode:String? = null

        @SerializedName("OutTradeNo")
        var outTradeNo:String? = null

        @SerializedName("TerminalTrace")
        var terminalTrace:String? = null

        @SerializedName("TerminalTime")
        var terminalTime:String? = null
    }

    /**
     * Names a coupon by id and gives a count in num, for couponGivenList.
     */
    class CouponGiven{
        @SerializedName("Id")
        var id:String? = null

        @SerializedName("Name")
        var name:String? = null

        @SerializedName("Num")
        var num:Int? = null
    }

    /**
     * Like CouponGiven but adds a unit price, and it fills couponTypeList.
     */
    class CouponType{
        @SerializedName("Id")
        var id:String? = null

        @SerializedName("Name")
        var name:String? = null

        @SerializedName("Price")
        var price:Double? = null

        @SerializedName("Num")
        var num:Int? = null
    }
}
