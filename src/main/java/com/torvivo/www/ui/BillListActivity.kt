/*
 * Runs the checkout screen for one or more rooms or hand cards: it loads their consumption lines,
 * groups them under per-code header rows and lets the user select lines, apply discounts, donate,
 * refund, bind group-buy coupons and submit a payment. onCreate reads the intent extras and builds
 * the menus. It may ask whether to add linked codes, then calls loadData. refresh fetches the
 * lines, reMapList nests package children, and setupOuterdapter rebuilds listArr, the flat
 * header-plus-children list that every later step reads. Selection, local discounts (kept in
 * discountArr across reloads) and the whole-bill flag isSelectWhole are shared state, so after any
 * change updateCheckUI and updateBalancePrice must run to recompute the payable total shown on the
 * submit button. Submitting checks for notice and waiting lines, builds OrderBean entries into app
 * and hands the chosen lines to PayConsumeSaver.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lihang.ShadowLayout
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ReqGetCouponReceiptList
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.databinding.ActivityBillListBinding
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.locMealGroupConsumeList
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.settleTag
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.EaseSectionHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.actionGroupBuy
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterSection
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authSingleDiscountCheck
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.discountMoney
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getPx
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.handleByteDanceGroupActionNew
import com.torvivo.www.utils.handleMoFangGroupActionNew
import com.torvivo.www.utils.handleMtGroupActionNew
import com.torvivo.www.utils.insertData
import com.torvivo.www.utils.isNotEmpty
import com.torvivo.www.utils.itemCancelGroup
import com.torvivo.www.utils.itemCancelGuanLianTuanGou
import com.torvivo.www.utils.itemGroupOther
import com.torvivo.www.utils.lifecycleScope
import com.torvivo.www.utils.getLifecycleScope
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.doNet
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.picker.to
import com.torvivo.www.utils.picker.ItemNameCheckable
import com.torvivo.www.utils.removeRange
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.transitionAnimGone
import com.torvivo.www.utils.transitionAnimVisible
import com.torvivo.www.utils.withGrid
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.ldralighieri.corbind.widget.textChanges

//账单结算
class BillListActivity : BaseActionbarActivity() {

    /**
     * The binding is built from the base activity's baseContentView, and each view property below
     * reads through it every time it is accessed.
     */
    private val vb: ActivityBillListBinding by viewBinding { _: BillListActivity ->
        ActivityBillListBinding.bind(baseContentView)
    }
    private val billAll
        get() = vb.billAll

    private val billRv
        get() = vb.billRv

    private val billSelectedCount
        get() = vb.billSelectedCount

    private val billSubmit
        get() = vb.billSubmit

    private val layoutBatchOpt
        get() = vb.layoutBatchOpt

    private val layoutBillOpt
        get() = vb.layoutBillOpt

    private val layoutMore
        get() = vb.layoutMore

    private val layoutSelect
        get() = vb.layoutSelect

    private val rvBillMenu
        get() = vb.rvBillMenu

    private val viewBatchCancel
        get() = vb.viewBatchCancel

    private val viewBatchEnsure
        get() = vb.viewBatchEnsure


    /**是否展示更多按钮**/
    private var isShowMoreMenu = false

    /**默认分组*/
    private var outerdapter: BaseSectionQuickAdapter<ResConsumeListModel.RetData.Consume, EaseSectionHolder<ResConsumeListModel.RetData.Consume>>? =
        null

    /**是否部分结账*/
    private var isSectCheckout = false

    /**
     * Entry mode from key_bill_enter_mark: 1 asks about linked rooms, 2 about linked hand cards,
     * and any other value loads the bill at once.
     */
    private var parEnterMark = 0

    /**
     * Picks the grouping key (roomCode or handCardCode) and the header icon and text in
     * setupOuterdapter.
     */
    internal var parIsRoom = false

    //房间号，手牌号
    private var parRoomCode: String? = null
    /**
     * Passed with parRoomCode to ConsumeAddActivity when a supplementary order is added.
     */
    private var parHandCode: String? = null

    /**
     * Codes sent to the server in refresh, either as the hand-card list or the room list depending
     * on isHandPlate. isLinkRoomOrLinkHandcode may add linked codes to it.
     */
    internal var parSelectCodeList: ArrayList<String> = arrayListOf()

    //联台
    private var parLinkCodeList: ArrayList<String> = arrayListOf()

    /**
     * Replaced with the response's CustomerList on every refresh.
     */
    internal var huiYuanList: List<ResConsumeListModel.RetData.Customer>? = null

    /**
     * Written in onUserInteraction just before a tap reaches the views. The layoutMore handler
     * compares it and lastShowMoreMenu to tell whether the same tap has already closed the menu.
     */
    private var lastClickTime: Long = 0L
    private var lastShowMoreMenu = false

    /**
     * Adapter position of the row whose operation grid is open; -1 means none. Every rebind
     * compares layoutPosition against it.
     */
    private var currentShowItemMenuPosition = -1

    /**
     * Set once a whole-bill discount is confirmed and cleared by actionCostPrice. While true,
     * statisticsPrice applies discountMoney when the org's disCountType is 1, and the row menus
     * drop the cancel-discount entry.
     */
    internal var isSelectWhole = false

    /**
     * Payable amount last shown on the submit button, already rounded through getMoneyDouble.
     */
    private var payAmount: Double = 0.0
    /**
     * Option preselected when the whole-bill discount dialog opens: 0, 1 and 2 are the 7, 8 and 9
     * presets, and 3 is custom.
     */
    internal var discountPosIndex: Int = 0

    //原始应收
    private var billTotalAmount: Double = 0.0

    /**
     * Has no replay, so a scan result emitted while nothing collects is dropped. The single buffer
     * slot lets tryEmit hand a value to a collector without suspending.
     */
    private val scanFlow = MutableSharedFlow<Pair<String, Boolean>>(0, 1, BufferOverflow.SUSPEND)

    /**
     * Launches GroupBuyScanActivity. A null result is ignored and a non-null pair is forwarded to
     * scanFlow; actionGroupBuy receives both this launcher and that flow.
     */
    private val scanResult: ActivityResultLauncher<Parcelable> =
        registerForActivityResult(GroupBuyScanActivity.launcher<Parcelable, Pair<String, Boolean>>()) {
            if (it != null) {
                scanFlow.tryEmit(it)
            }
        }


    /**
     * Runs before the touch reaches any view. A tap anywhere while the more-menu is open first
     * closes it here, and the layoutMore click handler then reads lastShowMoreMenu so that it does
     * not reopen the menu on the same tap.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        lastClickTime = System.currentTimeMillis()
        lastShowMoreMenu = isShowMoreMenu
        if (!lastShowMoreMenu) {
            return
        }

        updateShowMoreMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // statisticsPrice in the companion reads orgSet through applicationProperty, so it must be
        // assigned before any list or total is computed.
        applicationProperty = app
        //结算初始化
        locMealGroupConsumeList?.clear()

        // Sets the shared top-level settleTag before any settlement work starts on this screen.
        settleTag = 2

        // The content view must exist before obtainIntentData and the menu setup touch any view.
        setContentView(R.layout.activity_bill_list)

        titleActivity = "消费结账"

        obtainIntentData()

        // Registers the partial-checkout menu and the initial check state while listArr is still
        // empty; the real rows arrive later through loadData.
        setupDefaultBillUI()

        /**bottom menu view*/
        bottomMenuView()

        /**get org settings**/
        requestSysOrgSetting()

        /**监听回退按钮**/
        busListen(256) {
            // Bus event 256 routes to the normal back handling.
            onBackPressed()

        }

        busListen(258) {
            // Bus event 258 triggers a full reload of the bill.
            loadData()
        }

        // The first load happens here, either directly or after the linked-code dialog is
        // answered.
        isLinkRoomOrLinkHandcode()

        // The tip banner shown when unbound coupons exist opens the bill-level coupon binding
        // dialog.
        vb.tuangouquanTip.setOnClickListener {
            guanLianGroupon()
        }

    }

    /**
     * Common continuation of every branch in isLinkRoomOrLinkHandcode: it loads the bill, then
     * logs the org's discount mode and rounding setting.
     */
    private fun vcNextAction() {
        loadData()

        NSLog("折扣方式DisCountType(0单笔项目折扣 1 整单折扣) = ${app.orgSet?.disCountType.toString()}")
        NSLog("折扣小数点DiscType(1:四舍五入 2:保留两位小数 3:逢小数点进1) = ${app.orgSet?.discType.toString()}")
    }

    /**
     * Picks the prompt by parEnterMark. It only asks when linked codes exist. Either answer ends
     * in vcNextAction, so the bill loads exactly once.
     */
    private fun isLinkRoomOrLinkHandcode() {
        var unPayString = ""
        if (parEnterMark == 1) {
            unPayString = "是否将联房一并带入结账？"
        } else if (parEnterMark == 2) {
            unPayString = "是否将联牌一并带入结账？"
        } else {
            vcNextAction()
            return
        }

        // On confirm the lists merge and toSet removes duplicates in insertion order. Example:
        // selected [A, B] and linked [B, C] give [A, B, C].
        if (parLinkCodeList.size > 0) {
            dialog(msg = unPayString,
                onCancel = {
                    vcNextAction()
                }, onSubmit = {
                    /**合并 去重**/
                    parSelectCodeList.addAll(parLinkCodeList)
                    parSelectCodeList = parSelectCodeList.toSet().toArrayList()
                    vcNextAction()
                })
        } else {
            vcNextAction()
        }
    }

    private fun obtainIntentData() {
        parEnterMark = this.intent.getIntExtra("key_bill_enter_mark", 0)
        parIsRoom = this.intent.getBooleanExtra("key_is_room", false)
        // When code_list is absent the activity is finished, and the return leaves this method
        // before the remaining extras are read; parSelectCodeList keeps its empty default.
        parSelectCodeList = this.intent.getStringArrayListExtra("code_list")
            ?: run {
                finish()
                return
            }

        // The remaining extras are optional: linked codes default to an empty list and the room
        // and hand codes to null.
        parLinkCodeList = this.intent.getStringArrayListExtra("code_link_list") ?: arrayListOf()
        this.parRoomCode = this.intent.getStringExtra("roomCode")
        this.parHandCode = this.intent.getStringExtra("handCode")

        NSLog("parIsRoom=" + parIsRoom)
        NSLog("parSelectCodeList1=" + parSelectCodeList)
    }

    /**get org settings**/

    private fun requestSysOrgSetting() {

        // Passes an empty callback, so nothing on this screen waits for the org settings to
        // arrive.
        requestSysOrgSet { }
    }

    /**底部菜单按钮**/
    private fun bottomMenuView() {

        // Flexbox in row direction wraps the entries onto new lines as widths fill up.
        rvBillMenu.layoutManager = FlexboxLayoutManager(me, FlexDirection.ROW)

        adapterCreate<String>(
            R.layout.item_layout_bill_more_opt,
            listOf(
                "整单折扣",
                "恢复原价",
                "消费补单",
                "批量赠单",
                "批量退单",
                "美团/抖音/摩方团购",
                "团购绑定"
            )
        ) {
            val layoutRoot = getView<View>(R.id.layout_root)
            val lp = layoutRoot.layoutParams
            // The group-buy entry gets a fixed 120dp width. Every other entry takes a quarter of
            // the screen width after subtracting 46.getPx(), so four fit per row.
            if (item == "美团/抖音/摩方团购") {
                lp.width = 120f.getDp()
            } else {
                lp.width = (resources.displayMetrics.widthPixels - 46.getPx()) / 4
            }
            layoutRoot.layoutParams = lp


            onHasItem {
                setText(R.id.item_text, this)

                // Dispatch is by the label text, so each branch string must match its entry in the
                // list above exactly.
                onItemClick {
                    when (item) {
                        "整单折扣" -> {
                            actionDiscount()
                        }

                        "恢复原价" -> {
                            actionCostPrice()
                        }

                        "消费补单" -> {
                            actionSupplement()
                        }

                        "团购绑定" -> {
                            guanLianGroupon()
                        }

                        "批量赠单" -> {
                            toggleBatchDonate()
                        }

                        "批量退单" -> {
                            toggleBatchRefund()
                        }

                        "美团/抖音/摩方团购" -> {
                            meituanDouyinGroupon()
                        }
                    }
                }
            }
        }.withRecyclerView(rvBillMenu)

        // The menu toggles only when the click follows the recorded interaction by less than 100
        // ms and that interaction did not just close it. A later click only redraws the current
        // state. Any open row menu is closed in every case.
        layoutMore.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime < 100) {
                if (lastShowMoreMenu) {
                    lastShowMoreMenu = false
                } else {
                    isShowMoreMenu = !isShowMoreMenu
                    updateShowMoreMenu()
                }
            } else {
                updateShowMoreMenu()
            }
            hiddenCellOperationView()
        }

    }

    /**
     * With isHiddenMenu true it forces the menu closed; otherwise it renders whatever
     * isShowMoreMenu holds. The trailing arrow icon follows the state: up when open, down when
     * closed.
     */
    private fun updateShowMoreMenu(isHiddenMenu: Boolean = false) {

        if (isHiddenMenu) {
            isShowMoreMenu = false
        }

        val view = this.findViewById<AppCompatTextView>(R.id.layout_more)
        if (isShowMoreMenu) {
            this.rvBillMenu.transitionAnimVisible()
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.ic_oper_arrow_up),
                null
            )
        } else {
            this.rvBillMenu.transitionAnimGone()
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.ic_oper_arrow_down),
                null
            )
        }

    }


    /**
     * Single entry point for reloads, used by the bus event, the linked-code dialog and the coupon
     * binding success callbacks.
     */
    private fun loadData() {

        refresh()

    }

    /**
     * Zeroes the displayed payable amount first, so the old total is not shown while the request
     * runs. It then requests the settle list for all selected codes, including cancelled lines.
     */
    private fun refresh() {

        updateBalancePrice(true)

        /**获取消费数据**/
        netClient.getConsumeListPC_Settle(
                ReqConsumeListModel(me)
                    .apply {
                        // isHandPlate decides which request field carries the codes; the other
                        // list is left unset.
                        if (isHandPlate) {
                            handCardCodeList = parSelectCodeList
                        } else {
                            roomCodeList = parSelectCodeList
                        }
                        isSingleHandCard = true
                        isSingleRoom = true
                        includeCancelConsume = true
                    })
        .sub {

            huiYuanList = retData?.CustomerList
            // A missing retData becomes an empty list, which still rebuilds the adapter and shows
            // the empty view.
            val conList = retData?.consumeList ?: emptyList()
            /**默认分组*/
            setupOuterdapter(reMapList(conList))
        }
    }

    /**
     * Flat list of synthetic header rows, each followed by its group's lines. Selection, totals,
     * discounts and submit all read this list rather than the adapter's data.
     */
    private var listArr: List<ResConsumeListModel.RetData.Consume> = emptyList()

    /**
     * Rebuilds listArr from the fresh lines and reapplies local discounts. It then wires the
     * bottom buttons, binds a new section adapter and finally queries unbound coupons for the
     * header codes.
     */
    private fun setupOuterdapter(conList: List<ResConsumeListModel.RetData.Consume?>?) {

        // 按房间号或手牌号分组
        val groupMap = (conList ?: emptyList()).filterNotNull()
            .filter { if (parIsRoom) it.roomCode.isNotEmpty() else it.handCardCode.isNotEmpty() }
            .groupBy { if (parIsRoom) it.roomCode else it.handCardCode }

        // Builds one header per group from the group's lines, using price × count. Example: lines
        // a (10 × 2), b (5 × 1, cancelled) and c (20 × 1, settled) give total 40, paied 20 and
        // unpay 20. groupBy keeps first-seen order, and lines with an empty group key were dropped
        // by the filter above.
        listArr = groupMap
            .flatMap { (_, children) ->
                ResConsumeListModel.RetData.Consume().apply {
                    this.isHeader = true
                    this.childSize = children.size
                    this.roomCode = children.firstNotNullOfOrNull { it.roomCode }
                    this.handCardCodes = children.mapNotNull { it.handCardCode }.toMutableSet()
                    this.handCardCode = children.firstNotNullOfOrNull { it.handCardCode }
                    total = children.filter { x -> !x.isCancel }.sumOf {x -> x.price * x.count }
                    paied = children.filter { x -> x.isSettle }.sumOf { x -> x.price * x.count }
                    unpay =
                        children.filter { x -> !x.isCancel && !x.isSettle }.sumOf { x -> x.price * x.count }
                }.run { listOf(this).plus(children) }
            }

        // Runs before setupClickAction checks every row, so it sees the checked flags as they
        // stand on the freshly loaded lines.
        updateSelectComboList()


        // Reload created new Consume objects. This copies the locally chosen discounts back onto
        // them by consumeId before any total is computed.
        synchronizeDiscounts()

        // Called before the new adapter is assigned. Its notify reaches the previous adapter if
        // one exists, and the new one binds from listArr below.
        setupClickAction()


        outerdapter = adapterSection(
            R.layout.item_bill_room_info_new,
            R.layout.item_bill_new,
            listArr
        ) {
            onHasTitle {
                val item = this

                // The divider is hidden above the first header only.
                setGone(R.id.item_bill_divide, layoutPosition == 0)

                val itemImageRes = if (parIsRoom) {
                    R.mipmap.ic_bill_room
                } else {
                    R.mipmap.ic_bill_hand_card
                }
                setImageResource(R.id.item_image, itemImageRes)

                // In room mode the header shows the room code; otherwise it shows the hand-card
                // code, and the room suffix is added only when a hand-card code exists.
                setText(R.id.item_bill_code, if (parIsRoom) item.roomCode.getOe() else item.handCardCode ?: "")
                if (item.handCardCode == null) {
                    setText(R.id.item_bill_room_code, "")
                } else {
                    setText(
                        R.id.item_bill_room_code,
                        if (parIsRoom) "" else "/" + item.roomCode + "房间"
                    )
                }

                // 获取该分组下的所有消费项
                val groupItems = listArr.filter { consume ->
                    if (parIsRoom) consume.roomCode == item.roomCode else consume.handCardCode == item.handCardCode
                }

                // Header amounts come from statisticsPrice over every listArr row sharing this
                // group's code, so they follow the whole-bill discount state, unlike the raw
                // header fields set in setupOuterdapter.
                val newDJ = statisticsPrice(groupItems, isSelectWhole)

                //共消费0.00,已结0.00,未结账0.00
                NSLog("共消费${newDJ.firstGXF.getMoney()}, 已结${newDJ.secondYJ.getMoney()}, 未结账${newDJ.thirdDJ.getMoney()}")
                // 设置显示金额
                setText(R.id.item_bill_total, "¥${newDJ.firstGXF.getMoney()}")
                setText(R.id.item_bill_paied, "¥${newDJ.secondYJ.getMoney()}")
                setText(R.id.item_bill_unpay, "¥${newDJ.thirdDJ.getMoney()}")

                // 添加头部展开/收起功能
                setClick(R.id.layout_header) {
                    // Collapsing removes the header's childSize rows right after it. Expanding
                    // reinserts the group's lines from groupMap at the same spot. The flag flips
                    // last, so the next tap takes the other branch.
                    if (item.isExpand) {
                        // 如果已展开，则收起
                        adapter.removeRange(layoutPosition + 1, item.childSize)
                        setBackgroundResource(R.id.header_mark_iv, R.mipmap.ic_header_arrow_down)
                    } else {
                        // 如果未展开，则展开
                        adapter.insertData(
                            layoutPosition + 1,
                            groupMap[if (parIsRoom) item.roomCode else item.handCardCode]
                        )
                        setBackgroundResource(R.id.header_mark_iv, R.mipmap.ic_header_arrow_up)
                    }
                    item.isExpand = !item.isExpand // 更新展开状态
                }
            }

            onHasItem {
                val item = this

                // Only a package line that is not cancelled gets the tappable name and the
                // trailing icon. Other rows clear the icon explicitly because recycled views may
                // still carry one.
                val isTC45Item = item.isTC45 && !item.isCancel

                if (isTC45Item) {
                    val item_bill_name = getView<TextView>(R.id.item_bill_name)
                    item_bill_name.onClick {
                        setupGroupDialog(item)
                    }
                    val drawable =
                        ContextCompat.getDrawable(this@BillListActivity, R.mipmap.taocan_1)!!
                    item_bill_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                } else {
                    getView<TextView>(R.id.item_bill_name).let {
                        it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }

                setTextColorRes(R.id.item_bill_name, item.nameColor)
                setText(R.id.item_bill_name, item.itemName ?: "--", item.isCancel)

                // Donated lines reuse the full-cut strip with an empty label and the donate text,
                // which takes priority over any cut, group-buy or discount display.
                if (item.isDonate) {
                    setGone(R.id.layout_full_cut, false)

                    setText(R.id.item_full_cut_name, "")
                    setText(R.id.item_full_cut_amount, "赠送")
                } else {
                    // The strip shows when any of full cut, group buy or single discount applies.
                    // Labels and amounts follow that priority order.
                    setGone(
                        R.id.layout_full_cut,
                        !(item.isFullcut || item.isGroupBuy || item.isDisc)
                    )
                    setText(
                        R.id.item_full_cut_name,
                        if (item.isFullcut) {
                            "减免："
                        } else if (item.isGroupBuy) {
                            "团购："
                        } else {
                            "单折："
                        },
                        item.isCancel
                    )
                    setText(
                        R.id.item_full_cut_amount, if (item.isFullcut) {
                            "-" + Math.abs(item.fullcutMoney).getMoney()
                        } else if (item.isGroupBuy) {
                            item.couponGroupPrice.getMoney()
                        } else {
                            // A negative discount is shown without a sign and a positive one with
                            // a leading minus. Example: discount 12.5 shows as "-" followed by
                            // getMoney of 12.5.
                            if (item.discount < 0) {
                                Math.abs(item.discount).getMoney()
                            } else {
                                "-" + Math.abs(item.discount).getMoney()
                            }
                        }, item.isCancel
                    )
                }



                setText(R.id.item_bill_type, item.typeStr)

                // True for an uncancelled package line that allows discounting but has none yet;
                // it controls the layout_content visibility below.
                val layoutContent = isTC45Item && item.canDisc == true && !item.isDisc

                setVisible(
                    R.id.layout_bill_type,
                    item.isDonate || item.isFullcut || item.isGroupBuy || item.isDisc || item.isNotice == true
                )
                val layoutBillType = getView<ShadowLayout>(R.id.layout_bill_type)
                // The badge colour comes from the row's typeColor, and the badge shows only for
                // donate, full cut, group buy, discount or notice lines.
                layoutBillType.setLayoutBackground(item.typeColor)


                // Example: sales code "S01" with sales name "X" shows "S01(X)". When both are
                // blank the cell shows "--".
                var salesCode = (item.salesCode ?: "")
                val salesName = item.salesName
                if (!salesName.isNullOrBlank()) {
                    salesCode += "($salesName)"
                }
                if (salesCode.isBlank()) salesCode = "--"
                setTextColorRes(R.id.item_bill_sales, item.salesColor)
                setText(R.id.item_bill_sales, salesCode, item.isCancel)

                setTextColorRes(R.id.item_single_price, item.priceColor)
                setText(
                    R.id.item_single_price,
                    item.price.getMoney(),
                    item.isCancel
                )
                setTextColorRes(R.id.item_bill_count, item.countColor)
                // Count is shown with one decimal, so 2.0 displays as "x2.0".
                setText(  R.id.item_bill_count, "x%.1f".format(item.count), item.isCancel)


                setGone(R.id.layout_content, (layoutContent))
                setGone(R.id.layout_content_tech_info, (item.itemCategory == 3 || item.isTC45))

                setTextColorRes(R.id.item_total_amount, item.totalAmountColor)
                // Line total is price × count with two decimals. Example: 88 × 1.5 shows "132.00".
                setText(  R.id.item_total_amount, "%.2f".format(item.price * item.count) , item.isCancel)


                setTextColorRes(R.id.item_bill_tech_name, item.techNameColor)
                setText(R.id.item_bill_tech_name, item.techName ?: "--", item.isCancel)

                setTextColorRes(R.id.item_bill_clock_name, item.clockNameColor)
                // The clock suffix is appended only when clockStrSort is non-empty, so an empty
                // value shows nothing.
                val itemClockSortStr =
                    item.clockStrSort + if (item.clockStrSort.length > 0) "钟" else ""
                setText(R.id.item_bill_clock_name, itemClockSortStr, item.isCancel)

                setTextColorRes(
                    R.id.item_bill_clock_duration,
                    item.clockDurationColor
                )
                setText(
                    R.id.item_bill_clock_duration,
                    (item.duration ?: 0).toString() + "分钟",
                    item.isCancel
                )

                setTextColorRes(R.id.item_bill_time, item.timeColor)
                setText(R.id.item_bill_time, item.cTime.getOe(), item.isCancel)
                setTextColorRes(
                    R.id.item_bill_amount,
                    item.receivableAmountColor
                )
                // A zero or negative receivable is displayed as ¥0.00 rather than a negative
                // amount.
                if (item.receivableAmount() <= 0.0) {
                    setText(R.id.item_bill_amount, "¥0.00", item.isCancel)
                } else {
                    setText(R.id.item_bill_amount, String.format("¥%.2f", item.receivableAmount()), item.isCancel)
                }

                getView<CheckBox>(R.id.item_bill_check).isChecked = item.checked

                // Checkboxes appear only in partial checkout, and there only on lines that are
                // neither cancelled nor settled.
                if (!isSectCheckout) {
                    setGone(R.id.item_bill_check, true)
                } else {
                    setVisible(
                        R.id.item_bill_check,
                        !item.isCancel && !item.isSettle
                    )
                }

                if (item.stateRes != null) {
                    setImageResource(R.id.item_bill_state, item.stateRes!!)
                }
                // The state icon is set only when stateRes exists, and it is hidden otherwise so
                // recycled rows do not keep an old icon.
                setVisible(R.id.item_bill_state, item.stateRes != null)


                /**[0新增消费记录， 1手持 2积分 3储值 4现金 5电子钱包余额 （cash_or_not 现金类，就废弃了）] */

                /**!item.isNotice ===>只允许通知单的项目显示操作菜单（) 不为true隐藏**/
                //[0新增消费记录， 3正常 -1取消 4被取消 1已转台 5已换台]
                val key = String.format(
                    "%s_%s",
                    item.cItemCategory,
                    item.cStatus
                )
                NSLog("Key====${key}")

                // The menu comes from the key "category_status". Example: cItemCategory 1 and
                // cStatus 3 look up "1_3". Notice lines then get an empty menu.
                var menuList = getItemConsumeMenu(key)
                if (item.isNotice == true) {
                    menuList = emptyList()
                }

                //隐藏 取消折扣功能
                if (isSelectWhole) {
                    // Under a whole-bill discount a single line's discount cannot be removed on
                    // its own; actionCostPrice is the way back.
                    menuList = menuList.filter {
                        it != "取消折扣"
                    }
                }

                // The grid shows only on the row whose position matches
                // currentShowItemMenuPosition, and never when the filtered menu is empty.
                setGone(
                    R.id.rv_bill_opt,
                    currentShowItemMenuPosition != layoutPosition || menuList.isEmpty()
                )

                // A new inner adapter is created on each bind, laid out four per row, so the grid
                // always reflects this row's current menu.
                adapterCreate<String>(R.layout.item_layout_bill_more_opt, menuList) {

                    onHasItem {
                        setText(R.id.item_text, this)
                    }
                    onItemClick {
                        NSLog(menuList.toString())
                        // Passes the label text through; consumeItemAction dispatches on it and
                        // then recomputes the balance.
                        this@BillListActivity.consumeItemAction(item, this.item as String)

                    }

                }.withRecyclerView(getView<RecyclerView>(R.id.rv_bill_opt).withGrid(4))

                // In partial checkout a tap toggles the line's check and recomputes totals without
                // a full redraw. Otherwise it opens this row's menu or closes it when the same row
                // is tapped again, then redraws every row so the previously open menu closes.
                setClick(R.id.item_bill_layout) {
                    if (isSectCheckout) {
                        item.checkMultiple()
                        updateCheckUI(SettlementCheckType.OutsideCheck, false)
                    } else {
                        // 点击菜单按钮处理

                        currentShowItemMenuPosition =
                            if (layoutPosition == currentShowItemMenuPosition) {
                                -1
                            } else {
                                layoutPosition
                            }

                        outerdapter?.notifyDataSetChanged()
                    }

                }
            }
        }
        // Attaches the new adapter and sets the layout shown when listArr is empty.
        outerdapter?.withRecyclerView(billRv)?.setEmptyView(R.layout.empty_data)

        /**获取团购券列表*/

        val tuangouquans = LinkedHashSet<String>()
        // Only header rows contribute codes, the linked sets drop duplicates while keeping order,
        // and null or empty codes are skipped.
        val tuangouquanHandCodes = LinkedHashSet<String>()

        if (isHandPlate) {
            listArr.mapNotNull {
                if (it.isHeader) {
                    if (it.handCardCode != null && it.handCardCode!!.length > 0) {
                        tuangouquanHandCodes.add(
                            it.handCardCode!!
                        )
                    }
                    it.handCardCode
                } else {
                    null
                }
            }

        } else {
            listArr.mapNotNull {
                if (it.isHeader) {
                    if (it.roomCode != null && it.roomCode!!.length > 0) {
                        tuangouquans.add(
                            it.roomCode!!
                        )
                    }
                    it.roomCode
                } else {
                    null
                }
            }
        }

        // Asks for coupons in the not-bound state for the header codes. Only the list matching
        // isHandPlate is filled.
        netClient.getCouponReceiptList(ReqGetCouponReceiptList(this).apply {
                if (isHandPlate) {
                    HandCardCode = tuangouquanHandCodes.toList()
                } else {
                    RoomCode = tuangouquans.toList()
                }
                BindState = TiQianHeYanBindState.NotBind.v
                // 最近 7 天
                val time = Date().time
                // The window runs from 7 × 24 × 3600000 = 604,800,000 ms before now up to now,
                // both converted by xToServerApiTimeStr.
                STime = with(AppTimeUtils) { (time - 7 * 24 * 3600000L).xToServerApiTimeStr() }
                ETime = with(AppTimeUtils) { time.xToServerApiTimeStr() }
            })
        .sub {

            // A missing list counts as zero, which hides the tip banner.
            val count = RetData?.List?.size.orZero()

            if (count > 0) {
                vb.tuangouquanInfo.text = "您有" + count.toString() + "张 未使用的团购票券！"
                vb.tuangouquanTip.visibility = View.VISIBLE
            } else {
                vb.tuangouquanTip.visibility = View.GONE
            }
        }
    }


    /** 批量赠单 */
    private fun isBatchDonate() = layoutBatchOpt.isVisible  && viewBatchEnsure.text == "批量赠单"
    /** 批量退单 */
    private fun isBatchRefund() = layoutBatchOpt.isVisible  && viewBatchEnsure.text == "批量退单"

    /**
     * Wires the select-all box, submit and the batch-confirm button, then checks every row. It
     * runs again on every reload and re-registers the same listeners.
     */
    private fun setupClickAction() {

        //全选
        billAll.onClick {
            // SwitchCheck checks all rows when any choosable row is unchecked and clears them all
            // otherwise.
            updateCheckUI(SettlementCheckType.SwitchCheck)
        }

        // 提交支付
        billSubmit.onClick {
            // 提交前检查通知单及等待派工的消费项
            var isContainsNotice: String? = null
            // Scans every open line before anything else. For a package line the scan of its
            // children stops at the first hit. The outer loop keeps going, so a later line can
            // replace the message.
            for (consume in listArr) {
                // 已退单或已结账的跳过
                if (consume.isCancel || consume.isSettle) {
                    continue
                }
                if (consume.isTC45) {
                    val mealGroupIdArr = consume.mealGroupIdArr
                    if (mealGroupIdArr != null) {
                        for (consume2 in mealGroupIdArr) {
                            if (consume2.isXiangMuHasNoticeNoSettle) { //有通知单不允许手机结账
                                isContainsNotice = "有通知单不允许手机结账"
                                break
                            }
                            if (consume2.isWaitNoSettle) { //有等待派工项目不允许手机结账
                                isContainsNotice = "有等待派工项目不允许手机结账"
                                break
                            }
                        }
                    }
                } else {
                    if (consume.isXiangMuHasNoticeNoSettle) { //有通知单不允许手机结账
                        isContainsNotice = "有通知单不允许手机结账"
                        continue
                    }
                    if (consume.isWaitNoSettle) { //有等待派工项目不允许手机结账
                        isContainsNotice = "有等待派工项目不允许手机结账"
                        continue
                    }
                }
            }
            if (null != isContainsNotice) {
                showToast(isContainsNotice)
                return@onClick
            }

            //[0新增消费记录]
            val selectedArr = listArr.filter {
                // Only real, selectable lines are paid: checked, not a header, and neither
                // cancelled nor settled.
                it.checked && !it.isHeader && !it.isCancel && !it.isSettle
            }
            if (selectedArr.isEmpty()) {
                showToast("请选择账单支付")
                return@onClick
            }

            // Repeats the notice check on the selected lines using the isNotice flag, which the
            // scan above did not read.
            val arrNotice = selectedArr.filter {
                it.isNotice == true && !it.isCancel
            }
            if (arrNotice.size > 0) {
                showToast("有通知单不允许手机结账")
                return@onClick
            }

            // The remaining checks run off the main thread. checkTN, checkCashier and
            // checkBeforeSubSettle each return true to stop the submit. If no lifecycle scope is
            // available, nothing happens.
            getLifecycleScope()?.launch(Dispatchers.IO) {

                if (checkTN(selectedArr)) return@launch

                if (this@BillListActivity.checkCashier()) return@launch

                if (this@BillListActivity.checkBeforeSubSettle(selectedArr)) {
                    return@launch
                }

                // Builds one OrderBean per selected line. Only id, amount text, category, paid
                // amount, names, original amount, meal group and the combo-excluded receivable
                // carry line data; the rest are fixed defaults.
                val tempResult = ArrayList<ResPayModel.OrderBean>()

                selectedArr.forEach { item ->
                    val itemOrderBean =
                        ResPayModel.OrderBean(
                            id = item.consumeId,
                            type = 0,
                            status = 0,
                            statusStr = "",
                            mainZhifuShowMoneyStr = item.receivableAmount().getMoney(),
                            cTime = 0,
                            orderCode = "",
                            customerName = "",
                            roomCode = "",
                            roomName = "",
                            categoryName = item.typeText,
                            cardCode = null,
                            receivable = null,
                            discount = null,
                            actualPaid = item.paied.getMoney(),
                            itemName = item.itemName,
                            peopleCount = null,
                            peopleCountCategory = 0,
                            roomCount = null,
                            consumeNum = 0,
                            detailName = item.itemName,
                            originalAmount = item.total,
                            mealGroup = item.mealGroupId,
                            receivableAmountTakeOutCombo = item.receivableAmountTakeOutCombo
                        )

                    tempResult.add(itemOrderBean)
                }

                // Resets the app-wide discount flags and replaces the order list before the lines
                // are saved for the payment steps.
                app.singleDiscount = false
                app.discountResultBack = 0
                app.orderList = tempResult

                // The bill goes on to the cashier screen through PayConsumeSaver, which stores the
                // chosen lines for the payment steps after it.
                PayConsumeSaver(selectedArr, this@BillListActivity).save()
            }

        }

        // 选中后台批量操作确定
        viewBatchEnsure.onClick {
            // The confirm button is shared by both batch modes; the current button text decides
            // which action runs.
            if (isBatchDonate()) {
                actionDonate()
            } else if (isBatchRefund()) {
                actionRefund()
            }
        }

        // Every reload ends with all rows checked, which also recomputes and shows the payable
        // amount.
        updateCheckUI(SettlementCheckType.CheckAll)

    }


    /**
     * CheckAll and NonCheckAll force every row's flag. SwitchCheck inverts the selection depending
     * on whether any choosable row is unchecked. OutsideCheck leaves the flags alone and only
     * syncs the select-all box.
     */
    enum class SettlementCheckType {
        OutsideCheck,
        NonCheckAll,
        CheckAll,
        SwitchCheck
    }

    /**
     * Example with three choosable rows, one unchecked: SwitchCheck gives isOn true, so all are
     * checked. Under OutsideCheck the box stays unchecked while that row is unchecked. Pass
     * isChange false when the caller redraws on its own.
     */
    private fun updateCheckUI(
        checkType: SettlementCheckType = SettlementCheckType.OutsideCheck,
        isChange: Boolean = true
    ) {
        val isOn = if (checkType == SettlementCheckType.CheckAll) {
            true
        } else if (checkType == SettlementCheckType.NonCheckAll) {
            false
        } else if (checkType == SettlementCheckType.SwitchCheck) {
            listArr
                .count {
                    !it.checked && !it.isHeader && it.isChoosable
                } > 0
        } else {
            (
                    listArr.count {
                        !it.checked && !it.isHeader && it.isChoosable
                    } > 0
            ).apply {
                billAll.isChecked = !this
            }
            null
        }

        // A null isOn, which only OutsideCheck yields, skips the mass update. The forced cases set
        // every row including headers.
        isOn?.let {
            listArr.forEach {
                it.checked = isOn
            }
            billAll.isChecked = it
        }

        // The count uses hasChoosed, the same flag that billTotalAmount sums over.
        billSelectedCount.text =
            String.format("已选（%d）", listArr.count { it.hasChoosed })

        updateBalancePrice()


        if (isChange) {
            outerdapter?.notifyDataSetChanged()
        }
    }

    /** 部分结账时取选中未结项，否则取全部 */
    private fun settlementConsumeArr(): List<ResConsumeListModel.RetData.Consume> {
        // In partial checkout only checked, open lines are settled. Otherwise all of listArr goes
        // to statisticsPrice, which drops cancelled and settled lines from the payable figure
        // itself.
        if (isSectCheckout) {
            return listArr.filter {
                it.checked && !it.isHeader && !it.isCancel && !it.isSettle
            }
        }
        return listArr
    }

    private fun updateBalancePrice(isDefault: Boolean = false) {

        // The default path, used at the start of refresh, zeroes the amounts and the button text
        // without reading listArr.
        if (isDefault) {

            payAmount = 0.0

            billSubmit.text = "结算：￥0.00"
            billTotalAmount = 0.0

            return
        }

        val settlementArr = settlementConsumeArr()
        //共消费0.00,已结0.00,未结账0.00
        val newDJ = Companion.statisticsPrice(settlementArr, isSelectWhole)
        // A whole-bill rounding difference is folded into the discount of the first line that can
        // still take one, rounded through getMoney. Example: oldDJ 100.00 and newDJ 99.00 give
        // diff 1.00, so a first-eligible discount of 5.00 becomes 6.00.
        if (newDJ.fourthDiff != 0.0) {
            var setDiscountConsume: ResConsumeListModel.RetData.Consume? = null
            listArr.firstOrNull {
                setDiscountConsume = it
                !setDiscountConsume!!.isHeader &&
                        setDiscountConsume?.canDisc ?: false &&
                        !setDiscountConsume!!.isSettle &&
                        !setDiscountConsume!!.isCancel &&
                        !setDiscountConsume!!.isDonate &&
                        !setDiscountConsume!!.isFullcut &&
                        !setDiscountConsume!!.isGroupBuy
            }?.let { firstConsume ->
                val index = listArr.indexOf(firstConsume)
                val discount = listArr[index].discount + newDJ.fourthDiff
                listArr[index].discount = (discount.getMoney()).getDoubleValue()

            }

            outerdapter?.notifyDataSetChanged()
        }

        // The button shows the payable figure from statisticsPrice, which already reflects any
        // whole-bill discount.
        payAmount = newDJ.thirdDJ.getMoneyDouble()
        NSLog("1111-2222-3333-payAmount.money=${payAmount.getMoney()}")

        billSubmit.text = "结算：￥${payAmount.getMoney()}"

        //总账单金额===选中项目价格之和

        billTotalAmount =
            listArr.filter { it.hasChoosed }.sumOf { it.receivableNotDiscountAmountTakeOutCombo }
        // The sum of the undiscounted, combo-excluded amounts of chosen rows, rounded. The
        // whole-discount dialog shows it as the bill total.
        billTotalAmount = billTotalAmount.getMoneyDouble()
    }


    /**动态查找所有选中的 套餐中的项目**/

    private fun updateSelectComboList() {

        //处理套餐逻辑

        locMealGroupConsumeList?.clear()


        // Rebuilds the shared locMealGroupConsumeList with open non-package lines whose
        // mealGroupId matches a checked, open package line. Example: a checked package with group
        // "G1" pulls in every open line tagged "G1". actionDiscount leaves these out of its
        // discountable sum.
        val allMealGroupIdList =
            listArr.filter { it.isTC45 && !it.isCancel && !it.isSettle && it.checked }

        listArr.forEach { it1 ->
            val mealGroupId = it1.mealGroupId.toString()
            if (!it1.isTC45 && !it1.isCancel && !it1.isSettle) {
                var isCan = false
                allMealGroupIdList.forEach { it2 ->
                    if (mealGroupId == it2.mealGroupId.toString() && mealGroupId.length > 0) {
                        isCan = true
                    }
                }
                if (isCan) {
                    locMealGroupConsumeList?.add(it1)
                }
            }
        }


    }


    /**
     * Result of statisticsPrice: first the total of uncancelled lines, second the settled sum,
     * third the open payable amount and fourth the whole-discount rounding difference, 0.0 when no
     * whole discount applies.
     */
    class Quadruple<out A, out B, out C, out D>(
        val firstGXF: A,
        val secondYJ: B,
        val thirdDJ: C,
        val fourthDiff: D
    )


    /**
     * Lists the package's children that share its mealGroupId and are not packages themselves,
     * each with name, unit price, count via getShow, tech code and price × count. The footer shows
     * the package's own price × count and its receivable amount.
     */
    private fun setupGroupDialog(vo: ResConsumeListModel.RetData.Consume) {
        dialogCustom(R.layout.dialog_pay_settle_detail2) {

            adapterCreate<ResConsumeListModel.RetData.Consume>(
                R.layout.item_dialog_settle,
                vo.mealGroupIdArr?.filter {
                    it != null && it.mealGroupId == vo.mealGroupId && !it.isTC45
                }
            ) {

                onHasItem {
                    val item = this
                    setText(R.id.item_dialog_settle_name, item.itemName)
                    setText(R.id.item_dialog_settle_price, "%.2f".format(item.price))
                    setText(R.id.item_dialog_settle_num, "x %s".format(item.count.getShow()))
                    setText(R.id.item_dialog_settle_total, item.techCode ?: "--")
                    setText(
                        R.id.item_dialog_settle_discount,
                        "%.2f".format(item.price * item.count)
                    )
                }

            }.withRecyclerView(this.findDialogView<RecyclerView>(R.id.dialog_settle_rv))


            this.findDialogView<View>(R.id.dialog_settle_close).onClick {
                dismiss()
            }

            this.setText(
                R.id.dialog_settle_total,
                "%.2f".format(vo.price * vo.count)
            )

            this.setText(
                R.id.dialog_settle_pay_really,
                "%.2f".format(vo.receivableAmount())
            )


        }
    }

    /**
     * Dispatches on the tapped menu label after closing the row menu. Unknown labels do nothing.
     * The balance is recomputed right away, before any dialog this opens has finished.
     */
    private fun consumeItemAction(   thisConsume:  ResConsumeListModel.RetData.Consume, item: String) {
        this.hiddenCellOperationView()
        when (item) {
            "折扣" -> {
                itemDiscount(thisConsume)
            }

            "赠单" -> {
                itemDonate(thisConsume)
            }

            "退单" -> {
                itemRefund(thisConsume)
            }

            "取消赠单" -> {
                itemCancelDonate(thisConsume)
            }

            "取消团购" -> {
                itemCancelGroup(thisConsume)
            }

            "抖音" -> {
                // Sends only the tapped line, with type code 1 and the byteDanceBlock handler; the
                // result comes back through scanFlow and the scan launcher.
                actionGroupBuy(
                    listOf(thisConsume),
                    scanFlow,
                    scanResult,
                    1,
                    false,
                    null,
                    byteDanceBlock = { model, groupList, consumeList, _ ->
                        handleByteDanceGroupActionNew(model!!, consumeList, groupList)
                    }
                )
            }

            "美团"-> {
                // Same path as the branch above, but with type code 0 and the mtBlock handler.
                actionGroupBuy(
                    listOf(thisConsume),
                    scanFlow,
                    scanResult,
                    0,
                    false,
                    null,
                    mtBlock = { model, groupList, consumeList, _ ->
                        handleMtGroupActionNew(model!!, consumeList, groupList)
                    },
                )
            }

            "取消折扣" -> {
                itemCancelDiscount(thisConsume)
            }

            "团购补差"-> {
                // The same helper serves both group-buy extras; 1 and 0 select between the two
                // labels' modes.
                itemGroupOther(thisConsume,1)
            }

            "其他团购"-> {
                itemGroupOther(thisConsume,0)
            }

            "团购绑定"-> {
                // Binds a coupon to this single line and reloads the bill on success.
                showDialogGuanLianTuanGouItem(thisConsume) {
                    loadData()
                }
            }

            "摩方团购"-> {
                // Uses type code 1 like the first group-buy branch, but with moFangBlock as the
                // handler.
                actionGroupBuy(
                    listOf(thisConsume),
                    scanFlow,
                    scanResult,
                    1,
                    false,
                    null,
                    moFangBlock = {
                            clz, selectList, mAction
                        ->
                        handleMoFangGroupActionNew(clz,selectList,mAction)
                    },
                )
            }
            "取消团购绑定"-> {
                itemCancelGuanLianTuanGou(thisConsume)
            }
            else -> {

            }
        }

        updateBalancePrice()
    }

    /**
     * Clears the open row menu and redraws, so any visible operation grid disappears.
     */
    private fun hiddenCellOperationView() {
        currentShowItemMenuPosition = -1
        outerdapter?.notifyDataSetChanged()
    }

    /**
     * Rejects lines with canDisc false (a null value passes) and cash-only lines. It then opens
     * the preset dialog, where each choice previews the discount amount through singleDiscount
     * before anything is applied.
     */
    private fun itemDiscount(pi: ResConsumeListModel.RetData.Consume) {

        if (pi.canDisc == false) {
            showToast("项目不允许打折")
            return
        }
        if (pi.isOnlyCash == true) {
            showToast("只允许现金买单的项目不允许打折")
            return
        }

        pickerCustom(R.layout.dialog_layout_bill_discount) {

            // Example: item "Tea" with count 2 is labelled "Tea x2.0", the count being a Double; a
            // count of 1 or less adds nothing.
            var discProject = pi.itemName ?: ""
            if (pi.count > 1) {
                discProject += " x" + pi.count
            }

            this.setClick(R.id.view_close) {
                this@pickerCustom.dismiss()
            }

            this.setText(R.id.view_proj, discProject)

            this.setText(
                R.id.view_price,
                "¥" + (pi.price * pi.count).getMoney()
            )

            var refPct: Double = 0.0
            var refIdx = 0
            fun setRefPct(double: Double) {
                refPct = double
                // The second element of singleDiscount is the discount amount shown in the
                // preview; the real amount is set later by updateDiscount.
                val disPrice = pi.singleDiscount(this@BillListActivity.app, refPct, this@BillListActivity.isSelectWhole)

                this.setText(
                    R.id.view_disc_amount,
                    "预计折扣金额为" + (disPrice.second.getMoney()) + "元，实际金额以收银页面为准"
                )
            }

            val adapter = adapterCreate<ItemNameCheckable>(
                R.layout.item_layout_bill_discount,
                listOf(
                    "7折", "8折", "9折", "自定义"
                ).to
            ) {
                onHasItem {
                    val item = this
                    setText(R.id.view_discount, item.name)
                    setSelected(R.id.layout_discount, item.checked)
                    this@pickerCustom.findDialogView<View>(R.id.layout_custom_discount_ratio)
                        .setVisibility(
                            if (item.checked && this@adapterCreate.layoutPosition == (this@adapterCreate.data.size - 1)) View.VISIBLE else View.GONE
                        )
                }

                onItemClick {
                    // checkSingle leaves only the tapped option checked, and rebinding shows the
                    // custom input only when the last option is the checked one.
                    checkSingle()
                    when (this@adapterCreate.layoutPosition) {
                        0 -> {
                            setRefPct(0.7)
                            refIdx = 0
                        }

                        1 -> {
                            setRefPct(0.8)
                            refIdx = 1
                        }

                        2 -> {
                            setRefPct(0.9)
                            refIdx = 2
                        }

                        3 -> {
                            // Choosing custom resets the ratio to 0.0 until a value is typed.
                            setRefPct(0.0)
                            refIdx = 3
                        }
                    }
                }
            }

            // The preview starts at the 7-fold ratio 0.7 before anything is tapped.
            setRefPct(0.7)

            adapter.withRecyclerView(
                this.findDialogView<RecyclerView>(R.id.rv_discount)
            )


            // 自定义折扣输入
            val findDialogView =
                this@pickerCustom.findDialogView<AppCompatEditText>(R.id.view_edit)
            // Typing is debounced by 300 ms and repeats are dropped. Text that fails to parse
            // becomes 0.0, and the ratio only changes while the input has focus.
            this@pickerCustom.dialog.dialogScope.launch {
                findDialogView.textChanges()
                    .debounce(300)
                    .distinctUntilChanged()
                    .map {
                        try {
                            it.toString().toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                    }
                    .collect {
                        if (findDialogView.isFocused) {
                            setRefPct(it)
                        }
                    }
            }



            this@pickerCustom.setClick(R.id.view_ensure) {

                if (listOf(0, 1, 2, 3).contains(refIdx)) {

                    // Ratios above 1 are rejected here; a ratio of 0 passes this check.
                    if (refPct > 1) {
                        showToast("折扣有误请重现确认！")
                        return@setClick
                    }

                    // Applies the ratio, then recomputes totals and redraws; it is shared by the
                    // direct path and the authorised path.
                    fun dealWithSingleDiscAction() {
                        this@pickerCustom.dismiss()
                        this@BillListActivity.updateDiscount(
                            pi,
                            refPct
                        )
                        this@BillListActivity.updateBalancePrice()
                        this@BillListActivity.outerdapter?.notifyDataSetChanged()
                    }

                    // Applies directly when the user's single-line minimum is not 1 and the ratio
                    // reaches it. Example: minimum 0.8 lets 0.9 through, while 0.7, or any ratio
                    // when the minimum is 1, first needs authSingleDiscountCheck.
                    if (refPct.run {
                            val minDiscount = userBean.minDisCount(true)
                            minDiscount != 1f && this.toFloat() >= minDiscount
                        }) {
                        dealWithSingleDiscAction()
                    } else {
                        authSingleDiscountCheck(
                            true,
                            refPct
                        ) {
                            dealWithSingleDiscAction()
                        }
                    }
                }


            }

        }

    }


    /**
     * Stores a line's single discount locally. discountArr survives reloads, so
     * synchronizeDiscounts can restore it. Lines that cannot take a discount, or are settled,
     * cancelled, donated, cut or group-bought, are left untouched.
     */
    private fun updateDiscount(
        pi: ResConsumeListModel.RetData.Consume,
        discPercent: Double = 0.0,//没有传清空置为0
        isClear: Boolean = false
    ) {

        if (pi.canDisc != true || pi.isSettle == true ||
            pi.isCancel || pi.isDonate ||
            pi.isFullcut || pi.isGroupBuy
        ) return

        // Clearing, or a ratio of exactly 1.0, zeroes the amount and ratio and drops the stored
        // entry.
        if (isClear || discPercent == 1.0) {
            pi.discount = 0.0
            pi.discRatio = 0.0
            removeDiscountConsumeById(pi.consumeId)
            return
        }

        val (_, discAmount) = pi.singleDiscount(
            app,
            discPercent,
            this@BillListActivity.isSelectWhole
        )
        // An existing entry with the same consumeId is updated in place together with pi, so
        // repeated discounts never duplicate a line. Example: 0.8 and then 0.9 on line c1 leaves
        // one entry at 0.9.
        discountArr.firstOrNull {
            it.consumeId == pi.consumeId
        }?.let {
            it.discount = discAmount
            it.discRatio = discPercent
            pi.discount = discAmount
            pi.discRatio = discPercent
            return@updateDiscount
        }

        pi.discount = discAmount
        pi.discRatio = discPercent

        // First discount for this line: pi itself becomes the stored entry.
        discountArr.add(pi)
    }

    /** 折扣 */
    var discountArr: MutableList<ResConsumeListModel.RetData.Consume> = ArrayList()

    /**
     * Null or empty ids are ignored; otherwise every entry with the id is removed.
     */
    private fun removeDiscountConsumeById(consumeId: String?) {
        if (consumeId.isNullOrEmpty())
            return
        discountArr.removeIf {
            it.consumeId == consumeId
        }
    }

    /** 把页面的单项折扣数据 更新到itemlist中 */
    private fun synchronizeDiscounts() {
        // Lines with no stored entry keep the discount values that came from the server.
        listArr.forEach { data ->
            discountArr.firstOrNull { it.consumeId == data.consumeId }?.let { temp ->
                data.discount = temp.discount
                data.discRatio = temp.discRatio
            }
        }
    }

    //取消折扣
    private fun itemCancelDiscount(pi: ResConsumeListModel.RetData.Consume) {

        // Clears the discount only after the user confirms, then recomputes and redraws.
        dialog(msg = "是否确认取消折扣？") {
            updateDiscount(pi, isClear = true)
            updateBalancePrice()
            outerdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requires the APP_LP_XF_ZD permission. The confirm button sends consumeDonate with true
     * behind a progress dialog, and the response is left to doNet.
     */
    private fun itemDonate(pi: ResConsumeListModel.RetData.Consume) {

        authCheck("APP_LP_XF_ZD") {
            pickerCustom(R.layout.dialog_layout_bill_donate) {
                this.setClick(R.id.view_close) {
                    this@pickerCustom.dismiss()
                }

                this.setText(R.id.view_proj, pi.itemName)
                this.setText(R.id.view_price, pi.price.getMoney())

                this.dismissBy(R.id.view_ensure) {

                    netClient.consumeDonate(pi.consumeId, true).dialogProgress(
                        me
                    ).doNet(me)

                }

            }
        }


    }

    /**
     * Same permission as donating. On a successful response it shows a toast and sends bus event
     * 262.
     */
    private fun itemCancelDonate(pi: ResConsumeListModel.RetData.Consume) {

        authCheck("APP_LP_XF_ZD") {
            dialog(msg = "是否取消赠单") {
                netClient.consumeDonate(pi.consumeId, false)
                        .dialogProgress(me)
                .sub {
                    if (isSuccess(this@BillListActivity)){
                        showToast("取消成功")
                        busSend(262)
                    }
                }
            }
        }
    }

    /**
     * Requires APP_LP_XF_TD. The confirm button cancels the whole count of the line, with its
     * settleId and an empty reason.
     */
    private fun itemRefund(pi: ResConsumeListModel.RetData.Consume) {

        authCheck("APP_LP_XF_TD") {
            pickerCustom(R.layout.dialog_layout_bill_refund) {
                this.setClick(R.id.view_close) {
                    this@pickerCustom.dismiss()
                }

                this.setText(R.id.view_proj, pi.itemName)
                this.setText(R.id.view_price, pi.price.getMoney())
                // Runs when the dialog opens, not on confirm, so closing the dialog without
                // refunding still drops the line's local discount.
                removeDiscountConsumeById(pi.consumeId)
                this.dismissBy(R.id.view_ensure) {

                    netClient.consumeCancel(
                        pi.consumeId, pi.settleId, "",
                        pi.count
                    ).doNet(me)

                }

            }
        }


    }

    /**
     * Restores the single-line mode: it re-registers the partial-checkout title menu, shows the
     * single-line bar, hides the batch bar, leaves partial checkout and checks every row. The
     * batch modes use it as their exit.
     */
    private fun setupDefaultBillUI() {
        onMenu("部分结账") {

            currentShowItemMenuPosition = -1

            // Toggling partial checkout closes any row menu, swaps the select bar and the more
            // button, renames the menu, checks every row and closes the more-menu.
            val newIsSectCheckout = !isSectCheckout

            this.isSectCheckout = newIsSectCheckout

            titleMenu = if (newIsSectCheckout) "取消部分结账" else "部分结账"
            layoutSelect.isVisible = newIsSectCheckout
            layoutMore.isVisible = !newIsSectCheckout
            updateCheckUI(SettlementCheckType.CheckAll)
            updateShowMoreMenu(true)
        }

        //加载底部操作按钮

        //底部单个项目操作按钮
        layoutBillOpt.isVisible = true
        //底部批量操作按钮
        layoutBatchOpt.isVisible = false

        isSectCheckout = false

        updateCheckUI(SettlementCheckType.CheckAll)
    }

    /**
     * Requires APP_LP_XF_ZD. It clears the title menu, swaps in the batch bar and turns on
     * checkboxes with none checked. The confirm text set here is what isBatchDonate tests.
     */
    private fun toggleBatchDonate() {
        authCheck("APP_LP_XF_ZD") {
            onMenu("")
            layoutBillOpt.isVisible = false
            layoutBatchOpt.isVisible = true

            viewBatchCancel.text = "取消批量赠单"
            viewBatchCancel.onClick {
                setupDefaultBillUI()
            }
            viewBatchEnsure.text = "批量赠单"

            isSectCheckout = true

            updateCheckUI(SettlementCheckType.NonCheckAll)
        }
    }

    /** 批量退单 */
    private fun toggleBatchRefund() {
        // Mirror of toggleBatchDonate under APP_LP_XF_TD; the confirm text set here is what
        // isBatchRefund tests.
        authCheck("APP_LP_XF_TD") {
            onMenu("")
            layoutBillOpt.isVisible = false
            layoutBatchOpt.isVisible = true

            viewBatchCancel.text = "取消批量退单"
            viewBatchCancel.onClick {
                setupDefaultBillUI()
            }
            viewBatchEnsure.text = "批量退单"

            isSectCheckout = true

            updateCheckUI(SettlementCheckType.NonCheckAll)
        }
    }


    /**
     * This local list shadows the discountArr field; updateDiscount still writes to the field. A
     * line needs isOnlyCash exactly false, so a null value excludes it.
     */
    private fun actionDiscount() {

        // 可打折的消费项目

        val discountArr =
            listArr.filter {
                !it.isHeader &&
                        !it.isDonate &&
                        !it.isCancel &&
                        !it.isSettle &&
                        it.canDisc == true
            }.filter {
                !it.isGroupBuy &&
                        !it.isFullcut &&
                        it.isOnlyCash == false
            }

        // Package-member lines found by updateSelectComboList are left out of the sum. Example:
        // discMoney values of 120 and 80 on eligible lines give 200.
        val canDiscMoney = discountArr.filter {
            locMealGroupConsumeList?.map { item -> item.consumeId }
                ?.contains(it.consumeId) != true
        }.sumOf { it.discMoney }


        // The sum is computed first, but an empty eligible list stops here before any dialog
        // opens.
        if (discountArr.isEmpty()) {
            showToast("已整单折，非打折，已退单，已取消，已结账，现金结，已减免项目不能打折")
            return
        }

        pickerCustom(R.layout.dialog_layout_bill_batch_discount) {

            this.setClick(R.id.view_close) {
                this@pickerCustom.dismiss()
            }

            this.setText(R.id.item_total_amount, billTotalAmount.getMoney())
            this.setText(R.id.item_can_disc_money, "%.2f".format(canDiscMoney))


            var refPct: Double = 0.0
            var refIdx = discountPosIndex


            // Preview of the saving: canDiscMoney × ratio, rounded by discountMoney when
            // disCountType is 1 and by getMoney otherwise. Example: 200 at 0.8 gives 160, so the
            // hint shows 40.
            fun setRefPct(double: Double) {
                refPct = double
                val afterDiscountMoney = canDiscMoney * refPct

                val finalObtainMoney =
                    if (app.orgSet?.disCountType == 1) {
                        afterDiscountMoney.discountMoney(app)
                            .toDouble()
                    } else {
                        afterDiscountMoney
                            .getMoney()
                            .toDouble()
                    }
                this.setText(
                    R.id.item_disc_hint,
                    "预计折扣金额为${
                        (canDiscMoney - finalObtainMoney).getMoney()
                    }元，实际金额以收银页面为准"
                )
            }

            // The option last confirmed, kept in discountPosIndex, is preselected. The unit list's
            // 1.0 is the preview ratio used when custom was the last choice.
            val discountList = listOf("7折", "8折", "9折", "自定义").to
            val discountUnitsList = listOf(0.7, 0.8, 0.9, 1.0)
            discountList.forEachIndexed { index, item ->
                item.checked = false
                if (index == discountPosIndex) {
                    item.checked = true
                }
            }

            val adapter = adapterCreate<ItemNameCheckable>(
                R.layout.item_layout_bill_discount,
                discountList
            ) {
                onHasItem {
                    val item = this
                    setText(R.id.view_discount, item.name)
                    setSelected(R.id.layout_discount, item.checked)
                    this@pickerCustom.findDialogView<View>(R.id.layout_custom_discount_ratio)
                        .setVisibility(
                            if (item.checked && this@adapterCreate.layoutPosition == (this@adapterCreate.data.size - 1)) View.VISIBLE else View.GONE
                        )
                }

                onItemClick {
                    checkSingle()
                    when (this@adapterCreate.layoutPosition) {
                        0 -> {
                            refIdx = 0
                            setRefPct(0.7)

                        }

                        1 -> {
                            refIdx = 1
                            setRefPct(0.8)

                        }

                        2 -> {
                            refIdx = 2
                            setRefPct(0.9)

                        }

                        3 -> {
                            refIdx = 3
                            setRefPct(0.0)

                        }
                    }
                }
            }
            // Falls back to 0.7 when the stored index lies outside the unit list.
            var defaultUnit = discountUnitsList.first()
            if (discountUnitsList.size > discountPosIndex) {
                defaultUnit = discountUnitsList[discountPosIndex]
            }
            NSLog("默认折扣" + defaultUnit)

            setRefPct(defaultUnit)


            adapter.withRecyclerView(
                this.findDialogView<RecyclerView>(R.id.rv_discount)
            )

            // 自定义折扣输入
            val findDialogView =
                this@pickerCustom.findDialogView<AppCompatEditText>(R.id.view_edit)
            this@pickerCustom.dialog.dialogScope.launch {
                findDialogView.textChanges()
                    .debounce(300)
                    .distinctUntilChanged()
                    .map {
                        try {
                            it.toString().toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                    }
                    .collect {
                        if (findDialogView.isFocused) {
                            setRefPct(it)
                        }
                    }
            }


            // Confirm stores the chosen index, rejects ratios of 0 or below and above 1, and
            // checks the ratio against the user's whole-bill minimum exactly as the single-line
            // dialog does.
            this@pickerCustom.dismissBy(R.id.view_ensure) {

                // Sets the whole-bill flag before updating each eligible line, so the totals that
                // follow use the whole-discount rules. It disables the title menu until
                // actionCostPrice enables it again.
                fun dealWithDiscAction() {
                    this@BillListActivity.isSelectWhole = true
                    discountArr.forEach { item ->
                        this@BillListActivity.updateDiscount(
                            item,
                            refPct
                        )
                    }
                    this@BillListActivity.baseMenuView.isEnabled = false

                    this@BillListActivity.updateBalancePrice()
                    this@BillListActivity.outerdapter?.notifyDataSetChanged()
                }

                if (listOf(0, 1, 2, 3).contains(refIdx)) {
                    //0 0.7 1 0.8 2 0.9 3 自定义
                    this@BillListActivity.discountPosIndex = refIdx

                    if (refPct <= 0.0 || refPct > 1) {
                        showToast("折扣有误请重现确认！")
                    } else {
                        if (refPct.run {
                                val minDiscount = userBean.minDisCount(false)
                                minDiscount != 1f && this.toFloat() >= minDiscount
                            }) {
                            dealWithDiscAction()
                        } else {
                            authSingleDiscountCheck(
                                false,
                                refPct
                            ) {
                                dealWithDiscAction()
                            }
                        }
                    }
                }
            }

        }
    }

    // 恢复原价
    private fun actionCostPrice() {

        // Undoes a whole-bill discount and every single discount on lines still open and
        // discounted. It resets the preselected option to 7-fold and enables the title menu again.
        isSelectWhole = false
        discountPosIndex = 0
        listArr.filter {
            !it.isHeader &&
                    !it.isDonate &&
                    !it.isCancel &&
                    !it.isSettle &&
                    it.isDisc &&
                    !it.isGroupBuy &&
                    !it.isFullcut
        }.forEach {
            updateDiscount(it, isClear = true)
        }


        baseMenuView.isEnabled = true
        updateBalancePrice()
        outerdapter?.notifyDataSetChanged()
    }

    private fun actionSupplement() {
        // Technician users need APP_JSD_CZ_XFBD and others APP_LP_FJ_BD; both paths open the same
        // add-consumption screen.
        if (userBean.isTech) {
            authCheck("APP_JSD_CZ_XFBD") {
                jumpConsumeAdd(true, parRoomCode, parHandCode)
            }
        } else {
            authCheck("APP_LP_FJ_BD") {
                jumpConsumeAdd(true, parRoomCode, parHandCode)
            }
        }
    }


    /**
     * Forwards the room and hand codes, the bu flag, channel 4 and the current code list to
     * ConsumeAddActivity.
     */
    private fun jumpConsumeAdd(bu: Boolean, roomCode: String? = null, handCode: String? = null) {
        this.jump(
            ConsumeAddActivity::class.java,
            "roomCode" to roomCode,
            "bu" to bu,
            "handCode" to handCode,
            "channel" to 4,
            "code_list" to this.parSelectCodeList
        )
    }

    private fun actionDonate() {

        // The selection is checked before the permission prompt, so an empty selection never asks
        // for authorisation.
        val selectedArr = listArr.filter {
            it.checked && !it.isHeader && !it.isCancel && !it.isSettle
        }
        if (selectedArr.isEmpty()) {
            showToast("请选择需要赠单的消费项")
            return
        }

        authCheck("APP_LP_XF_ZD") {

            pickerCustom(R.layout.dialog_layout_bill_batch_donate) {
                this.dismissBy(R.id.view_close)

                this.setText(
                    R.id.item_name_count,
                    selectedArr.map { it.itemName + " x" + it.count }.joinToString(",")
                )

                this.setText(
                    R.id.item_price,
                    "¥" + selectedArr.sumOf { it.receivableAmount() }.getMoney()
                )

                this.setClick(R.id.item_ensure) {

                    // The reason is read from the dialog's own view, and an empty reason keeps the
                    // dialog open.
                    val itemReason = this@BillListActivity.getView<AppCompatEditText>(
                        this@pickerCustom.dialogView,
                        R.id.item_reason
                    ).text
                    if (itemReason.isNullOrEmpty()) {
                        showToast("请输入赠单原因")
                        return@setClick
                    }

                    this@pickerCustom.dismiss()


                    netClient.consumesDonate(
                        selectedArr.map { it.consumeId.getOe() },
                        true,
                        itemReason.toString()
                    )
                        .dialogProgress(me)
                        .doNet(me)

                    // The screen returns to single-line mode right after the request is sent,
                    // without waiting for its result.
                    setupDefaultBillUI()
                }
            }

        }

    }

    private fun actionRefund() {

        // Same flow as actionDonate: open checked lines, the APP_LP_XF_TD permission and a
        // required reason, then consumeBatchCancel.
        val selectedArr = listArr.filter {
            it.checked && !it.isHeader && !it.isCancel && !it.isSettle
        }
        if (selectedArr.isEmpty()) {
            showToast("请选择需要退单的消费项")
            return
        }

        authCheck("APP_LP_XF_TD") {
            pickerCustom(R.layout.dialog_layout_bill_batch_refund) {

                this.dismissBy(R.id.view_close)

                this.setText(
                    R.id.item_name_count,
                    selectedArr.map { it.itemName + " x" + it.count }.joinToString(",")
                )

                this.setText(
                    R.id.item_price,
                    "¥" + selectedArr.sumOf { it.receivableAmount() }.getMoney()
                )

                this.setClick(R.id.item_ensure) {

                    val itemReason = this@BillListActivity.getView<AppCompatEditText>(
                        this@pickerCustom.dialogView,
                        R.id.item_reason
                    ).text
                    if (itemReason.isNullOrEmpty()) {
                        showToast("请输入退单原因")
                        return@setClick
                    }

                    this@pickerCustom.dismiss()

                    netClient.consumeBatchCancel(
                        selectedArr.map { it.consumeId.getOe() }, itemReason.toString()
                    ).dialogProgress(
                        me
                    ).doNet(me)
                    // Like the batch donate, the screen resets as soon as the request is sent.
                    setupDefaultBillUI()
                }
            }

        }
    }

    /** 获取可团购的项目/消费项 */
    private fun getCanTuanGouItemList() =
        listArr.filter {
            // Group-buy candidates are open lines with no donation, cut, discount or existing
            // group buy, so a discounted line must be restored first.
            !it.isHeader &&
                    !it.isSettle &&
                    !it.isCancel &&
                    !it.isDonate &&
                    !it.isFullcut &&
                    !it.isDisc &&
                    !it.isGroupBuy
        }

    // 美团/抖音团购
    private fun meituanDouyinGroupon() {

        // Sends every candidate with type code 2 and all three handler blocks, so the scan result
        // can be routed to whichever platform it belongs to.
        val tmpConsumeList = getCanTuanGouItemList()

        NSLog("美团抖音团购tmpConsumeList=${tmpConsumeList.size}")

        if (tmpConsumeList.isEmpty()) {
            showToast("暂无可团购的项目/商品")
            return
        }

        actionGroupBuy(
            tmpConsumeList,
            scanFlow,
            scanResult,
            2,

            moFangBlock = {
                    clz, _tmpConsumeList, type
                ->
                handleMoFangGroupActionNew(clz,_tmpConsumeList,type)
            },
            mtBlock = { model, groupList, consumeList, _ ->
                handleMtGroupActionNew(model!!, consumeList, groupList)
            },
            byteDanceBlock = { model, groupList, consumeList, _ ->
                handleByteDanceGroupActionNew(model!!, consumeList, groupList)
            }
        )
    }

    /**
     * 团购绑定
     */
    private fun guanLianGroupon() {

        // Same candidate list as the group-buy entry. A successful binding reloads the bill.
        val tmpConsumeList = getCanTuanGouItemList()
        NSLog("美团抖音团购tmpConsumeList=${tmpConsumeList.size}")

        if (tmpConsumeList.isEmpty()) {
            showToast("暂无可团购的项目/商品")
            return
        }

        this.showDialogGuanLianTuanGouBill(tmpConsumeList) {
            this.loadData() //刷新
        }
    }


    /**
     * The controller field blocks a second dialog while one is shown, and onDismiss clears it so
     * the dialog can open again. On confirm, every listed line is bound to the entered coupon
     * code; on success the bill reloads and the dialog closes.
     */
    private fun showDialogGuanLianTuanGouBill(
        itemList: List<ResConsumeListModel.RetData.Consume>,
        onSuccess: () -> Unit
    ) {
        if (guanLianTuanGouBillController != null) return

        val controller = ComposeDialogControllerNew(
            this.me,
            onDismiss = {
                guanLianTuanGouBillController = null
            },
            content = {
                ComposeItemListAddTuanGou(
                    itemList.map { item ->
                        ComposeSubsAddItemVo(
                            item.itemId.getOe(),
                            item.consumeId.getOe(),
                            item.itemName.getOe(),
                            priceText = "¥" + item.price.getMoney(),
                        )
                    },
                    onClose = {
                        closeAction.invoke()
                    },
                    onEnsure = {
                        guanLianGrouponAction(
                            itemList,
                            consumeCouponId = it.code,
                            callback = { isSuc ->
                                if (isSuc) {
                                    onSuccess()
                                    closeAction.invoke()
                                }
                            }
                        )

                    }
                )
            }
        )
        controller.show()

        guanLianTuanGouBillController = controller
    }

    /**
     * Single-line variant of the bill dialog, with its own controller field so the two dialogs
     * guard separately.
     */
    private fun showDialogGuanLianTuanGouItem(
        item: ResConsumeListModel.RetData.Consume,
        onSuccess: () -> Unit
    ) {
        if (guanLianTuanGouItemController != null) return

        val controller = ComposeDialogControllerNew(
            this.me,
            onDismiss = {
                guanLianTuanGouItemController = null
            },
            content = {
                ComposeItemListAddTuanGou(
                    itemList = listOf(
                        ComposeSubsAddItemVo(
                            item.itemId.getOe(),
                            item.consumeId.getOe(),
                            item.itemName.getOe(),
                            priceText = "¥" + item.price.getMoney(),
                        )
                    ),
                    onClose = {
                        closeAction.invoke()
                    },
                    onEnsure = {
                        guanLianGrouponAction(
                            listOf(item),
                            consumeCouponId = it.code,
                            callback = { isSuc ->
                                if (isSuc) {
                                    onSuccess()
                                    closeAction.invoke()
                                }
                            }
                        )

                    }
                )
            }
        )
        controller.show()

        guanLianTuanGouItemController = controller
    }


    /**
     * Non-null while the matching dialog is open; each is cleared by its dialog's onDismiss.
     */
    private var guanLianTuanGouBillController: ComposeDialogControllerNew? = null
    private var guanLianTuanGouItemController: ComposeDialogControllerNew? = null

    companion object {

        /**
         * Static holder for the App, read by statisticsPrice; it is set in onCreate.
         */
        var applicationProperty: App? = null

        /**
         * 套餐项挂上同 mealGroupId 的子项目，并去掉已挂到套餐下的子项目
         */
        fun reMapList(list: List<ResConsumeListModel.RetData.Consume?>): List<ResConsumeListModel.RetData.Consume?> {
            // Attaches to each package line the non-package lines sharing its non-blank
            // mealGroupId and marks their parent id; the objects are changed in place. The result
            // drops every non-package line with a non-blank group id. Example: [P(G1), a(G1),
            // b(""), c(G2)] gives P.mealGroupIdArr = [a] and returns [P, b].
            list.filter { it != null && it.isTC45 }.forEach { taoCan ->
                val index = list.indexOfFirst { it?.consumeId == taoCan?.consumeId }
                val mealGroupId = taoCan?.mealGroupId ?: ""
                if (mealGroupId.isNotBlank() && index != -1) {
                    val children = list.filter {
                        it != null && !it.isTC45 && it.mealGroupId == mealGroupId
                    }.filterNotNull().map {
                        it.parentTaoCanConsumeId = taoCan?.consumeId
                        it
                    }
                    list[index]?.mealGroupIdArr = children
                }
            }
            return list.filter {
                !(it != null && !it.isTC45 && (it.mealGroupId ?: "").isNotBlank())
            }
        }

        /**
         * 统计共消费、已结、未结账金额，整单折扣时最后一项为折扣差额
         */
        fun statisticsPrice(
            models: List<ResConsumeListModel.RetData.Consume?>,
            isSelectWhole: Boolean = false
        ): Quadruple<Double, Double, Double, Double> {
            // The whole-bill rounding applies only when the org's disCountType is 1 and the caller
            // passes isSelectWhole true. Null rows are skipped in every sum.
            val disCountType = applicationProperty?.orgSet?.disCountType
            NSLog("123123 disCountType=$disCountType, isSelectWhole=$isSelectWhole")
            val isWholeDiscount = disCountType == 1 && isSelectWhole

            var totalGXF = models.filter { it != null && !it.isCancel }
                .sumOf { it?.receivableAmountTakeOutCombo ?: 0.0 }
            if (isWholeDiscount) {
                totalGXF = totalGXF.discountMoney(applicationProperty)
            }
            // The settled sum does not exclude cancelled lines, while the open sum excludes both
            // settled and cancelled ones.
            val paiedYJ = models.filter { it != null && it.isSettle }
                .sumOf { it?.receivableAmountTakeOutCombo ?: 0.0 }
            val oldDJ = models.filter { it != null && !it.isSettle && !it.isCancel }
                .sumOf { it?.receivableAmountTakeOutCombo ?: 0.0 }
            NSLog("oldDJ=$oldDJ")
            val newDJ = if (isWholeDiscount) {
                oldDJ.discountMoney(applicationProperty)
            } else {
                oldDJ
            }
            NSLog("newDJ=$newDJ")
            // Example: open lines of 10.5 and 20 give oldDJ 30.5; if discountMoney returns 30.0,
            // diff is 0.5, which updateBalancePrice folds into a line's discount.
            val diff = if (isWholeDiscount) oldDJ - newDJ else 0.0
            return Quadruple(totalGXF, paiedYJ, newDJ, diff)
        }
    }

}

/**
 * Intent extra keys. The code-list, link-list, is-room and enter-mark keys use the same strings
 * that obtainIntentData reads as literals.
 */
const val KEY_CODE_LIST = "code_list"
const val KEY_LINK_CODE_LIST = "code_link_list"
const val KEY_IS_CHECKOUT_ROOM = "key_is_check_out_room"
const val KEY_CARD = "key_card"
const val KEY_IS_ROOM = "key_is_room"
const val KEY_DISCOUNT_POS_INDEX = "discount_pos_index"
const val KEY_IS_SELECT_WHOLE = "is_select_whole"
const val KEY_SELECTED = "code_selected"
const val KEY_HUIYUAN_LIST = "KEY_HUIYUAN_LIST"
const val KEY_IS_AA = "key_is_aa"
const val KEY_BILL_ENTER_MARK = "key_bill_enter_mark"
