/*
 * Shows a numbered list of FastDown entries with pull-to-refresh. The list is gated by the
 * permission check "APP_MDYYQK_C_ZKXZ". The list comes from the s getter and is bound row by row
 * into item_home_manager_tech_3. Refreshing and hiding the refresh layout go through bus events
 * rather than a direct reload.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList3Binding
import com.torvivo.www.extensions.xNullOr
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.FastDown
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.getClMinite
import com.torvivo.www.utils.getShow

import dev.androidbroadcast.vbpd.viewBinding

import java.util.ArrayList

class HomeTechList3Fragment : BaseFragment(R.layout.home_tech_list_3) {
    private val vb: HomeTechList3Binding by viewBinding(HomeTechList3Binding::bind)

    /**
     * Both view getters read through vb on every access, so they are only usable between view
     * creation and destruction.
     */
    private val fragment_refresh_3: SwipeRefreshLayout get() = vb.fragmentRefresh3

    private val fragment_tech_list_3: RecyclerView get() = vb.fragmentTechList3


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragment_refresh_3.apply {
            // When bus event 260 arrives, the whole refresh layout is hidden, not just its
            // spinner.
            busListen(260) { visibility = View.GONE }

            // A pull only posts event 263; this fragment reloads nothing itself.
            setOnRefreshListener { busSend(263) }
        }

        var isShowEmptyView = false

        // without the permission an empty list and the no-auth layout are shown
        me.authCheckBack("APP_MDYYQK_C_ZKXZ") {
            // Only a result that converts to 1 sets the flag; every other value leaves it false.
            // The flag is read once when the adapter is created below.
            isShowEmptyView = it.toInt() == 1
        }


        // The flag chooses both the data and the layout shown for an empty list, so the list and
        // its empty view always change together.
        adapterCreate(
            com.torvivo.www.R.layout.item_home_manager_tech_3,
            isShowEmptyView.xTrueOr(s, emptyList()),
            isShowEmptyView.xTrueOr(com.torvivo.www.R.layout.empty_data_img, com.torvivo.www.R.layout.no_auth_1)
        ) {
            onHasItem<FastDown> {
                // The position is zero-based, so the first row shows "1".
                setText(
                    R.id.item_home_manager_tech_index,
                    String.format("%d", this@adapterCreate.position + 1)
                )
                setImageResource(
                    R.id.item_home_manager_tech_sex,
                    getSexImg()
                )
                // A null techCode is shown as "--" instead of an empty field.
                setText(R.id.item_home_manager_tech_name,String.format("%s", techCode?:"--"))
                setText(R.id.item_home_manager_tech_room,"房间号：${roomCode}")
                setText(R.id.item_home_manager_tech_gw, "项目: 【${itemName}】")
                // countDown is passed through getShow and then getClMinite before display.
                setText(R.id.item_home_manager_tech_down, countDown.getShow().getClMinite())
                // The salesperson line depends on whether salesCode is null, so the label never
                // appears with a null value.
                setText(R.id.item_home_3,salesCode.xNullOr("","推销员：${salesCode}"))
                setText(R.id.item_home_manager_tech_wait,className)
            }
        }.withRecyclerView(fragment_tech_list_3)

    }

    /**
     * The getter runs again on each read and falls back to a new empty list, so it is never null.
     */
    val s: ArrayList<FastDown> get() = getDataList<FastDown>() ?: ArrayList()
}
