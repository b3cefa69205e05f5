// Stand-in for dev.androidbroadcast.vbpd (ViewBindingPropertyDelegate 2.x, not served here):
// the Activity delegates.
package dev.androidbroadcast.vbpd

import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import dev.androidbroadcast.vbpd.internal.findRootView

/** Binds with [viewBinder], which builds the binding from the activity itself. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(
    viewBinder: (A) -> T,
): ViewBindingProperty<A, T> = ViewBindingProperty(viewBinder) { it.lifecycle }

/** Binds the view given by [viewProvider] (by default the activity's root view) with [vbFactory]. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (A) -> View = { findRootView(it) },
): ViewBindingProperty<A, T> = ViewBindingProperty({ a: A -> vbFactory(viewProvider(a)) }) { it.lifecycle }

/** Binds with [viewBinder], handed the activity's root view. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBindingActivityWithCallbacks(
    viewBinder: (View) -> T,
): ViewBindingProperty<A, T> = ViewBindingProperty({ a: A -> viewBinder(findRootView(a)) }) { it.lifecycle }
