/*
 * Context extension helpers. Getters look up a system service or the private "config" preferences
 * fresh on each access, and status checks built on them report Wi-Fi transport,
 * battery-optimization exemption and notification permission. Launchers build Intents for the
 * system browser, the in-app web view, Wi-Fi settings or any activity class. jumps packs one
 * Serializable into a Bundle and hands it to jump, which starts the activity.
 */
package com.torvivo.www.utils

import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import com.torvivo.www.ui.WebViewActivity
import java.io.Serializable

val Context.shp: SharedPreferences
    get() = getSharedPreferences("config", Context.MODE_PRIVATE)

val Context.audioManager: AudioManager
    get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.alarmManager: AlarmManager
    get() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

val Context.connectManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Looked up from applicationContext rather than the receiver, unlike the other service getters
 * here.
 */
val Context.wifi: WifiManager
    get() = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

val Context.wifiInfo: WifiInfo
    get() = wifi.connectionInfo

/**
 * True when the package is already exempt from battery optimizations, as reported by
 * isIgnoringBatteryOptimizations.
 */
val Context.isBatteryOptimize: Boolean
    get() = powerManager.isIgnoringBatteryOptimizations(packageName)

val Context.hasWifiConnect: Boolean
    get() {
        // False when there is no active network or its capabilities are null, and false too when
        // the active network is cellular-only.
        val c = connectManager
        return c.getNetworkCapabilities(c.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

/**
 * 使用系统浏览器打开网址
 * @param url String
 */
fun Context.jumpToUrl(url: String?) =
    url?.run { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }

/**
 * 开启详情内置到应用的浏览器
 * @param url String 网址
 */
fun Context.jumpToWebView(url: String?) =
    url?.let {
        // The URL travels as a String extra under "key_obj", and the receiving activity must read
        // that same key. A null url skips the launch, and the call yields null.
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("key_obj", url)
        })
    }


/**
 * 是否开启了通知权限
 * @receiver Context
 * @return Boolean
 */
fun Context.isEnableNotify(): Boolean {
    // There are two gates. On API 26 and later, an app-wide importance of NONE fails at once;
    // otherwise the AppOps notification op decides.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // 8.0手机以上
        if (notificationManager.importance == NotificationManager.IMPORTANCE_NONE) {
            return false
        }
    }
    val mAppOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mInt: Int
    val appInfo = applicationInfo
    val pkg = applicationContext.packageName
    val uid = appInfo.uid

    try {
        // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection. If either lookup or
        // the invoke throws, the catch below reports notifications as disabled.
        val appOpsClass: Class<*> = Class.forName(AppOpsManager::class.java.name)
        // 获取 AppOpsManager 的 checkOpNoThrow 方法
        // 参数：int 类型的 op(操作类型)   int 类型的 uid    String 类型的 packageName(包名)
        val method = appOpsClass.getMethod(
            "checkOpNoThrow",
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java
        )
        // 获取 AppOpsManager 所属类的 OP_POST_NOTIFICATION 字段
        // 该字段是 int 类型，指定的就是操作类型
        val value = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            .get(Int::class.javaPrimitiveType) as Int
        // 反射方法的调用
        mInt = method.invoke(mAppOps, value, uid, pkg) as Int
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    // Only MODE_ALLOWED counts as enabled; any other mode returned by the op check gives false.
    return mInt == AppOpsManager.MODE_ALLOWED

}

/**
 * 跳转到系统wifi设置界面
 */
fun Context.jumpToWifiSettings() =
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

/**
 * Stores data under key in a fresh Bundle and delegates to jump, so the started activity must read
 * it back with the same key.
 */
fun <T : Serializable> Context.jumps(cls: Class<*>, key: String, data: T) {
    val bundle = Bundle()

    bundle.putSerializable(key, data)

    jump(cls, bundle)

}

fun Context.jump(cls: Class<*>, bundle: Bundle? = null) {
    val i = Intent(this, cls)
    // Extras are merged only when a bundle is given; with null, cls is started with a bare
    // explicit Intent.
    bundle?.let {
        i.putExtras(it)
    }
    startActivity(i)
}
