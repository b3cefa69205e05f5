/*
 * Shows a paged list of cashier settlement records under a header of totals, filtered by time
 * range, payment type, search text and an anti-settle toggle. onCreate wires each filter control
 * so that a change updates its field and calls loadData. loadData builds each request from
 * startTime, endTime, currentPayType, searchKey and antiSettle. It numbers its calls in loadSeq so
 * only the newest query's response reaches the adapter and header. loadPaymentData fills the
 * payment-type picker once that list arrives. showTimeRange must run before the first loadData so
 * that the range is not empty.
 */
package com.torvivo.www.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityStatisticsCashierBinding
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.RetCashierModel
import com.torvivo.www.net.model.RetCashierTotalModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.socket.AppActionModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.TODAY_FIX
import com.torvivo.www.utils.TOMORROW_FIX
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.hideParentSoftKeyboard
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.onSearch
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerMonthRange
import com.torvivo.www.utils.setText
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StatisticsCashierActivity : BaseActivity(R.layout.activity_statistics_cashier) {

    private val vb by viewBinding(ActivityStatisticsCashierBinding::bind)

    private val baseActionLayout get() = vb.baseActionLayout
    private val mViewBack get() = vb.mViewBack
    private val mViewContent get() = vb.mViewContent
    private val mViewSearch get() = vb.mViewSearch
    private val itemPaymentType get() = vb.itemPaymentType
    private val itemRefresh get() = vb.itemRefresh
    private val viewTimeRange get() = vb.viewTimeRange
    private val itemIsAnti get() = vb.itemIsAnti
    private val mViewTimeRange get() = vb.mViewTimeRange


    /**
     * Created in onCreate; the list rows and the header view both hang off this adapter.
     */
    var adapter: BaseQuickAdapter<RetCashierModel, EasyHolder<RetCashierModel>>? = null

    /**
     * Set by the withHeaderLayout callback; refreshHeaderData does nothing while this is still
     * null.
     */
    var headerView: View? = null

    /**
     * Replaced by totalCashierInfo from every accepted response, whether it is a refresh or a
     * load-more.
     */
    var cashierTotal: RetCashierTotalModel? = null

    /**
     * One-based page of the current query: a refresh resets it to 1, a load-more adds one, and a
     * load-more that returns no data steps it back.
     */
    var page = 1
    /**
     * Also the end-of-data test: a load-more page with fewer rows than this stops further
     * load-more.
     */
    val pageSize = 20

    /**
     * Empty until showTimeRange runs; both values are sent to the server as they are.
     */
    var startTime = ""
    var endTime = ""

    var searchKey: String? = null

    /**
     * Null means no payment-type filter; the picker sets null for the added "全部" entry and for any
     * entry without an id.
     */
    var currentPayType: ResPaymentTypeListModel.RetData? = null

    /**
     * When true the request passes "2" as the anti-settle filter, otherwise null.
     */
    var antiSettle = false

    /**
     * Raised by each loadData call; a response counts only if the seq it captured still equals
     * this.
     */
    private var loadSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseActionLayout.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Pushes the action bar down by the status bar height so it is not drawn under the
                // status bar.
                topMargin = StatusBarUtil.shared().getStatusBarHeight(this@StatisticsCashierActivity)
            }
        }

        mViewBack.onClick {
            onBackPressed()
        }

        adapter = adapterCreate<RetCashierModel>(R.layout.item_layout_cashier, emptyList()) {
            onHasItem {
                // The activity's isHandPlate setting picks whether the row shows handCardCode or
                // roomCode.
                setText(R.id.mViewCode, if (this@StatisticsCashierActivity.isHandPlate) handCardCode else roomCode)// 手环
                setText(R.id.mViewSettleNo, settleNo ?: "")
                setVisible(R.id.mViewAntiSettle, isAntiSettle ?: false)
                setText(R.id.mViewCName, cName ?: "")
                setText(R.id.mViewOptName, optName ?: "")
                setText(R.id.mViewOptTime, optTime ?: "")

                setText(R.id.mViewRoomCode, roomCode ?: "")
                setText(R.id.mViewConsumeAmount, "消费￥${consume ?: 0}")
                setText(R.id.mViewPayAmount, "${pay ?: ""}")
                // Anti-settled rows are marked selected and drawn in muted colours; each colour is
                // set in both branches because recycled holders keep the previous row's state.
                setSelected(R.id.item_content, isAntiSettle ?: false)

                setClick(R.id.mViewSettleNo) {
                    val clip: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clip.setPrimaryClip(ClipData.newPlainText("", settleNo  ?: ""))
                    showToast("账单号已复制到剪切板")
                }

                setTextColor(R.id.mViewCode, if (isAntiSettle == true) Color.parseColor("#999999") else Color.parseColor("#222222"))
                setTextColor(R.id.mViewSettleNo, if (isAntiSettle == true) Color.parseColor("#999999") else Color.parseColor("#222222"))
                setTextColor(R.id.mViewOptTime, if (isAntiSettle == true) Color.parseColor("#999999") else Color.parseColor("#222222"))
                setTextColor(R.id.mViewOptName, if (isAntiSettle == true) Color.parseColor("#999999") else Color.parseColor("#13B880"))
                setTextColor(R.id.mViewCName, if (isAntiSettle == true) Color.parseColor("#999999") else Color.parseColor("#13B880"))
                setBackgroundColor(R.id.view_divider, if (isAntiSettle == true) Color.parseColor("#CCCCCC") else Color.parseColor("#F4F5F9"))
                //反结账的实付金额加中划线
                getView<AppCompatTextView>(R.id.mViewPayAmount).apply {
                    // The else branch clears the strike flag, since a recycled TextView would
                    // otherwise keep the strike from an earlier anti-settled row.
                    paint.flags = if (isAntiSettle == true) {
                        paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                }

                onItemClick {
                    // Opens the detail screen with the whole row passed under the key "Cashier".
                    jump(StatisticsCashierDetailActivity::class.java, "Cashier", item)
                }
            }
        }.withRecyclerView(mViewContent)
            .withEmptyLayout(R.layout.empty_data_img2)
            .withHeaderLayout(R.layout.item_layout_cashier_header){
                headerView = this
            }
        // Keeps the totals header visible even when the empty layout is showing.
        adapter?.headerWithEmptyEnable = true

        itemRefresh.setOnLoadMoreListener {
            // Pull-up fetches the next page of the same query.
            loadData(true)
        }

        viewTimeRange.data = listOf("今天", "昨天", "本月")
        // Ranges from the quick-pick view are used unchanged (fix = false), and the list reloads
        // from page 1.
        viewTimeRange.onDateTimeRange = { start, end ->
            showTimeRange(start, end, false)
            loadData(false)
        }
        itemIsAnti.onClick {
            // Each tap flips the filter, mirrors it in the view's selected state and reloads from
            // page 1.
            antiSettle = !antiSettle

            isSelected = antiSettle
            loadData()
        }

        mViewTimeRange.onClick {
            pickerMonthRange {
                showTimeRange(it.first, it.second, false)
                loadData(false)
            }
        }

        mViewSearch.onSearch {
            // Both a search action and every text change store the current text and reload, so
            // searchKey always tracks the box.
            searchKey = mViewSearch.text?.toString()
            loadData()
        }

        mViewSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchKey = mViewSearch.text?.toString()
                loadData()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Socket messages are parsed as AppActionModel<Int>, and only those with code 2 trigger a
        // reload from page 1.
        socketClient.busReceive.map {
            GSON.fromJson<AppActionModel<Int>>(it, object : TypeToken<AppActionModel<Int>>(){}.type)
        }.filter { it.code == 2 }.sub {
            loadData()
        }
        mViewSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchKey = mViewSearch.text?.toString()
                loadData(false)
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        socketClient.busReceive.map {
            GSON.fromJson<AppActionModel<Int>>(it, object : TypeToken<AppActionModel<Int>>(){}.type)
        }.filter { it.code == 2 }.sub {
            loadData(false)
        }

        this@StatisticsCashierActivity.hideParentSoftKeyboard(mViewContent)


        // The range must be set before the first loadData, otherwise the first request would carry
        // empty start and end times.
        showTimeRange(TODAY_FIX, TOMORROW_FIX)
        loadPaymentData()

        loadData()
    }

    private fun showTimeRange(sTime: String, eTime: String, fix: Boolean = true){
        // With fix true, each date gets the user's workTimeStart appended after a space, so the
        // range runs from work start on sTime to work start on eTime.
        startTime = if (fix) "$sTime ${this.userBean.workTimeStart}" else sTime
        endTime = if (fix) "$eTime ${this.userBean.workTimeStart}" else eTime

        mViewTimeRange.text = String.format("%s - %s", startTime, endTime)
    }

    private fun refreshHeaderData() {
        val view = headerView ?: return
        // Fills every header field from the latest totals; payAmount and consumeAmount each appear
        // in two places.
        val cashierTotal = cashierTotal!!

        setText(view, R.id.view_consume_num, (cashierTotal.settleCount ?: 0).toString())
        setText(view, R.id.view_anti_num, (cashierTotal.antiSettleCount ?: 0).toString())
        setText(view, R.id.view_anti_amount, cashierTotal.antiSettleAmount.getMoney())
        setText(view, R.id.view_busi, cashierTotal.consumeAmount.getMoney()) // 营业额
        setText(view, R.id.view_donated, cashierTotal.donateAmount.getMoney()) // 赠送消费
        setText(view, R.id.view_rebate, cashierTotal.discount.getMoney())  // 折扣优惠
        setText(view, R.id.view_remit, cashierTotal.fullcutAmount.getMoney())  // 满减
        setText(view, R.id.view_sub, cashierTotal.deductionAmount.getMoney())  // 抵扣
        setText(view, R.id.view_coupons, cashierTotal.favourableAmount.getMoney())  // 优惠券
        setText(view, R.id.view_buy, cashierTotal.groupCouponAmount.getMoney())  // 团购券
        setText(view, R.id.view_paid, cashierTotal.payAmount.getMoney())  // 实际支付

        setText(view, R.id.view_pay_amount, cashierTotal.payAmount.getMoney()) // 实付
        setText(view, R.id.view_consume_amount, cashierTotal.consumeAmount.getMoney()) // 营业额
    }

    private fun loadData(isLoadMore: Boolean = false){
        // For example, with page 3 a load-more asks for page 4, while any other call asks for page
        // 1 and clears the no-more-data state.
        page = if (isLoadMore) page + 1 else 1

        if (!isLoadMore) itemRefresh.resetNoMoreData()
        // Captured per call so that this call's callbacks can tell whether a newer loadData has
        // since started.
        val seq = ++loadSeq
        netClient.getCashierDataList(
            startTime,
            endTime,
            currentPayType?.id,
            searchKey,
            if (antiSettle) "2" else null,
            page, pageSize).onEach {
                // A load-more page with no data ends the spinner and steps the page back; one that
                // a newer query overtook only ends the spinner.
                if (isLoadMore && (seq != loadSeq || it.retData == null)) {
                    if (seq == loadSeq) page -= 1
                    itemRefresh.finishLoadMore()
                }
            }.map { it.retData }.filterNotNull().sub  {
            // Responses for an older query are dropped.
            if (seq != loadSeq) return@sub
            // The receiver here is retData, so cashierList and totalCashierInfo come from that
            // response.
            if (cashierList != null) {
                if (isLoadMore) {
                    adapter?.addData(cashierList!!)
                    // With pageSize 20, a page of 13 rows ends load-more; a full page of 20 allows
                    // another load-more, which may then come back empty.
                    if (cashierList!!.size < pageSize) {
                        itemRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        itemRefresh.finishLoadMore()
                    }
                } else {
                    itemRefresh.finishRefresh()
                    // A refresh replaces the whole list with a mutable copy, so pages from an
                    // earlier query do not remain.
                    adapter?.setList(cashierList!!.toMutableList())
                }
            } else {
                // A null list is treated as no rows: it ends load-more, or just ends the refresh
                // spinner.
                if (isLoadMore) itemRefresh.finishLoadMoreWithNoMoreData() else itemRefresh.finishRefresh()
            }

            cashierTotal = totalCashierInfo
            refreshHeaderData()
        }
    }

    private fun loadPaymentData() {
        netClient.getPaymentTypeList(2).map { it.retData?.filterNotNull() }.filterNotNull().sub {
            // A "全部" entry with no id is put first so that the user can clear the filter.
            val list = this.toMutableList()
            list.add(0, ResPaymentTypeListModel.RetData().apply {
                name = "全部"
            })
            // The picker is wired only after the list arrives, and each new list replaces the
            // click handler.
            itemPaymentType.onClick {
                // The picker shows the entry names and preselects the current type's name; entries
                // with a null name are left out.
                this@StatisticsCashierActivity.pickerList("选择支付方式", list.mapNotNull { it.name }, currentPayType?.name) { p ->
                    currentPayType = this@sub.firstOrNull { it.name == p }.let {
                        if (it?.id == null) null else it
                    }
                    loadData()
                }
            }
        }
    }
}
