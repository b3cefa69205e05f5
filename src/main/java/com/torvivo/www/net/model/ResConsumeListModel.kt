package com.torvivo.www.net.model

import com.torvivo.www.net.model.ResConsumeListModel.RetData.Consume
import com.torvivo.www.utils.getOe


/**
 * 获取消费合计(消费项目的实际支付)
 *
 */
fun List<Consume>.getTotal(): Double {
    // An empty list returns 0.0.
    var total: Double = 0.0
    forEach {
        total += when {
            it.isDonate -> {//赠送的不算
                0.0
            }
            it.ticket == null -> {//现金优惠
                it.discMoney.getOe()
            }
            else -> {
                // Both branches add price alone, not price × count, whatever the ticket type.
                when (it.ticket!!.ticketType) {
                    in listOf(3, 4) -> it.price//计次票
                    else -> it.price//其他优惠券
                }
            }
        }
    }
    return total
}

/**
 * 获取优惠券(票类型1、2)抵扣合计
 *
 */
fun List<Consume>.getTotalQuan(): Double {
    var total: Double = 0.0
    filter {
        (it.ticket?.ticketType) in listOf(1, 2)
    }.forEach {
        // Caps each coupon at its line amount: ticket 50 on price 20 × count 2 adds 40.
        total += Math.min(it.ticket?.price.getOe(), it.price * it.count)
    }
    return total
}


/**
 * 获取计次票(票类型3、4)消费合计
 *
 */
fun List<Consume>.getTotalKa(): Double {
    var total: Double = 0.0
    filter {
        (it.ticket?.ticketType) in listOf(3, 4)
    }.forEach {
        total += it.price
    }
    return total
}
