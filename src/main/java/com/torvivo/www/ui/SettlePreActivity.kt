/*
 * Checkout screen that works out what is still owed on a selected set of consumption items and
 * passes a ChargeModel on to the payment screens. onCreate reads intent extras and a JSON file of
 * items, then reloads those items from the server with the chosen discount plan, keeping only the
 * ids from the file. The shared state is consumeListArr, favorableAmount, handYaJinAmount and the
 * payMoney typed into each row of showPaymentList. After every change to that state,
 * updateBalancePrice recomputes orderPrice, payAmount and stillNeedPayAmount. On submit,
 * configChargeModel snapshots that state. The model then goes straight to PayResultNewActivity,
 * or, when payType is 4 and money remains, gets a type-24 settle detail and opens the payment-code
 * dialog once camera permission is granted.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.lihang.ShadowLayout
import com.torvivo.www.KEY_SXF_SETTLE_IS
import com.torvivo.www.R
import com.torvivo.www.locMealGroupConsumeList
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.databinding.ActivitySettlePreBinding
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.RetQueryPayStateModel
import com.torvivo.www.net.model.SettleDetail
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.dialog.settle.dlgChooseZheKouFangAn
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.MaxSizeRecyclerView
import com.torvivo.www.utils.authSingleDiscountCheck
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.discountMoney
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withGrid
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.picker.pickerListRv
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.to
import com.torvivo.www.utils.picker.ItemNameCheckable
import com.torvivo.www.utils.dialog.dialogAuthDisPlan
import com.torvivo.www.utils.dialog.dialogAuthFavorable
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.permission.PermissionInterceptor

import dev.androidbroadcast.vbpd.viewBinding

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Mutable fields here are written by network callbacks, dialogs and per-row polling coroutines,
 * and every money figure on screen is derived in updateBalancePrice.
 */
class SettlePreActivity : BaseActionbarActivity() {
    /**
     * Amount due after the coupon and hand-card deposit, before the amounts entered per payment
     * method; it may go negative because the deposit is subtracted after the zero clamp (thirdDJ
     * 100, coupon 30, deposit 100 gives -30).
     */
    private var payAmount = 0.0
    /**
     * payAmount minus the sum of the row amounts; a negative value means the customer has paid
     * more than is due.
     */
    private var stillNeedPayAmount = 0.0
    /**
     * Order total taken from statisticsPrice's thirdDJ and shown as the order amount.
     */
    private var orderPrice = 0.0
    /**
     * Hand-card prepay from the server response, kept only when the org setting UseHandCardPrepay
     * is true; otherwise 0.0.
     */
    private var handYaJinAmount = 0.0

    /**
     * Chosen discount plan; its Id is sent as discId both when reloading items and in the
     * ChargeModel.
     */
    private var currentSelectDiscount: ResDiscListByRolePerson.Item? = null

    /**
     * Parsed from the intent JSON and serialized again when opening the member-card screen.
     */
    private var huiYuanList: List<ResConsumeListModel.RetData.Customer>? = null
    private var isEditedPrice = false

    /**
     * Rows shown in the payment list; each item's payMoney holds the amount typed into that row.
     */
    private var showPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null
    /**
     * Methods offered by the "add other payment" picker; an entry is removed once it is picked.
     */
    private var otherPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null
    /**
     * Enabled, app-visible methods whose names contain neither of two excluded keywords; both row
     * lists are built from it.
     */
    private var allPaymentList: List<ResPaymentTypeListModel.RetData>? = null

    /**
     * Unfiltered server list, searched for paymentType 24 when building the scan-pay settle
     * detail.
     */
    private var paymentDataList: List<ResPaymentTypeListModel.RetData>? = null

    private var paymentAdapter: BaseQuickAdapter<ResPaymentTypeListModel.RetData, EasyHolder<ResPaymentTypeListModel.RetData>>? =
        null

    /**
     * Intent parameters; parIsSelectWhole is passed to statisticsPrice, set true when a
     * whole-order ratio is applied and reset when a discount plan is chosen.
     */
    private var parIsRoom = false
    private var parIsAA = false
    private lateinit var parCodeList: ArrayList<String>
    /**
     * Index into the 7/8/9/custom options of the whole-order discount dialog; it is remembered
     * between openings.
     */
    private var parDiscountPosIndex = 0
    private var parIsSelectWhole = false

    /**
     * Items read from payConsume.json; consumeListArr first refers to this same list object.
     */
    private var letConsumeArr = mutableListOf<ResConsumeListModel.RetData.Consume>()

    private var consumeListArr: List<ResConsumeListModel.RetData.Consume> = mutableListOf()

    /**
     * consumeId values from the file; later server reloads are filtered to these ids so the
     * checkout covers only these items.
     */
    private var selectedIds: List<String?> = emptyList()

    /**
     * Hand-card codes kept by the customer, set only when the hand-card dialog is confirmed and
     * sent as stayHandCardCodeList.
     */
    private var remainHandCode: List<String>? = null

    /**
     * Coupon amount; a non-numeric entry in the coupon dialog stores null here.
     */
    private var favorableAmount: Double? = 0.0

    /**
     * Binding is created lazily from baseContentView on first access.
     */
    private val vb: ActivitySettlePreBinding by viewBinding { _: SettlePreActivity ->
        ActivitySettlePreBinding.bind(baseContentView)
    }

    /**
     * Getters read through the binding on each access.
     */
    private val viewCheckoutRoom: CheckBox get() = vb.viewCheckoutRoom
    private val viewHandCard: LinearLayoutCompat get() = vb.viewHandCard
    private val viewHandCardList: MaxSizeRecyclerView get() = vb.viewHandCardList
    private val pay_settle_coupon: InfoInputShowView get() = vb.paySettleCoupon
    private val pay_settle_detaile: TextView get() = vb.paySettleDetaile
    private val pay_settle_discount: InfoInputShowView get() = vb.paySettleDiscount
    private val pre_pay_amount: TextView get() = vb.prePayAmount
    private val pre_pay_need_amount: AppCompatTextView get() = vb.prePayNeedAmount
    private val pre_pay_other: LinearLayoutCompat get() = vb.prePayOther
    private val pre_pay_rv: RecyclerView get() = vb.prePayRv
    private val pre_pay_submit: ShadowLayout get() = vb.prePaySubmit
    private val pre_pay_vip: LinearLayoutCompat get() = vb.prePayVip

