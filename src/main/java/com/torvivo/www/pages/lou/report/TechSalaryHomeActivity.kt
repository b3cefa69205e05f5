/*
 * Shows a salary report for one of two staff groups, chosen by the `PageType` in the
 * `IntentParams` extra, with a date range, a time-channel picker, a post filter, seven summed
 * totals and a sortable per-person list. `onCreate` builds the totals and sort tabs and wires the
 * pickers, then calls `refresh`. `refresh` resets sorting and calls `showData`, which cancels any
 * running request, loads rows from `netClient` for the page type, sorts them, recomputes the
 * totals and rebuilds the list adapter. Sort-tab clicks re-sort the rows already loaded without a
 * new request. The time channel is read from and written back to the shared top-level
 * `statisReportTimeType`, so the choice carries over to other users of that value.
 */
package com.torvivo.www.pages.lou.report

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityTechSalaryHomeBinding
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.strJoinWithDot
import com.torvivo.www.extensions.ui.xAddHDivider
import com.torvivo.www.extensions.xNormalCancel
import com.torvivo.www.net.model.bean.PostModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.statisReportTimeType
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.show
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart

/**
 * The page type decides the title, the department code used to fetch posts, the data source, the
 * row layout, which sort tabs exist, and whether the second total is hidden.
 */
class TechSalaryHomeActivity : BaseActivity(R.layout.activity_tech_salary_home) {

    /**
     * `onCreate` reads this from the "EXTRA_NAME_INTENT_PARAMS" extra, so callers must put it
     * there as a Serializable.
     */
    data class IntentParams(val pageType: PageType) : BaseIntentParams()

    enum class PageType {
        TECH, LOU
    }

    /**
     * The binding is created from the layout passed to `BaseActivity`. The getters below only
     * shorten access to its views.
     */
    private val vb by viewBinding(ActivityTechSalaryHomeBinding::bind)

    private lateinit var intentParams: IntentParams


    private val salaryTime get() = vb.salaryTime
    private val baseBackView get() = vb.baseBackView
    private val baseTitleView get() = vb.baseTitleView
    private val salaryDateTime get() = vb.salaryDateTime
    private val salaryPost get() = vb.salaryPost
    private val sortTab get() = vb.sortTab
    private val timeType get() = vb.timeType
    private val totalAmountRv get() = vb.totalAmountRv
    private val salaryRv get() = vb.salaryRv

    // 工资合计数据，此View下方的几个指标
    private class HeJiData(
        val color: Long,
        val label: String,
        var amount: Double = 0.0,
    )

    /**
     * Holds the same `HeJiData` objects as `totalAmountList`, so changing their amounts and
     * calling notify is enough to redraw.
     */
    private var totalAmountAdapter: BaseQuickAdapter<HeJiData, EasyHolder<HeJiData>>? = null
    /**
     * Sums each amount over all loaded rows into the fixed slots of `totalAmountList`. Example:
     * two rows with Total_TC 100.5 and 200 give slot 0 an amount of 300.5. An empty row list
     * leaves every slot at 0. It needs `totalAmountList`, which `onCreate` initialises before its
     * first `refresh`.
     */
    private fun updateTotalAmount() {
        this.totalAmountList.run {
            // The same objects are reused on every load, so without this reset each refresh would
            // add onto the previous totals.
            forEach { it.amount = 0.0 }
            xinZhiDataList.forEach {
                this[0].amount += it.Total_TC // 合计
                this[1].amount += it.UpClock_TotalTC // 上钟提成合计
                this[2].amount += it.saleTotalTc  // 推销提成合计
                this[3].amount += it.SaleCard_TC  // 售卡提成合计
                this[4].amount += it.Other_TC  // 其他提成合计
                this[5].amount += it.zheQianYeJi  // 折前业绩合计
                this[6].amount += it.zheHouYeJi  // 折后业绩合计
            }
        }
        totalAmountAdapter?.notifyDataSetChanged()
        totalAmountRv.scrollToPosition(0)
    }

