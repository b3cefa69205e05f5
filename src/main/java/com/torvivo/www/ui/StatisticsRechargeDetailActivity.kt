/*
 * Shows one recharge record as a stacked list of sections: base info, tickets, coupons and one
 * photo. It also lets staff reassign sales credit, change payment methods and print a receipt.
 * onCreate reads the record from the intent, builds the ConcatAdapter, requests payment types into
 * payWayList, and then calls loadData. loadData fills cardSaleList, cardTicketList and
 * cardCouponList from the detail request and refreshes every section. The more-options dialog
 * leads to updateAchievement and updatePayWay, which edit these shared lists in place and reload
 * through loadData after a save.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityStatisticsRechargeDetailWithprintBinding
import com.torvivo.www.net.model.ReqUpdateCardTradeSale
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.RetCardTradeCouponModel
import com.torvivo.www.net.model.RetCardTradeSaleModel
import com.torvivo.www.net.model.RetCardTradeTicketItemModel
import com.torvivo.www.net.model.RetCardTradeTicketModel
import com.torvivo.www.net.model.RetPaymentModel
import com.torvivo.www.net.model.RetRechargeModel
import com.torvivo.www.net.model.RetSaleModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.print.PrintFragment
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogList
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.picker.pickerList
import com.wgw.photo.preview.PhotoPreview
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Maps ticketType codes 1 to 4 to fixed display labels. Any other value, including null, gives an
 * empty string, so the ticket-type cell is left blank.
 */
private val Int?.ticketTypeSt: String
    get() {
        return when (this) {
            1 -> "赠送券"
            2 -> "抵扣券"
            3 -> "套票"
            4 -> "套票参与总次数"
            else -> ""
        }
    }

/**
 * Masks the middle four digits of each run of eleven digits; for example, 13812345678 becomes
 * 138****5678. Strings with no such run come back unchanged, and a null input stays null, so each
 * caller supplies its own fallback.
 */
private val String?.phoneDisplay: String?
    get() {
        return this?.replace("(\\d{3})(\\d{4})(\\d{4})".toRegex(), "$1****$3")
    }

/**
 * Description: 充值详情
 */
