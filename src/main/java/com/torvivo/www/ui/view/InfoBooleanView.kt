/*
 * A yes/no field whose text value holds "是" or "否". Tapping the row opens a two-item list picker,
 * and the choice is written back to the value and reported through onChange as a Boolean.
 * valueBoolean is worked out from the text each time it is read, so the text is the only state.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torvivo.www.R
import com.torvivo.www.utils.picker.pickerList

class InfoBooleanView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_boolean) {

    val info_boolean_require get() = findViewById<View>(R.id.info_boolean_require)
    val info_boolean_title get() = findViewById<TextView>(R.id.info_boolean_title)
    val info_boolean_value get() = findViewById<TextView>(R.id.info_boolean_value)
    val info_boolean_layout get() = findViewById<View>(R.id.info_boolean_layout)

    override val requireView: View get() = info_boolean_require
    override val titleView: TextView get() = info_boolean_title
    override val valueView: TextView get() = info_boolean_value


    /**
     * Reading compares the current text with "是", so any other text, including null, reads as
     * false.
     */
    var valueBoolean: Boolean = false
        get() = value == "是"
        set(v) {
            field = v
            value = if (v) "是" else "否"
        }
    var onChange: (Boolean) -> Unit = {

    }
    var isClick:Boolean=true

    init {
        info_boolean_layout.setOnClickListener {
            // The picker opens only when the host is a FragmentActivity and isClick is still true.
            // It preselects the current text and uses "是否" as the title when no title is set.
            if (context is FragmentActivity&&this.isClick) {
                (context as FragmentActivity).pickerList(
                    title ?: "是否", listOf("是", "否"), value.toString()
                ) {
                    // The text is set before onChange runs, so the callback's Boolean already
                    // reflects the new choice.
                    value = it
                    onChange(valueBoolean)
                }
            }
        }
    }


}
