/*
 * Describes a JSON response whose RetData nests a TicketVM holding a card trade, its payment rows,
 * ticket lists, customer and sales staff. Every field is nullable with a null default and has an
 * explicit SerializedName, so the Kotlin names can differ from the JSON keys. The ticket lists and
 * the customer reuse types nested in ResGetPrintSettleModel, so changing those types also changes
 * how this response parses.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGetPrintRechargeCardModel : ResBaseModel() {

    /**
     * Unlike the person-detail responses, this property has a public setter; it is null when
     * RetData is missing.
     */
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("TicketVM")
        var ticketVM: TicketVM? = null
    }

    class TicketVM {

        @SerializedName("AvailableCardTicketList")
        var availableCardTicketList: List<ResGetPrintSettleModel.TicketVM.CardTicketInfo.AvailableCardTicket>? = null

        @SerializedName("CardTradeDetailList")
        var cardTradeDetailList: List<CardTradeDetail>? = null
        @SerializedName("CurrentRechargeTicketList")
        var currentRechargeTicketList: List<ResGetPrintSettleModel.TicketVM.CardTicketInfo.AvailableCardTicket>? = null

        @SerializedName("CardTrade")
        var cardTrade: CardTrade? = null

        @SerializedName("Customer")
        var customer: ResGetPrintSettleModel.TicketVM.Customer? = null

        @SerializedName("ExpireTime")
        var expireTime: String? = null
        @SerializedName("Integral")
        var integral: Int? = null

        /**
         * This is read as an integer, not a Boolean, so a JSON true or false here would fail to
         * parse.
         */
        @SerializedName("IsEquity")
        var isEquity: Int? = null
        @SerializedName("OrgName")
        var orgName: String? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("SaleList")
        var saleList: List<Sale>? = null

        /**
         * CardTrade and the other nested classes are plain classes with no-arg constructors, which
         * Gson instantiates before setting their fields.
         */
        class CardTrade {
            @SerializedName("CardBalance")
            var cardBalance: Double? = null
            @SerializedName("CardId")
            var cardId: String? = null
            @SerializedName("CardNo")
            var cardNo: String? = null
            @SerializedName("CardTypeName")
            var cardTypeName: String? = null
            @SerializedName("CoponMoney")
            var coponMoney: Double? = null
            @SerializedName("Donate")
            var donate: Double? = null
            /**
             * Null means the key was absent, which is distinct from false.
             */
            @SerializedName("IsNewCard")
            var isNewCard: Boolean? = null


            @SerializedName("MemberName")
            var memberName: String? = null
            @SerializedName("OptName")
            var optName: String? = null
            @SerializedName("OptTime")
            var optTime: String? = null
            @SerializedName("Reality")
            var reality: Double? = null
            @SerializedName("Remark")
            var remark: String? = null


            @SerializedName("SnNo")
            var snNo: String? = null

            @SerializedName("TicketMoney")
            var ticketMoney: Double? = null
            @SerializedName("Total")
            var total: Double? = null
            @SerializedName("TotalPay")
            var totalPay: Double? = null
        }

        /**
         * There is one entry per payment row, and the list keeps the JSON order.
         */
        class CardTradeDetail {
            @SerializedName("Operator")
            var operator: String? = null
            @SerializedName("Pay")
            var pay: Double? = null
            @SerializedName("PaymentName")
            var paymentName: String? = null
        }

        class Sale {
            // 销售人员名称
            @SerializedName("SalesName")
            var salesName: String? = null
        }


    }

}
