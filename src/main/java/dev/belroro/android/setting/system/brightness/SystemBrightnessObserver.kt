/*
 * Reports the system screen brightness as a 0 to 1 fraction: start emits the current value once
 * and then registers a content observer that emits again on each settings change, until stop
 * unregisters it.
 */
package dev.belroro.android.setting.system.brightness

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings

/**
 * 监听系统亮度变化
 *
 * @param context [Context]
 * @param onChange 系统亮度的变化回调。
 *  * 第一个参数：当前的系统亮度（0~1，读取失败时为 -1）。
 *  * 第二个参数：ContentObserver 回调中的 selfChange，启动时为 false。
 */
class SystemBrightnessObserver(
    private val context: Context,
    private val onChange: (Float, Boolean) -> Unit,
) {

    private val settingName = Settings.System.SCREEN_BRIGHTNESS

    /**
     * 当前系统亮度
     */
    val currentBrightness: Float
        get() = runCatching {
            val brightness = Settings.System.getInt(context.contentResolver, settingName)
            // The raw setting is divided by 255, so 128 gives about 0.502; a failed read falls
            // back to -1.
            brightness.toFloat() / 255F
        }
            .getOrDefault(-1F)

    /**
     * The handler is bound to the main looper, so change callbacks are delivered on the main
     * thread.
     */
    private val brightnessObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

        override fun onChange(selfChange: Boolean) {
            onChange.invoke(currentBrightness, selfChange)
        }
    }

    /**
     * The current value is emitted before registering, so the callback gets an initial reading
     * even if the setting never changes.
     */
    fun start() {
        // 先回调一次当前系统亮度
        onChange.invoke(currentBrightness, false)
        // 注册监听器
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(settingName),
            false, // true 时同时监听子 URI
            brightnessObserver,
        )
    }

    /**
     * Unregisters the same observer instance that start registered.
     */
    fun stop() {
        // 取消注册监听器
        context.contentResolver.unregisterContentObserver(brightnessObserver)
    }
}
