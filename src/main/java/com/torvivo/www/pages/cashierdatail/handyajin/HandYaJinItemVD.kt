/*
 * Turns one hand prepay DataItem into display strings, all computed once in init; only d takes
 * part in the data class equals and hashCode.
 */
package com.torvivo.www.pages.cashierdatail.handyajin

import com.torvivo.www.common.model.net.ResGetHandPrepayList
import com.torvivo.www.extensions.xStrJoinWith
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.utils.AppTimeUtils

data class HandYaJinItemVD(val d: ResGetHandPrepayList.DataItem) {
    val handCode : String
    val yuE : String
    val jieDaiRen : String
    val openTime : String
    val fuKuanFanShi : String
    val remark : String

    init {
        handCode = d.HandCardCode ?: ""
        yuE = d.amountYuE.getAmountStr() + "元"
        jieDaiRen = d.OpenName ?: ""
        // with(AppTimeUtils) brings xToTimeStr into scope, and a null result falls back to an
        // empty string.
        openTime = with(AppTimeUtils) { d.OpenTime.xToTimeStr() } ?: ""

        // Only entries with isZhiFu set are listed, each as PaymentName directly followed by its
        // formatted PayAmount.
        fuKuanFanShi = d.RelatedPayment
            ?.filter {
                it.isZhiFu
            }
            ?.map {
                (it.PaymentName ?: "") + it.PayAmount.getAmountStr()
            }.xStrJoinWith("、")

        // Unlike fuKuanFanShi, remarks come from every RelatedPayment entry, and a null Remark is
        // kept as an empty string.
        remark = d.RelatedPayment
            ?.map {
                it.Remark ?: ""
            }.xStrJoinWith("、")
    }
}
