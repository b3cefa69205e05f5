package com.torvivo.www.socket

/**
 * Each code must stay distinct; a reused value would make two actions indistinguishable.
 */
const val CODE_RESET_TIMER = 0x01
const val CODE_UPDATE_CASHIER_RECHARGE_SUCCEED = 0x02
