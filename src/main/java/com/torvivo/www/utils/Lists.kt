/*
 * Builds and wires RecyclerView and ViewPager2 adapters, mostly as extension functions that return
 * the adapter so calls can be chained. adapterCreate, adapterGridCreate and adapterSectionCreate
 * wrap BaseQuickAdapter, and each binding lambda runs on an EasyHolder whose item and adapter are
 * filled in first. withRecyclerView attaches an adapter and can add drag-to-reorder that reports
 * the result once the drag ends. The checkSingle and checkMultiple helpers flip the checked flag
 * on ItemCheckable rows and refresh only the rows that need it. The withViewPager family links a
 * FragmentStateAdapter to tab views, a TabLayout or a RecyclerView tab strip, and keeps the
 * selection in sync with page swipes.
 */
package com.torvivo.www.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.torvivo.www.R
import com.torvivo.www.ui.fragment.HomeTechList1Fragment
import com.torvivo.www.ui.model.WaitTech
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import java.util.Collections

/**
 * 通用列表逻辑(纯)
 * 请勿引入MainActivity/StrawViewModel等
 */
const val PAGE_FIRST = 1
const val PAGE_SIZE = 20

var isCallbackTriggered = false

var waitContext: HomeTechList1Fragment? = null

/**
 * Radio-style toggle: every other row is unchecked and the clicked item's flag is flipped.
 * Clicking a row that is already checked leaves no row checked. Other rows are notified only if
 * they were checked; the clicked row is always notified.
 */
fun <T : ItemCheckable> ItemModel<T>.checkSingle2() {
    adapter.data.forEachIndexed { index, ic ->
        if (ic != item) {
            val wasChecked = ic.checked
            ic.checked = false
            if (wasChecked) adapter.notifyItemChanged(index)
        }
        if (ic == item) {
            ic.checked = !ic.checked
            adapter.notifyItemChanged(index)
        }
    }
}

/**
 * Strict single choice: each row's checked flag becomes true only for item, so clicking a checked
 * row keeps it checked. Only rows whose flag changes are redrawn. Example: rows A (checked), B, C;
 * clicking C sets A false and C true, then notifies 0 and 2, leaving B untouched.
 */
fun <T : ItemCheckable> ItemModel<T>.checkSingle() {
    adapter.data.forEachIndexed { index, ic ->
        val wasChecked = ic.checked
        ic.checked = ic == item
        if (wasChecked != ic.checked) {
            adapter.notifyItemChanged(index)
        }
    }
}

/**
 * Multi-select: flips only the clicked item and redraws its row, leaving every other row's state
 * as it was.
 */
fun <T : ItemCheckable> ItemModel<T>.checkMultiple() {
    item.checked = !item.checked
    adapter.notifyItemChanged(position)
}

fun <T> androidx.recyclerview.widget.RecyclerView.withItem(
    layoutResId: Int,
    initData: List<T>? = null,
    emptyLayout: Int? = null,
    convert: (EasyHolder<T>.() -> Unit)
): BaseQuickAdapter<T, EasyHolder<T>> {
    // Builds the adapter and makes it this RecyclerView's adapter; no drag handling is added
    // because onChange is left null.
    return adapterCreate<T>(layoutResId, initData, emptyLayout, convert).withRecyclerView(this)
}

fun <T : SectionEntity> adapterSectionCreate(
    layoutResId: Int,
    sectionHeadResId: Int,
    initData: MutableList<T>? = null,
    headConvert: (EasyHolder<T>.() -> Unit),
    contentConvert: EasyHolder<T>.() -> Unit
): BaseSectionQuickAdapter<T, EasyHolder<T>> {
    // Headers use sectionHeadResId and bind through headConvert; content rows use layoutResId and
    // bind through contentConvert.
    return object : BaseSectionQuickAdapter<T, EasyHolder<T>>(layoutResId, sectionHeadResId, initData) {
        override fun convert(holder: EasyHolder<T>, item: T) {
            // item and adapter are set before the lambda runs so the convert block can read them
            // from the holder.
            holder.item = item
            holder.adapter = this
            contentConvert.invoke(holder)
        }

        override fun convertHeader(helper: EasyHolder<T>, item: T) {
            helper.item = item
            helper.adapter = this
            headConvert.invoke(helper)
        }
    }
}

/**
 * 创建一个绑定initData的adapter
 */
