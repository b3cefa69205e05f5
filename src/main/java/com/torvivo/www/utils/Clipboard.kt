/*
 * Copies text to the system clipboard as a plain-text clip with an empty label.
 */
package com.torvivo.www.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.torvivo.www.ui.base.BaseActivity

fun Context.copyString(content: CharSequence?) {
    if (content == null) return
    // A toast appears only when this context is a BaseActivity. Null content returns early, and
    // errors are printed and reported by toast instead of thrown.
    val context = this as? BaseActivity
    try {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("", content))
        context?.showToast("已复制")
    } catch (e: Exception) {
        e.printStackTrace()
        context?.showToast("复制出错")
    }
}
