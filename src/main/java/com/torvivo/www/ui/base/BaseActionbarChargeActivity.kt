/*
 * Wraps a subclass's layout in a charge-style frame. setContentView inflates activity_charge_base,
 * inflates the given layout into the base_charge_content ViewStub and keeps the result in
 * baseContentView. It then pushes the action bar down by the status bar height through its top
 * margin.
 */
package com.torvivo.www.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.utils.getStatusBarHeight
import com.torvivo.www.utils.onClick

open class BaseActionbarChargeActivity(val layout: Int?): BaseActivity() {
	protected val base_charge_title get() = findViewById<TextView>(R.id.base_charge_title)
	protected val base_charge_back get() = findViewById<TextView>(R.id.base_charge_back)
	protected val base_charge_actionbar get() = findViewById<RelativeLayout>(R.id.base_charge_actionbar)
	protected lateinit var baseContentView: View

	/**
	 * A null value is stored but leaves the shown title unchanged. Setting a title before
	 * setContentView fails the view lookup.
	 */
	var titleActivity: String? = null
		set(value) {
			field = value
			value?.let { base_charge_title.text = it }
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		layout?.also { setContentView(it) }
	}

	override fun setContentView(layoutResID: Int) {
		super.setContentView(R.layout.activity_charge_base)
		findViewById<ViewStub>(R.id.base_charge_content).apply {
			layoutResource = layoutResID
		}.also {
			baseContentView = it.inflate()
		}
		base_charge_back.onClick { onBackPressed() }
		// The cast requires the action bar's layout params to be RelativeLayout params.
		// Reassigning them applies the new top margin.
		val params: RelativeLayout.LayoutParams= base_charge_actionbar.layoutParams as RelativeLayout.LayoutParams
		params.topMargin = this.getStatusBarHeight()
		base_charge_actionbar.layoutParams = params
	}
}
