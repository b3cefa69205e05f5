/*
 * Loads items of one category from netClient, keeps those whose name contains the optional key,
 * and groups them by type name. Each group name becomes a selectable tab in the RecyclerView, and
 * each group's items become a GoodsDetailList page in the ViewPager2. Both come from the same map,
 * so a tab's index equals its page's index. Tapping a tab moves the pager, and a page change marks
 * which tab is checked.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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

class GoodsFragment : BaseFragment(R.layout.fragment_consume_add) {
    private val vb by viewBinding(FragmentConsumeAddBinding::bind)
    private val fragment_consume_add_rv: RecyclerView get() = vb.fragmentConsumeAddRv
    private val fragment_consume_add_vp: ViewPager2 get() = vb.fragmentConsumeAddVp

    /**
     * Category sent to getItemList and matched against each item's category; it is 3 when
     * getDataInt returns null.
     */
    val type: Int get() = getDataInt() ?: 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    fun load(key: String? = null) {
        // Skips the request when the fragment is not added.
        if (!isAdded) return
        lifecycleScope.launchWhenCreated {
            netClient
                    .getItemList(intArrayOf(type))
                    // Items of this type, optionally filtered by name, grouped by their type name
                    .mapNotNull { model ->
                        model.retData?.filterNotNull()
                                ?.filter { key == null || (it.name?.contains(key) == true) }
                                ?.filter { it.category == type }
                                ?.groupBy { it.itemTypeName }
                    }.sub { map ->
                val adapter = adapterCreate(R.layout.simple_item_tv_selectable, map.keys.map(::GoodsItem)) {
                    onHasItem<GoodsItem> {
                        setText(R.id.simple_selectable_tv, name)
                        getView<TextView>(R.id.simple_selectable_tv).isSelected = checked
                    }
                    onItemClick {
                        checkSingle()
                        // This works because map keys and values share order, so tab position maps
                        // straight to a page.
                        fragment_consume_add_vp.currentItem = position
                    }
                }
                // Only tabs whose checked state flips are redrawn; for example, moving from page 0
                // to page 2 refreshes indexes 0 and 2.
                fragment_consume_add_vp.setOnPageChange { position ->
                    adapter.data.forEachIndexed { index, obj ->
                        (obj as GoodsItem).run {
                            val selected = position == index
                            if (selected != checked)
                                adapter.notifyItemChanged(index)
                            checked = selected
                        }
                    }
                }
                adapter.withRecyclerView(fragment_consume_add_rv)
                this@GoodsFragment.adapterViewPager(map.values.map { list ->
                    GoodsDetailList().apply {
                        arguments = Bundle().apply {
                            // Each page gets its group's non-null items under key_obj.
                            putParcelableArrayList("key_obj", list.filterNotNull().toArrayList())
                        }
                    }
                })
                        .withViewPager(fragment_consume_add_vp)
                // Swiping is disabled, so the page changes only when currentItem is set, as the
                // tab click does.
                fragment_consume_add_vp.isUserInputEnabled = false
            }
        }
    }
}
