/*
 * A numeric form field that wraps a CounterView. count reads and writes straight through to the
 * counter, so this view keeps no count of its own.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.torvivo.www.R

class InfoInputNumView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_input_num) {

    val info_input_num_count get() = findViewById<CounterView>(R.id.info_input_num_count)
    val info_input_num_require get() = findViewById<View>(R.id.info_input_num_require)
    val info_input_num_title get() = findViewById<TextView>(R.id.info_input_num_title)

    override val requireView: View get() = info_input_num_require
    override val titleView: TextView get() = info_input_num_title

    var count: Double
        get() = info_input_num_count.count
        set(c) {
            info_input_num_count.count = c
        }

    init {
        // min is read from this view's own XML attributes using the CounterView styleable and
        // passed to the inner counter. A minimum can therefore be set on this view in layout
        // files.
        obt(attr, R.styleable.CounterView) {
            info_input_num_count.min = hasDouble(R.styleable.CounterView_min)
        }
    }
}
