/*
 * Holds the app's network settings: base URL getters, an H5 URL builder, error-message formatting
 * for failed requests, OkHttp timeouts and a launcher for the app market page. Each getter checks
 * the torvivo.server system property first, then isDevEnv, then falls back to the production host.
 * The getters read both on every call, but BaseUrlType stores its values when it first loads, so
 * isDevEnv must be set before anything touches that enum.
 */
package com.torvivo.www.net

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import com.torvivo.www.net.ext.NetApiFailException
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.shp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.TimeZone
import java.util.concurrent.CancellationException

const val SOURCE_TYPE = 3

const val PeakTimeText = "晚上23点~凌晨03点服务高峰时段，仅支持查询今日和昨日的数据"

const val SYS_ID = 92

val appServerTimeZone: TimeZone = TimeZone.getTimeZone("GMT+8:00")

/**
 * Read by every getURL function; it is separate from the stored currentIsDevEnv flag, and nothing
 * here copies one into the other.
 */
var isDevEnv = false

/**
 * The setting that points every base URL and the H5 host at one server, e.g. "http://127.0.0.1:8080"
 * (the stub shop server of stubs/server): the system property torvivo.server. Unset, the URLs above stay.
 */
val localServer: String? get() = System.getProperty("torvivo.server")


/**
 * Stored under App_currentIsDevEnv, default false; setting it does not change isDevEnv.
 */
var Context.currentIsDevEnv: Boolean
    get() = shp.getBoolean("App_currentIsDevEnv", false)
    set(value) {
        shp.edit().putBoolean("App_currentIsDevEnv", value).commit()
    }

/**
 * Resolution order, e.g. with torvivo.server unset and isDevEnv true this returns the dev IP on
 * port 6600; the property, when set, wins regardless of isDevEnv.
 */
fun getURL6600(): String {
    localServer?.let { return it }
    if (isDevEnv) return "http://203.0.113.10:6600"
    return "https://base.shopcloud.example"
}

fun getURL6610(): String {
    localServer?.let { return it }
    if (isDevEnv) return "http://203.0.113.10:6610"
    return "https://busi.shopcloud.example"
}

/** The busi host (PORT6610), read when used, e.g. for the pay notify URL. */
val URL6610: String @JvmName("url6610") get() = getURL6610()

fun getURL6620(): String {
    localServer?.let { return it }
    if (isDevEnv) return "http://203.0.113.10:6620"
    return "https://sett.shopcloud.example"
}

fun getURL6631(): String {
    localServer?.let { return it }
    if (isDevEnv) return "http://203.0.113.10:6631"
    return "https://rept.shopcloud.example"
}

fun getURL6681(): String {
    localServer?.let { return it }
    if (isDevEnv) return "http://203.0.113.10:6681"
    return "https://third.shopcloud.example"
}

fun getURL_H5(): String {
    localServer?.let { return it }
    if (isDevEnv) return "http://203.0.113.10:6649"
    return "https://h5dist.shopcloud.example"
}


/**
 * 封装h5需要的Url, 传递正确的path即可
 */
fun getH5Url(path: String): String = (getURL_H5() + path)
    .let { Uri.parse(it) }
    .buildUpon()
    .appendQueryParameter("app_ts", SystemClock.elapsedRealtime().toString())
    .build()
    .toString()

/**
 * With the default empty = true the result is always an empty string, so callers pass false to get
 * a message; a cancellation is described by its cause, and by its own message when extra is set.
 */
fun Throwable.xNetRequestErrorMsg(empty: Boolean = true, extra: Boolean = false): String {
    return when {
        empty -> {
            ""
        }
        this is CancellationException -> {
            convertMsg(extra, cause, message)
        }
        else -> {
            convertMsg(extra, this)
        }
    }
}

/**
 * Returns the simple class name in parentheses, e.g. "(IOException)", or an empty string for null
 * or if reading the name throws.
 */
private fun getClassName(obj: Any?): String {
    return try {
        obj?.let {
            var name = it.javaClass.simpleName
            if (name.contains(".")) {
                name = name.substring(name.lastIndexOf(".")).replace(".", "")
            }
            return "($name)"
        } ?: ""
    } catch (e: Throwable) {
        ""
    }
}

/**
 * Timeouts, connection errors and API failures get fixed texts; anything else shows its class
 * name. With extra, the detail follows a space, so a null detail appears as "null".
 */
private fun convertMsg(extra: Boolean, error: Throwable?, detail: String? = ""): String {
    val msg = when (error) {
        is SocketTimeoutException -> "请求失败(超时)"
        is ConnectException -> "请求失败(连接错误)"
        is NetApiFailException -> "请求失败【${error.message}】"
        else -> "请求失败${getClassName(error)}"
    }
    return when {
        extra -> msg +" "+ detail
        else -> msg
    }
}

//连接超时
const val NET_CONFIG_OKHTTP_CONNECT_TIME_OUT = 10L
//IO读取超时
const val NET_CONFIG_OKHTTP_READ_TIME_OUT = 30L
//IO写入超时
const val NET_CONFIG_OKHTTP_WRITE_TIME_OUT = 15L
//HTTP提交超时
const val NET_CONFIG_HTTP_SUBMIT_CALL_TIMEOUT = 10L
//HTTP调试模式
const val NET_CONFIG_OKHTTP_LOG = true
const val URL_SOCKET = "ws://sock.shopcloud.example"


/**
 *跳转到应用商店app详情界面
 */
fun BaseActivity.startAppMarket() {
    val marketPkg = packageName
    //通过market://details?id=包名 的方式来打开应用商店
    val uri = Uri.parse("market://details?id=$marketPkg")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    
    // Checks that some app handles market links before launching, so a device without a store gets
    // a toast instead of a failed start.
    if (intent.resolveActivity(packageManager) != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(Intent.createChooser(intent, "选择应用商店"))
    } else {
        showToast("没有可用的应用商店")
    }
}
