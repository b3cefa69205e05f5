/*
 * Loads set-meal items, keeps those with a category (and, when a key is given, those whose name
 * contains it), then groups them by category text. The group names fill a selectable list, and
 * each group becomes a pager page. Both come from one map, so row k and page k are the same
 * category. A click moves the pager, and a page change moves the highlight.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentConsumeAddBinding
import com.torvivo.www.net.model.ResGetSetMealItemList
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.setOnPageChange
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withViewPager
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class MealSetFragment : BaseFragment(R.layout.fragment_consume_add) {

    private val vb: FragmentConsumeAddBinding by viewBinding(FragmentConsumeAddBinding::bind)
    private val fragmentConsumeAddRv: RecyclerView get() = vb.fragmentConsumeAddRv
    private val fragmentConsumeAddVp: ViewPager2 get() = vb.fragmentConsumeAddVp

    private inner class Item(var name: String) : ItemCheckable {
        override var checked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    fun load(key: String? = null) {
        // Returns early while the fragment is not attached, so nothing is fetched or bound.
        if (!isAdded) return
        // Responses without RetData or Item emit nothing. groupBy keeps first-seen category order,
        // so if categories arrive as A, B, A, the list reads A, B.
        netClient.getSetMealItemList().mapNotNull { res ->
            res.RetData?.Item?.filterNotNull()
                ?.filter { it.category != null }
                ?.filter { key.isNullOrBlank() || it.Name?.contains(key) == true }
                ?.groupBy { with(ResGetSetMealItemList.RetDataClz) { it.category.xToItemCategoryStr } }
        }.sub {
            val adapter = adapterCreate(R.layout.simple_item_tv_selectable, keys.map { Item(it) }) {
                onHasItem<Item> {
                    setText(R.id.simple_selectable_tv, name)
                    getView<TextView>(R.id.simple_selectable_tv).setSelected(checked)
                }
                onItemClick {
                    checkSingle()
                    // Selecting a row only changes the page; the page-change callback below
                    // updates the highlight.
                    fragmentConsumeAddVp.currentItem = position
                }
            }
            // keep the selected category in sync with the current page
            fragmentConsumeAddVp.setOnPageChange { i ->
                adapter.data.forEachIndexed { k, o ->
                    val item = o as Item
                    val checked = i == k
                    // Only rows whose state flips are refreshed: going from page 0 to page 2
                    // rebinds rows 0 and 2.
                    if (checked != item.checked) adapter.notifyItemChanged(k)
                    item.checked = checked
                }
            }
            adapter.withRecyclerView(fragmentConsumeAddRv)
            adapterViewPager(values.map {
                // Each page gets its category's items as a JSON string under key_obj; newInstance
                // needs a public no-argument constructor.
                MealSetDetailList::class.java.newInstance().apply {
                    arguments = Bundle().apply { putString("key_obj", it.getJsonStr()) }
                }
            }).withViewPager(fragmentConsumeAddVp)
            // Swiping is turned off, so pages change only through the category list.
            fragmentConsumeAddVp.isUserInputEnabled = false
        }
    }
}
