/*
 * Builds the request body for issuing a new card from a CardModel. The init block copies the
 * member, card, expiry and overdue details into fields whose JSON keys come from the
 * SerializedName annotations. Payment, charge scheme, coupon, ticket, sales and sub-card fields
 * keep their defaults until the caller sets them, so the caller fills those in before the object
 * is serialized. The nested classes give the shape of the list and object fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.ui.model.SalesInfo
import com.torvivo.www.ui.model.Ticket

/**
 * The card is kept as the cardModel property, but only the fields named in init take their values
 * from it, and only at construction.
 */
class ReqNewCardModel(ctx: Context, val cardModel: CardModel): ReqBaseModel(ctx) {
    @SerializedName("BirthDay")
    var birthDay: String? = null
    @SerializedName("CardNo")
    var cardNo: String? = null
    @SerializedName("CardPing")
    var cardPing: String? = null
    /**
     * Holds one entry per payment line; init leaves it null, so the caller supplies it.
     */
    @SerializedName("CardTradeDetailList")
    var cardTradeDetailList: List<CardTradeDetail>? = null
    @SerializedName("CardTypeChargeId")
    var cardTypeChargeId: String? = null
    @SerializedName("CardTypeId")
    var cardTypeId: String? = null
    @SerializedName("CardTypeName")
    var cardTypeName: String? = null
    @SerializedName("ChargeSchemeDonate")
    var chargeSchemeDonate: Double? = null
    @SerializedName("ChargeSchemeId")
    var chargeSchemeId: String? = null
    @SerializedName("ChargeSchemeName")
    var chargeSchemeName: String? = null
    @SerializedName("ChargeSchemePrice")
    var chargeSchemePrice: Double? = null
    @SerializedName("ChargeSchemeType")
    var chargeSchemeType: Int? = null
    @SerializedName("CouponGivenList")
    var couponGivenList: List<CouponGiven>? = null
    @SerializedName("CouponTypeList")
    var couponTypeList: List<CouponType>? = null
    @SerializedName("CupId")
    var cupId: String? = null
    @SerializedName("CustomerId")
    var customerId: String? = null
    /**
     * Donate, Money and PayMoney are the only non-null numeric fields here, so they start at 0.0
     * rather than null.
     */
    @SerializedName("Donate")
    var donate: Double = 0.0
    @SerializedName("ExpireTime")
    var expireTime: String? = null
    @SerializedName("FingerList")
    var fingerList: List<String>? = null
    @SerializedName("IsBindSMS")
    var isBindSMS: Boolean? = null
    @SerializedName("IsOverdue")
    var isOverdue: Boolean? = null
    @SerializedName("IsReceipt")
    var isReceipt: Boolean? = null
    @SerializedName("IsScanPay")
    var isScanPay: Boolean? = null
    @SerializedName("MemberId")
    var memberId: String? = null
    @SerializedName("MemberName")
    var memberName: String? = null
    @SerializedName("MemberPhone")
    var memberPhone: String? = null
    /**
     * Init never sets Money or PayMoney, so both stay 0.0 unless the caller assigns them.
     */
    @SerializedName("Money")
    var money: Double = 0.0
    /**
     * Has no SerializedName, so under Gson's default naming its JSON key is the field name itself,
     * NeedPrint.
     */
    var NeedPrint: Boolean? = null
    @SerializedName("Operator")
    var operator: String? = null
    @SerializedName("Overdue")
    var overdue: Double? = null
    @SerializedName("PayMoney")
    var paymoney: Double = 0.0
    @SerializedName("Password")
    var password: String? = null
    @SerializedName("RechargeSalesList")
    var rechargeSalesList: List<SalesInfo>?= null
    @SerializedName("Remark")
    var remark: String?= null
    @SerializedName("Sex")
    var sex: Int? = null
    @SerializedName("SubCard")
    var subCard: SubCard? = null
    @SerializedName("SXF_Trade_Detail")
    var sxfTradeDetail: SXFTradeDetailModel? = null
    @SerializedName("TicketList")
    var ticketList: List<Ticket>? = null
    @SerializedName("TotalCoponMoney")
    var totalCoponMoney: Double? = null
    @SerializedName("TotalGiveCoponMoney")
    var totalGiveCoponMoney: Double? = null
    @SerializedName("TotalMoney")
    var totalMoney: Double? = null
    @SerializedName("TotalTicketMoney")
    var totalTicketMoney: Double? = null
    init {
        birthDay = cardModel.birthDay
        cardNo = cardModel.cardNo
        cardPing = cardModel.cardPing
        cardTypeId = cardModel.cardTypeId
        cardTypeName = cardModel.cardTypeName
        // Starts as an empty list rather than null, while CouponGivenList and the other lists stay
        // null until they are set.
        couponTypeList = listOf()
        cupId = cardModel.cupId
        // A null donate on the card becomes 0.0; for example, cardModel.donate = null gives donate
        // = 0.0, and 50.0 stays 50.0.
        donate = cardModel.donate?: 0.0
        expireTime = cardModel.expireTime
        // Set to false outright instead of being copied from cardModel.
        isBindSMS = false
        isOverdue = cardModel.isOverdue
        memberName = cardModel.memberName
        memberPhone = cardModel.memberPhone
        overdue = cardModel.overdue
        password = cardModel.password
        sex = cardModel.sex
    }
    /**
     * Describes one payment entry in CardTradeDetailList. Every field is nullable and starts null.
     */
    class CardTradeDetail {
        @SerializedName("IsManual")
        var isManual: Boolean? = null
        @SerializedName("OutTradeNo")
        var outTradeNo: String? = null
        @SerializedName("Pay")
        var pay: Double? = null
        @SerializedName("PaymentId")
        var paymentId: String? = null
        @SerializedName("SalesCode")
        var salesCode: String? = null
        @SerializedName("SalesId")
        var salesId: String? = null
        @SerializedName("SalesName")
        var salesName: String? = null
        @SerializedName("TerminalTime")
        var terminalTime: String? = null
        @SerializedName("TerminalTrace")
        var terminalTrace: String? = null
    }

    class CouponGiven {
        @SerializedName("Id")
        var id: String? = null
        @SerializedName("Name")
        var name: String? = null
        @SerializedName("Num")
        var num: Double? = null
        @SerializedName("Price")
        var price: Double? = null
    }

    class CouponType {
        @SerializedName("Id")
        var id: String? = null
        @SerializedName("Name")
        var name: String? = null
        /**
         * Num is an Int here but a Double in CouponGiven, so the two coupon item types hold their
         * counts differently.
         */
        @SerializedName("Num")
        var num: Int? = null
        @SerializedName("Price")
        var price: Double? = null
    }

    /**
     * Gives the shape of the SubCard object. Init leaves the subCard field null, so it is sent
     * only if the caller builds one.
     */
    class SubCard {
        @SerializedName("Day")
        var day: Int? = null
        @SerializedName("IsClear")
        var isClear: Boolean? = null
        @SerializedName("IsOneOff")
        var isOneOff: Boolean? = null
        @SerializedName("OnceReturnMoney")
        var onceReturnMoney: Double? = null
        @SerializedName("SubCardId")
        var subCardId: String? = null
        @SerializedName("SubCardNo")
        var subCardNo: String? = null
        @SerializedName("SubCardTypeId")
        var subCardTypeId: String? = null ;
        @SerializedName("SubCardTypeName")
        var subCardTypeName: String? = null
        @SerializedName("TotalReturnMoney")
        var totalReturnMoney: Double? = null
    }
}
