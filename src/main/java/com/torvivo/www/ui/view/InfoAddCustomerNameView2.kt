/*
 * Gives the same InfoView binding as InfoAddCustomerNameView, but over the info_add_customername3
 * layout, where info_time1 is an editable EditText.
 */
package com.torvivo.www.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvivo.www.R

class InfoAddCustomerNameView2(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_add_customername3) {
    override val titleView: TextView get() = info_input_title1
    override val requireView: View get() = info_input_require1

    val info_input_title1 get() = findViewById<TextView>(R.id.info_input_title1)
    val info_input_require1 get() = findViewById<TextView>(R.id.info_input_require1)

    /**
     * Callers get an EditText; a different view type under this id would fail the cast.
     */
    val info_time1 get() = findViewById<EditText>(R.id.info_time1)
}
