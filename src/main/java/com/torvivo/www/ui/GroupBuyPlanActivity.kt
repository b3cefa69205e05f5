/*
 * Lets the user pick one group-buy coupon plan and a quantity, then sends the choice on to
 * redemption. onCreate reads the intent extras, loadData builds tabs from two network lists, and
 * sharedFlow is collected so that each emitted pair replaces the one-entry selection and makes
 * every tab fragment refresh. The next button sends parFrom 0 to a dialog that collects one coupon
 * code per unit and submits them, and any other value to showGrouponCompensation, which opens an
 * online or offline difference screen. Scan results come back through scanResult into scanFlow,
 * and both paths use that flow.
 */
package com.torvivo.www.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.GroupBuyPlatformModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.actionGroupBuy
import com.torvivo.www.utils.showDialogOfflineVerifySuc
import com.torvivo.www.utils.changeFlow
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.databinding.ActivityGroupBuyPlanBinding
import com.google.android.material.tabs.TabLayout
import dev.androidbroadcast.vbpd.viewBinding
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupBuyPlanActivity : BaseActivity(R.layout.activity_group_buy_plan) {

    private val vb by viewBinding(ActivityGroupBuyPlanBinding::bind)

    /**
     * Read in onCreate with a default of 0; any value other than 0 takes the compensation branch
     * and adds the two built-in platform tabs.
     */
    var parFrom by Delegates.notNull<Int>() //0:其他团购 1:团购补差
    var parConsumeModel: ResConsumeListModel.RetData.Consume? = null

    /**
     * Replays the last selection pair to new collectors; with one buffer slot and DROP_LATEST, a
     * new emission is discarded while the slot is full instead of suspending. The Boolean says
     * whether the model is selected.
     */
    var sharedFlow: MutableSharedFlow<Pair<Boolean, GroupBuyModel>> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_LATEST)
    /**
     * Holds at most one model, because each sharedFlow emission clears it first; only its first
     * entry is read by the next button and the redemption paths.
     */
    var selDataList = mutableListOf<GroupBuyModel>()
    /**
     * mutableMapOf keeps insertion order, so tabs appear in the order loadData adds them; a
     * repeated title replaces the fragment but keeps its first position.
     */
    private val mapOfDict: MutableMap<String, GroupBuyPlanFragment> = mutableMapOf()

    /**
     * Starts with the two built-in platform ids that loadData and showGrouponCompensation compare
     * against; fetched platforms are appended, and the whole list is handed to every fragment.
     */
    private val platformList = mutableListOf(
        GroupBuyPlatformModel().apply {
            id = "meituan"
            name = "美团"
        }, GroupBuyPlatformModel().apply {
            id = "byteDance"
            name = "抖音"
        }
    )
    /**
     * Closes this screen when a difference activity returns RESULT_OK; any other result leaves the
     * selection open.
     */
    private val diffResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parFrom = intent.getIntExtra("from", 0)
        parConsumeModel = intent.getParcelableExtra("itemConsume")
        vb.baseTitleView.text = if (parFrom == 0) "其他团购" else "团购补差"

        setupUI()
        loadData()
        // Fragments refresh after every emission, a deselection included, since the list is
        // cleared before the Boolean is checked. Example: (true, A) then (false, A) leaves the
        // list empty.
        sharedFlow.sub {
            second?.let { model ->
                selDataList.clear()
                if (first) {
                    // The duplicate check runs on a list that was just cleared, so a selected
                    // model is always added.
                    selDataList.takeIf { list ->
                        list.firstOrNull { temp -> temp.id == model.id } == null
                    }?.add(model)
                }
                mapOfDict.forEach { (_, UI) ->
                    UI.refreshSelDataList()
                }
            }
        }
    }

    private fun setupUI() {
        vb.baseBackView.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        vb.layoutNext.onClick {
            if (selDataList.isNotEmpty() && selDataList.first().selCount.toDouble() != 0.0) {
                if (parFrom == 0)
                    showGroupBuyOther()
                else
                    showGrouponCompensation()
            } else {
                showToast("请选择团购方案和数量")
            }
        }
    }

    private fun loadData() {
        val loading = dialogProgress()
        loading.show()

        // The two requests run one after the other, since each async is awaited before the next
        // starts; only the first value of each flow is used.
        lifecycleScope.launch(Dispatchers.IO) {
            val tabDataArr = async { netClient.getGroupBuyPlatformList().firstOrNull() }
            val dataArr = tabDataArr.await()?.retData
            val listArr = async { netClient.getGroupBuyPlatformCouponList().firstOrNull() }.await()
                ?.retData?.getValidCouponTypeList()

            // With parFrom 0 only coupons whose items include the consumed itemId are kept; with
            // any other value only those that lack it. Example: a coupon with items [A, B] and
            // itemId A survives for parFrom 0 and is dropped for parFrom 1.
            val listTemp = listArr?.filter {
                ((it.items?.map { item -> item.itemId }?.toList() ?: emptyList()).contains(
                    parConsumeModel?.itemId
                )
                        ) == (parFrom == 0)
            }
            // If the platform request yields no data, no tab is built and the pager is set up with
            // an empty map.
            dataArr?.let {
                platformList.addAll(it)
                // For parFrom 0 this tab leaves out coupons of the two built-in platform ids, and
                // no separate tabs are made for them.
                mapOfDict["全部"] = GroupBuyPlanFragment.newInstance(
                    platformList,
                    listTemp?.filter { parFrom == 1 || (parFrom == 0 && it.platformId != "meituan" && it.platformId != "byteDance") }
                        ?: emptyList()
                )
                if (parFrom != 0) {
                    mapOfDict["美团"] = GroupBuyPlanFragment.newInstance(
                        platformList, listTemp?.filter { it.platformId == "meituan" } ?: emptyList()
                    )

                    mapOfDict["抖音"] = GroupBuyPlanFragment.newInstance(
                        platformList, listTemp?.filter { it.platformId == "byteDance" }
                            ?: emptyList()
                    )
                }
                // One tab per fetched platform, keyed through getOe on its name and showing
                // coupons whose platformId equals that platform's id.
                dataArr.forEach { item ->
                    mapOfDict[item.name.getOe()] = GroupBuyPlanFragment.newInstance(
                        platformList, listTemp?.filter { item.id == (it.platformId) } ?: emptyList()
                    )
                }
            }
            // View changes must run on the main thread, so tab setup and dismissing the progress
            // dialog switch back from IO.
            withContext(Dispatchers.Main) {
                // More than four tabs scroll; four or fewer share the width.
                vb.layoutTab.tabMode = if (mapOfDict.size > 4) TabLayout.MODE_SCROLLABLE else
                    TabLayout.MODE_FIXED
                // ViewPager2 rejects a limit of 0, which happens when no tab was loaded
                vb.layoutPager.offscreenPageLimit = mapOfDict.size.coerceAtLeast(1)
                mapOfDict.withViewPager(vb.layoutPager, vb.layoutTab)
                loading.dismiss()
            }
        }
    }

    private fun showGroupBuyOther() {
        this.pickerCustom(R.layout.dialog_layout_group_buy_diff) {
            val dialog = this
            // Only the first selection is used, and its selCount sets how many code rows the
            // dialog shows.
            val mData = selDataList.firstOrNull();
            // Each row is (coupon name, entered code, row index); the index equals the list size
            // when the row is added, so selCount 3 gives indices 0, 1 and 2.
            val listData = mutableListOf<Triple<String, String, Int>>().apply {
                repeat(mData?.selCount?.toInt() ?: 0) { _ ->
                    add(Triple(mData?.getCouponName() ?: "", "", if (size == 0) 0 else size))
                }
            }
            // Row whose scan button was pressed last; -1 until then, which the scan handler skips
            // because it is outside listData's indices.
            var scanIndex = -1
            dialog.setClick(R.id.view_close) { dialog.dismiss() }
            // Submits every row's code, blank ones included, with the selection's id and price and
            // the consumed record's id; the success dialog gets the same listData.
            dialog.setClick(R.id.view_ensure) {
                (netClient.updateGroupBuyInfo(
                        1,
                        mData?.id,
                        mData?.getCouponPrice(),
                        null,
                        listOf(parConsumeModel?.consumeId ?: ""),
                        listData.map { it.second }.toList()
                    ).dialogProgress(me)).sub {
                    dialog.dismiss()
                    if (isSuccess(this@GroupBuyPlanActivity)) {
                        this@GroupBuyPlanActivity.showDialogOfflineVerifySuc(parConsumeModel,
                            selDataList.firstOrNull(),
                            listData
                        )
                    }
                }
            }
            adapterCreate(
                R.layout.item_layout_group_coupon_code, listData
            ) {
                onHasItem {
                    val item = this
                    val itemIndex = item.third
                    // Rows are recycled, so the collector from a row's previous binding, kept in
                    // the view tag, is cancelled before a new one starts.
                    val itemCode = getView<AppCompatEditText>(R.id.item_coupon_code)
                    (itemCode.tag as? Job)?.cancel()
                    // Typed text is written back into listData at this row's own index, so codes
                    // survive rows scrolling off screen; the job ends with the dialog's scope.
                    itemCode.tag = dialog.dialog.dialogScope.launch {
                        itemCode.changeFlow.collectLatest { data ->
                            listData.forEachIndexed { index, temp ->
                                if (index == itemIndex) {
                                    listData[index] = temp.copy(second = data)
                                }
                            }
                        }
                    }
                    setText(R.id.item_group_name, item.first)
                    setText(R.id.item_coupon_code, item.second)
                    setClick(R.id.item_scan) {
                        // Remembers the row so that the scan result handled below lands in it.
                        scanIndex = itemIndex
                        scanResult.launch(Intent(me, GroupBuyScanActivity::class.java))
                    }
                }
            }
                .withRecyclerView(dialog.findDialogView(R.id.rv_content) as RecyclerView)
                .apply {
                    // Each scan result is stored as the scanned row's code, then the rows are re-bound from listData.
                    scanFlow
                        .onEach { result ->
                            if (scanIndex in listData.indices) {
                                listData[scanIndex] = listData[scanIndex].copy(second = result.first)
                            }
                            this.setList(listData)
                        }.launchIn(dialog.dialog.dialogScope)
                }

        }
    }

    private fun showGrouponCompensation() {
        // Nothing happens when the intent carried no consumed record.
        parConsumeModel?.let { mConsume ->
            val mData = selDataList.firstOrNull()
            // Only the two built-in platform ids go through actionGroupBuy, with 0 for meituan and
            // 1 for byteDance; any other platform, or no selection, opens the offline activity.
            if (mData?.platformId == "meituan" || mData?.platformId == "byteDance") {
                // Both callbacks start GroupBuyDiffOnlineActivity with the selection, the consumed
                // record, the platform-specific data and the code, using an empty string for a
                // null code.
                actionGroupBuy(
                    listOf(mConsume),
                    scanFlow,
                    scanResult,
                    if (mData.platformId == "meituan") 0 else 1,
                    true,
                    mData,
                    mtBlock = { mt, _, _, code ->
                        val intentTo = Intent(me, GroupBuyDiffOnlineActivity::class.java).apply {
                            putExtra("data", selDataList.firstOrNull())
                            putExtra("mtData", mt)
                            putExtra("itemConsume", parConsumeModel)
                            putExtra("codeStr", code ?: "")
                        }
                        diffResult.launch(intentTo)
                    },
                    byteDanceBlock = { bd, _, _, code ->
                        val intentTo = Intent(me, GroupBuyDiffOnlineActivity::class.java).apply {
                            putExtra("data", selDataList.firstOrNull())
                            putExtra("byteDanceData", bd)
                            putExtra("itemConsume", parConsumeModel)
                            putExtra("codeStr", code ?: "")
                        }
                        diffResult.launch(intentTo)
                    }
                )
            } else {
                // Launched through diffResult too, so an OK result from the offline screen also
                // closes this activity.
                diffResult.launch(
                    Intent(
                        me,
                        GroupBuyDiffOfflineActivity::class.java
                    ).apply {
                        putExtra("data", selDataList.firstOrNull())
                        putExtra("itemConsume", mConsume)
                    }
                )
            }
        }
    }

    /**
     * No replay and one buffer slot: tryEmit with no collector drops the value, and with a
     * collector whose slot is full it returns false and the scan is lost.
     */
    private val scanFlow = MutableSharedFlow<Pair<String, Boolean>>(
        0, 1, BufferOverflow.SUSPEND
    )

    /**
     * Registered as a property initializer, so it exists before the activity starts; a null result
     * emits nothing.
     */
    private val scanResult =
        registerForActivityResult(GroupBuyScanActivity.launcher<android.os.Parcelable, Pair<String, Boolean>>()) {
            if (it != null) scanFlow.tryEmit(it)
        }
}
