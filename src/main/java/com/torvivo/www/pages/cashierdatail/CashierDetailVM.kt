/*
 * Drives a Compose detail screen for either one room or one hand card at a cashier. It keeps
 * several snapshot-state models: room or hand card, consumption list, member info, comments and
 * deposits. A combine over all of them calls updateVdAndMenu through xThrottleLatest(300), and vd
 * is what the page shows. refreshData is the common path after every action: loadMainData fetches
 * consumption and member info, then comments, then deposits, while the matching repository reloads
 * and its collector copies the entry into roomModel or handModel. initVM must run before bizType
 * or onItemMenuClick are read, and before onCreate, so that isRoomDetail is already set there.
 */
package com.torvivo.www.pages.cashierdatail

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.BodyAddComment
import com.torvivo.www.common.model.net.BodyGetCommentList
import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.common.model.net.ResGetHandPrepayList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeMenuHandResult
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeMenuRoom
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeMenuRoomResult
import com.torvivo.www.pages.cashierdatail.huiyuan.CashierDetailHuiYuanVD
import com.torvivo.www.pages.cashierdatail.huiyuan.ConsumeHuiYuanItemVD
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD
import com.torvivo.www.ui.SettleMemberCardActivity
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogMsg
import com.torvivo.www.utils.dialog.dialogProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CashierDetailVM : BaseComposeVM() {

    //initVM传入的数据
    lateinit var bizType: CashierConsumeBizType //区分房台，手牌
    /**
     * Set only in initVM from bizType; until then it is false, so any code reading it earlier
     * takes the hand-card branch.
     */
    var isRoomDetail = false
    /**
     * Registered in onCreate and null before that, so bindHuiYuan launches nothing if called
     * earlier, since launch is reached through a safe call.
     */
    private var launcherBindHuiYuan: ActivityResultLauncher<Intent>? = null
    /**
     * Keeps the latest loadMainData job so the next refresh can cancel it before starting a new
     * one.
     */
    private var netJob_loadMainData: Job? = null
    lateinit var onItemMenuClick: (d: ResConsumeListModel.RetData.Consume, menuType: String) -> Unit //每个item的菜单回调

    /**
     * Room codes of the flattened entry for roomCode, copied only after a successful room load
     * whose entry has a room.
     */
    var roomParAllRoomData: ArrayList<String>? = null

    /**
     * Everything runs inside doInitOnce. The repository subscription depends on bizType: a room
     * page follows roomListRepo and a hand-card page follows handListRepo, each looked up by the
     * code taken from bizType.
     */
    fun initVM(
        bizType: CashierConsumeBizType,
        onItemMenuClick: (d: ResConsumeListModel.RetData.Consume, menuType: String) -> Unit
    ) {
        doInitOnce {
            this.bizType = bizType
            this.isRoomDetail = bizType is CashierConsumeBizType.RoomDetail
            this.isHandApp = isHandPlate
            this.onItemMenuClick = onItemMenuClick

            when (bizType) {
                is CashierConsumeBizType.RoomDetail -> {
                    //房台数据订阅roomData
                    roomCode = bizType.roomCode //初始化房台code
                    // On each emission, loading clears vd only while isFirstLoad is true, so later
                    // background reloads keep the current page visible. Success copies the entry
                    // into roomModel, which the vdFlow combine then picks up, and failure clears
                    // vd.
                    roomListRepo.roomData.xSafeCollect { roomData ->
                        if (roomData.status.isLoading()) {
                            if (isFirstLoad) vd = null //loading
                        } else if (roomData.status.isSuccess()) {
                            // A missing key or a null room leaves roomModel and roomParAllRoomData
                            // as they were.
                            val parData = roomListRepo.flatEntRooms()[roomCode]
                            if (parData?.room != null) {
                                roomModel = parData.room //同步房台数据
                                roomParAllRoomData = parData.allRoomCodes
                            }
                        } else {
                            vd = null //加载失败
                        }
                    }
                }

                is CashierConsumeBizType.HandCodeDetail -> {
                    handCode = bizType.handCardCode
                    // The hand id from bizType seeds the deposit dialog's hand id before any
                    // dialog opens.
                    yaJinDlgHandId = bizType.handId
                    handListRepo.handData.xSafeCollect { handData ->
                        if (handData.status.isLoading()) {
                            if (isFirstLoad) vd = null //loading
                        } else if (handData.status.isSuccess()) {
                            // Same lookup as the room branch, keyed by handCode; a missing entry
                            // or null handCard leaves handModel unchanged.
                            val parData = handListRepo.flatEntHandCards()[handCode]
                            if (parData?.handCard != null) {
                                handModel = parData.handCard //同步手牌数据
                            }
                        } else {
                            vd = null //加载失败
                        }
                    }
                }
            }

            //收到总线事件 258 时刷新
            activityAsBaseActivity?.busListen(258) {
                refreshData()
            }

        }
    }

    private val roomListRepo = AppObjects.roomListRepo2
    private val handListRepo = AppObjects.handCardListRepo

    //快照数据
    var roomCode by mutableStateOf("") //当查看的房台的code
        internal set
    var isHandApp = true
        private set

    /**
     * Recomputed whenever roomModel changes. Blank codes are dropped, and a null room or null list
     * gives an empty list. It feeds vdHandCodesChangeFlow and getRoomHandYaJinModel.
     */
    private val handCodesInRoom by derivedStateOf { roomModel?.HandCardCodeList?.filter { it.length > 0 } ?: listOf() }

    /** 快照数据 当前房台详情数据 得到的一个详情全量实体 */
    internal var roomModel: RoomNetModel? by mutableStateOf(null) //一旦房台修改那么数据跟着变化

    /** 快照数据 当前手牌详情数据 得到的一个详情全量实体 */
    var handCode by mutableStateOf("") //手牌code
        private set
    /**
     * Written only by the hand repository collector in initVM; it stays null until a successful
     * load finds handCode.
     */
    internal var handModel: HandCardNetModel? by mutableStateOf(null)

    /** 快照数据 留言区域 */
    internal var messageListModel: ResGetCommentList.RetDataClz? by mutableStateOf(null)
        private set

    /** 快照数据 消费区域 */
    internal var consumeListModel: ResConsumeListModel.RetData? by mutableStateOf(null)
        private set

    /** 快照数据 会员综合信息 */
    internal var huiYuanInfosModel: Map<String, ResGetCustomerDetailInfoModel.GetCustomerEntry>? by mutableStateOf(null)
        private set

    /** 快照数据 押金 */
    internal var handYaJinModel: ResGetHandPrepayList.RetDataClz? by mutableStateOf(null)

    //订阅数据（一般是快照合并生成） 页面显示全靠这个
    var vd: CashierDetailVD? by mutableStateOf(null) //订阅数据 注意需要过滤加载失败和加载中 正常显示viewModalData
        internal set //外部允许修改

    var listMenuItems: List<ConsumeMenuItem> by mutableStateOf(listOf()) //菜单交互关联
        internal set

    //押金弹窗数据
    var yaJinDlgHandCode: String? by mutableStateOf(null) //手牌code
    /**
     * Preset in initVM for hand-card pages; room pages leave it null here.
     */
    var yaJinDlgHandId: String? = null // 手牌id
    var yaJinDlgPrepayId: String? = null // 押金id
    var isYaJinDlgTypeBuJiao = true // 是否是补缴状态


    //菜单交互选择数据
    var roomMenuResult = ConsumeMenuRoomResult()
    var handMenuResult = ConsumeMenuHandResult()

    //快照合并后更新vd
    private val vdFlow: Flow<Unit> = (combine(
        snapshotFlow { roomModel },
        snapshotFlow { consumeListModel },
        snapshotFlow { huiYuanInfosModel },
        snapshotFlow { messageListModel },
        snapshotFlow { handModel },
        snapshotFlow { handYaJinModel },
    ) {
        // combine waits until each snapshotFlow has emitted once, and snapshotFlow emits its
        // current value on collection, so this first runs as soon as onCreate collects it. The
        // throttle limits how often it reruns when loadMainData writes several models back to
        // back.
        updateVdAndMenu()
    }).xThrottleLatest(300)

    //只有手牌数量变化时刷新一遍 因为会员列表 没作订阅处理 只能改变手牌数目强制刷新
    private val vdHandCodesChangeFlow: Flow<Unit> = (combine(
        snapshotFlow { handCodesInRoom },
    ) {
        // snapshotFlow also emits the initial hand-code list, so collecting this on a room page
        // triggers refreshData once on collection as well as on every later change of the list.
        refreshData()
    }).xThrottleLatest(300)


    /**
     * Starts the collectors that keep both combines running, and registers the result launcher
     * here because the Activity Result API requires registration before the activity reaches
     * STARTED.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        //收集合并流，使其保持运行
        vdFlow.xSafeCollect { }

        //监听手牌改变
        if (isRoomDetail) {
            // Only room pages watch hand codes, so isRoomDetail must already have been set by
            // initVM.
            vdHandCodesChangeFlow.xSafeCollect { }
        }
        launcherBindHuiYuan = activityAsBaseActivity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The picker returns the chosen customer as JSON under this key. A missing extra
                // or a parse failure gives null, and then no bind dialog is shown.
                val selectedUser = data?.getStringExtra("INTENT_KEY_IS_BIND_HUI_RESULT")
                val customerModel: CustomerModel? =
                    if (selectedUser != null) {
                        try {
                            GSON.fromJson<CustomerModel>(selectedUser, object : TypeToken<CustomerModel>() {}.type)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                activityAsBaseActivity?.let { baseActivity ->
                    customerModel?.let { customerModel ->
                        CashierDetailCommonUI.showBindHuiYuanDlg(
                            baseActivity,
                            "绑定会员",
                            isHandApp,
                            isRoomDetail,
                            true,
                            roomCode,
                            handCode,
                            vd?.roomInfoVD?.handCodes ?: listOf(),
                            customerModel.id,
                            customerModel.ImgUrl,
                            customerModel.gender,
                            customerModel.name,
                            customerModel.customerNo,
                            customerModel.phone,
                            customerModel.corsOrgName
                        ) {
                            refreshData()
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs on every start, including a return from settlement or member screens, so permissions
     * are rechecked and data reloaded whenever the page becomes visible again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkAuth()
        refreshData()

    }

    //该房间手牌列表
    internal suspend fun getRoomHandYaJinModel(): ResGetHandPrepayList.RetDataClz? {
        // With no hand codes no request is sent and an empty RetDataClz is returned. Otherwise the
        // deposits for all non-blank codes are fetched in one call, using the first response.
        return if (handCodesInRoom.isEmpty()) ResGetHandPrepayList.RetDataClz()
        else netClient.GetHandPrepayList(handCodesInRoom).first().RetData
    }


    /**
     * Becomes false when the first loadMainData job completes, whether it succeeded, failed or was
     * cancelled. Until then, loading states clear vd and room deposits are skipped.
     */
    private var isFirstLoad = true

    /**
     * Starts the main load and a repository reload side by side. The repository result reaches
     * roomModel or handModel through the collector set up in initVM, not through this call.
     */
    fun refreshData() {
        loadMainData()

        //房台
        if (isRoomDetail) {
            roomListRepo.loadData() //静默刷新
        } else {
            handListRepo.loadData() //静默刷新
        }
    }

    //包含消费数据以及会员信息 一起作为主数据 同步处理 否则vm的状态量太碎
    private fun loadMainData() {
        netJob_loadMainData?.cancel() //如果快速刷新，则先停止上次任务
        // Cancelling the old job also runs its completion handler, which sets isFirstLoad to
        // false. Without an activity nothing new starts.
        val activity = activity ?: return
        val job = flow<ResBaseModel> {
            //两部分顺序执行，因为得到消费list之后我们进一步拿到会员信息
            val (t, v) = withContext(Dispatchers.IO) { MainDataLoader(this@CashierDetailVM, activity).invoke(this) }
            // If the loader returns no consumption list, t!! throws and the flow stops before
            // comments and deposits are requested.
            consumeListModel = t!!
            huiYuanInfosModel = v

            //留言数据
            val rel = netClient.GetCommentList(BodyGetCommentList(activity).apply {
                // 1 selects a room and 2 a hand card, the same values liuYanSend uses for
                // BindType.
                SearchType = if (isRoomDetail) 1 else 2
                TargetList = listOf(if (isRoomDetail) roomCode else handCode)
            }).first().RetData
            messageListModel = rel

            //押金数据
            if (isHandApp) {
                // Deposits are loaded only when isHandApp is true. A hand-card page always fetches
                // its own list. A room page skips the first load and later fetches for every hand
                // code in the room.
                if (!isRoomDetail) {
                    val yaJin = netClient.GetHandPrepayList(listOf(handCode)).first().RetData
                    handYaJinModel = yaJin
                } else {
                    //房台情况：首次不用加载 后续全部加载，静默刷新
                    if (!isFirstLoad) {
                        handYaJinModel = getRoomHandYaJinModel()
                    }
                }
            }

            //这里默认返回200
            val responseModel = ResBaseModel().apply { code = 200 }
            // The results have already been written to state above, so this fixed 200 model only
            // marks the load as finished for the collector.
            emit(responseModel)
        }.xSafeCollectNetLoad(inputIsShowLoading = false) { }
        // Runs on success, failure or cancellation. If the view status reports an error at that
        // moment, vd is cleared.
        job.invokeOnCompletion {
            isFirstLoad = false
            if (isViewStatusOnError) {
                //数据获取失败
                vd = null
            }
        }
        netJob_loadMainData = job
    }


    /**
     * Stays NO until checkAuth runs in onStart.
     */
    private var authResultWJXF = AuthResult.NO
    private fun checkAuth() {
        Log.d("checkAuth", "checkAuth")
        //消费查看权限
        authResultWJXF = authCheckResult("APP_LP_FJ_FJXF")
        // The consumption statistics section follows the consumption-view permission result.
        consumeStatisShow = authResultWJXF.isYes
    }


    //点击结账按钮
    fun onSettleClick() {
        // Both cases call ConsumeMenuRoom.toSettle. A room settles the codes and temporary linked
        // rooms chosen in roomMenuResult. A hand card settles itself plus the linked hands held in
        // vd. When vd is null, isNotice is false.
        when (bizType) {
            is CashierConsumeBizType.RoomDetail -> {
                activityAsBaseActivity?.let {
                    with(ConsumeMenuRoom) {
                        it.toSettle(
                            roomMenuResult.codeList,
                            roomMenuResult.tempLinkRoomCodeArr,
                            roomCode,
                            isRoomDetail = true, // true 为结账，false为账单
                            isNotice = vd?.containNotice ?: false
                        )
                    }
                }

            }

            is CashierConsumeBizType.HandCodeDetail -> {
                activityAsBaseActivity?.let {
                    with(ConsumeMenuRoom) {
                        it.toSettle(
                            listOf(handCode),
                            vd?.handInfoVD?.linkPaiList,
                            handCode = handCode,
                            isRoomDetail = false,
                            isNotice = vd?.containNotice ?: false,
                        )
                    }
                }

            }
        }
    }

    fun onSetNightClick() {
        vd?.roomInfoVD?.let { roomInfoVD ->
            authCheck("APP_LP_FJ_GY") {

                // After the APP_LP_FJ_GY check passes and the dialog is confirmed, the request
                // sends the opposite of the current flag. A night room is switched off, and any
                // other room is switched on. Nothing happens when vd has no room info.
                val isNight = roomInfoVD.isGuoYe

                dialog(
                    if (isNight) "是否取消过夜" else "是否设置过夜房"
                ) {
                    netClient.nightRoom(
                        !isNight, roomCode
                    ).xSafeCollectNetSubmit("设置成功") {
                        refreshData()
                    }
                }
            }
        }

    }

    /**
     * Does nothing until roomModel has been filled by a successful room load.
     */
    fun onLianFangChaiFangClick() {
        activityAsBaseActivity?.let { baseActivity ->
            roomModel?.let { roomModel ->
                with(ConsumeMenuRoom) { baseActivity.lianFangChaiFang(roomModel,
                    roomCode) }
            }
        }
    }

    fun onLianPaiChaiPaiClick() {
        activityAsBaseActivity?.let { baseActivity ->
            with(ConsumeMenuRoom) { baseActivity.lianPaiChaiPai(handCode) }
        }
    }

    /**
     * The dialog is prefilled with the current remark; the confirmed text is sent for roomCode,
     * and the page reloads after a successful submit.
     */
    fun onRoomRemarkClick(text: String) {
        activity?.let { pActivity ->
            pActivity.dialogMsg(
                text,
            ) { _, msg ->
                netClient.roomMsg(roomCode, msg).xSafeCollectNetSubmit(
                    "修改成功",
                ) {
                    refreshData()
                }
            }
        }
    }

    /**
     * Same flow as onRoomRemarkClick, but the remark is saved against handCode.
     */
    fun onHandRemarkClick(text: String) {
        activity?.let { pActivity ->
            pActivity.dialogMsg(
                text,
            ) { _, msg ->
                netClient.handMsg(handCode, msg).xSafeCollectNetSubmit(
                    "修改成功",
                ) {
                    refreshData()
                }
            }
        }
    }

    /**
     * Opens the member picker in bind mode. The chosen customer comes back through the launcher
     * registered in onCreate, which shows the bind dialog and then refreshes.
     */
    fun bindHuiYuan(vd: CashierDetailHuiYuanVD) {
        activityAsBaseActivity?.let {
            val intent = Intent(it, SettleMemberCardActivity::class.java)
            intent.putExtra("INTENT_KEY_IS_FOR_BIND_HUI_YUAN", true) // 设置 boolean 类型的扩展数据
            launcherBindHuiYuan?.launch(
                intent
            )
        }

    }

    /**
     * Offers only room hand codes this member does not already hold. For example, room hands [A,
     * B, C] with the member on [B] gives [A, C].
     */
    fun addHuiYuanHand(
        vd: ConsumeHuiYuanItemVD,
        handCodsInRoom: List<String>
    ) {
        activityAsBaseActivity?.let {
            val originCustomerModel = vd.d
            CashierDetailCommonUI.showBindHuiYuanDlg(
                it,
                "绑定手牌",
                isHandApp,
                isRoomDetail,
                false,
                handCodes = handCodsInRoom.filter { item -> item !in vd.handCodes },
                customerId = originCustomerModel.CustomerId
            ) {
                refreshData()
            }
        }
    }

    //解除会员绑定的手牌或房台
    fun unbindHuiYuanHandOrRoom(handCode: String? = null, roomCode: String? = null) {
        // After confirmation, the request sends an empty customer id for the given hand code or
        // room code. handCode wins if both are passed, and nothing is sent if both are null.
        activityAsBaseActivity?.let { activity ->
            activity.dialog("确定要解除绑定？") {
                with(activity) {
                    if (handCode != null) {
                        activity.netClient.bindHuiYuan("", listOf(handCode))
                            .dialogProgress(activity)
                            .sub {
                                if (isSuccess(activity)) {
                                    activity.showToast("操作成功")
                                    // Qualified with this@CashierDetailVM so the call targets this
                                    // view model, not a member of the activity receiver inside
                                    // with(activity).
                                    this@CashierDetailVM.refreshData()
                                } else activity.showToast("发生错误")
                            }
                    } else if (roomCode != null) {
                        activity.netClient.bindHuiYuan("", roomCode = roomCode)
                            .dialogProgress(activity)
                            .sub {
                                if (isSuccess(activity)) {
                                    activity.showToast("操作成功")
                                    this@CashierDetailVM.refreshData()
                                } else activity.showToast("发生错误")
                            }
                    }
                }
            }
        }

    }

    //展示留言交互
    var consumeStatisShow: Boolean by mutableStateOf(false)
        private set
    var showLiuYanInput: Boolean by mutableStateOf(false) //页面底部的留言输入框显示在这
    var liuYanMessage: String by mutableStateOf("") //留言弹窗专用
    var showItemDetailConsumeId: String? by mutableStateOf(null) //留言交互打开 弹窗ConsumeItemDialog

    /**
     * Every root is visited. A root whose id matches sets result; otherwise its taoCanItems are
     * searched and a match there sets result. The last match found is returned, and null is
     * returned if there is no match or no vd.
     */
    val showItemDetailVD: ConsumeItemVD? by derivedStateOf {
        if (showItemDetailConsumeId.isNullOrEmpty()) null else {
            var result: ConsumeItemVD? = null
            vd?.consumeListData?.forEach { root ->
                //根节点在结构中
                if (root.d.consumeId == showItemDetailConsumeId) {
                    result = root
                    return@forEach
                }
                root.taoCanItems.firstOrNull { item -> item.d.consumeId == showItemDetailConsumeId }
                    ?.let { result = it }
            }
            result
        }
    }
    var showItemLiuYan: Boolean by mutableStateOf(false) //是否显示某一项的留言（由showItemDetailConsumeId控制）
    /**
     * Null when no item is selected. An empty list when vd or its comment data is missing.
     */
    val showItemLiuYanVD: List<LiuYanItemVD>? by derivedStateOf {
        showItemDetailConsumeId?.takeIf { it.isNotEmpty() }?.let { consumeId ->
            vd?.liuYanVD?.getItemLiuYan(consumeId) ?: listOf()
        }
    }
    var showRoomControl: Boolean by mutableStateOf(false) //显示右侧控制渠道

    /**
     * Whitespace-only input is ignored. The trimmed text is bound to the room code (type 1) or the
     * hand card code (type 2) from bizType. The input is cleared only after a successful submit,
     * so text from a failed submit stays for a retry.
     */
    fun liuYanSend() {
        val text = liuYanMessage.trim()
        if (text.isEmpty()) return //禁止提交
        val activity = activityAsBaseActivity ?: return

        when (val bizType = bizType) {
            is CashierConsumeBizType.RoomDetail -> {
                netClient.AddComment(BodyAddComment(activity).apply {
                    BindType = 1
                    BindIdOrCode = bizType.roomCode
                    Content = text
                }).xSafeCollectNetSubmit("提交成功") {
                    liuYanMessage = "" //清空文字
                    refreshData()
                }
            }

            is CashierConsumeBizType.HandCodeDetail -> {
                netClient.AddComment(BodyAddComment(activity).apply {
                    BindType = 2
                    BindIdOrCode = bizType.handCardCode
                    Content = text
                }).xSafeCollectNetSubmit("提交成功") {
                    liuYanMessage = "" //清空文字
                    refreshData()
                }
            }
        }

    }


    /**
     * Uses the currently open item's consume id. On success the page reloads before the caller's
     * onSuccess runs.
     */
    fun liuYanSendItem(msg: String, onSuccess: () -> Unit) {
        with(CashierDetailCommonBiz) { this@CashierDetailVM.cashierLiuYanSendItem(showItemDetailConsumeId,
            msg,) {
            refreshData()
            onSuccess()
        } }
    }


    /**
     * Passes the chosen comment to CashierDetailCommonBiz's menu handling and reloads the page
     * when it reports back.
     */
    fun liuYanMenu(vd: LiuYanItemVD) {
        with(CashierDetailCommonBiz) { this@CashierDetailVM.cashierLiuYanMenu(vd,) {
            refreshData()
        } }
    }

}
