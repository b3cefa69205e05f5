/*
 * Maps a sale-card record's type to one of three mipmap icons, returning -1 for any other type,
 * which the list then hides through its "<= 0" check.
 */
package com.torvivo.www.pages.lou.report

import com.torvivo.www.R
import com.torvivo.www.net.model.ResGetPersonSaleCardDetails

/**
 * 展示不同的卡设置的图片
 */
fun ResGetPersonSaleCardDetails.PersonSaleCardDetails.getXCardTypeImageId(): Int{
    return when(this.getXGetCardType()){
        CardType.DaZhe -> {
            R.mipmap.icon_card_dazhe_1
        }
        CardType.Ci -> {
            R.mipmap.icon_card_ci_1
        }
        CardType.ChuZhi -> {
            R.mipmap.icon_card_chuzhi_1
        }
        else -> -1
    }
}
