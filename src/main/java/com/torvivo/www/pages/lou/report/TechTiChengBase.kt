/*
 * Abstract activity base for a report page with a header (time, total amount, sub-amounts), a row
 * of filter tabs and a list of items of type T. Subclasses supply the network load, the header
 * data, the filter tabs and the list adapter. onCreate reads IntentParams from the intent, builds
 * the tabs and then calls loadNetData. Assigning listData sorts the items into each tab's
 * filteredList and refreshes the tabs and the list. Clicking a tab changes which tab is selected
 * and reloads the list and header from that tab.
 */
package com.torvivo.www.pages.lou.report

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityTechTichengBinding
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.ui.xAddHDivider
import com.torvivo.www.extensions.ui.xAddVDivider
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.copyString
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.withRecyclerView

import dev.androidbroadcast.vbpd.viewBinding

abstract class TechTiChengBase<T: Any> : BaseActionbarActivity(R.layout.activity_tech_ticheng) {

    /**
     * Read in onCreate from the serializable extra "EXTRA_NAME_INTENT_PARAMS"; the page cannot
     * start without it.
     */
    data class IntentParams(
        val jiShiId: String,
        val STime: String,
        val ETime: String,
        val TimeType: Int,
        val xinZiBean: XinZiBean2,
    ): BaseIntentParams()

    /**
     * The binding is built lazily from baseContentView, so it should only be touched once the
     * content view exists.
     */
    protected val vb by viewBinding<TechTiChengBase<*>, ActivityTechTichengBinding> {
        ActivityTechTichengBinding.bind(baseContentView)
    }

    protected abstract fun loadNetData()
    protected lateinit var intentParams: IntentParams

    protected abstract fun getHeaderData(): HeaderData
    protected abstract fun calcFilteredHeaderData(dataList: List<T>): HeaderData?
    protected abstract fun initFilterTabs(): List<FilterTab<T>>
    /**
     * Assigned once in onCreate. Both refreshTabs and the listData setter read it, so listData
     * must not be set before onCreate has run.
     */
    private lateinit var sortTabs: List<FilterTab<T>>
    private var sortTabAdapter: BaseQuickAdapter<FilterTab<T>, EasyHolder<FilterTab<T>>>? = null

