/*
 * Runs the member-card checkout screen. It rebuilds the bill from consume lists cached as JSON in
 * filesDir, then applies a whole-order coupon, a manual reduction, a discount plan and any
 * hand-card prepay. It splits what is left between the card balance and other payment methods, and
 * hands a ChargeModel to the result or scan screens. The coupon, discount, card and
 * combination-pay actions change shared fields such as wholeCoupon, favorableAmount, parMemberCard
 * and the payMoney of showPaymentList rows, then call updateBalancePrice, which rewrites
 * payAmount, payMapAmount and stillNeedPayAmount for the pay button to read. Before a card charge,
 * verifyPhone asks for an SMS code or the card password, depending on an org setting.
 */
package com.torvivo.www.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.databinding.ActivitySettleMemberCardPayBinding
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.isFlagship
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.settle.dlgSettleHuiYuanXinXi
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding
import java.io.File
import com.torvivo.www.locMealGroupConsumeList
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.pages.lou.report.getAmountStr
import kotlin.math.abs
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.dialog.settle.dlgChooseZhengDanQuan
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.isBuyTimeInPast
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogAuthFavorable
import com.torvivo.www.utils.picker.pickerCustom
import android.content.res.ColorStateList
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.ui.dialog.settle.dlgChooseZheKouFangAn
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.dialog.dialogAuthDisPlan
import android.graphics.Color
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import com.torvivo.www.utils.getLifecycleScope
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.picker.pickerListRv
import androidx.core.content.edit
import com.torvivo.www.KEY_SXF_SETTLE_IS
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.oe
import java.math.BigDecimal
import java.math.RoundingMode
import android.text.TextUtils
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torvivo.www.net.model.RetQueryPayStateModel
import com.torvivo.www.net.model.SettleDetail
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.parseDate
import com.torvivo.www.utils.permission.PermissionInterceptor
import com.torvivo.www.utils.picker.dialogCustom
import java.util.Date
import com.lihang.ShadowLayout
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.withGrid
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.torvivo.www.net.model.ResCardPwdCheckModel
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.picker.pickerSetCustomerPwd

/**
 * Takes memberCard, memberInfo, key_is_room and key_is_aa extras. onCreate and onNewIntent both
 * re-read the cache files and rebuild every click handler. They have to, because several handlers
 * capture lists computed from customerBrief and consumeListArr at the moment setupUI runs, and
 * those lists would otherwise go stale.
 */
class SettleMemberCardPayActivity : BaseActivity(R.layout.activity_settle_member_card_pay) {

    // get Jump Param
    private var parMemberInfo: CustomerModel? = null;
    /**选择的会员卡*/
    private var parMemberCard: CustomerCardModel? = null;
    /**
     * Read from key_is_room. When true, the checkout-room switch is shown and the hand-card row is
     * hidden. The value is also passed on when jumping to the preferential page.
     */
    private var parIsRoom: Boolean = false; // 是否是开房
    /**
     * Filled by obtainCache from customerBrief.json. It supplies coupons, tickets, cards and the
     * header info, and stays as it was when the file is missing or cannot be parsed.
     */
    private var customerBrief: RetCustomerBriefModel? = null; // 客户简要信息
    /**
     * Items that may take project coupons and tickets, loaded from preferentialPayConsume.json.
     * updateConsumeList patches their flags in place from each server response.
     */
    private var preferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null; // 可优惠消费
    /**
     * Items kept out of item offers, loaded from unPreferentialPayConsume.json. They are patched
     * the same way as the preferential list.
     */
    private var unPreferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null; // 不可优惠消费
    /**
     * Concatenation of the two cached lists, rebuilt by createConsumeList. Every amount
     * calculation and the ChargeModel read from this list rather than from the two source lists.
     */
    private var consumeListArr: MutableList<ResConsumeListModel.RetData.Consume> = mutableListOf()
    /**
     * Item ids of consumeListArr. projCouponAndTicketAction uses them to decide which project
     * coupons and tickets match this bill.
     */
    private var itemIdsArr : List<String> = emptyList()
    /**
     * Distinct hand-card codes, or room codes when isHandPlate is false. They are sent with each
     * consume-list request and copied into the ChargeModel.
     */
    private var codeListArr : List<String>? = null

    // region - 支付金额
    private var favorableAmount: Double? = null // 优惠金额
    /**
     * Prepay from the last consume-list response, counted only when the org's UseHandCardPrepay is
     * on, otherwise 0. It is subtracted from payAmount and counted toward cash-only coverage in
     * zhiJieZhiFu.
     */
    private var handYaJinAmount: Double = 0.0 // 手牌押金金额

    //region - 优惠券
    private var wholeCoupon: CustomerCouponModel? = null
    /**
     * Coupon and count pairs last returned by the whole-coupon dialog. They are handed back to it
     * so it reopens with the same selection, and cleared whenever updateWholeCoupon gets null.
     */
    private var wholeCouponSelectedItems: List<Pair<CustomerCouponModel, Int>>? = null // 已选优惠券
    //endregion - 优惠券

    private var currentDis: ResDiscListByRolePerson.Item? = null
    /**
     * True when the server reports IsDisced false. updateDiscountText then adds a red not-eligible
     * suffix to the plan name.
     */
    private var currentDisBuKeYong: Boolean = false
    /**
     * Guards the one-time adoption of the server's CurrentDiscId. Without it, a plan the user
     * clears would come back on the next reload.
     */
    private var currentDisDefSet: Boolean = false
    /**
     * AvailableDiscountType from the last consume-list response, handed to the discount dialog
     * together with the role-based plan list.
     */
    private var customerZheKouList: List<ResDiscListByRolePerson.Item>? = null

    /**
     * Set from the org setting settleSms in verifyPhone. When true, the SMS dialog hides its
     * switch to password entry.
     */
    private var onlySms: Boolean = false// 仅发送短信
    /**
     * False on first creation and true after onNewIntent. obtainIntentData checks it to keep the
     * card chosen on this page rather than re-reading the extra.
     */
    private var isReturnView: Boolean = false // 是否经 onNewIntent 返回本页
    /**
     * Total uses summed over the selected whole-coupon rows, passed as the count to discAmount. It
     * is 0 when no whole coupon is chosen.
     */
    private var wholeCouponCount = 0 // 可用的优惠券数量
    /**
     * Cleared while updateBalancePrice writes the card amount, so the card edit's watcher does not
     * call updateBalancePrice again from inside it.
     */
    var avertAfterTextChanged = true
    /**
     * From key_is_aa, defaulting to true when the extra or intent is missing, and copied to
     * ChargeModel.isAA.
     */
    private var parIsAA : Boolean = true // 是否AA启动
    /*
     * 部分项目使用整单券时，需要选择哪些商品。此属性为选择的商品id
     */
    private var wholePartConsumeList : List<String> = emptyList()
    /**
     * Account-balance card built in flagship mode from the customer's principal and gift balances.
     * It is inserted at the top of the card picker list.
     */
    private var mockMemberAccountCard: CustomerCardModel? = null // mock 的会员卡

    /**
     * payMapAmount minus the combination-pay inputs. Positive means more is owed, negative means
     * overpaid, and realNeedPayTriple turns it into the pay button state.
     */
    private var stillNeedPayAmount: Double = 0.0 // 剩余需要支付金额
    /**
     * Sum over non-donated items of their receivable amounts, before item coupons, tickets and the
     * whole coupon. It is shown as the bill amount and caps the manual reduction input.
     */
    private var orderPrice : Double = 0.0 // 用户实际应当支付的
    /**
     * What the bill still costs after item offers, the whole coupon, the manual reduction and the
     * hand-card prepay. It can go below 0 once the prepay is subtracted.
     */
    private var payAmount : Double = 0.0 // 用户实际输入支付的
    /**
     * 币种-应付
     */
    private var payMapAmount : Double = 0.0
    /**
     * Hand-card codes the user moved to the stay group in the hand-card dialog, null until that
     * dialog is confirmed. lijiPayAction checks it before giving change.
     */
    private var remainHandCode: List<String>? = null // 剩余的手牌码值

    //region - 支付方式变量部分
    private var paymentDataList: List<ResPaymentTypeListModel.RetData>? = null
    // 全部方式
    private var allPaymentList: List<ResPaymentTypeListModel.RetData>? = null
    // 其他支付方式
    private var otherPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null
    /**
     * Adapter of the combination-pay dialog, null until the dialog first opens. requestPaymentList
     * refreshes it if the list arrives while it exists.
     */
    private var paymentAdapter: BaseQuickAdapter<ResPaymentTypeListModel.RetData, EasyHolder<ResPaymentTypeListModel.RetData>>? = null
    /**
     * 支付类型entity
     */
    private var showPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null
    //endregion

    private val vb: ActivitySettleMemberCardPayBinding by viewBinding(ActivitySettleMemberCardPayBinding::bind)
    private val baseActionLayout get() = vb.baseActionLayout
    private val baseBackView get() = vb.baseBackView

    private val vewPayNeedAmount get() = vb.vewPayNeedAmount
    private val viewAmount get() = vb.viewAmount
    private val viewBalanceInsufficient get() = vb.viewBalanceInsufficient

    private val viewCardBalance get() = vb.viewCardBalance
    private val viewCardBalanceHint get() = vb.viewCardBalanceHint
    private val viewCheckoutRoom get() = vb.viewCheckoutRoom
    private val viewCombinationPay get() = vb.viewCombinationPay
    private val viewCombinationPayInfo get() = vb.viewCombinationPayInfo
    private val viewCoupon get() = vb.viewCoupon

    private val viewCouponAmount get() = vb.viewCouponAmount
    private val viewDiscount get() = vb.viewDiscount
    private val viewGoRecharge get() = vb.viewGoRecharge
    private val viewHandCard get() = vb.viewHandCard
    private val viewHandCardList get() = vb.viewHandCardList

    private val viewMemberCard get() = vb.viewMemberCard
    private val viewPay get() = vb.viewPay

    private val viewPayAmountBG get() = vb.viewPayAmountBG
    private val viewPayAmountBGLine get() = vb.viewPayAmountBGLine
    private val viewPayAmountEdit get() = vb.viewPayAmountEdit
    private val viewProjCoupon get() = vb.viewProjCoupon

    private val viewTicket get() = vb.viewTicket

