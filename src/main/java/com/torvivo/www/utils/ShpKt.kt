/*
 * Context and activity helpers. They check an app-op through reflection, open system settings or
 * the dialer, post delayed work to uiHandler, track the first launch in shp, and register
 * activity-result launchers on BaseActivity. Each forResult variant builds an
 * ActivityResultContract that turns its input into the launch Intent and its output into a
 * RESULT_OK flag or the returned Intent, then passes that output to the caller's block.
 */
package com.torvivo.www.utils

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.torvivo.www.ui.base.BaseActivity

fun Context.isDaemonAbleXm(): Boolean{
    val aom = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    return try {
        // checkOpNoThrow is looked up by reflection, and any failure, such as a missing method or
        // denied access, makes the function return false.
        val checkOp = aom.javaClass
            .getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
        // Binder.getCallingUid gives this process's own uid unless called during an incoming IPC
        // call.
        val result = checkOp.invoke(aom, 10021, Binder.getCallingUid(), packageName)
        result == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        false
    }
}

fun Context.enableNotify(){
    val intent = Intent()
    // Both branches use the same action and differ only in their extras: EXTRA_APP_PACKAGE from O
    // on, and package and uid extras before that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }
    startActivity(intent)
}

fun Context.enableBattle(){
    // 申请豁免电池
    val intent = Intent()
    intent.action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
    // The package: URI names this app as the one to exempt.
    intent.data = Uri.parse("package:$packageName")
    startActivity(intent)
}

/**
 * delay next runnable after delay time
 */
fun delayBy(delay: Long, block: () -> Unit): Boolean {
    // Returns postDelayed's result, which is false if the Runnable could not be queued.
    return uiHandler.postDelayed(Runnable(block), delay)
}

const val KEY_FIRST_RUN_APP = "first_run_app"
fun Context.isFirstRunApp(): Boolean {
    // The value defaults to true when the key is absent and is then stored as false, so only the
    // first call returns true. apply writes asynchronously, but later reads see the new value at
    // once.
    val key = shp.getBoolean(KEY_FIRST_RUN_APP, true)
    if (key) {
        shp.edit().putBoolean(KEY_FIRST_RUN_APP, false).apply()
    }
    return key
}

fun Context.dial(phone: String) {
    val intent = Intent("android.intent.action.DIAL")
    // For example, phone 123 gives tel:123. DIAL only opens the dialer with the number and places
    // no call.
    val data = String.format("tel:%s", phone)
    intent.data = Uri.parse(data)
    startActivity(intent)
}

/**
 * Starts cls with the input string in extra id. Like any registerForActivityResult call, it must
 * run before the activity is started.
 */
inline fun BaseActivity.forResult(
    cls: Class<*>,
    crossinline block: (Boolean) -> Unit
) = registerForActivityResult(object : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent = Intent(context, cls).putExtra("id", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == AppCompatActivity.RESULT_OK

}, {
    block(it)
})

/**
 * The input Intent is launched exactly as given.
 */
inline fun BaseActivity.forResult(
    crossinline block: (Boolean) -> Unit
) = registerForActivityResult(object : ActivityResultContract<Intent, Boolean>() {

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == AppCompatActivity.RESULT_OK

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

}, {
    block(it)
})

/**
 * The input pair supplies the extra's name and its value.
 */
inline fun BaseActivity.forResultStr(
    cls: Class<*>,
    crossinline block: (Boolean) -> Unit
) = registerForActivityResult(object : ActivityResultContract<Pair<String,String>, Boolean>() {

    override fun createIntent(context: Context, input: Pair<String,String>): Intent = Intent(context, cls).putExtra(input.first, input.second)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == AppCompatActivity.RESULT_OK

}, {
    block(it)
})

inline fun <Data : Parcelable> BaseActivity.forResultObj(
    cls: Class<*>,
    crossinline block: (Intent) -> Unit
): ActivityResultLauncher<Data> = registerForActivityResult(object : ActivityResultContract<Data, Intent?>() {

    // The Data is passed to cls under key_obj.
    override fun createIntent(context: Context, input: Data): Intent = Intent(context, cls).putExtra("key_obj", input)

    // The result code is ignored, so block runs whenever an Intent comes back, even on cancel.
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? = intent

}) {
    it?.let { it1 -> block(it1) }
}
