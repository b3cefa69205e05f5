/*
 * Builds the order screen state for one set-meal item and checks that it is complete before
 * submission. When the item is ZiXuan, each item group becomes one row. Otherwise the first
 * group's bind items are split by ItemCategory into one row per category. Categories 1 and 2
 * become ItemXiangMu, which holds a slot list padded up to Limit, and category 3 becomes
 * ItemShangPin, whose ShangPin children hold chosen specs and report count changes to their
 * parent. Verification walks the rows in order and returns the first message, and null means
 * everything is filled in.
 */
package com.torvivo.www.pages.taocanxiadan

import android.content.Context
import com.torvivo.www.common.model.net.TechLevelItemNetModel
import com.torvivo.www.compose.widget.techLevelBuXian
import com.torvivo.www.domain.bizPfOrderAutoAddWork
import com.torvivo.www.extensions.strJoinWithVLine
import com.torvivo.www.extensions.strTechCodeWithName
import com.torvivo.www.extensions.xNullOr
import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.extensions.xStrJoinWith
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetItemInfo
import com.torvivo.www.net.model.ResGetSetMealItemList
import com.torvivo.www.pages.lou.report.Clock
import com.torvivo.www.pages.lou.report.TechSex
import com.torvivo.www.pages.lou.report.amountStr
import com.torvivo.www.sql.TechnicianInfo

/**
 * 套餐下单 - vm
 */

data class TaoCanXiaDanVM(val ctx: Context, val d: ResGetSetMealItemList.RetDataClz.SetMealItem, val parChannel: Int, val isBuDan: Boolean, val sexDef: TechSex) {
    val imgUrl: String? = d.ImgUrl
    val name: String = d.Name ?: ""
    val categoryStr = with(ResGetSetMealItemList.RetDataClz) { d.category.xToItemCategoryStr }

    /**
     * Computed once at construction, so later changes to d do not rebuild the rows.
     */
    val itemList: List<BaseItem> = d.let {
        if (it.isZiXuan()) {
            it.itemGroup?.mapNotNull { g ->
                val itemCategory = g.ItemCategory
                when (itemCategory) {
                    1, 2 -> ItemXiangMu(ctx, g, true, isBuDan, sexDef)  // 1、2 为项目，3 为商品
                    3 -> ItemShangPin(g, true)
                    else -> null
                }
            } ?: emptyList()
        } else {
            // Plain let instead of ?.let, so a missing first group still reaches the when below
            // and yields an empty list.
            it.itemGroup?.firstOrNull().let { gg ->
                val bindItems = gg?.BindItems
                when {
                    gg == null || bindItems == null -> emptyList()
                    else -> bindItems.groupBy { b -> b.ItemCategory }.mapNotNull {
                        // copy() gives each category its own group object, so setting Limit,
                        // BindItems and ItemCategory does not overwrite gg or the other
                        // categories' groups.
                        val g = gg.copy()
                        // Limit equals the item count here, so every bind item of the category
                        // fills a slot or counts toward the ShangPin total.
                        g.Limit = it.value.size
                        g.BindItems = it.value
                        g.ItemCategory = it.key
                        val itemCategory = g.ItemCategory
                        when (itemCategory) {
                            1, 2 -> ItemXiangMu(ctx, g, false, isBuDan, sexDef)  // 1、2 为项目，3 为商品
                            3 -> ItemShangPin(g, false)
                            else -> null
                        }
                    }
                }
            }
        }
    }

    /**
     * Taken from WheelPrice (null gives 0), not summed from the rows' totalPrice.
     */
    val totalPrice: Double get() = d.WheelPrice.orZero()
    val priceStr: String get() = totalPrice.amountStr

    sealed class BaseItem(private val d: ResGetSetMealItemList.RetDataClz.SetMealItem.ItemGroup) {  // 组, 数据源是`单个`上面的 中`某个`的组

        abstract fun verify(): String?

        abstract val isZiXuan: Boolean  // bind对象，是否来自子选，后续都是处理`各自`组的他们的情况
        abstract val totalPrice: Double
        val isDupliSelect = d.Type == 1  // type 为 1 时可重复选择
        /**
         * For ZiXuan rows, name "A" with 3 bind items and Limit 2 gives "A（3选2）". Other rows show
         * only the category text.
         */
        val label: String get() = if (isZiXuan) ((d.Name ?: "") + "%s").format("（" + (d.BindItems?.size).orZero() + "选" + d.Limit.orZero() + "）") else with(ResGetSetMealItemList.RetDataClz) { d.ItemCategory.xToItemCategoryStr }
        val labelForDetail: String get() = if (isZiXuan) (d.Name ?: "") else with(ResGetSetMealItemList.RetDataClz) { d.ItemCategory.xToItemCategoryStr }
        /**
         * Non-empty only for ZiXuan rows whose Limit is above 1.
         */
        open val dupliSelectStr get() = ((if (isZiXuan) d.Limit.orZero() > 1 else false).xTrueOr(if (this.isDupliSelect) "支持重复选择" else "不支持重复选择", ""))
        val canSelectItem get() = isZiXuan  // 仅自选组可选择
    }