    /**
     * The order of calls matters: intent extras first, then the cache files that fill
     * customerBrief and consumeListArr, then setupUI whose handlers capture those values, then the
     * server reload. The payment list is fetched only here, not on onNewIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReturnView = false
        // Set top margin
        (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Moves the action bar below the status bar by the measured status bar height.
            topMargin = StatusBarUtil.shared().getStatusBarHeight(this@SettleMemberCardPayActivity)
        }.let { baseActionLayout.layoutParams = it }
        baseBackView.onClick { onBackPressedDispatcher.onBackPressed() }
        // Load intent data
        obtainIntentData(intent)
        obtainCache()
        setupUI()
        loadCustomerConsumeList()
        requestPaymentList()
    }

    /**
     * Runs when a new intent reaches this existing activity. isReturnView is set first so
     * obtainIntentData keeps the card chosen here. The cache files are re-read because
     * projCouponAndTicketAction rewrites them before it leaves this page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isReturnView = true
        obtainIntentData(intent)
        obtainCache()
        setupUI()
        loadCustomerConsumeList()
    }

    private fun obtainIntentData(intent: Intent?) {
        // Falls back to the current parIsRoom when the extra is absent, and to false when there is
        // no intent at all.
        parIsRoom = intent?.getBooleanExtra("key_is_room", parIsRoom) ?: false
        // The card extra is read only on first creation, so a card changed on this page survives
        // onNewIntent.
        if (!isReturnView) {
            parMemberCard = intent?.getParcelableExtra("memberCard")
            if (parMemberCard != null) {
                // The card amount row is shown only when a card came in. selectVip toggles the
                // same two views later.
                viewPayAmountBG.visibility = View.VISIBLE
                viewPayAmountBGLine.visibility = View.VISIBLE
            } else {
                viewPayAmountBG.visibility = View.GONE
                viewPayAmountBGLine.visibility = View.GONE
            }
        }
        // Defaults to true both for a missing extra and a null intent.
        parIsAA = intent?.getBooleanExtra("key_is_aa", true) ?: true
        parMemberInfo = intent?.getParcelableExtra("memberInfo")
    }

    /**
     * Wires every action. It must run after obtainCache, because the coupon, ticket, card and
     * hand-card actions compute their lists once, from customerBrief and consumeListArr, when they
     * are called here.
     */
    private fun setupUI() {
        showHandCodeUI()
        projCouponAndTicketAction() // 项目优惠券和抵扣券动作
        couponAction() // 优惠券动作
        couponAmountAction() // 优惠券抵扣金额
        discountListAction() // 折扣列表
        memberCardAction() // 会员卡动作
        goPayAction()
        mapPayAction()
        lijiPayAction() // 立即支付动作
        payNowAction() // 立即支付动作

        // region -- 顶部客户部分
        val customerInfo = customerBrief?.customerAggregatedInfo
        // The header opens the member info dialog only when a customer brief was cached. Without
        // one, the row stays without a click handler.
        if (customerBrief != null) {
            vb.kehuInfoLy.setOnClickListener {
                customerBrief?.let { dlgSettleHuiYuanXinXi(this@SettleMemberCardPayActivity, it) }
            }
        }
        vb.kehuInfo.text = customerInfo?.name ?: ""
        vb.keHuIconLevel.let { levelName ->
            val name = customerInfo?.LevelName.orEmpty()
            // An empty level name hides the badge instead of showing a blank label.
            if (name.isEmpty()) { levelName.visibility = View.GONE } else { levelName.visibility = View.VISIBLE; levelName.text = name }
        }
        vb.keHuIconSvip.visibility = if (customerInfo?.IsSvip == true) View.VISIBLE else View.GONE
        // endregion -- 顶部客户部分
        // 返回
        busListen(256) { onBackPressedDispatcher.onBackPressed() }
        // 如果是旗舰版
        if (this.isFlagship()) {
            // Flagship mode retitles the card row, because the account-balance card built in
            // memberCardAction takes its place.
            viewMemberCard.info_input_show_title.setText("会员支付")
        }
    }

    /**
     * Parses each file on its own. A missing or malformed file leaves that field as it was, so a
     * brief or list from an earlier load can survive. createConsumeList then rebuilds the derived
     * lists and all the amounts.
     */
    private fun obtainCache() {
        val briefFile = File(applicationContext.filesDir, "customerBrief.json")
        try {
            customerBrief = GSON.fromJson(
                briefFile.readText(),
                object : TypeToken<RetCustomerBriefModel>() {}.type
            )
        } catch (_: Exception) { }
        val preferentialFile = File(applicationContext.filesDir, "preferentialPayConsume.json")
        try {
            preferentialConsumeList = GSON.fromJson(
                preferentialFile.readText(),
                object : TypeToken<List<ResConsumeListModel.RetData.Consume>>() {}.type
            )
        } catch (_: Exception) { }
        val unPreferentialFile = File(applicationContext.filesDir, "unPreferentialPayConsume.json")
        try {
            unPreferentialConsumeList = GSON.fromJson(
                unPreferentialFile.readText(),
                object : TypeToken<List<ResConsumeListModel.RetData.Consume>>() {}.type
            )
        } catch (_: Exception) { }
        createConsumeList()
    }

    /**
     * Rebuilds consumeListArr, the code list and the item ids. It then refreshes the whole-coupon
     * value and calls updateBalancePrice(true), which overwrites the card amount edit with a fresh
     * suggestion.
     */
    private fun createConsumeList() {
        val preferentialArr = preferentialConsumeList ?: emptyList()
        val nonPreferentialArr = unPreferentialConsumeList ?: emptyList()
        // Combine the two lists
        consumeListArr = (preferentialArr + nonPreferentialArr).toMutableList()
        // Map each consume to either `handCardCode` or `roomCode`, ensure non-null with getOe() and distinct
        codeListArr = consumeListArr.map { consume ->
            val code = if (this.isHandPlate) consume.handCardCode else consume.roomCode
            return@map code.getOe()
        }.distinct()
        // Map each consume's `itemId` to a non-null string
        itemIdsArr = consumeListArr.map { consume ->
            return@map consume.itemId.getOe()
        }
        // 更新优惠金额
        updateDiscountCoupon()
        // 更新余额价格
        updateBalancePrice(true)
    }

    /**
     * 更新当前支付结果(重要) isUpdateZFJE 是否更新实付金额
     */
    private fun updateBalancePrice(isUpdateZFJE:Boolean = true) {
        // Computes in order: orderPrice, payAmount after the whole coupon, reduction and prepay,
        // the suggested card amount when isUpdateZFJE is true, then payMapAmount and
        // stillNeedPayAmount. Example: items 100, coupon 20, reduction 5 and prepay 10 give
        // payAmount 65. With card balance 80 and cash-only items of 30, the limit is 30 minus 15,
        // so the edit gets 65 minus 15, which is 50. payMapAmount is then 15, and 15 entered in
        // combination pay leaves stillNeedPayAmount 0.
        NSLog("SM---------------------------------------Start")
        // （订单）原价
        orderPrice = consumeListArr.filter { !it.isDonate }
            .sumOf { if (isItemDontUseDiscount(it, wholeCoupon))  it.receivableNotDiscountAmountTakeOutCombo else it.receivableAmountTakeOutCombo }
        //应收
        payAmount = calculateConsumeTotal() - calculateWholeCoupon()
        //减免不能小于0
        if(payAmount < 0){
            // A whole coupon can exceed the item total, so the floor is applied here. It comes
            // before the reduction and prepay are subtracted, so payAmount can still end below 0.
            payAmount = 0.00
        }
        // The combination-pay row is shown on every recalculation, with or without a card.
        viewCombinationPay.visibility = View.VISIBLE
        val hdyjAmount = favorableAmount.getOe()
        if (hdyjAmount > 0) {
            payAmount -= hdyjAmount
        }

        payAmount = payAmount.getMoneyDouble()
        //实付原始金额（不包含手牌码押金收取金额）

        NSLog("SM-payAmount=${payAmount}")

        // 减去手牌码的收款信息
        payAmount -= handYaJinAmount

        // isUpdateZFJE is false only when the card edit's own watcher calls in. The amount the
        // user typed is then kept instead of being replaced by a new suggestion.
        if (isUpdateZFJE) {
            var balance = 0.00
            if (null != parMemberCard) {
                balance = parMemberCard?.curUseBalance() ?: 0.0
                //当前消费还能使用余额上限
                var payWithBalanceLimit = curCashPrice()
                if(hdyjAmount + handYaJinAmount > 0){
                    if (hdyjAmount + handYaJinAmount > payWithBalanceLimit){
                        payWithBalanceLimit = 0.00
                    }else{
                        payWithBalanceLimit -= (hdyjAmount + handYaJinAmount)
                    }
                }
                // The card share is payAmount minus the cash-only remainder. A balance at or above
                // that share is cut down to it, while a smaller balance is used in full.
                val rechargeGiftMoney = (payAmount - payWithBalanceLimit).getMoneyDouble()
                if (balance >= rechargeGiftMoney) {
                    balance = rechargeGiftMoney
                }
            }
            // A negative share, for example when cash-only items exceed payAmount, becomes 0. With
            // no card the edit is set to 0 as well.
            if (balance < 0) {
                balance = 0.00
            }
            avertAfterTextChanged = false
            viewPayAmountEdit.setText(balance.getMoney())
            // The flag is reset from GlobalScope 50 ms later, so the watcher callback fired by
            // setText above still sees it off.
            GlobalScope.launch {
                delay(50)
                avertAfterTextChanged = true
            }

        }
        // 更新币种
        payMapAmount = payAmount
        // With a card, payMapAmount is what other methods must cover: payAmount minus the amount
        // in the card edit, where blank counts as 0. Without a card it equals payAmount.
        if (null != parMemberCard) {
            val balance2 = (viewPayAmountEdit.text?.toString() ?: "0").ifBlank { "0" }.toDouble()
            if (balance2 > 0) {
                payMapAmount -= balance2
            }
            updateViewCardBalanceText()
        }
        NSLog("SM-payMapAmount=${payMapAmount}")
        //逻辑适用于支付多种方式
        val zhzf = showPaymentList?.filter { it.payMoney != null }?.sumOf { it.payMoney.getOe() }.getOe()
        NSLog("SM-zhzf=${zhzf}-组合支付")
        // Subtracts the combination-pay total from payMapAmount, skipping rows with null payMoney.
        // For example, 15 owed with 20 entered gives -5, which the pay button treats as
        // overpayment.
        stillNeedPayAmount = (payMapAmount - zhzf).getMoneyDouble()
        NSLog("SM-stillNeedPayAmount=${stillNeedPayAmount}-仍需支付")
        updateUI()
        NSLog("SM---------------------------------------End")
    }

    /**
     * 判断整单优惠券能否使用
     * quanCount: Int
     */
    private fun judgeCanUseWholeCoupon(item: CustomerCouponModel?, quanCount: Int): Boolean{
        //无选中优惠券、未被启用,次数用完
        if (item?.couponFlag != 2|| (item.sumNotUsedNum ?: 0) <= 0) return false

        //- 是部分项目使用整单券
        if (wholeIsPartUse(item)) {
            // A part-use coupon needs at least one eligible bill item whose itemId is in the
            // coupon's itemList. Each failed check shows a toast and returns false. The dialog
            // callers only reload the bill on true.
            val list = obtainPartConsumeList(item)
            if (list.isEmpty()) {
                showToast("未匹配到可使用整单券的项目或商品")
                return false
            }else{
                //判断满减 - 金额
                val matchedCanUseDiscAmount = calculateWholeConsumeTotal(list, item)
                // For couponType 4, a non-positive discAmount over the eligible total for the
                // chosen count is rejected with the minimum-spend toast.
                if (item.couponType == 4 && item.discAmount(matchedCanUseDiscAmount, quanCount).getOe() <= 0.0) {
                    showToast("未达到满减的最低消费金额")
                    return false
                }
                //最终可用金额
                if (matchedCanUseDiscAmount <= 0) {
                    showToast("未匹配到可使用整单券的项目或商品")
                    return false
                }
                return true

            }

        }else{
            // Whole-order case, with the same eligibility as calculateWholeConsumeTotal minus the
            // itemList match. When locMealGroupConsumeList is null, the comparison with false
            // fails and no item qualifies.
            val consumeList = consumeListArr.filter { it.isChoosable == true && it.isFullcut == false && it.canDisc == true && it.isOnlyCash == false && locMealGroupConsumeList?.map { it.consumeId }?.contains(it.consumeId) == false}

            if (consumeList.isNotEmpty()) {
                //判断满减 - 金额
                val matchedCanUseDiscAmount = calculateWholeConsumeTotal(emptyList(),item)
                if (item.couponType == 4 && item.discAmount(matchedCanUseDiscAmount, quanCount).getOe() <= 0.0) {
                    showToast("未达到满减的最低消费金额")
                    return false
                }
                return true

            }else{
                showToast("未匹配到可使用整单券的项目或商品")
                return false
            }
        }
    }

    /**
     * Stores the selection without recalculating anything, so callers follow it with
     * updateDiscountCoupon and updateBalancePrice or a reload. A null model clears the coupon and
     * count. For a part-use coupon, the matching ids are recomputed from the current bill.
     */
    private fun updateWholeCoupon(model: CustomerCouponModel?, quanCount: Int,selectedCouponItems:List<Pair<CustomerCouponModel,Int>>?) {
        wholeCouponSelectedItems = selectedCouponItems
        /*
         * 部分项目使用整单券时，需要选择哪些商品。
         */
        wholePartConsumeList = listOf()

        if (model == null) {
            wholeCoupon = null
            wholeCouponCount = 0
            return
        }

        wholeCoupon = model
        wholeCouponCount = quanCount

        /*
         * 部分项目使用整单券时，需要选择哪些商品。
         * 在这里更新wholePartConsumeList
         */
        if (wholeIsPartUse(model)) {

            wholePartConsumeList = obtainPartConsumeList(model)
        }



    }

