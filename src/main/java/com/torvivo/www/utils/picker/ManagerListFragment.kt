package com.torvivo.www.utils.picker

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

/**
 * Callback receives (id, code, name), unlike the ID picker's (name, id, label) order. The default
 * callback gives the no-argument constructor the system rebuilds the fragment with; a rebuilt one
 * belongs to no open picker.
 */
class ManagerListFragment(val block: (Triple<String,String,String>) -> Unit = {}) : BaseFragment(R.layout.simple_rv_vertical) {

	private val vb by viewBinding(SimpleRvVerticalBinding::bind)

	private val simple_rv_vertical get() = vb.simpleRvVertical

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only people with deptId "1" are listed. A null retData emits nothing, and null entries
		// are dropped before binding.
		netClient.getPersonList().mapNotNull{it.retData?.filter{it?.deptId == "1"}}.sub {

			adapterCreate(R.layout.item_invite, filterNotNull()) {
						onHasItem {
							setText(R.id.item_invite_name, "（%s）%s".format(code, name))
						}
						onItemClick {
							val item = item as RetDataPerson
							// Missing fields are passed as empty strings, never null.
							block.invoke(Triple(item.id ?: "",item.code ?: "",item.name ?: ""))
						}
					}.withRecyclerView(simple_rv_vertical)
		}
	}
}
