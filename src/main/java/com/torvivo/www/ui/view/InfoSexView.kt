/*
 * Lets the user pick a sex code from a two-button radio group, with the title and required marker
 * handed to InfoView through overridden view getters and the initial code read from the sex
 * attribute.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.torvivo.www.R

class InfoSexView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_sex) {
    val info_sex_title: TextView
        get() = findViewById(R.id.info_sex_title)
    /**
     * These overrides are getters rather than stored values because InfoView's init block reads
     * them before this class's own properties would be initialised.
     */
    override val titleView: TextView
        get() = info_sex_title
    val info_sex_require: View
        get() = findViewById(R.id.info_sex_require)
    override val requireView: View
        get() = info_sex_require
    val info_sex_value: RadioGroup
        get() = findViewById(R.id.info_sex_value)

    init {
        obt(attr, R.styleable.InfoSexView) {
            sex = hasInt(R.styleable.InfoSexView_sex)
        }
    }

    /**
     * Reads 1 or 2 from the checked button and 0 when none is checked, so it never returns null;
     * writing any other value, null included, clears the group.
     */
    var sex: Int?
        get() = when (info_sex_value.checkedRadioButtonId) {
            R.id.info_sex_1 -> 1
            R.id.info_sex_2 -> 2
            else -> 0
        }
        set(value) {
            when (value) {
                1 -> info_sex_value.check(R.id.info_sex_1)
                2 -> info_sex_value.check(R.id.info_sex_2)
                else -> info_sex_value.clearCheck()
            }
        }
}
