/*
 * Pairs one coupon receipt with its hand-card and room match keys and a mutable matched consume
 * item.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import com.torvivo.www.common.model.net.ResGetCouponReceiptList

internal data class TuanGouQuanItem(
    val d: ResGetCouponReceiptList.QuanItem,
    val handCardMatchKeys: List<String>,
    val roomMatchKeys: List<String>,
    var matchedItem: ConsumeItem? = null
)
