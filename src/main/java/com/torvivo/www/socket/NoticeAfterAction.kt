package com.torvivo.www.socket

import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.uiHandler

/**
 * Callable object so a timer can run noticeAfter with captured info.
 */
private class NoticeAfterAction(private val service:ClockService, private val info: TechnicianClockInfo):()->Unit {
    override fun invoke() {
        service.noticeAfter(info)
    }
}

/** Runs on the clock timer's thread; the notice itself runs on the main thread. */
fun startTaskAfter(service: ClockService, info: TechnicianClockInfo) {
    uiHandler.post { NoticeAfterAction(service, info)() }
}
