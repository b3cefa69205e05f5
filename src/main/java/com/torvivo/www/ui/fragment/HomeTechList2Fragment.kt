/*
 * Shows a swipe-refreshable list of FreeTech rows, or an empty-state view, chosen by a permission
 * check. Bus event 260 hides the refresh layout, and a pull to refresh only sends bus event 263
 * rather than reloading here.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList2Binding
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.FreeTech
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withRecyclerView

import dev.androidbroadcast.vbpd.fragmentViewBinding

class HomeTechList2Fragment : BaseFragment(R.layout.home_tech_list_2) {

    private val vb by fragmentViewBinding { fragment: Fragment -> HomeTechList2Binding.bind(fragment.requireView()) }
    private val fragment_refresh_2: SwipeRefreshLayout get() = vb.fragmentRefresh2
    private val fragment_tech_list_2: RecyclerView get() = vb.fragmentTechList2
    /**
     * Reads the data list on every access and falls back to a new empty list when none is set.
     */
    val s: ArrayList<FreeTech> get() = getDataList<FreeTech>() ?: ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = fragment_refresh_2
        busListen(260) {
            refreshLayout.visibility = View.GONE
        }
        refreshLayout.setOnRefreshListener {
            System.out.println("tabssssss3======${me.shp.getInt("tabssssss", -1)}")
            busSend(263)
        }

        // ref starts false and changes only in the auth callback. The adapter reads it right
        // after: true gives s with empty_data_img, false gives no items with no_auth_1.
        var ref = false
        me.authCheckBack("APP_MDYYQK_C_KXJS") {
            ref = it == 1
        }
        (adapterCreate(
                R.layout.item_home_manager_tech_2,
                ref.xTrueOr(s, listOf()),
                ref.xTrueOr(R.layout.empty_data_img, R.layout.no_auth_1)
            ) {
                onHasItem {
                    // The shown index is one-based, so position 0 displays 1.
                    setText(R.id.item_home_manager_tech_index, String.format("%d",position+1))
                    setText(R.id.item_home_manager_tech_code, techCode)
                    setImageResource(R.id.item_home_manager_tech_sex, getSexImg())
                    setText(R.id.item_home_manager_tech_gw, postName)
                    setText(R.id.item_home_manager_tech_bc, className)
                }
            }).withRecyclerView(fragment_tech_list_2)
    }
}
