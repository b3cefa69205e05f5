/*
 * Lets staff build a consumption order from searchable tabs of main items, extra items, goods and
 * meal sets, keep it in a cart, and submit it as a new order or as a supplement. Row binders and
 * counters push (count, item) pairs into the activity's carAdd flow. Its collector in setupUI
 * updates the cart adapter and then recomputes the counters and totalBalance. Submitting opens a
 * dialog for room, seller and hand card, checks them, and builds one ReqDoOrderModel from the
 * cart, split by category. Intent extras must be read before setupUI, because the title, the tab
 * set and the request path depend on parBu and parChannel.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityConsumeAddBinding
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ConsumeExtraItem
import com.torvivo.www.net.model.ConsumeItem
import com.torvivo.www.net.model.Dispatch
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ReqDoOrderModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.lou.report.amountStr
import com.torvivo.www.pages.taocanxiadan.TaoCanXiaDanVM
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withViewPager
import com.torvivo.www.utils.onChange
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.intValue
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.str
import com.torvivo.www.utils.isNotEmpty
import com.torvivo.www.utils.show
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogTitle
import com.torvivo.www.utils.picker.during
import com.torvivo.www.utils.picker.pickerInvite
import com.torvivo.www.utils.picker.pickerRoomModel
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.pages.taocanxiadan.showShangPinSpec
import com.torvivo.www.pages.taocanxiadan.showTaoCanXiaDan
import com.torvivo.www.ui.view.CounterView2
import com.torvivo.www.utils.getClockTypeName
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.dialog.dialogMsg

class ConsumeAddActivity : BaseActionbarActivity(R.layout.activity_consume_add) {

    /**
     * Bound lazily to baseContentView, so the getters below are only valid once the base class has
     * inflated the content layout.
     */
    private val vb: ActivityConsumeAddBinding by viewBinding { ActivityConsumeAddBinding.bind(baseContentView) }

    private val lvCarInfo get() = vb.lvCarInfo

    private val consumeSubmit get() = vb.consumeSubmit

    private val consumeShoppingCar get() = vb.consumeShoppingCar

    private val consumePrice get() = vb.consumePrice

    /**
     * Cart panel; the shopping-car icon and lvCarInfo show it, and consumeCarEmpty hides it.
     */
    private val consumeCarTop get() = vb.consumeCarTop

    private val consumeCarRv get() = vb.consumeCarRv

    private val consumeCarEmpty get() = vb.consumeCarEmpty

    private val consumeCarCount get() = vb.consumeCarCount

    private val consumeCarClean get() = vb.consumeCarClean

    private val consumeAddTab get() = vb.consumeAddTab
    private val consumeAddVp get() = vb.consumeAddVp

    private val consumeAddEt get() = vb.consumeAddEt

    private val consumeTips get() = vb.consumeTips

    /**
     * Recomputed by the carAdd collector after every cart change. The submit dialog reads it to
     * decide whether the order has a priced part (a value of 0.0 counts as none).
     */
    var totalBalance: Double = 0.0

    // 购物车变更: first 为数量(0 移除, 小于 0 清空), second 为条目
    val carAdd = MutableSharedFlow<Pair<Double, Any?>>(1, 1, BufferOverflow.DROP_LATEST)

    /**
     * Exposed so row binders can sum existing spec counts and redraw after a remark edit. It is
     * set once setupUI has created the cart adapter.
     */
    var mAdapterCar: BaseQuickAdapter<Any, EasyHolder<Any>>? = null

    /**
     * Passed unchanged to the room picker in the submit dialog.
     */
    private var parCodeList: ArrayList<String>? = null

    /**
     * Room sent with the order. It can start from the intent and can be replaced by the room
     * picker, but only when parLetRoomCode is empty.
     */
    private var parRoomCode: String? = null

    /**
     * Prefilled into the dialog's hand-card field, then overwritten with that field's text on
     * submit.
     */
    private var parHandCode: String? = null
    /**
     * Read from the same "roomCode" extra as parRoomCode. When it is non-empty, the room row in
     * the dialog is not made clickable, so the room passed in cannot be changed.
     */
    private var parLetRoomCode: String? = null

    /**
     * Supplement mode. It switches the title, skips the tab permission checks, keeps clock-type-1
     * items from being split by sex, and sends the order through supplement instead of doOrder.
     */
    var parBu: Boolean = false

    /**
     * Defaults to 1 when the extra is missing. Values 4 and 5 change which tabs a tech user sees
     * and which tab is preselected in supplement mode.
     */
    var parChannel: Int = 1

    /**
     * Intent data is read first because the title and setupUI both branch on parBu and parChannel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        obtainIntentData()
        titleActivity = if (parBu) "消费补单" else "新增消费"

        setupUI()
    }

    /**
     * 取出intent钟数据
     */
    private fun obtainIntentData() {
        // Keys match KEY_BU, KEY_CHANNEL_CONS, KEY_ROOM_CODE and KEY_HAND_CODE below; "code_list"
        // has no constant.
        parBu = intent.getBooleanExtra("bu", false)
        parChannel = intent.getIntExtra("channel", 1)
        parRoomCode = intent.getStringExtra("roomCode")
        parLetRoomCode = intent.getStringExtra("roomCode")
        parHandCode = intent.getStringExtra("handCode")
        parCodeList = intent.getStringArrayListExtra("code_list")

        NSLog("ConsumeAddActivity")
        NSLog("parRoomCode=" + parRoomCode)
        NSLog("parHandCode=" + parHandCode)
        NSLog("parChannel=" + parChannel)
        NSLog("parCodeList2=" + parCodeList)
    }


    /**
     * Wires the search box, the tab pager, the cart list, the cart-change collector and the submit
     * flow. All of them share the local adapter.
     */
    private fun setupUI() {
        // 数据源
        val fragment1 = ItemFragment::class.java.newInstance().apply {
            // key_obj tells each ItemFragment or GoodsFragment which kind of list to load: 1 for
            // main items, 2 for extra items, 3 for goods, matching the tab titles used below.
            arguments = Bundle().also { bundle ->
                bundle.putInt("key_obj", 1)
            }
        }

        val fragment3 = ItemFragment::class.java.newInstance().apply {
            arguments = Bundle().also { bundle ->
                bundle.putInt("key_obj", 2)
            }
        }

        val fragment5 = GoodsFragment::class.java.newInstance().apply {
            arguments = Bundle().also { bundle ->
                bundle.putInt("key_obj", 3)
            }
        }

        // The meal-set tab is created directly with no arguments.
        val fragment6 = MealSetFragment() // 新增套餐tab

        // 联动
        consumeAddEt.onChange { editable ->
            fragment1.load(editable.trim().toString())
            // All four fragments receive the trimmed query on every edit, including fragments that
            // were left out of the pager.
            fragment3.load(editable.trim().toString())
            fragment5.load(editable.trim().toString())
            fragment6.load(editable.trim().toString())
        }

        // 模块配置(主项,附项,商品,套餐)
        if (userBean.isTech) {
            // Tech users never get the meal-set tab. Outside channels 4 and 5 they also lose the
            // main-item tab, and the goods tab is preselected: index 1 in the two-tab layout,
            // index 2 in the three-tab layout.
            if (parChannel != 5 && parChannel != 4){
                adapterViewPager(fragment3, fragment5).withViewPager(consumeAddVp)
                consumeAddTab.withViewPager(consumeAddVp, arrayOf("附项", "商品"))
                try {
                    consumeAddTab.getTabAt(1)?.select()
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                }
            } else {
                adapterViewPager(fragment1, fragment3, fragment5).withViewPager(consumeAddVp)
                consumeAddTab.withViewPager(consumeAddVp, arrayOf("主项", "附项", "商品"))
                try {
                    consumeAddTab.getTabAt(2)?.select()
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                }
            }
        } else {
            // Fragments and titles are removed in pairs so that pager pages and tab labels stay
            // aligned by index.
            val vps = mutableListOf<BaseFragment>(fragment1, fragment3, fragment5, fragment6)

            val tabs = mutableListOf("主项", "附项", "商品", "套餐")

            // 根据权限配置显示
            if (!parBu) {
                // A single permission controls both the main-item and the extra-item tab; goods
                // and meal sets each have their own permission.
                if (!authCheckResult("APP_XD_DPJS").isYes) {
                    vps.remove(fragment1)
                    tabs.remove("主项")
                    vps.remove(fragment3)
                    tabs.remove("附项")
                }
                if (!authCheckResult("APP_XD_SPXD").isYes) {
                    vps.remove(fragment5)
                    tabs.remove("商品")
                }
                if (!authCheckResult("APP_XD_TCXD").isYes) {
                    vps.remove(fragment6)
                    tabs.remove("套餐")
                }
            }

            // If every permission check fails, the pager is built from an empty list.
            adapterViewPager(vps).withViewPager(consumeAddVp)
            consumeAddTab.withViewPager(consumeAddVp, tabs.toTypedArray())
            // In supplement mode no tab is removed, so index 1 is always the extra-item tab here.
            if (parBu && (parChannel == 5 || parChannel == 4)) {
                consumeAddTab.getTabAt(1)?.select()
            }
        }

        // 购物车
        consumePrice.text = "0.00"
        // Totals start at zero until the first cart event arrives.
        consumeTips.text = ""
        // The cart adapter holds a mix of PersonItem and TaoCanXiaDanVM rows, and every row is
        // drawn by showCartTaoCan. Setting itemAnimator to null turns off change animations, so
        // count updates redraw in place.
        val adapter = adapterCreate<Any>(R.layout.item_goods_cart, null, R.layout.empty_data) {
            onHasItem {
                showCartTaoCan(this@ConsumeAddActivity, parBu)
            }
        }.withRecyclerView(consumeCarRv.apply { itemAnimator = null })
        // Kept on the activity so the extension binders can read the cart contents.
        mAdapterCar = adapter

        // Both views show the same summary text, so they are updated together.
        val tips = listOf(consumeCarCount, consumeTips)
        consumeCarClean.onClick {
            // After confirmation, a negative count is emitted; the collector treats it as "clear
            // all".
            dialog("是否清空购物车") {
                carAdd.tryEmit(-1.0 to null)
            }
        }
        // Single handler for every cart change. A first value of 0 removes the matching row, a
        // positive value adds or updates a row, and a negative value empties the cart. Rows are
        // matched with == against the emitted item.
        carAdd.sub {
            // Looks up the row equal to the emitted item, if there is one. Only removals and
            // PersonItem updates use this result.
            val exited = adapter.data.firstOrNull { it == second }

            // An exact 0.0 is a removal; if no equal row exists, nothing changes.
            if (first == 0.0) {
                exited?.also { adapter.remove(it) }
            } else {
                // Any positive count is handled by the type of the second value. Values that are
                // neither PersonItem nor TaoCanXiaDanVM are ignored.
                if (first > 0) {
                    when (second) {
                        is PersonItem -> {

                            // An item already in the cart keeps its row; only its count is
                            // replaced, and that single position is refreshed.
                            if (exited is PersonItem) {
                                exited.count = first
                                adapter.notifyItemChanged(adapter.data.indexOf(exited))
                            } else {
                                val it = second as PersonItem
                                // A new main or extra item with clockType 1, outside supplement
                                // mode, is split into up to three clones by the requested
                                // technician counts. For example, countTechAll 0, countTechMale 2
                                // and countTechFemale 1 add two rows: sex 1 with count 2.0, and
                                // sex 0 with count 1.0.
                                if ((it.category) in listOf(1, 2) && it.clockType == 1 && !parBu) {
                                    if (it.countTechAll != 0) {
                                        // Each clone takes the level id that matches its sex (2, 1
                                        // or 0). A clone is only made when its count is non-zero,
                                        // so an item with all three counts at 0 adds nothing.
                                        val it1 = it.clone().apply {
                                            sex = 2
                                            appTechLevelId = appTechLevelIdAll
                                            count = it.countTechAll.doubleValue
                                        }
                                        adapter.addData(it1)
                                    }
                                    if (it.countTechMale != 0) {
                                        val it1 = it.clone().apply {
                                            sex = 1
                                            appTechLevelId = appTechLevelIdMale
                                            count = it.countTechMale.doubleValue
                                        }
                                        adapter.addData(it1)
                                    }
                                    if (it.countTechFemale != 0) {
                                        val it1 = it.clone().apply {
                                            sex = 0
                                            appTechLevelId = appTechLevelIdFemale
                                            count = it.countTechFemale.doubleValue
                                        }
                                        adapter.addData(it1)
                                    }
                                } else {
                                    // Other main or extra items are added with count taken from
                                    // num. Goods rows are added with the count their binder
                                    // already set.
                                    if ((it.category) in listOf(1, 2)) {
                                        it.count = it.num
                                        adapter.addData(it)
                                    } else {
                                        adapter.addData(it)
                                    }
                                }
                            }
                        }
                        is TaoCanXiaDanVM -> {
                            // Meal sets are appended as a new row on every positive emission; the
                            // earlier lookup is not used for them.
                            adapter.addData(second as TaoCanXiaDanVM)
                        }
                    }
                } else {
                    // A negative count replaces the data with an empty list, which also shows the
                    // empty layout.
                    adapter.setNewInstance(arrayOf<Any>().toMutableList())
                }
            }

            // The summary counts rows, plus the number of pieces: a PersonItem contributes its
            // count and a meal set contributes 1. For example, goods counts 2 and 3 with one meal
            // set give 3 rows and 6.0 pieces, formatted by show.
            tips.forEach { view ->
                view.text = "${adapter.data.size}项 共计${
                    adapter.data.sumOf {
                        when (it) {
                            is PersonItem -> it.count
                            is TaoCanXiaDanVM -> 1.0
                            else -> 0.0
                        }
                    }.show
                }件商品"
            }

            // Person rows are priced with showPrice(true), so each row's clockType picks its price
            // field. For example, a price of 30 with count 2 plus a meal set with totalPrice 100
            // gives 160.
            val totalProductAmount = adapter.data.filterIsInstance<PersonItem>().sumOf { it.showPrice(true) * it.count }
            val totalMealAmount = adapter.data.filterIsInstance<TaoCanXiaDanVM>().sumOf { it.totalPrice }

            // orZero guards both sums before they are added and stored.
            totalBalance = (totalProductAmount.orZero() + totalMealAmount.orZero())
            consumePrice.text = totalBalance.amountStr
        }

        // The cart panel only changes visibility; the cart data is the same adapter throughout.
        consumeShoppingCar.onClick {
            consumeCarTop.visibility = View.VISIBLE
        }

        lvCarInfo.onClick {
            consumeCarTop.visibility = View.VISIBLE
        }

        consumeCarEmpty.onClick {
            consumeCarTop.visibility = View.GONE
        }

        // 提交订单
        consumeSubmit.onClick {
            // The per-order limits below are checked before any dialog opens.
            println("totalAmount=========" + consumePrice.text)
            // Seller defaults to the logged-in user. These are vars captured by doIt and the
            // dialog, so a seller picked or cleared in the dialog is what gets sent.
            var salesCode: String? = userBean.code
            var salesName: String? = userBean.name ?: ""

            if (adapter.data.isEmpty()) {
                showToast("购物车为空")
                return@onClick
            } else if (adapter.data.size > 50) {
                // More than 50 rows blocks submission. Rows are counted, not pieces.
                showToast("单次下单不能超过50项")
                return@onClick
            }

            // Builds the request from the current cart and the current values of salesCode,
            // salesName, parRoomCode and parHandCode, then sends it. It must run after the dialog
            // has updated those values.
            val doIt = { showerror: Boolean, finalLet: () -> Unit ->
                val req = ReqDoOrderModel(me)
                req.roomCode = parRoomCode
                salesCode = if (salesCode.isNullOrEmpty()) null else salesCode
                req.salesCode = salesCode
                req.salesName = salesName
                if (isHandPlate) {
                    // The hand card is attached only in hand-plate mode; otherwise handCardCode is
                    // not set here.
                    req.handCardCode = parHandCode
                }
                // 根据商品
                req.consumeItemList = adapter.data.filterIsInstance<PersonItem>()
                    .filter { it.category in listOf(3) }.map {
                        // Goods (category 3) become ConsumeItem entries. The id, code and name
                        // fall back between the item's two sets of fields when one of them is
                        // null.
                        ConsumeItem().apply {
                            itemId = it.itemId ?: it.id
                            itemCode = it.code ?: it.itemCode
                            itemName = it.itemName ?: it.name
                            // The Double cart count is converted with intValue for the integer num
                            // field.
                            num = it.count.intValue
                            this.salesCode = salesCode
                            this.salesName = salesName

                            // Remark and the spec string chosen in the spec dialog travel with
                            // each goods line.
                            isAddClassTemp = it.IsAddClassTemp
                            if (isHandPlate) {
                                req.handCardCode = parHandCode
                            }

                            remark = it.remark
                            skuList = it.appShangPinSpecStr
                        }
                    }
                // 根据附项
                req.consumeExtraItemList = adapter.data.filterIsInstance<PersonItem>()
                    .filter { it.category == 2 }.map {
                        // Extra items (category 2) carry their duration, clock type, technician,
                        // sex and level to the server.
                        ConsumeExtraItem().apply {
                            duration = it.during
                            itemCode = it.code
                            num = it.count
                            remark = it.remark
                            this.salesCode = salesCode
                            this.salesName = salesName
                            clockType = it.clockType
                            // isForce is chosen by xTrueOr between true and the item's own
                            // isForceSelected, depending on parBu.
                            isForce = parBu.xTrueOr(true, it.isForceSelected)
                            req.techId = it.appTechId
                            techCode = it.techCode
                            sex = it.sex
                            isAddClassTemp = it.IsAddClassTemp
                            if (isHandPlate) {
                                req.handCardCode = parHandCode
                            }
                            // A null level id is sent as an empty string here, while Dispatch
                            // below passes it unchanged.
                            levelId = it.appTechLevelId.orEmpty()
                        }
                    }
                // 根据主项
                req.dispatchList = adapter.data.filterIsInstance<PersonItem>()
                    .filter { it.category == 1 }.map {
                        // Main items (category 1) become Dispatch entries; the count is sent as a
                        // Float itemNum.
                        Dispatch().apply {
                            sex = it.sex
                            itemCode = it.code
                            itemNum = it.count.toFloat()
                            clockType = it.clockType
                            isForce = parBu.xTrueOr(true, it.isForceSelected)
                            techId = it.appTechId
                            if (isHandPlate) {
                                handCardCode = parHandCode
                            }
                            techCode = it.techCode
                            this.salesCode = salesCode
                            this.salesName = salesName
                            isAddClassTemp = it.IsAddClassTemp
                            remark = it.remark
                            levelId = it.appTechLevelId
                        }
                    }

                // 根据套餐
                req.mealSetList = adapter.data.filterIsInstance<TaoCanXiaDanVM>().map {
                    // Each meal set becomes one MealSet whose groups are built from the set's
                    // itemList, one group per entry, by the entry's type.
                    ReqDoOrderModel.MealSet(
                        ItemCode = it.d.Code,
                        ItemId = it.d.Id,
                        itemName = it.d.Name,
                        salesCode = salesCode,
                        ItemGroup = it.itemList.map { item ->
                            when (item) {
                                is TaoCanXiaDanVM.ItemShangPin -> {
                                    // For goods groups, each detail entry is sent with num equal
                                    // to the size of its specList and with only the first spec
                                    // string as SkuList.
                                    ReqDoOrderModel.MealSet.ItemGroupClz(
                                        Consumes = item.getItemListForDetail().map { pin ->
                                            ReqDoOrderModel.MealSet.ItemGroupClz.Consume(
                                                ItemCode = pin.d.ItemCode,
                                                ItemId = pin.d.ItemId,
                                                itemName = pin.d.itemName,
                                                num = pin.specList.size,
                                                salesCode = salesCode,
                                                SkuList = pin.firstSpecStr
                                            )
                                        },
                                        Id = item.d.Id,
                                        OrgId = item.d.OrgId,
                                        ItemId = item.d.ItemId,
                                        Name = item.d.Name,
                                        Type = item.d.Type,
                                        Limit = item.d.Limit
                                    )
                                }
                                is TaoCanXiaDanVM.ItemXiangMu -> {
                                    // For service groups, each selected entry is sent with num 1,
                                    // together with its technician code, clock value, sex value
                                    // and level id.
                                    ReqDoOrderModel.MealSet.ItemGroupClz(
                                        Consumes = item.selectedList.map { pin ->
                                            ReqDoOrderModel.MealSet.ItemGroupClz.Consume(
                                                IsAddClassTemp = pin.isJiaBan,
                                                ItemCode = pin.d?.ItemCode,
                                                ItemId = pin.d?.ItemId,
                                                itemName = pin.d?.itemName,
                                                num = 1,
                                                salesCode = salesCode,
                                                PersonCode = pin.techD?.code,
                                                ClockType = pin.clock.value,
                                                sex = pin.sex.value,
                                                levelId = pin.level.id
                                            )
                                        },
                                        Id = item.d.Id,
                                        OrgId = item.d.OrgId,
                                        ItemId = item.d.ItemId,
                                        Name = item.d.Name,
                                        Type = item.d.Type,
                                        Limit = item.d.Limit
                                    )
                                }
                            }
                        }
                    )
                }
                (if (parBu) netClient.supplement(req) else netClient.doOrder(req)).dialogProgress(me).sub {
                    // On success the screen closes and bus event 262 is sent; on failure the
                    // server message is shown as a toast.
                    if (isSuccess()) {
                        finish()
                        busSend(262)
                    } else {
                        showToast(msg)
                    }
                }
            }

            // The guest-info dialog collects room, seller and hand card. Only its submit handler
            // calls doIt.
            dialogTitle(R.layout.dialog_hand_show, "录入消费客人信息") {

                // Writes the seller label and shows the clear button only while the label produced
                // by strCodeWithName is non-empty.
                val updateSellerText = { code: String?, name: String?, sellerClear: View ->
                    setText(R.id.dialog_hand_seller, strCodeWithName(code, name))
                    val sellerText = findDialogView<TextView>(R.id.dialog_hand_seller).text
                    sellerClear.visibility = if (sellerText.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                // Clearing sets both seller values to ""; doIt then sends salesCode as null and
                // salesName as "".
                val sellerClear = findDialogView<View>(R.id.seller_clear)
                sellerClear.setOnClickListener {
                    salesCode = ""
                    salesName = ""
                    updateSellerText(salesCode, salesName, sellerClear)
                }
                // Initial render uses the default seller taken from the user.
                updateSellerText(salesCode, salesName, sellerClear)
                // Shows the placeholder "请选择" when no room is set yet.
                setText(R.id.dialog_hand_room_code, parRoomCode ?: "请选择")
                NSLog("选择房间房 parRoomCode == null -- ${parLetRoomCode == null}")
                // The room picker is only connected when no room came from the intent. Picking a
                // room updates both parRoomCode and the label.
                if (parLetRoomCode.isNullOrEmpty()) {
                    setClick(R.id.dialog_hand_room_code_layout) {
                        // The picker receives the channel, the code list, a fixed set of int
                        // filters and !parBu.
                        pickerRoomModel(parChannel, parCodeList, intArrayOf(1, 2, 4, 6, 8), !parBu) { a ->
                            parRoomCode = a.RoomCode
                            setText(R.id.dialog_hand_room_code, a.RoomCode)
                        }
                    }
                }
                // pickerInvite returns the seller code as second and the name as third.
                setClick(R.id.dialog_hand_seller_layout) {
                    pickerInvite {
                        salesCode = second
                        salesName = third
                        updateSellerText(salesCode, salesName, sellerClear)
                    }
                }

                // The hand-card field is prefilled and enabled only in hand-plate mode.
                val dialog_hand_code = findDialogView<EditText>(R.id.dialog_hand_code)
                if (isHandPlate) {
                    dialog_hand_code.setText(parHandCode)
                    dialog_hand_code.isEnabled = true
                }
                setVisible(R.id.hand_code_arrow_mark, false)

                // Taken together, the three checks below leave this row visible exactly when
                // isHandPlate is true, whatever the total is.
                val dialog_hand_code_layout = findDialogView<RelativeLayout>(R.id.dialog_hand_code_layout)
                // A zero total is treated as "no priced items". It also decides below whether the
                // hand-card check runs.
                var hasNoPT = totalBalance == 0.0

                if (hasNoPT) {
                    dialog_hand_code_layout.visibility = View.GONE
                } else {
                    dialog_hand_code_layout.visibility = View.VISIBLE
                }
                if (isHandPlate && hasNoPT) {
                    dialog_hand_code_layout.visibility = View.VISIBLE
                }
                if (!isHandPlate) {
                    dialog_hand_code_layout.visibility = View.GONE
                }
                // Order of checks: read the hand code, require a room when needed, require a hand
                // code when needed, then submit.
                onSubmit {
                    parHandCode = dialog_hand_code.text.str
                    // 补单时有主项或附项却没有手牌号
                    var missingHandCode = true
                    // missingHandCode stays true unless hand-plate or supplement mode applies. In
                    // those modes it is true only for a supplement containing main or extra items
                    // with a blank hand code.
                    if (isHandPlate || parBu) {
                        var hasNjz = adapter.data.filterIsInstance<PersonItem>().any { it.category in listOf(1, 2) }
                        missingHandCode = hasNjz && parHandCode.isNullOrBlank() && parBu
                    }
                    // Meal-set rows count as needing a room in hand-plate mode outside
                    // supplements.
                    var notHasPT = adapter.data.filterIsInstance<TaoCanXiaDanVM>().isEmpty()
                    // Room is optional only when nullAble is true. For example: not hand-plate and
                    // not supplement gives missingHandCode true, so a room is required.
                    // Hand-plate, not supplement, with no meal sets gives nullAble true, so the
                    // room is optional.
                    var nullAble = !missingHandCode && (!isHandPlate || parBu || notHasPT)

                    // A room counts as missing only when it is null.
                    if ((!nullAble) && parRoomCode == null) {
                        showToast("请选择房间")
                        return@onSubmit
                    }

                    // A hand code is demanded in hand-plate mode for supplements, for carts with a
                    // meal set, and for carts with goods.
                    var willShow = isHandPlate && (parBu || adapter.data.filterIsInstance<TaoCanXiaDanVM>().isNotEmpty() || adapter.data.filterIsInstance<PersonItem>().find { it.category in listOf(3) } != null)

                    // The hand-code check is skipped when the total is zero.
                    if (!hasNoPT) {

                        // Forces the hand-card row visible before the empty-code toast.
                        dialog_hand_code_layout.visibility = View.VISIBLE
                        if (willShow && TextUtils.isEmpty(parHandCode)) {
                            showToast("请输入手牌号")
                            return@onSubmit
                        }
                    }
                    // A supplement is sent without the hand-card lookup, and the dialog closes
                    // without waiting for the response.
                    if (parBu) {
                        doIt(false) {
                            doIt(true) {

                            }
                        }
                        this@dialogTitle.dismiss()
                    } else {
                        // With a hand code, the card is looked up first. Without one, the order is
                        // sent directly.
                        if (!parHandCode.isNullOrBlank()) {
                            netClient.getHandCardInfo(parHandCode).dialogProgress(me).sub {
                                // If the card belongs to another room, the user must confirm
                                // moving it before the order is sent. Declining leaves the dialog
                                // open.
                                if (parRoomCode.isNotEmpty() == true) {
                                    if (retData?.roomCode != parRoomCode) {
                                        dialog("该手牌不在当前房间，是否将该手牌带入当前房间") {
                                            doIt(false) {
                                                doIt(true) {

                                                }
                                            }
                                            this@dialogTitle.dismiss()
                                        }
                                    } else {
                                        doIt(false) {
                                            doIt(true) {

                                            }
                                        }
                                        this@dialogTitle.dismiss()
                                    }
                                } else {
                                    doIt(false) {
                                        doIt(true) {

                                        }
                                    }
                                    this@dialogTitle.dismiss()
                                }
                            }
                        } else {
                            doIt(false) {
                                doIt(true) {

                                }
                            }
                            this@dialogTitle.dismiss()
                        }
                    }
                }
            }
        }
    }

}

