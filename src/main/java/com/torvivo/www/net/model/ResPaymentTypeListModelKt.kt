/*
 * Picks the deposit payment types from a parsed list. It keeps entries shown in the app, enabled
 * and marked PrepayShow, placing the default ids first and all others after them, each group in
 * source order.
 */
@file:JvmName("ResPaymentTypeListModelKt")

package com.torvivo.www.net.model

/**
 * 定义默认支付方式Id
 */
val defPaymentTypeIds = listOf(1, 2, 4, 11)

/**
 * 获取押金支付方式列表
 */
fun ResPaymentTypeListModel?.xGetHandYaJinPaymentTypes(): List<ResPaymentTypeListModel.RetData> {
    // Default-id matches collect here; the others wait in tmpRec so they can be appended
    // afterwards. Passing types 11, 7, 2 give 11, 2, 7.
    val payTypeRes = mutableListOf<ResPaymentTypeListModel.RetData>()
    val tmpRec = mutableListOf<ResPaymentTypeListModel.RetData>()
    this?.retData?.forEach {
        // 可用、在APP上显示、押金时显示
        if (it?.isAppShow == 1 && it.isEnabled == true && it.PrepayShow == true) {
            // A null paymentType never matches, so it lands in tmpRec.
            if (defPaymentTypeIds.contains(it.paymentType)) {
                payTypeRes.add(it)
            } else {
                tmpRec.add(it)
            }
        }
    }
    payTypeRes.addAll(tmpRec)
    // A null receiver or null retData yields an empty list.
    return payTypeRes
}
