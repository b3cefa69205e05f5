/*
 * Shows the user's commission and performance figures for the range picked in a date-time bar, as
 * a summary header above a list of days. loadData runs two network flows together and waits for
 * both. It sends the user's own summary record to refreshTotalView and the daily rows to
 * refreshDaysView. A reload starts on first view creation, on pull to refresh, on the loading
 * view's retry, when the bar's range changes and when the time type changes. headView and
 * daysAdapter are built once per view and then reused; refreshTotalView must run before
 * refreshDaysView first builds its adapter, because that step adds headView as the list header.
 * Technician users (pageViewType 1) see clock-related figures that other users do not.
 */
package com.torvivo.www.pages

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.torvivo.www.AppEvents
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentPerformanceHomeBinding
import com.torvivo.www.domain.bizIsShowUnsettleTC
import com.torvivo.www.extensions.xCheckSuccess
import com.torvivo.www.extensions.xNormalCancel
import com.torvivo.www.extensions.xNullElse
import com.torvivo.www.extensions.zipTwo
import com.torvivo.www.extensions.ui.LoadingView
import com.torvivo.www.extensions.ui.initLoadingView
import com.torvivo.www.extensions.ui.xCloseProgress
import com.torvivo.www.extensions.ui.xResumeProgress
import com.torvivo.www.net.model.bean.DailyTcsModel
import com.torvivo.www.net.model.user
import com.torvivo.www.pages.lou.report.TechSalaryDetailActivity
import com.torvivo.www.pages.lou.report.TechTiChengBase
import com.torvivo.www.pages.lou.report.TechTiChengClockActivity
import com.torvivo.www.pages.lou.report.TechTiChengSaleCardActivity
import com.torvivo.www.pages.lou.report.TechTiChengSellActivity
import com.torvivo.www.pages.lou.report.XinZiBean2
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.pages.lou.report.getReportQueryTimeStr
import com.torvivo.www.pages.lou.report.xCreateCountList
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.fragment.clientPerformanceTimeType
import com.torvivo.www.ui.view.DateTimeRangeView
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

//业绩查询
class PerformanceHomeFragment : BaseFragment(R.layout.fragment_performance_home) {

    private val vb: FragmentPerformanceHomeBinding by viewBinding(
        FragmentPerformanceHomeBinding::bind
    )
    private val swipe_refresh: SwipeRefreshLayout get() = vb.swipeRefresh
    private val listRv: RecyclerView get() = vb.listRv
    private val achievement_time_range: TextView get() = vb.achievementTimeRange
    private val datetime_tab_bar: DateTimeRangeView get() = vb.datetimeTabBar

    private lateinit var loadingView: LoadingView

    /**
     * Header view reused across reloads. refreshTotalView inflates and fills it, and
     * refreshDaysView adds it as the list header only when it first creates the adapter.
     * onViewCreated resets it to null.
     */
    private var headView: View? = null
    /**
     * Created on the first successful load for each view; later loads only replace its data.
     */
    var daysAdapter: BaseQuickAdapter<DailyTcsModel, EasyHolder<DailyTcsModel>>? = null

    /**
     * Job for the current paired request. loadData cancels it before starting another, so only the
     * newest result reaches the views.
     */
    private var netRequestJob: Job? = null
    /**
     * Time type used by the latest loadData, or null before the first load. The time-type change
     * handler compares against it so that an unchanged value does not reload.
     */
    var timeType: Int? = null

    /**
     * Parses each day's mDate and formats the end time in the day-click handler, so both must use
     * this exact pattern.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)

    /**
    1：技师用户
    2：非技师用户
     */
    private var pageViewType = 1
    /**
     * True only for technician users. It is derived from pageViewType in onViewCreated and decides
     * which clock entries, cards, list columns and count rows appear.
     */
    var isYeJiPage = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared because the fragment can outlive its view. A new view needs a newly inflated
        // header and a new adapter bound to the new RecyclerView. Otherwise refreshDaysView would
        // only swap data on an adapter tied to the old view.
        headView = null
        daysAdapter = null

