package com.torvivo.www.utils.picker

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

/**
 * Callback receives (name, id, label) for the tapped person, with missing name or id passed as an
 * empty string. The default callback gives the no-argument constructor the system rebuilds the
 * fragment with; a rebuilt one belongs to no open picker.
 */
class ManagerIDListFragment(val block: (Triple<String,String,String>) -> Unit = {}) : BaseFragment(R.layout.simple_rv_vertical) {

	private val vb by viewBinding(SimpleRvVerticalBinding::bind)

	private val simple_rv_vertical get() = vb.simpleRvVertical

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only entries whose deptId is "1" are listed. A response with null retData emits nothing,
		// so no list is built, and null entries are dropped by filterNotNull.
		netClient.getPersonList().mapNotNull{it.retData?.filter{it?.deptId == "1"}}.sub {

			adapterCreate(R.layout.item_invite, filterNotNull()) {
						onHasItem {
							setText(R.id.item_invite_name, "（%s）%s".format(code, name))
						}
						var code = (item as RetDataPerson?)?.code ?: ""

						// A missing or empty code leaves the label as the bare name. Otherwise the
						// code is appended, e.g. name "Li" with code "A1" gives "Li(A1)".
						if (code == ""){
							onItemClick {
								me.shp.edit().putString("deptId", "1").apply()
								val item = item as RetDataPerson
								block.invoke(Triple(item.name ?: "",item.id ?: "",item.name ?: ""))
							}
						}else {
							onItemClick {
								me.shp.edit().putString("deptId", "1").apply()
								val item = item as RetDataPerson
								block.invoke(Triple(item.name ?: "",item.id ?: "",(item.name ?: "") + "(" + code + ")"))
							}
						}
					}.withRecyclerView(simple_rv_vertical)
		}
	}
}
