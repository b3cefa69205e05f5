/*
 * Flattens a recharge-card print view model into the fields a printed receipt reads. Constructor
 * defaults pull from vm.cardTrade and vm.customer, and both can be passed separately to override
 * them. shop, address, hotline and IsPrinted have no default and must be supplied. Once the
 * properties are set, init appends rows from vm's lists to the mutable list properties.
 */
package com.torvivo.www.net.model

import com.torvivo.www.kotlin.orZero

/**
 * cardType maps isEquity -1 and 0 to their own labels and sends any other value, null included, to
 * the third label. sales joins salesName values with one space each, and a null name adds nothing,
 * so A, null, B gives "A  B". A null or empty saleList gives an empty string.
 */
class PrintDataBKCZ (
    vm: ResGetPrintRechargeCardModel.TicketVM,
    printInfo: ResGetPrintRechargeCardModel.TicketVM.CardTrade? = vm.cardTrade,
    customer: ResGetPrintSettleModel.TicketVM.Customer? = vm.customer,
    val shop: String?,
    val phone: String? = customer?.phone ?: "",
    val name: String? = customer?.name,
    val sn: String? = printInfo?.snNo,
    val chargeTime: String? = printInfo?.optTime,
    val opName: String? = printInfo?.optName,
    val cardType: String? = if (vm.isEquity == -1) "次卡" else if (vm.isEquity == 0) "储值卡" else "打折卡",
    val cardName: String? = printInfo?.cardTypeName,
    val cardId: String? = printInfo?.cardId,
    val cardNo: String? = printInfo?.cardNo,
    val memmberName: String? = printInfo?.memberName,
    val total: Double? = printInfo?.total,
    val charge: Double? = printInfo?.reality,
    val donate: Double? = printInfo?.donate,
    val balance: Double? = printInfo?.cardBalance,
    val point: Int? = vm.integral,
    val expireTime: String? = vm.expireTime,
    val sales: String? = if (vm.saleList.isNullOrEmpty()) "" else vm.saleList?.map { it.salesName }?.reduce { acc, s -> (acc ?: "") + " " + (s ?: "") },
    val address: String?,
    val remark: String? = printInfo?.remark ?: "",
    val hotline: String?,
    val pay: Double? = printInfo?.totalPay,
    val isCharge: Boolean = printInfo?.cardId == null || printInfo.isNewCard != true,
    val copounPrice: Double = printInfo?.coponMoney.orZero(),
    val ticketPrice: Double = printInfo?.ticketMoney.orZero(),
    val payments: MutableList<PaymentItem> = mutableListOf(),
    val tickets: MutableList<CardItem> = mutableListOf(),
    val copouns: MutableList<CardItem> = mutableListOf(),
    val rechargeTickets: MutableList<CardItem> = mutableListOf(),
    val rechargeCopouns: MutableList<CardItem> = mutableListOf(),
    val IsPrinted: Boolean,
    val setting: String = "#!PH_SETTING_JSON!#"
) {
    class PaymentItem(
        item: ResGetPrintRechargeCardModel.TicketVM.CardTradeDetail,
        val payment: String? = item.paymentName,
        val pay: Double? = item.pay,
        val salesName: String? = item.operator,
    )

    class CardItem(
        item: ResGetPrintSettleModel.TicketVM.CardTicketInfo.AvailableCardTicket,
        var num: Int? = item.num,
        val name: String? = item.itemName,
    )

    init {
        vm.cardTradeDetailList?.forEach {
            payments.add(PaymentItem(it))
        }

        vm.currentRechargeTicketList?.forEach {
            // ticketType 2 marks a coupon, while null or any other value counts as a ticket; the
            // available list below is split the same way.
            if (it.ticketType == null || it.ticketType != 2) {
                rechargeTickets.add(CardItem(it))
            } else {
                rechargeCopouns.add(CardItem(it))
            }
        }

        vm.availableCardTicketList?.forEach {
            if (it.ticketType == null || it.ticketType != 2) {
                tickets.add(CardItem(it))
            } else {
                copouns.add(CardItem(it))
            }
        }
    }
}