    /**
     * The order of the seven entries is fixed by `onCreate`. Indices 0 to 6 must match the slots
     * summed in `updateTotalAmount` and the position-1 hiding done for LOU.
     */
    private lateinit var totalAmountList: List<HeJiData>

    // <editor-fold desc="排序标签">
    private class SortTab(
        var selected: Boolean,
        val label: String,
        var isDesc: Boolean,
        val sortFun: (List<XinZiBean2>, Boolean) -> List<XinZiBean2>
    )

    /**
     * Throws if no tab is selected. Both `refresh` and the tab click keep exactly one tab
     * selected.
     */
    private fun getCurrSortTab() = sortTabs.first { it.selected }

    /**
     * Applies the selected tab's comparator in its current direction and returns a new sorted
     * list; the input list is left unchanged.
     */
    private fun TechSalaryHomeActivity.getXSorted(list: List<XinZiBean2>) = getCurrSortTab().run {
        sortFun(list, isDesc)
    }

    private var sortTabAdapter: BaseQuickAdapter<SortTab, EasyHolder<SortTab>>? = null
    /**
     * Initialised in `onCreate` before the first `refresh`, which reads it through
     * `getCurrSortTab`.
     */
    private lateinit var sortTabs: List<SortTab>
    // </editor-fold>

    private var currentChannel = 1 // 定义查询渠道，1-按结账时间  2-按下单时间
    /**
     * Empty means no post filter. `refresh` then sends null instead of a one-element list.
     */
    private var currentTypePost = ""

    /**
     * The last queried range, kept so a row click can pass it to the detail screen.
     */
    private var sTime = ""
    private var eTime = ""

    /**
     * Sentinel first entry of the post picker. Selections are compared with it by name, not by
     * identity.
     */
    private val MODL_ALL = PostModel().apply { name = "全部岗位" }

    //工资列表
    private var xinZhiDataAdapter: BaseQuickAdapter<XinZiBean2, EasyHolder<XinZiBean2>>? = null
    /**
     * Always replaced with a new sorted list rather than mutated, and reassigned on every load and
     * every sort click.
     */
    private var xinZhiDataList: List<XinZiBean2> = emptyList()

    /**
     * Cancelled at the start of each `showData`, so a slower older response cannot overwrite the
     * rows of a newer query.
     */
    private var netRequestJob: Job? = null

