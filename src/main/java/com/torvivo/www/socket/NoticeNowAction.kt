package com.torvivo.www.socket

import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.uiHandler

/**
 * Callable object so a timer can run noticeNow with captured info.
 */
private class NoticeNowAction(private val service:ClockService, private val info: TechnicianClockInfo):()->Unit {
    override fun invoke() {
        service.noticeNow(info)
    }
}

/** Runs on the clock timer's thread; the notice itself runs on the main thread. */
fun startTaskAt(service: ClockService, info: TechnicianClockInfo) {
    uiHandler.post { NoticeNowAction(service, info)() }
}
