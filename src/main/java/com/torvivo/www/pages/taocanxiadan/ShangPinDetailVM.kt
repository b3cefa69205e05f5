/*
 * Wraps an item-info response for display: a name, a price string and a list of spec groups. Each
 * group holds values that can be selected, and its first value starts out selected. Selection
 * lives in the mutable SpecItem flags, which selectItem rewrites. The getters selectedSpecList and
 * infoStr recompute from those flags on every read.
 */
package com.torvivo.www.pages.taocanxiadan

import com.torvivo.www.extensions.xStrJoinWith
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetItemInfo
import com.torvivo.www.pages.lou.report.getAmountStr

data class ShangPinDetailVM(var d: ResGetItemInfo.RetDataClz) {
    val name = d.Item?.Name.orEmpty()
    /**
     * Null spec entries are dropped before they are wrapped.
     */
    val specList = d.ItemSpecs.orEmpty().filterNotNull().map { SpecDetail(it) }
    val priceStr = "\uffe5" + getAmountStr(d.Item?.WheelPrice)
    val selectedSpecList get() = specList.mapNotNull { it.selectedItem?.name }
    /**
     * With no spec groups this shows 无可选规格. Otherwise it joins each group's selected name with 、,
     * and a group with no selection passes null into the join.
     */
    val infoStr: String
        get() = specList.isEmpty().xTrueOr(
            "无可选规格",
            "已选规格：" + specList.map { it.selectedItem?.name }.xStrJoinWith("、")
        )

    /**
     * A missing WheelPrice counts as zero.
     */
    fun getPriceStr(count: Double): String {
        return "\uffe5${getAmountStr((d.Item?.WheelPrice).orZero() * count)}"
    }

    data class SpecDetail(var d: ResGetItemInfo.RetDataClz.ItemSpecClz) {
        val name = d.SpecGroupName.orEmpty()
        /**
         * Only index 0 starts selected.
         */
        val itemList = d.SpecNames.orEmpty().mapIndexed { index, data ->
            SpecItem(ShangPinSpecData(data), index == 0)
        }

        val selectedItem get() = itemList.firstOrNull { it.selected }

        /**
         * Leaves at most one item selected. A position outside the list clears every selection.
         */
        fun selectItem(position: Int) {
            itemList.forEachIndexed { index, specItem ->
                specItem.selected = index == position
            }
        }

        data class SpecItem(
            val d: ShangPinSpecData,
            var selected: Boolean = false
        ) {
            val name = d.name
        }
    }

}

/** 一个规格值（如 "大杯"） */
data class ShangPinSpecData(val name: String)
