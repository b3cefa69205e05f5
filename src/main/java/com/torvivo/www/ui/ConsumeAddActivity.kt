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
import com.torvivo.www.net.model.user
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

class ConsumeAddActivity : BaseActionbarActivity(R.layout.activity_consume_add) {

    private val vb: ActivityConsumeAddBinding by viewBinding { ActivityConsumeAddBinding.bind(baseContentView) }

    private val lvCarInfo get() = vb.lvCarInfo

    private val consumeSubmit get() = vb.consumeSubmit

    private val consumeShoppingCar get() = vb.consumeShoppingCar

    private val consumePrice get() = vb.consumePrice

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
     * Recomputed on every cart change.
     */
    var totalBalance: Double = 0.0

    // 购物车变更: first 为数量(0 移除, 小于 0 清空), second 为条目
    val carAdd = MutableSharedFlow<Pair<Double, Any?>>(1, 1, BufferOverflow.DROP_LATEST)

    var mAdapterCar: BaseQuickAdapter<Any, EasyHolder<Any>>? = null

    private var parCodeList: ArrayList<String>? = null

    private var parRoomCode: String? = null

    private var parHandCode: String? = null
    private var parLetRoomCode: String? = null

    /**
     * True in supplement mode, which changes the title, the permissions, the ways a room may be
     * left unset and the endpoint.
     */
    var parBu: Boolean = false

    var parChannel: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        obtainIntentData()
        setTitleActivity(if (parBu) "消费补单" else "新增消费")

