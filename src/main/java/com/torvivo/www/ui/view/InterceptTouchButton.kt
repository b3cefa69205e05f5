/*
 * Button that, while not clickable, still consumes every touch instead of letting it reach views
 * behind it, and handles touches normally otherwise.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton

class InterceptTouchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isClickable) {
            return super.onTouchEvent(event)
        }
        // Returning true claims the gesture, so parents and underlying views never receive these
        // events.
        return true
    }
}
