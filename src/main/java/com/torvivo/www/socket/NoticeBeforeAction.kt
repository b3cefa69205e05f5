package com.torvivo.www.socket

import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.uiHandler

/**
 * Callable object so a timer can run noticeBefore with captured info.
 */
private class NoticeBeforeAction(private val service:ClockService, private val info: TechnicianClockInfo):()->Unit {
    override fun invoke() {
        service.noticeBefore(info)
    }
}

/** Runs on the clock timer's thread; the notice itself runs on the main thread. */
fun startTaskBefore(service: ClockService, info: TechnicianClockInfo) {
    uiHandler.post { NoticeBeforeAction(service, info)() }
}
