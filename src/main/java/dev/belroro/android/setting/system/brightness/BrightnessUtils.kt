/*
 * Sets the brightness of one activity's window only.
 */
package dev.belroro.android.setting.system.brightness

import android.app.Activity

object BrightnessUtils {

    /**
     * 设置当前窗口亮度（0~1）；WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE 恢复跟随系统
     */
    fun setWindowBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        // Assigning the attributes back makes the window apply the new value.
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}
