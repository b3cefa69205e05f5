/*
 * Pairs local consumption items with unbound group-buy coupons and submits those pairs as
 * bindings. initVM must run first: it builds the match keys and collects the hand card or room
 * codes that loadData sends to the server. loadData asks for coupons from the last seven days and
 * gives each coupon at most one remaining local item with an equal key. The coupons become
 * listData for display. submitMatch reads quanList from the latest load and sends only the matched
 * pairs, then calls onBizSuccess.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqGetCouponReceiptList
import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType
import com.torvivo.www.pages.tuangou.heyan.TuanGouHeYanGuLianItemVD
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.xSplitCount

import java.util.Date

import kotlinx.coroutines.Job

class GuanLianTuanGouForBillVM : BaseComposeVM() {
    /**
     * Pool of local items with keys; set once by initVM and copied afresh by every loadData, so
     * reloading can reassign matches.
     */
    private var itemList: List<ConsumeItem> = emptyList()
    /**
     * Coupons from the latest load, each with its match or null; submitMatch builds its request
     * from this list.
     */
    private var quanList: List<TuanGouQuanItem> = emptyList()
    private var onBizSuccess: (() -> Unit)? = null
    /**
     * Only one of these two sets is filled, chosen by isHandPlate, and that set becomes the query
     * filter.
     */
    private val handCardCodes = mutableSetOf<String>()
    private val roomCodes = mutableSetOf<String>()

    private var loadDataJob: Job? = null
    private var submitMatchJob: Job? = null

    var listData by mutableStateOf(emptyList<TuanGouHeYanGuLianItemVD>())
    /**
     * True as soon as any coupon row is shown, even when no coupon found a matching local item.
     */
    val canSubmitMatch by derivedStateOf { listData.isNotEmpty() }

    fun initVM(
        itemList: List<ResConsumeListModel.RetData.Consume>,
        onBizSuccess: () -> Unit,
    ) {
        doInitOnce {
            // Each consumption gets both keys, while only its hand card or room code, if
            // non-empty, joins the filter set.
            this.itemList = itemList.xSplitCount().orEmpty().map {
                val handCardCode = it.handCardCode
                val roomCode = it.roomCode
                if (isHandPlate) {
                    if (!handCardCode.isNullOrEmpty()) handCardCodes.add(handCardCode)
                } else {
                    if (!roomCode.isNullOrEmpty()) roomCodes.add(roomCode)
                }
                ConsumeItem(
                    d = it,
                    handCardMatchKey = ConsumeItem.genHandCardMatchKey(it.handCardCode, it.itemId),
                    roomMatchKey = ConsumeItem.genRoomMatchKey(it.roomCode, it.itemId),
                )
            }
            this.onBizSuccess = onBizSuccess
            loadData()
        }
    }

    fun loadData() {
        // Cancelling the earlier request stops an older response from replacing newer results.
        loadDataJob?.cancel()
        val activity = getActivity() ?: return
        // Read once, so the request filter and the matching in the response callback use the same
        // mode.
        val isHandPlate = isHandPlate
        val netClient = getNetClient()
        loadDataJob = netClient.getCouponReceiptList(
            ReqGetCouponReceiptList(activity).apply {
                if (isHandPlate) {
                    HandCardCode = handCardCodes.toList()
                } else {
                    RoomCode = roomCodes.toList()
                }
                BindState = TiQianHeYanBindState.NotBind.v
                val currTimeMills = Date().time
                // Query the last 7 days
                STime = with(AppTimeUtils) { (currTimeMills - 7 * 24 * 60 * 60 * 1000).xToServerApiTimeStr() }
                ETime = with(AppTimeUtils) { currTimeMills.xToServerApiTimeStr() }
            }
        ).xSafeCollectNetLoad { response ->
            quanList = emptyList()
            listData = emptyList()
            response.RetData?.List?.takeIf { it.isNotEmpty() }?.let { serverDataList ->
                val leftLocalConsumeItems = itemList.toMutableList()
                quanList = serverDataList.map {
                    // One key per item id the coupon suits, in the same #code#itemId# form as the
                    // local keys, so membership tests compare equal strings.
                    val handCardMatchKeys = it.SuitItemIdList.orEmpty().map { itemId ->
                        ConsumeItem.genHandCardMatchKey(handCardCode = it.HandCardCode, itemId = itemId)
                    }
                    val roomMatchKeys = it.SuitItemIdList.orEmpty().map { itemId ->
                        ConsumeItem.genHandCardMatchKey(handCardCode = it.RoomCode, itemId = itemId)
                    }
                    TuanGouQuanItem(
                        d = it,
                        handCardMatchKeys = handCardMatchKeys,
                        roomMatchKeys = roomMatchKeys,
                    ).apply {
                        // All remaining items are scanned; if several match, the last one in list
                        // order is kept.
                        leftLocalConsumeItems.forEach { localItem ->
                            if (isHandPlate) {
                                if (localItem.handCardMatchKey in handCardMatchKeys) {
                                    matchedItem = localItem
                                }
                            } else {
                                if (localItem.roomMatchKey in roomMatchKeys) {
                                    matchedItem = localItem
                                }
                            }
                        }
                        matchedItem?.let { leftLocalConsumeItems.remove(it) }
                    }
                }
                listData = quanList.map {
                    val retInfo = it.d
                    TuanGouHeYanGuLianItemVD(
                        d = retInfo,
                        tgType = when (true) {
                            retInfo.isPlatformMeiTuan -> HeYanTGType.MeiTuan
                            retInfo.isPlatformDouYin -> HeYanTGType.DouYin
                            retInfo.isPlatformMoFang -> HeYanTGType.MoFang
                            else -> null
                        },
                        tgName = retInfo.CouponName.orEmpty(),
                        tgCode = retInfo.CouponCode.orEmpty(),
                        tgPrice = retInfo.Price,
                        handCardCode = retInfo.HandCardCode.orEmpty(),
                        roomCode = retInfo.RoomCode.orEmpty(),
                    )
                }
            }
        }
    }

    fun submitMatch() {
        submitMatchJob?.cancel()
        val activity = getActivity() ?: return
        // Coupons without a match are dropped; each remaining pair sends the coupon Id with that
        // item's consumeId.
        val requestItemList = quanList.mapNotNull {
            val consumeItem = it.matchedItem ?: return@mapNotNull null
            ReqGroupCouponBindConsume.BindInfo().run {
                Id = it.d.Id
                ConsumeId = consumeItem.d.consumeId
                this
            }
        }
        // When nothing matched, no request is made and the step still counts as success.
        if (requestItemList.isEmpty()) {
            this.onBizSuccess?.invoke()
            return
        }
        submitMatchJob = getNetClient().groupCouponBindConsume(
            ReqGroupCouponBindConsume(activity).apply {
                BindList = requestItemList
            }
        ).xSafeCollectNetSubmit(
            successMsg = "操作成功",
        ) {
            // Runs only after the bind request succeeds; the caller's callback then follows the
            // success message.
            this.onBizSuccess?.invoke()
        }
    }
}
