/*
 * Binds the info_add_customer4 layout to InfoView using unsuffixed ids, with info_time as a plain
 * TextView.
 */
package com.torvivo.www.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.torvivo.www.R

class InfoAddCustomerView3(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_add_customer4) {
    /**
     * InfoView reads these on demand; each access runs findViewById again rather than caching the
     * view.
     */
    override val titleView: TextView get() = info_input_title
    override val requireView: View get() = info_input_require

    val info_input_title get() = findViewById<TextView>(R.id.info_input_title)
    val info_input_require get() = findViewById<TextView>(R.id.info_input_require)
    val info_time get() = findViewById<TextView>(R.id.info_time)
}
