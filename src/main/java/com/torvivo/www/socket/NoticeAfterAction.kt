package com.torvivo.www.socket

import com.torvivo.www.ui.model.TechnicianClockInfo

/**
 * Callable object so a timer can run noticeAfter with captured info.
 */
private class NoticeAfterAction(private val service:ClockService, private val info: TechnicianClockInfo):()->Unit {
    override fun invoke() {
        service.noticeAfter(info)
    }
}
