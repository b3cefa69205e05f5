/*
 * Focuses an EditText, then asks the window's insets controller to show the soft keyboard.
 */
package com.torvivo.www.utils

import android.view.Window
import android.widget.EditText
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

fun EditText.xShowSoftInput(window: Window) {
    requestFocus() //请求焦点才能显示键盘
    WindowCompat.getInsetsController(window, this).show(WindowInsetsCompat.Type.ime())
}
