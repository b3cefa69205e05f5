/*
 * Binds the info_add_customerphone layout to InfoView; every id carries a 2 suffix and info_time2
 * is an EditText for input.
 */
package com.torvivo.www.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvivo.www.R

class InfoAddCustomerPhoneView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_add_customerphone) {
    /**
     * Points InfoView's title and required marker at the suffixed views, which are looked up again
     * on each access.
     */
    override val titleView: TextView get() = info_input_title2
    override val requireView: View get() = info_input_require2

    val info_input_title2 get() = findViewById<TextView>(R.id.info_input_title2)
    val info_input_require2 get() = findViewById<TextView>(R.id.info_input_require2)

    val info_time2 get() = findViewById<EditText>(R.id.info_time2)
}
