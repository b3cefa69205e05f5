package com.torvivo.www.socket

/**
 * Each code must stay distinct; a reused value would make two actions indistinguishable.
 */
const val CODE_RESET_TIMER = 0x01
const val CODE_UPDATE_CASHIER_RECHARGE_SUCCEED = 0x02

/**
 * An in-app action sent through the socket client's receive bus (sendInter / sendInterData): its
 * code and, for some, a payload. It travels as JSON, like the socket messages.
 */
class AppActionModel<T> {
    var code: Int? = null
    var data: T? = null
}
