/*
 * RecyclerView that starts locked: isScrollable defaults to false, so touches are neither
 * intercepted nor consumed, and position scrolls requested from code are ignored until it is set
 * to true.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class LockableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {
    var isScrollable = false
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (isScrollable) return super.onInterceptTouchEvent(e)
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (isScrollable) return super.onTouchEvent(e)
        return false
    }

    /**
     * Code-driven jumps are blocked too, so callers must unlock first; otherwise the call is
     * silently dropped.
     */
    override fun scrollToPosition(position: Int) {
        if (isScrollable) super.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        if (isScrollable) super.smoothScrollToPosition(position)
    }
}
