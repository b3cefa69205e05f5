package com.torvivo.www.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window

/**
 * Status bar helpers shared by the scan and statistics screens.
 */
class StatusBarUtil private constructor() {
    companion object {
        private val instance by lazy { StatusBarUtil() }
        fun shared() = instance
    }

    fun getStatusBarHeight(ctx: Context): Int {
        val id = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) ctx.resources.getDimensionPixelSize(id) else 24.dp
    }

    /** Lays the window's content under a transparent status bar. */
    fun immersive(window: Window) = window.run {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }

    /** Lays the content under a transparent status bar; hideStatusBarBackground keeps no tint behind it. */
    fun translucentStatusBar(activity: Activity, hideStatusBarBackground: Boolean) {
        activity.window.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = if (hideStatusBarBackground) Color.TRANSPARENT else Color.argb(0x33, 0, 0, 0)
        }
    }
}
