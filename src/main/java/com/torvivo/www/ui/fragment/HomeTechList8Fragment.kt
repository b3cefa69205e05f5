/*
 * Shows ExtraNotice records as a numbered list inside a pull-to-refresh layout, gated by a
 * permission check. Pulling to refresh only sends bus event 263, and bus event 260 hides the
 * refresh layout. The answer from authCheckBack picks both the rows and the empty layout handed to
 * adapterCreate.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList4Binding
import com.torvivo.www.extensions.xNullOr
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.ExtraNotice
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

class HomeTechList8Fragment : BaseFragment(R.layout.home_tech_list_4) {

    private val vb by viewBinding(HomeTechList4Binding::bind)
    private val fragmentRefresh4: SwipeRefreshLayout get() = vb.fragmentRefresh4
    private val fragmentTechList4: RecyclerView get() = vb.fragmentTechList4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = fragmentRefresh4
        // Hides the whole refresh container, list included, not just the spinner.
        busListen(260) {
            refresh.visibility = View.GONE
        }
        refresh.setOnRefreshListener {
            busSend(263)
        }

        var ref = false
        // The adapter is built right after this call from whatever ref holds by then; ref is true
        // only when the callback gets the Int 1.
        me.authCheckBack("APP_MDYYQK_FXTZ") {
            ref = (it as Int) == 1
        }

        // Without the permission the list stays empty and the no-auth layout is shown
        adapterCreate(
            R.layout.item_home_manager_tech_7,
            ref.xTrueOr(getData_2(), emptyList()),
            ref.xTrueOr(R.layout.empty_data_img, R.layout.no_auth_1)
        ) {
            onHasItem {
                // Positions start at 0, so the first row shows "1".
                setText(R.id.item_home_manager_tech_index, "%d".format(this@adapterCreate.position + 1))
                setText(R.id.item_home_manager_tech_room, "$roomCode")
                setText(R.id.item_home_manager_tech_down, "$cTime")
                setText(
                    R.id.item_home_manager_tech_sales, salesCode.xNullOr("", "推销员：$salesCode"
                    )
                )
                setText(
                    R.id.item_home_manager_tech_con,
                    if (personName == null && personCode == null) ""
                    else "$personName ($personCode)"
                )
                setText(R.id.item_home_manager_tech_gw, "【$itemName】")
            }
        }.withRecyclerView(fragmentTechList4)
    }

    /**
     * Falls back to a new empty list when getDataList returns null.
     */
    fun getData_2(): ArrayList<ExtraNotice> = getDataList<ExtraNotice>() ?: ArrayList()

}