class StatisticsRechargeDetailActivity :
    BaseActivity(R.layout.activity_statistics_recharge_detail_withprint) {
    private val vb by viewBinding(ActivityStatisticsRechargeDetailWithprintBinding::bind)
    /**
     * These shortcuts into the included content layout read through vb on each access instead of
     * caching the view.
     */
    private val baseActionLayout: LinearLayoutCompat get() = vb.contentView.baseActionLayout
    private val itemBack: TextView get() = vb.contentView.itemBack
    private val itemContent: RecyclerView get() = vb.contentView.itemContent
    private val itemMore: AppCompatImageButton get() = vb.contentView.itemMore
    /**
     * Holds the record passed in as the recharge extra. It stays null if the extra is missing, and
     * every bind below then falls back to placeholder text.
     */
    var paramsData: RetRechargeModel? = null
    /**
     * Working copy of the sales split. loadData replaces its contents from the server, and
     * updateAchievement edits it in place before submitting it.
     */
    var cardSaleList: MutableList<RetCardTradeSaleModel> = mutableListOf()
    /**
     * The ticket and coupon lists are the same objects handed to their section adapters. loadData
     * therefore clears and refills them instead of assigning new lists.
     */
    var cardTicketList: MutableList<RetCardTradeTicketModel> = mutableListOf()
    var cardCouponList: MutableList<RetCardTradeCouponModel> = mutableListOf()
    /**
     * Payment rows of the record. The pay-way dialog changes entries of this list by row position.
     */
    var paymentList: List<RetPaymentModel>? = null
    /**
     * Payment types fetched in onCreate. The value is null until that request returns, and while
     * it is null no payment row in updatePayWay can be edited.
     */
    var payWayList: List<ResPaymentTypeListModel.RetData>? = null


    /**
     * Used as the settle id for receipt printing. The print option is offered only when it is
     * non-null.
     */
    private var settleId: String? = null;


    /**
     * Fixed at 2 and only read in this class. It is passed to startPrint together with settleId.
     */
    private var payType: Int? = 2

    /**
     * Evaluated again on every access, so the print option reflects the device check each time the
     * options dialog opens.
     */
    private val canPrint
        get() = PrintFragment.isSupportedDevice()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Offsets the action bar by the status bar height, which is read at runtime from
        // StatusBarUtil.
        baseActionLayout.layoutParams =
            (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = StatusBarUtil.shared().getStatusBarHeight(this@StatisticsRechargeDetailActivity)
            }
        itemBack.onClick {
            onBackPressed()
        }
        paramsData = intent.getParcelableExtra("recharge")
        // paymentList and settleId are taken once from the intent record. loadData does not
        // refresh them later.
        paymentList = paramsData?.paymentList
        settleId = paramsData?.id

        itemMore.onClick {
            // A record in state 0 gets only a toast, and the options dialog is not opened.
            if (paramsData?.state == 0) {
                showToast("反结账单不允许操作！")
            } else {
                showMoreOptDialog()
            }
        }
        // Section order matters. The ticket and coupon hint checks below compute global positions
        // on the assumption that base info contributes exactly one row at position 0, followed by
        // tickets, then coupons, then the single photo row.
        itemContent.adapter = ConcatAdapter(
            //充值基础信息
            adapterCreate(
                R.layout.item_layout_recharge_detail_base_info,
                listOf(paramsData),
                null
            ) {
                // Binds the only item, paramsData. Here this and paramsData are the same record,
                // so mixing the two below reads one object.
                onHasItem<RetRechargeModel> {
                    // Operation time and operator name come from the first payment row. With no
                    // payment rows, both cells are blank.
                    val first = this.paymentList?.firstOrNull()
                    setText(R.id.view_total_pay_amount, "￥${paramsData?.totalPay ?: 0}")
                    setText(R.id.view_member_card_no, (paramsData?.cardNo ?: 0).toString())
                    setText(R.id.view_member_card_name, paramsData?.memberName ?: "--")
                    setText(R.id.view_member_card_phone, paramsData?.memberPhone.phoneDisplay ?: "")
                    setText(R.id.view_card_type_name, (paramsData?.cardTypeName ?: 0).toString())
                    setText(
                        R.id.view_new_card,
                        if (paramsData?.isNewCard == true) "开卡" else "充值"
                    )
                    // The new-card flag picks the label above and also drives the selected state
                    // of the same view.
                    setSelected(R.id.view_new_card, paramsData?.isNewCard ?: false)
                    setText(R.id.view_opt_time, first?.optTime ?: "")
                    setText(R.id.view_opt_name, first?.optName ?: "")
                    setText(R.id.view_org_name, paramsData?.orgName ?: "")

                    setText(
                        R.id.view_member_info,
                        (paramsData?.memberName ?: "") + " " + paramsData?.cardNo
                    )
                    setText(R.id.view_member_card_type, paramsData?.cardTypeName.toString())
                    setText(
                        R.id.view_member_card_status,
                        if (paramsData?.isNewCard == true) "开卡" else "充值"
                    )
                    setText(R.id.view_recharge_amount, (paramsData?.reality ?: 0).toString())
                    setText(R.id.view_donate_amount, (paramsData?.donate ?: 0).toString())

                    // The nested seller and payment adapters are rebuilt on every bind and
                    // attached to the inner RecyclerViews. This lets them pick up the new
                    // paramsData.saleList after updateAchievement replaces it.
                    val saleAdapter = adapterCreate(
                        R.layout.item_layout_sales_name,
                        paramsData?.saleList
                    ) {
                        onHasItem<RetSaleModel> {
                            setText(R.id.view_sales_name, salesName ?: "")
                            val view = getView<TextView>(R.id.view_sales_name)
                            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                            // Indents each inner row by 10 dp. The as? cast leaves params null
                            // when the row's parent does not use margin params.
                            params?.leftMargin = 10.getDp()
                            view.layoutParams = params
                        }
                    }
                    val wayAdapter = adapterCreate(
                        R.layout.simple_item_text_wrap,
                        paramsData?.paymentList
                    ) {
                        onHasItem<RetPaymentModel> {
                            // Each payment is printed as name：amount, with a missing name shown
                            // empty and a missing amount shown as 0.
                            setText(R.id.simple_item_text, (paymentName ?: "") + "：" + (pay ?: 0).toString())
                            setTextColor(R.id.simple_item_text, Color.parseColor("#222222"))
                            setTextSize(R.id.simple_item_text, 12)
                            val view = getView<TextView>(R.id.simple_item_text)
                            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                            params?.leftMargin = 10.getDp()
                            view.layoutParams = params
                        }
                    }
                    saleAdapter.withRecyclerView(getView<RecyclerView>(R.id.view_sales_names))
                    wayAdapter.withRecyclerView(getView<RecyclerView>(R.id.view_pay_way))
                }
            },
            adapterCreate(
                R.layout.item_layout_recharge_detail_ticket_info,
                cardTicketList,
                null
            ) {
                // One row per ticket in cardTicketList, which loadData refills.
                onHasItem<RetCardTradeTicketModel> {
                    // Only the row at global position 1 shows the section hint. That is the first
                    // ticket, directly after the single base-info row.
                    setGone(R.id.view_ticket_hint, !(layoutPosition == 1))
                    setText(R.id.view_ticket_name, ticketName ?: "")
                    // Shows usedNum with a per-time suffix, or 0 when usedNum is null.
                    setText(R.id.view_ticket_count, (usedNum ?: 0).toString() + "/次")
                    setText(R.id.view_ticket_expire_time, expireTime ?: "")
                    setText(R.id.view_ticket_remark, remark ?: "")
                    setText(R.id.view_ticket_type, ticketType.ticketTypeSt)
                    setText(R.id.view_reality_amount, (price ?: 0).toString())

                    // Lists the items bundled in this ticket and is rebuilt on each bind.
                    adapterCreate(
                        R.layout.simple_item_text,
                        ticketItemList
                    ) {
                        onHasItem<RetCardTradeTicketItemModel> {
                            setText(R.id.simple_item_text, itemName ?: "")
                            setTextSize(R.id.simple_item_text, 12)
                            setTextColor(R.id.simple_item_text, Color.parseColor("#222222"))
                            val view = getView<TextView>(R.id.simple_item_text)
                            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                            params?.leftMargin = 4.getDp()
                            // The layout params are written back only when the cast succeeded.
                            if (params != null) {
                                view.layoutParams = params
                            }
                        }
                    }.withRecyclerView(getView<RecyclerView>(R.id.view_ticket_detail))
                }
            }.apply { setNewInstance(cardTicketList) },
            adapterCreate(
                R.layout.item_layout_recharge_detail_coupon_info,
                cardCouponList,
                null
            ) {
                onHasItem<RetCardTradeCouponModel> {
                    // The coupon hint shows on the first coupon row, which comes after one
                    // base-info row and every ticket row. For example, with 2 tickets the first
                    // coupon sits at position 3.
                    setGone(R.id.view_coupon_hint, !(layoutPosition == cardTicketList.size + 1))
                    setText(R.id.view_coupon_name, couponTypeName ?: "")
                    setText(R.id.view_coupon_expire, expireTime ?: "")
                    setText(R.id.view_coupon_remark, remark ?: "")
                    setText(R.id.view_coupon_amount, (deductionAmount ?: 0).toString())
                    setText(R.id.view_coupon_reality_amount, (price ?: 0).toString())
                }
            }.apply { setNewInstance(cardCouponList) },
            //照片信息
            adapterCreate(
                R.layout.item_layout_recharge_detail_camera_info,
                listOf(paramsData?.imgUrl ?: ""),
                null
            ) {
                // The photo section always has exactly one row. A missing imgUrl becomes an empty
                // string, which is passed to loadUrl along with the default banner placeholder.
                onHasItem<String> {
                    val image = getView<ImageView>(R.id.item_image)
                    image.loadUrl(this, R.mipmap.icon_default_banner_tech)
                    image.onClick {
                        // Tapping opens a preview of this single URL, loaded with the same
                        // placeholder. me must be a FragmentActivity for the cast to succeed.
                        PhotoPreview.with(me as FragmentActivity)
                            .sources(this@onHasItem)
                            .imageLoader { _, u, iv ->
                                iv.loadUrl(u as String, R.mipmap.icon_default_banner_tech)
                            }
                            .build()
                            .show(image)
                    }
                }
            }
        )

        //请求支付方式
        netClient.getPaymentTypeList(1).mapNotNull { it.retData }.sub {
            // payWayList is set whenever this request returns. The request runs alongside loadData
            // and nothing waits for it.
            payWayList = this
        }
        loadData()
    }

    /**
     * Refetches the record by paramsData's id behind a progress dialog. Each local list is
     * replaced only when the server sends it, and a null list keeps its previous contents.
     */
    fun loadData() {
        //请求充值详情信息
        netClient.getRechargeDetail(paramsData?.id).dialogProgress(me).mapNotNull {
            it.retData
        }.sub {
            //请求成功
            cardTradeSaleList?.let { list ->
                cardSaleList.clear()
                cardSaleList.addAll(list)
            }
            cardTradeTicketList?.let { list ->
                cardTicketList.clear()
                cardTicketList.addAll(list)
            }
            cardTradeCouponList?.let { list ->
                cardCouponList.clear()
                cardCouponList.addAll(list)
            }

            // The ticket and coupon sections hold these lists themselves. Refreshing each section
            // adapter updates their counts and rebinds every section, including the coupon hint
            // position that depends on the new ticket count.
            (itemContent.adapter as? ConcatAdapter)?.adapters?.forEach { it.notifyDataSetChanged() }
        }
    }

    /**
     * Builds the more-options dialog. Each action dismisses the dialog first, and the sales and
     * payment actions run only if authCheck passes for their permission code.
     */
    private fun showMoreOptDialog() {
        pickerCustom(R.layout.dialog_layout_recharge_more) {
            findDialogView<View>(R.id.view_close).onClick {
                dismiss()
            }//分配业绩
            findDialogView<View>(R.id.view_dist).onClick {
                dismiss()
                this@StatisticsRechargeDetailActivity.authCheck("APP_YYFX_CZZD_YJFP") {
                    updateAchievement()
                }
            }
            //修改支付
            findDialogView<View>(R.id.view_revise_pay).onClick {
                dismiss()
                this@StatisticsRechargeDetailActivity.authCheck("APP_YYFX_CZZD_XGZF") {
                    updatePayWay()
                }
            }
            //打印小票
            val printView = findDialogView<View>(R.id.view_print)
            // Printing is offered only on supported devices and only when both settleId and
            // payType are present. The click handler checks the two values again before using
            // them.
            printView.visibility = if (canPrint && settleId != null && payType != null) View.VISIBLE else View.GONE
            printView.onClick {
                dismiss()
                if (settleId != null && payType != null) {
                    // The print fragment must already be in fragment_container_print. The cast
                    // throws if that container is empty or holds another fragment type.
                    val print: PrintFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_print) as PrintFragment
                    print.startPrint(settleId!!, payType!!, true, null)
                }
            }
        }
    }

    /**
     * Shows cardSaleList in an editable dialog. Adding a seller goes through a person picker,
     * after which the dialog is rebuilt from the list by calling updateAchievement again.
     * Submitting sends the whole split to the server.
     */
    private fun updateAchievement() {
        dialogList(
            R.layout.dialog_item_layout_achievement,
            cardSaleList,
            "修改业绩分配",
            onInit = {
                setVisible(R.id.view_opt, true)
                setClick(
                    R.id.view_opt
                ) {
                    // Fetches staff, closes this dialog and opens the picker. Both a selection and
                    // the picker's cancel button reopen updateAchievement.
                    netClient.getPersonList().mapNotNull { it.retData }.sub {
                        dismiss()
                        // The picker cannot be closed by back or an outside touch, so it closes
                        // only through its cancel button or a selection.
                        this@StatisticsRechargeDetailActivity.pickerList("选择开房人", filterNotNull(), null, onInit = {
                            dialog.setCancelable(false)
                            findDialogView<View>(R.id.dialog_base_cancel).setOnClickListener {
                                dismiss()
                                updateAchievement()
                            }
                        }, convert = {
                            name.getOe()
                        }, onSelect = { p ->
                            val data = RetCardTradeSaleModel()
                            data.cardTradeId = paramsData?.id
                            data.salesId = p.id
                            data.salesName = p.name
                            data.salesCode = p.code
                            data.orgId = paramsData?.orgId

                            var total = 0.0
                            data.pay = total
                            if (cardSaleList.isEmpty()) {
                                // With no sellers yet, the whole recharge total is shared.
                                // Otherwise the current sum of pay is kept, so adding a seller
                                // redistributes the existing split rather than the record total.
                                total = paramsData?.totalPay ?: 0.0
                            } else {
                                total = cardSaleList.mapNotNull { it.pay }.sum()
                            }
                            cardSaleList.add(data)
                            val average =
                                (total / cardSaleList.size * 100).roundToInt() / 100.0
                            cardSaleList.forEach {
                                // Every seller gets the same share, rounded to two decimals. With
                                // a total of 100 and three sellers, 100 / 3 * 100 = 3333.33 rounds
                                // to 3333, so each seller gets 33.33 and the split sums to 99.99.
                                it.pay = average
                            }

                            updateAchievement()
                        })
                    }
                }
                onSubmit {
                    // Converts each seller row into a request item, sending pay as rechargeMoney.
                    cardSaleList.map {
                        ReqUpdateCardTradeSale.ReqChargeSalesModel().also { temp ->
                            temp.rechargeMoney = it.pay
                            temp.salesId = it.salesId
                            temp.salesName = it.salesName
                            temp.salesCode = it.salesCode
                        }
                    }.let {
                        //提交逻辑开始
                        netClient.updateCardTradeSale(paramsData?.id, it).dialogProgress(me).sub {
                            // Only code 200 closes the dialog. Any other code keeps it open and
                            // shows the server msg, or a fallback text when msg is null.
                            when (code) {
                                200 -> {
                                    dialog.dismiss()
                                    socketClient.sendInter(2)
                                    // Rebuilds paramsData.saleList from cardSaleList so the
                                    // base-info section shows the new sellers once loadData
                                    // refreshes the sections.
                                    paramsData?.saleList = cardSaleList.map { temp ->
                                        RetSaleModel().apply {
                                            pay = temp.pay
                                            salesId = temp.salesId
                                            salesName = temp.salesName
                                            salesCode = temp.salesCode
                                        }
                                    }
                                    loadData()
                                    showToast("修改业绩分配成功！")
                                }
                                else -> {
                                    showToast(msg ?: "网络异常，请稍后重试！")
                                }
                            }
                        }
                    }
                }
            }
        ) {
            onHasItem<RetCardTradeSaleModel> {
                // A null pay shows as an empty cell rather than 0.
                setText(R.id.view_amount, (pay ?: "").toString())
                setText(R.id.view_sale_name, salesName ?: "")
                // Replaces the seller on this row in place and keeps its pay. Only this dialog's
                // adapter is refreshed, and the dialog is not rebuilt.
                setClick(R.id.view_sale_name) {
                    netClient.getPersonList().mapNotNull { it.retData }
                        .sub {
                            this@StatisticsRechargeDetailActivity.pickerList("选择开房人", filterNotNull(), null, onInit = {
                                dialog.setCancelable(false)
                                findDialogView<View>(R.id.dialog_base_cancel).setOnClickListener {
                                    dismiss()
                                    updateAchievement()
                                }
                            }, convert = {
                                name.getOe()
                            }, onSelect = { p ->
                                this@onHasItem.salesId = p.id
                                this@onHasItem.salesName = p.name
                                this@onHasItem.salesCode = p.code
                                adapter?.notifyDataSetChanged()
                            })
                        }
                }
                setClick(R.id.view_delete) {
                    // pay is summed before the removal, so the removed seller's share is spread
                    // over the rest. For example, with 50, 30 and 20, removing one leaves two
                    // sellers at 50 each.
                    val total = cardSaleList.mapNotNull { s -> s.pay }.sum()
                    // The bounds check ignores a stale position. If the list becomes empty, no
                    // average is computed and the dialog shows no rows.
                    if (layoutPosition < cardSaleList.size) {
                        cardSaleList.removeAt(layoutPosition)
                    }
                    if (cardSaleList.isNotEmpty()) {
                        val average = (total / cardSaleList.size * 100).roundToInt() / 100.0
                        cardSaleList.forEach { s ->
                            s.pay = average
                        }
                    }
                    adapter?.setNewInstance(cardSaleList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // Sends the edited payment rows; updatePayWayInBackground runs it on the IO dispatcher.
    internal suspend fun payWayIoWork() = UpdatePayWayCoroutine(this)()

    /**
     * Shows paymentList for editing. Submitting hands the save to updatePayWayInBackground.
     */
    private fun updatePayWay() {
        dialogList(
            R.layout.dialog_item_layout_pay,
            paymentList,
            "修改支付方式",
            onInit = {
                onSubmit {
                    dismiss()
                    // The coroutine starts on the main thread because updatePayWayInBackground
                    // shows and dismisses a dialog. That function moves only the request itself to
                    // IO.
                    lifecycleScope.launch(Dispatchers.Main) {
                        updatePayWayInBackground()
                    }
                }
            }
        ) {
            onHasItem<RetPaymentModel> {
                // Applies the same conditions as PaymentTypeFilterCollector to the cached
                // payWayList. A null payWayList gives an empty list here.
                val filter = payWayList?.filter {
                    it.isCash == true && it.paymentType != 24
                }?.mapNotNull { it.name }.orEmpty()
                // A row can be edited only if its paymentName matches one of those names. Rows
                // that do not match are shown as selected, have no arrow and ignore taps.
                val isThird = filter.contains(paymentName)
                setText(R.id.view_pay_amount, (pay ?: 0).toString())
                setText(R.id.view_pay_way, paymentName ?: "")
                setSelected(R.id.layout_pay_way, !isThird)
                setGone(R.id.view_pay_way_arrow, !isThird)
                setClick(R.id.layout_pay_way) {
                    if (!isThird) {
                        return@setClick
                    }
                    // The picker offers every name from a fresh request, without filtering, and
                    // preselects the row's current text.
                    netClient.getPaymentTypeList(1).mapNotNull { it.retData }.sub {
                        this@StatisticsRechargeDetailActivity.pickerList(
                            "选择支付方式",
                            mapNotNull { it.name },
                            getView<TextView>(R.id.view_pay_way).text.toString()
                        ) { p ->
                            find { subItem -> subItem.name == p }?.let { target ->
                                setText(R.id.view_pay_way, target.name ?: "")
                                // The choice is written into paymentList at this row's position,
                                // updating name, id and payment type together.
                                paymentList?.get(layoutPosition)?.paymentName = target.name
                                paymentList?.get(layoutPosition)?.paymentId = target.id
                                paymentList?.get(layoutPosition)?.paymentType = target.paymentType
                            }
                        }
                    }
                }
            }
        }
    }
}