/**
 * Intent keys: "bu", "channel", "handCode" and "roomCode" are the same literals read by
 * obtainIntentData.
 */
const val KEY_BU = "bu"
const val KEY_CATE = "cate"
const val KEY_CHANNEL_CONS = "channel"
const val KEY_HAND_CODE = "handCode"
const val KEY_ITEM_CODE = "itemCode"
const val KEY_ROOM_CODE = "roomCode"

/**
 * Sex labels for the unit text: 0, 1 and 2 map to the labels below, and any other value gives an
 * empty string.
 */
private val Int.sexStr: String
    get() = when (this) {
        0 -> "女"
        1 -> "男"
        2 -> "不限"
        else -> ""
    }

/**
 * Binds a PersonItem row in the item and goods lists, and in car mode for the cart. Counter, add
 * button and spec picker all report changes through activity.carAdd.
 */
fun EasyHolder<PersonItem>.showOnUIGoods(
    activity: ConsumeAddActivity,
    car: Boolean = false,
    bu: Boolean = false
) {
    // A holder with no item is left unbound.
    item?.run {
        setText(R.id.item_goods_name, name)

        // Main and extra items show duration, clock type or clock count, and technician. Other
        // categories show only their units.
        if (category in listOf(1, 2)) {
            // Clock type 1 outside supplement mode shows the sex label and the count with no
            // decimals; for example, 60 minutes, sex 1 and count 2.0 show "60分钟 <clock name>
            // 男(2)".
            if (clockType == 1 && !bu) {
                setText(
                    R.id.item_goods_unit,
                    "%d分钟 %s %s(%.0f)".format(this.during.getOe(), clockType.getClockTypeName(), sex?.sexStr, count)
                )
            } else if (clockType == 4) {
                setText(
                    R.id.item_goods_unit,
                    "${this.during.getOe()}分钟 加${count.getShow()}个钟 $techName($techCode)"
                )
            } else if (clockType == 6) {
                setText(
                    R.id.item_goods_unit,
                    "${this.during.getOe()}分钟 买${count.getShow()}个钟 $techName($techCode)"
                )
            } else {
                setText(
                    R.id.item_goods_unit,
                    "${this.during.getOe()}分钟 ${clockType.getClockTypeName()} $techName($techCode)"
                )
            }

        } else {
            // Units are formatted through getOe1 inside full-width parentheses.
            setText(R.id.item_goods_unit, "（${units.getOe1()}）")
        }

        // Price follows showPrice, so rows outside car mode always show wheelPrice.
        setText(R.id.item_goods_price, "￥${showPrice(car)}")

        // Counter callback. For main and extra items whose clockType is not 1, a value of -0.5
        // becomes 0. For all other items, 0.5 becomes 0. The stored count is then emitted, so 0
        // removes the cart row.
        val function: (Double) -> Unit = { count1 ->
            if (category in listOf(1, 2) && clockType != 1) {
                this.count = if (count1 == -0.5) 0.0 else count1
            } else {
                this.count = if (count1 == 0.5) 0.0 else count1
            }

            activity.carAdd.tryEmit(
                count to this
            )
        }

        val function1: (Double) -> Unit = { count1 ->
            if (category in listOf(1, 2) && clockType != 1) {
                this.count = if (count1 == -1.0) 0.0 else count1
            } else {
                this.count = if (count1 == 0.5) 0.0 else count1
            }

            println("carAdd============${this.count}")

            activity.carAdd.tryEmit(
                count to this
            )
        }

        // The counter starts from the item's current count and reports through function.
        getView<CounterView2>(R.id.item_goods_count).init(count, function)
        // The counter shows only for a non-zero count, and only for goods or for clock types 1 and
        // 4.
        setVisible(
            R.id.item_goods_count,
            count != 0.0 && ((category !in listOf(1, 2)) || clockType in intArrayOf(1, 4))
        )
        // The add button is the counter's complement in most cases: it shows at count 0, and
        // always for main or extra items whose clock type is neither 1 nor 4.
        setVisible(
            R.id.item_goods_add,
            count == 0.0 || ((category in listOf(1, 2)) && clockType !in intArrayOf(1, 4))
        )

        // Goods with specs hide both the counter and the add button; quantities are chosen in the
        // spec dialog instead.
        if (shangPinHasSpec) {
            setVisible(R.id.item_goods_count, false)
            setVisible(R.id.item_goods_add, false)
            setVisible(R.id.chooseSpec, true)

            // Each confirmation emits a clone with its own spec string, so different specs of the
            // same goods become separate cart entries.
            setClick(R.id.chooseSpec) {
                activity.showShangPinSpec(id, name, "加入购物车", true
                ) { specValue, number ->
                    val item2 = this.clone()
                    // Spec values are joined with "-" into the string that identifies the spec.
                    item2.appShangPinSpecStr = specValue.joinToString("-")
                    // Sum the counts already in the cart for the same goods and spec
                    val addTherSpecTotalCount = activity.mAdapterCar?.data?.run {
                        var specCnt = 0.0
                        this.forEachIndexed { index, item ->
                            if (item is PersonItem && item.shangPinHasSpec){
                                if (!item2.id.isNullOrEmpty() && item2.id == item.id) {
                                    if (!item2.appShangPinSpecStr.isNullOrEmpty()
                                        && item2.appShangPinSpecStr == item.appShangPinSpecStr
                                    ) {
                                        specCnt += item.count
                                    }

                                }
                            }
                        }

                        specCnt

                    } ?: 0.0


                    // New total = picked number + count already in the cart. For example, 3 in the
                    // cart plus 2 picked gives 5.
                    item2.count = number+addTherSpecTotalCount

                    // Totals above 99 are rejected with a toast, and nothing is emitted.
                    if (item2.count > 99) {
                        activity.showToast("超过单次加购数量上限")
                        return@showShangPinSpec
                    }

                    activity.carAdd.tryEmit(
                        item2.count to item2
                    )
                }
            }

            // The dot shows the row's own count, and only when it is positive.
            setVisible(R.id.itemCountDot, count > 0)
            setText(R.id.itemCountDot, count.getShow())
        } else {
            // Goods without specs hide the spec button and the dot.
            setVisible(R.id.chooseSpec, false)
            setGone(R.id.itemCountDot, true)
        }


        // Main and extra items fall back to the item icon; all other items fall back to the goods
        // icon.
        setImageUrl(
            R.id.item_goods_img,
            imgUrl,
            if (category in listOf(1, 2)) R.mipmap.icon_default_item else R.mipmap.icon_default_goods
        )

        // For main and extra items the add button deletes: after confirmation it emits count 0 and
        // removes the row from this list. Other items are set to count 1 and emitted.
        setClick(R.id.item_goods_add) {
            if (category in listOf(1, 2)) {
                context.dialog(
                    "是否删除${if (category == 1) "主" else "附"}项",
                ) {
                    function(0.0)
                    removeItem(this@run)
                }
            } else {
                function(1.0)
            }
        }

        // In car mode the add button shows a delete icon; its click behaviour is unchanged.
        if (car) setImageResource(R.id.item_goods_add, R.mipmap.icon_delete_1)
    }
}



