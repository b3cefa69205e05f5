/*
 * Loads a consumption record's not-yet-bound group-buy coupon receipts from the last seven days
 * into Compose state, queried by hand card code or by room code, and binds the selected coupon to
 * that consumption. initVM must run before loadData or submitMatch, because it fills the lateinit
 * consume item and the success callback that both read. A load resets the selection and picks the
 * first coupon; canSubmitMatch follows the index, and submitMatch sends a single bind request
 * carrying the optional extra amount.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqGetCouponReceiptList
import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.common.model.net.ResGetCouponReceiptList
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType
import com.torvivo.www.pages.tuangou.heyan.TuanGouHeYanGuLianItemVD
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.xIsValidAmountStr

import java.util.Date

import kotlinx.coroutines.Job

class GuanLianTuanGouForItemVM : BaseComposeVM() {

    private lateinit var consumeItem: ResConsumeListModel.RetData.Consume
    private var onBizSuccess: (() -> Unit)? = null

    var listData by mutableStateOf<List<TuanGouHeYanGuLianItemVD>>(listOf())

    var selectedQuanIdx by mutableIntStateOf(-1)
    /**
     * True only while the index points into the list: with 3 items, index 2 gives true, while -1
     * or 3 gives false.
     */
    val canSubmitMatch by derivedStateOf { selectedQuanIdx > -1 && selectedQuanIdx < listData.size }

    var buChaAmount by mutableStateOf("")

    private var loadDataJob: Job? = null

    private var submitMatchJob: Job? = null

    fun initVM(
        item: ResConsumeListModel.RetData.Consume,
        onBizSuccess: () -> Unit
    ) {
        doInitOnce {
            this.consumeItem = item
            this.onBizSuccess = onBizSuccess
            loadData()
        }
    }

    fun loadData() {
        // Cancels any load still running so an older response cannot overwrite a newer list.
        loadDataJob?.cancel()

        val ctx = getActivity() ?: return
        // The flag is read once here, so the request and the code it queries by stay consistent.
        val tempIsHandPlate = isHandPlate

        val netClient = getNetClient()
        val req = ReqGetCouponReceiptList(ctx).apply {
            if (tempIsHandPlate) {
                HandCardCode = listOf(consumeItem.handCardCode ?: "")
            } else {
                RoomCode = listOf(consumeItem.roomCode ?: "")
            }

            BindState = TiQianHeYanBindState.NotBind.v

            // Query the last 7 days
            val curTme = Date().getTime()
            // 7 × 24 × 3600 = 604800 as Int, then × 1000L widens to Long, giving 604,800,000 ms;
            // the window runs from that long before now until now.
            val oneDayAgoTime = 7 * 24 * 3600 * 1000L
            STime = with(AppTimeUtils) { (curTme - oneDayAgoTime).xToServerApiTimeStr() }
            ETime = with(AppTimeUtils) { curTme.xToServerApiTimeStr() }
        }

        this.loadDataJob = netClient.getCouponReceiptList(req).xSafeCollectNetLoad { res: ResGetCouponReceiptList ->
            this.selectedQuanIdx = -1

            res.RetData?.List?.takeIf { it.isNotEmpty() }?.let { list ->
                this.listData = list.map { item ->
                    TuanGouHeYanGuLianItemVD(
                        item,
                        when {
                            // Platform checks run in this order and the first match wins; any
                            // other platform maps to null.
                            item.isPlatformMeiTuan -> HeYanTGType.MeiTuan
                            item.isPlatformDouYin -> HeYanTGType.DouYin
                            item.isPlatformMoFang -> HeYanTGType.MoFang
                            else -> null
                        },
                        item.CouponName ?: "",
                        item.CouponCode ?: "",
                        tgPrice = item.Price,
                        handCardCode = item.HandCardCode ?: "",
                        roomCode = item.RoomCode ?: ""
                    )
                }

                if (this.listData.isNotEmpty()) {
                    this.selectedQuanIdx = 0
                }
            }
        }
    }


    fun submitMatch() {
        submitMatchJob?.cancel()

        val ctx = getActivity() ?: return

        val mfQuanItem = listData.getOrNull(selectedQuanIdx) ?: return

        val cancelAmountStr = buChaAmount
        if (cancelAmountStr.isNotEmpty() && !cancelAmountStr.xIsValidAmountStr()) {
            showToast("请输入正确的金额")
            return
        }
        val cancelAmount = cancelAmountStr.toDoubleOrNull()

        // Exactly one bind entry, linking the chosen coupon's Id to this consumption.
        val bindList = listOf(ReqGroupCouponBindConsume.BindInfo().apply {
            Id = mfQuanItem.d?.Id
            ConsumeId = consumeItem.consumeId
            this.CancelAmount = cancelAmount
        })

        if (bindList.isEmpty()) {
            onBizSuccess?.invoke()
            return
        }

        val netClient = getNetClient()
        val req = ReqGroupCouponBindConsume(ctx).apply {
            this.BindList = bindList
        }

        // The success callback runs only when the submit call reports success.
        this.submitMatchJob = netClient.groupCouponBindConsume(req).xSafeCollectNetSubmit("操作成功") { _ ->
            this.onBizSuccess?.invoke()
        }
    }

}
