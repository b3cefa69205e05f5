package com.torvivo.www.sql

/**
 * Holds Android resource ids, not colours or drawables; resolve them before use.
 */
data class ChooseTechStyle(
    val bgDrawResId: Int,// bg
    val textColorId: Int,//  号
    val banCiColorId: Int,//  钟种
    val sexBgColorId: Int, //  性别
    val sexTextColorId: Int//  性别 文字
)