    /**
     * Default slots are the IsDefault bind items, numbered from position 0.
     */
    data class ItemXiangMu(val ctx: Context, val d: ResGetSetMealItemList.RetDataClz.SetMealItem.ItemGroup, override val isZiXuan: Boolean, val isBuDan: Boolean, val sexDef: TechSex, var selectedList: MutableList<XiangMuSelected> = d.BindItems?.filter { it.IsDefault == true }?.mapIndexed { index, item -> XiangMuSelected(ctx, index, isBuDan, item, sexDef) }?.toMutableList() ?: mutableListOf()) : BaseItem(d) { // 组, 数据源是`单个`上面的 中`某个`的组
        val categoryStr get() = with(ResGetSetMealItemList.RetDataClz) { d.ItemCategory.xToItemCategoryStr }
        val itemList: List<XiangMu> get() = d.BindItems?.map { XiangMu(it) } ?: emptyList()
        val selectedListForDetail: List<XiangMuSelected> get() = selectedList.filter { it.d != null }

        // Replaces the bind item held by the slot at position. A position outside selectedList
        // throws.
        fun selectedItem(position: Int, item: XiangMu) { selectedList[position].d = item.d }
        fun verifySelectedItem(currItem: XiangMuSelected, newItem: XiangMu): String? {
            if (this.isDupliSelect) { return null } else {
                // Slots holding currItem's ItemId are skipped, so picking the same item again in
                // its own slot passes. Any other slot already holding newItem's ItemId is a
                // duplicate.
                val o = selectedList.firstOrNull { it.d?.ItemId != currItem.d?.ItemId && it.d?.ItemId == newItem.d.ItemId }
                if (o != null) { return "同一个项目不支持重复选择" } else { return null }
            }
        }
        val firstItemVerifyMsg: String? get() {
            for (item in selectedList) { val s = item.verify(); if (s != null) return s }
            return null
        }

        init {
            // 不足 limit 的部分补空位
            val size = selectedList.size
            // With Limit 3 and one default, addCount is 2. Defaults beyond Limit are kept and not
            // trimmed.
            val addCount = (d.Limit.orZero() - size).coerceAtLeast(0)
            if (addCount > 0) {
                for (i in 1..addCount) {
                    // Positions continue after the defaults, for example 1 and 2. groupCategory
                    // lets empty slots still show a category label.
                    selectedList.add(XiangMuSelected(ctx, i + size - 1, isBuDan, null, sexDef, groupCategory = d.ItemCategory))
                }
            }
        }
        // Empty slots add 0.
        override val totalPrice: Double get() = selectedList.sumOf { it.d?.Price.orZero() }
        override fun verify(): String? = firstItemVerifyMsg
    }

    data class XiangMu(val d: ResGetSetMealItemList.RetDataClz.SetMealItem.ItemGroup.BindItem) {
        val imgUrl = d.ImgUrl
        val name: String = d.itemName ?: ""
        /**
         * The duration part is left empty when WheelDuration is null or 0.
         */
        val infoStr: String get() = strJoinWithVLine(d.ItemTypeName, if (d.WheelDuration.orZero() == 0) "" else "${d.WheelDuration.orZero()}分钟")
        val priceStr = d.Price.amountStr
    }

    data class XiangMuSelected(val ctx: Context, val position: Int, val isBuDan: Boolean, var d: ResGetSetMealItemList.RetDataClz.SetMealItem.ItemGroup.BindItem?, var sex: TechSex, var clock: Clock = Clock.Lun, var techD: TechnicianInfo? = null, var isJiaBan: Boolean = techD.xGetIsJiaBanDefault(), var level: TechLevelItemNetModel = techLevelBuXian, val groupCategory: Int? = d?.ItemCategory) {
        /**
         * An item is always required. A technician is required only when showTech holds.
         */
        fun verify(): String? = if (d == null) "请选择【$label】" else if (showTech && techD == null) "请选择【$label】-技师" else null
        /**
         * The 1-based label suffix comes from position, so position 0 shows 1. The group category
         * is used while d is null.
         */
        val label: String get() = (with(ResGetSetMealItemList.RetDataClz) { (d?.ItemCategory ?: groupCategory).xToItemCategoryStr }) + (position + 1)
        val name: String get()  = d.xNullOr("请选择项目") { it.itemName ?: "" }
        /**
         * Parts that are hidden pass an empty string or null to strJoinWithVLine.
         */
        val selectedInfoStr: String get() = strJoinWithVLine(
            clock.label,
            showTech.xTrueOrEmptyStr(techD?.let { strTechCodeWithName(it.code, it.name) }.orEmpty()),
            showSex.xTrueOrEmptyStr(sex.label),
            (showJiaBan && isJiaBan).xTrueOr("加班", null)
        )
        val selected: Boolean get() = d != null
        /**
         * showSex and showLevel are exactly the negation of this, so a slot asks either for a
         * technician or for sex and level.
         */
        val showTech: Boolean get() = (clock != Clock.Lun || isBuDan)
        val techInfoStr: String get() = techD.xNullOr("请选择技师") { "${it.code}（${it.name}）" }
        val showSex get() = clock == Clock.Lun && isBuDan.not()
        val showLevel get() = clock == Clock.Lun && isBuDan.not()
        /**
         * When not in BuDan, the JiaBan option appears only with a technician and when
         * bizPfOrderAutoAddWork is off.
         */
        val showJiaBan get() = isBuDan || (showTech && ctx.bizPfOrderAutoAddWork.not())
    }

