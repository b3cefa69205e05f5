/*
 * Scroll view whose scrolling can be switched off at runtime through isScrollable, which starts
 * true.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(
    context, attrs, defStyleAttr
) {
    var isScrollable = true
    /**
     * When locked, both hooks return false, so the view neither steals touches from its children
     * nor handles drags itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isScrollable) return super.onInterceptTouchEvent(ev)
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isScrollable) return super.onTouchEvent(ev)
        return false
    }
}
