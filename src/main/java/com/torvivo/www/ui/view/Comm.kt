/*
 * Helpers for custom views that inflate a layout into themselves and read XML attributes: obt
 * fetches a TypedArray for a styleable, runs a block on it and recycles it, and each has* reader
 * returns its default d when the attribute is absent.
 */
package com.torvivo.www.ui.view

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleableRes

/**
 * Attaches the inflated layout to this group, so the returned view is this group rather than the
 * layout's root.
 */
fun ViewGroup.inject(@LayoutRes layout: Int): View {
    return LayoutInflater.from(context).inflate(layout, this, true)
}

fun View.obt(attrs: AttributeSet, styleable: IntArray, block: TypedArray.() -> Unit) =
    context.obtainStyledAttributes(attrs, styleable).use(block)

// Runs the block and recycles the array afterwards
fun TypedArray.use(block: TypedArray.() -> Unit) {
    block.invoke(this)
    recycle()
}

/**
 * A present attribute whose string is null yields an empty string, while an absent one yields d.
 */
fun TypedArray.hasString(@StyleableRes style: Int, d: String? = null)
        = if (hasValue(style)) getString(style) ?: "" else d

fun TypedArray.hasBoolean(@StyleableRes style: Int, d: Boolean = false)
        = if (hasValue(style)) getBoolean(style, d) else d

fun TypedArray.hasInt(@StyleableRes style: Int, d: Int = 0)
        = if (hasValue(style)) getInt(style, d) else d

/**
 * The value is read as a float, so precision is lost: 0.1 comes back as about 0.10000000149.
 */
fun TypedArray.hasDouble(@StyleableRes style: Int, d: Double = 0.0)
        = if (hasValue(style)) getFloat(style, d.toFloat()).toDouble() else d

fun TypedArray.hasIndex(@StyleableRes style: Int, d: Int = 0)
        = if (hasValue(style)) getInt(style, d) else d

fun TypedArray.hasColor(@StyleableRes style: Int, d: Int = 0x666666)
        = if (hasValue(style)) getColor(style, d) else d

fun TypedArray.hasResource(@StyleableRes style: Int, d: Int = 0)
        = if (hasValue(style)) getResourceId(style, d) else d
