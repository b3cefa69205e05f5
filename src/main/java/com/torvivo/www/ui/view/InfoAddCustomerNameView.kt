/*
 * Binds the info_add_customername layout to InfoView, exposing its title, its required marker and
 * a TextView info_time1 as typed views.
 */
package com.torvivo.www.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.torvivo.www.R

class InfoAddCustomerNameView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_add_customername) {
    /**
     * InfoView reads these; each getter calls findViewById again on every access.
     */
    override val titleView: TextView get() = info_input_title1
    override val requireView: View get() = info_input_require1

    val info_input_title1 get() = findViewById<TextView>(R.id.info_input_title1)
    val info_input_require1 get() = findViewById<TextView>(R.id.info_input_require1)

    val info_time1 get() = findViewById<TextView>(R.id.info_time1)
}
