/*
 * View and string helpers: RecyclerView divider decorations built from a drawable resource, a
 * short toast that skips blank text, conversion of a hex string to an Android or Compose color,
 * and blank or empty checks on nullable strings.
 */
package com.torvivo.www.extensions.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.widget.MyDividerItemDecoration

/**
 * 给recylerView添加水平分割线
 */
fun RecyclerView.xAddHDivider(@DrawableRes id: Int) {
    val decoration = MyDividerItemDecoration(this.context, 1)
    val inset: Drawable? = ContextCompat.getDrawable(this.context, id)
    // If the resource can't be loaded, setDrawable is skipped, but the decoration is still added.
    if (inset != null) {
        decoration.setDrawable(inset)
    }
    this.addItemDecoration(decoration)
}

/**
 * 给recylerView添加垂直分割线
 */
fun RecyclerView.xAddVDivider(@DrawableRes id: Int) {
    val decoration = MyDividerItemDecoration(this.context, 0)
    val inset: Drawable? = ContextCompat.getDrawable(this.context, id)
    if (inset != null) {
        decoration.setDrawable(inset)
    }
    this.addItemDecoration(decoration)
}

fun Context.showToast(msg: String?) {
    // Null, empty and whitespace-only messages show no toast.
    if (msg == null || msg.isBlank()) return
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun String.xToColorInt() =
    Color.parseColor(if (this.startsWith("#")) this else "#$this")

fun String.xToComposeColor() =
    try {
        // Any failure, including an unparseable hex string, falls back to black.
        ComposeColor(this.xToColorInt())
    } catch (e: Throwable) {
        ComposeColor.Black
    }

fun String?.xNotBlank(): Boolean {
    return !this.isNullOrBlank()
}

val String?.xEmptyToNull: String?
    get() {
        // Both null and "" map to null. Whitespace such as "  " is kept, although xNotBlank counts
        // it as blank.
        if (!this.isNullOrEmpty()) return this
        return null
    }
