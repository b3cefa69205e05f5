/*
 * A read-only text field with an optional image. It binds its layout's views to the base class's
 * slots and extends showImage so that it also adds or removes a trailing arrow icon on the value
 * text.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torvivo.www.R

class InfoInputShowView(ctx:Context,attr:AttributeSet):InfoView(ctx, attr, R.layout.info_input_show) {
    val info_input_show_require get() = findViewById<View>(R.id.info_input_show_require)
    val info_input_show_value get() = findViewById<TextView>(R.id.info_input_show_value)
    val info_input_show_title get() = findViewById<TextView>(R.id.info_input_show_title)
    val info_input_show_image get() = findViewById<ImageView>(R.id.info_input_show_image)

    override val requireView: View get() = info_input_show_require
    public override val valueView: TextView get() = info_input_show_value

    override val titleView: TextView get() = info_input_show_title

    override val imageView: ImageView get() = info_input_show_image

    override var showImage: Boolean
        get() = super.showImage
        set(value) {
            super.showImage = value
            info_input_show_value.setCompoundDrawablesWithIntrinsicBounds(0,0,if(value)R.mipmap.icon_more else 0,0)
        }
}
