package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.pages.lou.report.CardType
import com.torvivo.www.pages.lou.report.getXGetCardType

class ResGetPersonSaleCardDetails : ResBaseModel() {

    val RetData: List<PersonSaleCardDetails>? = null

    /**
     * Every parameter has a default, so a no-arg constructor exists for Gson. isKaiKa treats a
     * null IsNewCard as not new.
     */
    class PersonSaleCardDetails(
            var PersonId: String? = null,
            var PersonCode: String? = null,
            var PersonName: String? = null,
            var IsNewCard: Boolean? = null,
            var CardTypeId: String? = null,
            var CardTypeName: String? = null,
            var SettleNo: String? = null,
            var CustomerName: String? = null,
            var CustomerPhone: String? = null,
            var Reality: Double? = null,
            var Donate: Double? = null,
            var RealPay: Double? = null,
            var Saler: String? = null,
            var CTime: String? = null,
            var SaleTC: Double? = null,
            var IsEquity: Int? = null
    ) {
        //创建卡
        fun isKaiKa() = IsNewCard == true

        //充值卡
        fun isChuZhiKa() = this.getXGetCardType() == CardType.ChuZhi

    }
}
