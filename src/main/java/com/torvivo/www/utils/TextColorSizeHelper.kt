package com.torvivo.www.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

object TextColorSizeHelper {
    /** The text with the first place where part stands drawn in color. */
    fun getTextSpan(ctx: Context, @ColorInt color: Int, text: String, part: String) = SpannableString(text).apply {
        val start = text.indexOf(part)
        if (start >= 0) setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
