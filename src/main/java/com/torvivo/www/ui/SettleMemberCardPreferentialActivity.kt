/*
 * Lets a member apply coupons or tickets to the items of a bill before paying by member card.
 * Intent extras and JSON caches in internal storage supply the card, the brief with coupon and
 * ticket balances, and two consume lists. A server request then refreshes the discount fields,
 * benefits are matched to items automatically and the list is bound. The picker dialog and the
 * automatic matching change `sumNotUsedNum` on model objects shared with the brief, so balances
 * move as choices change. Both exit buttons save that state to files and open
 * `SettleMemberCardPayActivity`.
 */
package com.torvivo.www.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivitySettleMemberCardPreferentialBinding
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.CustomerTicketModel
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getPositive
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.isBuyTimeInPast
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.parseDate
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.io.File
import kotlin.math.abs

/**
 * Holds all selection state in fields, and both `onCreate` and `onNewIntent` refill it through the
 * same read-cache-then-request sequence.
 */
class SettleMemberCardPreferentialActivity : BaseActivity(R.layout.activity_settle_member_card_preferential) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the action bar's top margin to the status bar height so the bar sits below the
        // status bar.
        val params = baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = StatusBarUtil.shared().getStatusBarHeight(this)
        baseActionLayout.layoutParams = params

        baseBackView.onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // region 初始数据
        obtainIntentData(intent)
        // Must come before the request, because `createConsumeList` (called inside it) fills
        // `codeListArr`, which the request sends as its room or hand-card codes.
        obtainCache()
        // endregion

        loadCustomerDisConsumeList()
    }

    /**
     * Reuses the full load path with the new extras; fields are overwritten rather than cleared,
     * so a cache file that fails to load leaves the previous value in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        obtainIntentData(intent)
        obtainCache()

        loadCustomerDisConsumeList()
    }

    // region 数据定义
    private val vb by viewBinding(ActivitySettleMemberCardPreferentialBinding::bind)

    /**
     * Card passed in by the caller; its `cardNo` and `cardTypeId` go into the request and it is
     * passed on unchanged to the pay screen.
     */
    private var memberCard: CustomerCardModel? = null
    /**
     * Items that can take a coupon or ticket; only these are shown and auto-matched.
     */
    private var preferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null
    private var unPreferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null

    /**
     * Preferential items followed by unpreferential ones, rebuilt by `createConsumeList`; used
     * only to derive `codeListArr`.
     */
    private var consumeListArr: List<ResConsumeListModel.RetData.Consume> = mutableListOf()
    /**
     * Distinct room or hand-card codes of all items, sent with the consume list request.
     */
    private var codeListArr: List<String> = emptyList()

    private var parIsRoom: Boolean = false
    private var parMemberInfo: CustomerModel? = null
    private var customerBrief: RetCustomerBriefModel? = null
    /**
     * Coupons from the brief that passed the filter in `obtainCache`; the elements are the same
     * objects as in the brief, so balance changes made through this list also appear in the brief
     * that gets saved.
     */
    private var availableCouponList: List<CustomerCouponModel>? = null
    private var availableTicketList: List<CustomerTicketModel>? = null

    /**
     * One shared "no benefit" row for the picker; its `checked` is recomputed each time the dialog
     * opens for an item.
     */
    private val notUseCoupon = CustomerCouponModel().apply {
        couponName = "不使用权益"
        checked = true
    }
    // endregion

    // region 导航条
    private val baseActionLayout get() = vb.baseActionLayout
    private val baseBackView get() = vb.baseBackView
    // endregion

    private val rv_content get() = vb.rvContent
    private val viewGoPay get() = vb.viewGoPay
    private val viewNotUsed get() = vb.viewNotUsed

    private fun obtainIntentData(intent: Intent?) {
        // Uses the current value as the default, so a new intent without the extra keeps the
        // earlier flag; a null intent gives false.
        this.parIsRoom = intent?.getBooleanExtra("key_is_room", this.parIsRoom) ?: false
        // A missing extra leaves this field null, which is then passed on to the pay screen as
        // null.
        this.parMemberInfo = intent?.getParcelableExtra("memberInfo")
        this.memberCard = intent?.getParcelableExtra("memberCard")
    }

    private fun obtainCache() {

        // `readText` throws when the file does not exist, and the catch below absorbs that.
        val briefFile = File(applicationContext.filesDir, "customerLetBrief.json")
        try {
            customerBrief = GSON.fromJson(briefFile.readText(), object : TypeToken<RetCustomerBriefModel>() {}.type)
        } catch (e: Exception) {
            // a missing or unreadable cache keeps the current value
        }

        val preferentialFile = File(applicationContext.filesDir, "preferentialPayConsume.json")
        try {
            preferentialConsumeList = GSON.fromJson(
                preferentialFile.readText(),
                object : TypeToken<List<ResConsumeListModel.RetData.Consume>>() {}.type
            )
        } catch (e: Exception) {
            // a missing or unreadable cache keeps the current value
        }

        // Item ids of the preferential list only, taken before the unpreferential list is read; a
        // coupon or ticket is kept only if it names one of these items or names none.
        val groupList = preferentialConsumeList?.map { it.itemId.getOe() } ?: listOf()

        val unPreferentialFile = File(applicationContext.filesDir, "unPreferentialPayConsume.json")
        try {
            unPreferentialConsumeList = GSON.fromJson(
                unPreferentialFile.readText(),
                object : TypeToken<List<ResConsumeListModel.RetData.Consume>>() {}.type
            )
        } catch (e: Exception) {
            // a missing or unreadable cache keeps the current value
        }

        // Runs before the available lists below are computed. On the first load it therefore only
        // builds `consumeListArr` and `codeListArr`; matching takes effect when the network
        // response calls it again.
        createConsumeList()

        // Keeps a coupon when its buy time is in the past, its item list is non-null, and
        // `couponFlag` is 1. The item list must also be either empty or share an id with
        // `groupList`. Example: items [A, B] with `groupList` [B] is kept; [] is kept; [C] is
        // dropped; null is dropped.
        availableCouponList = customerBrief?.customerCoupons?.availableList?.filter { model ->
            val buyTime = model.buyTime ?: ""
            isBuyTimeInPast(buyTime) && model.itemList?.run {
                !(any() && all { it.itemId !in groupList })
            } ?: false && model.couponFlag == 1
        }

        // Same rule as for coupons, without the `couponFlag` check.
        availableTicketList = customerBrief?.customerTicket?.availableList?.filter { model ->
            val buyTime = model.buyTime ?: ""
            isBuyTimeInPast(buyTime) && model.itemList?.run {
                !(any() && all { it.itemId !in groupList })
            } ?: false
        }

        // When the bus delivers event 256, the screen backs out.
        busListen(256) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Assigns benefits to each preferential item with a non-empty id. A ticket is tried first,
     * then a coupon that names the item, then a coupon that names no items. Each assignment takes
     * one from the chosen benefit's `sumNotUsedNum`, so later items see the reduced balance.
     * Example: two items with the same id and a ticket with balance 1: the first gets the ticket
     * (balance 0), and the second falls through to the coupons.
     */
    private fun createConsumeList() {

        // region 匹配优惠
        if (preferentialConsumeList != null) {
            NSLog("11 availableTicketList=${availableTicketList?.size},availableCouponList=${availableCouponList?.size}")
            consumeLoop@ for (consume in preferentialConsumeList!!) {
                val itemId = consume.itemId ?: ""
                if (itemId.isEmpty()) continue
                // region 筛选次卡
                if (availableTicketList != null) {
                    for (model in availableTicketList!!) {
                        val itemList = model.itemList?.map { it.itemId.getOe() } ?: listOf()
                        val balances = model.sumNotUsedNum ?: 0
                        if (itemId in itemList && balances > 0) {
                            consume.selTicket = model
                            model.sumNotUsedNum = model.sumNotUsedNum?.minus(1)
                            NSLog("11次卡选择=ticketName=${model.ticketName},ticketId=${model.ticketId},sumNotUsedNum=${model.sumNotUsedNum}")
                            // Skips the coupon search once a ticket is chosen, so an item never
                            // gets both from this pass.
                            continue@consumeLoop
                        }
                    }
                }
                // endregion

                // region 筛选优惠券
                availableCouponList?.run {
                    // 优先选择优惠券指定的商品
                    forEach { model ->
                        val itemList = model.itemList?.map { it.itemId.getOe() } ?: listOf()
                        val balances = model.sumNotUsedNum ?: 0
                        if (itemList.any() && itemId in itemList && balances > 0) {
                            consume.selCoupon = model
                            model.sumNotUsedNum = model.sumNotUsedNum?.minus(1)
                            NSLog("11优惠券指定选择=couponName=${model.couponName},couponId=${model.couponId},sumNotUsedNum=${model.sumNotUsedNum}")
                            // Leaves the whole `run` block, so the second pass over coupons with
                            // no item list is skipped for this item.
                            return@run
                        }
                    }
                    // 之后选择优惠券所有商品
                    forEach { model ->
                        val itemList = model.itemList?.map { it.itemId.getOe() } ?: listOf()
                        val balances = model.sumNotUsedNum ?: 0
                        // Second pass: a coupon with an empty item list applies to any item and is
                        // used only when no coupon names the item.
                        if (itemList.none() && balances > 0) {
                            consume.selCoupon = model
                            model.sumNotUsedNum = model.sumNotUsedNum?.minus(1)
                            NSLog("12优惠券所有选择=couponName=${model.couponName},couponId=${model.couponId},sumNotUsedNum=${model.sumNotUsedNum}")
                            return@run
                        }
                    }
                }
                // endregion
            }
        }

        // A new list is built each time, with preferential items first, so repeated calls do not
        // pile up duplicates.
        consumeListArr = mutableListOf<ResConsumeListModel.RetData.Consume>().also { mutableList ->
            preferentialConsumeList?.also { mutableList.addAll(it) }
            unPreferentialConsumeList?.also { mutableList.addAll(it) }
        }

        // Example: three items in room 101 and one in room 102 give codes [101, 102].
        if (isHandPlate) {
            codeListArr = consumeListArr.map { it.handCardCode.getOe() }.distinct()
        } else {
            codeListArr = consumeListArr.map { it.roomCode.getOe() }.distinct()
        }

    }

    /**
     * Binds only the preferential items. It is called after each network response, so it runs
     * after matching.
     */
    private fun setupUI() {
        adapterCreate(
            R.layout.item_layout_settle_member_card_preferential,
            preferentialConsumeList
        ) {
            onHasItem<ResConsumeListModel.RetData.Consume> {
                val vo = this
                // Package rows get an icon and open their detail dialog on tap. Other rows clear
                // the drawable because a reused row view may still carry the icon.
                if (vo.isTC45 && !vo.isCancel) {
                    val groupName = getView<TextView>(R.id.item_name)
                    groupName.onClick {
                        this@SettleMemberCardPreferentialActivity.setupGroupDialog(vo)
                    }
                    val taocan = ContextCompat.getDrawable(this@SettleMemberCardPreferentialActivity, R.mipmap.taocan_1)!!
                    groupName.setCompoundDrawablesWithIntrinsicBounds(null, null, taocan, null)
                } else {
                    getView<TextView>(R.id.item_name).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                setText(R.id.item_name, vo.itemName.getOe())
                setText(R.id.item_room, vo.roomCode.getOe())
                setVisible(R.id.layout_hand_card, isHandPlate)
                setText(R.id.item_hand_code, vo.handCardCode.getOe())
                setText(R.id.item_count, "x${vo.count}")
                setText(R.id.item_price, "¥${vo.price.getMoney()}")
                // Subtracts the magnitude of each discount, so a discount stored as a negative
                // number still lowers the amount. Example: receivable 100 with coupon discount -20
                // gives 100 - 20 = 80 before `getPositive` and `getMoney`.
                setText(
                    R.id.item_receivable,
                    "¥${
                        vo.receivableAmount()
                            .run { minus(abs(vo.selCoupon?.discAmount(getItem<ResConsumeListModel.RetData.Consume>()?.price, 1).getOe())) }
                            .run { minus(abs(vo.selTicket?.discAmount(vo.price).getOe())) }
                            .getPositive()
                            .getMoney()
                    }"
                )
                // Shows the coupon name if there is one, otherwise the ticket name, otherwise
                // nothing.
                setText(
                    R.id.item_preferential,
                    vo.selCoupon?.couponName?.getOe() ?: vo.selTicket?.ticketName?.getOe() ?: ""
                )

                setClick(R.id.layout_preferential) {

                    // The "no benefit" row starts checked only when this item has neither a coupon
                    // nor a ticket.
                    notUseCoupon.checked =
                        getItem<ResConsumeListModel.RetData.Consume>()?.selCoupon == null &&
                                getItem<ResConsumeListModel.RetData.Consume>()?.selTicket == null

                    // Candidates are coupons with no item list or with this item in it. `checked`
                    // is set on the shared objects, and only the entry matching both `couponId`
                    // and `cardTradeId` of the current selection is checked.
                    val couponData = availableCouponList?.run {
                        filter {
                            val itemList = it.itemList?.map { it.itemId.getOe() } ?: listOf()
                            itemList.isEmpty() || vo.itemId in itemList
                        }.apply {
                            forEach { model ->
                                model.checked =
                                    model.couponId == getItem<ResConsumeListModel.RetData.Consume>()?.selCoupon?.couponId &&
                                            model.cardTradeId == getItem<ResConsumeListModel.RetData.Consume>()?.selCoupon?.cardTradeId
                            }
                        }.toMutableList()
                    }

                    val ticketData = availableTicketList?.run {
                        filter {
                            val itemList = it.itemList?.map { it.itemId.getOe() } ?: listOf()
                            itemList.isEmpty() || vo.itemId in itemList
                        }.apply {
                            forEach { model ->
                                model.checked =
                                    model.ticketId == getItem<ResConsumeListModel.RetData.Consume>()?.selTicket?.ticketId &&
                                            model.cardTradeId == getItem<ResConsumeListModel.RetData.Consume>()?.selTicket?.cardTradeId
                            }
                        }.toMutableList()
                    }

                    // Adds the current coupon when no candidate has its `couponId`, so the
                    // selection is still listed; `toMutableList` above is what allows the add.
                    if (vo.selCoupon != null) {
                        if (couponData?.none { cache -> cache.couponId == vo.selCoupon?.couponId } == true)
                            couponData.add(vo.selCoupon!!)
                    }
                    if (vo.selTicket != null) {
                        if (ticketData?.none { cache -> cache.ticketId == vo.selTicket?.ticketId } == true)
                            ticketData.add(vo.selTicket!!)
                    }

                    // The callback stores the choice on the item and refreshes only this row's
                    // amount and label; the balance changes have already been made inside the
                    // picker.
                    this@SettleMemberCardPreferentialActivity.showCouponDialog(
                        this@SettleMemberCardPreferentialActivity.notUseCoupon,
                        couponData,
                        ticketData
                    ) { couponV, ticketV ->
                        vo.selCoupon = couponV
                        vo.selTicket = ticketV

                        setText(
                            R.id.item_receivable,
                            "¥${
                                vo.receivableAmount()
                                    .run { minus(abs(vo.selCoupon?.discAmount(getItem<ResConsumeListModel.RetData.Consume>()?.price, 1).getOe())) }
                                    .run { minus(abs(vo.selTicket?.discAmount(vo.price).getOe())) }
                                    .getPositive()
                                    .getMoney()
                            }"
                        )
                        setText(
                            R.id.item_preferential,
                            couponV?.couponName?.getOe() ?: ticketV?.ticketName?.getOe() ?: ""
                        )
                    }
                }

            }
        }.withRecyclerView(rv_content)

        viewNotUsed.onClick { notUsedAction() }

        viewGoPay.onClick { goPayAction() }
    }

    /**
     * Lists the entries of `mealGroupIdArr` that share this package's `mealGroupId`, leaving out
     * null and package-header entries. Each row shows price, count, `techCode` or "--", and price
     * × count (price 30, count 2 gives "60.00"). The footer shows the package total and its
     * receivable amount.
     */
    private fun setupGroupDialog(vo: ResConsumeListModel.RetData.Consume) {// 套餐显示明细
        dialogCustom(R.layout.dialog_pay_settle_detail2) {
            adapterCreate(
                R.layout.item_dialog_settle,
                vo
                    .mealGroupIdArr
                    ?.filter { it?.mealGroupId == vo.mealGroupId && it != null && !it.isTC45 }
            ) {
                onHasItem<ResConsumeListModel.RetData.Consume> {
                    setText(R.id.item_dialog_settle_name, itemName)
                    setText(R.id.item_dialog_settle_price, "%.2f".format(price))
                    setText(R.id.item_dialog_settle_num, "x %s".format(count.getShow()))
                    setText(R.id.item_dialog_settle_total, techCode ?: "--")
                    setText(R.id.item_dialog_settle_discount, "%.2f".format(price * count))
                }

            }.withRecyclerView(findDialogView(R.id.dialog_settle_rv) as RecyclerView)

            (findDialogView(R.id.dialog_settle_close) as View).onClick { dismiss() }

            setText(R.id.dialog_settle_total, "%.2f".format(vo.price * vo.count))
            setText(R.id.dialog_settle_pay_really, "%.2f".format(vo.receivableAmount()))
        }
    }

    /**
     * Clears every selection on both lists. Each used coupon or ticket gets one back on its brief
     * entry, matched by id and `cardTradeId`, so the saved brief shows nothing consumed. It then
     * saves and moves to the pay screen.
     */
    private fun notUsedAction() {
        preferentialConsumeList?.run {
            forEach { item ->
                with(item.selCoupon) {
                    if (this != null) {
                        customerBrief
                            ?.customerCoupons
                            ?.availableList
                            ?.find { it.couponId == this.couponId && it.cardTradeId == this.cardTradeId }
                            ?.run { this.sumNotUsedNum = this.sumNotUsedNum?.plus(1) }
                    }
                }
                // Matches tickets on `ticketId` plus `cardTradeId`, as coupons do above, because
                // the same ticket id can appear under different card trades.
                with(item.selTicket) {
                    if (this != null) {
                        customerBrief
                            ?.customerTicket
                            ?.availableList
                            ?.find { it.ticketId == this.ticketId && it.cardTradeId == this.cardTradeId }
                            ?.run {
                                this.sumNotUsedNum = this.sumNotUsedNum?.plus(1)
                            }
                    }
                }

                item.selCoupon = null
                item.selTicket = null
            }
        }

        unPreferentialConsumeList?.run {
            forEach { item ->
                with(item.selCoupon) {
                    if (this != null) {
                        customerBrief
                            ?.customerCoupons
                            ?.availableList
                            ?.find { it.couponId == this.couponId && it.cardTradeId == this.cardTradeId }
                            ?.run { this.sumNotUsedNum = this.sumNotUsedNum?.plus(1) }
                    }
                }
                with(item.selTicket) {
                    if (this != null) {
                        customerBrief
                            ?.customerTicket
                            ?.availableList
                            ?.find { it.ticketId == this.ticketId && it.cardTradeId == this.cardTradeId }
                            ?.run {
                                this.sumNotUsedNum = this.sumNotUsedNum?.plus(1)
                            }
                    }
                }

                item.selCoupon = null
                item.selTicket = null
            }
        }
        // Saving must come before opening the pay screen, so the files hold the cleared selections
        // and restored balances.
        updateCache()
        // These extra keys match the ones read in `obtainIntentData`.
        startActivity(Intent(me, SettleMemberCardPayActivity::class.java).putExtras(Bundle().apply {
            putParcelable("memberInfo", parMemberInfo)
            putParcelable("memberCard", memberCard)
            putBoolean("key_is_room", parIsRoom)
        }))
        finish()
    }

    private fun goPayAction() {
        // Payment is blocked when any chosen ticket has `UseFace` set. The toast names the first
        // such ticket and nothing is saved, so the user can change it here.
        if (preferentialConsumeList?.any { it.selTicket?.UseFace == true } == true) {
            val ticketName =
                preferentialConsumeList?.find { it.selTicket?.UseFace == true }?.selTicket?.ticketName
            showToast("使用的【${ticketName ?: ""}】次卡需要用人脸验证，请更换次卡或者前往收银台结账。")
            return
        }

        // Saves the chosen benefits and the reduced balances before handing over to the pay
        // screen.
        updateCache()
        startActivity(Intent(me, SettleMemberCardPayActivity::class.java).putExtras(Bundle().apply {
            putParcelable("memberInfo", parMemberInfo)
            putParcelable("memberCard", memberCard)
            putBoolean("key_is_room", parIsRoom)
        }))
        finish()
    }

    /**
     * Writes both consume lists and the customer brief as JSON to internal storage, replacing any
     * earlier content of each file.
     */
    private fun updateCache() {
        File(applicationContext.filesDir, "preferentialPayConsume.json").run {
            if (exists()) delete()
            writeText(GSON.toJson(preferentialConsumeList))
        }
        File(applicationContext.filesDir, "unPreferentialPayConsume.json").run {
            if (exists()) delete()
            writeText(GSON.toJson(unPreferentialConsumeList))
        }
        File(applicationContext.filesDir, "customerBrief.json").run {
            if (exists()) delete()
            writeText(GSON.toJson(customerBrief))
        }
    }

    // region 选择优惠券
    private fun showCouponDialog(
        notUserCoupon: CustomerCouponModel,
        couponList: List<CustomerCouponModel>? = null,
        ticketList: List<CustomerTicketModel>? = null,
        onChecked: (CustomerCouponModel?, CustomerTicketModel?) -> Unit
    ) {
        // Builds one list out of three adapters: the "no benefit" row at position 0, then the
        // coupons, then the tickets. At most one row is checked, and a checked coupon or ticket
        // has already had one taken from its balance. Choosing another row first gives one back to
        // the previously checked entry. Example: checked coupon A shows 1 left (2 before use);
        // tapping coupon B with 3 left returns A to 2 and drops B to 2.
        pickerCustom(R.layout.picker_layout_preferential_rights) {
            (findDialogView(R.id.itemList) as RecyclerView).adapter = ConcatAdapter(
                adapterCreate(R.layout.picker_layout_preferential_rights_item_title, listOf(notUserCoupon)) { //不使用权益
                    onHasItem<CustomerCouponModel> {
                        setText(R.id.itemName, couponName.getOe())
                        setVisible(R.id.itemChecked, checked)

                        // Choosing "no benefit" returns the balance of whichever entry was checked
                        // and reports no coupon and no ticket.
                        setClick(R.id.layoutContent) {
                            couponList?.forEach { model ->
                                if (model.checked)
                                    model.sumNotUsedNum = model.sumNotUsedNum?.plus(1)
                                model.checked = false
                            }
                            ticketList?.forEach { model ->
                                if (model.checked)
                                    model.sumNotUsedNum = model.sumNotUsedNum?.plus(1)
                                model.checked = false
                            }
                            getItem<CustomerCouponModel>()?.checked = true
                            adapter?.notifyDataSetChanged()
                            onChecked.invoke(null, null)
                        }
                    }
                },
                adapterCreate(R.layout.picker_layout_preferential_rights_item, couponList) { //优惠券列表
                    onHasItem<CustomerCouponModel> {
                        // `layoutPosition` counts across the combined list, so the first coupon
                        // sits at position 1, right after the "no benefit" row.
                        setGone(R.id.itemTitle, layoutPosition != 1)
                        setText(R.id.itemTitle, "项目券")
                        setText(R.id.itemName, couponName.getOe())
                        setText(R.id.itemCount, "剩余${sumNotUsedNum}/次")
                        setText(
                            R.id.itemTime,
                            "${
                                "yyyy-MM-dd".formatDate(("yyyy-MM-dd HH:mm:ss").parseDate(expireTime))
                            } 前有效"
                        )
                        setVisible(R.id.itemChecked, checked)

                        setClick(R.id.layoutContent) {
                            val sumNotUsedNum = getItem<CustomerCouponModel>()?.sumNotUsedNum ?: 0

                            // Entries with no balance ignore taps. This includes the currently
                            // checked entry once its last use is taken, so re-tapping it does
                            // nothing.
                            if (sumNotUsedNum == 0) return@setClick

                            notUserCoupon.checked = false
                            couponList?.forEach { model ->
                                if (model.checked)
                                    model.sumNotUsedNum = model.sumNotUsedNum?.plus(1)
                                model.checked = false
                            }
                            ticketList?.forEach { model ->
                                if (model.checked)
                                    model.sumNotUsedNum = model.sumNotUsedNum?.plus(1)
                                model.checked = false
                            }
                            getItem<CustomerCouponModel>()?.checked = true
                            getItem<CustomerCouponModel>()?.sumNotUsedNum =
                                getItem<CustomerCouponModel>()?.sumNotUsedNum?.minus(1)
                            adapter?.notifyDataSetChanged()
                            onChecked.invoke(getItem<CustomerCouponModel>(), null)
                        }
                    }
                },
                adapterCreate(R.layout.picker_layout_preferential_rights_item, ticketList) { //次卡列表
                    onHasItem<CustomerTicketModel> {
                        // The ticket header appears on the first ticket row, after the "no
                        // benefit" row and all coupons; with 3 coupons, that is position 4.
                        setGone(R.id.itemTitle, layoutPosition != (couponList?.size.getOe() + 1))
                        setText(R.id.itemTitle, "次卡")
                        setText(R.id.itemName, ticketName.getOe())
                        setText(R.id.itemCount, "剩余${sumNotUsedNum}/次")
                        setText(
                            R.id.itemTime,
                            "${
                                "yyyy-MM-dd".formatDate(("yyyy-MM-dd HH:mm:ss").parseDate(expireTime))
                            } 前有效"
                        )
                        setVisible(R.id.itemChecked, checked)

                        setClick(R.id.layoutContent) {
                            val sumNotUsedNum = getItem<CustomerTicketModel>()?.sumNotUsedNum ?: 0

                            // Same zero-balance guard as for coupons, so a used-up ticket cannot
                            // be chosen.
                            if (sumNotUsedNum == 0) return@setClick

                            notUserCoupon.checked = false
                            couponList?.forEach { model ->
                                if (model.checked)
                                    model.sumNotUsedNum = model.sumNotUsedNum?.plus(1)
                                model.checked = false
                            }
                            ticketList?.forEach { model ->
                                if (model.checked)
                                    model.sumNotUsedNum = model.sumNotUsedNum?.plus(1)
                                model.checked = false
                            }
                            getItem<CustomerTicketModel>()?.checked = true
                            getItem<CustomerTicketModel>()?.sumNotUsedNum =
                                getItem<CustomerTicketModel>()?.sumNotUsedNum?.minus(1)
                            adapter?.notifyDataSetChanged()
                            onChecked.invoke(null, getItem<CustomerTicketModel>())
                        }
                    }
                }
            )

            // Closing the picker runs no callback, because each tap has already applied its choice
            // through `onChecked`.
            dismissBy(R.id.itemCancel)
        }
    }
    // endregion

    // region 网络请求
    private fun loadCustomerDisConsumeList() {// 查询顾客可打折项目清单
        // Asks for uncancelled, unsettled consumption for this card, filtered by the codes
        // gathered in `createConsumeList`. Whether room codes or hand-card codes are sent depends
        // on `isHandPlate`.
        netClient.getConsumeListPC_Settle(ReqConsumeListModel(me).also {
            it.cardNo = memberCard?.cardNo
            it.cardTypeId = memberCard?.cardTypeId
            it.isCancel = false
            it.isSettle = false

            it.isSingleHandCard = true
            it.isSingleRoom = true

            if (isHandPlate) {
                it.handCardCodeList = codeListArr.toMutableList()
            } else {
                it.roomCodeList = codeListArr.toMutableList()
            }
        }).sub {
            // A response without `retData` is treated as an empty list, so no discount fields are
            // updated.
            val consumeList = retData?.consumeList ?: emptyList()
            updateConsumeList(BillListActivity.reMapList(consumeList).filterNotNull())

            // Rebuilds the list adapter after each response, so the rows show the refreshed
            // discounts and matches.
            setupUI()
        }
    }

    /**
     * Copies `discMoney` and `discount` from the response onto the cached items with the same
     * `consumeId`. Unmatched response entries are ignored, and the cached lists keep their order.
     */
    private fun updateConsumeList(consumeLi: List<ResConsumeListModel.RetData.Consume>?) {
        consumeLi?.forEach {
            preferentialConsumeList
                ?.find { cache -> cache.consumeId == it?.consumeId }
                ?.run {
                    this.discMoney = it?.discMoney.getOe()
                    this.discount = it?.discount.getOe()
                }
            unPreferentialConsumeList
                ?.find { cache -> cache.consumeId == it?.consumeId }
                ?.run {
                    this.discMoney = it?.discMoney.getOe()
                    this.discount = it?.discount.getOe()
                }

        }
        // By now the available lists are set, so this call does the automatic matching of benefits
        // to items.
        createConsumeList()
    }
    // endregion
}
