/*
 * Shows a paged list of recharge records, with summary totals, for a time range filtered by
 * recharge type and a search key. onCreate wires the type picker, date-range picker, search box,
 * pull-up load-more and socket messages, so each change writes the shared filter fields and then
 * calls loadData. loadData requests one page with those filters: a fresh query replaces the list
 * and refreshes the header totals, while load-more appends rows. showTimeRange must run before the
 * first loadData so the time bounds are set, and loadSeq lets only the newest request touch the
 * UI.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityStatisticsRechargeBinding
import com.torvivo.www.net.model.RetRechargeModel
import com.torvivo.www.net.model.RetStatistics
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.socket.AppActionModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getPhoneDisplay
import com.torvivo.www.utils.getTODAY_FIX
import com.torvivo.www.utils.getTOMORROW_FIX
import com.torvivo.www.utils.hideParentSoftKeyboard
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.onSearch
import com.torvivo.www.utils.setText
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.picker.pickerList
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class StatisticsRechargeActivity : BaseActivity(R.layout.activity_statistics_recharge) {

    private val vb by viewBinding(ActivityStatisticsRechargeBinding::bind)

    private val baseActionLayout get() = vb.baseActionLayout
    private val mViewBack get() = vb.mViewBack
    private val mViewSearch get() = vb.mViewSearch
    private val mViewContent get() = vb.mViewContent

    private val item_recharge_type get() = vb.itemRechargeType
    private val item_refresh get() = vb.itemRefresh
    private val item_recharge_time get() = vb.itemRechargeTime
    private val view_time_range get() = vb.viewTimeRange

    /**
     * Created in onCreate and null before that, so every use goes through a safe call.
     */
    var adapter:BaseQuickAdapter<RetRechargeModel, EasyHolder<RetRechargeModel>>? = null
    /**
     * Totals from the latest fresh query; load-more responses never overwrite it.
     */
    var statisticsInfo:RetStatistics? = null

    /**
     * Header row view, captured when the header layout is inflated; refreshHeaderData does nothing
     * while it is null.
     */
    var headerView:View? = null

    /**
     * 1-based page of the current query, reset to 1 by every fresh load and advanced before a
     * load-more request is sent.
     */
    var page:Int = 1
    /**
     * A load-more page shorter than this ends paging; for example, 13 rows out of 20 means no more
     * data.
     */
    val pageSize:Int = 20

    /**
     * Both bounds are set only by showTimeRange and are sent as they are with each request.
     */
    var startTime:String = ""
    var endTime:String = ""

    /**
     * Stays null until the search box is used, and is sent as it is with each request.
     */
    var searchKey:String? = null

    /**
     * Index of the picked entry minus one: the first entry gives -1, which loadData sends as null,
     * and the next two give 0 and 1.
     */
    var rechargeType:Int = -1

    /**
     * Last picked label, passed back to the picker as its current choice.
     */
    var rechargeStr:String? = null

    /**
     * Bumped by every loadData call; a response is applied only while its captured number is still
     * the latest.
     */
    private var loadSeq:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Moves the action bar down by the status bar height so it sits below the status bar.
        baseActionLayout.layoutParams = (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = StatusBarUtil.shared().getStatusBarHeight(this@StatisticsRechargeActivity)
        }
        mViewBack.onClick { onBackPressed() }

        val list = listOf("全部", "充值", "开卡")
        // Picking a type updates the button label and the filter, then starts a fresh query from
        // page 1.
        item_recharge_type.onClick {
            pickerList("充值方式", list,rechargeStr){
                this.text = "充值方式(${it})"
                rechargeStr = it
                rechargeType = list.indexOf(it) - 1
                loadData()
            }
        }

        // Each row binds one RetRechargeModel: money fields go through getMoney, missing names
        // show as empty, and rows with state 0 get item_content selected.
        adapter = adapterCreate(R.layout.item_layout_recharge, emptyList<RetRechargeModel>()) {
                onHasItem {
                    setSelected(R.id.view_card_type, isNewCard?:false)
                    setText(R.id.view_card_type_name, cardTypeName?:"", state == 0)
                    setText(R.id.view_recharge_amount, "￥${reality.getMoney()}", state == 0)
                    setText(R.id.view_reality_amount, "${totalPay.getMoney()}", state == 0)
                    setText(R.id.view_member_name, "${memberName?:""} ${cardNo?:""}", state == 0)
                    setText(R.id.view_member_phone, memberPhone.getPhoneDisplay(), state == 0)
                    setText(R.id.view_ticket_amount, "${ticketMoney.getMoney()}", state == 0)
                    setText(R.id.view_recharge_time, optTime?:"", state == 0)
                    setText(R.id.view_org_name, orgName?:"", state == 0)
                    setText(R.id.view_opt_name, optName?:"", state == 0)
                    setText(R.id.view_coupon_amount, "${coponMoney.getMoney()}", state == 0)
                    setText(R.id.view_donate_amount, "${donate.getMoney()}", state == 0)
                    // The anti-settle marker is shown only for anti-settled rows (state 0).
                    setGone(R.id.item_anti_settle, state != 0)
                    setSelected(R.id.item_content, state == 0)
                }
                onItemClick {
                    // Opens the detail screen with the tapped record under the key "recharge".
                    jump(StatisticsRechargeDetailActivity::class.java, "recharge", item)
                }
            }
            .withRecyclerView(mViewContent)
            .withEmptyLayout(R.layout.empty_data_img2)
            .withHeaderLayout(R.layout.item_layout_recharge_header) {
                headerView = this
            }

        // Keeps the totals header visible when the empty layout is shown, so a query with no rows
        // still shows its sums.
        adapter?.headerWithEmptyEnable = true

        // Pull-up appends the next page using the current filters.
        item_refresh.setOnLoadMoreListener {
            loadData(true)
        }

        // The picker's values are stored without the work-time suffix, because showTimeRange is
        // called with fix set to false.
        item_recharge_time.onDateTimeRange = { sTime, eTime ->
            showTimeRange(sTime, eTime, false)
            loadData()
        }

        mViewSearch.onSearch {
            searchKey = mViewSearch.text?.toString()
            loadData()
        }

        mViewSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Every keystroke starts a new query; for example, typing two letters sends
                // queries 5 and 6, and a late reply to query 5 is dropped through loadSeq.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchKey = mViewSearch.text?.toString()
                    loadData()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )

        // Reload when the socket reports an action with code 2
        socketClient.busReceive
            .map { GSON.fromJson<AppActionModel<Int>>(it, object : TypeToken<AppActionModel<Int>>() {}.type) }
            .filter { it.code == 2 }
            .sub {
                // A socket reload is a fresh query, so it returns to page 1 with the current
                // filters.
                loadData()
            }

        hideParentSoftKeyboard(mViewContent)
        // Sets the default range from today's date to tomorrow's, both with the work start time
        // appended, before the first query reads startTime and endTime.
        showTimeRange(this.getTODAY_FIX(), this.getTOMORROW_FIX())
        loadData()

    }

    private fun showTimeRange(sTime:String, eTime:String, fix:Boolean = true) {
        // With fix, each date gets userBean.workTimeStart appended; without it, the strings are
        // used unchanged.
        val startTime = if (fix) "$sTime ${userBean.workTimeStart}" else sTime
        val endTime = if (fix) "$eTime ${userBean.workTimeStart}" else eTime
        this.startTime = startTime
        this.endTime = endTime
        view_time_range.text = "${startTime} - ${endTime}"
    }

    private fun loadData(isLoadMore:Boolean = false) {
        // Load-more advances the page before sending. A fresh query restarts at 1 and re-enables
        // load-more, which an earlier short page may have switched off.
        if (isLoadMore) {
            page += 1
        } else {
            page = 1
        }
        if (!isLoadMore) {
            item_refresh.resetNoMoreData()
        }
        // The number is captured before the request so that its callbacks can tell whether a newer
        // loadData call has since started.
        val seq = ++loadSeq
        netClient.getRechargeDataList(startTime, endTime, searchKey, if (rechargeType == -1) null else rechargeType, page, pageSize)
            .onEach {
                // A load-more page with no data ends the spinner and steps the page back; one that
                // a newer query overtook only ends the spinner.
                if (isLoadMore && (seq != loadSeq || it.retData?.list == null)) {
                    // Only the latest request steps back, because a newer fresh query has already
                    // set page to 1 and subtracting would leave it at 0.
                    if (seq == loadSeq) page -= 1
                    item_refresh.finishLoadMore()
                }
            }
            .mapNotNull {
                it.retData
            }.sub {
                // Responses for an older query are dropped.
                if (seq != loadSeq) return@sub
                // A null list leaves the adapter rows as they were.
                if (null != list) {
                    if (isLoadMore) {
                        adapter?.addData(list!!)
                        // Fewer rows than pageSize, for example 7 of 20, marks the end so no
                        // further load-more fires.
                        if (list!!.count() < pageSize) {
                            item_refresh.finishLoadMoreWithNoMoreData()
                        } else {
                            item_refresh.finishLoadMore()
                        }
                    } else {
                        // A fresh query replaces the rows instead of appending to them.
                        adapter?.setList(list!!.toMutableList())
                    }
                }
                // Totals describe the whole query, not one page, so only fresh loads update the
                // header.
                if (!isLoadMore) {
                    statisticsInfo = statistics
                    refreshHeaderData()
                }
            }


    }

    /**
     * Copies statisticsInfo into the header views, formatting money with getMoney and showing 0
     * for any missing count.
     */
    private fun refreshHeaderData() {
        headerView?.let { hv ->
            setText(hv, R.id.view_total_pay_amount, "${statisticsInfo?.totalPayAmount.getMoney()}")
            setText(hv, R.id.view_reality_amount, "${statisticsInfo?.realityAmount.getMoney()}")
            setText(hv, R.id.view_donat_amount, "${statisticsInfo?.donateAmount.getMoney()}")
            setText(hv, R.id.view_ticket_amount, "${statisticsInfo?.ticketAmount.getMoney()}")
            setText(hv, R.id.view_coupon_amount, "${statisticsInfo?.couponAmount.getMoney()}")
            setText(hv, R.id.view_recharge_count, "${statisticsInfo?.chargeAmount?:0}")
            setText(hv, R.id.view_new_card_acount, "${statisticsInfo?.newCardAmount?:0}")

            setText(hv, R.id.view_anti_amount, "${statisticsInfo?.antiRechargeAmount.getMoney()}")
            setText(hv, R.id.view_anti_num, "${statisticsInfo?.antiRechargeCount?:0}")
        }
    }

}
