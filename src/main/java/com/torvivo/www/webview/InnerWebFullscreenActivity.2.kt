package com.torvivo.www.webview

import android.app.Activity
import androidx.core.view.WindowCompat
import com.torvivo.www.extensions.ui.xToColorInt

fun Activity.xSetStatusBarColor(colorStr: String, isLight: Boolean) {
    val window = this.window
    window.statusBarColor = colorStr.xToColorInt()
    window.decorView.postDelayed({
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLight
    }, 1L)
}

fun Activity.xSetNavigationBarColor(colorStr: String, isLight: Boolean) {
    val window = this.window
    window.navigationBarColor = colorStr.xToColorInt()
    window.decorView.postDelayed({
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = isLight
    }, 1L)
}
