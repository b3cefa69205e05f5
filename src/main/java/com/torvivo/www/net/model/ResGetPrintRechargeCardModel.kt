package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGetPrintRechargeCardModel : ResBaseModel() {

    /**
     * The annotation binds the JSON key "RetData", so the Kotlin property name can change freely.
     */
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("TicketVM")
        var ticketVM: TicketVM? = null
    }

    class TicketVM {

        /**
         * Reuses nested types from ResGetPrintSettleModel, so changes there also change this
         * parse.
         */
        var AvailableCardTicketList: List<ResGetPrintSettleModel.TicketVM.CardTicketInfo.AvailableCardTicket>? = null

        var CardTradeDetailList: List<CardTradeDetail>? = null
        var CurrentRechargeTicketList: List<ResGetPrintSettleModel.TicketVM.CardTicketInfo.AvailableCardTicket>? = null

        @SerializedName("CardTrade")
        var cardTrade: CardTrade? = null

        @SerializedName("Customer")
        var customer: ResGetPrintSettleModel.TicketVM.Customer? = null

        var ExpireTime: String? = null
        var Integral: Int? = null

        var IsEquity: Int? = null
        var OrgName: String? = null

        var Phone: String? = null

        var SaleList: List<Sale>? = null

        class CardTrade {
            var CardBalance: Double? = null
            var CardId: String? = null
            var CardNo: String? = null
            var CardTypeName: String? = null
            /**
             * Spelling must match the JSON key exactly.
             */
            var CoponMoney: Double? = null
            var Donate: Double? = null
            var IsNewCard: Boolean? = null


            var MemberName: String? = null
            var OptName: String? = null
            var OptTime: String? = null
            var Reality: Double? = null
            var Remark: String? = null


            var SnNo: String? = null

            var TicketMoney: Double? = null
            var Total: Double? = null
            var TotalPay: Double? = null
        }

        class CardTradeDetail {
            var Operator: String? = null
            var Pay: Double? = null
            var PaymentName: String? = null
        }

        class Sale {
            // 销售人员名称
            var SalesName: String? = null
        }


    }

}
