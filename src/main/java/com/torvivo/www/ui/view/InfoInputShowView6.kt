/*
 * A read-only text field built from the info_input_show9 layout. It binds its required marker,
 * title and value views to the base class's slots, and valueView is made public for outside
 * callers.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.torvivo.www.R

class InfoInputShowView6(ctx: Context, attr: AttributeSet) :
    InfoView(ctx, attr, R.layout.info_input_show9) {
    val info_input_show_require get() = findViewById<View>(R.id.info_input_show_require)
    val info_input_show_value get() = findViewById<TextView>(R.id.info_input_show_value)
    val info_input_show_title get() = findViewById<TextView>(R.id.info_input_show_title)

    override val requireView: View get() = info_input_show_require
    public override val valueView: TextView get() = info_input_show_value

    override val titleView: TextView get() = info_input_show_title
}