fun <T> adapterCreate(
    layoutResId: Int,
    initData: List<T>? = null,
    emptyLayout: Int? = null,
    convert: (EasyHolder<T>.() -> Unit)
): BaseQuickAdapter<T, EasyHolder<T>> {
    // Null entries are dropped and the rest are copied into a new mutable list; a null initData is
    // passed on as null.
    return object : BaseQuickAdapter<T, EasyHolder<T>>(layoutResId, initData?.filterNotNull()?.toMutableList()) {
        override fun convert(holder: EasyHolder<T>, item: T) {
            holder.item = item
            holder.adapter = this
            convert.invoke(holder)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The empty view is inflated here because this is where a context is available. It is
            // inflated without attaching to the parent, so the adapter decides where it goes.
            emptyLayout?.let {
                val view = LayoutInflater.from(recyclerView.context)
                    .inflate(emptyLayout, recyclerView, false)
                setEmptyView(view)
            }
        }
    }
}

/** adapterCreate with the layout id as receiver. */
@JvmName("adapterCreateOn")
fun <T> Int.adapterCreate(initData: List<T>? = null, emptyLayout: Int? = null, convert: (EasyHolder<T>.() -> Unit)) =
    adapterCreate(this, initData, emptyLayout, convert)

/**
 * 创建一个绑定initData的adapter
 */
