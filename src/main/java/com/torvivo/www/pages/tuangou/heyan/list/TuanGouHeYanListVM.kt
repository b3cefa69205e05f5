/*
 * Drives a list screen of coupon verification records. It holds the filter state (platform,
 * status, hand cards, rooms, verifiers, group-buy names, time range and search text), turns it
 * into a ReqGetCouponReceiptList request, and maps the response into TuanGouHeYanListItemVD rows
 * plus summary counts. Loading starts in onCreate, where a combined flow of six filter states
 * reloads on each change. It also reloads in onStart and whenever updateQueryParams replaces
 * queryParams. Row actions (bind, rate, remark, cancel verification, cancel link) share one
 * submitJob, so a new submission cancels the one in flight. On success they patch itemDetailVD and
 * the matching row instead of reloading.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqBatchUpdateRemarkAndBind
import com.torvivo.www.common.model.net.ReqCancelBind
import com.torvivo.www.common.model.net.ReqGetCouponReceiptList
import com.torvivo.www.common.model.net.ResGetCouponReceiptList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.common.model.net.RqRatingReceiptRecord
import com.torvivo.www.common.model.net.RqRemarkReceiptRecord
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.common.model.net.TiQianHeYanRating
import com.torvivo.www.common.model.net.TuanGouPlatform
import com.torvivo.www.common.ui.model.PickerItem
import com.torvivo.www.common.ui.model.SinglePickerState
import com.torvivo.www.common.ui.model.showFtrPicker
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType
import com.torvivo.www.pages.tuangou.heyan.TuanGouHeYanCommon
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.dialog.dialogMsg
import com.torvivo.www.utils.picker.InvitePersonModel
import com.torvivo.www.utils.picker.pickerHandLinked
import com.torvivo.www.utils.picker.pickerHeYanDetailMenu
import com.torvivo.www.utils.picker.pickerInviteMulti
import com.torvivo.www.utils.picker.pickerRoomForLinked
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine

class TuanGouHeYanListVM : BaseComposeVM() {

    /**
     * Set from the "APP_SMHY_JL" permission. When false, each loaded response is swapped for an
     * empty one, so the list shows no rows.
     */
    var authList by mutableStateOf(false)
        private set

    /**
     * Holds the search text and time range actually sent to the server. Changes made through
     * updateQueryParams trigger a reload; assigning this property directly does not.
     */
    var queryParams by mutableStateOf(TuanGouHeYanListQueryParams())


    //搜索框
    var searchText by mutableStateOf("")
        private set

    //平台
    val ftrPlatform = SinglePickerState(
        "全部" to PickerItem<Pair<String, String>?>("平台", null),
        onClick = {
            this.showFtrPicker("平台", it)
        }
    ).apply {
        setAllData(list = TuanGouPlatform.toFtrList(), getText = { it?.second })
    }

    //状态
    val ftrStatus = SinglePickerState(
        "全部" to PickerItem<Pair<Int, String>?>("状态", null),
        onClick = {
            this.showFtrPicker("状态", it)
        }
    ).apply {
        setAllData(list = TiQianHeYanBindState.toFtrList(), getText = { it?.second })
    }


    var ftrHandSelected by mutableStateOf<List<HandCardInfo>>(emptyList())

    /**
     * With nothing selected this gives "手牌", and with three hand cards it gives "手牌(3)". The room,
     * verifier and group-buy name labels below follow the same rule.
     */
    val ftrHandText by derivedStateOf {
        "手牌${if (ftrHandSelected.isEmpty()) "" else "(${ftrHandSelected.size})"}"
    }

    var ftrRoomSelected by mutableStateOf<List<RoomNetModel>>(emptyList())

    val ftrRoomText by derivedStateOf {
        "房间${if (ftrRoomSelected.isEmpty()) "" else "(${ftrRoomSelected.size})"}"
    }

    var ftrHeYanRenSelected by mutableStateOf<List<InvitePersonModel>>(emptyList())
    val ftrHeYanRenText by derivedStateOf {
        "核验人${if (ftrHeYanRenSelected.isEmpty()) "" else "(${ftrHeYanRenSelected.size})"}"
    }

    var ftrTuanGouNameShow by mutableStateOf(false)
    /**
     * Options for the group-buy name filter, filled by loadTuanGouFangAnInfo.
     */
    var ftrTuanGouNameList by mutableStateOf<List<GroupBuyModel>>(emptyList())
    var ftrTuanGouNameSelected by mutableStateOf<List<GroupBuyModel>>(emptyList())
    val ftrTuanGouNameText by derivedStateOf {
        "团购名称${if (ftrTuanGouNameSelected.isEmpty()) "" else "(${ftrTuanGouNameSelected.size})"}"
    }


    //PageInfo
    var statisInfo by mutableStateOf(TuanGouHeYanListStatisVD())
        private set


    //列表
    var list = mutableStateListOf<TuanGouHeYanListItemVD>()
    /**
     * Row open in detail. Action success handlers build the new row from this value, not from the
     * row argument, so when it is null no local patch happens.
     */
    var itemDetailVD by mutableStateOf<TuanGouHeYanListItemVD?>(null)


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs before any load so authList is current when the first response arrives.
        checkAuth()
        // combine emits once all six flows have a value and again on every change. loadData runs
        // inside the transform, so changing a filter selection alone reloads the list. The
        // collector body is empty; collecting only keeps the flow active.
        combine(
            snapshotFlow { ftrPlatform.currData },
            snapshotFlow { ftrStatus.currData },
            snapshotFlow { ftrTuanGouNameSelected },
            snapshotFlow { ftrHeYanRenSelected },
            snapshotFlow { ftrRoomSelected },
            snapshotFlow { ftrHandSelected }
        ) {
            loadData()
        }.xThrottleLatest(300).xSafeCollect {


        }
        // Records changed through this app event trigger a full reload.
        AppEvents.tiQianHeYanUpdateEvents.xOnEvent {
            //刷新数据
            loadData()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Rechecks the permission and reloads each time the screen returns. Overlapping loads from
        // onCreate and onStart are tolerated because each load cancels its own previous job.
        checkAuth()
        loadData()
    }

    private fun checkAuth() {
        val authCheckResult = authCheckResult("APP_SMHY_JL")
        authList = authCheckResult.isYes
    }

    /**
     * Takes a transform so callers copy only the fields they change, for example copy(sTime =
     * start, eTime = end), and a reload always follows.
     */
    private fun updateQueryParams(block: TuanGouHeYanListQueryParams.() -> TuanGouHeYanListQueryParams) {
        queryParams = queryParams.block()
        loadData()
    }

    fun onSearchTextChange(value: String) {
        searchText = value
    }

    //搜索框搜索
    fun onSearchTriggered() {
        val newText = searchText
        updateQueryParams {
            copy(
                searchText = newText
            )
        }
    }

    fun onTimeChange(start: String, end: String) {
        updateQueryParams {
            copy(
                sTime = start,
                eTime = end
            )
        }
    }

    /**
     * Without an activity no picker opens. The picker receives the codes of the current selection,
     * and its result replaces ftrHandSelected, which the combined flow turns into a reload.
     */
    fun onFtrHandClick() {
        getActivityAsBaseActivity()?.let { act ->
            act.pickerHandLinked(
                wanted = emptyList(),
                self = "",
                linked = ftrHandSelected.mapNotNull { it.code },
                title = "选择手牌",
                block = {
                    ftrHandSelected = it
                }
            )
        }
    }

    /**
     * Same flow as onFtrHandClick, passing the selected RoomCode values. The new selection reloads
     * through the combined flow.
     */
    fun onFtrRoomClick() {
        getActivityAsBaseActivity()?.let { act ->
            act.pickerRoomForLinked(
                code = "",
                has = ftrRoomSelected.mapNotNull { it.RoomCode },
                want = emptyList(),
                title = "选择房间",
                block = { itemData ->
                    ftrRoomSelected = itemData
                }
            )
        }
    }

    /**
     * Passes the current verifiers in and replaces them with the picked list, which reloads
     * through the combined flow.
     */
    fun onFtrHeYanRenClick() {
        getActivityAsBaseActivity()?.let { act ->
            act.pickerInviteMulti(
                list = ftrHeYanRenSelected
            ) { list ->
                ftrHeYanRenSelected = list
            }
        }
    }


    //新增
    fun onAddClick() {
        // Navigation to the add screen requires the "APP_SMHY_SM" permission.
        authCheck("APP_SMHY_SM") {
            getActivity()?.let { AppNav.navToTuanGouHeYanAdd(it) }
        }
    }


    /// 操作
    //绑定信息
    fun bindItem(item: TuanGouHeYanListItemVD) {
        // isHandPlate chooses between binding a hand card and binding a room. The chosen code goes
        // to submitBinding with a matching isHand flag, and on success only handCardCode or
        // roomCode is patched.
        if (isHandPlate) {
            TuanGouHeYanCommon.chooseHandCard(getActivityAsBaseActivity()) {
                submitBinding(item, it, true) {
                    //修改本地数据
                    val newInfo = itemDetailVD?.copy(handCardCode = it)
                    if (newInfo != null) {
                        updateListItem(item, newInfo)
                        itemDetailVD = newInfo
                    }
                }
            }

        } else {
            TuanGouHeYanCommon.chooseRoom(getActivityAsBaseActivity()) {
                submitBinding(item, it, false) {
                    //修改本地数据
                    val newInfo = itemDetailVD?.copy(roomCode = it)
                    if (newInfo != null) {
                        updateListItem(item, newInfo)
                        itemDetailVD = newInfo
                    }
                }
            }

        }
    }

    //评价
    fun rating(vd: TuanGouHeYanListItemVD, rating: TiQianHeYanRating) {


        // rating.v is the number sent to the server, while the patched row keeps the
        // TiQianHeYanRating value itself.
        submitRating(vd, rating.v) {
            //修改本地数据
            val newInfo = itemDetailVD?.copy(ratingState = rating)
            if (newInfo != null) {
                updateListItem(vd, newInfo)
                itemDetailVD = newInfo
            }
        }
    }

    //备注
    fun remark(vd: TuanGouHeYanListItemVD) {
        // The dialog starts with the current remark, and the entered value is both submitted and
        // written to the local row.
        getActivityAsBaseActivity()?.let { act ->
            act.dialogMsg(vd.remark) { _, value ->
                submitRemark(vd, value) {
                    //修改本地数据
                    val newInfo = itemDetailVD?.copy(remark = value)
                    if (newInfo != null) {
                        updateListItem(vd, newInfo)
                        itemDetailVD = newInfo
                    }
                }
            }
        }
    }

    //取消核验
    fun cancelHeYan(vd: TuanGouHeYanListItemVD) {
        // Requires "APP_SMHY_JL_QXHY". The job created by submitCancelHeYan comes back through the
        // callback and replaces submitJob, so it is cancelled like the other submissions. On
        // success the row becomes TiQianHeYanBindState.Cancel.
        authCheck("APP_SMHY_JL_QXHY") {
            TuanGouHeYanCommon.submitCancelHeYan(
                this@TuanGouHeYanListVM,
                vd.tgType,
                vd.d?.CouponCode,
                vd.d?.MtDealId,
                vd.d?.DouyinVId,
                vd.d?.DouyinCertId,
                vd.d?.CouponCode,
                {
                    submitJob?.cancel()
                    submitJob = it
                }
            ) {
                //修改本地数据
                val newInfo = itemDetailVD?.copy(bindState = TiQianHeYanBindState.Cancel)
                if (newInfo != null) {
                    updateListItem(vd, newInfo)
                    itemDetailVD = newInfo
                }
            }
        }
    }

    //取消关联
    fun cancelGuanLian(vd: TuanGouHeYanListItemVD) {
        // On success the row's bindState becomes NotBind.
        submitCancelGuanLian(vd) {
            //修改本地数据
            val newInfo = itemDetailVD?.copy(bindState = TiQianHeYanBindState.NotBind)
            if (newInfo != null) {
                updateListItem(vd, newInfo)
                itemDetailVD = newInfo
            }
        }
    }

    private fun updateListItem(item: TuanGouHeYanListItemVD, newInfo: TuanGouHeYanListItemVD) {
        // indexOf finds the first row equal to item. If a reload replaced the rows and none
        // matches, the list is left as is, while callers still update itemDetailVD.
        val index = list.indexOf(item)
        if (index > -1) {
            list[index] = newInfo
        }
    }

    /**
     * Shared by all five row actions. Each new submission cancels the one in flight, so only the
     * latest one's success handler can run.
     */
    private var submitJob: Job? = null

    private fun submitBinding(
        item: TuanGouHeYanListItemVD,
        newCode: String,
        isHand: Boolean,
        onSuccess: () -> Unit
    ) {
        // The cancel happens before the activity check, so a missing activity still stops the
        // earlier submission but starts nothing new.
        submitJob?.cancel()
        val act = getActivity() ?: return
        val items = listOf(
            ReqBatchUpdateRemarkAndBind.Record().apply {
                // A one-record batch: it sets Id and only one of HandCardCode or RoomCode,
                // depending on isHand.
                Id = item.d?.Id
                if (isHand) {
                    HandCardCode = newCode
                } else {
                    RoomCode = newCode
                }
            }
        )
        val req = ReqBatchUpdateRemarkAndBind(act).apply {
            List = items
        }

        // "操作成功" is the message handed to xSafeCollectNetSubmit, and onSuccess runs inside its
        // success block.
        submitJob = getNetClient().batchUpdateRemarkAndBind(req).xSafeCollectNetSubmit("操作成功") {
            onSuccess()
        }
    }

    private fun submitRating(
        item: TuanGouHeYanListItemVD,
        rating: Int,
        onSuccess: () -> Unit
    ) {
        submitJob?.cancel()
        val act = getActivity() ?: return
        val netClient = getNetClient()
        val req = RqRatingReceiptRecord(act).apply {
            Id = item.d?.Id
            this.Rating = rating
        }

        submitJob = netClient.ratingReceiptRecord(req).xSafeCollectNetSubmit("操作成功") {
            onSuccess()
        }
    }

    private fun submitRemark(
        item: TuanGouHeYanListItemVD,
        remark: String,
        onSuccess: () -> Unit
    ) {
        submitJob?.cancel()
        val act = getActivity() ?: return
        val netClient = getNetClient()
        val req = RqRemarkReceiptRecord(act).apply {
            Id = item.d?.Id
            this.Remark = remark
        }

        submitJob = netClient.remarkReceiptRecord(req).xSafeCollectNetSubmit("操作成功") {
            onSuccess()
        }
    }


    private fun submitCancelGuanLian(
        item: TuanGouHeYanListItemVD,
        onSuccess: () -> Unit
    ) {
        submitJob?.cancel()
        val act = getActivity() ?: return
        val netClient = getNetClient()
        val req = ReqCancelBind(act).apply {
            // This request identifies the record by ConsumeId, while binding, rating and remark
            // use Id.
            ConsumeId = item.d?.ConsumeId

        }

        submitJob = netClient.cancelBind(req).xSafeCollectNetSubmit("操作成功") {
            onSuccess()
        }
    }

    //更多菜单
    fun moreMenu(vd: TuanGouHeYanListItemVD) {
        // The menu's first callback cancels the link and the second cancels the verification.
        getActivityAsBaseActivity()?.let { act ->

            act.pickerHeYanDetailMenu(vd,
                {
                    //取消关联
                    cancelGuanLian(vd)
                },
                {
                    //取消核验
                    cancelHeYan(vd)
                },)

        }
    }


    //获取数据
    fun loadData() {
        // Two independent requests, one for the group-buy name options and one for the record
        // list. Each cancels only its own previous job.
        loadTuanGouFangAnInfo()
        loadTuanGouQuanLIst()
    }

    private var job_loadTuanGouQuanLIst: Job? = null
    private fun loadTuanGouQuanLIst() {
        // Cancelling first means that when filters change quickly, only the newest request's
        // result is applied.
        job_loadTuanGouQuanLIst?.cancel()
        val activity = getActivity() ?: return
        val params = queryParams
        // No request is sent until both ends of the time range are set.
        if (params.sTime == null || params.eTime == null) return
        val status = ftrStatus.currData?.first
        val platform = ftrPlatform.currData?.first

        val req = ReqGetCouponReceiptList(activity).apply {
            // mapNotNull drops selected entries whose code or id is null.
            RoomCode = ftrRoomSelected.mapNotNull { it.RoomCode }
            this.HandCardCode = ftrHandSelected.mapNotNull { it.code }
            CouponCode = params.searchText
            CouponTypeId = ftrTuanGouNameSelected.mapNotNull { it.id }
            ReceiptId = ftrHeYanRenSelected.mapNotNull { it.id }
            this.Platform = platform
            BindState = status
            STime = params.sTime
            ETime = params.eTime
        }

        job_loadTuanGouQuanLIst = getNetClient().getCouponReceiptList(req).xSafeCollectNetLoad {
            // The clear happens inside the success block, so a failed load keeps the rows already
            // shown.
            list.clear()
            // Without permission, the real data is replaced by an empty RetDataClz before mapping.
            // The counts are then built from that empty object.
            if (!authList) {
                it.RetData = ResGetCouponReceiptList.RetDataClz()
            }

            // Each record becomes one row: raw BindState and Rating become enum states, and null
            // strings become empty strings.
            val items = it.RetData?.List?.map { item ->
                val bindState = TiQianHeYanBindState.getState(item.BindState)
                val ratingState = TiQianHeYanRating.getState(item.Rating)
                val vd = TuanGouHeYanListItemVD(
                    d = item,
                    bindState = bindState,
                    ratingState = ratingState,
                    tgType = when {
                        item.isPlatformMeiTuan -> HeYanTGType.MeiTuan
                        item.isPlatformDouYin -> HeYanTGType.DouYin
                        item.isPlatformMoFang -> HeYanTGType.MoFang
                        else -> HeYanTGType.Other
                    },
                    tgName = item.CouponName.orEmpty(),
                    tgCode = item.CouponCode.orEmpty(),
                    tgPrice = item.Price,
                    tgPayPrice = item.RealPay,
                    shiShouPrice = item.Additional,
                    handCardCode = item.HandCardCode.orEmpty(),
                    roomCode = item.RoomCode.orEmpty(),
                    heYanTime = item.ReceiptTime.orEmpty(),
                    heYanPeople = item.Receipter.orEmpty(),
                    zhangDanHao = item.SettleNo.orEmpty(),
                    remark = item.Remark.orEmpty()
                )
                vd
            }

            // A null RetData or List adds nothing, leaving the list empty after the clear.
            list.addAll(items ?: emptyList())

            // Counts are replaced only when RetData is present. For example, Consumed = 12 gives
            // "已核验 (12个)" and BadRating = 0 gives "差评：0个".
            it.RetData?.let { retData ->
                statisInfo = TuanGouHeYanListStatisVD(
                    yiHeYan = "已核验 (${retData.Consumed}个)",
                    yiQuXiao = "已取消：${retData.Canceled}个",
                    yiYong = "已用：${retData.Used}个",
                    weiYong = "未用：${retData.Unused}个",
                    haoPing = "好评：${retData.GoodRating}个",
                    chaPing = "差评：${retData.BadRating}个",
                    weiPing = "未评：${retData.NoRating}个",
                )
            }


        }


    }


    private var job_loadTuanGouFangAnInfo: Job? = null
    private fun loadTuanGouFangAnInfo() {
        job_loadTuanGouFangAnInfo?.cancel()
        // Keeps only coupon types whose platformId passes TuanGouPlatform.isContains. A missing
        // retData or couponTypeList yields an empty option list.
        job_loadTuanGouFangAnInfo = getNetClient().getGroupBuyPlatformCouponList().xSafeCollectNetLoad {
            ftrTuanGouNameList =
                it.retData?.couponTypeList?.filter { TuanGouPlatform.isContains(it.platformId) }
                    ?: emptyList()
        }

    }


}