    /**
     * Initialisation order matters: `intentParams`, `totalAmountList` and `sortTabs` must be set
     * before the final `refresh`, because `showData` and `updateTotalAmount` read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // <editor-fold desc="意图入参" >
        val intentParams = if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed overload is used. Below it, the `as?` cast yields null when
            // the extra is missing or of another type.
            intent.getSerializableExtra("EXTRA_NAME_INTENT_PARAMS", IntentParams::class.java)
        } else {
            intent.getSerializableExtra("EXTRA_NAME_INTENT_PARAMS") as? IntentParams
        }
        Log.d("IntentParams", "${javaClass.simpleName} $intentParams")
        // Throws if the extra was missing or of the wrong type, so the screen cannot open without
        // params.
        this.intentParams = intentParams!!
        // </editor-fold>

        val pageType = intentParams.pageType

        // <editor-fold desc="标题" >
        this.baseTitleView.text = when (pageType) {
            PageType.TECH -> {
                "技师薪资"
            }

            PageType.LOU -> {
                "楼面薪资"
            }
        }
        // </editor-fold>

        // <editor-fold desc="返回" >
        this.baseBackView.onClick { onBackPressed() }

        // </editor-fold>

        // <editor-fold desc="选择时间" >
        salaryDateTime.onDateTimeRange = { _, _, _ -> refresh() }
        // </editor-fold>

        // <editor-fold desc="渠道" >
        currentChannel = statisReportTimeType
        // Channel 1 is checkout time and channel 2 is order time. Any value other than 1 is
        // labelled as order time.
        timeType.text = if (currentChannel == 1) "结账时间" else "下单时间"
        timeType.onClick {
            // The picker shows both labels, with the current text as the preselected entry, and
            // maps the chosen label back to a channel number.
            this@TechSalaryHomeActivity.pickerList(
                "选择", listOf("结账时间", "下单时间"), timeType.text.toString(),
                null,
                { it },
                {
                    currentChannel = if (it == "结账时间") 1 else 2
                    // Written back because `refresh` passes `statisReportTimeType`, not
                    // `currentChannel`, to the query.
                    statisReportTimeType = currentChannel
                    timeType.text = it
                    refresh()
                }
            )
        }
        // </editor-fold>

        // <editor-fold desc="岗位" >
        var selectedPost = MODL_ALL
        // Posts are requested with department code 2 for TECH and 1 for LOU. The post click
        // handler is only wired inside the `sub` block, so posts cannot be picked until that block
        // runs.
        netClient.run {
            postListByDept(
                when (pageType) {
                    PageType.TECH -> 2
                    PageType.LOU -> 1
                }
            )
        }.sub {
            salaryPost.text = selectedPost.name
            salaryPost.onClick {
                this@TechSalaryHomeActivity.pickerList(
                    "岗位",
                    listOf(MODL_ALL) + (this@sub.retData ?: emptyList()),
                    selectedPost,
                    null,
                    { it.name.getOe1() },
                    {
                        // Captured in the closure so the next picker opens with this post
                        // preselected.
                        selectedPost = it
                        salaryPost.text = it.name
                        // A real post contributes its id as the filter; `!!` throws if that post
                        // has a null id.
                        currentTypePost = if (MODL_ALL.name == it.name) "" else it.id!!
                        salaryPost.text = if (MODL_ALL.name == it.name) {
                            "全部岗位"
                        } else {
                            "%s".format(it.name)
                        }
                        refresh()
                    }
                )
            }
        }
        // </editor-fold>

        // <editor-fold desc="总薪资" >
        totalAmountList = buildList {
            // Colours are ARGB longs; `toInt` keeps the low 32 bits as the colour int used for the
            // tint.
            add(HeJiData(0xFFFB760CL, "薪资合计"))
            add(HeJiData(0xFF3997DFL, "上钟提成合计"))
            add(HeJiData(0xFF13B880L, "推销提成合计"))
            add(HeJiData(0xFFF98080L, "售卡业绩合计"))
            add(HeJiData(0xFF785EDFL, "其他提成合计"))
            add(HeJiData(0xFF92AA08L, "折前业绩合计"))
            add(HeJiData(0xFFFF3B3BL, "折后业绩合计"))
        }

        // Binds each total with its colour tint, label and formatted amount.
        totalAmountAdapter = adapterCreate(R.layout.item_tech_salary_total, totalAmountList) {
            onHasItem {
                getView<View>(R.id.bg).backgroundTintList = ColorStateList.valueOf(color.toInt())
                setText(R.id.label, label)
                setText(R.id.amount, "￥${getAmountStr(amount)}")

                // Only the first and last cards get edge spacers, padding the ends of the
                // horizontal strip.
                getView<View>(R.id.margin_left).visibility = if (isFirst) View.VISIBLE else View.GONE
                getView<View>(R.id.margin_right).visibility = if (isLast) View.VISIBLE else View.GONE

                // The check uses the adapter position, so it relies on "上钟提成合计" staying at index 1
                // of `totalAmountList`.
                if (pageType == PageType.LOU) { // 楼面没有上钟提成，隐藏上钟提成这一项
                    val position = absoluteAdapterPosition // 获取当前位置
                    if (position == 1) { // 隐藏第二个布局，即上钟提成合计
                        itemView.visibility = View.GONE
                        // 宽高置0，使隐藏的View不占位
                        val params = itemView.layoutParams
                        params.height = 0
                        params.width = 0
                        itemView.layoutParams = params
                    } else { // 复用的布局恢复显示和布局中的宽高
                        itemView.visibility = View.VISIBLE
                        val params = itemView.layoutParams
                        // Holders are recycled, so a holder that showed the hidden item must have
                        // its size and visibility restored.
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        itemView.layoutParams = params
                    }
                }
            }
        }.withRecyclerView(totalAmountRv)
        // </editor-fold>

        // <editor-fold desc="排序Tab">
        sortTabs = listOf(
            SortTab(true, "实发", true) { list, isDesc ->
                list.sortedWith(
                    compareBy( //带上工号，编号一样一起展示
                        { if (isDesc) -it.Total_TC else it.Total_TC },
                        { it.PersonCode }
                    )
                )
            },
            // 只有技师显示上钟排序
        *if (pageType == PageType.TECH) arrayOf(
        SortTab(false, "上钟", true) { list, isDesc ->
            list.sortedWith(
                compareBy( //带上工号，编号一样一起展示
                    { if (isDesc) - it.UpClock_TotalTC else it.UpClock_TotalTC },
                    { it.PersonCode }
                )
            )
        }) else arrayOf(),
        SortTab(false, "推销", true) { list, isDesc ->
            list.sortedWith(
                compareBy( //带上工号，编号一样一起展示
                    { if (isDesc) - it.saleTotalTc else it.saleTotalTc },
                    { it.PersonCode }
                )
            )
        },
        SortTab(false, "售卡", true) { list, isDesc ->
            list.sortedWith(
                compareBy( //带上工号，编号一样一起展示
                    { if (isDesc) - it.SaleCard_TC else it.SaleCard_TC },
                    { it.PersonCode }
                )
            )
        },
        SortTab(false, "其他", true) { list, isDesc ->
            list.sortedWith(
                compareBy( //带上工号，编号一样一起展示
                    { if (isDesc) - it.Other_TC else it.Other_TC },
                    { it.PersonCode }
                )
            )
        }
        )

        // One column per tab: five for TECH and four for LOU, since the "上钟" tab is only added for
        // TECH.
        sortTab.layoutManager = GridLayoutManager(me, sortTabs.size)
        sortTabAdapter = adapterCreate(R.layout.item_tech_salary_sort_tab, sortTabs) {
            onHasItem {
                setText(R.id.label, label)
                setTextColorRes(
                    R.id.label,
                    if (selected) R.color.color_primary else R.color.color_title
                )

                // A selected tab shows a down arrow when descending and an up arrow when
                // ascending. Unselected tabs show a neutral arrow.
                setImageResource(R.id.icon, when {
                    selected && isDesc -> R.mipmap.icon_arrow_updown_down
                    selected && isDesc.not() -> R.mipmap.icon_arrow_updown_up
                    else -> R.mipmap.icon_arrow_updown_off
                })
            }
            // Clicking the selected tab flips its direction. Clicking another tab moves the
            // selection to it and starts it descending. The loaded rows are then re-sorted locally
            // without a new request.
            onItemClick {
                val currSortTab = getCurrSortTab()
                val nowSortTab = item

                // Tabs are matched by label, so labels must be unique within `sortTabs`.
                if (currSortTab.label == nowSortTab.label) {
                    nowSortTab.isDesc = !nowSortTab.isDesc
                } else {
                    currSortTab.selected = false
                    nowSortTab.selected = true
                    nowSortTab.isDesc = true
                }
                adapter.notifyDataSetChanged()

                xinZhiDataList = getXSorted(xinZhiDataList)
                // The adapter gets a mutable copy, so it never shares the list held in
                // `xinZhiDataList`.
                xinZhiDataAdapter?.setNewInstance(xinZhiDataList.toMutableList())
                // Scrolls back to the top so the new first entry of the re-sorted list is visible.
                salaryRv.scrollToPosition(0)
            }
        }.withRecyclerView(sortTab)
        // </editor-fold>

        // <editor-fold desc="工资列表" >
        salaryRv.xAddHDivider(R.drawable.space_v_18dp)
        // </editor-fold>

        refresh()
    }

    /**
     * Reload and swipe-to-refresh both rerun the whole query with the current filters.
     */
    override fun onLoadingViewReload() {
        refresh()
    }

