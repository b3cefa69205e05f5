/*
 * Parses per-person card sale rows from RetData and adds two yes/no checks on each row. Some
 * properties carry @SerializedName, while others such as PersonId or RealPay rely on their
 * PascalCase Kotlin names matching the JSON keys under Gson's field naming.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.pages.lou.report.CardType
import com.torvivo.www.pages.lou.report.getXGetCardType

class ResGetPersonSaleCardDetails : ResBaseModel() {

    /**
     * RetData has no annotation, so its key comes from the property name as written, and the list
     * is null when the key is absent.
     */
    val RetData: List<PersonSaleCardDetails>? = null

    /**
     * Every parameter has a default, so Gson gets a no-arg constructor. isKaiKa is true only when
     * isNewCard is true, so null counts as false. isChuZhiKa compares the getXGetCardType result
     * for this row with CardType.ChuZhi.
     */
    class PersonSaleCardDetails(
            var PersonId: String? = null,
            var PersonCode: String? = null,
            var PersonName: String? = null,
            @SerializedName("IsNewCard")
            var isNewCard: Boolean? = null,
            var CardTypeId: String? = null,
            @SerializedName("CardTypeName")
            var cardTypeName: String? = null,
            @SerializedName("SettleNo")
            var settleNo: String? = null,
            @SerializedName("CustomerName")
            var customerName: String? = null,
            var CustomerPhone: String? = null,
            @SerializedName("Reality")
            var reality: Double? = null,
            @SerializedName("Donate")
            var donate: Double? = null,
            var RealPay: Double? = null,
            var Saler: String? = null,
            var CTime: String? = null,
            var SaleTC: Double? = null,
            @SerializedName("IsEquity")
            var isEquity: Int? = null
    ) {
        //创建卡
        fun isKaiKa() = isNewCard == true

        //充值卡
        fun isChuZhiKa() = this.getXGetCardType() == CardType.ChuZhi

    }
}
