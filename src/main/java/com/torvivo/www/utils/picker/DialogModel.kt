/*
 * Wraps an inflated dialog view and its DialogLifeCycle. It looks up children by id to set text,
 * visibility and click handlers, and routes dismissal through dialog.dismiss().
 */
package com.torvivo.www.utils.picker

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.torvivo.www.utils.onClick

open class DialogModel(
    val dialogView: View,
    val dialog: DialogLifeCycle
) {
    fun dismiss() {
        dialog.dismiss()
    }

    // A block returning false keeps the dialog open.
    inline fun dismissBy(
        @IdRes id: Int,
        crossinline block: () -> Any? = {}
    ) = findDialogView<View>(id).onClick {
        // Only an explicit false keeps the dialog open; Unit, null or true all dismiss it.
        if (block() != false) {
            dismiss()
        }
    }

    fun <T : View> findDialogView(@IdRes id: Int): T {
        // The cast to T is unchecked, so a mismatched type fails later at the caller.
        return dialogView.findViewById<View>(id) as T
    }

    fun findTextView(@IdRes id: Int): TextView = findDialogView<TextView>(id)

    fun <T : View> xFindView(@IdRes id: Int): T {
        return dialogView.findViewById<View>(id) as T
    }

    /**
     * Null text leaves the current text untouched and returns null.
     */
    inline fun setText(@IdRes id: Int, text: CharSequence?) = text?.let {
        findTextView(id).text = it
    }

    fun setClick(
        @IdRes vararg id: Int,
        click: View.() -> Unit
    ) {
        // The same block is attached to every id, and no ids wires nothing.
        id.forEach { findDialogView<View>(it).onClick { this.click() } }
    }

    fun setVisible(@IdRes id: Int, visible: Boolean) {
        findDialogView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setInVisible(@IdRes id: Int, inVisible: Boolean) {
        // Unlike GONE in setVisible, INVISIBLE keeps the view's layout space, and false shows the
        // view.
        findDialogView<View>(id).visibility = if (inVisible) View.INVISIBLE else View.VISIBLE
    }

    inline fun onCanceled(crossinline block: () -> Unit) = dialog.setOnDismissListener {
        block()
    }
}