        // Non-technicians switch to type 2 before anything is rendered, so every later branch sees
        // the final type.
        if (!user.isTech) pageViewType = 2
        isYeJiPage = pageViewType == 1

        if (isYeJiPage) {
            // Only the technician page pads the date bar below the status bar.
            view.findViewById<View>(R.id.datetime_tab_bar).let { v ->
                ViewCompat.setOnApplyWindowInsetsListener(v) { vv, windowInsets ->
                    vv.setPadding(
                        vv.paddingLeft,
                        vv.paddingTop + windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                        vv.paddingRight,
                        vv.paddingBottom,
                    )
                    // The listener removes itself after its first run, so the status bar height is
                    // added to the top padding only once. Without this, every later inset pass
                    // would add the height again and push the bar further down.
                    ViewCompat.setOnApplyWindowInsetsListener(v, null)
                    WindowInsetsCompat.CONSUMED
                }
            }
        }

        // The loading view's retry action reruns the whole query, not just one of the two
        // requests.
        loadingView = view.initLoadingView { loadData() }

        swipe_refresh.setOnRefreshListener { loadData() }

        // Any new range reloads. loadData reads the range back from the bar, so the callback's
        // arguments are not needed.
        datetime_tab_bar.onDateTimeRange = { _, _, _ ->
            loadData()
        }

        loadData()

