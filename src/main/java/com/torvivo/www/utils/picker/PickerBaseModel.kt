/*
 * Wraps a picker dialog's root view so callers can find child views by id and attach click
 * handlers to them.
 */
package com.torvivo.www.utils.picker

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.torvivo.www.utils.onClick

class PickerBaseModel(val view: View, val dialog: Dialog) {

    fun <T : View> findView(id: Int): T = view.findViewById(id)

    fun findTextView(id: Int): TextView = findView(id)

    fun setClick(id: Int, onClick: (View) -> Unit): View = view.findViewById<View>(id).onClick {
        onClick(this)
    }
}
