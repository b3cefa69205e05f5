package com.torvivo.www.pages.tuangou.heyan

import com.torvivo.www.common.model.net.ResGetCouponReceiptList

/**
 * 团购核验条目的 VD
 */
data class TuanGouHeYanGuLianItemVD(
    val d: ResGetCouponReceiptList.QuanItem? =  null,
    val tgType: HeYanTGType? = null,
    val tgName: String = "",
    val tgCode: String = "",
    val tgPrice: Double? = null,
    val payPrice: Double? = null,
    val isHand: String = "",
    val handCardCode: String = "",
    val roomCode: String = "",

    )
