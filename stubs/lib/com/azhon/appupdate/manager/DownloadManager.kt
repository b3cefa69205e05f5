// Stand-in for com.azhon.appupdate.manager.DownloadManager (AppUpdate 4.x, not served here):
// downloads the APK with okhttp on a background thread, reports progress to the listener and a
// notification, then hands the file to the system package installer.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadManager private constructor(private val builder: Builder) {
    private val context: Context = builder.activity.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private var call: Call? = null
    @Volatile
    private var cancelled = false
    private var listener: OnDownloadListenerAdapter? = builder.listener

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var smallIcon = 0
        internal var showBgdToast = true
        internal var listener: OnDownloadListenerAdapter? = null

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun showBgdToast(show: Boolean) = apply { showBgdToast = show }
        fun onDownloadListener(l: OnDownloadListenerAdapter) = apply { listener = l }
        fun build() = DownloadManager(this)
    }

    /** Starts the download; progress, completion and errors go to the listener. */
    fun download() {
        cancelled = false
        val dir = context.externalCacheDir ?: context.cacheDir
        val apk = File(dir, builder.apkName)
        listener?.start()
        if (builder.showBgdToast) Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
        // Unlike AppUpdate, which will not start when apkUrl is empty or apkName does not end in
        // .apk, this stub checks neither. An empty or malformed apkUrl makes url() throw
        // IllegalArgumentException on the caller's thread, after listener.start() has already run.
        val c = OkHttpClient().newCall(Request.Builder().url(builder.apkUrl).build())
        call = c
        // This stub downloads on a plain thread, while AppUpdate runs the download in its own
        // service.
        Thread({
            try {
                c.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("empty body")
                    val max = body.contentLength().toInt()
                    var done = 0
                    var lastPercent = -1
                    body.byteStream().use { input ->
                        apk.outputStream().use { output ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                output.write(buf, 0, n)
                                done += n
                                val percent = if (max > 0) done * 100 / max else -1
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    val d = done
                                    main.post { listener?.downloading(max, d); notifyProgress(max, d) }
                                }
                            }
                        }
                    }
                }
                main.post {
                    NotificationManagerCompat.from(context).cancel(NOTIFY_ID)
                    listener?.done(apk)
                    install(apk)
                }
            } catch (e: Throwable) {
                main.post {
                    NotificationManagerCompat.from(context).cancel(NOTIFY_ID)
                    if (cancelled) listener?.cancel() else listener?.error(e)
                }
            }
        }, "appupdate-download").start()
    }

    /** Stops a running download; the listener hears cancel(). */
    fun cancel() {
        cancelled = true
        call?.cancel()
    }

    /** Drops the listener so the activity can go. */
    fun release() {
        listener = null
    }

    private fun notifyProgress(max: Int, progress: Int) {
        // In this stub a small icon of 0 only skips the progress notification, whereas AppUpdate
        // will not start a download without a small icon.
        if (builder.smallIcon == 0) return
        val nm = NotificationManagerCompat.from(context)
        if (!nm.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW))
        }
        val n = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(builder.smallIcon)
            .setContentTitle("下载新版本")
            .setOnlyAlertOnce(true)
            .setProgress(if (max > 0) max else 0, progress, max <= 0)
            .build()
        try {
            nm.notify(NOTIFY_ID, n)
        } catch (_: SecurityException) {
        }
    }

    /** Writes the APK into a PackageInstaller session; the system asks the user to confirm. */
    private fun install(apk: File) {
        try {
            val installer = context.packageManager.packageInstaller
            val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
            val action = context.packageName + ".APP_UPDATE_INSTALL"
            ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -1) == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                        @Suppress("DEPRECATION")
                        (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.let {
                            c.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    } else {
                        c.unregisterReceiver(this)
                    }
                }
            }, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
            installer.openSession(sessionId).use { session ->
                session.openWrite(apk.name, 0, apk.length()).use { out ->
                    apk.inputStream().use { it.copyTo(out) }
                    session.fsync(out)
                }
                val pi = PendingIntent.getBroadcast(
                    context, sessionId, Intent(action).setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                session.commit(pi.intentSender)
            }
        } catch (e: Exception) {
            listener?.error(e)
        }
    }

    private companion object {
        const val CHANNEL = "appupdate"
        const val NOTIFY_ID = 0x4150
    }
}
