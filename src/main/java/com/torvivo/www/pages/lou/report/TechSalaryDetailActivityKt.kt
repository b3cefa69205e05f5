/*
 * Builds six label-and-value rows of sales and card counts; each count is formatted by getShow and
 * followed by its unit.
 */
package com.torvivo.www.pages.lou.report

import com.torvivo.www.extensions.xNullElse
import com.torvivo.www.utils.getShow

fun XinZiBean2.xCreateCountList(): List<Pair<String, String>> = ArrayList<Pair<String, String>>().apply {
    val th1 = "商品推销"
    add("${th1}：" to "${SaleItem_Count.getShow()}个")
    val th2 = "项目推销"
    add("${th2}：" to "${SaleService_Count.getShow()}个")
    val th3 = "套餐推销"
    add("${th3}：" to "${SaleMealSet_Count.getShow()}个")
    val th4 = "订房数量"
    add("${th4}：" to "${Room_Reservation_Count.getShow()}次")
    val th5 = "会员充值"
    // Recharge and new-card counts each come from two fields, which are combined through xNullElse
    // before formatting.
    add("${th5}：" to "${(SaleCard_Recharge_Count.xNullElse(SaleCard_RechargeCount)).getShow()}张")
    val th6 = "会员办卡"
    add("${th6}：" to "${(SaleCard_NewCard_Count.xNullElse(SaleCard_NewCardCount)).getShow()}张")
}
