/*
 * Turns a ByteDance receipt model into the three prices this data class holds. It reads only the
 * first certificate and divides each amount by 100. For a times card, the group price and the
 * merchant voucher are split across the number of uses.
 */
package com.torvivo.www.utils

import com.torvivo.www.extensions.xNullElseIt
import com.torvivo.www.net.model.RetByteDanceReceiptModel

data class TuanGouConvertedParamsDouYin(
    /** 市场价 */
    val marketPrice: Double,          //市场价
    /** 团购价格 */
    val couponGroupPrice: Double?,
    /** 商家代金券 */
    val shoppromoAmount: Double?,

    ) {
    companion object {

        fun convert(tuanGouQuanInfo: RetByteDanceReceiptModel?): TuanGouConvertedParamsDouYin {
            // Only the first certificate is read, so a null model or an empty certificate list
            // leaves every source value null.
            val get = tuanGouQuanInfo?.certificates?.firstOrNull()
            // 市场价
            val marketPrice = get?.amount?.listMarketAmount.oe.div(100)

            val timesCount = get?.timeCard?.timesCount
            // 按次卡次数折算为单次价格
            var couponGroupPrice = get?.amount?.originalAmount.xNullElseIt {
                it.div(100.0)
            }?.let { count ->
                timesCount?.takeIf { it > 0 }?.let { count / it } ?: count
            }


            // The merchant voucher amount gets the same per-use split as the group price.
            var shoppromoAmount =  get?.amount?.merchantTicketAmount.xNullElseIt {
                it.div(100.0)
            }?.let { fmount ->
                timesCount?.takeIf { it > 0 }?.let { fmount / it } ?: fmount
            }




            return TuanGouConvertedParamsDouYin(
                marketPrice = marketPrice,
                couponGroupPrice = couponGroupPrice,
                shoppromoAmount = shoppromoAmount,
            )
        }

    }

}
