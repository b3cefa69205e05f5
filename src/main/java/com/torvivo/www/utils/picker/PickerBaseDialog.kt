/*
 * A bottom sheet built on the wheel library's BaseDialog: createContentView inflates the caller's
 * layout, and initView then pins the window to the bottom at full screen width with wrapped height
 * before handing the content view to onInit.
 */
package com.torvivo.www.utils.picker

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentActivity
import com.github.androidpicker.dialog.BaseDialog

internal class PickerBaseDialog(
	private val hostActivity: FragmentActivity,
	private val layout: Int,
	private val onInit: PickerBaseModel.() -> Unit,
	style: Int,
) : BaseDialog(hostActivity, style) {

	override fun createContentView(): View =
		LayoutInflater.from(hostActivity).inflate(layout, null)

	override fun initView() {
		super.initView()
		setCanceledOnTouchOutside(true)
		window?.setGravity(Gravity.BOTTOM)
		// Clearing the decor padding lets the content reach the screen edges.
		window?.decorView?.setPadding(0, 0, 0, 0)
		val wlp = window?.attributes
		wlp?.width = context.resources.displayMetrics.widthPixels
		wlp?.height = WRAP_CONTENT
		window?.attributes = wlp
		onInit(PickerBaseModel(contentView, this))
	}

}