    /*
     * 部分项目使用整单券时，需要选择哪些商品。
     * 在订单商品中找到属于整单券部分项目的商品，并返回这些商品的id。
     */
    private fun obtainPartConsumeList(model:CustomerCouponModel?): List<String> {
        // Returns the consumeIds, not the itemIds, of eligible items whose itemId is in the
        // coupon's itemList. calculateWholeConsumeTotal matches partItems against consumeId, so
        // the two stay consistent.
        return consumeListArr.filter { it.isChoosable == true && it.isFullcut == false && it.canDisc == true && it.isOnlyCash == false  && locMealGroupConsumeList?.map { it.consumeId }?.contains(it.consumeId) == false
                && (model?.itemList?.map { it.itemId }?.filterNotNull() ?: listOf()).contains(it.itemId) }
            .map { it.consumeId }
            .filterNotNull()
    }

    /* 判断传入的couponM是否为部分项目可用
     */
    private fun wholeIsPartUse(vo: CustomerCouponModel?): Boolean {
        // Part-use means a whole-order coupon, couponFlag 2, with a non-empty itemList. A null or
        // empty itemList makes the coupon cover the whole eligible bill.
        return vo?.couponFlag == 2 && (vo.itemList?.size ?: 0) > 0
    }

    //判断具体消费时 整单券和固定券及促销券一起使用 是否直接不使用折扣
    private fun isItemDontUseDiscount(model: ResConsumeListModel.RetData.Consume,wholeCoupon :CustomerCouponModel?): Boolean {
        // The result depends only on the coupon: a whole-order coupon with shareableDiscount 0. In
        // that case every item is priced at its not-discounted receivable, in the totals as well
        // as in orderPrice.
        return wholeCoupon?.couponFlag == 2 && wholeCoupon?.shareableDiscount == 0
    }

    /**
     * 计算整单优惠券优惠总额
     * @return 总额
     */
    private fun calculateWholeCoupon(): Double {
        // Returns 0 with no coupon. Otherwise it returns discAmount over the eligible total for
        // the chosen count, passed through getMoneyDouble. updateDiscountCoupon caps what is
        // shown, but this raw value is what updateBalancePrice subtracts.
        val wholeCoupon = this.wholeCoupon ?: return 0.0
        val tempWholeCouponCount = wholeCouponCount

        //计算可用金额
        val matchedCanUseAmount = calculateWholeConsumeTotal(wholePartConsumeList,wholeCoupon)

        NSLog("000000=$matchedCanUseAmount")

        //计算优惠金额
        val discAmount = wholeCoupon.discAmount(matchedCanUseAmount, tempWholeCouponCount).getOe()

        NSLog("111111=$discAmount")
        NSLog("222222=${discAmount.getMoneyDouble()}")
        return discAmount.getMoneyDouble()
    }

    /**
     * Eligible items are choosable, not full-cut, discountable, not cash-only, and outside the
     * meal-group list; for a part-use coupon they are also limited by consumeId to partItems. Each
     * one adds its receivable minus its item coupon and ticket deduction. Example: items of 60 and
     * 40, the second with a 10 item coupon, give 90.
     */
    private fun calculateWholeConsumeTotal(partItems:List<String>, whoModel:CustomerCouponModel?): Double {
        return consumeListArr?.filter { it.isChoosable == true && it.isFullcut == false && it.canDisc == true && it.isOnlyCash == false  && locMealGroupConsumeList?.map { it.consumeId }?.contains(it.consumeId) == false
                && ((!(whoModel != null && wholeIsPartUse(whoModel))) || partItems.contains(it.consumeId)) }
            ?.sumOf { if (isItemDontUseDiscount(it, whoModel))  it.receivableNotDiscountAmountTakeOutCombo.getOe() - it.selCoupon?.discAmount(it.price, 1).getOe() - it.selTicket?.discAmount(it.price).getOe() else it.receivableAmountTakeOutCombo.getOe() - it.selCoupon?.discAmount(it.price, 1).getOe() - it.selTicket?.discAmount(it.price).getOe() }.getOe()
    }

    /**
     * Bill total after item offers. Each non-donated item adds its receivable (the not-discounted
     * one when isItemDontUseDiscount holds), minus its item coupon's discAmount for one use and
     * its ticket's discAmount.
     */
    private fun calculateConsumeTotal() :Double{

        val totalPrice = consumeListArr?.filter { !it.isDonate } // 未赠送的项目
            ?.fold(0.0 as Double) { acc, model ->
                // 不可用整单券
                if(isItemDontUseDiscount(model,wholeCoupon)){
                    // 应收-套内结账 - 券优惠(只减项目券) - 扣次
                    val price = model.receivableNotDiscountAmountTakeOutCombo.getOe() -(model.selCoupon?.discAmount(model.price,1)).getOe() -(model.selTicket?.discAmount(model.price)).getOe()
                    acc + price
                }else{
                    // 应收-套内结账 - 券优惠(只减项目券) - 扣次
                    val price = model.receivableAmountTakeOutCombo.getOe() -(model.selCoupon?.discAmount(model.price,1)).getOe() -(model.selTicket?.discAmount(model.price)).getOe()
                    acc + price
                }
            }
        return totalPrice.getOe()
    }


    /**
     * Refreshes summary texts only: project-coupon and ticket counts and sums over
     * preferentialConsumeList, orderPrice, and the pay button label from realNeedPayTriple. It
     * changes no stored amounts.
     */
    private fun updateUI(){
        val selCoupon = preferentialConsumeList?.count { it.selCoupon != null }?:0
        val favorableAmount = preferentialConsumeList?.fold(0.0 as Double,{acc, item->
            acc  +  (item.selCoupon?.discAmount(item.price,1)).getOe()
        })
        viewProjCoupon.value = "已选${selCoupon}张项目券 ${favorableAmount.getMoney()}"


        val  selTicket = preferentialConsumeList?.count { it.selTicket != null }?:0
        var deductionTotal = preferentialConsumeList?.fold(0.0 as Double,{acc, item->
            acc  + (item.selTicket?.discAmount(item.price)).getOe()
        })
        viewTicket.value = "已扣除${selTicket}次项目 ${deductionTotal.getMoney()}"

        viewAmount.text = orderPrice.getMoney()
        vewPayNeedAmount.text = realNeedPayTriple().second
        val realNeedPay = realNeedPayTriple()
        NSLog("payAmount=$payAmount, favorableAmount, ${this.favorableAmount}, stillNeedPayAmount=${stillNeedPayAmount}, realNeedPay=${realNeedPay.first}")


    }

    /**
     * The part of the bill that must be paid outside the card: unsettled, uncancelled, non-donated
     * cash-only items at their net receivable. updateBalancePrice caps the card share with it, and
     * zhiJieZhiFu checks that other means cover it.
     */
    private fun curCashPrice() : Double {
        val cashCanDiscountAmount = consumeListArr.filter {
            !it.isSettle && !it.isCancel && !it.isDonate && it.isOnlyCash == true
        }.fold(0.0) { acc, item ->
            if (isItemDontUseDiscount(item,wholeCoupon)){
                acc + (item.receivableNotDiscountAmountTakeOutCombo.getOe() - (item.selCoupon?.discAmount(item.price,1)).getOe() - (item.selTicket?.discAmount(item.price)).getOe())
            }else{
                acc + (item.receivableAmountTakeOutCombo.getOe() - (item.selCoupon?.discAmount(item.price,1)).getOe() - (item.selTicket?.discAmount(item.price)).getOe())
            }
        }
        return cashCanDiscountAmount.getOe()
    }
    /**
     * Maps stillNeedPayAmount to a triple of amount to collect, button text and state. The state
     * is 2 when positive and orgSet.payType is 4, 3 when positive otherwise, and 1 at zero or
     * below. The amount is 0 unless something is owed; for example, -3.5 gives 0, a change text
     * for 3.5, and state 1.
     */
    private fun realNeedPayTriple(): Triple<Double,String,Int>{

        val realNeedPay =  this.stillNeedPayAmount

        val t2:String
        val t3:Int
        val t1:Double

        var moneyDouble = 0.0

        if (realNeedPay > 0) {
            if (app.orgSet?.payType == 4) {
                moneyDouble = realNeedPay.getMoneyDouble()
                t2 = "随行付(¥${moneyDouble})"
                t3 = 2
                t1  = moneyDouble
            }else{
                moneyDouble = realNeedPay.getMoneyDouble()
                t2 = "仍需支付(¥${moneyDouble})"
                t3 = 3
                t1  = moneyDouble
            }
        } else if (realNeedPay < 0) {
            t1  = moneyDouble
            t2 = "找零¥${abs(realNeedPay).getMoney()}"
            t3 = 1
        }else{
            t1  = moneyDouble
            t2 = "立即支付"
            t3 = 1
        }

        return Triple(t1,t2,t3)
    }


    /**
     * Asks the server for the bill priced with the current plan and card, as single hand card and
     * single room, sending codes from codeListArr. The handler sets the plan list, eligibility,
     * default plan and prepay, and recalculates. It then merges server flags through
     * updateConsumeList, which recalculates again. callback runs last, so callers see the
     * refreshed totals.
     */
    private fun loadCustomerConsumeList(callback: (() -> Unit)? = null) {
        netClient.getConsumeListPC_Settle(
                ReqConsumeListModel(me).also {
                    it.discId = currentDis?.Id
                    it.isCancelDisc = false
                    it.cardId = parMemberCard?.id
                    it.cardNo = parMemberCard?.cardNo
                    it.cardTypeId = parMemberCard?.cardTypeId
                    it.customerId = customerBrief?.customerAggregatedInfo?.id
                    it.isCancel = false
                    it.isSettle = false
                    it.isSingleHandCard = true
                    it.isSingleRoom = true
                    if (this.isHandPlate) {
                        it.handCardCodeList = codeListArr?.toMutableList()
                    } else {
                        it.roomCodeList = codeListArr?.toMutableList()
                    }
                })
        .sub {
            customerZheKouList = retData?.AvailableDiscountType
            // Only an explicit IsDisced false marks the plan as not applied. A null response
            // leaves the flag false.
            currentDisBuKeYong = (retData?.IsDisced == false )

            // 当前可用的折扣
            val currentDiscId = retData?.CurrentDiscId
            // The server's current plan is adopted once, and only when none was picked yet. Later
            // reloads leave currentDis alone even if the server reports another id.
            if(!currentDisDefSet && currentDiscId != null){
                if (currentDis == null) {
                    customerZheKouList?.apply {
                        forEach {
                            if (currentDiscId == it.Id) {
                                currentDis = it
                            }
                        }
                    }
                }
                currentDisDefSet =true
            }
            updateDiscountText()
            // Prepay counts only when the org uses hand-card prepay. Otherwise it is 0 and the
            // deposit row is hidden.
            handYaJinAmount = (if( app.orgSet?.UseHandCardPrepay == true) retData?.PrepayAmount.orZero() else 0.0)
            vb.handYaJinAmountLv.visibility =  (if(handYaJinAmount>0) View.VISIBLE else View.GONE)
            vb.handYaJinAmount.value = handYaJinAmount.getAmountStr()+"元"
            updateBalancePrice()
            // The merge happens after updateBalancePrice, so the server's flags reach the totals
            // only through the recalculation that createConsumeList starts.
            updateConsumeList(BillListActivity.reMapList(retData?.consumeList ?: listOf()))
            callback?.invoke()
        }
    }


    /**
     * Copies discount money, discount, cash-only, full-cut and donate values from server rows onto
     * cached items with the same consumeId, in both lists. Server rows with no cached match are
     * ignored, and cached items missing from the response keep their old values. createConsumeList
     * then rebuilds and recalculates.
     */
    private fun updateConsumeList(consumeLi: List<ResConsumeListModel.RetData.Consume?>?) {
        consumeLi?.forEach { item ->
            preferentialConsumeList?.find { it.consumeId == item?.consumeId }?.also {
                it.discMoney = item?.discMoney.getOe()
                it.discount = item?.discount.getOe()
                it.isOnlyCash = item?.isOnlyCash // 是否现金不可折扣
                it.isFullcut = item?.isFullcut ?:false//是否满减
                it.isDonate = item?.isDonate  ?:false//是否赠送
            }
            unPreferentialConsumeList?.find { it.consumeId == item?.consumeId }?.also {
                it.discMoney = item?.discMoney.getOe()
                it.discount = item?.discount.getOe()
                it.isOnlyCash = item?.isOnlyCash // 是否现金不可折扣
                it.isFullcut = item?.isFullcut ?:false//是否满减
                it.isDonate = item?.isDonate ?:false//是否赠送
            }
        }
        createConsumeList()
    }

