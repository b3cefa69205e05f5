/*
 * Builds and posts three kinds of notification: a persistent status entry, new-clock alerts and
 * authorization alerts. notifyConfig registers the three channels on Android O and later, and it
 * has to run before posting, because each builder names one of those channel IDs. genNotify reads
 * login state, role, socket state and network availability from App and userBean. updateNotify
 * reposts that status under the fixed NOTIFY_ID_STATUS, replacing the previous one, and
 * cancelNotification removes it. Clock and auth alerts get time-derived IDs, so each one posts
 * separately.
 */
package com.torvivo.www.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.LoginActivity
import com.torvivo.www.ui.ManagerAuthActivity
import com.torvivo.www.ui.model.TechnicianClockInfo
import kotlin.math.abs

/**
 * updateNotify and cancelNotification share this ID, which keeps a single status entry.
 */
const val NOTIFY_ID_STATUS = 1
const val NOTIFY_AUTH = 2
const val CHANNEL_STATE = "mf_state"
const val CHANNEL_CLOCK_NEW = "mf_clock_new"
const val CHANNEL_AUTH = "mf_auth"

fun Context.notifyConfig() {


    // Channels exist only from API 26. On older versions, clockNew and authNew set the sound on
    // each notification instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_STATE,
                "报钟通知",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "报钟通知 ・ 长链接"
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        )

        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_CLOCK_NEW,
                "上钟信息",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "摩方软件 ・ 上钟信息"
                // The channel plays the bundled clock_new sound. The legacy stream type is the
                // alarm stream, so the sound follows alarm volume.
                setSound(
                    "android.resource://$packageName/${R.raw.clock_new}".toUri(),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .build()
                )
            }
        )

        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_AUTH,
                "授权信息",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "摩方软件 ・ 授权信息"
            }
        )
    }
}

fun Context.getNotifyManager(): NotificationManager {
    return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}


fun Context.genNotify(): Notification {
    val tech = applicationContext as App
    // A logged-in technician sees the current clock status, falling back to the org name and then
    // a default label. Other logged-in users see the org name. A logged-out user sees the app name
    // with its version.
    val info = when {
        isLogin() -> if (userBean.isTech) {
            tech.clockInfo?.statusBy(tech.technicianInfo) ?: (userBean.orgName ?: "摩方技师端")
        } else {
            userBean.orgName ?: "摩方楼面端"
        }
        else -> String.format("摩方软件：%s", "2.6.3")
    }
    val socket = tech.socketClient
    // connected is checked before connecting, so a socket that reports both shows as connected.
    val socketStr = when {
        socket.connected -> "已连接"
        socket.connecting -> "连接中"
        else -> "已断开"
    }
    val userStr = when {
        tech.isLogin() -> tech.userBean.name
        else -> "未登录"
    }
    val networkStr = when {
        // The mark is a check if either hasNetwork check passes, otherwise a cross.
        hasNetwork(0) || hasNetwork(1) -> "√"
        else -> "×"
    }

    // Tapping opens the home screen for the user's role, or the login screen when logged out.
    val intent = Intent(
        this,
        if (isLogin())
            if (userBean.isTech) HomeActivity::class.java else  HomeManagerActivity::class.java
        else  LoginActivity::class.java
    )
    intent.action = Intent.ACTION_MAIN
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. With request code 0,
    // UPDATE_CURRENT reuses the same PendingIntent for this target and refreshes it.
    val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    val contentIntent = PendingIntent.getActivity(
        this,
        0,
        intent,
        flag
    )
    // For example, a connected socket, an available network and the user name "A" give "已连接√ ・ A".
    val text = String.format(
        "%s%s ・ %s",
        socketStr,
        networkStr,
        userStr
    )
    val version = String.format("v%s", "2.6.3")
    val role = when {
        isHandPlate -> "手牌"
        else -> "房间"
    }
    val position = when {
        userBean.isTech -> "技师"
        else -> "楼面"
    }
    // For example, a logged-in hand-plate technician gets "手牌-技师-v<version>"; a logged-out user
    // gets "未登录-v<version>".
    val subText = when {
        tech.isLogin() -> String.format("%s-%s-%s", role, position, version)
        else -> String.format("未登录-%s", version)

    }
    // The entry is ongoing and silent on the low-importance channel, and it alerts only once.
    // Together these keep it pinned and quiet each time updateNotify reposts it.
    return NotificationCompat.Builder(this, CHANNEL_STATE)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(info)
        .setContentIntent(contentIntent)
        .setSubText(subText)
        .setOngoing(true)
        .setSilent(true)
        .setOnlyAlertOnce(true)
        .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE or NotificationCompat.DEFAULT_ALL)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentText(text)
        .build()
}

