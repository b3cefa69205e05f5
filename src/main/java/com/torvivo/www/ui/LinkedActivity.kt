/*
 * Hosts the linked screens as tabs in a ViewPager with its tab strip. The room tab is always
 * present, and the hand-code tab is added only when isHandPlate is true for this activity;
 * otherwise there is a single tab. The back view simply calls onBackPressed.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityLinkedBinding
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding

class LinkedActivity : BaseActivity(R.layout.activity_linked) {
	
	private val vb by viewBinding(ActivityLinkedBinding::bind)
	private fun linked_back() = vb.linkedBack
	private fun linked_vp() = vb.linkedVp
	private fun linked_tab() = vb.linkedTab

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		linked_back().onClick {
			onBackPressed()
		}
		
		val activity = this@LinkedActivity
		if (activity.isHandPlate) {
			mapOf(
				"联房" to LinkedRoomFragment(),
				"联牌" to LinkedHandCodeFragment()
			)
		} else {
			mapOf(
				"联房" to LinkedRoomFragment()
			)
		}.withViewPager(linked_vp(), linked_tab())
		
	}
	
}
