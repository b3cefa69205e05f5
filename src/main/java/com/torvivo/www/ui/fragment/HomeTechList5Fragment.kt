/*
 * Shows DelayUp entries in a RecyclerView, with both the list and the placeholder layout handed to
 * the adapter picked by canShow, which comes from the APP_MDYYQK_C_WBJS authority check. Views
 * come from HomeTechList0Binding, except the RecyclerView, which is looked up by id. The fragment
 * hides its refresh layout on bus event 260 and sends 263 when the user pulls to refresh. Each row
 * shows a one-based index, codes, the waiting time, a sex icon and a clock-type icon. Once
 * postList delivers, a click handler is set on homeItemPostFast5.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList0Binding
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.DelayUp
import com.torvivo.www.ui.view.NoScrollLinearLayoutManager
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.getClMinite
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

class HomeTechList5Fragment : BaseFragment(R.layout.home_tech_list_0) {

    private val vb: HomeTechList0Binding by viewBinding(HomeTechList0Binding::bind)
    private val fragmentRefresh5: SwipeRefreshLayout get() = vb.fragmentRefresh5
    /**
     * A getter, so every read asks getDataList again, and a null result gives a fresh empty list
     * rather than null.
     */
    val s1: ArrayList<DelayUp> get() = getDataList<DelayUp>() ?: ArrayList()
    private val homeItemPostFast5: TextView get() = vb.homeItemPostFast5

    /**
     * Stays null until onViewCreated assigns it, and is then used with non-null assertions.
     */
    var vr: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vr = view.findViewById(R.id.fragment_tech_list_5)
        val manager = NoScrollLinearLayoutManager(requireContext())
        vr!!.layoutManager = manager

        val refreshLayout = fragmentRefresh5
        // hide the refresh layout when bus event 260 arrives
        busListen(260) {
            refreshLayout.visibility = View.GONE
        }

        val fragment = this
        refreshLayout.setOnRefreshListener {
            // Logs the stored tabssssss value, or -1 when none is saved.
            println("tabssssss5======" + fragment.me.shp.getInt("tabssssss", -1))
            fragment.busSend(263)
        }
        // canShow is read as soon as authCheckBack returns, so only a callback that has already
        // run by then affects the adapter below.
        var canShow = false
        me.authCheckBack("APP_MDYYQK_C_WBJS") { canShow = (it == 1) }
        // Both the item list and the placeholder layout given to the adapter are chosen by
        // canShow.
        val adapter = adapterCreate(
            R.layout.item_home_manager_tech_5,
            canShow.xTrueOr(s1, emptyList()),
            canShow.xTrueOr(R.layout.empty_data_img, R.layout.no_auth_1)
        ) {
            onHasItem {
                // The index is one-based, so the row at position 0 shows 1.
                setText(R.id.item_home_manager_tech_index, "%d".format(position + 1))
                setText(R.id.item_home_3, salesCode)
                setText(R.id.item_home_manager_tech_down, waitTime.getShow().getClMinite())
                // A null techCode shows as --.
                setText(R.id.item_home_manager_tech_name, "%s".format(techCode ?: "--"))
                // Any sex value other than 1 gets the woman icon.
                if (sex == 1) {
                    setImageDrawable(R.id.item_home_manager_tech_sex, fragment.resources.getDrawable(R.mipmap.man))
                } else {
                    setImageDrawable(R.id.item_home_manager_tech_sex, fragment.resources.getDrawable(R.mipmap.woman))
                }
                // Values outside 1 to 6 clear the icon.
                if (clockType == 1) {
                    setImageDrawable(R.id.icon, fragment.resources.getDrawable(R.mipmap.icon_clock_type_1))
                } else if (clockType == 2) {
                    setImageDrawable(R.id.icon, fragment.resources.getDrawable(R.mipmap.icon_clock_type_2))
                } else if (clockType == 3) {
                    setImageDrawable(R.id.icon, fragment.resources.getDrawable(R.mipmap.icon_clock_type_3))
                } else if (clockType == 4) {
                    setImageDrawable(R.id.icon, fragment.resources.getDrawable(R.mipmap.icon_clock_type_4))
                } else if (clockType == 5) {
                    setImageDrawable(R.id.icon, fragment.resources.getDrawable(R.mipmap.icon_clock_type_5))
                } else if (clockType == 6) {
                    setImageDrawable(R.id.icon, fragment.resources.getDrawable(R.mipmap.icon_clock_type_6))
                } else {
                    setImageDrawable(R.id.icon, null)
                }
                setText(R.id.item_home_manager_tech_room, roomCode)
                setText(R.id.item_home_manager_tech_gw, "\u3010" + itemName + "\u3011")
                setText(R.id.item_home_manager_tech_down, waitTime.getShow().getClMinite())
            }
        }
        // The click handler on homeItemPostFast5 is attached only after postList delivers through
        // sub, so before that this code sets none.
        netClient.postList().sub {
            fragment.homeItemPostFast5.onClick {
                // click is consumed without further action
            }
        }
        // The adapter is attached last, so the layout manager set above is already in place when
        // rows are first laid out.
        adapter.withRecyclerView(vr!!)
    }
}
