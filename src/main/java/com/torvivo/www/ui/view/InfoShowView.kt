/*
 * Read-only info row showing a title, a value and an extra trailing text; its title and value
 * views are wired into InfoView, and the extra text comes from the ext attribute.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.torvivo.www.R

class InfoShowView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_show) {
    val info_show_title: TextView
        get() = findViewById(R.id.info_show_title)
    override val titleView: TextView
        get() = info_show_title
    val info_show_value: TextView
        get() = findViewById(R.id.info_show_value)
    override val valueView: TextView
        get() = info_show_value

    val info_show_ext: TextView
        get() = findViewById(R.id.info_show_ext)

    /**
     * The getter converts the TextView's text to a string, so setting null reads back as an empty
     * string, not null.
     */
    var ext: String?
        get() = info_show_ext.text.toString()
        set(value) {
            info_show_ext.text = value
        }

    init {
        obt(attr, R.styleable.InfoShowView) {
            ext = hasString(R.styleable.InfoShowView_ext)
        }
    }

}
