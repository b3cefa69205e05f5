/*
 * Backs the technician list screen. It starts loads in two shared repositories, keeps Compose
 * state for a search bar, three filter pickers and a showWeiShangBan toggle, and derives
 * filteredList, a filtered and grouped list, from all of them. onCreate registers the repository
 * subscriptions once, and onStart calls refreshData, which does nothing while isLoading is true.
 * Clicking a list item opens an action menu. Its entries depend on the technician's personState
 * and flags, each is gated by an authCheck code, and most end in a network call made through the
 * two private sub helpers at the end of the file.
 */
package com.torvivo.www.pages.cashier.tech

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.github.androidpicker.wheelpicker.entity.DatimeEntity
import com.torvivo.www.AppObjects
import com.torvivo.www.R
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.common.ui.model.PickerItem
import com.torvivo.www.common.ui.model.SinglePickerState
import com.torvivo.www.common.ui.model.showFtrPicker
import com.torvivo.www.data.repository.TechListRepository2
import com.torvivo.www.domain.bizIsPersonInRoomDownAllClock
import com.torvivo.www.hjs_isAddClass
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResTechListModel
import com.torvivo.www.net.model.bean.PostModel
import com.torvivo.www.sql.PERSON_SEX
import com.torvivo.www.sql.PERSON_STATUS
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.TechManagerDetailActivity
import com.torvivo.www.ui.fragment.jiShiHuanFang
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoShowView
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getNow
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.getToDateTime
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogInput
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.doNet
import com.torvivo.www.utils.picker.during
import com.torvivo.www.utils.picker.itemChangeTech
import com.torvivo.www.utils.picker.itemClockAdd
import com.torvivo.www.utils.picker.pickerBeforeDateTime
import com.torvivo.www.utils.picker.pickerItem
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerTitle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import com.torvivo.www.base.BaseVM
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The view model depends on lifecycle callbacks: without onCreate no repository results are
 * handled, and without onStart nothing is loaded.
 */
class TechPageVM : BaseComposeVM() {

    /**
     * The load entry point sits in the companion, so other code can start the same repository
     * loads without holding an instance.
     */
    companion object {

        /**
         * ctx is accepted but the body does not read it. Only the list repository receives onLoad,
         * so the load count a caller sees comes from that repository alone.
         */
        fun loadAllApiData(
            ctx: Context?,
            onLoad: ((loadCount: Int) -> Unit)? = null,
        ) {
            // The basic repository load supplies the post list that initVM turns into ftrPost's
            // options.
            AppObjects.techBasicRepo.loadData()
            AppObjects.techListRepo2.loadData(onLoad = onLoad)
        }
    }

    /**
     * The helper reads and writes isLoading through these two lambdas. The flag it sets is the
     * same one refreshData checks before starting another load.
     */
    val refreshHelper = QueuedLoadRefreshHelper<ResTechListModel>(
        getLoading = { isLoading },
        setLoading = { isLoading = it },
    )

    /**
     * Both repositories come from AppObjects, so their data and load state are shared with any
     * other code that uses the same objects.
     */
    private var listRepo = AppObjects.techListRepo2
    private var basicRepo = AppObjects.techBasicRepo

    /**
     * Null until the reserved check-in action finds an appointment. It is then set to that
     * appointment's group id.
     */
    var bookDoneGroupId by mutableStateOf<String?>(null)

    // 加载状态 - 逻辑控制变量
    var isLoading by mutableStateOf(false)
        /**
         * Only code inside this class can change the flag; refreshHelper does so through its
         * setLoading lambda.
         */
        private set

    // 加载状态 - 文本变量
    val loadTip = mutableStateOf("")

    // 搜索栏状态
    var isSearchBarShow by mutableStateOf(false)
        private set

    // 搜索栏内部 - 输入框 - hint
    val searchHint = "搜索技师号"

    // 搜索栏内部 - 输入框 - 文本
    var searchText by mutableStateOf("")
        /**
         * Written only by onSearchTextChange. filteredList reads a trimmed copy after a 300 ms
         * debounce.
         */
        private set

    // 搜索栏内部 - 岗位
    val ftrPost: SinglePickerState<PostModel?> = SinglePickerState("全部" to PickerItem<PostModel?>("岗位", null)) {
        // The default entry pairs a label with a PickerItem whose value is null, and filteredList
        // treats a null post as no post filter. The real options are set in initVM from
        // basicRepo's data.
        this.showFtrPicker("岗位", it)
    }