        setupUI()
    }

    /**
     * 取出intent钟数据
     */
    private fun obtainIntentData() {
        parBu = intent.getBooleanExtra("bu", false)
        parChannel = intent.getIntExtra("channel", 1)
        parRoomCode = intent.getStringExtra("roomCode")
        // Same extra as parRoomCode, but this one is never reassigned, so it records whether the
        // caller fixed the room.
        parLetRoomCode = intent.getStringExtra("roomCode")
        parHandCode = intent.getStringExtra("handCode")
        parCodeList = intent.getStringArrayListExtra("code_list")

        NSLog("ConsumeAddActivity")
        NSLog("parRoomCode=" + parRoomCode)
        NSLog("parHandCode=" + parHandCode)
        NSLog("parChannel=" + parChannel)
        NSLog("parCodeList2=" + parCodeList)
    }


    private fun setupUI() {
        // 数据源
        val fragment1 = ItemFragment::class.java.newInstance().apply {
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

        val fragment6 = MealSetFragment() // 新增套餐tab

        // 联动
        consumeAddEt onChange { editable ->
            fragment1.load(editable.trim().toString())
            fragment3.load(editable.trim().toString())
            fragment5.load(editable.trim().toString())
            fragment6.load(editable.trim().toString())
        }

        // 模块配置(主项,附项,商品,套餐)
        if (user.isTech) {
            // Tech users never see the meal-set tab. Outside channels 4 and 5 they get only extra
            // items and goods, with goods preselected at index 1.
            if (parChannel != 5 && parChannel != 4){
                adapterViewPager(fragment3, fragment5).withViewPager(consumeAddVp)
                consumeAddTab.withViewPager(consumeAddVp, "附项", "商品")
                // A failed tab selection is logged and the default tab is kept.
                try {
                    consumeAddTab.getTabAt(1)?.select()
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                }
            } else {
                // Channels 4 and 5 add main items, so goods moves to index 2.
                adapterViewPager(fragment1, fragment3, fragment5).withViewPager(consumeAddVp)
                consumeAddTab.withViewPager(consumeAddVp, "主项", "附项", "商品")
                try {
                    consumeAddTab.getTabAt(2)?.select()
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                }
            }
        } else {
            val vps = mutableListOf<BaseFragment>(fragment1, fragment3, fragment5, fragment6)

            val tabs = mutableListOf("主项", "附项", "商品", "套餐")

            // 根据权限配置显示
            if (!parBu) {
                // Main and extra items share one permission. Each fragment is removed with its
                // title so pages and tab titles stay aligned.
                if (!authCheckResult("APP_XD_DPJS").isYes()) {
                    vps.remove(fragment1)
                    tabs.remove("主项")
                    vps.remove(fragment3)
                    tabs.remove("附项")
                }
                if (!authCheckResult("APP_XD_SPXD").isYes()) {
                    vps.remove(fragment5)
                    tabs.remove("商品")
                }
                if (!authCheckResult("APP_XD_TCXD").isYes()) {
                    vps.remove(fragment6)
                    tabs.remove("套餐")
                }
            }

            adapterViewPager(vps).withViewPager(consumeAddVp)
            consumeAddTab.withViewPager(consumeAddVp, *tabs.toTypedArray())
            // With all four tabs present in supplement mode, index 1 is extra items.
            if (parBu && (parChannel == 5 || parChannel == 4)) {
                consumeAddTab.getTabAt(1)?.select()
            }
        }

        // 购物车
        consumePrice.text = "0.00"
        consumeTips.text = ""
        val adapter = adapterCreate<Any>(R.layout.item_goods_cart, null, R.layout.empty_data) {
            onHasItem {
                showCartTaoCan(this@ConsumeAddActivity, parBu)
            }
        }.withRecyclerView(consumeCarRv.apply { itemAnimator = null })
        mAdapterCar = adapter

        val tips = listOf(consumeCarCount, consumeTips)
        consumeCarClean onClick {
            dialog("是否清空购物车") {
                // A negative count empties the cart, and this runs only after the user confirms.
                carAdd.tryEmit(-1.0 to null)
            }
        }
        carAdd.sub {
            // The existing row is matched by equality with the emitted item, so whether a row is
            // updated or added again depends on how PersonItem and TaoCanXiaDanVM define equals.
            val exited = adapter.data.firstOrNull { it == second }

            // A count of 0 removes the matching row. If the item is not in the cart, nothing
            // changes, but the totals below are still recomputed.
            if (first == 0.0) {
                exited?.also { adapter.remove(it) }
            } else {
                if (first > 0) {
                    when (second) {
                        is PersonItem -> {

                            // An item already in the cart has its count replaced by the new value,
                            // not added to it.
                            if (exited is PersonItem) {
                                exited.count = first
                                adapter.notifyItemChanged(adapter.data.indexOf(exited))
                            } else {
                                val it = second as PersonItem
                                // Category 1 or 2 items with clockType 1 outside supplement mode
                                // are split into up to three cart rows: sex 2 (all), sex 1 (male)
                                // and sex 0 (female). Each row takes its own level id and tech
                                // count, and the passed item itself is never added. If all three
                                // counts are 0, nothing is added.
                                if ((it.category) in listOf(1, 2) && it.clockType == 1 && !parBu) {
                                    if (it.getCountTechAll() != 0) {
                                        val it1 = it.clone().apply {
                                            sex = 2
                                            appTechLevelId = appTechLevelIdAll
                                            count = it.getCountTechAll().doubleValue
                                        }
                                        adapter.addData(it1)
                                    }
                                    if (it.getCountTechMale() != 0) {
                                        val it1 = it.clone().apply {
                                            sex = 1
                                            appTechLevelId = appTechLevelIdMale
                                            count = it.getCountTechMale().doubleValue
                                        }
                                        adapter.addData(it1)
                                    }
                                    if (it.getCountTechFemale() != 0) {
                                        val it1 = it.clone().apply {
                                            sex = 0
                                            appTechLevelId = appTechLevelIdFemale
                                            count = it.getCountTechFemale().doubleValue
                                        }
                                        adapter.addData(it1)
                                    }
                                } else {
                                    if ((it.category) in listOf(1, 2)) {
                                        // Other category 1 or 2 items enter the cart with count
                                        // copied from num.
                                        it.count = it.num
                                        adapter.addData(it)
                                    } else {
                                        adapter.addData(it)
                                    }
                                }
                            }
                        }
                        is TaoCanXiaDanVM -> {
                            // Meal sets are always appended, so the same set emitted twice gives
                            // two rows.
                            adapter.addData(second as TaoCanXiaDanVM)
                        }
                    }
                } else {
                    // A negative count empties the whole cart.
                    adapter.setNewInstance(arrayOf<Any>().toMutableList())
                }
            }

            // The first figure is the number of cart rows and the second is the summed quantity,
            // where a meal set counts as 1. Example: one item with count 3 plus one meal set gives
            // 2 rows and a quantity of 4.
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

            // Example: showPrice(true) 50 × count 2, plus a meal set with totalPrice 100, gives
            // totalBalance 200.
            val totalProductAmount = adapter.data.filterIsInstance<PersonItem>().sumOf { it.showPrice(true) * it.count }
            val totalMealAmount = adapter.data.filterIsInstance<TaoCanXiaDanVM>().sumOf { it.totalPrice }

            // totalBalance is read once, when the customer dialog opens, to set hasNoPT.
            totalBalance = (totalProductAmount.orZero() + totalMealAmount.orZero())
            consumePrice.text = totalBalance.amountStr
        }

        consumeShoppingCar onClick {
            consumeCarTop.visibility = View.VISIBLE
        }

        lvCarInfo onClick {
            consumeCarTop.visibility = View.VISIBLE
        }

        consumeCarEmpty onClick {
            consumeCarTop.visibility = View.GONE
        }

        // 提交订单
        consumeSubmit onClick {
            println("totalAmount=========" + consumePrice.text)
            var salesCode: String? = user.code
            // A null user name is sent as an empty string.
            var salesName: String? = user.name ?: ""

            if (adapter.data.isEmpty()) {
                showToast("购物车为空")
                return@onClick
            } else if (adapter.data.size > 50) {
                showToast("单次下单不能超过50项")
                return@onClick
            }

            // The request is built each time this runs, so it uses the salesCode and salesName as
            // last set in the dialog. A cleared or empty sales code is sent as null.
            val doIt = { showerror: Boolean, finalLet: () -> Unit ->
                val req = ReqDoOrderModel(me)
                req.roomCode = parRoomCode
                salesCode = if (salesCode.isNullOrEmpty()) null else salesCode
                req.salesCode = salesCode
                req.salesName = salesName
                if (isHandPlate) {
                    req.handCardCode = parHandCode
                }
                // 根据商品
                req.consumeItemList = adapter.data.filterIsInstance<PersonItem>()
                    .filter { it.category in listOf(3) }.map {
                        // Goods rows (category 3) become ConsumeItem entries. Missing ids, codes
                        // and names fall back to the row's alternate fields.
                        ConsumeItem().apply {
                            itemId = it.itemId ?: it.id
                            itemCode = it.code ?: it.itemCode
                            itemName = it.itemName ?: it.name
                            num = it.count.intValue
                            this.salesCode = salesCode
                            this.salesName = salesName

                            isAddClassTemp = it.isAddClassTemp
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
                        ConsumeExtraItem().apply {
                            duration = it.during
                            itemCode = it.code
                            num = it.count
                            remark = it.remark
                            this.salesCode = salesCode
                            this.salesName = salesName
                            clockType = it.clockType
                            isForce = parBu.xTrueOr(true, it.isForceSelected)
                            // techId sits on the request, not the entry, so with several category
                            // 2 rows the last row's appTechId is the one sent.
                            req.techId = it.appTechId
                            techCode = it.techCode
                            sex = it.sex
                            isAddClassTemp = it.isAddClassTemp
                            if (isHandPlate) {
                                req.handCardCode = parHandCode
                            }
                            levelId = it.appTechLevelId
                        }
                    }
                // 根据主项
                req.dispatchList = adapter.data.filterIsInstance<PersonItem>()
                    .filter { it.category == 1 }.map {
                        // Main-item rows (category 1) become dispatch entries, with the count
                        // passed as a float.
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
                            isAddClassTemp = it.isAddClassTemp
                            remark = it.remark
                            levelId = it.appTechLevelId
                        }
                    }

                // 根据套餐
                req.mealSetList = adapter.data.filterIsInstance<TaoCanXiaDanVM>().map {
                    ReqDoOrderModel.MealSet(
                        code = it.d.code,
                        id = it.d.id,
                        name = it.d.name,
                        type = 1,
                        opSalesCode = salesCode,
                        itemGroupClzList = it.itemList.map { item ->
                            when (item) {
                                is TaoCanXiaDanVM.ItemShangPin -> {
                                    ReqDoOrderModel.MealSet.ItemGroupClz(
                                        consumeList = item.itemListForDetail.map { pin ->
                                            ReqDoOrderModel.MealSet.ItemGroupClz.Consume(
                                                itemCode = pin.d.itemCode,
                                                itemId = pin.d.itemId,
                                                itemName = pin.d.itemName,
                                                num = pin.specList.size,
                                                salesCode = salesCode,
                                                sku = pin.firstSpecStr
                                            )
                                        },
                                        groupId = item.d.id,
                                        orgId = item.d.orgId,
                                        goodsId = item.d.itemId,
                                        goodsName = item.d.name,
                                        selectType = item.d.type,
                                        selectNum = item.d.limit
                                    )
                                }
                                is TaoCanXiaDanVM.ItemXiangMu -> {
                                    ReqDoOrderModel.MealSet.ItemGroupClz(
                                        consumeList = item.selectedList.map { pin ->
                                            ReqDoOrderModel.MealSet.ItemGroupClz.Consume(
                                                isAddClassTemp = pin.isJiaBan,
                                                isForce = pin.isJiaBan,
                                                itemCode = pin.d?.itemCode,
                                                itemId = pin.d?.itemId,
                                                itemName = pin.d?.itemName,
                                                num = 1,
                                                salesCode = salesCode,
                                                techCode = pin.techD?.code,
                                                clockType = pin.clock.value,
                                                sex = pin.sex.value,
                                                levelId = pin.level.id
                                            )
                                        },
                                        groupId = item.d.id,
                                        orgId = item.d.orgId,
                                        goodsId = item.d.itemId,
                                        goodsName = item.d.name,
                                        selectType = item.d.type,
                                        selectNum = item.d.limit
                                    )
                                }
                            }
                        }
                    )
                }
                (if (parBu) netClient.supplement(req) else netClient.doOrder(req)).dialogProgress(me).sub {
                    if (isSuccess()) {
                        finish()
                        busSend(262)
                    } else {
                        showToast(msg)
                    }
                }
            }

            dialogTitle(R.layout.dialog_hand_show, "录入消费客人信息") {

                // The clear button is hidden whenever the combined code/name text is empty.
                val updateSellerText = { code: String?, name: String?, sellerClear: View ->
                    setText(R.id.dialog_hand_seller, strCodeWithName(code, name))
                    val sellerText = findDialogView<TextView>(R.id.dialog_hand_seller).text
                    sellerClear.visibility = if (sellerText.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                val sellerClear = findDialogView<View>(R.id.seller_clear)
                sellerClear.setOnClickListener {
                    // The empty code set here becomes null in the request.
                    salesCode = ""
                    salesName = ""
                    updateSellerText(salesCode, salesName, sellerClear)
                }
                updateSellerText(salesCode, salesName, sellerClear)
                setText(R.id.dialog_hand_room_code, parRoomCode ?: "请选择")
                NSLog("选择房间房 parRoomCode == null -- ${parLetRoomCode == null}")
                // The room can be picked only when the intent gave no roomCode. parLetRoomCode
                // keeps that intent value, while parRoomCode follows the picker.
                if (parLetRoomCode.isNullOrEmpty()) {
                    setClick(R.id.dialog_hand_room_code_layout) {
                        pickerRoomModel(parChannel, parCodeList, intArrayOf(1, 2, 4, 6, 8), !parBu) { a ->
                            parRoomCode = a.roomCode
                            setText(R.id.dialog_hand_room_code, a.roomCode)
                        }
                    }
                }
                setClick(R.id.dialog_hand_seller_layout) {
                    pickerInvite { a ->
                        salesCode = a.second
                        salesName = a.third
                        updateSellerText(salesCode, salesName, sellerClear)
                    }
                }

                val dialog_hand_code = findDialogView<EditText>(R.id.dialog_hand_code)
                if (isHandPlate) {
                    dialog_hand_code.setText(parHandCode)
                    dialog_hand_code.isEnabled = true
                }
                setVisible(R.id.hand_code_arrow_mark, false)

                val dialog_hand_code_layout = findDialogView<RelativeLayout>(R.id.dialog_hand_code_layout)
                // Taken together, the three checks below leave the hand-code row visible exactly
                // when isHandPlate is true, whatever the total.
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
                onSubmit {
                    parHandCode = dialog_hand_code.text.str
                    // 补单时有主项或附项却没有手牌号
                    var missingHandCode = true
                    if (isHandPlate || parBu) {
                        var hasNjz = adapter.data.filterIsInstance<PersonItem>().any { it.category in listOf(1, 2) }
                        missingHandCode = hasNjz && parHandCode == null && parBu
                    }
                    var notHasPT = adapter.data.filterIsInstance<TaoCanXiaDanVM>().isEmpty()
                    // The room may be left unset only when no hand code is missing and at least
                    // one of these holds: not hand-plate, supplement mode, or no meal sets. When
                    // neither isHandPlate nor parBu is set, missingHandCode stays true, so a room
                    // is always required.
                    var nullAble = !missingHandCode && (!isHandPlate || parBu || notHasPT)

                    if ((!nullAble) && parRoomCode == null) {
                        showToast("请选择房间")
                        return@onSubmit
                    }

                    // A hand code is demanded on hand-plate shops for supplements, or when the
                    // cart holds a meal set or a goods (category 3) item.
                    var willShow = isHandPlate && (parBu || adapter.data.filterIsInstance<TaoCanXiaDanVM>().isNotEmpty() || adapter.data.filterIsInstance<PersonItem>().find { it.category in listOf(3) } != null)

                    // hasNoPT was fixed when the dialog opened, so a zero total skips the
                    // hand-code requirement entirely.
                    if (!hasNoPT) {

                        dialog_hand_code_layout.visibility = View.VISIBLE
                        if (willShow && TextUtils.isEmpty(parHandCode)) {
                            showToast("请输入手牌号")
                            return@onSubmit
                        }
                    }
                    // Supplement orders skip the hand-card lookup and submit directly.
                    if (parBu) {
                        doIt(false) {
                            doIt(true) {

                            }
                        }
                        // The dialog closes as soon as the request starts; it does not wait for
                        // the result.
                        this@dialogTitle.dismiss()
                    } else {
                        // A non-blank hand code is looked up first. If a room is chosen and the
                        // card is in a different room, the user must confirm bringing the card
                        // into this room before submitting.
                        if (!parHandCode.isNullOrBlank()) {
                            netClient.getHandCardInfo(parHandCode).dialogProgress(me).sub {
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
