package com.torvivo.www.pages.cashierdatail

/**
 * 收银消费详情业务类型
 */
sealed class CashierConsumeBizType {
    /** 手牌收银详情 */
    data class HandCodeDetail(
        val handCardCode: String,
        val handId: String
    ) : CashierConsumeBizType()

    /** roomCode 收银详情 */
    data class RoomDetail(
        val roomCode: String
    ) : CashierConsumeBizType()
}
