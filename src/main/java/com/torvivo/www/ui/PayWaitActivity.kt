/*
 * Shows a wait screen after a payment code is scanned: it displays the order total, counts down a
 * fifteen-minute window and checks whether the customer has paid. Two intent extras, a
 * PaymentResult and a scan result, must both be present, and the scan result's order identifiers
 * go into every pay-state query. Staff trigger requestTrade with the complete button, and it
 * reports each outcome. The countdown calls requestTradeAuto every second tick, and that method
 * acts only on success. On success, either path forwards both objects to PayResultNewActivity and
 * closes this screen, while leaving by back goes through a confirmation dialog.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.couponTypeList
import com.torvivo.www.databinding.ActivityPayWaitBinding
import com.torvivo.www.itemTicket
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.ReqQueryPayStateModel
import com.torvivo.www.net.model.RetQueryPayStateModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.countDown
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class PayWaitActivity : BaseActivity(R.layout.activity_pay_wait) {

    private val vb: ActivityPayWaitBinding by viewBinding(ActivityPayWaitBinding::bind)

    private val baseActionLayout get() = vb.baseActionLayout
    private val viewAmount get() = vb.viewAmount
    private val layoutComplete get() = vb.layoutComplete
    private val viewBack get() = vb.viewBack
    private val viewHint get() = vb.viewHint
    private val viewRescan get() = vb.viewRescan
    private val viewTime get() = vb.viewTime

    /**
     * 15 * 60 = 900, which the mm:ss display in setupTimer reads as seconds, so the countdown
     * starts at 15:00.
     */
    private val waitTimeOut = 15L * 60L

    /**
     * Kept so the tick handler can cancel its own countdown once it reaches zero.
     */
    private var timeCountDownJob: Job? = null

    //from previous activity
    private var paymentResult: PaymentResult? = null
    /**
     * Its sxfUuid and ordNo identify the order in both query methods; on success the freshly
     * returned result replaces it in the forwarded bundle.
     */
    private var paymentResultScan: RetQueryPayStateModel? = null

    /**
     * Counts ticks since the last automatic query; the tick that brings it to 2 calls
     * requestTradeAuto and resets it to 0, so a query goes out on every second non-zero tick.
     */
    var lastAutoRequestCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = StatusBarUtil.shared().getStatusBarHeight(this)
            baseActionLayout.layoutParams = it
        }

        // Both extras are required; if either is missing the activity finishes and returns before
        // setupUI, so no timer, listener or query is ever started.
        paymentResult = intent.getParcelableExtra("info")
        if (paymentResult == null) {
            finish()
            return
        }

        paymentResultScan = intent.getParcelableExtra("payResultScanInfo")
        if (paymentResultScan == null) {
            finish()
            return
        }

        setupUI()
    }

    private fun setupUI() {
        // Back button handling
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@PayWaitActivity.dialog(
                    "请先同顾客确认\n顾客是否【已付款!!!】",
                    "取消本次收银?",
                    "顾客未付款，确认离开",
                    false,
                    "继续结账",
                    false,
                    { finish() },
                    { it.dismiss() }

                )
            }
        })

        viewBack.onClick {
            // Goes through the dispatcher so the on-screen back button gets the same confirmation
            // as the system back.
            onBackPressedDispatcher.onBackPressed()
        }

        // Display amount
        when (paymentResult?.reqModel?.type) {
            1 -> {
                val total =
                    paymentResult?.reqModel?.amount.getOe() + (paymentResult?.reqModel?.ticketList?.sumOf {
                            it?.price.getOe() * it?.ticketNum.getOe()
                        }).getOe()
                viewAmount.text = String.format("￥%.2f", total)
            }

            2 -> {
                // With chargeTag 5 the totals come from the global lists itemTicket and
                // couponTypeList, counting only entries with a positive use count; with 4 they
                // come from the request's own ticketList and couponList, each priced as price
                // times ticketNum.
                if (chargeTag == 5) {
                    val payPrice = paymentResult?.reqModel?.amount.getOe()
                    var itemPrice = 0.0
                    // Two items priced 3.0 with useNum 2 and 0 add 6.0, because the second is
                    // filtered out.
                    itemTicket!!.filter { it.useNum!! > 0 }.forEach {
                        itemPrice += it.price!! * it.useNum!!
                    }
                    var couponPrice = 0.0
                    couponTypeList!!.filter { it.useSelectNum!! > 0 }.forEach {
                        couponPrice += it.price!! * it.useSelectNum!!
                    }
                    val total = payPrice + itemPrice + couponPrice
                    viewAmount.text = String.format("¥%.2f", total)
                } else if (chargeTag == 4) {
                    val payPrice = paymentResult?.reqModel?.amount.getOe()
                    val itemPrice =
                        paymentResult?.reqModel?.ticketList?.sumOf {
                            it?.price.getOe() * it?.ticketNum.getOe()
                        }
                    val couponPrice =
                        paymentResult?.reqModel?.couponList?.sumOf {
                            it?.price.getOe() * it?.ticketNum.getOe()
                        }
                    val total = payPrice + itemPrice.getOe() + couponPrice.getOe()
                    viewAmount.text = String.format("¥%.2f", total)
                } else {
                    val total =
                        paymentResult?.reqModel?.amount.getOe() + (paymentResult?.reqModel?.ticketList?.sumOf {
                                it?.price.getOe() * it?.ticketNum.getOe()
                            }).getOe()
                    viewAmount.text = String.format("￥%.2f", total)
                }
            }

            3 -> {
                viewAmount.text = String.format(
                    "￥%.2f",
                    paymentResult?.reqModel?.pay ?: 0.0
                )
            }

            4 -> {
                viewAmount.text = String.format(
                    "￥%.2f",
                    paymentResult?.reqModel?.pay ?: 0.0
                )
            }
        }

        // Timer + socket
        setupTimer()

        // Complete payment button
        layoutComplete.onClick {
            requestTrade()
        }

        dealWithSocket()
    }

    private fun setupTimer() {
        // Collected in lifecycleScope, so the ticks stop when the activity is destroyed.
        timeCountDownJob = waitTimeOut.countDown().onEach { value ->

            if (value == 0L) {
                // Timeout
                viewTime.visibility = View.GONE
                viewHint.text = "支付超时，请重新扫码"
                viewHint.setTextColor(Color.parseColor("#E83411"))

                layoutComplete.visibility = View.GONE
                viewRescan.setTextColor(Color.parseColor("#FFFFFF"))

                timeCountDownJob?.cancel()
            } else {
                // Update UI
                viewTime.visibility = View.VISIBLE
                viewHint.text = "扫码成功，等待顾客支付"
                viewHint.setTextColor(Color.parseColor("#13B880"))

                // A value of 754 gives min 12 and sec 34, shown as "12:34"; a value of 65 gives
                // "01:05" because single digits get a leading zero.
                val min = value / 60
                val sec = value % 60
                viewTime.text = "${if (min > 9) min else "0$min"}:${if (sec > 9) sec else "0$sec"}"

                lastAutoRequestCount++

                // Poll the payment state every second tick
                if (lastAutoRequestCount > 1) {
                    requestTradeAuto()
                    lastAutoRequestCount = 0
                }
            }

        }.launchIn(lifecycleScope)
    }

    private fun requestTrade() {

        val showMsg: (msg: String) -> Unit = { msg ->
            showToast(msg)
        }

        // The merchant code comes from the App's orgSet and is null if application is not an App;
        // requestTradeAuto builds the same three fields.
        val m = ReqQueryPayStateModel.QueryPayStateModel().apply {
            fyMchCd = (application as? App)?.orgSet?.fyMchCd
            sxfUuid = paymentResultScan?.sxfUuid
            ordNo = paymentResultScan?.ordNo
        }



        // Unlike the automatic query, this one runs behind dialogProgress.
        netClient.queryPayState(m)
            .dialogProgress(me)
            .sub {

                if (isSuccess()) {

                    val item = retData

                    if (item != null) {
                        // There is no else branch, so a tranSts other than these three, including
                        // null, shows nothing.
                        when (item.tranSts) {

                            "FAIL" -> {
                                showMsg(item.tradeMsg ?: "")
                            }

                            "PAYING" -> {
                                showMsg(item.tradeMsg ?: "客户支付中，请稍后再查询")
                            }

                            "SUCCESS" -> {
                                // The bundle uses the same keys onCreate reads, pairing the
                                // original paymentResult with the new item; finish keeps back
                                // navigation from returning to this wait screen.
                                Bundle().apply {
                                    putParcelable("info", paymentResult)
                                    putParcelable("payResultScanInfo", item)
                                }.let { jump(PayResultNewActivity::class.java, it) }
                                finish()
                            }

                        }
                    } else {
                        // A successful response without data gets the same message as a network
                        // error.
                        showMsg("网络波动异常，请稍后重试！")
                    }
                } else {

                    showMsg(msg ?: "网络波动异常，请稍后重试！")

                }

            }


    }

    /**
     * Runs in the background with no progress dialog and no messages; failed responses and
     * non-SUCCESS states are ignored until the next query two ticks later.
     */
    private fun requestTradeAuto() {

        val m = ReqQueryPayStateModel.QueryPayStateModel().apply {
            fyMchCd = (application as? App)?.orgSet?.fyMchCd
            sxfUuid = paymentResultScan?.sxfUuid
            ordNo = paymentResultScan?.ordNo
        }

        netClient.queryPayState(m)
            .sub {

                if (isSuccess()) {

                    val item = retData

                    if (item?.tranSts == "SUCCESS") {
                        Bundle().apply {
                            putParcelable("info", paymentResult)
                            putParcelable("payResultScanInfo", item)
                        }.let { jump(PayResultNewActivity::class.java, it) }
                        finish()
                    }

                }

            }


    }

    /**
     * Narrows socketClient.filterBase to items whose requestType is 10, with a log call inside
     * mapNotNull.
     */
    private fun dealWithSocket() {

        socketClient.filterBase
            .filter { it.requestType == 10 }
            .mapNotNull { receiver ->

                NSLog("132 支付通知")

            }


    }

}
