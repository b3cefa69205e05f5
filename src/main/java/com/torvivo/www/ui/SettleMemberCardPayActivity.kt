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
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding
import java.io.File

class SettleMemberCardPayActivity : BaseActivity(R.layout.activity_settle_member_card_pay) {

    // get Jump Param
    private var parMemberInfo: CustomerModel? = null;
    private var parMemberCard: CustomerCardModel? = null;
    private var parIsRoom: Boolean = false; // 是否是开房
    private var customerBrief: RetCustomerBriefModel? = null; // 客户简要信息
    private var preferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null; // 可优惠消费
    private var unPreferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null; // 不可优惠消费
    private var consumeListArr: List<ResConsumeListModel.RetData.Consume> = mutableListOf()
    private var itemIdsArr : List<String> = emptyList()
    private var codeListArr : List<String>? = null

    // region - 支付金额
    private var favorableAmount: Double? = null // 优惠金额
    private var handYaJinAmount: Double = 0.0 // 手牌押金金额

    //region - 优惠券
    private var wholeCoupon: CustomerCouponModel? = null
    private var wholeCouponSelectedItems: List<Pair<CustomerCouponModel, Int>>? = null // 已选优惠券
    //endregion - 优惠券

    private var currentDis: ResDiscListByRolePerson.Item? = null
    private var currentDisBuKeYong: Boolean = false
    private var currentDisDefSet: Boolean = false
    private var customerZheKouList: List<ResDiscListByRolePerson.Item>? = null

    private var onlySms: Boolean = false// 仅发送短信
    private var isReturnView: Boolean = false // 是否经 onNewIntent 返回本页
    private var wholeCouponCount = 0 // 可用的优惠券数量
    var avertAfterTextChanged = true
    private var parIsAA : Boolean = true // 是否AA启动
    private var wholePartConsumeList : List<String> = emptyList()
    private var mockMemberAccountCard: CustomerCardModel? = null // mock 的会员卡

    private var stillNeedPayAmount: Double = 0.0 // 剩余需要支付金额
    private var orderPrice : Double = 0.0 // 用户实际应当支付的
    private var payAmount : Double = 0.0 // 用户实际输入支付的
    private var payMapAmount : Double = 0.0
    private var remainHandCode: List<String>? = null // 剩余的手牌码值

    //region - 支付方式变量部分
    private var paymentDataList: List<ResPaymentTypeListModel.RetData>? = null
    private var allPaymentList: List<ResPaymentTypeListModel.RetData>? = null
    private var otherPaymentList: List<ResPaymentTypeListModel.RetData>? = null
    private var paymentAdapter: BaseQuickAdapter<ResPaymentTypeListModel.RetData, EasyHolder<ResPaymentTypeListModel.RetData>>? = null
    private var showPaymentList: List<ResPaymentTypeListModel.RetData>? = null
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReturnView = false
        // Set top margin
        (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // This pushes the action bar below the status bar.
            topMargin = StatusBarUtil.shared().getStatusBarHeight(this@SettleMemberCardPayActivity)
        }.let { baseActionLayout.layoutParams = it }
        baseBackView.onClick { onBackPressedDispatcher.onBackPressed() }
        // Load intent data
        obtainIntentData(intent)
        // The cache must load before setupUI, which reads customerBrief for the header.
        obtainCache()
        setupUI()
        loadCustomerConsumeList()
        requestPaymentList()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must be set before obtainIntentData so that the memberCard extra in the new intent
        // is ignored.
        isReturnView = true
        obtainIntentData(intent)
        obtainCache()
        setupUI()
        // Unlike onCreate, the payment list is not requested again, so the list loaded at launch
        // stays in use.
        loadCustomerConsumeList()
    }

    private fun obtainIntentData(intent: Intent?) {
        // A missing extra keeps the current value, but a null intent resets it to false.
        parIsRoom = intent?.getBooleanExtra("key_is_room", parIsRoom) ?: false
        // The member card and the pay-amount row visibility are read only on first creation; a
        // returning intent keeps the card chosen at launch.
        if (!isReturnView) {
            parMemberCard = intent?.getParcelableExtra("memberCard")
            if (parMemberCard != null) {
                viewPayAmountBG.visibility = View.VISIBLE
                viewPayAmountBGLine.visibility = View.VISIBLE
            } else {
                viewPayAmountBG.visibility = View.GONE
                viewPayAmountBGLine.visibility = View.GONE
            }
        }
        // AA mode is on unless the intent says otherwise, and it is re-read on every intent.
        parIsAA = intent?.getBooleanExtra("key_is_aa", true) ?: true
        // This is re-read on every intent, so an intent without this extra clears it to null.
        parMemberInfo = intent?.getParcelableExtra("memberInfo")
    }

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
        // The listener is attached only when the brief loaded. It reads customerBrief at click
        // time, so a later reload is picked up.
        if (customerBrief != null) {
            vb.kehuInfoLy.setOnClickListener {
                customerBrief?.let { dlgSettleHuiYuanXinXi(this@SettleMemberCardPayActivity, it) }
            }
        }
        vb.kehuInfo.text = customerInfo?.name ?: ""
        vb.keHuIconLevel.let { levelName ->
            val name = customerInfo?.levelName.orEmpty()
            // An empty level name hides the badge instead of showing a blank one.
            if (name.isEmpty()) { levelName.visibility = View.GONE } else { levelName.visibility = View.VISIBLE; levelName.text = name }
        }
        vb.keHuIconSvip.visibility = if (customerInfo?.isSvip == true) View.VISIBLE else View.GONE
        // endregion -- 顶部客户部分
        // 返回
        busListen(256) { onBackPressedDispatcher.onBackPressed() }
        // 如果是旗舰版
        if (isFlagship(this)) {
            viewMemberCard.info_input_show_title.setText("会员支付")
        }
    }

    /**
     * Each file is read on its own. A file that is missing or won't parse is skipped, and its
     * field keeps whatever value it held before.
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
        // This runs only after all three reads, because it merges both consume lists.
        createConsumeList()
    }

    /**
     * The codes list is deduplicated but the item id list is not. For consumes with codes A, A, B,
     * codeListArr is [A, B] while itemIdsArr holds three ids in consume order.
     */
    private fun createConsumeList() {
        val preferentialArr = preferentialConsumeList ?: emptyList()
        val nonPreferentialArr = unPreferentialConsumeList ?: emptyList()
        // Combine the two lists
        consumeListArr = preferentialArr + nonPreferentialArr
        // Map each consume to either `handCardCode` or `roomCode`, ensure non-null with getOe() and distinct
        codeListArr = consumeListArr.map { consume ->
            val code = if (isHandPlate(this)) consume.handCardCode else consume.roomCode
            // getOe turns a null code into a non-null string. Nulls therefore collapse into a
            // single entry after distinct.
            return@map getOe(code)
        }.distinct()
        // Map each consume's `itemId` to a non-null string
        itemIdsArr = consumeListArr.map { consume ->
            return@map getOe(consume.itemId)
        }
        // 更新优惠金额
        updateDiscountCoupon()
        // 更新余额价格
        updateBalancePrice(true)
    }
}
