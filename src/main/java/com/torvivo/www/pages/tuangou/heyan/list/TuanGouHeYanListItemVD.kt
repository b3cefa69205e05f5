/*
 * Holds one list row as a data class with only val fields: the raw QuanItem with its bind and
 * rating states, plus display values.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import com.torvivo.www.common.model.net.ResGetCouponReceiptList
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.common.model.net.TiQianHeYanRating
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType

/**
 * Every field has a default, so a bare instance is valid; the price fields stay null when unknown,
 * and text fields fall back to empty strings.
 */
data class TuanGouHeYanListItemVD(
    val d: ResGetCouponReceiptList.QuanItem? = null,
    val bindState: TiQianHeYanBindState? = null,
    val ratingState: TiQianHeYanRating? = null,

    val tgType: HeYanTGType = HeYanTGType.Other,
    val tgName: String = "",
    val tgCode: String = "",
    val tgPrice: Double? = null,
    val tgPayPrice: Double? = null,
    val shiShouPrice: Double? = null,
    val buCha: Double? = null,

    val handCardCode: String = "",
    val roomCode: String = "",
    val heYanTime: String = "",
    val heYanPeople: String = "",
    val zhangDanHao: String = "",
    val remark: String = ""
)