    // 处理 项目券&次卡
    private fun projCouponAndTicketAction() {
        // 定义方法
        val callback = { bean: RetCustomerBriefModel?, systemEvaluateArrNew: List<ResConsumeListModel.RetData.Consume>, consumeArrNew2: List<ResConsumeListModel.RetData.Consume> ->
            var fileCoupon = File(applicationContext.filesDir, "preferentialPayConsume.json")
            if (fileCoupon.exists()) { fileCoupon.delete() }
            val myData: String = GSON.toJson(systemEvaluateArrNew)
            fileCoupon.writeText(myData)

            var fileCoupon2 = File(applicationContext.filesDir, "unPreferentialPayConsume.json")
            if (fileCoupon2.exists()) { fileCoupon2.delete() }
            val myData2: String = GSON.toJson(consumeArrNew2)
            fileCoupon2.writeText(myData2)

            var fileCoupon3 = File(applicationContext.filesDir, "customerBrief.json")
            if (fileCoupon3.exists()) { fileCoupon3.delete() }
            val myData3: String = GSON.toJson(bean)
            fileCoupon3.writeText(myData3)

            val bundle = Bundle().apply {
                // The preferential page gets the same member, card and room flag. The consume
                // lists and brief travel through the three files written just above.
                putParcelable("memberInfo", parMemberInfo)
                putParcelable("memberCard", parMemberCard)
                putBoolean("key_is_room", parIsRoom)
            }
            jump(SettleMemberCardPreferentialActivity::class.java, bundle)
        }

        // 准备项目券数据
        val availableProjCoupons = customerBrief?.customerCoupons?.availableList?.filter { coupon ->
            val isBuyTime = isBuyTimeInPast(coupon.buyTime ?: "")
            // A project coupon is offered only if couponFlag is 1, isBuyTimeInPast accepts its
            // buyTime (a missing one is passed as empty), and it matches the bill.
            val isProjCoupon = coupon.couponFlag == 1
            // Matches when its itemList is empty or shares an itemId with the bill. A null
            // itemList never matches.
            val matchesItem = coupon.itemList?.isEmpty() ?: false || coupon.itemList?.any { item ->
                itemIdsArr.contains(item.itemId)
            } ?: false

            isBuyTime && isProjCoupon && matchesItem
        }

        // 准备次卡数据
        val availableTickets = customerBrief?.customerTicket?.availableList?.filter { ticket ->
            val isValid = isBuyTimeInPast(ticket.buyTime ?: "")
            // Same matching as project coupons: an empty itemList matches, a null one does not.
            val hasValidItems = ticket.itemList?.isEmpty() ?: false || ticket.itemList?.any { item ->
                itemIdsArr.contains(item.itemId)
            } ?: false

            isValid && hasValidItems
        }

        // region 判断所下商品是否参与了套餐或代金券 是否参与兑换
        val preferentialPayConsume = mutableListOf<ResConsumeListModel.RetData.Consume>()
        val unPreferentialPayConsume = mutableListOf<ResConsumeListModel.RetData.Consume>()
        // The split is computed once per setupUI. Settled, cancelled, donated, full-cut, group-buy
        // and meal-group items go to the excluded list, and all the rest may take item offers.
        for (consume in consumeListArr) {
            val tempGiftIds = locMealGroupConsumeList?.map { it.consumeId }// 参与了券类的关联id
            val contains = tempGiftIds?.contains(consume.consumeId)// 所下的商品 是否参与了套餐或代金券
            if (consume.isSettle || consume.isCancel || consume.isDonate || consume.isFullcut || consume.isGroupBuy || contains == true) {
                unPreferentialPayConsume.add(consume)
            } else {
                preferentialPayConsume.add(consume)
            }
        }
        // endregion

        // 项目券
        viewProjCoupon.onClick {
            // Both rows open the same preferential page with the same data. The row only decides
            // which availability list gates the jump.
            if (!availableProjCoupons.isNullOrEmpty()) {
                callback(customerBrief, preferentialPayConsume, unPreferentialPayConsume)
            } else {
                showToast("暂无可用的项目券")
            }
        }

        // 次卡
        viewTicket.onClick {
            if (!availableTickets.isNullOrEmpty()) {
                callback(customerBrief, preferentialPayConsume, unPreferentialPayConsume)
            } else {
                showToast("暂无可用的次卡")
            }
        }
    }

    // 处理 优惠券
    private fun couponAction() {
        // 准备整单券数据
        val availableCoupons = customerBrief?.customerCoupons?.availableList?.filter { coupon ->
            val isBuyTime = isBuyTimeInPast(coupon.buyTime ?: "")
            // Only whole-order coupons, couponFlag 2, whose buyTime passes isBuyTimeInPast are
            // offered.
            val isWhole = coupon.couponFlag == 2

            isBuyTime && isWhole
        }

        // 不使用权益
        val noUseBenefit = CustomerCouponModel().apply {
            couponName = "不使用权益"
            checked = true
        }

        // The loop returns on its first entry, because availableCoupons holds only couponFlag 2
        // coupons. So any non-empty list opens the dialog, while an empty or null list ends in the
        // toast.
        viewCoupon.onClick {
            if (availableCoupons != null) {
                for (coupon in availableCoupons) {
                    if (coupon.couponFlag == 2) {// 整单券
                        val wholeCoupons = availableCoupons.filter { it.couponFlag == 2 }
                        // The dialog returns coupon and count pairs. Only the first pair's coupon
                        // is applied, but the counts of all rows are summed into its count.
                        this@SettleMemberCardPayActivity.dlgChooseZhengDanQuan(wholeCoupons, wholeCouponSelectedItems ?: emptyList()) { selectedItems ->
                            val fewItem = selectedItems.firstOrNull()?.first
                            val selectedQuanCount = selectedItems.sumOf { it.second }

                            // 空则清空并返回
                            if (fewItem == null) {
                                // An empty selection clears the coupon and recalculates locally,
                                // with no server call.
                                updateWholeCoupon(null, 0, null)
                                updateDiscountCoupon()
                                updateBalancePrice(true)
                                return@dlgChooseZhengDanQuan
                            }

                            // 不选择整单券则返回
                            if (selectedQuanCount == 0) return@dlgChooseZhengDanQuan

                            // 请求
                            val requestNext = { doDirectly: Boolean ->
                                loadCustomerConsumeList {
                                    // The coupon is applied inside the reload callback, after the
                                    // bill has been refetched with the current card and plan.
                                    updateWholeCoupon(fewItem, selectedQuanCount, selectedItems)
                                    // For a non-shareable coupon, clearing the plan through
                                    // selectViewDiscount(null) triggers one more bill reload.
                                    if (doDirectly) selectViewDiscount(null)
                                    updateDiscountCoupon()
                                    updateBalancePrice(true)
                                }
                            }
                            // A coupon with shareableDiscount 0 needs confirmation first.
                            // Eligibility is checked only after the user agrees, and a failed
                            // check only shows its toast.
                            if (fewItem.shareableDiscount == 0) {
                                dialog("该优惠券不可以与其他优惠(会员卡折扣、折扣方案、单项折扣、整单折等)同享，使用后将取消其他已选优惠，是否继续使用？") {
                                    if (judgeCanUseWholeCoupon(fewItem, selectedQuanCount)) requestNext(true)
                                }
                            } else {
                                if (judgeCanUseWholeCoupon(fewItem, selectedQuanCount)) requestNext(false)
                            }
                        }
                        return@onClick
                    }
                }
                showToast("暂无可用的优惠券")
            } else {
                showToast("暂无可用的优惠券")
            }
        }
    }

    // 更新显示 优惠券
    private fun updateDiscountCoupon() {
        // Caps the shown coupon value at the bill total. With a bill of 30, a coupon worth 50
        // shows 30 and a coupon worth 20 shows 20. couponMoney on the coupon object takes the same
        // value.
        var tempConsPrice = calculateConsumeTotal()
        val tempCoupPrice = calculateWholeCoupon()
        NSLog("11tempConsPrice=${tempConsPrice},tempCoupPrice=${tempCoupPrice}")

        if (tempConsPrice < tempCoupPrice) {
            wholeCoupon?.couponMoney = tempConsPrice.getMoneyDouble()
        } else {
            tempConsPrice = tempCoupPrice
            wholeCoupon?.couponMoney = tempConsPrice.getMoneyDouble()
        }
        NSLog("11tempValue=${tempConsPrice}")
        viewCoupon.hint = "请选择整单券"
        // A null value leaves the row showing its hint.
        viewCoupon.value = if (wholeCoupon == null) null else tempConsPrice.getMoneyDouble().toString()
    }

