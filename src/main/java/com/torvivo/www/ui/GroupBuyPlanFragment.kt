/*
 * Shows a list of group-buy coupons, lets the user select one and set its quantity, and reports
 * each selection change to the host activity. newInstance packs the coupon and platform lists into
 * the arguments. onCreate unpacks them into data and an id-to-name map, and keeps the host only if
 * it is a GroupBuyPlanActivity. Row clicks change the items in data, emit the change on the
 * activity's sharedFlow and redraw the list. onResume sets the checked flags again from the
 * activity's selDataList.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lihang.ShadowLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.GroupBuyPlatformModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.view.CounterViewNew
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView

class GroupBuyPlanFragment : BaseFragment(R.layout.fragment_layout_group_buy_plan) {

    companion object {
        fun newInstance(
            platformList: List<GroupBuyPlatformModel>,
            dataList: List<GroupBuyModel>
        ): GroupBuyPlanFragment {
            val bundle = Bundle()
            // Both lists must really be ArrayLists, or these casts throw ClassCastException.
            bundle.putParcelableArrayList("dataList", dataList as java.util.ArrayList<out Parcelable>)
            bundle.putParcelableArrayList("platformList", platformList as java.util.ArrayList<out Parcelable>)
            val f = GroupBuyPlanFragment()
            f.arguments = bundle
            return f
        }
    }

    private val data = mutableListOf<GroupBuyModel>()
    /**
     * Maps a platform id to its display name, with getOe applied to both the key and the value;
     * rows look up their platformId here.
     */
    private var platformMap = mutableMapOf<String, String>()
    private var adapter: BaseQuickAdapter<GroupBuyModel, EasyHolder<GroupBuyModel>>? = null
    /**
     * Stays null when the host is another activity; rows then use 1.0 as the counter's last value
     * and emit nothing.
     */
    private var activity: GroupBuyPlanActivity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelableArrayList<GroupBuyModel>("dataList")?.also {
            data.addAll(it)
        }
        arguments?.getParcelableArrayList<GroupBuyPlatformModel>("platformList")?.also {
            platformMap = it.associate { it.id.getOe() to it.name.getOe() }.toMutableMap()
        }
        activity = requireActivity() as? GroupBuyPlanActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = adapterCreate(R.layout.item_layout_group_buy_plan, data) {
            onHasItem {
                setText(R.id.item_platform_name, platformMap[platformId])
                setTextColor(
                    R.id.item_platform_name,
                    if (platformId == "meituan") Color.parseColor("#222222") else Color.parseColor(
                        "#FFFFFF"
                    )
                )
                // For example, "meituan" gets a yellow background with dark text, "byteDance" gets
                // a near-black background, and any other id gets a slate background with white
                // text.
                setBackgroundColor(
                    R.id.item_platform_name,
                    when (platformId) {
                        "meituan" -> Color.parseColor("#FFC300")
                        "byteDance" -> Color.parseColor("#111A19")
                        else -> Color.parseColor("#25414C")
                    }
                )
                setText(R.id.item_coupon_name, getCouponName())
                setText(R.id.item_coupon_price, getCouponPrice().getMoney())
                (getView<ShadowLayout>(R.id.layout_content)).setStrokeColor(
                    Color.parseColor(
                        if (checked) "#FB760C" else "#00000000"
                    )
                )
                setGone(R.id.item_coupon_count, !checked)
                // The counter starts at selCount, and its last value comes from the activity's
                // parConsumeModel count, or 1.0 if either is missing; every change is written back
                // to selCount.
                getView<CounterViewNew>(R.id.item_coupon_count).init(
                    selCount,
                    1.0,
                    activity?.parConsumeModel?.count ?: 1.0
                ) {
                    selCount = it
                }
                setClick(R.id.layout_content) {
                    checked = !checked
                    // Unchecking resets the quantity, so checking the item again starts at 1.0.
                    if (!checked) {
                        selCount = 1.0
                    }
                    activity?.sharedFlow?.tryEmit(checked to this)
                    // Only one coupon stays selected: clear every other checked item
                    data.forEach {
                        if (it != item) {
                            if (it.checked) {
                                it.selCount = 1.0
                                it.checked = false
                            }
                        }
                    }

                    // The whole list is redrawn because rows other than the clicked one may have
                    // been unchecked.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        adapter = listAdapter.withRecyclerView(view.findViewById<RecyclerView>(R.id.rv_content))
            .withHeaderLayout(R.layout.header_layout_group_buy_plan)
            .withEmptyLayout(R.layout.empty_data_img2)
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, so changes to the activity's selDataList show up
        // when the user comes back.
        refreshSelDataList()
    }

    /**
     * An item is checked only when selDataList holds an entry with the same id. For example, if
     * selDataList ids are {3} and data ids are 1, 2, 3, only item 3 ends up checked. With no
     * activity the lookup gives null, so every item is unchecked; selCount is never reset here.
     */
    fun refreshSelDataList() {
        data.forEach { item ->
            activity?.selDataList?.firstOrNull { it.id == item.id }.apply {
                item.checked = this != null
            }
        }
        adapter?.notifyDataSetChanged()
    }
}
