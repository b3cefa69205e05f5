/*
 * Screen for making up a group-buy coupon's price difference offline: it reads a GroupBuyModel and
 * a consume record from the launching Intent and shows one code row per selected coupon under a
 * header with the coupon name and price. Each row's code can be typed or filled by a scan screen
 * started through scanResultLauncher, and both paths write into dataList. A debounced listener on
 * the difference field keeps the total label current. The confirm button sends the typed
 * difference and all row codes through netClient, then returns RESULT_OK and closes.
 */
package com.torvivo.www.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityGroupBuyDiffOfflineBinding
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.view.MaxSizeRecyclerView
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getChangeFlow
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.doNet
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

// 团购券线下补差
class GroupBuyDiffOfflineActivity :
    BaseActivity(R.layout.activity_group_buy_diff_offline) {
    private val vb: ActivityGroupBuyDiffOfflineBinding by viewBinding(ActivityGroupBuyDiffOfflineBinding::bind)
    private val baseBackView: TextView get() = vb.baseBackView
    private val item_group_diff_count: AppCompatTextView get() = vb.itemGroupDiffCount
    private val item_ensure: AppCompatTextView get() = vb.itemEnsure
    private val item_group_diff: AppCompatEditText get() = vb.itemGroupDiff
    private val item_group_diff_price: AppCompatTextView get() = vb.itemGroupDiffPrice
    private val rv_content: MaxSizeRecyclerView get() = vb.rvContent
    private var parDataModel: GroupBuyModel? = null
    private var parConsumeModel: ResConsumeListModel.RetData.Consume? = null
    /**
     * One entry per coupon row: first is the coupon name shown in the row, second is its code,
     * empty until typed or scanned.
     */
    private val dataList = mutableListOf<Pair<String, String>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parDataModel = intent.getParcelableExtra<GroupBuyModel>("data")
        parConsumeModel = intent.getParcelableExtra<ResConsumeListModel.RetData.Consume>("itemConsume")

        baseBackView.onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Sized from selCount, so selCount 3 gives three rows with empty codes; a missing model
        // gives no rows.
        dataList.addAll(List((parDataModel?.selCount ?: 0).toInt()) {
            Pair(parDataModel?.getCouponName() ?: "", "")
        })

        // setupUI needs dataList filled here first, because the adapter is built on that same
        // list.
        setupUI()
    }

    /**
     * Assigned inside setupUI, before any row's scan button can be tapped.
     */
    private lateinit var scanResultLauncher: ActivityResultLauncher<Intent>
    private fun setupUI() {
        val tempCount = parDataModel?.selCount.getOe()
        item_group_diff_count.text = "x$tempCount"

        item_ensure.onClick {
            // Text that does not parse as a number becomes null before getOe.
            val tempPri = item_group_diff.text.toString().toDoubleOrNull().getOe()
            NSLog("cancelAmountPrice-tempPri=$tempPri")
            netClient.updateGroupBuyInfo(
                1,
                parDataModel?.id,
                parDataModel?.getCouponPrice(),
                tempPri,
                listOf(parConsumeModel?.consumeId ?: ""),
                dataList.map { it.second }.toList(),
            ).dialogProgress(me).doNet(me) {
                // The caller sees RESULT_OK only after the request succeeds.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // debounce(300) waits until typing pauses for 300 ms; collectLatest drops work for text
        // that is already replaced.
        lifecycleScope.launch {
            item_group_diff.getChangeFlow().debounce(300).collectLatest { text ->
                val pri = text.toDoubleOrNull().getOe()
                // With tempCount 3 and pri 12.5, the label shows 37.5.
                item_group_diff_price.text = "补差金额合计：¥" + (tempCount * pri)
            }
        }

        // Registered during onCreate, which registerForActivityResult requires.
        scanResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val scanCode = result.data?.getStringExtra("scan_code")
                    // The scan screen returns the position it was launched with; -1 means it was
                    // absent.
                    val position = result.data?.getIntExtra("position", -1)
                    NSLog("扫描结果：$scanCode, $position")
                    if (position != null && position >= 0) {
                        if (scanCode != null) {
                            // Adapter positions include the header row, so position 2 refers to
                            // dataList[1]; position 0 writes dataList[0].
                            if (position > 0) {
                                dataList[position - 1] =
                                    dataList[position - 1].copy(second = scanCode)
                            } else {
                                dataList[position] = dataList[position].copy(second = scanCode)
                            }
                            // setList re-binds every row so the scanned code appears in its field.
                            sAdapter?.setList(dataList)
                        }
                    }
                }
            }

        val testAdapter = adapterCreate(R.layout.item_layout_group_coupon_code, dataList) {
            val editText = getView<AppCompatEditText>(R.id.item_coupon_code)
            // Fills the row's name and code from the bound Pair.
            onHasItem {
                setText(R.id.item_group_name, first)
                setText(R.id.item_coupon_code, second)
            }
            getView<AppCompatImageView>(R.id.item_scan).onClick {
                val intent = Intent(me, GroupBuyScanActivity::class.java).apply {
                    // Passes the row's layoutPosition, which counts the header, so the result can
                    // be mapped back to a dataList index.
                    putExtra("position", layoutPosition)
                }
                scanResultLauncher.launch(intent)
            }
            // Typed codes are written back into dataList after a 300 ms pause; subtracting one
            // skips the header row.
            lifecycleScope.launch {
                editText.getChangeFlow().debounce(300).collectLatest { text ->
                    dataList[layoutPosition - 1] =
                        dataList[layoutPosition - 1].copy(second = text)
                }
            }
        }
        // Keeps the header visible when dataList is empty, for example when selCount is 0.
        testAdapter.headerWithEmptyEnable = true

        sAdapter = testAdapter.withRecyclerView(rv_content)
            .withHeaderLayout(R.layout.header_layout_group_buy_diff) {
                getView<AppCompatTextView>(this, R.id.item_coupon_name).text =
                    parDataModel?.getCouponName() ?: ""
                getView<AppCompatTextView>(this, R.id.item_coupon_price).text =
                    parDataModel?.getCouponPrice().getMoney()
            }
    }

    /**
     * Held so the scan callback can refresh the list.
     */
    var sAdapter: BaseQuickAdapter<Pair<String, String>, EasyHolder<Pair<String, String>>>? = null
}