/**
 * The new-clock alert is titled with the clock type and item name. It has no content intent.
 */
private fun Context.clockNew(info: TechnicianClockInfo?): Notification =
    NotificationCompat.Builder(this, CHANNEL_CLOCK_NEW)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setAutoCancel(true)
        .setContentTitle(String.format("有新上%s ・ %s", info?.getClockTypeStr().oe1, info?.itemName.oe1))
        .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .run {
            // Before API 26 there is no channel sound, so the same sound and alarm stream are set
            // directly here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setSound("android.resource://$packageName/${R.raw.clock_new}".toUri(), AudioManager.STREAM_ALARM)
            }
            return@run this
        }
        .build()

private fun Context.authNew(msg: String): Notification {

    val intent = Intent(this, ManagerAuthActivity::class.java)
    intent.action = Intent.ACTION_MAIN
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    val contentIntent = PendingIntent.getActivity(
        this,
        0,
        intent,
        flag
    )

    return NotificationCompat
        .Builder(this, CHANNEL_AUTH)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setAutoCancel(true)
        .setContentTitle(msg)
        .setContentIntent(if (isLogin() && !userBean.isTech) contentIntent else null)
        .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .run {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setSound("android.resource://$packageName/${R.raw.clock_new}".toUri(), AudioManager.STREAM_ALARM)
            }
            return@run this
        }
        .build()
}

fun Context.updateNotify() {
    getNotifyManager().notify(NOTIFY_ID_STATUS, genNotify())
}

fun Context.clockNewNotify(info: TechnicianClockInfo?) {
    // currentTimeMillis().toInt() keeps the low 32 bits, so each alert usually gets its own ID and
    // stacks. Two posts in the same millisecond share an ID, and the second replaces the first.
    getNotifyManager().notify(System.currentTimeMillis().toInt(),  clockNew(info))
}

fun Context.cancelNotification() {
    getNotifyManager().cancel(NOTIFY_ID_STATUS)
}

fun Context.sendAuthNotify(msg: String) {
   getNotifyManager().notify(System.currentTimeMillis().toInt(),  authNew(msg))
}

/**
 * State 3 shows the clock type, the item and the time left until eTime. A negative remainder is
 * shown as overtime by absolute value, e.g. -60000 ms renders as 已超时 plus milli2Str(60000). State
 * 2 shows waiting. Any other state shows the technician's person state, or "空闲" when techInfo or
 * its state is null.
 */
private fun TechnicianClockInfo.statusBy(techInfo: TechnicianInfo?): String {
    when (state) {
        3 -> {
            val type = getClockTypeStr()
            val name = itemName
            val time = eTime.getTimeRemain()
            val timeStr = when {
                time >= 0 -> String.format("%s后到钟", time.milli2Str)
                else -> String.format("已超时 %s", (abs(time)).milli2Str)
            }
            return "$type 项目【$name】$timeStr"
        }
        2 -> return String.format("状态：待钟")
        else -> return "状态：${techInfo?.personStateStr ?: "空闲"}"
    }
}
