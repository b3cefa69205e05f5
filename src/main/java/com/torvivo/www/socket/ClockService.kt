package com.torvivo.www.socket

import android.content.Intent
import com.torvivo.www.App
import com.torvivo.www.Bus
import com.torvivo.www.domain.bizClockAudioNameBefore
import com.torvivo.www.domain.bizClockAudioNameTimeout
import com.torvivo.www.net.TYPE_AUTH_REC
import com.torvivo.www.net.TYPE_TECHNICIAN_CLOCK_INFO
import com.torvivo.www.net.TYPE_TECHNICIAN_MESSAGE
import com.torvivo.www.net.URGE_CLOCK
import com.torvivo.www.net.WARNING
import com.torvivo.www.net.model.getUser
import com.torvivo.www.ui.SETTINGS_MUTE
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.CLOCK_AUDIO_NAME_DEF
import com.torvivo.www.utils.NOTIFY_ID_STATUS
import com.torvivo.www.utils.VOICE_BEFORE
import com.torvivo.www.utils.VOICE_TIMEOUT
import com.torvivo.www.utils.cancelNotification
import com.torvivo.www.utils.genNotify
import com.torvivo.www.utils.getSoundDownBefore
import com.torvivo.www.utils.getSoundTimeOut
import com.torvivo.www.utils.notifyConfig
import com.torvivo.www.utils.play
import com.torvivo.www.utils.playClockDown
import com.torvivo.www.utils.playStart
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.updateNotify
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The foreground service both homes start. It keeps the status notification up to date and, from
 * the socket messages, plays the clock and warning sounds, keeps the technician's own info and
 * clock list on the App, notifies authorisation requests, and times the notices 5 minutes before,
 * at and 5 minutes after the running clock's end.
 */
class ClockService : LifeCycleService() {

    val app: App get() = application as App

    /** The end-of-clock notices of the current clock; replaced with each new clock list. */
    var timer: Timer? = null

    private val oldClockInfos = Ref.ObjectRef<List<TechnicianClockInfo>>().apply { element = emptyList() }

    override fun onCreate() {
        super.onCreate()
        notifyConfig()
        startForeground(NOTIFY_ID_STATUS, genNotify())
        start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotify()
        return START_STICKY
    }

    private fun start() {
        val app = app
        StartFilterFlow(app.socketClient.busReceive, app)
            .onEach { StartOneFilter(URGE_CLOCK, app)(it) }
            .onEach { app.onTechnicianReceive(TYPE_TECHNICIAN_MESSAGE, it) }
            .onEach { onWaringReceive(app, WARNING, it) }
            .onEach { onAuthReceive(it, TYPE_AUTH_REC, app) }
            .onEach { onClockInfoReceive(it, TYPE_TECHNICIAN_CLOCK_INFO, app, oldClockInfos, this) }
            .onEach { if (it.requestType == TYPE_TECHNICIAN_CLOCK_INFO || it.requestType == TYPE_TECHNICIAN_MESSAGE) updateNotify() }
            .catch { onClockStartError(it) }
            .sub()
        // The socket client reports each connection change on the bus.
        val onSocketStatus: () -> Unit = { updateNotify() }
        with(app.bus) { lifeCycleScope.listen(Bus.BUS_SOCKET_STATUS_UPDATE, onSocketStatus) }
        // The sounds the app asks for on App.soundFlow: each list's keys played one after another, none while muted.
        app.soundFlow.onEach { keys -> if (!app.shp.getBoolean(SETTINGS_MUTE, false)) keys.forEach { app.play(it).collect() } }.sub()
    }

    /** 5 minutes before the end: the technician's code and "之前", or the chosen sound alone. */
    fun noticeBefore(info: TechnicianClockInfo) {
        val isDef = bizClockAudioNameBefore == CLOCK_AUDIO_NAME_DEF
        app.playStart(if (isDef) getUser(app).code?.getSoundDownBefore() else listOf(VOICE_BEFORE), isDef)
        updateNotify()
    }

    /** At the end: the clock-down call. */
    fun noticeNow(info: TechnicianClockInfo) {
        app.playClockDown()
        updateNotify()
    }

    /** 5 minutes after the end: the technician's code and "超时", or the chosen sound alone. */
    fun noticeAfter(info: TechnicianClockInfo) {
        val isDef = bizClockAudioNameTimeout == CLOCK_AUDIO_NAME_DEF
        app.playStart(if (isDef) getUser(app).code?.getSoundTimeOut() else listOf(VOICE_TIMEOUT), isDef)
        updateNotify()
    }

    override fun onDestroy() {
        timer?.cancel()
        cancelNotification()
        super.onDestroy()
    }
}
