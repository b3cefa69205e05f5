// Stand-in for dev.androidbroadcast.vbpd (ViewBindingPropertyDelegate 2.x, not served here):
// the Fragment delegates; a binding lives as long as the fragment's view.
package dev.androidbroadcast.vbpd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Binds with [viewBinder], which builds the binding from the fragment itself. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    viewBinder: (F) -> T,
): ViewBindingProperty<F, T> = fragmentViewBinding(viewBinder)

/** Binds the view given by [viewProvider] (by default the fragment's view) with [vbFactory]. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
): ViewBindingProperty<F, T> = fragmentViewBinding(vbFactory, viewProvider)

fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(
    viewBinder: (F) -> T,
): ViewBindingProperty<F, T> = ViewBindingProperty(viewBinder) { it.viewLifecycleOwner.lifecycle }

fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
): ViewBindingProperty<F, T> = fragmentViewBinding { f: F -> vbFactory(viewProvider(f)) }

/** Binds the fragment's view with [vbFactory]. */
fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(
    vbFactory: (View) -> T,
): ViewBindingProperty<F, T> = fragmentViewBinding(vbFactory)