/**
 * Binds one cart row, which may be a PersonItem or a TaoCanXiaDanVM. It is used by the cart
 * adapter's onHasItem.
 */
fun <T> EasyHolder<T>.showCartTaoCan(
    activity: ConsumeAddActivity,
    bu: Boolean = false,
) {
    item?.run {

        // Every optional control is hidden first, so a reused row does not keep controls left from
        // its previous type.
        setGone(R.id.item_goods_count, true)
        setGone(R.id.remove, true)
        setGone(R.id.edit, true)
        setGone(R.id.remark, true)
        when (this) {
            is PersonItem -> {
                setGone(R.id.remark, false)
                // The remark icon is chosen by whether a remark is empty.
                setImageResource(
                    R.id.remark,
                    remark.isNullOrEmpty().xTrueOr(R.drawable.ic_remark_1, R.drawable.ic_remark_1_on)
                )
                // Editing a remark writes it straight into the cart item. notifyDataSetChanged
                // then redraws the icon; carAdd is not involved.
                setClick(R.id.remark) {
                    activity.dialogMsg(this.remark) { _, msg ->
                        this@run.remark = msg
                        activity.mAdapterCar?.notifyDataSetChanged()

                    }
                }

                setText(R.id.item_goods_name, name)

                // Unit text matches showOnUIGoods, except that goods also show their spec string.
                if (category in listOf(1, 2)) {
                    if (clockType == 1 && !bu) {
                        setText(
                            R.id.item_goods_unit,
                            "%d分钟 %s %s(%.0f)".format(this.during.getOe(), clockType.getClockTypeName(), sex?.sexStr, count)
                        )
                    } else if (clockType == 4) {
                        setText(
                            R.id.item_goods_unit,
                            "${this.during.getOe()}分钟 加${count.getShow()}个钟 $techName($techCode)"
                        )
                    } else if (clockType == 6) {
                        setText(
                            R.id.item_goods_unit,
                            "${this.during.getOe()}分钟 买${count.getShow()}个钟 $techName($techCode)"
                        )
                    } else {
                        setText(
                            R.id.item_goods_unit,
                            "${this.during.getOe()}分钟 ${clockType.getClockTypeName()} $techName($techCode)"
                        )
                    }

                } else {
                    // A blank spec string adds nothing; otherwise " 规格:" and the spec string are
                    // appended.
                    val appShangPinSpecStr = appShangPinSpecStr.run {
                        if (!this.isNullOrBlank()) " 规格:$this" else ""
                    }
                    setText(R.id.item_goods_unit, "（${units.getOe1()}）" + appShangPinSpecStr)

                }

                // Cart prices always use the clockType-specific field.
                setText(R.id.item_goods_price, "￥${showPrice(true)}")

                // Unlike the list binder, the count is stored exactly as the counter reports it,
                // with no 0.5 mapping, and then emitted.
                val function: (Double) -> Unit = { count1 ->
                    this.count = count1
                    activity.carAdd.tryEmit(
                        this.count to this
                    )
                }

                setImageUrl(
                    R.id.item_goods_img,
                    imgUrl,
                    if (category in listOf(1, 2)) R.mipmap.icon_default_item else R.mipmap.icon_default_goods
                )

                // Remove is shown only outside supplements, for a non-zero count on main or extra
                // items.
                setGone(
                    R.id.remove,
                    bu  || count == 0.0 || category !in listOf(1, 2)
                )

                setClick(R.id.remove) {
                    if (category in listOf(1, 2)) {
                        context.dialog(
                            "是否删除${if (category == 1) "主" else "附"}项",
                        ) {
                            function(0.0)
                            removeItem(this@run)
                        }
                    }

                }

                // The counter is shown exactly when the remove button is hidden, so a row has one
                // or the other.
                getView<CounterView2>(R.id.item_goods_count).init(count, function)
                setGone(R.id.item_goods_count, getView<View>(R.id.remove).visibility == View.VISIBLE)
            }
            is TaoCanXiaDanVM -> {

                // Meal-set rows show the category text and the formatted totalPrice.
                setText(R.id.item_goods_name, name)
                setText(R.id.item_goods_unit, categoryStr)
                setText(R.id.item_goods_price, "￥${getAmountStr(totalPrice)}")

                // Edit reopens the meal-set sheet on the same view model with the activity's
                // channel and mode.
                setGone(R.id.edit, false)
                setClick(R.id.edit) {
                    activity.showTaoCanXiaDan(
                        activity.parChannel,
                        this as TaoCanXiaDanVM,
                        activity.parBu,
                        "确定"
                    ) {


                    }
                }

                setGone(R.id.remove, false)
                // Deleting a meal set emits count 0, so the collector removes the equal row, and
                // also removes the row from this list.
                setClick(R.id.remove) {
                    context.dialog("是否删除【${this.name}】") {
                        activity.carAdd.tryEmit(
                            0.0 to this@run
                        )
                        removeItem(this@run)
                    }
                }

                setImageUrl(
                    R.id.item_goods_img,
                    imgUrl,
                    R.mipmap.icon_default_goods
                )
            }
        }


    }
}

/**
 * Outside the cart (car false) the price is always wheelPrice. In the cart, clockType selects the
 * field: 1 wheel, 2 point, 3 call, 4 add, 5 choose, 6 buy, and any other value falls back to
 * wheel. For example, clockType 4 in the cart returns addPrice.
 */
fun PersonItem.showPrice(car: Boolean) =
    when (if (car) clockType else 1) {
        1 -> wheelPrice.getOe()
        2 -> pointPrice.getOe()
        3 -> callPrice.getOe()
        4 -> {
            println("======addPrice========${addPrice.getOe()}")
            addPrice.getOe()
        }
        5 -> choosePrice.getOe()
        6 -> buyPrice.getOe()
        else -> wheelPrice.getOe()
    }
