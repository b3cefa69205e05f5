/*
 * A form field whose value is typed into an EditText. It only binds its layout's required marker,
 * title and editable value views to the base class's slots.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvivo.www.R

class InfoInputFieldView(ctx:Context,attr:AttributeSet):InfoView(ctx, attr, R.layout.info_input_field) {
    val info_input_field_require get() = findViewById<TextView>(R.id.info_input_field_require)
    val info_input_field_value get() = findViewById<EditText>(R.id.info_input_field_value)
    val info_input_field_title get() = findViewById<TextView>(R.id.info_input_field_title)

    override val requireView: View get() = info_input_field_require
    /**
     * This is exposed as EditText so callers get editing methods without a cast.
     */
    override val valueView: EditText get() = info_input_field_value

    override val titleView: TextView get() = info_input_field_title
}