    /**
     * Every tab object is changed in place, and the same list instance stays bound to the tab
     * adapter.
     */
    protected var listData: List<T> = mutableListOf()
        set(value) {
            // Each tab's list is only assigned when the last element is reached. On an empty list
            // every tab is given the empty list directly, along with its recalculated headerData.
            field = value
            // 初始化 分类项目的 数据
            val filteredListList = sortTabs.map { mutableListOf<T>() }
            if (listData.isEmpty()) sortTabs.forEach { tab ->
                tab.filteredList = field
                // Tabs without a predicate keep whatever headerData they already had; only
                // filtered tabs get a recalculated one.
                tab.filterPredicate?.also { tab.headerData = calcFilteredHeaderData(field) }
            }
            // Take tabs [All (no predicate), A (x > 1)] and data [1, 2, 3]. A's bucket collects 2
            // and 3. At index 2, All receives the whole list, A receives [2, 3] and A's headerData
            // is built from [2, 3].
            listData.forEachIndexed { dataIndex, data ->
                val isLastData = dataIndex == listData.lastIndex
                sortTabs.forEachIndexed { index, filterTab ->
                    filterTab.filterPredicate?.also {
                        if (it(data)) {
                            filteredListList[index].add(data)
                        }
                        if (isLastData) {
                            // 是最后一个数据后, 加入分类项目的list
                            filterTab.filteredList = filteredListList[index]
                            filterTab.headerData = calcFilteredHeaderData(filterTab.filteredList)
                        }
                    } ?: run {
                        if (isLastData) {
                            filterTab.filteredList = field
                        }
                    }
                }
            }
            // The tabs are refreshed first so their selection colours are up to date before the
            // list is rebuilt from currSortTab.
            refreshTabs() // 刷新分类项目
            refreshList() // 刷新列表
        }
    protected val rvList get() = vb.rvList
    private var listAdapter: BaseQuickAdapter<T, EasyHolder<T>>? = null
    protected abstract fun createListAdapter(): BaseQuickAdapter<T, EasyHolder<T>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 从 Intent 读取页面参数
        val params = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("EXTRA_NAME_INTENT_PARAMS", IntentParams::class.java)
        } else {
            intent.getSerializableExtra("EXTRA_NAME_INTENT_PARAMS") as? IntentParams
        }
        Log.d("IntentParams", "${javaClass.simpleName} $params")
        // If the extra is missing or is not an IntentParams, this throws.
        intentParams = params!!
        // This must run before refreshTabs, and before loadNetData can lead to listData being set.
        sortTabs = initFilterTabs()

        showLogo()
        hideShadowLine()
        rvList.xAddHDivider(R.drawable.line_h_e6_1dp)
        refreshHeadViews()
        refreshTabs()

        // The loading view's reload hook repeats this same load.
        loadNetData()
    }

    override fun onLoadingViewReload() {
        loadNetData()
    }

    /**
     * Header text always comes from getHeaderData(), not from the selected tab's headerData. A new
     * sub-amount adapter is created on every call.
     */
    private fun refreshHeadViews() {
        val headerData = getHeaderData()
        // 时间
        salary_time.text = headerData.timeStr
        // 总提成
        tcAmount.text = headerData.amountStr
        // 副薪资(各个项目)
        adapterCreate(
            R.layout.item_tech_ticheng_sub_amount,
            headerData.subAmountStrs
        ) {
            onHasItem {
                setText(R.id.amount, this)
            }
        }.withRecyclerView(tcAmountRv)
    }

    private fun refreshTabs() {
        // The first call creates the adapter on filter_rv. Later calls only notify it, because
        // sortTabs is the same list and its tabs are mutated.
        sortTabAdapter?.notifyDataSetChanged() ?:run {
            sortTabAdapter = adapterCreate(
                R.layout.item_tech_ticheng_detail_filter,
                sortTabs
            ) {
                onHasItem {
                    setGone(R.id.paddingLeft, isFirst)
                    setText(R.id.label, this.label)
                    setTextColorRes(R.id.label, if (this.selected) {
                        R.color.color_primary
                    } else {
                        R.color.color_title
                    })
                }
                onItemClick {
                    // Tabs are matched by label, so two tabs with the same label would be treated
                    // as one. Clicking the selected tab skips the swap but still reloads the list
                    // and header.
                    if (currSortTab.label != this.item.label) {
                        currSortTab.selected = false
                        this.item.selected = true
                    }
                    this.adapter.notifyDataSetChanged()
                    refreshList()
                    refreshHeadViews()
                }
            }.withRecyclerView(filter_rv)
        }
    }

    /**
     * On the first call this only creates the adapter through createListAdapter and returns,
     * without loading data or scrolling. Later calls replace its data with a copy of the selected
     * tab's filteredList and scroll to the top.
     */
    private fun refreshList() {
        listAdapter?.also {
            it.setNewInstance(currSortTab.filteredList.toMutableList())
        } ?: run {
            listAdapter = createListAdapter()
            return
        }
        rvList.scrollToPosition(0)
    }


    /**
     * Joins the strings with "  |  ", so ["a", "b"] gives "a  |  b". A null or empty list gives
     * "".
     */
    protected val List<String>?.xToInfoStr: String
        get() {
            var xToInfoStr = ""
            this?.forEachIndexed { amountIndex, amountStr ->
                if (amountIndex > 0) {
                    xToInfoStr += "  |  "
                }
                xToInfoStr += amountStr
            }
            return xToInfoStr
        }
    protected class HeaderData(val timeStr: String, val amountStr: String, var subAmountStrs: List<String>)
    protected class FilterTab<T>(val label: String, var selected: Boolean = false, var filteredList: List<T> = listOf(), val filterPredicate: (T.() -> Boolean)? = null, var headerData: HeaderData? = null)

    private val salary_time get() = vb.headView.salaryTime
    private val filter_rv get() = vb.headView.filterRv
    private val tcAmount get() = vb.headView.tcAmount
    private val tcAmountRv get() = vb.headView.tcAmountRv

    /**
     * Throws if no tab is selected, so initFilterTabs must return at least one tab with selected =
     * true.
     */
    protected val currSortTab: FilterTab<T> get() = sortTabs.first { it.selected }
    protected fun List<String>.xSetViewSubAmount(viewHolder: BaseViewHolder) {
        val subAmountRv = viewHolder.getView<RecyclerView>(R.id.subAmountRv)
        adapterCreate(
            R.layout.item_tech_ticheng_list_sub_amount,
            this@xSetViewSubAmount
        ) {
            onHasItem {
                setText(R.id.amount, this)
            }
        }.withRecyclerView(subAmountRv)
        // The grid has 100 spans. Positions where position % 5 == 2 take 28 spans and all others
        // take 36. Positions 0, 1 and 2 fill a row exactly (36 + 36 + 28). Positions 3 and 4 use
        // 72, and position 5 does not fit, so rows alternate between three items and two.
        val gridLayoutManager = GridLayoutManager(subAmountRv.context, 100)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position%5 == 2) {
                    28
                } else {
                    36
                }
            }
        }
        subAmountRv.layoutManager = gridLayoutManager
    }
    /** 弹窗的副金额列表 */
    protected fun List<String>?.xSetViewDialogSubAmount(dialogModel: DialogModel) {
        // A null list hides the dialog's sub-amount RecyclerView; otherwise it is shown with a
        // spacing divider and bound to the strings.
        val rv = dialogModel.findDialogView(R.id.subAmountRv) as RecyclerView
        this?.also {
            rv.visibility = View.VISIBLE
            rv.xAddVDivider(R.drawable.space_h_18dp)
            adapterCreate(
                R.layout.item_picker_tech_ticheng_sub_amount,
                it
            ) {
                onHasItem {
                    setText(R.id.amount, this)
                }
            }.withRecyclerView(rv)
        } ?:run { rv.visibility = View.GONE }

    }
    /**
     * A null label marks the row as a separator line rather than a label/content row.
     */
    protected class DialogDetailItem(val label: String?, val content: String? = null, var imageId: Int? = null, var showCopy: Boolean = false)
    protected fun List<DialogDetailItem>.xSetViewDialogDetail(dialogModel: DialogModel) {
        adapterCreate(
            R.layout.item_picker_tech_ticheng_detail,
            this@xSetViewDialogDetail
        ) {
            onHasItem {
                setText(R.id.label, this.label)
                setText(R.id.content, this.content)
                getView<ImageView>(R.id.icon).apply {
                    setImageResource(this@onHasItem.imageId.orZero())
                    checkGone(this@onHasItem.imageId)
                }
                // The copy button is shown only when showCopy is set and content has non-blank
                // text.
                setGone(R.id.copy, !(this.showCopy && this.content?.isNotBlank() == true))
                getView<View>(R.id.copy).onClick {
                    this@TechTiChengBase.copyString(this@onHasItem.content)
                }
                setGone(R.id.infoContainer, this.label == null)
                // infoContainer and line are toggled opposite to each other, so each row shows
                // exactly one of them.
                setGone(R.id.line, !(this.label == null))
                // Only the last item keeps its bottom padding.
                setGone(R.id.paddingBottom, !isLast())
            }
        }.withRecyclerView(dialogModel.findDialogView(R.id.detailRv) as RecyclerView)

    }
    // MARK: - 广播 业务图标
    /** 广播 业务图标 类型 */
    protected fun ImageView.xSetBusiIconItemType(itemType: Int?) {
        // Types 1, 2 and 3 map to their own icons, and 4 and 5 share one. A null or other value
        // gives -1, which checkGone hides.
        val resId = when {
            itemType == 1 -> R.mipmap.icon_zhuxiang_1
            itemType == 2 -> R.mipmap.icon_fuxiang_1
            itemType == 3 -> R.mipmap.icon_shangpin_1
            itemType in listOf(4, 5) -> R.mipmap.icon_taocan_1
            else -> -1
        }
        setImageResource(resId)
        checkGone(resId)
    }
    /** 广播 业务图标 发卡类型 */
    protected fun ImageView.xSetBusiIconCard(isNewCard: Boolean?) {
        // true and false choose between two icons. Null gives -1, so the view is hidden.
        val resId = when(isNewCard) {
            true -> R.mipmap.icon_kaika_1
            false -> R.mipmap.icon_xucong_1
            null -> -1
        }
        setImageResource(resId)
        checkGone(resId)
    }
    /** 检查gone */
    protected fun ImageView.checkGone(resId: Int?) {
        // The view stays visible only when resId.orZero() is positive, so -1 always hides it.
        if (resId.orZero() > 0) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