    data class ItemShangPin(val d: ResGetSetMealItemList.RetDataClz.SetMealItem.ItemGroup, override val isZiXuan: Boolean) : BaseItem(d) {
        var onDataChangeListener: ((v: ItemShangPin) -> Unit)? = null
        /**
         * Built once, and each ShangPin keeps this row as parent for the add limit and change
         * callbacks.
         */
        val itemList: List<ShangPin> = d.BindItems?.map { ShangPin(it, this) } ?: emptyList()
        /**
         * Counts chosen specs across all products. With Limit 3 and specs 2 + 1 it is false, which
         * lets verify pass and hides further adding.
         */
        val canAddTotal: Boolean get() = itemList.sumOf { it.specList.size } < d.Limit.orZero()
        override val totalPrice: Double get() = itemList.fold(0.0) { acc, it -> acc + it.totalPrice }
        /**
         * With no listener set, a count change does nothing.
         */
        val onCountChanged: ()->Unit = { onDataChangeListener?.invoke(this) }
        override fun verify(): String? = if (canAddTotal) ("【$label】还未完成选择") else null
        /**
         * One ShangPin with specs "A-B", "A-B" and "C" becomes two copies: one with two specs and
         * one with one spec.
         */
        fun getItemListForDetail(): List<ShangPin> {
            val list = mutableListOf<ShangPin>()
            itemList.forEach { v ->
                val map = mutableMapOf<String, MutableList<ShangPin.SelectedSpec>>()
                v.specList.forEach { spec -> map.getOrPut(spec.specDataStr) { mutableListOf() }.add(spec) }
                map.values.forEach {
                    val new = v.copy()
                    // copy() runs the constructor again, which can refill default specs, so the
                    // list is cleared before the group is added.
                    new.specList.clear()
                    new.specList.addAll(it)
                    list.add(new)
                }
            }
            return list
        }
    }
    data class ShangPin(var d: ResGetSetMealItemList.RetDataClz.SetMealItem.ItemGroup.BindItem, val parent: ItemShangPin) {
        var specData: ResGetItemInfo.RetDataClz? = null
        val name: String = d.xNullOr("请选择项目") {  it.itemName ?: ""  }
        val specList = mutableListOf<SelectedSpec>() //规格数据
        init {
            if (d.IsDefault == true) {
                // A default product starts with num specs, each parsed from SkuList through
                // tryParseApiSpec.
                repeat(d.num.orZero()) {
                    specList.add(d.SkuList.xNullOrIt(SelectedSpec(emptyList()), { SelectedSpec(tryParseApiSpec(it)) }))
                }
            }
        }
        data class SelectedSpec(val specData: List<String>) {
            val specDataStr get() = specData.xStrJoinWith("-")
            val specDataStrForDetail get() = specData.xStrJoinWith("、")
        }
        val countStr get() = "数量：x${specList.size}"
        /**
         * Empty when there is no spec or the first spec text is empty.
         */
        val firstSpecStr get() = specList.firstOrNull()?.specDataStrForDetail?.let { if (it == "") "" else "规格：${it}" } ?: ""
        val canAdd get() = parent.canAddTotal  //如果显示 +-，`选了`对象的数量，不能超过总数
        val canMinus get() = specList.size > 0
        /**
         * A non-ZiXuan row never shows the buttons, because canSelectItem is false.
         */
        val showChoose get() = parent.canSelectItem && (canAdd || specList.size > 0)  // 显示 加减按钮 的条件
        fun addShangPin(spec: SelectedSpec) { specList.add(spec);parent.onCountChanged.invoke() }
        /**
         * On an empty list the removal does nothing, but the parent is still notified.
         */
        fun minusShangPin() { specList.removeLastOrNull();parent.onCountChanged.invoke() }
        val totalPrice: Double get() {
            val price = d.Price.orZero()
            // Each chosen spec adds the unit price, so 12.5 with 3 specs gives 37.5.
            return specList.fold(0.0) { acc, _ -> acc + price }
        }

        companion object {
            /**
             * Null gives an empty list. An empty string gives a list with one empty part.
             */
            fun tryParseApiSpec(specStr: String?): List<String> = specStr?.split("-") ?: emptyList()
        }
    }

    // 整合 验证
    val firstVerifyMsg: String? get() {
        // Stops at the first row that reports a message, so earlier rows take precedence.
        for (item in itemList) { val s = item.verify(); if (s != null) return s }
        return null
    }
    fun verify(): String? {
        // firstVerifyMsg is a getter, so every row is checked twice when a message exists.
        if (firstVerifyMsg != null) return firstVerifyMsg
        return null
    }
}
