/*
 * Lets the user settle a price difference for a group-buy coupon that is already loaded, then
 * records and binds that coupon to a consume entry. onCreate reads the coupon source (mtData or
 * byteDanceData), the coupon type (data), the consume entry and codeStr from the intent extras. It
 * fills the header through showDataMT or showDataDY, which must run first because they set
 * limitMaxNum, the cap for the counter. The confirm button then runs three awaited requests in
 * order: verify the codes, add receipt records, and bind the first record to the consume entry
 * with the entered difference. Each request needs the result of the one before it.
 */
package com.torvivo.www.ui

import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ReqAddCouponReceiptRecord
import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.databinding.ActivityGroupBuyDiffOnlineBinding
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.net.model.RetMtGroupBuyModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.view.CounterViewNew
import com.torvivo.www.utils.TuanGouConvertedParamsDouYin
import com.torvivo.www.utils.changeFlow
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class GroupBuyDiffOnlineActivity : BaseActivity(R.layout.activity_group_buy_diff_online) {
    private val vb: ActivityGroupBuyDiffOnlineBinding by viewBinding(ActivityGroupBuyDiffOnlineBinding::bind)

    /**
     * Coupon type from the "data" extra. It supplies couponTypeId and couponTypeName for each
     * record, and its selCount also caps limitMaxNum.
     */
    private var data: GroupBuyModel? = null

    private var mtData: RetMtGroupBuyModel? = null
    private var byteDanceData: RetByteDanceReceiptModel? = null

    /**
     * Consume entry to bind against. If it is null, confirming stops after the records have been
     * added and shows the add response's message.
     */
    private var consume: ResConsumeListModel.RetData.Consume? = null

    /**
     * Shown as the coupon code only on the byteDanceData path. The mtData path shows receiptCode
     * instead.
     */
    private var codeStr: String? = null

    /**
     * Upper bound for the counter. It must be final before item_count and item_counter.init read
     * it, which is why showDataMT/showDataDY run earlier in onCreate.
     */
    private var limitMaxNum: Int = 1

    private val baseBackView: TextView get() = vb.baseBackView
    private val item_group_diff_count: AppCompatTextView get() = vb.itemGroupDiffCount
    private val item_ensure: AppCompatTextView get() = vb.itemEnsure
    private val item_group_diff: AppCompatEditText get() = vb.itemGroupDiff
    private val item_group_diff_price: AppCompatTextView get() = vb.itemGroupDiffPrice

    private val item_coupon_name: AppCompatTextView get() = vb.itemCouponName
    private val item_coupon_code: AppCompatTextView get() = vb.itemCouponCode
    private val item_coupon_price: AppCompatTextView get() = vb.itemCouponPrice
    private val item_group_coupon_price: AppCompatTextView get() = vb.itemGroupCouponPrice
    private val item_count: AppCompatTextView get() = vb.itemCount
    private val item_counter: CounterViewNew get() = vb.itemCounter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseBackView.onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Four parcelable extras plus one string extra are read. Any missing one is just null, and
        // later steps check for that null instead of failing here.
        data = intent.getParcelableExtra("data")
        mtData = intent.getParcelableExtra("mtData")
        byteDanceData = intent.getParcelableExtra("byteDanceData")
        consume = intent.getParcelableExtra("itemConsume")

        codeStr = intent.getStringExtra("codeStr")

        // Clears the header fields first, so if neither source extra is present they stay blank
        // rather than showing layout placeholders.
        item_coupon_name.text = ""
        item_coupon_code.text = ""
        item_coupon_price.text = ""
        item_group_coupon_price.text = ""

        // mtData wins when both sources are present. byteDanceData is used only when mtData is
        // null, and the same order decides the branch in the confirm handler.
        mtData?.let {
            showDataMT(it)
        } ?: run {
            byteDanceData?.let {
                showDataDY(it)
            }
        }

        // Strikes through the market-price text, setting it apart from the actual price above it.
        item_group_coupon_price.paintFlags =
            item_group_coupon_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        item_count.text = limitMaxNum.toString()

        lifecycleScope.launch {
            // Recomputes the total only after typing pauses for 300 ms. collectLatest drops an
            // update still in progress when newer text arrives. Example: typed 5.5 with counter
            // 2.0 gives 11.0 before getMoney formatting.
            item_group_diff.changeFlow.debounce(300L).collectLatest {
                item_group_diff_price.text =
                    "\u8865\u5dee\u91d1\u989d\u5408\u8ba1\uff1a\u00a5${(item_group_diff.text.toString().toDoubleOrNull().getOe() * item_counter.count).getMoney()}"
            }
        }

        // Matches how a Double count prints, so the first label agrees with later counter updates
        // such as "x2.0".
        item_group_diff_count.text = "x1.0"
        // The counter starts at 1.0 and is capped at limitMaxNum. Each change refreshes the
        // multiplier label and the total at once, without the text debounce.
        item_counter.init(
            count = 1.0, maxCount = limitMaxNum.toDouble()
        ) { count ->
            item_group_diff_count.text = "x$count"
            item_group_diff_price.text =
                "\u8865\u5dee\u91d1\u989d\u5408\u8ba1\uff1a\u00a5${(item_group_diff.text.toString().toDoubleOrNull().getOe() * count).getMoney()}"
        }

        item_ensure.onClick {
            // A new progress dialog is made on each click. Every early return below dismisses it
            // first so it does not stay on screen.
            val progress = dialogProgress()

            lifecycleScope.launch {
                progress.show()

                mtData?.let { dataMT ->
                    // 美团团购码使用

                    val retModel = async {
                        // Each async block is awaited at once, so the requests run one after
                        // another. firstOrNull gives null if the flow ends without emitting, and
                        // that null counts as failure.
                        netClient.mtCouponReceipt(
                            code = dataMT.receiptCode, count = item_counter.count.toInt()
                        ).firstOrNull()
                    }.await()

                    val retData = retModel?.retData

                    val selData = data

                    // Stops if verification failed, returned no data, or the coupon type extra is
                    // missing. The server message is shown when there is one.
                    if (retModel == null || !retModel.isSuccess() || retData == null || selData == null) {
                        progress.dismiss()

                        showToast(retModel?.msg ?: "\u7f51\u7edc\u6ce2\u52a8\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        return@launch
                    }

                    val userId = userBean.id

                    // Builds one record per verified item, taking the type from data and prices
                    // and codes from each item. A null data list leaves addList null.
                    val addList = retData.data?.map {
                        ReqAddCouponReceiptRecord.Record().apply {
                            couponTypeId = selData.id
                            couponTypeName = selData.couponGroupTypeName
                            couponCode = it.receiptCode
                            price = it.dealPrice
                            marketPrice = it.dealMarketprice
                            shoppromo = it.order_shoppromo_amount
                            receiptId = userId
                            mtDealId = it.dealId.toString()
                        }
                    }

                    val addRetModel = async {
                        netClient.addCouponReceiptRecord(ReqAddCouponReceiptRecord(this@GroupBuyDiffOnlineActivity).apply {
                            couponReceiptRecordList = addList
                        }).firstOrNull()
                    }.await()

                    val addRetData = addRetModel?.retData
                    val selConsume = consume

                    // Same guard for the add step. A missing consume entry ends the flow here,
                    // even though the records were already added.
                    if (addRetModel == null || !addRetModel.isSuccess() || addRetData == null || selConsume == null) {
                        progress.dismiss()

                        showToast(addRetModel?.msg ?: "\u7f51\u7edc\u6ce2\u52a8\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        return@launch
                    }

                    // zip stops at the shorter list, so at most one BindInfo is made: the first
                    // added record paired with the single consume entry.
                    val bindList = addRetData.zip(listOf(selConsume)).mapNotNull { (s, r) ->
                        ReqGroupCouponBindConsume.BindInfo().also {
                            it.Id = s.Id
                            it.ConsumeId = r.consumeId
                            // Uses the entered difference as typed, without the counter multiplier
                            // applied to the displayed total.
                            it.CancelAmount =
                                item_group_diff.text.toString().toDoubleOrNull().getOe()
                        }
                    }

                    val bindRetModel = async {
                        netClient.groupCouponBindConsume(ReqGroupCouponBindConsume(this@GroupBuyDiffOnlineActivity).apply {
                            this.BindList = bindList
                        }).firstOrNull()
                    }.await()

                    // Dismissed before the result branch, so the dialog closes on success and on
                    // failure alike.
                    progress.dismiss()

                    if (bindRetModel?.isSuccess() == true) {
                        showToast("\u56e2\u8d2d\u8865\u5dee\u6210\u529f\uff01")
                        // 通知团购补差完成
                        busSend(262)
                        // Gives the caller RESULT_OK and closes the screen, only after the bind
                        // succeeds.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        showToast(bindRetModel?.msg ?: "\u7f51\u7edc\u6ce2\u52a8\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                    }
                } ?: run {
                    // 抖音团购券使用

                    byteDanceData?.let { dataByteDance ->

                        val selUseCount = item_counter.count.toInt()

                        // Takes the first selUseCount certificates when fewer than all are chosen.
                        // Example: 3 certificates with count 2 sends the first two, and a count of
                        // 3 sends all three.
                        val selList = (if (selUseCount < (dataByteDance.certificates?.size
                                ?: 0)
                        ) {
                            dataByteDance.certificates?.subList(0, selUseCount)
                        } else {
                            dataByteDance.certificates
                        })?.map {
                            // A missing encrypted code becomes an empty string, so the list keeps
                            // one entry per selected certificate.
                            it.encryptedCode ?: ""
                        }

                        val retModel = async {
                            netClient.byteDanceCouponReceipt(
                                token = dataByteDance.verifyToken, codes = selList
                            ).firstOrNull()
                        }.await()

                        val retData = retModel?.retData

                        val selData = data

                        if (retModel == null || !retModel.isSuccess() || retData == null || selData == null) {
                            progress.dismiss()

                            showToast(retModel?.msg ?: "\u7f51\u7edc\u6ce2\u52a8\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                            return@launch
                        }

                        val userId = userBean.id

                        // Price fields here come from one conversion of the whole response, so
                        // every record gets the same price, market price and promo amount.
                        val convertedParams = TuanGouConvertedParamsDouYin.convert(tuanGouQuanInfo = retData)

                        // One record per verify result. Null entries still produce a record, with
                        // null code and ids.
                        val addList = retData.verifyResults?.map {
                            ReqAddCouponReceiptRecord.Record().apply {
                                couponTypeId = selData.id
                                couponTypeName = selData.couponGroupTypeName
                                couponCode = it?.originCode
                                price = convertedParams.couponGroupPrice
                                marketPrice = convertedParams.marketPrice
                                shoppromo = convertedParams.shoppromoAmount
                                receiptId = userId
                                douyinCertId = it?.certificateId
                                douyinVId = it?.verifyId
                            }
                        }

                        val addRetModel = async {
                            netClient.addCouponReceiptRecord(ReqAddCouponReceiptRecord(this@GroupBuyDiffOnlineActivity).apply {
                                couponReceiptRecordList = addList
                            }).firstOrNull()
                        }.await()

                        val addRetData = addRetModel?.retData
                        val selConsume = consume

                        if (addRetModel == null || !addRetModel.isSuccess() || addRetData == null || selConsume == null) {
                            progress.dismiss()

                            showToast(addRetModel?.msg ?: "\u7f51\u7edc\u6ce2\u52a8\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                            return@launch
                        }

                        // As on the mtData path, only the first added record is bound to the
                        // consume entry.
                        val bindList = addRetData.zip(listOf(selConsume)).mapNotNull { (s, r) ->
                            ReqGroupCouponBindConsume.BindInfo().also {
                                it.Id = s.Id
                                it.ConsumeId = r.consumeId
                                it.CancelAmount =
                                    item_group_diff.text.toString().toDoubleOrNull().getOe()
                            }
                        }

                        val bindRetModel = async {
                            netClient.groupCouponBindConsume(ReqGroupCouponBindConsume(this@GroupBuyDiffOnlineActivity).apply {
                                this.BindList = bindList
                            }).firstOrNull()
                        }.await()

                        progress.dismiss()

                        if (bindRetModel?.isSuccess() == true) {
                            showToast("\u56e2\u8d2d\u8865\u5dee\u6210\u529f\uff01")
                            // 通知团购补差完成
                            busSend(262)
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            showToast(bindRetModel?.msg ?: "\u7f51\u7edc\u6ce2\u52a8\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        }
                    }
                }
            }
        }
    }

    private fun showDataMT(dataMT: RetMtGroupBuyModel) {
        // Starts from the coupon's count, or 1 when absent, then lowers it to data.selCount.
        // Example: count 5 with selCount 3 gives 3. A null data or selCount gives 0, so the limit
        // becomes 0.
        limitMaxNum = dataMT.count ?: 1
        (data?.selCount?.toInt() ?: 0).let {
            if (limitMaxNum > it) {
                limitMaxNum = it
            }
        }

        item_coupon_name.text = dataMT.dealTitle ?: ""
        item_coupon_code.text = dataMT.receiptCode ?: ""
        item_coupon_price.text = dataMT.dealPrice.getMoney()
        item_group_coupon_price.text = dataMT.dealMarketprice.getMoney()
    }

    private fun showDataDY(dataByteDance: RetByteDanceReceiptModel) {
        // The certificate count sets the starting limit, or 1 when the list is null, and selCount
        // then caps it as on the mtData path.
        limitMaxNum = dataByteDance.certificates?.size ?: 1
        (data?.selCount?.toInt() ?: 0).let {
            if (limitMaxNum > it) {
                limitMaxNum = it
            }
        }

        item_coupon_name.text = dataByteDance.certificates?.firstOrNull()?.sku?.title ?: ""
        item_coupon_code.text = codeStr ?: ""
        // Amounts are divided by 100.0 before formatting, so 1990 shows as 19.9. If an amount is
        // null, its field keeps the blank set in onCreate.
        dataByteDance.certificates?.firstOrNull()?.amount?.payAmount?.div(100.0)?.let {
            item_coupon_price.text = it.getMoney()
        }
        dataByteDance.certificates?.firstOrNull()?.amount?.listMarketAmount?.div(100.0)?.let {
            item_group_coupon_price.text = it.getMoney()
        }
    }
}
