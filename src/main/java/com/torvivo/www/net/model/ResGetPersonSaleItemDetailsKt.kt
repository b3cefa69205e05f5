/*
 * Maps a sale line's category checks, tested in order, to a Chinese label, giving an empty string
 * when none match.
 */
@file:JvmName("ResGetPersonSaleItemDetailsKt")

package com.torvivo.www.net.model

val ResGetPersonSaleItemDetails.PersonSaleItemDetails.xItemCategoryName: String
    get() {
        return when {
            this.isXangMu() -> "项目" // 项目
            this.isShangPin() -> "商品" // 商品
            this.isTaoCan() -> "套餐" // 套餐
            else -> ""
        }
    }
