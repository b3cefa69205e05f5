// Stand-in for dev.androidbroadcast.vbpd (ViewBindingPropertyDelegate 2.x, not served here):
// property delegates that bind a ViewBinding lazily on first read and drop it when the owner's
// lifecycle (the Activity, or the Fragment's view) is destroyed.
package dev.androidbroadcast.vbpd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Keeps the binding made by [viewBinder] while [lifecycleOf] the owner is the same and not destroyed. */
open class ViewBindingProperty<in R : Any, out T : ViewBinding>(
    private val viewBinder: (R) -> T,
    private val lifecycleOf: (R) -> Lifecycle,
) : ReadOnlyProperty<R, T> {

    private var binding: T? = null
    private var boundTo: Lifecycle? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        val lifecycle = lifecycleOf(thisRef)
        binding?.let { if (boundTo === lifecycle) return it }
        val made = viewBinder(thisRef)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = made
            boundTo = lifecycle
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    if (boundTo === owner.lifecycle) clear()
                }
            })
        }
        return made
    }

    fun clear() {
        binding = null
        boundTo = null
    }
}