    override fun onSwipeRefresh() {
        refresh()
    }

    /**
     * Every new query restarts with the first tab ("实发") selected and descending, so `showData`
     * sorts new rows that way. Example: with post id "7" selected, the query receives listOf("7");
     * with all posts selected it receives null.
     */
    private fun refresh() {
        sortTabAdapter?.run {
            data.forEachIndexed { i, it ->
                it.selected = i == 0
                it.isDesc = true
            }
            notifyDataSetChanged()
        }

        showData(
            salaryDateTime.fromDateTime,
            salaryDateTime.toDateTime,
            statisReportTimeType,
            if (currentTypePost.isEmpty()) null else {
                arrayListOf(currentTypePost)
            }
        )
    }

    /**
     * `from` and `to` come from the date picker, `typeTime` is the channel (1 or 2), and `jsPosts`
     * is the post filter, where null means all posts.
     */
    private fun showData(from: String, to: String, typeTime: Int, jsPosts: List<String>?) {
        netRequestJob?.xNormalCancel()

        sTime = from
        eTime = to
        salaryTime.text = getReportQueryTimeStr(sTime, eTime)

        val pageType = intentParams.pageType
        // TECH rows come from `techSalary2` and LOU rows from `getManagerSalary`. Both take the
        // same arguments.
        val loadDataFlow = when (pageType) {
            PageType.TECH -> {
                netClient.techSalary2(from, to, typeTime, jsPosts)
            }

            PageType.LOU -> {
                netClient.run { getManagerSalary(from, to, typeTime, jsPosts) }
            }
        }

        // On start the loading view is shown and the swipe indicator closed. The completion
        // callback restores the loading and swipe state only when `fail` is false.
        netRequestJob = xLaunch(loadDataFlow.onStart {
            loadingViewLoad()
            swipeRefreshClose()
        }, { fin, fail, e ->
            if (fail.not()) {
                loadingViewFailOrClose(fin)
                swipeRefreshResume()
            }
        }) {
            // A null result becomes an empty list, which shows the empty layout and zeroes every
            // total.
            xinZhiDataList = RetData?.let { getXSorted(it) } ?: emptyList()

            // Totals are summed from the same rows the list shows, so both always describe the
            // same query.
            updateTotalAmount()

            // A new adapter is built and attached on every load, with a row layout chosen by page
            // type and an empty-state layout.
            xinZhiDataAdapter = adapterCreate(
                when (pageType) {
                    PageType.TECH -> R.layout.item_rank_xinzi_new
                    PageType.LOU -> R.layout.item_rank_xinzi_lou
                }, xinZhiDataList, R.layout.empty_data_img
            ) {
                onHasItem {
                    // The name line joins code, name and post, and the post also appears
                    // separately in `tv_type`.
                    setText(
                        R.id.tv_name,
                        strJoinWithDot(PersonCode, PersonName, PostName)
                    )
                    setText(R.id.tv_type, PostName)
                    when (pageType) {
                        PageType.TECH -> {
                            // The flag overload of `Html.fromHtml` needs API 24 or higher. It
                            // renders the net pay in red after non-breaking spaces.
                            setText(
                                R.id.tv_total, Html.fromHtml(
                                    "实发工资&nbsp;&nbsp;&nbsp;<font color=\"#FF0000\">" + getAmountStr(
                                        Total_TC
                                    ) + "元</font>", 0
                                )
                            )
                            setText(
                                R.id.tv_right_1,
                                "上钟提成   ${getAmountStr(UpClock_TotalTC)}元"
                            )
                            setText(
                                R.id.tv_right_2,
                                "推销提成   ${getAmountStr(saleTotalTc)}元"
                            )
                            setText(
                                R.id.tv_right_3,
                                "售卡提成   ${getAmountStr(SaleCard_TC)}元"
                            )
                            setText(
                                R.id.tv_right_4,
                                "其他提成   ${getAmountStr(Other_TC)}元"
                            )
                            setText(R.id.tv_all, UpClock_Total.show)
                            setText(R.id.tv_zu, UpClock_Total_Primary.show)
                            setText(R.id.tv_fu, UpClock_Total_Additional.show)
                            setText(R.id.tv_jiaban, UpClock_AddClass_Total.show)
                            // The overtime count is shown only when it is above zero.
                            setVisible(
                                R.id.tv_jiaban,
                                UpClock_AddClass_Total > 0
                            )
                            setText(R.id.tv_1_1, UpClock_Primary_Wheel.show)
                            setText(R.id.tv_1_2, UpClock_Primary_Point.show)
                            setText(R.id.tv_1_3, UpClock_Primary_Add.show)
                            setText(R.id.tv_1_4, UpClock_Primary_Call.show)
                            setText(R.id.tv_1_5, UpClock_Primary_Buy.show)
                            setText(R.id.tv_2_1, UpClock_Additional_Wheel.show)
                            setText(R.id.tv_2_2, UpClock_Additional_Point.show)
                            setText(R.id.tv_2_3, UpClock_Additional_Add.show)
                            setText(R.id.tv_2_4, UpClock_Additional_Call.show)
                            setText(R.id.tv_2_5, UpClock_Additional_Buy.show)
                            setText(R.id.tv_zheqian_yeji,"折前业绩   ${getAmountStr(zheQianYeJi)}元")
                            setText(R.id.tv_zhehou_yeji,"折后业绩   ${getAmountStr(zheHouYeJi)}元")
                        }

                        PageType.LOU -> {
                            //<editor-fold desc="楼面">
                            val infoList = buildList<CharSequence> {
                                add("推销提成   ${getAmountStr(saleTotalTc)}元")
                                add(Html.fromHtml(
                                    "实发工资&nbsp;&nbsp;&nbsp;<font color=\"#FF0000\">" + getAmountStr(
                                        Total_TC
                                    ) + "元</font>", 0
                                ))
                                add("售卡提成   ${getAmountStr(SaleCard_TC)}元")
                                add("折前业绩   ${getAmountStr(zheQianYeJi)}元")
                                add("其他提成   ${getAmountStr(Other_TC)}元")
                                add("折后业绩   ${getAmountStr(zheHouYeJi)}元")
                            }

                            // A nested adapter is created on every bind for the row's inner list.
                            adapterCreate(R.layout.item_performance_home_ticheng_info, infoList) {
                                onHasItem {
                                    setText(R.id.label, this)
                                }
                            }.withRecyclerView(getView<RecyclerView>(R.id.tiChengInfoRv))

                            // Hides the divider under the last row.
                            setGone(R.id.line, isLast)
                            //</editor-fold>
                        }
                    }
                }

                // The detail screen receives the page-type variant, the channel, the tapped row,
                // the queried range and the person id, so it can show the same period and channel.
                onItemClick {
                    val intent = Intent(me, TechSalaryDetailActivity::class.java)
                    intent.putExtra("pageViewType", when (pageType) {
                        PageType.TECH -> TechSalaryDetailActivity.PageType.JISHIXINZHI
                        PageType.LOU -> TechSalaryDetailActivity.PageType.LOUXINZHI
                    })
                    intent.putExtra("currentChannel", currentChannel)
                    intent.putExtra("xin", item as Serializable)
                    intent.putExtra("sTime", sTime)
                    intent.putExtra("eTime", eTime)
                    intent.putExtra("pId", item.PersonId)
                    startActivity(intent)
                }
            }.withRecyclerView(salaryRv)
        }
    }
}
