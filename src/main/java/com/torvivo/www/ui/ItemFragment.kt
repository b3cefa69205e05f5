/*
 * Loads the item list for this screen's type and shows it as a row of group tabs above a pager of
 * detail pages. Items are kept when their category matches the type and their name contains the
 * optional key, then grouped by itemTypeName. Each group name becomes a tab in the RecyclerView,
 * and each group's items go to its own ExtDetailList page. Tab clicks move the pager, and pager
 * changes rewrite the tab flags, so both views show the same group.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentConsumeAddBinding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.setOnPageChange
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withViewPager

import dev.androidbroadcast.vbpd.viewBinding

import kotlinx.coroutines.flow.mapNotNull

class ItemFragment : BaseFragment(R.layout.fragment_consume_add) {

    private val vb by viewBinding(FragmentConsumeAddBinding::bind)
    private val fragmentConsumeAddRv get() = vb.fragmentConsumeAddRv
    private val fragmentConsumeAddVp get() = vb.fragmentConsumeAddVp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    fun load(key: String? = null) {
        // Skips the request when the fragment is not attached to its host.
        if (!isAdded) return

        // A null key keeps every item, while a non-null key drops items whose name is null;
        // groupBy keeps first-seen order, so tab and page indexes line up.
        lifecycleScope.launchWhenCreated {
            (netClient.getItemList(intArrayOf(type))
                    .mapNotNull { data ->
                        data.retData?.filterNotNull()
                            ?.filter { key == null || it.name?.contains(key) == true }
                            ?.filter { it.category == type }?.groupBy { it.itemTypeName }
                    }).sub { listMap ->
                val adapter = adapterCreate<CheckableItem>(R.layout.simple_item_tv_selectable,
                    listMap.keys.map { CheckableItem(it) }) { val one = this
                    one.onHasItem { val item: CheckableItem = this
                        one.setText(R.id.simple_selectable_tv, item.name)
                        // Selected state drives the row's highlight from the checked flag.
                        one.getView<TextView>(R.id.simple_selectable_tv).isSelected = item.checked
                    }
                    one.onItemClick { val model = this
                        model.checkSingle()

                        // Tab position equals the page index because tabs and pages are built from
                        // the same map in the same order.
                        fragmentConsumeAddVp.currentItem = model.position
                    }
                }

                // Keep the selected tab in step with the current page
                fragmentConsumeAddVp.setOnPageChange { position ->
                    adapter.data.forEachIndexed { index, item ->
                        val checked = position == index
                        // Only rows whose state flips are rebound, e.g. moving from page 0 to 2
                        // refreshes rows 0 and 2.
                        if (checked != item.checked) {
                            adapter.notifyItemChanged(index)
                        }
                        item.checked = checked
                    }
                }

                adapter.withRecyclerView(fragmentConsumeAddRv)

                adapterViewPager(listMap.map { (_, data) ->
                    ExtDetailList::class.java.newInstance().apply {
                        arguments = Bundle().apply {
                            // Each page receives only its own group's items, without nulls.
                            putParcelableArrayList("key_obj", data?.filterNotNull()?.toArrayList())
                        }
                    }
                }).withViewPager(fragmentConsumeAddVp)
                // Swiping is off, so a page changes only through a tab click.
                fragmentConsumeAddVp.isUserInputEnabled = false
            }
        }
    }

    /**
     * Used for both the request and the category filter; falls back to 1 when no value is
     * supplied.
     */
    val type get() = getDataInt() ?: 1

}