fun <T> adapterGridCreate(
    layoutResId: Int,
    initData: List<T>? = null,
    emptyLayout: Int? = null,
    convert: (EasyHolder<T>.() -> Unit)
): BaseQuickAdapter<T, EasyHolder<T>> {
    return object : BaseQuickAdapter<T, EasyHolder<T>>(layoutResId, initData?.filterNotNull()?.toMutableList()) {
        override fun convert(holder: EasyHolder<T>, item: T) {
            holder.item = item
            holder.adapter = this
            convert.invoke(holder)
        }

        /**
         * Has the same empty-view handling as adapterCreate, plus a span lookup when a grid
         * manager is present.
         */
        override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            emptyLayout?.let {
                val view = LayoutInflater.from(recyclerView.context)
                    .inflate(emptyLayout, recyclerView, false)
                setEmptyView(view)
            }
            (recyclerView.layoutManager!! as? androidx.recyclerview.widget.GridLayoutManager)?.let { layoutManager ->
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position % 3) {
                            3 -> 3
                            else -> 1
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sets this adapter on recyclerView. Only when onChange is given does it also attach an
 * ItemTouchHelper that reorders data by dragging.
 */
fun <T> BaseQuickAdapter<T, EasyHolder<T>>.withRecyclerView(
    recyclerView: androidx.recyclerview.widget.RecyclerView,
    onChange: (BaseQuickAdapter<T, EasyHolder<T>>.(orgPos: Int, fromPos: Int, toPos: Int) -> Unit)? = null
): BaseQuickAdapter<T, EasyHolder<T>> = apply {
    recyclerView.adapter = this
    onChange?.let { onChange ->
        androidx.recyclerview.widget.ItemTouchHelper(object : androidx.recyclerview.widget.ItemTouchHelper.Callback() {
            // orgPos is where the drag began; fromPos and toPos hold the last single step seen in
            // onMoved. They are reset only when the next drag starts.
            var orgPos = -1
            var fromPos = -1
            var toPos = -1
            // Dragging is allowed in all four directions; swipe flags are 0, so onSwiped is never
            // reached.
            override fun getMovementFlags(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder
            ): Int = androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(
                androidx.recyclerview.widget.ItemTouchHelper.UP or androidx.recyclerview.widget.ItemTouchHelper.DOWN or
                        androidx.recyclerview.widget.ItemTouchHelper.RIGHT or androidx.recyclerview.widget.ItemTouchHelper.LEFT,
                0
            )

            override fun onMove(
                view: androidx.recyclerview.widget.RecyclerView,
                viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
                target: androidx.recyclerview.widget.RecyclerView.ViewHolder
            ): Boolean {
                // These locals shadow the fields of the same name; the fields are updated only in
                // onMoved.
                val fromPos = viewHolder.adapterPosition//得到拖动ViewHolder的position
                val toPos = target.adapterPosition//得到目标ViewHolder的position
                var i: Int
                // Shifts the item one slot at a time with adjacent swaps. Example: from 1 to 3
                // runs swap(1,2) then swap(2,3), putting the item at index 3 and moving the two
                // items between it down by one.
                val moveData: () -> Unit = {
                    if (fromPos < toPos) {
                        i = fromPos
                        while (i < toPos) {
                            Collections.swap(data, i, i + 1)
                            i++
                        }
                    } else {
                        i = fromPos
                        while (i >= toPos + 1) {
                            Collections.swap(data, i, i - 1)
                            i--
                        }
                    }
                    notifyItemMoved(fromPos, toPos)
                }
                // WaitTech items may only be dragged when clockType is 1
                val moved = data[fromPos]
                // A WaitTech row with any clockType other than 1 refuses the move, so its data and
                // layout stay as they were. Every other item type always moves.
                if (moved is WaitTech) {
                    if (moved.clockType != 1) {
                        return false
                    }
                    moveData()
                    return true
                }
                moveData()
                return true
            }

            override fun onMoved(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
                fromPos: Int,
                target: androidx.recyclerview.widget.RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                // Each step overwrites these values, so after a multi-step drag they describe only
                // the final step, while orgPos keeps the start.
                this.fromPos = fromPos
                this.toPos = toPos
            }

            override fun onSelectedChanged(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                when (actionState) {
                    // Starting a drag records the starting row and clears the step fields, so a
                    // drag that never moves leaves them at -1.
                    androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG -> {
                        orgPos = viewHolder?.layoutPosition ?: -1
                        fromPos = -1
                        toPos = -1
                    }
                    androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE -> {
                        // onChange fires on release only if at least one move happened. Example:
                        // dragging row 0 down two rows reports orgPos 0, fromPos 1, toPos 2.
                        if (fromPos != -1 && toPos != -1) {
                            onChange(this@apply, orgPos, fromPos, toPos)
                        }
                    }
                }
            }

            override fun onSwiped(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(recyclerView)
    }
}


fun <T> BaseQuickAdapter<T, EasyHolder<T>>.withEmptyLayout(emptyLayout: Int): BaseQuickAdapter<T, EasyHolder<T>> {
    // Uses the layout id overload of setEmptyView, unlike adapterCreate, which inflates the view
    // itself on attach.
    setEmptyView(emptyLayout)
    return this
}

fun <T> BaseQuickAdapter<T, EasyHolder<T>>.withDataFlow(dataFlow: Flow<List<T>>): Flow<List<T>> {
    // onEach returns a cold flow, so addData only runs while the caller collects it. Each emitted
    // list is appended to the adapter's data and does not replace it.
    return dataFlow.onEach { list -> addData(list) }
}

fun <T> BaseQuickAdapter<T, EasyHolder<T>>.withHeaderLayout(layoutResId: Int): BaseQuickAdapter<T, EasyHolder<T>> {
    // Inflated with no parent; index 0 puts this header first among the adapter's headers.
    setHeaderView(LayoutInflater.from(context).inflate(layoutResId, null, false), 0)
    return this
}

fun <T> BaseQuickAdapter<T, EasyHolder<T>>.withHeaderLayout(
    layoutResId: Int,
    onHeader: (View.() -> Unit)
): BaseQuickAdapter<T, EasyHolder<T>> = apply {
    val header = LayoutInflater.from(context).inflate(layoutResId, null, false)
    // The caller's setup block runs on the inflated view before it is added as a header.
    onHeader(header)
    setHeaderView(header, 0)
}

fun <T> BaseQuickAdapter<T, EasyHolder<T>>.withFooterLayout(
    layoutResId: Int,
    onFooter: (View.() -> Unit)
): BaseQuickAdapter<T, EasyHolder<T>> = apply {
    val footer = LayoutInflater.from(context).inflate(layoutResId, null, false)
    // Same as the header variant: the view is configured first and then inserted as the first
    // footer.
    onFooter(footer)
    setFooterView(footer, 0)
}

fun FragmentActivity.adapterViewPager(vararg list: androidx.fragment.app.Fragment) = adapterViewPager(list.toList())

fun androidx.fragment.app.Fragment.adapterViewPager(vararg list: androidx.fragment.app.Fragment) =
    adapterViewPager(list.toList())

fun androidx.fragment.app.Fragment.adapterViewPager(list: List<androidx.fragment.app.Fragment>) =
    object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
        override fun getItemCount(): Int = list.size
        override fun createFragment(position: Int): androidx.fragment.app.Fragment = list[position]
    }

fun FragmentActivity.adapterViewPager(list: List<androidx.fragment.app.Fragment>) =
    object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
        override fun getItemCount(): Int = list.size
        override fun createFragment(position: Int): androidx.fragment.app.Fragment = list[position]
    }

/** Shows the pages in viewPager2. */
fun androidx.viewpager2.adapter.FragmentStateAdapter.withViewPager(viewPager2: androidx.viewpager2.widget.ViewPager2) =
    apply { viewPager2.adapter = this }

/**
 * 为TabLayout或者按钮做适配
 */
fun androidx.viewpager2.adapter.FragmentStateAdapter.withViewPager(
    viewPager2: androidx.viewpager2.widget.ViewPager2,
    tabs: Array<View?>,
    onSelect: ((View, Boolean) -> Unit) = { _, _ -> }
): androidx.viewpager2.adapter.FragmentStateAdapter {
    viewPager2.adapter = this
    //tab绑定点击事件
    tabs.firstOrNull()?.isSelected = true
    tabs.firstOrNull()?.run { onSelect(this, true) }
    tabs.forEach { tab ->
        tab?.onClick {
            // A click marks the clicked tab selected and every other non-null tab unselected.
            // Example: tabs [a, b, c] and a click on c gives onSelect(a,false), onSelect(b,false),
            // onSelect(c,true), then page 2.
            val clicked = this
            tabs.filterNotNull().forEach {
                val selected = it == clicked
                onSelect(it, selected)
                it.isSelected = selected
            }
            viewPager2.setCurrentItem(tabs.indexOf(clicked), false)//不要平滑滚动
        }
    }
    // Swiping pages reapplies the same selection so the tabs match the page even without a click.
    viewPager2.setOnPageChange { index ->
        tabs.filterNotNull().forEachIndexed { i, tab ->
            onSelect(tab, i == index)
            tab.isSelected = (i == index)
        }
    }
    return this
}

/**
 * 为TabLayout或者按钮做适配
 */
fun androidx.viewpager2.adapter.FragmentStateAdapter.withViewPager(
    viewPager2: androidx.viewpager2.widget.ViewPager2,
    tabLayout: com.google.android.material.tabs.TabLayout,
    vararg tabs: Pair<Int, String>
): androidx.viewpager2.adapter.FragmentStateAdapter {
    viewPager2.adapter = this
    // The TabLayout setup, including titles from the pairs, is handed to the TabLayout extension
    // after the adapter is set.
    tabLayout.withViewPager(viewPager2, *tabs)
    return this
}

/**
 * 为TabLayout或者按钮做适配
 */
fun androidx.viewpager2.adapter.FragmentStateAdapter.withViewPager(
    viewPager2: androidx.viewpager2.widget.ViewPager2,
    tabLayout: com.google.android.material.tabs.TabLayout,
    tabs: Array<String>,
    size: Int = 14.dp
): androidx.viewpager2.adapter.FragmentStateAdapter {
    viewPager2.adapter = this
    // Title strings and size are passed on to the TabLayout extension; size defaults to 14.dp.
    tabLayout.withViewPager(viewPager2, tabs, size)
    return this
}

/**
 * RecycleView 必顶指定使用HorizontalLayout
 */
fun androidx.viewpager2.adapter.FragmentStateAdapter.withViewPagerRv(
    viewPager2: androidx.viewpager2.widget.ViewPager2,
    viewPagerTab: androidx.recyclerview.widget.RecyclerView,
    tabs: List<String>
): androidx.viewpager2.adapter.FragmentStateAdapter {
    viewPager2.adapter = this
    // ref holds the index of the previously selected tab, so both the old and the new row can be
    // redrawn on a change.
    var ref = 0
    //初始化select tab
    val selectedMap = tabs.associateBy({ it }, { false }).toMutableMap()
    tabs.firstOrNull()?.let { selectedMap[it] = true }
    val adapterCreate = adapterCreate<String>(R.layout.tv_selectable, tabs) {
        onHasItem {
            // A selected tab shows its flag view and 16sp text; every other tab hides the flag and
            // uses 14sp.
            val itemSelected = selectedMap[this] ?: false
            setVisible(R.id.item_selectable_flag, itemSelected)
            (getView(R.id.item_tv_selectable) as TextView).also {
                it.isSelected = itemSelected
                it.text = this
                it.textSize = if (itemSelected) 16F else 14F
            }
        }
        onItemClick {
            tabs.forEach { s ->
                selectedMap[s] = s == item
            }
            // The new row and the old row (ref) are redrawn, then ref moves to the clicked
            // position before the page switches without smooth scrolling.
            this@adapterCreate.adapter?.notifyItemChanged(position)
            this@adapterCreate.adapter?.notifyItemChanged(ref)
            ref = position
            viewPager2.setCurrentItem(position, false)
        }
    }

    // With the item animator removed, notifyItemChanged rebinds rows without change animations.
    viewPagerTab.itemAnimator = null
    adapterCreate.withRecyclerView(viewPagerTab).also {
        // When the page changes by swiping, selectedMap is updated to the new index and the rows
        // are redrawn, keeping ref current.
        viewPager2.setOnPageChange { index ->
            tabs.forEachIndexed { i, tab ->
                selectedMap[tab] = i == index
                it.notifyItemChanged(index)
                it.notifyItemChanged(ref)
                ref = index
            }
        }
    }

    return this
}

fun androidx.recyclerview.widget.RecyclerView.withGrid(span: Int): androidx.recyclerview.widget.RecyclerView = apply {
    // Replaces any existing layout manager with a span-column grid and returns the RecyclerView
    // for chaining.
    layoutManager = GridLayoutManager(context, span)
}
