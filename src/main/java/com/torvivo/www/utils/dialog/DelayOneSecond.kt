package com.torvivo.www.utils.dialog

import kotlinx.coroutines.delay

/**
 * 倒计时每次延时一秒
 */
internal suspend fun delayOneSecond(it: Int) {
    // 1S
    delay(1000)
}
