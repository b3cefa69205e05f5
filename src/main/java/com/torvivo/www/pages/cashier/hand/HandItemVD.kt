/*
 * Holds one hand card's display state for the cashier hand list: the network model plus
 * preformatted text, colors and visibility flags.
 */
package com.torvivo.www.pages.cashier.hand

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.compose.safeStringKey

/**
 * Equality covers every constructor value, including the mutable linkStr; bgBorderColor defaults
 * to topBgColor.
 */
data class HandItemVD(
    val d: HandCardNetModel,

    val handCode: String,//手牌编号
    val handCodeFtColor:Int,

    val status: String,
    val statusFtColor: Color,

    val topBgColor: Color,
    val bgBorderColor: Color = topBgColor,

    val sexImgId: Int?,
    val amount: String,
    val showAmount : Boolean,
    val showOpenCard : Boolean,
    val showInfo : Boolean,
    var linkStr : String,
    val roomCode : String,
    val canClick : Boolean,
    val techsText : AnnotatedString,
    val openTime : String,
    val remark : String,
    val boundHuiYan : Boolean

) {
    /**
     * Recomputed on each read from d.Id plus this instance's identity hash, so equal copies
     * sharing an Id get different keys.
     */
    val listUniKey: String  //保证对象的绝对唯一性
        get() = safeStringKey { d.Id + "_" + System.identityHashCode(this) }
}
