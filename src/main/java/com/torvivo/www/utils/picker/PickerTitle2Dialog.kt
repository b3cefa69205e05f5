/*
 * The pickerTitle bottom sheet with its cancel button forced visible. show() loads the confirm
 * container, swaps the caller's layout into its ViewStub, sets the title and wires cancel to
 * dismiss. It then runs onInit before sizing the window and showing.
 */
package com.torvivo.www.utils.picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.torvivo.www.R
import com.torvivo.www.utils.onClick

internal class PickerTitle2Dialog(
    activity: FragmentActivity,
    private val title: String,
    private val onInit: PickerModel.() -> Unit,
    private val layout: Int,
    private val height: Int,
    style: Int,
) : DialogLifeCycle(activity, style) {

    override fun show() {
        setContentView(R.layout.dialog_base_confirm)
        (findViewById<View>(R.id.dialog_base_view_sub) as ViewStub).run {
            setLayoutResource(layout)
            inflate()
        }.run {
            // A fixed height (e.g. 300.dp) sizes the window and makes the layout MATCH_PARENT to
            // fill it; a negative value such as WRAP_CONTENT is used for both.
            layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, (if (height >= 0) {
                MATCH_PARENT
            } else height))
        }
        (findViewById<View>(R.id.dialog_base_title) as TextView)
            .text = title
        findViewById<TextView>(R.id.dialog_base_cancel).visibility = View.VISIBLE
        findViewById<View>(R.id.dialog_base_cancel).onClick {
            dismiss()
        }
        onInit(PickerModel(findViewById(R.id.dialog_base_view), this))
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(MATCH_PARENT, height)
            setWindowAnimations(R.style.dialogAnim)
        }
        super.show()
    }

}