        with(AppEvents) {
            // Collected in the view lifecycle scope, so it stops with the view. For example, if
            // the last load used 1, a new value of 1 does nothing and a new value of 2 reloads.
            yeJiChaXunTimeTypeChangeEvents.xOnEvent(viewLifecycleOwner.lifecycleScope) {
                val newTimeType = me.clientPerformanceTimeType
                if (timeType == null || timeType != newTimeType) loadData()
            }
        }

    }

    private fun loadData() {
        // Cancelled as a normal cancel, so the old request's onFinish leaves the loading view and
        // refresh indicator alone and the new request controls them.
        netRequestJob?.xNormalCancel()

        val fromDateTime = datetime_tab_bar.fromDateTime
        val toDateTime = datetime_tab_bar.toDateTime
        // Also stored in the field, which the time-type change handler reads to decide whether to
        // reload.
        val timeType = me.clientPerformanceTimeType.also { this.timeType = it }

        achievement_time_range.text = getReportQueryTimeStr(fromDateTime, toDateTime, timeType)

        // Empty string when the user has no id. The same value is sent with the first request and
        // used to pick the user's own record from its result.
        val pId = user.id ?: ""
        // Only this flow goes through xCheckSuccess. The second flow's result is used as it
        // arrives.
        val flow1 = netClient.techSalarySingle(
            fromDateTime,
            toDateTime,
            timeType,
            pId
        ).xCheckSuccess()
        val flow2 = netClient.getSingleTechSalary(
            fromDateTime,
            toDateTime,
            timeType,
        )

        // zipTwo pairs the two results, so onSuccess runs only after both have emitted, and the
        // upstream work runs on IO. On success, the summary is the RetData entry whose PersonId
        // equals pId. For a null or empty list, or no match, it falls back to a XinZiBean2 parsed
        // from an empty JSON object. refreshTotalView runs before refreshDaysView so headView
        // exists when the days adapter is first built. The scroll to the top is posted so it runs
        // after the new rows are laid out.
        netRequestJob = zipTwo(flow1, flow2)
            .flowOn(Dispatchers.IO)
            .onStart {
                loadingView.load()
                // The pull indicator is closed while the loading view shows progress; onFinish
                // restores it.
                swipe_refresh.xCloseProgress()
            }
            .xLaunch(
                onFinish = { isError, isNormalCancel, throwable ->
                    if (!isNormalCancel) {
                        // Runs for success and failure, but not for a request replaced by a newer
                        // loadData. isError decides whether the loading view shows a failure or
                        // closes.
                        loadingView.failOrClose(isError)
                        swipe_refresh.xResumeProgress()
                    }
                },
                onSuccess = {
                    val (listModel, singleModel) = it

                    val total: XinZiBean2? = listModel.RetData
                        ?.takeIf { data -> data.isNotEmpty() }
                        ?.firstOrNull { item -> item.PersonId == pId }
                        ?: GSON.fromJson<XinZiBean2>("{}", object : TypeToken<XinZiBean2>() {}.type)
                        ?: GSON.fromJson<XinZiBean2>("{}", object : TypeToken<XinZiBean2>() {}.type)

                    if (total != null) refreshTotalView(total, timeType)
                    refreshDaysView(singleModel.mDailyTcs ?: emptyList())

                    listRv.post { listRv.scrollToPosition(0) }
                }
            )
    }

    private fun refreshTotalView(total: XinZiBean2, timeType: Int) {
        // The total row shows only for time type 1; any other value hides lvTotalTC.
        val showTotal = timeType == 1

        // The header is inflated once per view and reused on every reload. attachToRoot is false
        // because refreshDaysView adds it to the list as an adapter header.
        if (headView == null) {
            headView = layoutInflater.inflate(
                R.layout.fragment_performance_home_head_view,
                listRv,
                false
            )
        }

        headView?.let {

            // Exactly one of the two commission containers is visible, depending on the user type.
            if (pageViewType == 1) {
                it.findViewById<View>(R.id.tiChengContainerForTech).visibility = View.VISIBLE
                it.findViewById<View>(R.id.tiChengContainerForMine).visibility = View.GONE
            } else {
                it.findViewById<View>(R.id.tiChengContainerForTech).visibility = View.GONE
                it.findViewById<View>(R.id.tiChengContainerForMine).visibility = View.VISIBLE
            }

            // The unsettled-commission line depends on a setting, not on the amount, so it can be
            // hidden even when the amount is not zero.
            it.findViewById<View>(R.id.weiJieZhangTCLayout)
                .isVisible = me.bizIsShowUnsettleTC

            it.findViewById<TextView>(R.id.salaryTotal).text =
                total.Total_TC.getAmountStr().toString()
            it.findViewById<TextView>(R.id.yiJieZhangTC).text =
                "${total.Settled_TC.getAmountStr()}元"
            it.findViewById<TextView>(R.id.weiJieZhangTC).text =
                "${total.Unsettled_TC.getAmountStr()}元"

            it.findViewById<View>(R.id.lvTotalTC).isVisible = showTotal


            if (pageViewType == 1) {
                //上钟提成 推销提成
                it.findViewById<TextView>(R.id.tv_right_1).text =
                    "上钟提成   ${total.UpClock_TotalTC.getAmountStr()}元"
                it.findViewById<TextView>(R.id.tv_right_2).text =
                    "推销提成   ${total.saleTotalTc.getAmountStr()}元"
                it.findViewById<TextView>(R.id.tv_right_3).text =
                    "售卡提成   ${total.SaleCard_TC.getAmountStr()}元"
                it.findViewById<TextView>(R.id.tv_right_4).text =
                    "其他提成   ${total.Other_TC.getAmountStr()}元"

                it.findViewById<TextView>(R.id.tv_all).text = total.UpClock_Total.getShow()            //上钟总次数
                it.findViewById<TextView>(R.id.tv_zu).text = total.UpClock_Total_Primary.getShow()      //主上钟次数
                it.findViewById<TextView>(R.id.tv_fu).text = total.UpClock_Total_Additional.getShow()   //副上钟次数

                it.findViewById<TextView>(R.id.tv_jiaban).apply {                                       //加班次数
                    text = total.UpClock_AddClass_Total.getShow()
                    // INVISIBLE rather than GONE, so the overtime count keeps its space in the
                    // layout. For example, 0.0 hides it and 1.0 shows it.
                    visibility = if (total.UpClock_AddClass_Total > 0.0) View.VISIBLE else View.INVISIBLE
                }

                it.findViewById<TextView>(R.id.tv_1_1).text = total.UpClock_Primary_Wheel.getShow()      //主项目转钟数
                it.findViewById<TextView>(R.id.tv_1_2).text = total.UpClock_Primary_Point.getShow()      //主项目点钟数
                it.findViewById<TextView>(R.id.tv_1_3).text = total.UpClock_Primary_Add.getShow()        //主项目加钟数
                it.findViewById<TextView>(R.id.tv_1_4).text = total.UpClock_Primary_Call.getShow()       //主项目传钟数
                it.findViewById<TextView>(R.id.tv_1_5).text = total.UpClock_Primary_Buy.getShow()        //主项目槽钟数

                it.findViewById<TextView>(R.id.tv_2_1).text = total.UpClock_Additional_Wheel.getShow()   //副项目转钟数
                it.findViewById<TextView>(R.id.tv_2_2).text = total.UpClock_Additional_Point.getShow()   //副项目点钟数
                it.findViewById<TextView>(R.id.tv_2_3).text = total.UpClock_Additional_Add.getShow()     //副项目加钟数
                it.findViewById<TextView>(R.id.tv_2_4).text = total.UpClock_Additional_Call.getShow()    //副项目传钟数
                it.findViewById<TextView>(R.id.tv_2_5).text = total.UpClock_Additional_Buy.getShow()     //副项目槽钟数
                it.findViewById<TextView>(R.id.tv_zheqian_yeji).text =
                    "${total.zheQianYeJi.getAmountStr()}元"
                it.findViewById<TextView>(R.id.tv_zhehou_yeji).text =
                    "${total.zheHouYeJi.getAmountStr()}元"
            } else {
                //推销提成  售卡提成
                val sellItems = ArrayList<String>()
                // Non-technicians get these five lines as a list in tiChengInfoRv instead of the
                // fixed tv_right fields.
                sellItems.add("推销提成   ${total.saleTotalTc.getAmountStr()}元")
                sellItems.add("折前业绩   ${total.zheQianYeJi.getAmountStr()}元")
                sellItems.add("售卡提成   ${total.SaleCard_TC.getAmountStr()}元")
                sellItems.add("折后业绩   ${total.zheHouYeJi.getAmountStr()}元")
                sellItems.add("其他提成   ${total.Other_TC.getAmountStr()}元")

                val sellAdapter =
                    adapterCreate<String>(R.layout.item_performance_home_ticheng_info, sellItems) {
                        onHasItem {
                            setText(R.id.label, this)
                        }
                    }
                // A new adapter is created and bound on every refresh, even though the header view
                // itself is reused.
                sellAdapter.withRecyclerView(it.findViewById<RecyclerView>(R.id.tiChengInfoRv))
            }

            //次数
            val countList = total.xCreateCountList()
            // Each pair from xCreateCountList fills one row, with first as the label and second as
            // the count.
            val countAdapter = adapterCreate<Pair<String, String>>(
                R.layout.item_tech_salary_detail_count_dark,
                countList
            ) {
                onHasItem {
                    setText(R.id.label, first)
                    setText(R.id.count, second)
                }
            }
            countAdapter.withRecyclerView(it.findViewById<RecyclerView>(R.id.countRv))

            // Range and time type are read again when the header is rebuilt. The card click
            // handlers below capture these values, so a card opens details for the range that was
            // current at the last refresh.
            val fromDateTime = datetime_tab_bar.fromDateTime
            val toDateTime = datetime_tab_bar.toDateTime
            val timeType = me.clientPerformanceTimeType

            //提成明细
            val datas = ArrayList<TiChengViewData>()
            // The clock card appears only for technicians, so technicians get four cards and other
            // users three.
            if (isYeJiPage) {
                datas.add(TiChengViewData(
                    bgId = R.drawable.bg_ticheng_total_shangzhong,
                    imgId = R.mipmap.bg_icon_ticheng_shangzhong,
                    label = "上钟提成",
                    amounts = buildList {
                        add("折前业绩：￥${total.UpClock_Consume.getAmountStr()}")
                        add("折后业绩：￥${total.UpClock_RealPay.getAmountStr()}")
                        add("基本提成：￥${total.UpClock_BaseTC.getAmountStr()}")
                        add("加钟阶梯：￥${total.AddWorkReward.getAmountStr()}")
                        add("加班提成：￥${total.UpClock_AddClassTC.getAmountStr()}")
                        add("级别奖励：￥${total.UpClock_LevelReward.getAmountStr()}")
                        add("提成合计：￥${total.UpClock_TotalTC.getAmountStr()}")
                    }
                ) {
                    // Each card's click builds the same IntentParams (user id or empty string,
                    // range, time type and the whole total) under one extra key. Only the target
                    // activity differs between cards.
                    val params = TechTiChengBase.IntentParams(
                        user.id ?: "",
                        fromDateTime,
                        toDateTime,
                        timeType,
                        total
                    )
                    val intent = Intent()
                    intent.setClass(me, TechTiChengClockActivity::class.java)
                    intent.putExtra("EXTRA_NAME_INTENT_PARAMS", params)
                    jump(intent)
                })
            }
            datas.add(TiChengViewData(
                bgId = R.drawable.bg_ticheng_total_tuixiao,
                imgId = R.mipmap.bg_icon_ticheng_sale_item,
                label = "推销提成",
                amounts = buildList {
                    add("折前业绩：￥${total.saleZheQianYeJi.getAmountStr()}")
                    add("折后业绩：￥${total.saleZheHouYeJi.getAmountStr()}")
                    add("项目提成：￥${total.SaleService_TC.getAmountStr()}")
                    add("商品提成：￥${total.SaleItem_TC.getAmountStr()}")
                    add("套餐提成：￥${total.SaleMealSet_TC.getAmountStr()}")
                    add("提成合计：￥${total.saleTotalTc.getAmountStr()}")
                }
            ) {
                val params = TechTiChengBase.IntentParams(
                    user.id ?: "",
                    fromDateTime,
                    toDateTime,
                    timeType,
                    total
                )
                val intent = Intent()
                intent.setClass(me, TechTiChengSellActivity::class.java)
                intent.putExtra("EXTRA_NAME_INTENT_PARAMS", params)
                jump(intent)
            })
            datas.add(TiChengViewData(
                bgId = R.drawable.bg_ticheng_total_shouka,
                imgId = R.mipmap.bg_icon_ticheng_sale_card,
                label = "售卡提成",
                amounts = buildList {
                    // Each sale-card amount passes through xNullElse with a second, differently
                    // spelled field of total before it is formatted.
                    add("开卡业绩：￥${total.SaleCard_NewCard_Consume.xNullElse(total.SaleCard_NewCardConsume).getAmountStr()}")
                    add("续充业绩：￥${total.SaleCard_Recharge_Consume.xNullElse(total.SaleCard_RechargeConsume).getAmountStr()}")
                    add("开卡提成：￥${total.SaleCard_NewCard_TC.xNullElse(total.SaleCard_NewCardTC).getAmountStr()}")
                    add("续充提成：￥${total.SaleCard_Recharge_TC.xNullElse(total.SaleCard_RechargeTC).getAmountStr()}")
                    add("提成合计：￥${total.SaleCard_TC.getAmountStr()}")
                }
            ) {
                val params = TechTiChengBase.IntentParams(
                    user.id ?: "",
                    fromDateTime,
                    toDateTime,
                    timeType,
                    total
                )
                val intent = Intent()
                intent.setClass(me, TechTiChengSaleCardActivity::class.java)
                intent.putExtra("EXTRA_NAME_INTENT_PARAMS", params)
                jump(intent)
            })
            // Shown to all users. Its click action is empty, so tapping this card opens nothing.
            datas.add(TiChengViewData(
                bgId = R.drawable.bg_ticheng_total_other,
                imgId = R.mipmap.bg_icon_ticheng_other,
                label = "其他提成",
                amounts = buildList {
                    // Both reward rows appear only for technicians, so other users see seven lines
                    // on this card instead of nine.
                    if (isYeJiPage)
                        add("总钟奖励：￥${total.Other_TotalReward.getAmountStr()}")
                    if (isYeJiPage)
                        add("点钟奖励：￥${total.Other_PointReward.getAmountStr()}")
                    add("订房提成：￥${total.Room_Reservation_Awrad.getAmountStr()}")
                    add("酒水提成：￥${total.Other_Share.getAmountStr()}")
                    // Applies abs and then prints a leading minus sign, so the fine always reads
                    // as a deduction. A stored -30 and a stored 30 both show as a minus sign
                    // followed by the formatted 30.
                    add("售卡罚款：-￥${abs(total.Other_Punish).getAmountStr()}")
                    add("清房提成：￥${total.Other_Clean.getAmountStr()}")
                    add("员工奖励：￥${total.OtherExpend.getAmountStr()}")
                    add("员工罚款：-￥${abs(total.OtherEarning).getAmountStr()}")
                    add("提成合计：￥${total.Other_TC.getAmountStr()}")
                }
            ) {
            })

            // Each card row builds its own nested adapter on that row's countRv for its amount
            // lines. A row click casts the item back and runs the card's onClick.
            val tiChengAdapter =
                adapterCreate<TiChengViewData>(R.layout.item_performance_home_ticheng_total, datas) {
                    onHasItem {
                        setText(R.id.label, this.label)
                        setImageResource(R.id.bg_img, this.imgId)
                        setBackgroundResource(R.id.container, this.bgId)

                        val amountAdapter = adapterCreate<String>(
                            R.layout.item_performance_home_ticheng_total_amount,
                            this.amounts
                        ) {
                            onHasItem {
                                setText(R.id.label, this)
                            }
                        }
                        // The nested adapter is rebuilt each time a card row is bound, so it
                        // always shows that card's own amounts.
                        amountAdapter.withRecyclerView(getView<RecyclerView>(R.id.countRv))
                    }
                    onItemClick {
                        (item as TiChengViewData).onClick.invoke()
                    }
                }
            tiChengAdapter.withRecyclerView(it.findViewById<RecyclerView>(R.id.tichengRv))
        }
    }

    /**
     * Shows the per-day list. The adapter is created once per view and afterwards only gets its
     * data replaced.
     */
    private fun refreshDaysView(datas: List<DailyTcsModel>) {
        // Once the adapter exists, only its data is replaced, with a mutable copy, and the header
        // already added stays in place. The return skips creating a second adapter.
        daysAdapter?.let {
            it.setNewInstance(datas.toMutableList())
            return
        }

        daysAdapter = adapterCreate<DailyTcsModel>(R.layout.item_performance_home_ticheng_list, datas) {
            onHasItem {
                val item = this
                setText(R.id.time, item.mDate)
                setText(R.id.tiChengTotal, "￥${item.mTc.getAmountStr()}")
                val amountList = buildList {
                    if (isYeJiPage)
                        add("上钟" to "￥${item.mUpClockTc.getAmountStr()}")
                    add("推销" to "￥${item.mSaleItemTc.getAmountStr()}")
                    add("售卡" to "￥${item.mSaleCardTc.getAmountStr()}")
                    add("其他" to "￥${item.mOtherTc.getAmountStr()}")
                }

                getView<RecyclerView>(R.id.subAmountRv).run {
                    // Technicians have four amount entries, giving four columns; other users have
                    // three, giving three. The list never has more than four entries here.
                    val columnCount = if (amountList.size > 3) 4 else amountList.size
                    layoutManager = GridLayoutManager(this@adapterCreate.context, columnCount)
                    adapterCreate(R.layout.item_performance_home_ticheng_list_count, amountList) {
                        onHasItem {
                            setText(R.id.label, first)
                            setText(R.id.amount, second)
                        }
                    }.withRecyclerView(this)
                }

                // Ten count rows for technicians and six for other users. The non-technician rows
                // are the same six in the same order.
                val countList = buildList {
                    if (isYeJiPage)
                        add("项目上钟：" to "${item.mUpClockCount.getShow()}个")
                    if (isYeJiPage)
                        add("加班项目：" to "${item.mAddClassCount.getShow()}个")
                    if (isYeJiPage)
                        add("主项项目：" to "${item.upClock_Primary_Count.getShow()}个")
                    if (isYeJiPage)
                        add("加钟数量：" to "${item.upClock_Add_Count.getShow()}个")
                    add("商品推销：" to "${item.mSaleItemItemCount.getShow()}个")
                    add("项目推销：" to "${item.mSaleItemProjectCount.getShow()}个")
                    add("会员充值：" to "${item.mMemberRechargeCount.getShow()}张")
                    add("套餐推销：" to "${item.saleItem_MealSet_Count.getShow()}个")
                    add("订房数量：" to "${item.roomOrder_Count.getShow()}次")
                    add("会员办卡：" to "${item.mMemberNewCardCount.getShow()}张")
                }
                adapterCreate(R.layout.item_performance_home_ticheng_list_sub_amount, countList) {
                    onHasItem {
                        setText(R.id.label, first)
                        setText(R.id.amount, second)
                    }
                }.withRecyclerView(getView<RecyclerView>(R.id.countRv))
            }
            onItemClick {
                // The day's mDate is used as the start time and must parse with sdf's pattern.
                val fromDateTime = (item as DailyTcsModel).mDate

                // 结束时间为所选日期的下一天
                val calendar = Calendar.getInstance(Locale.CHINESE).apply {
                    // The end is the start plus 24 hours in milliseconds. A start of 00:00:00
                    // gives 00:00:00 of the next day, formatted with the same pattern.
                    this.timeInMillis = sdf.parse(fromDateTime).time + TimeUnit.DAYS.toMillis(1)
                }
                val toDateTime = sdf.format(calendar.time)

                val timeType = me.clientPerformanceTimeType

                // The detail page gets its page type from isYeJiPage, the time type as
                // currentChannel, the one-day range, and the user id or an empty string.
                val intent = Intent(me, TechSalaryDetailActivity::class.java).apply {
                    putExtra(
                        "pageViewType",
                        if (isYeJiPage) TechSalaryDetailActivity.PageType.YEJI else TechSalaryDetailActivity.PageType.WODEYEJI
                    )
                    putExtra("currentChannel", timeType)
                    putExtra("sTime", fromDateTime)
                    putExtra("eTime", toDateTime)
                    putExtra("pId", user.id ?: "")
                }
                startActivity(intent)
            }
        }.withRecyclerView(listRv)
        // Runs only when the adapter is first created. It relies on refreshTotalView having set
        // headView earlier in the same onSuccess; otherwise the !! throws.
        daysAdapter?.addHeaderView(headView!!)
    }

    /**
     * Describes one commission card: background, icon, title, amount lines, and the action run
     * when the card is tapped.
     */
    private class TiChengViewData(
        val bgId: Int,
        val imgId: Int,
        val label: String,
        val amounts: List<String>,
        val onClick: () -> Unit
    )
}

/**
 * These values match pageViewType: 1 for technician users and 2 for all others.
 */
private const val TYPE_YEJI = 1
private const val TYPE_WODEYEJI = 2