    // 处理 优惠券金额
    private fun couponAmountAction() {
        viewCouponAmount.onClick {
            // Opens the manual reduction picker, showing orderPrice and the user's favourableMoney
            // quota with the current reduction prefilled.
            pickerCustom(R.layout.picker_layout_coupon) {
                val item_input = getView(dialogView, R.id.item_input) as AppCompatEditText
                dismissBy(R.id.item_close)

                setText(R.id.item_amount, orderPrice.getMoney())
                setText(R.id.item_coupon_quota, "可优惠额度：" + userBean.favourableMoney)

                setText(R.id.item_input, favorableAmount.getMoney())

                setClick(R.id.item_ensure) {
                    val doubleValue: Double? = item_input.text.toString().toDoubleOrNull()

                    // Above the quota, the value applies only after dialogAuthFavorable succeeds.
                    // A quota that is not a number counts as 0, so any positive entry then needs
                    // authorization.
                    if (doubleValue != null && doubleValue > (userBean.favourableMoney?.toDoubleOrNull() ?: 0.0)) {
                        dialogAuthFavorable(doubleValue) {
                            dismiss()
                            favorableAmount = doubleValue

                            viewCouponAmount.value = favorableAmount.getMoney()
                            updateBalancePrice(true)
                        }
                        return@setClick
                    }

                    // An entry within the quota applies directly. Text that is not a number stores
                    // null as favorableAmount.
                    dismiss()
                    favorableAmount = doubleValue

                    viewCouponAmount.value = favorableAmount.getMoney()
                    updateBalancePrice(true)
                }

                // 按下时清空为 0 或以小数点开头的输入
                item_input.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        val text = item_input.text.toString()
                        // Clears a value that equals 0, such as "0.00", or text starting with a
                        // dot, so the user types a fresh amount.
                        if ((text.toDoubleOrNull() ?: 0) == 0.0 || text.firstOrNull() == '.') {
                            item_input.setText("")
                        }
                    }
                    false
                }

                item_input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(s: Editable?) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The cap runs on every change, insertions included. Trimming calls
                        // setText, which fires this again, so it repeats until the value fits:
                        // with orderPrice 5, "123" becomes "12", then "1".
                        if (!s.toString().isNullOrEmpty()) {
                            if ((s.toString().toDoubleOrNull() ?: 0.0) > orderPrice) {
                                item_input.setText(s.toString().substring(0, s.toString().length - 1))
                                item_input.setSelection(item_input.text!!.length)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun discountListAction() {
        updateDiscountText()
        // The plan row gets its click handler only after the plan list loads. If RetData is null
        // the row stays inert, though updateDiscountText has already run.
        netClient.getDiscListByRolePersonV2(null, null, null, null).sub {
            val retData = this.RetData ?: return@sub
            viewDiscount.onClick {
                // A plan the dialog marks as not legal needs dialogAuthDisPlan for its Id first,
                // and a null choice clears the plan. isRequestList false means these choices do
                // not reload the bill.
                this@SettleMemberCardPayActivity.dlgChooseZheKouFangAn(retData, currentDis, customerBrief, customerZheKouList, false) { item, islegal ->
                    if (item != null) {
                        if (islegal) {
                            selectViewDiscount(item, false)
                        } else {
                            this@SettleMemberCardPayActivity.dialogAuthDisPlan(item.Id ?: "") {
                                selectViewDiscount(item, false)
                            }
                        }
                    } else {
                        selectViewDiscount(null, false)
                    }
                }
            }
        }
    }

    /**
     * Sets the plan and reloads the bill when isRequestList is true. A plan conflicts only with a
     * whole coupon whose shareableDiscount is 0: the user must confirm, the coupon is cleared,
     * then the plan applies. Clearing the plan with null never asks.
     */
    private fun selectViewDiscount(dis: ResDiscListByRolePerson.Item?, isRequestList: Boolean = true) {
        fun function() {
            currentDis = dis
            updateDiscountText()
            if (isRequestList) {
                loadCustomerConsumeList()
            }
        }

        if (dis == null || wholeCoupon == null) {
            function()
        } else {
            val couponDis = wholeCoupon!!.shareableDiscount
            if (couponDis != null && couponDis == 0) {
                dialog(
                    "折扣方案不可以与当前使用的整单券同享，使用后将取消整单优惠券，是否继续使用？"
                ) {
                    updateWholeCoupon(null, 0, null)
                    function()
                }
            } else {
                function()
            }
        }
    }

    /**选择会员卡*/
    private fun memberCardAction() {

        // In flagship mode, a customer brief yields an account-balance card that replaces any card
        // from the intent and heads the picker list.
        if (this.isFlagship()) {
            customerBrief?.let { brief ->
                val card = CustomerCardModel().apply {
                    appLocalIsAccountBalance = true
                    cardTypeName = "账户余额"
                    this.memberPhone = brief.customerAggregatedInfo?.phone
                    this.memberName = brief.customerAggregatedInfo?.name
                    this.donateBalance = brief.customerAggregatedInfo?.AccountDonate.orZero()
                    this.realityBalance = brief.customerAggregatedInfo?.AccountPrincipal.orZero()
                    // Its balance is the sum of both parts. For example, 100 principal and 20 gift
                    // give 120.
                    this.balance = donateBalance.orZero() + realityBalance.orZero()
                }
                mockMemberAccountCard = card
                parMemberCard = card
            }
        }

        // No reload here, because onCreate and onNewIntent call loadCustomerConsumeList right
        // after setupUI.
        selectVip(parMemberCard, false)

        viewMemberCard.onClick {
            pickerCustom(R.layout.picker_layout_member_card) {
                dismissBy(R.id.itemClose)

                // Only cards with cardState 1 that are not expired are listed. A brief without
                // cards gives an empty list and the empty layout.
                var selfArray = customerBrief?.customerCardList?.filter {
                    it.cardState == 1 && it.isExpire != true
                }
                if (selfArray == null) {
                    selfArray = emptyList()
                }
                // 注入假数据
                if (this@SettleMemberCardPayActivity.isFlagship() && mockMemberAccountCard != null) {
                    selfArray = selfArray.toMutableList().apply {
                        add(0, mockMemberAccountCard!!)
                    }.toList()
                }

                adapterCreate(R.layout.picker_layout_member_card_item, selfArray) {
                    onHasItem<CustomerCardModel> {
                        setText(R.id.itemCardName, cardTypeName.getOe())
                        setText(R.id.itemCardBalance, balance.getMoney())
                        setText(R.id.itemName, memberName.getOe())
                        setText(
                            R.id.itemPhone,
                            maskPhoneNumber(memberPhone.getOe())
                        )
                        setText(R.id.itemDonate, donateBalance.getMoney())
                        setText(R.id.itemPrincipal, realityBalance.getMoney())
                        setText(R.id.itemOrgName, "开卡门店：${orgName.getOe()}")

                        //待挂账金额
                        setGone(R.id.itemPendingAccHint, !isOverdue.getOe())
                        // The pending-account label and amount show only for overdue cards.
                        setGone(R.id.itemPendingAcc, !isOverdue.getOe())
                        setText(R.id.itemPendingAcc, overdue.getMoney())

                        setText(R.id.itemCardNo, "No." + cardNo.getOe())

                        val rootView = getView<ConstraintLayout>(R.id.cl_vip_bg)

                        // Tints the row of the card that judgeDidSelectCard reports as current.
                        val isSame = judgeDidSelectCard(item as CustomerCardModel?)
                        if (isSame) {
                            val color = ColorStateList.valueOf(context.getColor(R.color.color_vip_sel_bg))
                            ViewCompat.setBackgroundTintList(rootView, color)
                        } else {
                            ViewCompat.setBackgroundTintList(rootView, null)
                        }

                        // The account-balance card has no store or card number, so both lines are
                        // hidden.
                        if (appLocalIsAccountBalance) {
                            setGone(R.id.itemOrgName, true)
                            setGone(R.id.itemCardNo, true)
                        }
                    }
                    onItemClick {
                        val isSame = judgeDidSelectCard(item as CustomerCardModel?)
                        // Tapping the current card deselects it. Tapping another card first zeroes
                        // the combination-pay amounts, then selectVip reloads the bill with the
                        // new card.
                        if (isSame) {//判断相同，反选
                            selectVip(null)
                        } else {//判断不同，选中
                            resetMapPlay()
                            selectVip(item as CustomerCardModel?)
                        }
                        this@pickerCustom.dismiss()
                    }
                }.withRecyclerView(
                    this@SettleMemberCardPayActivity.getView(dialogView, R.id.itemList) as RecyclerView
                ).withEmptyLayout(R.layout.empty_data_img2)
            }
        }
    }

    /**
     * Masks the middle four digits of an 11-character number, for example 13812345678 becomes
     * 138****5678. Any other length is returned unchanged.
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        if (phoneNumber.length == 11) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7)
        }
        return phoneNumber
    }

    /**
     * 折扣方案
     */
    private fun updateDiscountText() {
        viewDiscount.hint = "请选择折扣"
        // With no plan, the value is cleared so the hint shows. Otherwise the name is rendered as
        // HTML, with a red suffix when the server said the bill does not qualify.
        if (currentDis == null) {
            viewDiscount.value = null
            return
        }

        var blendText = currentDis?.Name.orEmpty()

        val s = if (currentDisBuKeYong) {
            "$blendText<font color='#ff0000'>(不满足打折条件)</font>"
        } else {
            blendText
        }

        viewDiscount.value = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**判断是否为当前选中的会员卡*/
    private fun judgeDidSelectCard(item: CustomerCardModel?): Boolean {
        // The account-balance card has no card number, so two such cards count as the same.
        // Otherwise both must share a non-empty cardNo, and a null current card never matches.
        if (item?.appLocalIsAccountBalance == true && parMemberCard?.appLocalIsAccountBalance == true) return true
        val cardNo = parMemberCard?.cardNo.orEmpty()
        return parMemberCard != null && cardNo.isNotEmpty() && cardNo == item?.cardNo.orEmpty()
    }

    /**
     * 选择会员卡，同步修改picker中的会员卡UI
     */
    private fun selectVip(item: CustomerCardModel?, isRequestList: Boolean = true) {
        // Stores the card, refreshes the labels and, when isRequestList, reloads the bill. The
        // reload's recalculation is what updates the suggested card amount.
        parMemberCard = item
        updateDiscountText()
        viewMemberCard?.hint = "请选择结账会员卡"
        if (item == null) {
            viewMemberCard?.value = null
        } else {
            viewMemberCard?.value = parMemberCard?.cardTypeName.getOe()
        }
        if (isRequestList) {
            loadCustomerConsumeList()
        }
        updateViewCardBalanceText()

        NSLog("选择卡名称=${parMemberCard?.cardTypeName}, itemCardNo=${parMemberCard?.cardNo.getOe()}")
        if (parMemberCard != null) {
            viewPayAmountBG.visibility = View.VISIBLE
            viewPayAmountBGLine.visibility = View.VISIBLE
        } else {
            viewPayAmountBG.visibility = View.GONE
            viewPayAmountBGLine.visibility = View.GONE
        }
    }

    private fun updateViewCardBalanceText() {
        if (parMemberCard != null) {
            // Shows the balance left after paying the amount in the card edit, floored at 0. For
            // example, balance 80 with 50 entered shows 30. Overdue cards label it as the
            // pending-account balance, and with no card both texts are cleared.
            val amount = (viewPayAmountEdit.text?.toString() ?: "0").ifBlank { "0" }.toDouble()
            var _cardBalance = ((parMemberCard?.curUseBalance() ?: 0.0) - amount).getMoneyDouble()
            if (_cardBalance < 0) {
                _cardBalance = 0.0
            }

            if (parMemberCard?.isOverdue == true) {
                viewCardBalanceHint.setText("支付后挂账余额：")
                viewCardBalance.setText(_cardBalance.getMoney())
            } else {
                viewCardBalanceHint.setText("支付后余额：")
                viewCardBalance.setText(_cardBalance.getMoney())
            }
        } else {
            viewCardBalanceHint.setText("")
            viewCardBalance.setText("")
        }
    }

    /**
     * 扩展函数，检查键盘是否显示
     */
    fun View.isKeyboardVisible(): Boolean {
        val rect = Rect()
        // 获取窗口可见区域的矩形
        this.getWindowVisibleDisplayFrame(rect)

        // 获取根视图的高度
        val screenHeight = rootView.height

        // 计算键盘的高度
        val keypadHeight = screenHeight - rect.bottom

        // 如果键盘高度占屏幕的比例大于 15%，则认为键盘已显示
        return keypadHeight > screenHeight * 0.15
    }

    private fun payNowAction() {
        // 是否允许修改储值结算金额
        val orgSet = app.orgSet
        // allowEditCardSettle false locks the card amount edit and greys it. Any other value,
        // including no org settings, leaves it editable in red.
        if (orgSet?.allowEditCardSettle == false) {
            viewPayAmountEdit.isEnabled = false
            viewPayAmountEdit.setTextColor(Color.parseColor("#999999"))
        } else {
            viewPayAmountEdit.isEnabled = true
            viewPayAmountEdit.setTextColor(Color.parseColor("#FF2A00"))
        }
        viewPayAmountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Typing a card amount calls updateBalancePrice(false), which recomputes the remainder
            // but keeps the typed value. Writes from updateBalancePrice itself are skipped by the
            // flag.
            override fun afterTextChanged(p0: Editable?) {
                NSLog("文本改变后viewPayAmountEdit--")
                if (avertAfterTextChanged) {
                    updateBalancePrice(false)
                }
            }


        })
    }


    // 跳转到充值
    private fun goPayAction() {
        // Both the insufficient-balance hint and the recharge row lead to the same open-card flow.
        viewBalanceInsufficient.onClick {
            jumpChargeAction()
        }
        viewGoRecharge.onClick {
            jumpChargeAction()
        }
    }

    // 跳转充值
    private fun jumpChargeAction() {
        // Fetches the member's brief info and stores the customer id and gender in shared
        // preferences for the open-card flow. It then opens that flow with PAGE_AREA 1 and the
        // member info object.
        netClient.getUserDetailBriefInfo(parMemberInfo?.id.toString()).sub {
            val bundle = Bundle()
            me.shp
                .edit()
                .putString(KEY_USER_OPEN_CARD_CUSTOMERID, retData?.customerAggregatedInfo!!.id)
                .apply()
            me.shp
                .edit()
                .putInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, retData?.customerAggregatedInfo!!.gender)
                .apply()
            bundle.putParcelable("key_obj", retData?.customerAggregatedInfo!!)
            bundle.putInt("PAGE_AREA", 1)
            jump(MainOpenCardActivity::class.java, bundle)
        }
    }

    // 获取支持支付方式
    private fun requestPaymentList() {
        netClient.getPaymentTypeList(2).sub {
            // Keeps every method, hidden or not, so configChargeModel can find the card method
            // (paymentType 3) and sxfConfigSettleModel the third-party method (paymentType 24).
            paymentDataList = retData?.filterNotNull()
            // 所有支持方式
            allPaymentList = retData?.filterNotNull()?.filter { pay ->
                pay.isAppShow == 1 && pay.isEnabled == true
            }?.filter { pay ->
                if (pay.name == null || pay.name?.contains("随行付") == true || pay.name?.contains("会员") == true) {
                    return@filter false
                }
                return@filter true
            }
            // Cash, WeChat, Alipay and UnionPay methods, matched by name substring and sorted by
            // sort, head the list. Methods without a name or with the third-party or member names
            // were already dropped.
            showPaymentList = allPaymentList
                ?.filter { pay ->
                    if (pay.name?.contains("现金") == true) {
                        return@filter true
                    }
                    if (pay.name?.contains("微信") == true) {
                        return@filter true
                    }
                    if (pay.name?.contains("支付宝") == true) {
                        return@filter true
                    }
                    if (pay.name?.contains("银联") == true) {
                        return@filter true
                    }
                    return@filter false
                }
                ?.sortedBy { pay -> pay.sort }
                ?.toMutableList()

            // Everything else with a name, sorted by sort. These are the methods offered by the
            // add-method picker.
            otherPaymentList = allPaymentList?.filter { pay ->
                if (pay.name?.contains("现金") == true) {
                    return@filter false
                }
                if (pay.name?.contains("微信") == true) {
                    return@filter false
                }
                if (pay.name?.contains("支付宝") == true) {
                    return@filter false
                }
                if (pay.name?.contains("银联") == true) {
                    return@filter false
                }
                return@filter pay.name != null
            }?.sortedBy { pay -> pay.sort }?.toMutableList()


            // The other methods are appended too, so the dialog lists every method. The add picker
            // still offers them, and it skips ids already shown.
            if (otherPaymentList != null && showPaymentList != null) {
                showPaymentList!!.addAll(otherPaymentList!!)
            }

            // Refreshes an open combination-pay dialog if the list arrives later. Before the
            // dialog first opens, the adapter is null and this does nothing.
            paymentAdapter?.setList(showPaymentList)
        }
    }

    // 配置组合付款
    private fun mapPayAction() {
        viewCombinationPay.onClick {
            pickerCustom(
                R.layout.picker_layout_combination_pay,
            ) {
                // The dialog cannot be closed by back or outside taps, only by the close and
                // ensure buttons.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // 切换页面
                paymentAdapter = adapterCreate(
                    R.layout.item_pay_type_new,
                    showPaymentList,
                    convert = holder@{
                        onHasItem {
                            val item = this
                            // 输入的金额
                            val amountEdit =
                                this@holder.getView<AppCompatEditText>(R.id.item_pay_amount)
                            // A reused row drops the watcher of its earlier bind, which would write
                            // this row's text into that bind's item.
                            (amountEdit.getTag(R.id.item_pay_amount) as? TextWatcher)?.let { amountEdit.removeTextChangedListener(it) }

                            // The stored payMoney is written before the new watcher is attached,
                            // so rebinding does not feed the value back into the item.
                            this@holder.setText(R.id.item_pay_amount, item.payMoney.getMoney())
                            this@holder.setText(R.id.item_pay_type_name, item.name)

                            // Rows whose method has no logo resource hide the logo view.
                            if (item.getPayRes() > 0) {
                                this@holder.setGone(R.id.item_pay_logo, false)
                                this@holder.setImageResource(
                                    R.id.item_pay_logo,
                                    item.getPayRes()
                                )
                            } else {
                                this@holder.setGone(R.id.item_pay_logo, true)
                            }

                            // Tapping an amount focuses it and puts the cursor at the end, and
                            // returns false so the edit still handles the touch.
                            amountEdit.setOnTouchListener { _, event ->
                                // 点击时光标移到末尾
                                if (event.action == MotionEvent.ACTION_UP) {
                                    amountEdit.requestFocus()
                                    amountEdit.setSelection(amountEdit.text?.length ?: 0)
                                }
                                return@setOnTouchListener false
                            }
                            this@onClick.getLifecycleScope()?.launch {
                                // 首个金额输入框获取焦点
                                if (this@holder.layoutPosition == 0) {
                                    amountEdit.requestFocus()
                                }
                            }
                            amountEdit.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                                }

                                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                                }

                                override fun afterTextChanged(p0: Editable?) {
                                    // 金额最多保留两位小数
                                    val text = p0?.toString() ?: return
                                    // payMoney follows every change. Text that is not a number,
                                    // including blank, stores null, which the totals skip.
                                    item.payMoney = text.toDoubleOrNull()
                                    val dot = text.indexOf('.')
                                    // More than two decimals are cut, so "12.345" becomes "12.34".
                                    // The setText re-enters this watcher with the trimmed text,
                                    // which then stores 12.34.
                                    if (dot >= 0 && text.length - dot > 3) {
                                        amountEdit.setText(text.substring(0, dot + 3))
                                        amountEdit.setSelection(dot + 3)
                                    }
                                }
                            }.also { amountEdit.setTag(R.id.item_pay_amount, it) })
                        }
                        onItemClick {
                        }
                    }
                ).withRecyclerView(
                    this@SettleMemberCardPayActivity.getView<RecyclerView>(dialogView, R.id.itemList)
                )
                setClick(R.id.itemPayOther) {
                    this@SettleMemberCardPayActivity.pickerListRv(
                        "添加其他支付方式",
                        otherPaymentList,
                        onSelect = { data ->
                            if (data != null) {
                                // Adds the picked method unless its id is already shown, removes
                                // it from the picker's list, and refreshes the rows.
                                if (showPaymentList?.any { it.id == data.id } != true) showPaymentList?.add(data)
                                otherPaymentList?.removeIf { j ->
                                    j.id == data.id
                                }
                                paymentAdapter?.setList(showPaymentList)
                            }
                        },
                        convert = {
                            name.getOe()
                        }
                    )
                }
                dismissBy(R.id.itemClose)
                setClick(R.id.itemEnsure) {
                    // The row shows the total of the entered amounts. The recalculation then moves
                    // stillNeedPayAmount and the pay button state.
                    viewCombinationPayInfo.value = (
                        showPaymentList?.filter { d ->
                            d.payMoney != null
                        }?.sumOf { pay ->
                            pay.payMoney.getOe()
                        }.getOe().getMoney().toString()
                    )
                    updateBalancePrice()
                    dismiss()
                }

            }
        }
    }

    companion object {

        /**
         * 输入对应扣款金额
         */
        private fun mapPayActionTouch(
            activity: SettleMemberCardPayActivity,
            etInput: AppCompatEditText,
            mapData: ResPaymentTypeListModel.RetData,
            _view: View,
            event: MotionEvent
        ): Boolean {
            // 算出可用的
            val mapAction = activity
            val totalApply = mapAction.payMapAmount
            val nowHasInput = mapAction.showPaymentList?.filter {
                (it.payMoney != null) and (it.id != mapData.id)
            }?.sumOf { (it.payMoney).oe }.oe

            var needApply = totalApply - BigDecimal(nowHasInput).setScale(2, RoundingMode.HALF_DOWN).toDouble()
            if (needApply < 0.0) {
                needApply = 0.0
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 去掉金额末尾多余的 0 和小数点
                val moneyText = needApply.getMoney().trimEnd('0').trimEnd('.')
                etInput.setText(moneyText)
                etInput.setSelection(moneyText.length)
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                val curText = etInput.text.toString()
                val curValue = curText.toDoubleOrNull()
                if (curValue != 0.0) {
                    val firstS = curText.firstOrNull()
                    if (firstS == '.') {
                        etInput.setText(null)
                    }
                } else {
                    etInput.setText(null)
                }
            }
            return false
        }

        /**
         * 直接支付
         */
        private fun zhiJieZhiFu(activity: SettleMemberCardPayActivity, cash_back: Boolean) {
            // With a card, cash-only items must be covered by the reduction, the combination pay,
            // the still-owed remainder and the prepay together. Example: cash items 30, reduction
            // 5, combination 10, remainder 0 and prepay 10 sum to 25. That is below 30, so payment
            // stops with a toast.
            if (activity.parMemberCard != null) {
                val cushPrice = activity.curCashPrice()
                if (cushPrice > 0.0) { // 当前的现金商品
                    val yhjeValue = activity.favorableAmount.oe
                    val inputValue = activity.showPaymentList?.filter {
                        (it.payMoney != null)
                    }?.sumOf {
                        (it.payMoney).oe
                    }.oe

                    val stillNeedPayAmount = activity.stillNeedPayAmount
                    val otherPay = yhjeValue + inputValue + stillNeedPayAmount + activity.handYaJinAmount
                    NSLog("yhjeValue=$yhjeValue,inputValue=$inputValue" +
                            ",stillNeedPayAmount=$stillNeedPayAmount,otherPay=$otherPay, cushPrice=$cushPrice")
                    if (otherPay < cushPrice) {
                        activity.showToast("现金商品累计金额¥${cushPrice.getMoney()}，这部分请使用储值余额之外的支付方式")
                        return
                    }
                }

                // 所选的券是否都可以与储值余额同时使用
                var isCanUseCard = true
                // Any item coupon with isCanUseCard false blocks paying from the card.
                activity.consumeListArr.filter {
                    it.selCoupon != null
                }.map {
                    it.selCoupon
                }.forEach {
                    if (it?.isCanUseCard == false) {
                        isCanUseCard = false
                    }
                }

                var tipMsg = "您有使用的项目券不可与储值余额同时使用，请重新调整"
                // A whole-order coupon with isCanUseCard false blocks it as well, and swaps in its
                // own message.
                if (activity.wholeCoupon != null) {
                    val wholeIsProject: Boolean =
                        activity.wholeCoupon?.couponFlag == 2
                    if (wholeIsProject) {
                        // 整单券使用的是项目券
                        // 整单券不支持同储值
                        if (activity.wholeCoupon?.isCanUseCard == false) {
                            tipMsg = "您有使用的整单券不可与储值余额同时使用，请重新调整"
                            isCanUseCard = false
                        }
                    }
                }

                if (!isCanUseCard) {
                    // The block applies only when a positive amount is in the card edit. Paying
                    // nothing from the card goes on.
                    if (activity.viewPayAmountEdit.text?.toString()?.toDoubleOrNull().oe > 0.0) {
                        activity.showToast(tipMsg)
                        return
                    }
                }
            }
            // 实现正常的结算
            val model = activity.configChargeModel()
            model.isNoChange = cash_back
            // With cash_back the overpayment is kept. stillNeedPayAmount is negative, so a
            // payMoney of 80 with -5 owed becomes 85. Otherwise a negative payMoney is raised to
            // 0.
            if (cash_back) {
                model.payMoney = model.payMoney - activity.stillNeedPayAmount
            } else {
                if (model.payMoney < 0.0) {
                    model.payMoney = 0.0
                }
            }
            // Without a card the model goes on at once with settleChannel 6. With a card it is 1,
            // or 6 when a plan is set, and the member must pass SMS or password verification
            // before jumpNewVC.
            if (activity.parMemberCard == null) {
                model.settleChannel = 6
                activity.jumpNewVC(model, null, null)
            } else {
                model.settleChannel = 1
                if ((activity.parMemberCard != null) && (activity.currentDis != null)) {
                    model.settleChannel = 6
                }
                // 验证手机号
                activity.verifyPhone(
                    activity.parMemberCard?.memberPhone,
                    activity.parMemberCard?.id
                ) { sms, pwd ->
                    activity.jumpNewVC(model, sms, pwd)
                }
            }

        }
    }

    /**
     * 重置地图支付的数据
     */
    private fun resetMapPlay() {
        // Zeroes every combination-pay amount and clears the summary row, so a different card
        // starts with no split carried over.
        this.showPaymentList?.forEach {
            it.payMoney = 0.0
        }
        this.viewCombinationPayInfo.value = null
        this.viewCombinationPayInfo?.hint = "请选择组合支付方式"
    }

    /**
     * 立即支付
     */
    private fun lijiPayAction() {
        val activity = this
        this.viewPay.onClick {
            // Any uncancelled notice item blocks paying on the phone.
            val filter = activity.consumeListArr.filter { (it.isNotice == true) and (!it.isCancel) }
            if (filter.count() > 0) {
                activity.showToast("有通知单不允许手机结账")
                return@onClick
            }
            // 先检查账单金额是否符合
            val (_, _, resultType) = activity.realNeedPayTriple()
            // State 3, something owed without third-party pay, blocks payment. State 2 goes on to
            // the third-party flow in jumpNewVC.
            if (resultType == 3) {
                activity.showToast("账单支付金额不符，请校验后再支付！")
                return@onClick
            }
            // 在下面是多收或者是正常结算的时候，进入
            if ((resultType == 1) && (activity.stillNeedPayAmount < 0.0)) {
                // 是否可以用来找零的付款方式
                val remainHandCodeEmpty = activity.remainHandCode.isNullOrEmpty()
                // Change can be given only when stay hand cards exist and the prepay exceeds the
                // bill, that is payAmount below 0. Otherwise the user must confirm keeping the
                // overpayment.
                val hasRegisterActionDe = (activity.handYaJinAmount > 0.0) and (activity.payAmount < 0.0)
                if (remainHandCodeEmpty or !hasRegisterActionDe) {
                    // Confirming settles with cash_back true, so the extra amount is booked as
                    // paid.
                    activity.dialog("应付金额多收取¥${abs(activity.stillNeedPayAmount).getMoney()}元，是否继续收款？",
                        "提示", "取消支付", false,
                        "确认不找零", false) {
                        zhiJieZhiFu(activity, true)
                    }
                    return@onClick
                } else {
                    // 可以找零的继续使用第三方现金
                    zhiJieZhiFu(activity, false)
                    // Change can be given here, so settlement goes on without cash_back and any
                    // negative payMoney is raised to 0.
                    return@onClick
                }
            }
            zhiJieZhiFu(activity, false)
        }
    }

    private fun jumpNewVC(model: ChargeModel, sxf_sendCode: String?, sxf_sendPassword: String?) {
        // Reads the state again, so the flow follows the same stillNeedPayAmount that
        // lijiPayAction checked.
        val pValue = this.realNeedPayTriple().third
        // 随行付的入口
        if (pValue == 2) {
            // KEY_SXF_SETTLE_IS records in shared preferences which flow this settlement took: 1
            // for third-party and 0 otherwise.
            me.shp.edit {
                this.putInt(KEY_SXF_SETTLE_IS, 1)
            }
            this.sxfConfigSettleModel(model)
            // 检测是否配置了随行付
            if (model.settleDetailList?.any {
                    (it.paymentType == 24) and (it.paymentId == null)
                } == true) {
                // A third-party detail without paymentId means sxfConfigSettleModel found no such
                // method, so settlement stops.
                me.showToast("不存在随行付支付方式，请确认是否配置")
                return
            }
            // 配置密码等参数
            model.settleDetailList?.firstOrNull {
                // The password and SMS code go on the first card detail, type 3. Without a card
                // there is no such detail and nothing is set.
                it.paymentType == 3
            }?.also {
                it.password = sxf_sendPassword
            }
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.smsVerifCode = sxf_sendCode
            }
            this.dealWithSXFOld(model)
        } else {
            me.shp.edit {
                this.putInt(KEY_SXF_SETTLE_IS, 0)
            }
            // Same credential placement as the third-party branch, before the model is wrapped in
            // a PaymentResult for the result page.
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.password = sxf_sendPassword
            }
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.smsVerifCode = sxf_sendCode
            }
            val bundle = Bundle()
            val result = PaymentResult()
            result.reqModel = model
            bundle.putParcelable("info", result)
            jump(PayResultNewActivity::class.java, bundle)
        }
    }

    private fun configChargeModel(): ChargeModel {
        val checkOut = viewCheckoutRoom.isChecked
        // pay is the amount still to collect from realNeedPayTriple, 0 unless something is owed.
        // sxfConfigSettleModel uses it for the third-party detail.
        val toPlay = realNeedPayTriple().first
        val model = ChargeModel()
        model.favour = favorableAmount
        model.isAA = parIsAA
        model.typeOpt = 1
        model.type = 3
        model.consumeList = consumeListArr
        model.discId = currentDis?.Id
        // payMoney is the net bill after all offers and prepay, before any card or combination
        // split.
        model.payMoney = payAmount.getMoneyDouble()
        model.showOrderPrice = orderPrice
        model.pay = toPlay
        model.isCheckOutRoom = checkOut
        // The stay codes from the hand-card dialog, null if it was never confirmed.
        model.stayHandCardCodeList = remainHandCode
        if (isHandPlate) {
            model.handCardCodeList = codeListArr
        } else {
            model.roomCodeList = codeListArr
        }
        model.wCoupon = wholeCoupon
        if (wholeCouponCount.orZero() > 0) {
            model.wCouponCount = wholeCouponCount
        }
        model.customerId = parMemberInfo?.id
        model.settleChannel = 1
        // isRestoresPrice marks a non-shareable whole coupon, matching the not-discounted prices
        // used in the totals.
        if (wholeCoupon?.couponFlag == 2 && wholeCoupon?.shareableDiscount == 0) {
            model.isRestoresPrice = true
        }

        if (parMemberCard != null) {
            // The card detail uses the amount in the card edit, with blank as 0. It is added only
            // when paymentDataList holds a type 3 method, even when the amount is 0.
            val cardPay = viewPayAmountEdit.text?.toString()?.ifBlank { "0" }?.toDouble() ?: 0.0
            paymentDataList?.find { it?.paymentType == 3 }?.let { paymentInfo ->
                model.addSettleDetail(SettleDetail().apply {
                    pay = cardPay.getMoney()
                    paymentType = 3
                    paymentId = paymentInfo.id
                    cardId = parMemberCard?.id
                    cardNo = parMemberCard?.cardNo
                    cardOrgId = parMemberCard?.orgId
                    cardTypeId = parMemberCard?.cardTypeId
                    cardTypeName = parMemberCard?.cardTypeName
                })
                NSLog("999996=${model.settleDetailList?.size ?: 0}")
            }
        }

        // Each shown method with a non-zero amount adds a detail. Null amounts are skipped by this
        // filter too.
        showPaymentList?.filter { it.payMoney.getOe() != 0.0 }
            ?.forEach { paymentInfo ->
                model.addSettleDetail(SettleDetail().apply {
                    pay = paymentInfo.payMoney.getMoney()
                    paymentId = paymentInfo.id
                    paymentType = paymentInfo.paymentType
                })
            }

        // With no detail at all, the first shown method is added with its own amount. So the model
        // leaves with at least one detail whenever showPaymentList has rows.
        if (model.settleDetailList?.size ?: 0 <= 0) {
            showPaymentList?.firstOrNull()?.let { listOf(it) }
                ?.forEach { paymentInfo ->
                    model.addSettleDetail(SettleDetail().apply {
                        pay = paymentInfo.payMoney.getMoney()
                        paymentId = paymentInfo.id
                        paymentType = paymentInfo.paymentType
                    })
                }
        }
        return model
    }

    /**
     * 三方支付
     */
    private fun sxfConfigSettleModel(chargeModel: ChargeModel) {
        // Uses the last type 24 method in paymentDataList. Without one, a detail with null
        // paymentId is added, which jumpNewVC then rejects.
        paymentDataList?.findLast { it.paymentType == 24 }?.let { paymentInfo ->
            chargeModel.addSettleDetail(SettleDetail().apply {
                pay = chargeModel.pay.getMoney()
                paymentId = paymentInfo.id
                paymentType = paymentInfo.paymentType
            })
        } ?: run {
            chargeModel.addSettleDetail(SettleDetail().apply {
                pay = chargeModel.pay.getMoney()
                paymentId = null
                paymentType = 24
            })
        }
    }

    /**
     * 三方支付 新页面
     */
    private fun dealWithSXFNew(chargeModel: ChargeModel) {
        // Opens the result page with the charge and a scan-state object: time now, pay type -1,
        // pay way 1, empty ids, zero offsets and settle amount, and chargeModel.pay as the
        // original amount.
        jump(
            PayResultNewActivity::class.java, Bundle().apply {
                putParcelable("info", PaymentResult().also {
                    it.reqModel = chargeModel
                })
                putParcelable("payResultScanInfo", RetQueryPayStateModel().also {
                    it.payTime = "yyyy-MM-dd HH:mm:ss".formatDate(Date())
                    it.payType = "-1"
                    it.payWay = "1"
                    it.totalOffstAmt = 0.0
                    it.uuid = ""
                    it.ordNo = ""
                    it.pointAmount = 0.0
                    it.settleAmt = 0.0
                    it.oriTranAmt = chargeModel.pay
                })
            }
        )
    }

    /**
     * 三方支付 旧页面
     */
    private fun dealWithSXFOld(chargeModel: ChargeModel) {
        // Camera permission is required before any option is shown. A partial grant or a denial
        // only shows a toast.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor("相机权限：用于扫码支付"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        fun toPayScan(payResultPaymentCode: String?) {
                            jump(
                                PayScanActivity::class.java, Bundle().apply {
                                    putParcelable("info", PaymentResult().also {
                                        it.reqModel = chargeModel
                                    })
                                    if (payResultPaymentCode != null) {
                                        putString("payResultPaymentCode", payResultPaymentCode)
                                    }
                                }
                            )
                        }

                        // The dialog offers three routes: typing the customer's pay code,
                        // scanning, or settling the bill directly after a confirmation.
                        dialogCustom(R.layout.dialog_layout_sxf) {
                            val viewEdit = findDialogView<EditText>(R.id.view_edit)
                            setClick(R.id.view_cancel) {
                                dismiss()
                            }
                            setClick(R.id.view_ensure) {
                                // An empty code is rejected with a toast. A typed code is trimmed
                                // and passed to the scan page, while scanning passes no code.
                                if (TextUtils.isEmpty(viewEdit.text)) {
                                    showToast("请输入用户付款码")
                                } else {
                                    toPayScan(viewEdit.text.trim().toString())
                                }
                            }
                            setClick(R.id.view_scan) {
                                dismiss()
                                toPayScan(null)
                            }
                            setClick(R.id.view_bill_checkout) {
                                dismiss()
                                // Direct checkout settles without a scan, through dealWithSXFNew.
                                dialog("请确认是否支付，此操作会结算当前消费单") {
                                    dealWithSXFNew(chargeModel)
                                }
                            }
                        }
                    } else {
                        showToast("权限不足")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    showToast("权限不足")
                }
            })
    }

    private fun showCouponDialog(
        notUserCoupon: CustomerCouponModel,
        couponList: List<CustomerCouponModel>? = null,
        onChecked: (CustomerCouponModel?) -> Unit
    ) {
        pickerCustom(R.layout.picker_layout_preferential_rights) {
            findDialogView<RecyclerView>(R.id.itemList).adapter = ConcatAdapter(
                adapterCreate(R.layout.picker_layout_preferential_rights_item_title, listOf(notUserCoupon)) {
                    onHasItem<CustomerCouponModel> {
                        setText(R.id.itemName, couponName.getOe())
                        setVisible(R.id.itemChecked, checked)
                        setClick(R.id.layoutContent) {
                            couponList?.forEach {
                                if (it.checked) {
                                    it.sumNotUsedNum = it.sumNotUsedNum?.plus(1)
                                }
                                it.checked = false
                            }
                            (item as CustomerCouponModel?)?.checked = true
                            onChecked.invoke(null)
                            this@pickerCustom.dismiss()
                        }
                    }
                },
                adapterCreate(R.layout.picker_layout_preferential_rights_item, couponList) {
                    onHasItem<CustomerCouponModel> {
                        setGone(R.id.itemTitle, layoutPosition != 1)
                        setText(R.id.itemTitle, "整单券")
                        setText(R.id.itemName, couponName.getOe())
                        setText(R.id.itemCount, "剩余${sumNotUsedNum}/次")
                        setText(R.id.itemTime, "${"yyyy-MM-dd".formatDate("yyyy-MM-dd HH:mm:ss".parseDate(expireTime))} 前有效")
                        setVisible(R.id.itemChecked, checked)
                        setClick(R.id.layoutContent) {
                            onCouponRowClicked(onChecked, this@adapterCreate, this@pickerCustom, this@adapterCreate.itemView)
                        }
                    }
                },
            )
            dismissBy(R.id.itemCancel)
        }
    }

    // Picking a coupon gives one use back to the coupon checked before and takes one from the
    // picked coupon; one with no uses left ignores the tap.
    private fun onCouponRowClicked(
        onChecked: (CustomerCouponModel?) -> Unit,
        holder: EasyHolder<CustomerCouponModel>,
        dialog: DialogModel,
        view: View
    ) {
        val item = holder.item ?: return
        if ((item.sumNotUsedNum ?: 0) == 0) return
        holder.data.forEach {
            if (it.checked) it.sumNotUsedNum = it.sumNotUsedNum?.plus(1)
            it.checked = false
        }
        item.checked = true
        item.sumNotUsedNum = item.sumNotUsedNum?.minus(1)
        onChecked.invoke(item)
        dialog.dismiss()
    }

    private fun showHandCodeUI() {
        // Room bills show the checkout switch; other bills show the hand-card row.
        viewCheckoutRoom.visibility = if (parIsRoom) View.VISIBLE else View.GONE// 退房
        viewHandCard.visibility = if (parIsRoom) View.GONE else View.VISIBLE// 手牌

        // All distinct hand codes start in the return group. The stay group is recreated empty on
        // each setupUI, so onNewIntent resets the dialog state.
        val handCodes = consumeListArr?.map { it.handCardCode.getOe() }?.distinct()
            ?.map { HandCardInfo().apply { code = it } }
        val stayHandCode = mutableListOf<HandCardInfo>()// 留牌手牌
        val exitHandCode = handCodes?.filter { info -> info.code !in stayHandCode.map { it.code } }
            ?.onEach { it.handCardTypeName = "退牌手牌" }?.toMutableList() ?: mutableListOf()// 退牌手牌

        // The row lists remainHandCode, or a single prompt entry when it is empty. The first entry
        // is plain and later ones get a separator prefix, with the prompt in orange.
        val handCodeAdapter =
            adapterCreate(R.layout.item_layout_hand_code, remainHandCode.orEmpty().ifEmpty { arrayListOf("去选择") }) {
                onHasItem {
                    setText(
                        R.id.itemHandCode,
                        if (layoutPosition == 0) (item as String).getOe() else "、${
                            (item as String).getOe()
                        }")
                    setTextColor(
                        R.id.itemHandCode,
                        Color.parseColor(if (item == "去选择") "#FB760C" else "#222222")
                    )
                }
            }.withRecyclerView(viewHandCardList)

        viewHandCard.onClick {
            dialogCustom(R.layout.dialog_layout_hand_code) {
                dismissBy(R.id.item_cancel)// 取消
                // Confirming stores the stay codes as remainHandCode and refreshes the row. Both
                // groups live outside the dialog, so moves made before cancelling are kept for the
                // next opening.
                dismissBy(R.id.item_ensure) {//确认
                    stayHandCode.map { it.code.getOe() }.also {
                        remainHandCode = it
                        handCodeAdapter.setList(it.ifEmpty { arrayListOf("去选择") })
                    }
                }
                // 存放退牌手牌和留牌手牌，方便多种判断查找操作
                var handCodeClassAdapter: BaseQuickAdapter<Pair<String, MutableList<HandCardInfo>>, *>? = null
                // Built from a map so an empty group is left out. Rebuilding the same way after
                // each move keeps the groups in return-then-stay order.
                handCodeClassAdapter = adapterCreate(
                    R.layout.dialog_layout_hand_code_item,
                    mutableMapOf<String, MutableList<HandCardInfo>>().apply {
                        if (exitHandCode.isNotEmpty()) put(
                            "退牌手牌",
                            exitHandCode
                        )
                        if (stayHandCode.isNotEmpty()) put(
                            "留牌手牌",
                            stayHandCode
                        )
                    }.toList()
                ) {
                    onHasItem {
                        setText(R.id.item_name, first)
                        adapterCreate(
                            R.layout.dialog_layout_hand_code_item_item, second
                        ) {
                            onHasItem {
                                setText(R.id.item_code, code.getOe())
                                setTextColor(
                                    R.id.item_code,
                                    Color.parseColor(if (first == "退牌手牌") "#222222" else "#FFFFFF")
                                )
                                getView<ShadowLayout>(R.id.item_root).setLayoutBackground(
                                    Color.parseColor(if (first == "退牌手牌") "#E6E6E6" else "#FB760C")
                                )
                            }
                            // Tapping a code moves it to the other group, updates its type name,
                            // and rebuilds the grouped list.
                            onItemClick {
                                if (first == "退牌手牌") {
                                    item.handCardTypeName = "留牌手牌"
                                    stayHandCode.add(item)
                                    exitHandCode.remove(item)
                                } else {
                                    item.handCardTypeName = "退牌手牌"
                                    stayHandCode.remove(item)
                                    exitHandCode.add(item)
                                }
                                handCodeClassAdapter?.setList(mutableMapOf<String, MutableList<HandCardInfo>>().apply {
                                    if (exitHandCode.isNotEmpty()) put(
                                        "退牌手牌",
                                        exitHandCode
                                    )
                                    if (stayHandCode.isNotEmpty()) put(
                                        "留牌手牌",
                                        stayHandCode
                                    )
                                }.toList())
                            }
                        }.withRecyclerView(getView<RecyclerView>(R.id.item_list_code).withGrid(6))
                    }
                }.withRecyclerView(findDialogView<RecyclerView>(R.id.item_list))
            }
        }

    }

    /**
     * 短信验证
     * @param phone String?
     * @param cardId String?
     * @param block Function2<String, String, Unit>
     */
    fun smsVerify(phone: String?, cardId: String? = null, block: (String?, String?) -> Unit) {
        // Holds the countdown so a new send cancels the one still running.
        var job: Job? = null
        dialogCustom(R.layout.dialog_sms) {
            val tvSms = findTextView(R.id.dialog_sms_send)
            val etSms = findDialogView<EditText>(R.id.dialog_sms_et)
            val tvTips = findTextView(R.id.yzmTipsLab)
            tvTips.text = "向会员绑定手机号发送一条验证码"
            tvSms.text = "获取验证码"
            tvSms.isEnabled = true
            // On a failed send, the button is enabled again with the resend text.
            val err:()->Unit = {
                tvSms.isEnabled = true
                tvSms.text = "重新发送"
            }
            // Switching to password closes this dialog and opens pwdVerify with the same phone,
            // card and block.
            val tabPwd = findDialogView<View>(R.id.tab_verify_pwd)
            tabPwd.setOnClickListener {
                dismiss()
                pwdVerify(phone,cardId, block)
            }
            if (onlySms){
                tabPwd.visibility = View.GONE
            }
            tvSms.onClick {
                // The send button is disabled as the request starts, and is enabled again only by
                // err or by the countdown reaching 0.
                netClient.getVerifyCode(phone).dialogProgress(me).onStart {
                    tvSms.isEnabled = false
                }.catch { err() }
                    .sub {
                        if (isSuccess(this@SettleMemberCardPayActivity)){
                            showToast("验证码已发送")
                            tvTips.text = "已向会员绑定手机号发送了一条验证短信"
                            job?.cancel()
                            // 60秒倒计时
                            job = (60 downTo 0).asFlow().onEach {
                                delay(1000L)
                            }.sub {
                                tvSms.text = if (this > 0) "$this s后重新发送" else "发送验证码"
                                tvSms.isEnabled = this == 0
                            }
                        }else err()
                    }
            }
            setClick(R.id.dialog_settle_sms_submit) {
                // A non-blank code is submitted for the card; a blank one only shows a toast.
                if (etSms.text.toString().isNotBlank()) sendSmsVerifyRequest(etSms, block, cardId)
                else showToast("请输入验证码")
            }
            dismissBy(R.id.dialog_settle_sms_cancel)
            dismissBy(R.id.dialog_settle_sms_close)
        }
    }

    /**
     * 提交短信验证码
     */
    private fun sendSmsVerifyRequest(
        verifyCode: android.widget.EditText,
        block: (String?, String?) -> Unit,
        currentCardId: String?
    ) {
        // Flagship mode passes the code to block with no server check. Otherwise checkCardPwd
        // verifies it as the SMS code for the card.
        val code = verifyCode.text.getStr()
        // 旗舰店直接回传验证码，否则先由服务端校验
        if (isFlagship()) {
            block(code, null)
        } else {
            netClient.checkCardPwd(currentCardId, null, code).dialogProgress(me).sub {
                handleSmsVerifyResult(block, code, this)
            }
        }
    }

    /**
     * 处理短信验证结果
     */
    private fun handleSmsVerifyResult(
        block: (String?, String?) -> Unit,
        cardPwd: String,
        result: com.torvivo.www.net.model.ResCardPwdCheckModel
    ) {
        // On success block gets the code as sms, with a null password. A failed check only shows
        // the server message, preferring retData's over the outer one, and shows nothing when both
        // are missing.
        if (result.retData?.flag == true) {
            block(cardPwd, null)
        } else {
            val msg = result.retData?.msg ?: result.msg ?: ""
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        }
    }

    /**
     * 密码校验
     * @param cardId 卡id 仅会员卡存在
     * @param block 返回 sms pwd
     */
    fun pwdVerify(phone: String?, cardId: String? = null, block: (sms: String?, pwd: String?) -> Unit) {
        dialogCustom(R.layout.dialog_pwd) {
            val pwd = findDialogView<EditText>(R.id.dialog_pwd_et)
            dismissBy(R.id.dialog_settle_pwd_cancel)
            setClick(R.id.dialog_settle_pwd_submit) {
                val cardV = cardId
                val pwdV = pwd.text.getStr()

                // The non-flagship submit checks the password with the server and calls block only
                // when flag is true. The dialog is dismissed as soon as the request starts, not
                // when the answer arrives.
                netClient.checkCardPwd(cardV, pwdV, null).dialogProgress(me).sub {
                    if (retData?.flag == true) {
                        block(null, pwd.text.getStr())
                    } else {
                        val msg = retData?.msg ?: this.msg ?: ""
                        if (msg.isNotEmpty()) showToast(msg)
                    }
                }
                dismiss()
            }
            setClick(R.id.dialog_settle_sms_close) {
                dismiss()
            }

            // Flagship mode registers another submit handler that needs a non-empty password and
            // calls block without a server check. It also wires the set-password entry, which
            // other modes hide.
            if (isFlagship()) {
                setClick(R.id.dialog_settle_pwd_submit) {
                    val pwdInput = pwd.text
                    if (pwdInput.isEmpty()) {
                        showToast("请输入密码")
                        return@setClick
                    }
                    block(null, pwd.text.getStr())
                    dismiss()
                }

                findDialogView<View>(R.id.set_pwd).setOnClickListener {
                    // The set-password picker gets the member id, or an empty id when no member
                    // info came in.
                    val id = parMemberInfo?.id ?: ""
                    this@SettleMemberCardPayActivity.pickerSetCustomerPwd(id) {
                    }
                }
            } else {
                findDialogView<View>(R.id.set_pwd).visibility = android.view.View.GONE
            }

            // Switching to SMS closes this dialog and opens smsVerify with the same phone, card
            // and block.
            findDialogView<View>(R.id.tab_verify_sms).setOnClickListener {
                dismiss()
                smsVerify(phone, cardId, block)
            }
        }
    }

    /**
     * 是否使用短信验证
     * @param cardId M卡操作 cardId 为卡id
     */
    private fun verifyPhone(phone: String?, cardId: String? = null, block: (sms: String?, pwd: String?) -> Unit) {
        // Loads the org settings each time. settleSms true routes to SMS verification, false or
        // null to password verification. Both routes end in block(sms, pwd), which jumpNewVC
        // receives as its code and password.
        SettleMemberCardPayActivityVerifyPhoneFlow(netClient.getOrgSetList().dialogProgress(me)).sub {
            onlySms = settleSms ?: false
            if (onlySms) {
                smsVerify(phone, cardId, block)
            } else {
                pwdVerify(phone, cardId, block)
            }
        }
    }

}