    // 搜索栏内部 - 状态
    val ftrStatus: SinglePickerState<Pair<Int, String>?> = SinglePickerState("全部" to PickerItem<Pair<Int, String>?>("状态", null)) {
        this.showFtrPicker("状态", it)
    }.apply {
        // Each option is a pair from PERSON_STATUS. The first part is compared with personState in
        // filteredList, and the second part is the label shown in the picker.
        setAllData(PERSON_STATUS.toList()) { it?.second }
    }

    // 搜索栏内部 - 性别
    val ftrSex: SinglePickerState<Pair<Int, String>?> = SinglePickerState("全部" to PickerItem<Pair<Int, String>?>("性别", null)) {
        this.showFtrPicker("性别", it)
    }.apply {
        // Works like the status filter: the first part of each PERSON_SEX pair is compared with
        // tech.sex, and the second part is the label.
        setAllData(PERSON_SEX.toList()) { it?.second }
    }

    // 微上班切换
    var showWeiShangBan by mutableStateOf(app.showWeiShangBanSetting)
        /**
         * Starts from app.showWeiShangBanSetting. showWeiShangBanClick writes each change back to
         * the activity's setting, so the choice outlives this view model.
         */
        private set

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The result and data subscriptions are set up here, before onStart triggers the first
        // refresh.
        initVM()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs every time the lifecycle reaches started, so returning to the page reloads data.
        // The loading indicator is shown only when the list is empty.
        refreshData()
    }

    private fun initVM() {
        // Each list repository result is handed to handleInitResult along with its index. Each
        // post list that basicRepo emits replaces the options of the post picker.
        doInitOnce {
            // 订阅列表请求返回事件
            listRepo.subResultEvent(viewModelScope) { index, result ->
                handleInitResult(index, result)
            }

            // 订阅tech basic repo
            basicRepo.dataFlow.xSafeCollect {
                // A null post list becomes an empty list of options, and a post with a null name
                // gets an empty label.
                ftrPost.setAllData(it ?: emptyList()) { it?.name ?: "" }
            }
        }
    }

    // 搜索栏
    fun onSearchBarChange(show: Boolean) {
        isSearchBarShow = show
    }
    // 搜索框改变
    fun onSearchTextChange(value: String) {
        // Kept as typed; it is trimmed when matching, so a search made only of spaces acts as no
        // search.
        searchText = value
    }
    // 切换微上班显示状态
    fun showWeiShangBanClick() {
        // filteredList observes this state through snapshotFlow, so flipping it regroups the list.
        // If no activity is attached, only this view model's state changes.
        showWeiShangBan = !showWeiShangBan
        activity?.let { act ->
            act.showWeiShangBanSetting = showWeiShangBan
        }
    }

    /**
     * 刷新数据
     *
     * [forceShowLoadStatus] = true 时，即使数据不为空也显示加载状态（用于用户主动操作）
     */
    fun refreshData(forceShowLoadStatus: Boolean = false) {
        // 如果正在加载，忽略新的刷新请求
        if (isLoading) return

        // The loading state is started only when the user forces it or the list is empty, so a
        // silent refresh does not replace visible rows with a loading view. For example, onStart
        // with data already present never calls startLoading, while a forced refresh over existing
        // data calls startLoading(loadCount, false).
        loadAllApiData(activity, onLoad = { loadCount ->

            // 绑定loading状态区，需要区分是否空数据
            val isDataEmpty = listRepo.isDataEmpty()

            if (forceShowLoadStatus || isDataEmpty) {
                refreshHelper.startLoading(loadCount, isDataEmpty)
            }
        })
    }


    /**
     * Sends updatePersonState for this technician's code behind a progress dialog and calls next
     * only on success. It returns null and sends nothing when there is no BaseActivity. The types
     * used in this file are 3 for circling, 4 for cancelling a circle, 2 and 1 for the clock
     * action, and 7 and 8 for overtime.
     */
    private fun TechnicianInfo.updateState(
        type: Int,
        remark: String = "",
        isCan: Boolean = false,
        next: () -> Unit = {}
    ): Job? {
        val act = activityAsBaseActivity ?: return null
        // act.sub is the private BaseActivity.sub at the end of the file, so results are collected
        // on the page.
        return act.sub(act.netClient.updatePersonState(code, type, remark, isCan).dialogProgress(act.me)) {
            if (isSuccess(act)) {
                next()
            }
        }
    }

    /**
     * isAllDown chooses between ending the current clock and ending all clocks in the technician's
     * room. The clock-down dialog is dismissed only on success, so after a failure it stays open
     * for a retry.
     */
    private fun clockDown(vm: TechPageVM, info: TechnicianInfo, act: Context, dialog: DialogModel, isAllDown: Boolean) {
        vm.sub(
            net = vm.netClient.clockDown(info.consumeRoomCode, info.code, true, isAllDown).dialogProgress(act)
        ) {
            if (isSuccess(act)) dialog.dismiss()
        }
    }

    // 列表点击事件
    fun onListItemClick(vd: TechItemVD, vm: TechPageVM) {
        val info = vd.d
        // Without a BaseActivity the click is ignored, because every action below needs act.
        val act = activityAsBaseActivity ?: return
        // The whole menu needs the APP_JS_CZ permission. Each item then checks its own code as
        // well.
        authCheck("APP_JS_CZ") {
            // 状态为 2、7 且没有房间号时不弹出操作菜单
            if (!listOf(2, 7).contains(info.personState) || !TextUtils.isEmpty(info.consumeRoomCode)) {
                act.runOnUiThread {
                    act.dialogCustom(R.layout.dialog_tech_manager) {
                        val dia = this
                        // lifeCycle holds the builder's dialog value. Network actions dismiss the
                        // menu through it on success, while navigation actions dismiss it through
                        // dia.
                        val lifeCycle = dialog
                        // Items are appended in the order of the checks below, and that is the
                        // order the menu displays.
                        val items = mutableListOf<TechManagerModel>()

                        val mTech = "技师"
                        // For example, state 7 with IsPreCircle null gives isYuJingCard true and
                        // the pre-circle title. State 2 with IsPreCircle true gives false, so only
                        // the cancel item appears.
                        val isYuJingCard = listOf(2, 7).contains(info.personState) && info.IsPreCircle != true
                        val circleTitle = if (isYuJingCard) "预圈牌" else "圈牌"

                        // 圈牌 只有 上班 或 可预圈牌 才有的 权限
                        if (listOf(1).contains(info.personState) || isYuJingCard) {
                            // Both titles send type 3. The title differs only in the label and the
                            // confirmation text.
                            items += TechManagerModel(
                                R.mipmap.icon_tech_manager_qp,
                                circleTitle,
                            ) {
                                authCheck("APP_JS_CZ_QP") {
                                    this@TechPageVM.dialog("是否${circleTitle}${mTech}【%s】".format(info.name)) {
                                        // On success the menu closes. On failure nothing runs
                                        // here, so the menu stays open.
                                        info.updateState(3) { lifeCycle.dismiss() }
                                    }
                                }
                            }
                        }
                        // 取消圈牌 只有 钟牌 或 已预圈牌 才有的 权限
                        val isPreCircle = info.IsPreCircle == true
                        val cancelCircleTitle = if (isPreCircle) "取消预圈牌" else "取消圈牌"
                        // State 3 or a true IsPreCircle shows this item, and either label sends
                        // type 4. A null IsPreCircle counts as not pre-circled.
                        if (listOf(3).contains(info.personState) || isPreCircle) {
                            items += TechManagerModel(
                                R.mipmap.icon_tech_manager_qxqp,
                                cancelCircleTitle,
                            ) {
                                authCheck("APP_JS_CZ_QP") {
                                    this@TechPageVM.dialog("是否${cancelCircleTitle}${mTech}【%s】".format(info.name)) {
                                        info.updateState(4) { lifeCycle.dismiss() }
                                    }
                                }
                            }
                        }
                        // 技师下钟
                        if (listOf(2).contains(info.personState)) {
                            // The menu is dismissed before the permission check, so a denied
                            // permission leaves no menu open.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_jsxz, "${mTech}下钟") {
                                lifeCycle.dismiss()
                                authCheck("APP_JS_CZ_SZ") {
                                    act.dialogCustom(R.layout.dialog_clock_down) {
                                        val model = this
                                        setClick(R.id.picker_close) { model.dismiss() }
                                        // When this setting is true, the two buttons end one clock
                                        // or all clocks. Otherwise the layout is relabelled:
                                        // down_one becomes a cancel button and down_all ends only
                                        // the current clock.
                                        if (act.bizIsPersonInRoomDownAllClock) {
                                            findDialogView<View>(R.id.down_one).onClick {
                                                clockDown(this@TechPageVM, info, act, model, false)
                                            }
                                            findDialogView<View>(R.id.down_all).onClick {
                                                clockDown(this@TechPageVM, info, act, model, true)
                                            }
                                        } else {
                                            findDialogView<TextView>(R.id.msg).text = "是否下钟该技师当前项目？"
                                            findDialogView<TextView>(R.id.down_one).text = "取消"
                                            findDialogView<View>(R.id.down_one).onClick {
                                                model.dismiss()
                                            }
                                            findDialogView<View>(R.id.down_all).onClick {
                                                clockDown(this@TechPageVM, info, act, model, false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // 取消休假
                        if (listOf(6).contains(info.personState)) {
                            items += TechManagerModel(R.mipmap.icon_tech_manager_qxxj, "取消休假") {
                                authCheck("APP_JS_CZ_XJ") {
                                    val orgSet = app.orgSet
                                    // Rank type 3 cancels directly with false. Any other value,
                                    // including a null orgSet, asks the user to choose between two
                                    // options. Picking the option paired with 2 sends true, and
                                    // the option paired with 1 sends false.
                                    when (orgSet?.holidayChangeRankType) {
                                        3 -> {
                                            // A null id or code is sent as an empty string.
                                            sub(
                                                net = netClient.cancelPersonHolidays(info.id ?: "", info.code ?: "", false),
                                            ) {
                                                // On success the menu closes. On failure the server
                                                // message is shown, or an empty toast when msg is
                                                // null.
                                                if (isSuccess(act)) lifeCycle.dismiss() else showToast(msg ?: "")
                                            }
                                        }
                                        // 选择 最少尾排 或 最高尾排
                                        else -> {
                                            act.pickerList(
                                                "取消休假${mTech}",
                                                listOf(
                                                    "最少轮次尾排" to 1,
                                                    "最高轮次尾排" to 2,
                                                ),
                                                null,
                                                null,
                                                { i -> i.first },
                                            ) { i ->
                                                sub(
                                                    net = netClient.cancelPersonHolidays(info.id ?: "", info.code ?: "", i.second == 2),
                                                ) {
                                                    if (isSuccess(act)) lifeCycle.dismiss() else showToast(msg ?: "")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // 休假 只有 上班 或 休息 或 钟牌 才有的 权限
                        if (listOf(1, 3, 5).contains(info.personState)) {
                            // Offered for states 1, 3 and 5. Submitting sends the start, end and
                            // remark fields exactly as they read at that moment.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_xj, "休假") {
                                authCheck("APP_JS_CZ_XJ") {
                                    pickerTitle(R.layout.picker_holiday, "${mTech}休假") {
                                        val picker = this
                                        // For example, code 08 and name N give "(08)N".
                                        val name = "(%s)%s".format(info.code, info.name)
                                        findDialogView<InfoShowView>(R.id.item_change_tech_name).value = name

                                        val startTimeView = findDialogView<InfoInputShowView>(R.id.tv_start_time)
                                        // The start field is filled with the current time when the
                                        // dialog opens.
                                        startTimeView.value = System.currentTimeMillis().getToDateTime()

                                        // Computed once when the dialog opens. The end-time picker
                                        // also gets an entity six months ahead, which is computed
                                        // again on each tap.
                                        val startTime = DatimeEntity.hourOnFuture(1)

                                        val endTimeView = findDialogView<InfoInputShowView>(R.id.tv_end_time)
                                        val remarkView = findDialogView<EditText>(R.id.et_input)
                                        setClick(R.id.tv_end_time) {
                                            val endTime = DatimeEntity.monthOnFuture(6)
                                            act.pickerBeforeDateTime("", startTime, endTime) { calendar ->
                                                endTimeView.value = "yyyy-MM-dd HH:mm:ss".formatDate(calendar.time)
                                            }
                                        }
                                        // If the end time was never picked, the end field's
                                        // current text is sent as is. Success closes both the
                                        // holiday picker and the menu.
                                        setClick(R.id.btn_submit) {
                                            sub(
                                                net = netClient.personHolidays(info.id ?: "", info.code ?: "", startTimeView.value.toString(), endTimeView.value.toString(), remarkView.text.toString()),
                                            ) {
                                                if (isSuccess(act)) {
                                                    picker.dismiss()
                                                    lifeCycle.dismiss()
                                                } else {
                                                    showToast(msg ?: "")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (listOf(2, 7).contains(info.personState)) {
                            // Uses the technician's hand card, id and room. Apart from the menu's
                            // own check, it needs no extra permission. The menu closes even when
                            // no BaseActivity is available.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_ghfj, "更换房间") {
                                activityAsBaseActivity?.let { baseAct ->
                                    baseAct.jiShiHuanFang(baseAct, info.consumeHandCardCode, info.id, info.consumeRoomCode)
                                }
                                dia.dismiss()
                            }
                        }
                        if (listOf(1, 5, 2, 7).contains(info.personState)) {
                            // Offered for states 1, 5, 2 and 7. It opens room booking with this
                            // technician preselected.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_yy, "订房") {
                                this@TechPageVM.activity?.let {
                                    with(AppNav) {
                                        it.navToBookRoomAdd(tech = info)
                                    }
                                }
                                dia.dismiss()
                            }
                        }
                        if (listOf(4).contains(info.personState)) {
                            // Both state 4 actions look up appointments with appointmentList(1,
                            // code, id) and use only the first result's groupId.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_yy, "取消订房") {
                                dia.dismiss()
                                authCheck("APP_YY_CZ_JY") {
                                    val netFlow = netClient.appointmentList(1, info.code, info.id).dialogProgress(act)
                                    netFlow.map { it.retData?.firstOrNull() }.sub { data ->
                                        val groupId = data?.groupId
                                        // A missing result or an empty groupId shows a toast and
                                        // stops here, without navigating.
                                        if (groupId.isNullOrEmpty()) {
                                            showToast("找不到该预定")
                                            return@sub
                                        }
                                        AppNav.navToBookRoomDetail(act, groupId)
                                    }
                                }
                            }
                            items += TechManagerModel(R.mipmap.icon_tech_manager_yyrk, "预定入客") {
                                dia.dismiss()
                                authCheck("APP_YY_CZ_RK") {
                                    val netFlow = netClient.appointmentList(1, info.code, info.id).dialogProgress(act)
                                    netFlow.map { it.retData?.firstOrNull() }.sub { data ->
                                        val groupId = data?.groupId
                                        if (groupId.isNullOrEmpty()) {
                                            showToast("找不到该预定")
                                            return@sub
                                        }
                                        // The group id is written to the vm instance that was
                                        // passed in, not to the current receiver.
                                        vm.bookDoneGroupId = groupId
                                    }
                                }
                            }
                        }
                        // States 1 and 3 get the clock-off label and icon, and all others get the
                        // clock-on pair. Because the item is offered only for 1, 3 and 5, state 5
                        // is the only one that sees clock-on.
                        val clockTitle = if (info.personState == 1 || info.personState == 3) "下班打卡" else "上班打卡"
                        val clockImg = if (info.personState == 1 || info.personState == 3) R.mipmap.icon_tech_manager_xbdk else R.mipmap.icon_tech_manager_sbdk
                        if (listOf(1, 3, 5).contains(info.personState)) {  // 上班 休息 钟牌
                            items += TechManagerModel(
                                clockImg,
                                clockTitle,
                            ) {
                                authCheck("APP_JS_CZ_KQ") {
                                    this@TechPageVM.dialog("是否" + clockTitle) {
                                        // States 1 and 3 send type 2, and state 5 sends type 1.
                                        info.updateState(if (info.personState == 1 || info.personState == 3) 2 else 1) { lifeCycle.dismiss() }
                                    }
                                }
                            }
                        }
                        if (listOf(7).contains(info.personState)) {
                            // Offered only for state 7. It shows the prefilled clock-up form and
                            // submits it with clockUp.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_jssz, "技师上钟") {
                                lifeCycle.dismiss()
                                authCheck("APP_JS_CZ_SZ") {
                                    act.dialogCustom(R.layout.dialog_clock_up) {
                                        val model = this
                                        // 上钟信息
                                        model.setText(R.id.dialog_clock_up_title, "上钟信息")
                                        model.setText(R.id.dialog_clock_up_ok, "确定上钟")
                                        model.setText(R.id.dialog_clock_up_room_no, info.consumeRoomCode)
                                        model.setText(R.id.dialog_clock_up_artificer, info.code.getOe1())
                                        model.setText(R.id.dialog_clock_up_inviter, "--")
                                        // The count is fixed at one in this form.
                                        model.setText(R.id.dialog_clock_up_num, "1")
                                        model.setText(R.id.dialog_clock_up_item, info.consumeItemName)
                                        model.setText(R.id.dialog_clock_up_during, "%d分钟".format(info.consumeItemDuration))
                                        model.setClick(R.id.dialog_clock_up_change_layout) {
                                            authCheck("APP_JS_CZ_HXM") {
                                                // A chosen item overwrites consumeItemCode and
                                                // consumeItemName on the shared info object. The
                                                // later clockUp therefore sends the new code, and
                                                // the changed fields stay on info after the dialog
                                                // closes.
                                                act.pickerItem(null, info.clockType.getOe(), intArrayOf(info.clockType.getOe())) { item ->
                                                    info.consumeItemCode = item?.code
                                                    info.consumeItemName = item?.name
                                                    model.setText(R.id.dialog_clock_up_item, item?.name?.getOe1())
                                                    model.setText(R.id.dialog_clock_up_during, "%d分钟".format(item?.during))
                                                }
                                            }
                                        }
                                        // The hand card field is shown only when isHandPlate is
                                        // true.
                                        model.setVisible(R.id.dialog_clock_up_hand_et, isHandPlate)
                                        val handEt = model.findDialogView<EditText>(R.id.dialog_clock_up_hand_et)
                                        handEt.setText(info.consumeHandCardCode)
                                        // The field can be edited only when the technician has no
                                        // hand card code, whether that code is null or empty. An
                                        // existing card cannot be changed here.
                                        handEt.isEnabled = info.consumeHandCardCode?.isEmpty() ?: true
                                        model.findDialogView<View>(R.id.dialog_clock_up_ok).onClick {
                                            // clockType falls back to 1 when null. The hand card
                                            // is read from the field when the button is clicked,
                                            // not when the dialog opens.
                                            val techClockInfo = TechnicianClockInfo().apply {
                                                roomCode = info.consumeRoomCode
                                                isNotice = false
                                                itemCode = info.consumeItemCode
                                                clockType = info.clockType ?: 1
                                                consumeId = info.consumeId
                                                handCardCode = handEt.text.getStr()
                                                techCode = info.code
                                            }
                                            // doNet is given the success message, and its callback
                                            // closes the form.
                                            netClient.clockUp(techClockInfo).doNet(act, "上钟成功") { model.dismiss() }
                                        }
                                        model.findDialogView<View>(R.id.dialog_clock_up_cancel).onClick { model.dismiss() }
                                    }
                                }
                            }
                        }
                        if (listOf(2, 7).contains(info.personState)) {
                            items += TechManagerModel(R.mipmap.icon_tech_manager_ghjs, "更换技师") {
                                dia.dismiss()
                                authCheck("APP_JS_CZ_HJS") {
                                    // A null isAddClass is treated as false. The value is stored
                                    // in a shared top-level
                                    // variable for the change-technician flow to read.
                                    hjs_isAddClass = info.isAddClass == true
                                    // The consume record is filled from the technician's current
                                    // consume fields. Unlike the add-clock record below, it also
                                    // carries isAddWork.
                                    ResConsumeListModel.RetData.Consume().also {
                                        it.consumeId = info.consumeId
                                        it.techCode = info.code
                                        it.techName = info.name
                                        it.roomCode = info.consumeRoomCode
                                        it.duration = info.consumeItemDuration
                                        it.handCardCode = info.consumeHandCardCode
                                        it.itemCode = info.consumeItemCode
                                        it.itemName = info.consumeItemName
                                        it.price = -1.0
                                        it.isAddWork = info.isAddWork
                                    }.also {
                                        act.itemChangeTech(it)
                                    }
                                }
                            }
                        }
                        if (listOf(2, 7).contains(info.personState)) {
                            items += TechManagerModel(R.mipmap.icon_tech_manager_ghxm, "更换项目") {
                                dia.dismiss()
                                authCheck("APP_JS_CZ_HXM") {
                                    // Item types 1 and 2 are requested for this technician. Each
                                    // non-null retData calls changeItemForTech. The collection
                                    // runs in viewModelScope, so it continues after the menu is
                                    // dismissed.
                                    netClient.getPersonItemList2(intArrayOf(1, 2), info.code)
                                        .mapNotNull { it.retData }
                                        .onEach { list ->
                                            changeItemForTech(act, info, list)
                                        }.launchIn(viewModelScope)
                                }
                            }
                        }
                        if (listOf(2, 7).contains(info.personState)) {
                            items += TechManagerModel(R.mipmap.icon_tech_manager_krjz, "客人加钟") {
                                dia.dismiss()
                                authCheck("APP_JS_CZ_JZ") {
                                    // The same consume fields as the change-technician record,
                                    // without isAddWork, are passed to itemClockAdd.
                                    ResConsumeListModel.RetData.Consume().also {
                                        it.consumeId = info.consumeId
                                        it.techCode = info.code
                                        it.techName = info.name
                                        it.roomCode = info.consumeRoomCode
                                        it.duration = info.consumeItemDuration
                                        it.handCardCode = info.consumeHandCardCode
                                        it.itemCode = info.consumeItemCode
                                        it.itemName = info.consumeItemName
                                        it.price = -1.0
                                    }.also {
                                        act.itemClockAdd(it)
                                    }
                                }
                            }
                        }
                        if (listOf(2, 7).contains(info.personState)) {
                            items += TechManagerModel(R.mipmap.icon_tech_manager_krtz, "客人退钟") {
                                dia.dismiss()
                                authCheck("APP_JS_CZ_TZ") {
                                    // The text typed into the input dialog is sent as
                                    // consumeCancel's third argument, with an empty second
                                    // argument. A toast appears only on success.
                                    act.dialogInput(msg = "退钟${info.consumeItemName}") { _, str ->
                                        sub(
                                            net = netClient.consumeCancel(info.consumeId, "", str).dialogProgress(act)
                                        ) {
                                            if (isSuccess(act)) showToast("退单成功")
                                        }
                                    }
                                }
                            }
                        }

                        // 加班/取消加班
                        val tempOvertimed = info.isAddWork == true && info.isAddClass == true
                        // The overtime item depends on both the organisation's auto-overtime
                        // setting and the technician's flags, as the branches below show.
                        val orgSet = app.orgSet

                        // 机构配置 自动加班 = false
                        if (orgSet != null && !orgSet.isAutoAddWork) {
                            // With auto overtime off, states 1, 3, 4, 5 and 6 get a toggle unless
                            // isAddClassTemp is true. Example: state 1 with isAddWork and
                            // isAddClass both true and isAddClassTemp null shows the cancel label
                            // and sends 8. With either flag false, it shows the add label and
                            // sends 7.
                            if (listOf(1, 3, 4, 5, 6).contains(info.personState)) {
                                NSLog("a1")
                                // 个人设置 非 临时加班
                                if (info.isAddClassTemp != true) {
                                    items += TechManagerModel(
                                        R.mipmap.icon_tech_manager_jiaban,
                                        if (!tempOvertimed) "加班" else "取消加班",
                                    ) {
                                        this@TechPageVM.dialog("是否".plus(if (tempOvertimed) "取消加班" else "加班")) {
                                            info.updateState(if (tempOvertimed) 8 else 7) { lifeCycle.dismiss() }
                                        }
                                    }
                                }
                            } else if ((info.personState == 2 || info.personState == 7) && tempOvertimed) {
                                // States 2 and 7 can only cancel, and only when the technician is
                                // already on overtime and isAddClassTemp is not true.
                                NSLog("a2")
                                // 个人设置 不是临时加班
                                if (info.isAddClassTemp != true) {
                                    items += TechManagerModel(R.mipmap.icon_tech_manager_jiaban, "取消加班") {
                                        this@TechPageVM.dialog("是否取消加班") {
                                            info.updateState(8) { lifeCycle.dismiss() }
                                        }
                                    }
                                }
                            } else if (info.isAddClassTemp == false && tempOvertimed) {
                                // This branch needs isAddClassTemp to be exactly false. A null
                                // value gives no overtime item for the remaining states.
                                NSLog("a3")
                                items += TechManagerModel(R.mipmap.icon_tech_manager_jiaban, "取消加班") {
                                    this@TechPageVM.dialog("是否取消加班") {
                                        info.updateState(8) { lifeCycle.dismiss() }
                                    }
                                }
                            }
                        } else if ((info.personState == 2 || info.personState == 7) && info.isAddClassTemp == false && tempOvertimed) {
                            // 自动加班
                            NSLog("a4")
                            // Reached when orgSet is null or auto overtime is on. Only states 2
                            // and 7 with isAddClassTemp false and overtime active can cancel.
                            items += TechManagerModel(R.mipmap.icon_tech_manager_jiaban, "取消加班") {
                                this@TechPageVM.dialog("是否取消加班") {
                                    info.updateState(8) { lifeCycle.dismiss() }
                                }
                            }
                        }

                        // Added last and unconditionally, so every technician who reaches the menu
                        // can open the detail page.
                        TechManagerModel(R.mipmap.icon_tech_manager_ckxq, "查看详情") {
                            authCheck("APP_JS_CZ_CK") {
                                act.jump(TechManagerDetailActivity::class.java, "key_obj", info)
                                dia.dismiss()
                            }
                        }.also { items += it }
                        // Each row shows the model's icon and name. A click casts the row back to
                        // TechManagerModel and runs its action, so the actions are responsible for
                        // closing the menu.
                        adapterCreate(R.layout.item_tech_manager, items) {
                            val holder = this
                            holder.onHasItem<TechManagerModel> {
                                holder.setImageResource(R.id.item_tech_manager_img, icon)
                                holder.setText(R.id.item_tech_manager_tv, name)
                            }
                            holder.onItemClick {
                                val model = item as TechManagerModel
                                model.action.invoke()
                            }
                        }.withRecyclerView(
                            dia.findDialogView<RecyclerView>(R.id.dialog_tech_manager_rv)
                        )
                    }
                }
            }
        }
    }

    // 列表过滤项目流
    @OptIn(FlowPreview::class)
    val filteredList: StateFlow<List<Pair<TechGroupVD, List<TechItemVD>>>> = combine(
            listRepo.techListData,
            snapshotFlow { ftrPost.currData },
            snapshotFlow { ftrStatus.currData },
            snapshotFlow { ftrSex.currData },
            snapshotFlow { showWeiShangBan },
            snapshotFlow { searchText.trim() }.debounce(300),
        ) { arr ->
            val listData = arr[0] as TechListRepository2.TechListData
            // combine with six flows passes an Array<Any?>, so each slot is cast back in the order
            // the flows are listed above. Changing that order without updating these indexes fails
            // at runtime. Before any emission, stateIn exposes the repository's current groups,
            // unfiltered, using the current showWeiShangBan value.
            val post = arr[1] as PostModel?
            @Suppress("UNCHECKED_CAST")
            val status = arr[2] as Pair<Int, String>?
            @Suppress("UNCHECKED_CAST")
            val sex = arr[3] as Pair<Int, String>?
            val showWsb = arr[4] as Boolean
            // The search text arrives already trimmed and debounced, so text made only of spaces
            // is empty and matches every row.
            val search = arr[5] as String
            // A null filter lets every row through. The search is a substring match on code, and a
            // null code fails any non-empty search. For example, "1" matches "1", "21" and "108".
            // A group stays in the result even when none of its rows pass.
            listData.getTechGroupList(showWsb).map { (group, list) ->
                group to list.filter { item ->
                    val tech = item.d
                    (post == null || tech.postId == post.id) &&
                        (status == null || tech.personState == status.first) &&
                        (sex == null || tech.sex == sex.first) &&
                        (search.isEmpty() || tech.code?.contains(search) == true)
                }
            }
        }
        .xThrottleLatest(300L)  // 两次变更小于 300ms 的，只以最后一次为准
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000),
            listRepo.techListData.value.getTechGroupList(showWeiShangBan))

}

/** 订阅请求 net，每个结果作为接收者执行 block */
private fun <T> BaseVM.sub(net: Flow<T>, block: T.() -> Unit) = net.sub { it.block() }

/** 在页面上订阅请求 net（带页面的错误处理），每个结果作为接收者执行 block */
private fun <T> BaseActivity.sub(net: Flow<T>, block: T.() -> Unit) = with(this) { net.sub(block = block) }
