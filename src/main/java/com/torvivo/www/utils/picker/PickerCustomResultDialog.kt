/*
 * A bottom sheet whose onInit decides whether it appears. The layout is set as content and onInit
 * runs on a model over it; only a true result goes on to size the window and call super.show().
 */
package com.torvivo.www.utils.picker

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.torvivo.www.R

internal class PickerCustomResultDialog(
	private val activity: Activity,
	private val layout: Int,
	private val onInit: DialogModel.() -> Boolean,
	style: Int
) : DialogLifeCycle(activity, style) {

	override fun show() {
		val inflate = LayoutInflater.from(activity).inflate(layout, null)
		setContentView(inflate)
		// On false show() returns early, so the dialog is built but never displayed.
		if (!onInit(DialogModel(inflate, this))) return
		window?.run {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setGravity(Gravity.BOTTOM)
			setLayout(MATCH_PARENT, WRAP_CONTENT)
			setWindowAnimations(R.style.dialogAnim)
		}
		super.show()
	}

}
