/*
 * Shows a numbered list of FastOut entries with pull-to-refresh, in the same way as the tech list
 * 3 screen. Here the gate is the permission "APP_MDYYQK_C_ZKCF", and each row shows only its
 * index, room and estimated time.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList4Binding
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.FastOut
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.getClMinite
import com.torvivo.www.utils.getShow

import dev.androidbroadcast.vbpd.viewBinding

import java.util.ArrayList

class HomeTechList4Fragment : BaseFragment(R.layout.home_tech_list_4) {
    private val vb: HomeTechList4Binding by viewBinding(HomeTechList4Binding::bind)

    private val fragment_refresh_4: SwipeRefreshLayout get() = vb.fragmentRefresh4

    private val fragment_tech_list_4: RecyclerView get() = vb.fragmentTechList4


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragment_refresh_4.apply {
            // Bus event 260 hides the whole refresh layout.
            busListen(260) { visibility = View.GONE }

            // A pull posts event 263 instead of reloading here.
            setOnRefreshListener { busSend(263) }
        }

        var isShowEmptyView = false
        // without the permission an empty list and the no-auth layout are shown
        me.authCheckBack("APP_MDYYQK_C_ZKCF") {
            // The flag becomes true only when the result converts to 1. It is read once when
            // adapterCreate runs.
            isShowEmptyView = it.toInt() == 1
        }


        // The flag selects both the data list and the empty-state layout.
        adapterCreate(
            R.layout.item_home_manager_tech_4,
            isShowEmptyView.xTrueOr(data_2, emptyList()),
            isShowEmptyView.xTrueOr(com.torvivo.www.R.layout.empty_data_img, com.torvivo.www.R.layout.no_auth_1)
        ) {
            onHasItem<FastOut> {
                // The zero-based position plus one gives a row index that starts at 1.
                setText(
                    R.id.item_home_manager_tech_index, String.format(
                        "%d", this@adapterCreate.position + 1
                    )
                )
                // roomCode is set as it is, with no prefix and no null fallback, unlike the tech
                // list 3 rows.
                setText(R.id.item_home_manager_tech_room, roomCode)
                // estimateTime goes through getShow and then getClMinite.
                setText(R.id.item_home_manager_tech_down, estimateTime.getShow().getClMinite())
            }
        }.withRecyclerView(fragment_tech_list_4)
    }

    /**
     * The getter is re-evaluated on each read and falls back to a new empty list, so it is never
     * null.
     */
    val data_2: ArrayList<FastOut> get() = getDataList<FastOut>() ?: ArrayList()
}
