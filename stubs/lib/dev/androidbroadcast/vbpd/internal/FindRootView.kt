// Stand-in for dev.androidbroadcast.vbpd.internal (ViewBindingPropertyDelegate 2.x, not served here):
// finds the view an Activity's ViewBinding binds to, the one view its content frame holds.
package dev.androidbroadcast.vbpd.internal

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** The single child of the activity's content frame (the view set by setContentView). */
fun findRootView(activity: Activity): View {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
        ?: error("Activity has no content view")
    return when (content.childCount) {
        1 -> content.getChildAt(0)
        0 -> error("Activity has no content view: call setContentView first")
        else -> error("Activity content holds more than one view; pass a view provider")
    }
}

@JvmName("findRootViewOf")
fun Activity.findRootView(): View = findRootView(this)
