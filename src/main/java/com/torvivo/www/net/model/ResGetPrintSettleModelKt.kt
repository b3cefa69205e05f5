/*
 * Defines a string constant and picks a bracketed name prefix for a settle item, checking donate
 * first, then coupon group, then full-cut.
 */
@file:JvmName("ResGetPrintSettleModelKt")

package com.torvivo.www.net.model

const val PH_SETTING_JSON = "#!PH_SETTING_JSON!#"

fun getNamePrefix(item: RetConsumeSettleModel?): String {
    return when {
        item == null -> ""
        item.isDonate == true -> "(赠)" // 赠送
        !item.couponGroupId.isNullOrEmpty() -> "(团)" // 团购
        item.isFullcut == true -> "(免)" // 免单
        else -> ""
    }
}
