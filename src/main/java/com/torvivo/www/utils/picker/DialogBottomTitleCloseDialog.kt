/*
 * A bottom sheet with a title and close button. show() swaps the caller's layout into the
 * container's ViewStub, sets the title, makes the close view dismiss, then runs onInit on a model
 * over dialog_base_view. The window then spans the screen width at the bottom with height as
 * given, and outside taps cancel only when canceledOnTouchOutside is set.
 */
package com.torvivo.www.utils.picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.torvivo.www.R
import com.torvivo.www.utils.onClick

internal class DialogBottomTitleCloseDialog(
	activity: ComponentActivity,
	private val title: CharSequence?,
	private val onInit: DialogModel.() -> Unit,
	private val canceledOnTouchOutside: Boolean,
	private val layout: Int,
	private val height: Int,
	style: Int,
) : DialogLifeCycle(activity, style) {

	override fun show() {
		setContentView(R.layout.dialog_bottom_title_close)
		(findViewById<View>(R.id.picker_view_sub) as ViewStub).run {
			setLayoutResource(layout)
			// The inflated layout keeps its own layout params; unlike pickerTitle, no height is
			// forced on it.
			inflate()
		}
		(findViewById<View>(R.id.picker_title) as TextView).text = title
		findViewById<View>(R.id.picker_close).onClick {
			dismiss()
		}
		onInit(PickerModel(findViewById(R.id.dialog_base_view), this))
		window?.run {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setGravity(Gravity.BOTTOM)
			setLayout(MATCH_PARENT, height)
			setWindowAnimations(R.style.dialogAnim)
		}
		setCanceledOnTouchOutside(canceledOnTouchOutside)
		super.show()
	}

}
