/*
 * Handles a pushed list of technician clock records: it parses the payload on the Default
 * dispatcher, plays a sound when new entries appear, stores the list and its highest-level entry
 * on the App, and reschedules the service timer around that entry's end time. oldData holds the
 * previous list between calls and is replaced at the end.
 */
package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.fragment.maxLevelClockInfo
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.getTimestamp1
import com.torvivo.www.utils.playStart

import java.util.Timer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onClockInfoReceive(
    msg: MsgSocketReceiver,
    type: Int,
    app: App,
    oldData: Ref.ObjectRef<List<TechnicianClockInfo>>,
    service: ClockService
) {
    if (msg.requestType == type) {
        val l: List<TechnicianClockInfo>? = withContext(Dispatchers.Default) {
            GSON.fromJson(msg.retData, ClockServiceClockInfosToken().type)
        }

        l?.let {
            // New entries are those not equal to any in the previous list, so resending an
            // unchanged list plays no sound.
            val news = it.filter { m ->
                !oldData.element.contains(m)
            }

            if (news.isNotEmpty()) {
                // At most one sound plays: appointments win over state-2 entries, and clockType 4
                // gets its own sound.
                when {
                    news.any { it.isIsAppointment } -> app.playStart(listOf("@"))

                    news.any { it.state == 2 && it.clockType != 4 } -> app.playStart(listOf("NEW_CLOCK_INFO"))

                    news.any { it.state == 2 && it.clockType == 4 } -> app.playStart(listOf("NEW_CLOCK_INFO_ADD"))
                }
            }

            app.clockInfos = l
            val max = l.maxLevelClockInfo

            // With no max entry the old timer keeps running; otherwise it is cancelled so only one
            // schedule exists.
            max?.let { clockInfo ->
                service.timer?.cancel()
                val ttt = Timer()
                if (clockInfo.state == 3) {
                    // Tasks run 5 * 60 * 1000 = 300000 before, at and after the end timestamp;
                    // other states leave the new timer empty.
                    ttt.execute(clockInfo.eTime.getTimestamp1() - 5 * 60 * 1000) {
                        startTaskBefore(service, clockInfo)
                    }
                    ttt.execute(clockInfo.eTime.getTimestamp1()) {
                        startTaskAt(service, clockInfo)
                    }
                    ttt.execute(clockInfo.eTime.getTimestamp1() + 5 * 60 * 1000) {
                        startTaskAfter(service, clockInfo)
                    }
                }
                service.timer = ttt
            }

            app.clockInfo = max
            oldData.element = l
        }
    }
}
