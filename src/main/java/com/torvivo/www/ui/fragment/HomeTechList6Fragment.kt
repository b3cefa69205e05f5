/*
 * Lists LocalBlackRoomModel entries in fragmentTechList6, with the data and placeholder layout
 * picked by canShow from the APP_MDYYQK_C_HJSXZ authority check. As in HomeTechList5Fragment, the
 * refresh layout is hidden on bus event 260 and a pull to refresh sends 263. Each row's down
 * button first passes a check on APP_MDYYQK_C_QXXZ. It then sends 769, calls removeBlackRoom with
 * the row's id and blackCode, and on delivery sends 769 again and rebinds the list.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList5Binding
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.net.model.bean.LocalBlackRoomModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

class HomeTechList6Fragment : BaseFragment(R.layout.home_tech_list_5) {
    private val vb: HomeTechList5Binding by viewBinding(HomeTechList5Binding::bind)
    private val fragmentRefresh6: SwipeRefreshLayout get() = vb.fragmentRefresh6
    private val fragmentTechList6: RecyclerView get() = vb.fragmentTechList6
    /**
     * Every read calls getDataList again and falls back to a new empty list.
     */
    val s1: ArrayList<LocalBlackRoomModel> get() = getDataList<LocalBlackRoomModel>() ?: ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = fragmentRefresh6
        // hide the refresh layout when bus event 260 arrives
        busListen(260) {
            refreshLayout.visibility = View.GONE
        }
        val fragment = this
        refreshLayout.setOnRefreshListener {
            fragment.busSend(263)
        }
        var canShow = false
        // canShow is read right after this call returns, so a later callback does not change the
        // adapter.
        me.authCheckBack("APP_MDYYQK_C_HJSXZ") { canShow = (it == 1) }

        adapterCreate(
            R.layout.item_home_manager_tech_6,
            canShow.xTrueOr(s1, emptyList()),
            canShow.xTrueOr(R.layout.empty_data_img, R.layout.no_auth_1)
        ) {
            onHasItem {
                // The index is one-based, so position 4 shows 5.
                setText(R.id.item_home_manager_tech_index, "%d".format(position + 1))
                setText(R.id.item_home_manager_tech_gw, "\u88ab\u9000\u623f\u95f4\uff1a" + roomCode)
                setText(R.id.item_home_manager_tech_room, blackCode)
                // setOnClickListener replaces any earlier listener on a recycled view, so the
                // click acts on the row bound last.
                getView<TextView>(R.id.item_home_manager_tech_down).setOnClickListener {
                    fragment.authCheck("APP_MDYYQK_C_QXXZ") {
                        fragment.busSend(769)
                        // The row's id is sent as a string, together with its blackCode.
                        val removeFlow = fragment.netClient.removeBlackRoom(id.toString(), blackCode)
                        // with(fragment) makes the fragment the receiver, so sub resolves against
                        // it.
                        with(fragment) { removeFlow.sub {
                            fragment.busSend(769)
                            // Rebinds every row from the data the adapter already holds; nothing
                            // here reloads s1.
                            fragment.fragmentTechList6.adapter?.notifyDataSetChanged()
                        } }
                    }
                }
            }
        }.withRecyclerView(fragmentTechList6)
    }
}
