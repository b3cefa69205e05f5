/*
 * Base row widget for labelled form fields. It passes the optional layout to inject, reads shared
 * attributes for title, value, hint, colours, required marker and trailing image, and applies them
 * through property setters. Subclasses supply the real views by overriding the nullable view
 * getters, and every setter skips a view left null. The value and hint setters share valueView: a
 * null value falls back to the remembered hint text and hint colour.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.torvivo.www.R

abstract class InfoView(
    ctx: Context,
    attr: AttributeSet,
    @LayoutRes layoutRes: Int? = null
) : RelativeLayout(ctx, attr) {
    protected open val titleView: TextView? = null
    protected open val requireView: View? = null
    protected open val valueView: TextView? = null
    protected open val imageView: ImageView? = null
    var str: String? = null
    private var hintText: String? = null
    /**
     * Order matters here: each colour is set after its text, and hint is set before the final
     * value write, so a null value can fall back to the hint; value is assigned twice, and the
     * second write decides what is displayed.
     */
    init {
        if (layoutRes != null) inject(layoutRes)
        obt(attr, R.styleable.InfoView) {
            title = hasString(R.styleable.InfoView_title)
            titleColor = hasColor(
                R.styleable.InfoView_titleColor,
                resources.getColor(R.color.color_title, null)
            )
            value = hasString(R.styleable.InfoView_value)
            valueColor = hasColor(
                R.styleable.InfoView_valueColor,
                resources.getColor(R.color.color_666, null)
            )
            hint = hasString(R.styleable.InfoView_hint)
            hintColor = hasColor(
                R.styleable.InfoView_hintTextColor,
                resources.getColor(R.color.color_999, null)
            )
            isRequire = hasBoolean(R.styleable.InfoView_is_require)
            image = hasResource(R.styleable.InfoView_rightImage, R.mipmap.icon_more)
            showImage = hasBoolean(R.styleable.InfoView_show_image, true)
            value = hasString(R.styleable.InfoView_value)
        }
    }

    var title: String? = null
        get() = titleView?.text.toString()
        set(value) {
            // Setting the title also reapplies titleColor, so the colour survives a text change.
            field = value
            titleView?.text = value
            titleColor?.let { titleView?.setTextColor(it) }
        }
    var titleColor: Int? = null
        set(value) {
            field = value
            titleColor?.let { titleView?.setTextColor(it) }
        }

    /**
     * Open so subclasses can redirect it; a non-null value is shown in valueColor, while null
     * shows hintText, or an empty string, in hintColor instead of blanking the view.
     */
    open var value: CharSequence? = null
        get() = valueView?.text.toString()
        set(value) {
            field = value
            value?.let {
                valueView?.text = it
                valueColor?.let { it1 ->
                    valueView?.setTextColor(it1)
                }
            } ?: run {
                valueView?.text = hintText ?: ""
                hintColor?.let { valueView?.setTextColor(it) }
            }
        }
    var valueColor: Int? = null
        set(value) {
            field = value
            value?.let { valueView?.setTextColor(it) }
        }

    /**
     * Has no backing field: the required state is requireView's visibility, with GONE when false
     * so the marker takes no space, and it reads false when there is no requireView.
     */
    var isRequire: Boolean
        get() = requireView?.visibility == View.VISIBLE
        set(value) {
            requireView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Stores the text in hintText for later null values, but writes it into valueView only when it
     * is non-null, so it can overwrite a value already shown.
     */
    open var hint: String? = null
        get() = valueView?.text.toString()
        set(value) {
            field = value
            hintText = value
            value?.let { valueView?.text = it }
            hintColor?.let { valueView?.setTextColor(it) }
        }
    var hintColor: Int? = null
        set(value) {
            field = value
            value?.let { valueView?.setTextColor(it) }
        }

    /**
     * Reads false when there is no valueView.
     */
    var valueEnable: Boolean
        get() = valueView?.isEnabled ?: false
        set(value) {
            valueView?.isEnabled = value
        }

    var image: Int? = null
        set(value) {
            // Forwards only a non-null drawable resource id to imageView.
            value?.let { imageView?.setImageResource(it) }
        }

    /**
     * Hiding uses INVISIBLE, which keeps the image's space; with no imageView the getter reads
     * true, since null differs from INVISIBLE.
     */
    open var showImage: Boolean
        get() = imageView?.visibility != View.INVISIBLE
        set(value) {
            imageView?.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }
}
