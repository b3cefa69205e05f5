/*
 * A PopupWindow that is also a LifecycleOwner. It reports CREATED once built and DESTROYED once
 * dismissed, so lifecycle-aware observers bound to it stop with the popup. The class keeps the
 * base dismiss listener for itself and stores the caller's listener, running it first on dismiss.
 */
package com.torvivo.www.utils

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifePop  (val view:View): PopupWindow(view), androidx.lifecycle.LifecycleOwner {
    override val lifecycle: androidx.lifecycle.Lifecycle
        get() = mLifecycleRegistry

    /**
     * This has to be declared above init, so it already exists when init sets its state.
     */
    var mLifecycleRegistry = LifecycleRegistry(this)

    init {
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.setOnDismissListener {
            mOnDismissListener?.onDismiss()
            mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    private var mOnDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * The caller's listener is stored rather than passed to super; replacing the base listener
     * would keep the state from reaching DESTROYED.
     */
    override fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        this.mOnDismissListener = onDismissListener
    }

    fun setClick(id: Int,click:(View)->Unit):View{
        return view.findViewById<View?>(id).onClick{ click(this) }
    }

    /**
     * The caller's click runs first, then the popup closes.
     */
    fun setClickDismiss(id: Int,click:(View)->Unit):View{
        return setClick(id) {
            click(it)
            dismiss()
        }
    }
}
