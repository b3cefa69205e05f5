/*
 * Checks whether an activity is on top of the foreground task, and hides or shows the system bars
 * through the window's insets controller. windowHideSystemBars returns the behavior it replaced,
 * so a caller can pass that value to windowShowSystemBars to restore it.
 */
package com.torvivo.www.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.torvivo.www.ui.base.BaseActionbarActivity

object AppUtil {

    fun isForeground(activity: BaseActionbarActivity): Boolean {
        // The activity's own runtime class name is used, so a subclass instance matches only its
        // own name.
        return isForeground(activity, activity.javaClass.name)
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context  Context
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    fun isForeground(context: BaseActionbarActivity?, className: String): Boolean {
        if (context == null || TextUtils.isEmpty(className)) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first task returned is checked, and the fully qualified name of its top
        // activity must equal className exactly.
        val list = am.getRunningTasks(1)
        if (list != null && list.size > 0) {
            val cpn = list[0].topActivity
            if (className == cpn!!.className) return true
        }
        return false
    }

    /**
     * 获取窗口的 WindowInsetsController
     */
    val Activity.xWindowInsetsController: WindowInsetsControllerCompat
        get() = WindowCompat.getInsetsController(window, window.decorView)

    /**
     * 隐藏系统UI
     */
    fun windowHideSystemBars(activity: Activity, behavior: Int? = null): Int {
        val xWindowInsetsController = activity.xWindowInsetsController
        val res = xWindowInsetsController.systemBarsBehavior
        // Without an explicit behavior, bars swiped into view show only briefly and then hide
        // again.
        xWindowInsetsController.systemBarsBehavior =
            behavior ?: WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        xWindowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        return res
    }

    /**
     * 显示系统UI
     * WindowInsetsController.BEHAVIOR_DEFAULT
     * WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_TOUCH
     * WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
     */
    fun windowShowSystemBars(activity: Activity, behavior: Int? = null) {
        val xWindowInsetsController = activity.xWindowInsetsController
        xWindowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        // A null behavior leaves the current one in place.
        if (behavior != null)
            xWindowInsetsController.systemBarsBehavior = behavior
    }

}