    /**
     * Step order matters: the item list must be loaded before showHandCodeUI reads its hand-card
     * codes, and paymentAdapter must exist before the payment-list response calls setList on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before any setup step reads vb.
        setContentView(R.layout.activity_settle_pre)
        titleActivity = "收银结账"

        obtainIntentData()
        // Computes the first balance from the file contents; the server reload at the end of
        // onCreate replaces it.
        incomingConsumeArr()

        setupCouponView()
        setupDiscountView()
        setupVipView()
        setupBillAdapter()
        showHandCodeUI()

        // The response fills showPaymentList and pushes it into paymentAdapter, which was created
        // while the list was still null.
        requestPaymentList()

        tapSettleDetails()
        tapPaySubmit()

        // Closes this screen when the bus delivers event 256.
        busListen(256) {
            onBackPressed()
        }

        // Reloads the selected items from the server with the current discount plan, which is none
        // on first entry.
        loadCustomerConsumeList()
    }

    /**
     * Reads the launch parameters; if the member list JSON fails to parse, huiYuanList stays null,
     * the count is 0 and the bound-member tip stays hidden.
     */
    private fun obtainIntentData() {

        parIsRoom = intent.getBooleanExtra("key_is_room", false)
        parIsAA = intent.getBooleanExtra("key_is_aa", false)

        // A missing extra gives an empty code list, which is then sent as-is in the requests.
        parCodeList = intent.getStringArrayListExtra("code_list") ?: arrayListOf()
        parDiscountPosIndex = intent.getIntExtra("discount_pos_index", 0)
        parIsSelectWhole = intent.getBooleanExtra("is_select_whole", false)

        val gson = intent.getStringExtra("KEY_HUIYUAN_LIST")

        if (gson != null) {
            try {

                val type = object : TypeToken<List<ResConsumeListModel.RetData.Customer>>() {}.type

                huiYuanList = GSON.fromJson(gson, type)

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        val hyCount = huiYuanList.orEmpty().size

        if (hyCount > 0) {
            vb.boundHuiyuanTip.isVisible = true
            vb.huiyuanXuanzeTip.text = "已绑定${hyCount}位"
        }
    }

    /**
     * Expects payConsume.json in filesDir; File.readText throws if it is missing. The ids read
     * here fix which items this checkout covers.
     */
    private fun incomingConsumeArr() {
        letConsumeArr.clear()
        val file = File(applicationContext.filesDir, "payConsume.json")
        val json = file.readText()

        val type = object : TypeToken<List<ResConsumeListModel.RetData.Consume>>() {}.type

        val list: List<ResConsumeListModel.RetData.Consume> = GSON.fromJson(json, type)

        letConsumeArr.addAll(list)

        // Same list object as letConsumeArr until loadCustomerConsumeList assigns a new list.
        consumeListArr = letConsumeArr

        selectedIds = consumeListArr.map {
            it.consumeId
        }

        updateBalancePrice()

    }

    /**
     * The discount row becomes clickable only after the plan list arrives; a null RetData leaves
     * the row without a listener.
     */
    private fun setupDiscountView() {
        netClient.getDiscListByRolePersonV2(null, null, null, null).sub {
            val discountList = RetData ?: return@sub

            vb.paySettleDiscountLy.onClick {

                // A plan flagged real is applied at once; otherwise dialogAuthDisPlan must
                // authorize that plan's Id first. A null choice clears the discount.
                dlgChooseZheKouFangAn(discountList, currentSelectDiscount) { dis, isReal ->

                    if (dis != null) {
                        when (isReal) {
                            true -> selectViewDiscount(dis)

                            false -> {

                                this@SettlePreActivity.dialogAuthDisPlan(dis.Id.orEmpty()) {
                                    selectViewDiscount(dis)
                                }

                            }

                        }
                    } else {

                        selectViewDiscount(null)
                    }

                }

            }

        }
    }

    /**
     * Hides the "not met" notice until the reload decides again, and clears the whole-order flag
     * so the server's figures are not combined with an earlier whole-order ratio.
     */
    private fun selectViewDiscount(dis: ResDiscListByRolePerson.Item?, isRequestList: Boolean = true) {
        vb.paySettleDiscountBuManZu.isVisible = false

        parIsSelectWhole = false

        currentSelectDiscount = dis

        pay_settle_discount.hint = "请选择折扣"

        if (dis == null) {
            pay_settle_discount.value = null

        } else {
            pay_settle_discount.value = dis.Name.orEmpty()
        }

        if (isRequestList) {
            loadCustomerConsumeList()
        }

    }

    /**
     * Asks the server to price the items under the current discount plan, sending the codes as
     * hand cards or rooms depending on isHandPlate.
     */
    private fun loadCustomerConsumeList() {

        val req = ReqConsumeListModel(me).apply {

            if (isHandPlate) {
                handCardCodeList = parCodeList
            } else {
                roomCodeList = parCodeList
            }

            discId = currentSelectDiscount?.Id

            isCancel = false
            isSettle = false
            isSingleHandCard = true

            isSingleRoom = true
        }

        netClient.getConsumeListPC_Settle(req).sub {

            // The notice shows only when a plan is chosen and the server reports it did not apply
            // (IsDisced false).
            vb.paySettleDiscountBuManZu.isVisible = currentSelectDiscount != null && retData?.IsDisced == false

            // A null PrepayAmount becomes 0 through orZero, which also hides the deposit row.
            handYaJinAmount =
                if (app.orgSet?.UseHandCardPrepay == true) retData?.PrepayAmount.orZero() else 0.0

            vb.handYaJinAmountLv.isVisible = handYaJinAmount > 0.0
            vb.handYaJinAmount.value = getAmountStr(handYaJinAmount) + "元"


            /**
             * [BillListActivity.reMapList] 同 bill list 计算方式相同
             */

            consumeListArr = BillListActivity.reMapList(retData?.consumeList.orEmpty())
                ?.filter { it?.consumeId in selectedIds }?.filterNotNull()?.toArrayList() ?: ArrayList()

            // Recomputes totals from the reloaded, id-filtered list.
            updateBalancePrice()
        }
    }

    /**
     * Opens the member-card screen, passing the AA and room flags and the bound members as JSON.
     */
    private fun setupVipView() {
        pre_pay_vip.onClick {

            val bundle = Bundle().apply {
                putBoolean("key_is_aa", parIsAA)
                putBoolean("key_is_room", parIsRoom)

                putString("KEY_HUIYUAN_LIST", huiYuanList.orEmpty().getJsonStr())
            }

            jump(SettleMemberCardActivity::class.java, bundle)
        }
    }

    /**
     * Each row binds one EditText. A coroutine polls it every 200 ms and copies the parsed value
     * into the row's payMoney, which drives updateBalancePrice. The job and the TextWatcher are
     * stored in view tags so that a recycled row cancels the old ones before adding new ones.
     */
    private fun setupBillAdapter() {
        paymentAdapter =
            adapterCreate<ResPaymentTypeListModel.RetData>(R.layout.item_pay_type_new, showPaymentList) {
                onHasItem {
                    val amount = getView<AppCompatEditText>(R.id.item_pay_amount)

                    setText(R.id.item_pay_type_name, name)

                    // A row shows a logo only when getPayRes returns a positive resource id.
                    if (getPayRes() > 0) {
                        setGone(R.id.item_pay_logo, false)

                        setImageResource(R.id.item_pay_logo, getPayRes())

                    } else {
                        setGone(R.id.item_pay_logo, true)
                    }

                    // On touch, the field is prefilled with what is left once the other rows'
                    // amounts are taken from payAmount. For example, payAmount 100 with 30.5
                    // elsewhere leaves 69.5.
                    amount.setOnTouchListener { _, motionEvent ->

                        val hasOthers =
                            showPaymentList?.filter { it.payMoney != null && it.id != this@onHasItem.id }?.map { it.payMoney }
                                ?.sumOf { it.getOe() }.getOe()

                        // The other rows' sum is rounded HALF_DOWN to two decimals before
                        // subtracting.
                        var s = payAmount - BigDecimal(hasOthers).setScale(2, RoundingMode.HALF_DOWN).toDouble()

                        // Never prefill a negative amount when the other rows already cover the
                        // total.
                        if (s < 0) {
                            s = 0.0
                        }

                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                            // Trailing zeros and then a trailing dot are trimmed, so a string such
                            // as 100.00 becomes 100 and 69.50 becomes 69.5.
                            val x = s.getMoney().trimEnd('0').trimEnd('.')

                            amount.setText(x)
                            amount.setSelection(x.length)
                        }


                        // Runs on the same touch right after the prefill, so a zero remainder
                        // ("0") or a value starting with '.' leaves the field empty.
                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                            val content = amount.text.toString()
                            if (content.toDoubleOrNull() == 0.0 || content.firstOrNull() == '.') {
                                amount.setText(null)
                            }
                        }

                        // Returning false lets the EditText still handle the touch for focus and
                        // cursor placement.
                        false
                    }

                    (amount.getTag(R.id.item_pay_amount) as? Job)?.cancel()
                    (amount.getTag(R.id.item_pay_type_name) as? TextWatcher)?.let { amount.removeTextChangedListener(it) }
                    // The polling job lives in lifecycleScope until a rebind cancels it or the
                    // activity is destroyed. Empty or non-numeric text sets payMoney to null,
                    // which the sums in updateBalancePrice skip.
                    amount.setTag(R.id.item_pay_amount, lifecycleScope.launch {

                        while (true) {

                            delay(200L)

                            // 同步输入的金额并刷新待支付金额
                            val money = amount.text.toString().toDoubleOrNull()

                            // The total is recomputed only when the parsed value differs, so an
                            // unchanged field does no work on each tick.
                            if (this@adapterCreate.item?.payMoney != money) {
                                this@adapterCreate.item?.payMoney = money
                                updateBalancePrice()
                            }
                        }
                    })

                    // Keeps the cursor at the end after each edit; the watcher is tagged so a
                    // rebind can remove it.
                    amount.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // 光标保持在末尾
                            amount.setSelection(amount.text?.length ?: 0)
                        }
                    }.also { amount.setTag(R.id.item_pay_type_name, it) })

                }
                onItemClick {

                }

            }.withRecyclerView(pre_pay_rv)


        // The picked method is added as a row only if no row has the same id, and is always
        // removed from the picker list.
        pre_pay_other.onClick {
            pickerListRv(
                "添加其他支付方式", otherPaymentList,
                convert = { name.getOe() }) { data ->
                if (data != null) {
                    if (showPaymentList?.any { it.id == data.id } != true) showPaymentList?.add(data)
                    otherPaymentList?.removeIf {
                        it.id == data.id
                    }
                    paymentAdapter?.setList(showPaymentList)
                }
            }
        }
    }

    /**
     * Coupon dialog prefilled with the order total, the user's coupon quota and the current coupon
     * amount. On confirm, an amount above the quota needs dialogAuthFavorable before it is
     * applied; an amount within the quota, or non-numeric input, is applied at once.
     */
    private fun setupCouponView() {
        pay_settle_coupon.onClick {
            this@SettlePreActivity.pickerCustom(R.layout.picker_layout_coupon) {
                val view = getView<AppCompatEditText>(dialogView, R.id.item_input)

                dismissBy(R.id.item_close)

                setText(
                    R.id.item_amount,
                    orderPrice.getMoney(),

                    )
                setText(
                    R.id.item_coupon_quota,
                    "可优惠额度：${userBean.favourableMoney}",

                    )
                setText(
                    R.id.item_input,
                    favorableAmount.getMoney(),

                    )


                setClick(
                    R.id.item_ensure
                ) {
                    val number = view.text.toString().toDoubleOrNull()
                    // A null or unparsable quota counts as 0, so any positive amount needs
                    // authorization; with a quota of 50, entering 80 triggers it.
                    if (number != null && number > (userBean.favourableMoney?.toDoubleOrNull() ?: 0.0)) {
                        this@SettlePreActivity.dialogAuthFavorable(number) {
                            dismiss()
                            favorableAmount = number
                            pay_settle_coupon.value = favorableAmount.getMoney()
                            updateBalancePrice()
                        }
                    } else {
                        dismiss()
                        favorableAmount = number
                        pay_settle_coupon.value = favorableAmount.getMoney()
                        updateBalancePrice()
                    }

                }

                // Clears a zero value or one starting with '.' on touch, so the user types over
                // it.
                view.setOnTouchListener { _, motionEvent ->

                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                        val content = view.text.toString()
                        if (content.toDoubleOrNull() == 0.0 || content.firstOrNull() == '.') {
                            view.setText(null)
                        }
                    }

                    false
                }

                view.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // 光标保持在末尾
                        view.setSelection(view.text?.length ?: 0)
                    }
                })
            }

        }
    }

    /**
     * Recomputes orderPrice, payAmount and stillNeedPayAmount from the items, the coupon, the
     * deposit and the row amounts, then refreshes the two price labels.
     */
    internal fun updateBalancePrice() {

        val origin =
            BillListActivity.statisticsPrice(consumeListArr, parIsSelectWhole)

        // Any nonzero fourthDiff is added to the discount of the first discountable item. origin
        // was computed before this change, so the adjusted discount shows in the next
        // recomputation, not in this call's thirdDJ.
        if (origin.fourthDiff != 0.0) {
            // 放到第一个可折项
            val index = consumeListArr.indexOfFirst {
                !it.isHeader && (it.canDisc == true) && !it.isSettle && !it.isCancel && !it.isDonate && !it.isFullcut && !it.isGroupBuy
            }

            if (index != -1) {
                consumeListArr[index].discount =
                    (consumeListArr[index].discount + origin.fourthDiff).getMoney()
                        .getDoubleValue()

            }

        }

        // Example: thirdDJ 100 and coupon 30 give 70. The clamp to zero happens before the
        // deposit, so a deposit of 100 then gives -30.
        orderPrice = origin.thirdDJ
        payAmount = origin.thirdDJ
        payAmount -= favorableAmount.getOe()
        payAmount = payAmount.getMoneyDouble()
        if (payAmount < 0) payAmount = 0.0

        payAmount -= handYaJinAmount

        // Sum of all row amounts that are not null.
        val hasOthers = showPaymentList?.filter { it.payMoney != null }?.map { it.payMoney }
            ?.sumOf { it.getOe() }.getOe()

        val bigDecimal = BigDecimal(hasOthers)

        // A positive sum is subtracted and rounded HALF_DOWN to two decimals; otherwise the
        // unrounded payAmount is used. For example, payAmount 70 with rows 50 and 30 gives -10,
        // shown as change of 10.
        stillNeedPayAmount = (if (bigDecimal.toDouble() > 0.0) {
            BigDecimal(payAmount).subtract(bigDecimal).setScale(2, RoundingMode.HALF_DOWN)
                .toDouble()

        } else {
            BigDecimal(payAmount).subtract(bigDecimal).toDouble()
        }).getMoneyDouble()

        NSLog("nn-stillNeedPayAmount=${stillNeedPayAmount}")

        NSLog("移动支付方式 0无 1微信 2富友 3LonLink 4天阙随行付 | app.orgSet?.payType = ${app.orgSet?.payType}")

        // Within a cent of zero the label reads pay now. A negative value shows the change due.
        // Otherwise the remainder is shown, with the scan-pay label when payType is 4.
        val payTip = if (isNotSxfPay) {
            "立即支付"

        } else if (stillNeedPayAmount < 0) {
            "找零¥${abs(stillNeedPayAmount).getMoney()}"

        } else {
            "${if (app.orgSet?.payType == 4) "随行付" else "仍需支付"}(¥${stillNeedPayAmount.getMoney()})"
        }


        // The label update is posted to the UI thread so callers on any thread can use this
        // method.
        runOnUiThread {
            pre_pay_amount.text = orderPrice.getMoney()
            pre_pay_need_amount.text = payTip
        }
    }

    /**
     * True when the remainder is within one cent of zero, meaning the row amounts cover the bill.
     */
    val isNotSxfPay: Boolean get() = abs(stillNeedPayAmount) < 0.01

    /**
     * Whole-order ratio dialog over discountable items that are not group-buy, not full-cut and
     * not cash-only. The ratio is chosen from 0.7/0.8/0.9 or typed; confirming writes a discount
     * to each item and sets parIsSelectWhole.
     */
    private fun actionDiscount() {
        // 筛选出可折项
        val sxFList =
            consumeListArr.filter { !it.isHeader && !it.isDonate && !it.isCancel && !it.isSettle && (it.canDisc == true) }
                .filter { !it.isGroupBuy && !it.isFullcut && it.isOnlyCash == false }

        // 套餐组内的项目不计入可折金额
        val disCanPrices = sxFList.sumOf { vo ->
            val isMealGroup = locMealGroupConsumeList?.map { it.consumeId }?.contains(vo.consumeId)
            // Items in locMealGroupConsumeList add nothing to the discountable total shown in the
            // dialog.
            if (isMealGroup == true) 0.0 else vo.discMoney
        }

        // With no discountable items, a toast lists the excluded categories and no dialog opens.
        if (sxFList.isEmpty()) {
            showToast("已整单折，非打折，已退单，已取消，已结账，现金结，已减免项目不能打折")

            return
        }

        this.pickerCustom(R.layout.dialog_layout_bill_batch_discount) {
            setClick(R.id.view_close) {
                dismiss()
            }

            setText(R.id.item_total_amount, orderPrice.getMoney())
            setText(R.id.item_can_disc_money, "%.2f".format(disCanPrices))

            // refIntElement and refElement hold the chosen option and ratio until confirm. The
            // preview uses discCanPrices times the ratio, rounded by discountMoney when
            // disCountType is 1 and by getMoney otherwise.
            var refIntElement = parDiscountPosIndex
            var refElement = 0.0

            /**
             * 按折扣率刷新预计折扣金额
             */
            val discountAction: (Double) -> Unit = {

                refElement = it

                val d = disCanPrices * it

                val verifyDiscount =
                    if (app.orgSet?.disCountType == 1) disCanPrices - d.discountMoney(app) else disCanPrices - d.getMoney().toDouble()

                setText(R.id.item_disc_hint, "预计折扣金额为${verifyDiscount.getMoney()}元，实际金额以收银页面为准")
            }

            // The option stored in parDiscountPosIndex starts checked.
            val list = listOf("7折", "8折", "9折", "自定义").to.apply {
                forEachIndexed { index, itemNameCheckable ->
                    itemNameCheckable.checked = false

                    if (index == parDiscountPosIndex) {
                        itemNameCheckable.checked = true
                    }
                }
            }

            val discountArr = listOf(0.7, 0.8, 0.9, 1.0)

            val adapter =
                adapterCreate<ItemNameCheckable>(R.layout.item_layout_bill_discount, list) {
                    onHasItem {
                        setText(R.id.view_discount, name)
                        setSelected(R.id.layout_discount, checked)

                        // The custom-ratio input is visible only while the last option is checked.
                        this@pickerCustom.findDialogView<View>(R.id.layout_custom_discount_ratio).isVisible =
                            checked && layoutPosition == data.lastIndex
                    }

                    onItemClick {
                        checkSingle()

                        when (this@adapterCreate.layoutPosition) {
                            0 -> {

                                refIntElement = 0

                                discountAction(discountArr[0])

                            }

                            1 -> {

                                refIntElement = 1

                                discountAction(discountArr[1])

                            }

                            2 -> {

                                refIntElement = 2

                                discountAction(discountArr[2])

                            }

                            3 -> {

                                refIntElement = 3

                                // The custom option starts at ratio 0.0, which confirm rejects
                                // until a number is typed.
                                discountAction(0.0)
                            }
                        }
                    }

                }

            // An out-of-range stored index falls back to the first ratio, 0.7.
            discountAction(if (discountArr.size > parDiscountPosIndex) discountArr[parDiscountPosIndex] else discountArr.first())

            adapter.withRecyclerView(findDialogView<View>(R.id.rv_discount) as RecyclerView)

            val viewEdit = findDialogView<View>(R.id.view_edit) as AppCompatEditText

            // While the custom input has focus, its parsed value refreshes the preview every 200
            // ms; the loop is tied to the dialog's scope.
            dialog.dialogScope.launch {
                while (true) {
                    delay(200)

                    if (viewEdit.isFocused) {

                        viewEdit.text.toString().toDoubleOrNull()?.let {
                            discountAction(it)
                        }

                    }
                }
            }

            dismissBy(R.id.view_ensure) {

                // Only options 0 to 3 are accepted; the stored index is updated only after this
                // check.
                if (refIntElement !in listOf(0, 1, 2, 3)) {
                    return@dismissBy Unit
                }

                parDiscountPosIndex = refIntElement

                // The ratio must lie in (0, 1]: 0.85 passes, while 0 and 1.2 are rejected.
                if (refElement <= 0 || refElement > 1) {
                    showToast("折扣有误请重新确认！")
                    return@dismissBy Unit
                }

                val minDisCount = userBean.minDisCount(false)

                // With minDisCount 0.8, a ratio of 0.85 is applied directly and 0.7 goes through
                // authSingleDiscountCheck. A minDisCount of exactly 1 always requires
                // authorization.
                if (minDisCount != 1f && refElement.toFloat() >= minDisCount) {

                    parIsSelectWhole = true

                    sxFList.forEach { vo ->

                        when (refElement) {

                            // A ratio of 1.0 removes the discount instead of computing one.
                            1.0 -> {
                                vo.discount = 0.0
                                vo.discRatio = 0.0
                            }

                            else -> {
                                // Each item's discount is the second value of singleDiscount for
                                // this ratio.
                                vo.discount =
                                    vo.singleDiscount(
                                        app,
                                        refElement,
                                        true
                                    ).second.toDouble()
                                vo.discRatio = refElement
                            }
                        }

                    }

                    updateBalancePrice()
                    return@dismissBy Unit
                }

                // Same update as the direct branch, run only after the authorization check
                // succeeds.
                this@SettlePreActivity.authSingleDiscountCheck(false, refElement) {
                    parIsSelectWhole = true

                    sxFList.forEach { vo ->

                        when (refElement) {

                            1.0 -> {
                                vo.discount = 0.0
                                vo.discRatio = 0.0
                            }

                            else -> {
                                vo.discount =
                                    vo.singleDiscount(
                                        app,
                                        refElement,
                                        true
                                    ).second.toDouble()
                                vo.discRatio = refElement
                            }
                        }

                    }

                    updateBalancePrice()
                }
            }
        }
    }

    /**
     * Shows the checkout-room checkbox for rooms and the hand-card picker otherwise. Every
     * distinct code among the items starts as a returned card. The dialog moves cards between the
     * returned and kept groups, and confirm stores the kept codes in remainHandCode. The lists are
     * captured here, so choices persist when the dialog is opened again.
     */
    private fun showHandCodeUI() {
        viewCheckoutRoom.isVisible = parIsRoom
        viewHandCard.isVisible = !parIsRoom

        val lostHandCardList =
            consumeListArr.map { it.handCardCode.getOe() }.distinct().map { item ->
                HandCardInfo().apply {
                    code = item
                }
            }


        // Starts empty, so the filter below keeps every code as a returned card.
        val backHandCardList = mutableListOf<HandCardInfo>()

        // 筛选出已退牌的手牌
        val filterHandCardRt =
            lostHandCardList.filter { info -> info.code !in backHandCardList.map { it.code } }.toMutableList()

        filterHandCardRt.forEach {
            it.handCardTypeName = "退牌手牌"
        }

        // With nothing kept, the list shows a single placeholder entry.
        val remainHandCodeList = remainHandCode.orEmpty().ifEmpty {
            mutableListOf("去选择")
        }

        val adapter =
            adapterCreate<String>(R.layout.item_layout_hand_code, remainHandCodeList) {
                onHasItem {
                    // Entries after the first get a separator prefix so they read as one line.
                    setText(R.id.itemHandCode, if (layoutPosition == 0) item.getOe() else "、${item.getOe()}")

                    // 【去选择】用橙色显示
                    setTextColor(R.id.itemHandCode, if (item == "去选择") Color.parseColor(
                        "#FB760C"
                    ) else Color.parseColor("#222222"))
                }
            }.withRecyclerView(viewHandCardList)

        viewHandCard.onClick {

            dialogCustom(R.layout.dialog_layout_hand_code) {

                dismissBy(R.id.item_cancel)

                // Kept codes become remainHandCode; an empty selection restores the placeholder.
                dismissBy(R.id.item_ensure) {
                    val codeList = backHandCardList.map { it.code.getOe() }

                    remainHandCode = codeList

                    adapter.setList(if (codeList.isEmpty()) mutableListOf("去选择") else remainHandCode)

                }

                // A group is added only when it has cards, so an empty group shows no header.
                val typeList = mutableMapOf<String, List<HandCardInfo>>()

                if (filterHandCardRt.isNotEmpty()) {
                    typeList["退牌手牌"] = filterHandCardRt
                }

                if (backHandCardList.isNotEmpty()) {
                    typeList["留牌手牌"] = backHandCardList
                }

                var adapterSelectHandCard: BaseQuickAdapter<Pair<String, List<HandCardInfo>>, EasyHolder<Pair<String, List<HandCardInfo>>>>? =
                    null

                adapterSelectHandCard =
                    adapterCreate<Pair<String, List<HandCardInfo>>>(R.layout.dialog_layout_hand_code_item, typeList.toList()) {
                        onHasItem typeItem@{
                            setText(R.id.item_name, this@typeItem.first)

                            adapterCreate<HandCardInfo>(
                                R.layout.dialog_layout_hand_code_item_item,
                                this@typeItem.second
                            ) {
                                onHasItem {
                                    setText(R.id.item_code, code.getOe())

                                    // 退牌手牌黑字灰底，留牌手牌白字橙底
                                    setTextColor(R.id.item_code, if (this@typeItem.first == "退牌手牌") Color.parseColor(
                                        "#222222"
                                    ) else Color.parseColor("#FFFFFF"))

                                    getView<ShadowLayout>(R.id.item_root).setLayoutBackground(
                                        if (this@typeItem.first == "退牌手牌") {
                                            Color.parseColor("#E6E6E6")
                                        } else {
                                            Color.parseColor("#FB760C")
                                        }
                                    )

                                }

                                // A tap moves the card to the other group and relabels it. The
                                // group map is then rebuilt and pushed to the outer adapter, which
                                // rebinds both groups.
                                onItemClick {
                                    if (this@typeItem.first == "退牌手牌") {
                                        (item as HandCardInfo).handCardTypeName = "留牌手牌"
                                        backHandCardList.add(item as HandCardInfo)

                                        filterHandCardRt.remove(item as HandCardInfo)
                                    } else {
                                        (item as HandCardInfo).handCardTypeName = "退牌手牌"
                                        backHandCardList.remove(item as HandCardInfo)

                                        filterHandCardRt.add(item as HandCardInfo)
                                    }


                                    val typeList2 = mutableMapOf<String, List<HandCardInfo>>()

                                    if (filterHandCardRt.isNotEmpty()) {
                                        typeList2["退牌手牌"] = filterHandCardRt
                                    }

                                    if (backHandCardList.isNotEmpty()) {
                                        typeList2["留牌手牌"] = backHandCardList
                                    }

                                    adapterSelectHandCard?.setList(typeList2.toList())
                                }
                            }.withRecyclerView(getView<RecyclerView>(R.id.item_list_code).withGrid(6))
                        }
                    }.withRecyclerView(findDialogView<View>(R.id.item_list) as RecyclerView)
            }
        }
    }

    /**
     * Splits the enabled methods into the main ones (cash, WeChat, Alipay, UnionPay) and the rest.
     * The rest are then appended to the main rows as well, so every enabled method appears as a
     * row while the picker still lists the extras. A method with a null name passes neither filter
     * and appears in neither list.
     */
    private fun requestPaymentList() {
        netClient.getPaymentTypeList(2).sub {
            paymentDataList = retData?.filterNotNull()

            allPaymentList = retData?.filterNotNull()?.filter {
                it.isAppShow == 1 && it.isEnabled == true && it.name?.contains("随行付") == false && it.name?.contains(
                    "会员"
                ) == false
            }

            // Sort weights put cash at 0, WeChat at 1, Alipay at 2 and UnionPay at 3.
            showPaymentList = allPaymentList?.filter {
                it.name?.contains("现金") == true || it.name?.contains("微信") == true || it.name?.contains("支付宝") == true || it.name?.contains(
                    "银联"
                ) == true
            }?.sortedBy {
                (if (it.name?.contains("微信") == true) 1 else 0) + (if (it.name?.contains("支付宝") == true) 2 else 0) + (if (it.name?.contains(
                        "银联"
                    ) == true
                ) 3 else 0)
            }?.toMutableList()

            otherPaymentList = allPaymentList?.filter {
                it.name?.contains("现金") == false && it.name?.contains("微信") == false && it.name?.contains(
                    "支付宝"
                ) == false && it.name?.contains("银联") == false
            }?.sortedBy {
                // Coupon-type methods sort before the other extras.
                if (it.name?.contains("优惠券") == true) 0 else 1
            }?.toMutableList()

            otherPaymentList?.let { showPaymentList?.addAll(it) }

            paymentAdapter?.setList(showPaymentList)
        }
    }

    /**
     * Lists each item with its unit price, count, price times count and receivableAmount. Package
     * headers that are not cancelled get an icon and open their group's contents; both summary
     * fields show orderPrice.
     */
    private fun tapSettleDetails() {
        pay_settle_detaile.onClick {

            dialogCustom(R.layout.dialog_pay_settle_detail) {

                adapterCreate<ResConsumeListModel.RetData.Consume>(R.layout.item_dialog_settle, consumeListArr) {
                    onHasItem {

                        if (isTC45 && !isCancel) {
                            val view = getView<TextView>(R.id.item_dialog_settle_name)
                            view.onClick {
                                setupGroupDialog(this@onHasItem)
                            }

                            val end = ContextCompat.getDrawable(this@SettlePreActivity, R.mipmap.taocan_1)!!
                            view.setCompoundDrawablesWithIntrinsicBounds(null, null, end, null)
                        } else {
                            val view = getView<TextView>(R.id.item_dialog_settle_name)
                            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        setText(R.id.item_dialog_settle_name, itemName)
                        setText(R.id.item_dialog_settle_price, price.getMoney())
                        setText(R.id.item_dialog_settle_num, "x %s".format(count.getShow()))

                        val total = price * count

                        setText(R.id.item_dialog_settle_total, total.getMoney())

                        val sff = receivableAmount()

                        setText(R.id.item_dialog_settle_discount, sff.getMoney())


                    }
                }.withRecyclerView(findDialogView<View>(R.id.dialog_settle_rv) as RecyclerView)

                findDialogView<View>(R.id.dialog_settle_close).onClick {
                    dismiss()
                }

                setText(R.id.dialog_settle_total, orderPrice.getMoney())
                setText(R.id.dialog_settle_pay_really, orderPrice.getMoney())

            }


        }
    }

    /**
     * Lists the items in vo.mealGroupIdArr that share vo.mealGroupId and are not package headers,
     * with techCode (or "--") in the total column and price times count as the amount. The footer
     * shows the package's price times count and receivableAmount.
     */
    private fun setupGroupDialog(vo: ResConsumeListModel.RetData.Consume) {
        dialogCustom(R.layout.dialog_pay_settle_detail2) {

            adapterCreate<ResConsumeListModel.RetData.Consume>(R.layout.item_dialog_settle, vo.mealGroupIdArr?.filter { it?.mealGroupId == vo.mealGroupId && it != null && !it.isTC45 }) {
                onHasItem {


                    setText(R.id.item_dialog_settle_name, itemName)
                    setText(R.id.item_dialog_settle_price, "%.2f".format(price))
                    setText(R.id.item_dialog_settle_num, "x %s".format(count.getShow()))
                    setText(R.id.item_dialog_settle_total, techCode ?: "--")
                    setText(
                        R.id.item_dialog_settle_discount,
                        "%.2f".format(price * count)
                    )


                }
            }.withRecyclerView(findDialogView<View>(R.id.dialog_settle_rv) as RecyclerView)

            findDialogView<View>(R.id.dialog_settle_close).onClick {
                dismiss()
            }

            setText(R.id.dialog_settle_total, "%.2f".format(vo.price * vo.count))
            setText(R.id.dialog_settle_pay_really, "%.2f".format(vo.receivableAmount()))

        }
    }

    /**
     * The ChargeModel is built before any check, so it reflects the state at the moment of the
     * tap.
     */
    private fun tapPaySubmit() {
        pre_pay_submit.onClick {

            val configModel = configChargeModel()

            val stillNeedPayAmount2 = stillNeedPayAmount

            if (isNotSxfPay.not()) {
                // A remainder larger than the amount due is refused.
                if (stillNeedPayAmount2 > payAmount) {
                    showToast("账单支付金额不符，请校验后再支付！")
                    return@onClick
                }

                // Overpayment case. When cards are kept and the deposit exceeds the amount due
                // (payAmount below zero), payment continues without asking; otherwise the user
                // must confirm that no change is given.
                if (stillNeedPayAmount2 < 0) {
                    val i1 = remainHandCode.isNullOrEmpty()

                    val i2 = handYaJinAmount > 0 && payAmount < 0

                    if (!i1 && i2) {
                        zhiJieZhiFu(configModel, false, true)
                    } else {
                        dialog(
                            "应付金额多收取¥${abs(stillNeedPayAmount).getMoney()}元，是否继续收款？",
                            cancelText = "取消支付",
                            submitText = "确认不找零",
                        ) {
                            zhiJieZhiFu(configModel, true)
                        }
                    }

                    return@onClick
                }
            }


            // Reached only with a positive remainder or none. With payType 4 and money left, the
            // scan-pay flag is stored and a type-24 settle detail is added.
            if (isNotSxfPay.not() && app.orgSet?.payType == 4) {
                me.shp.edit().putInt(KEY_SXF_SETTLE_IS, 1).apply()
                sxfConfigSettleModel(configModel)

                // A type-24 detail with no paymentId means sxfConfigSettleModel found no
                // configured method of that type, so payment stops with a toast.
                val sxfCount =
                    configModel.settleDetailList?.find { it.paymentType == 24 && it.paymentId == null }

                if (sxfCount != null) {

                    me.showToast("不存在随行付支付方式，请确认是否配置")

                } else {
                    dealWithSXFOld(configModel)
                }
            } else {
                // Money is still owed but scan pay is not in use, so the row amounts must be
                // corrected first.
                if (isNotSxfPay.not() && app.orgSet?.payType != 4) {
                    showToast("账单支付金额不符，请校验后再支付！")
                    return@onClick
                }

                zhiJieZhiFu(configModel, false)
            }
        }
    }

    /**
     * Clears the scan-pay flag and opens the result screen. In the no-change cases the negative
     * remainder is subtracted from payMoney: payAmount 80 with 100 entered gives a remainder of
     * -20 and a payMoney of 100.
     */
    private fun zhiJieZhiFu(configModel: ChargeModel, noChange: Boolean, mll: Boolean = false) {
        me.shp.edit().putInt(KEY_SXF_SETTLE_IS, 0).apply()

        configModel.isNoChange = noChange

        if (noChange || mll) {
            configModel.payMoney -= stillNeedPayAmount
        }

        jump(PayResultNewActivity::class.java, Bundle().apply {
            putParcelable("info", PaymentResult().apply {
                reqModel = configModel
            })
        })
    }

    /**
     * Snapshots the screen state into a ChargeModel. payMoney is payAmount after the coupon and
     * deposit, pay is the remainder, and each row with a nonzero amount becomes a settle detail.
     */
    private fun configChargeModel(): ChargeModel {
        val isClearHandCard = viewCheckoutRoom.isChecked

        val settlePrice = payAmount

        return ChargeModel().apply {

            this.favour = favorableAmount
            this.isAA = parIsAA
            this.typeOpt = 1
            this.type = 3
            this.consumeList = consumeListArr

            discId = currentSelectDiscount?.Id
            isCheckOutRoom = isClearHandCard
            stayHandCardCodeList = remainHandCode

            payMoney = settlePrice

            // 折后金额，显示的订单金额
            showOrderPrice = orderPrice
            // Set from the remainder as of the last updateBalancePrice, not recomputed here.
            pay = stillNeedPayAmount

            if (isHandPlate) {
                handCardCodeList = parCodeList
            } else {
                roomCodeList = parCodeList
            }

            settleChannel = 6

            this@SettlePreActivity.showPaymentList?.filter {
                it.payMoney.getOe() != 0.0
            }?.forEach { item ->
                val settleDetail = SettleDetail().apply {
                    pay = item.payMoney.getMoney()
                    paymentId = item.id
                    paymentType = item.paymentType
                }

                addSettleDetail(settleDetail)
            }

            // When no row has an amount, the first row is added anyway, so the detail list is not
            // empty whenever at least one row exists.
            if ((settleDetailList?.size ?: 0) <= 0) {
                this@SettlePreActivity.showPaymentList?.firstOrNull()?.let {
                    listOf(it)
                }?.takeIf { it.isNotEmpty() }?.forEach { item ->
                    val settleDetail = SettleDetail().apply {
                        pay = item.payMoney.getMoney()
                        paymentId = item.id
                        paymentType = item.paymentType
                    }

                    addSettleDetail(settleDetail)

                }
            }
        }
    }

    /**
     * Adds a settle detail for the remainder using the last type-24 method in the unfiltered list.
     * With none found, paymentId stays null, which tapPaySubmit checks for.
     */
    private fun sxfConfigSettleModel(chargeModel: ChargeModel) {

        val paymentTypeItem =
            paymentDataList?.lastOrNull { it.paymentType == 24 }

        if (paymentTypeItem != null) {

            val settleDetail = SettleDetail().apply {
                pay = chargeModel.pay.getMoney()
                paymentId = paymentTypeItem.id
                paymentType = paymentTypeItem.paymentType
            }

            chargeModel.addSettleDetail(settleDetail)

        } else {

            val settleDetail = SettleDetail().apply {
                pay = chargeModel.pay.getMoney()
                paymentId = null
                paymentType = 24
            }

            chargeModel.addSettleDetail(settleDetail)


        }

    }

    /**
     * Opens the result screen without scanning. It passes a pay-state model stamped with the
     * current time, zero settled amounts and oriTranAmt set to the remainder.
     */
    private fun dealWithSXFNew(chargeModel: ChargeModel) {
        val bundle = Bundle().apply {
            putParcelable("info", PaymentResult().apply {
                reqModel = chargeModel
            })

        }

        bundle.putParcelable("payResultScanInfo", RetQueryPayStateModel().apply {
            this.payTime = "yyyy-MM-dd HH:mm:ss".formatDate(Date())
            this.payType = "-1"
            this.payWay = "1"

            this.totalOffstAmt = 0.0

            this.uuid = ""
            this.ordNo = ""

            this.pointAmount = 0.0
            this.settleAmt = 0.0

            this.oriTranAmt = chargeModel.pay
        })

        jump(PayResultNewActivity::class.java, bundle)
    }

    /**
     * Requests camera permission through an interceptor that shows the purpose text. Once granted,
     * a dialog offers three choices: enter a customer payment code, scan one, or settle the bill
     * directly after confirmation.
     */
    private fun dealWithSXFOld(chargeModel: ChargeModel) {
        XXPermissions.with(this).permission(
            "android.permission.CAMERA"
        ).interceptor(PermissionInterceptor("相机权限：用于扫码支付") as OnPermissionInterceptor)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Partial grants are treated like a denial.
                    if (!allGranted) {
                        showToast("权限不足")
                        return
                    }

                    // Opens the scan screen with the model, adding the payment code extra only
                    // when one is given.
                    fun openPayScan(paymentCode: String?) {
                        jump(PayScanActivity::class.java, Bundle().apply {
                            putParcelable("info", PaymentResult().apply {
                                reqModel = chargeModel
                            })

                            paymentCode?.let {
                                putString(
                                    "payResultPaymentCode", it
                                )
                            }
                        })
                    }

                    this@SettlePreActivity.dialogCustom(R.layout.dialog_layout_sxf) {

                        val viewEdit = findDialogView<View>(R.id.view_edit) as EditText

                        setClick(R.id.view_cancel) {
                            dismiss()
                        }

                        setClick(R.id.view_ensure) {
                            // 确定
                            if (TextUtils.isEmpty(viewEdit.text)) {
                                showToast("请输入用户付款码")
                            } else {
                                openPayScan(viewEdit.text.trim().toString())
                            }
                        }

                        setClick(R.id.view_scan) {
                            // 扫一扫
                            dismiss()

                            // Opens the scan screen without a code, so the code is captured there.
                            openPayScan(null)
                        }

                        setClick(R.id.view_bill_checkout) {
                            // 直接结算当前消费单
                            dismiss()

                            // Settling directly needs a second confirmation because it closes the
                            // bill without a scanned payment.
                            this@SettlePreActivity.dialog("请确认是否支付，此操作会结算当前消费单") {
                                dealWithSXFNew(chargeModel)
                            }
                        }
                    }

                }

                // Any denial only shows a toast; the user stays on this screen.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    showToast("权限不足")
                }

            })
    }

}
