/*
 * Backs a reservation add/edit screen with a Compose view model. initVM builds the record, either
 * as a new pending one for the current user or parsed from JSON, and stores it in editData. It
 * then loads rule settings whose OrderedScope limits how far ahead a visit may be booked. Each
 * edit method swaps editData for a copy through updateEditData, updateProjectList or
 * updateProject, so Compose sees a new state value; pickers and dialogs open on the hosting
 * activity and write the choice back in their callbacks. submitDone checks the record, asks for
 * confirmation, posts it, signals other screens and closes the activity.
 */
package com.torvivo.www.pages.lou.reservation.edit

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.picker.AppKtxTimeUtils
import com.torvivo.www.utils.picker.pickerInvite
import com.torvivo.www.utils.picker.pickerItem
import com.torvivo.www.utils.picker.pickerList
import kotlinx.coroutines.Job
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

class ReservationEditVM : BaseComposeVM() {


    /**
     * Cancelled before each reload, so only the latest rules request writes orderedScopeMaxHours.
     */
    private var loadJob: Job? = null

    private var submitJob: Job? = null

    /**
     * Allowed booking window in hours; it stays 0 until the rules load, or when they carry no
     * OrderedScope, and 0 turns off the window check in submitDone.
     */
    private var orderedScopeMaxHours: Int = 0

    /**
     * Set only in initVM; reading pageTitle or submitBtnText before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: ReservationEditType

    /**
     * Null until initVM runs; while it is null, every update helper does nothing.
     */
    var editData by mutableStateOf<ReservationEditVD?>(null)
        private set

    fun initVM(type: ReservationEditType) {
        doInitOnce {

            this.type = type

            // Add starts with the current user as creator, PENDING state and one guest; Modify
            // takes the record from the passed JSON. The reservation-person row is shown only for
            // Add.
            val d = when (type) {
                is ReservationEditType.Add -> ReservationListItemNetModel(
                    CreateCode = user.code,
                    CreateName = user.name,
                    ComeState = EnumReservationStatus.PENDING.v,
                    PersonNum = 1
                )

                is ReservationEditType.Modify -> GSON.fromJson<ReservationListItemNetModel>(
                    type.dataJson,
                    object : TypeToken<ReservationListItemNetModel>() {}.type
                )
            }
            editData = ReservationEditVD(d = d, showReservationPerson = type is ReservationEditType.Add)

            // 加载数据
            loadData()
        }
    }

    val pageTitle: String get() {
        return when (type) {
            is ReservationEditType.Add -> "添加预约"
            is ReservationEditType.Modify -> "修改预约"
        }
    }

    val submitBtnText: String get() {
        return when (type) {
            is ReservationEditType.Add -> "提交预约"
            is ReservationEditType.Modify -> "保存"
        }
    }

    private fun updateEditData(newValue: (ReservationListItemNetModel) -> ReservationListItemNetModel) {
        // Copies the wrapper with the changed record, so every edit gives Compose a new editData
        // value.
        editData = editData?.let {
            it.copy(d = newValue(it.d))
        }
    }

    private fun updateProjectList(
        newValue: (List<ReservationListItemNetModel.ProjectNetModel>) -> List<ReservationListItemNetModel.ProjectNetModel>?
    ) {
        updateEditData {
            // A null list from the lambda is stored as an empty list, so ProjectList never becomes
            // null through this path.
            it.copy(ProjectList = newValue(it.ProjectList).orEmpty())
        }
    }

    private fun updateProject(
        idx: Int, newValue: (ReservationListItemNetModel.ProjectNetModel) -> ReservationListItemNetModel.ProjectNetModel
    ) {
        // Only the element at idx is replaced; an idx outside the list, such as 5 on three items,
        // leaves the list unchanged.
        updateProjectList { projectList ->
            projectList.mapIndexed { index, projectNetModel ->
                if (index == idx) {
                    newValue(projectNetModel)
                } else {
                    projectNetModel
                }
            }
        }
    }

    // 加载数据
    fun loadData() {
        loadJob?.cancel()
        // A missing RetData or OrderedScope is turned into 0 by orZero.
        loadJob = netClient.getRuleSetInfo().xSafeCollectNetLoad { _data ->
            orderedScopeMaxHours = _data.RetData?.OrderedScope.orZero()
        }
    }

    // 编辑事件--------------------------------------------------------------------------------------------------------
    // 编辑姓名
    fun editName(value: String) {
        updateEditData {
            it.copy(CName = value)
        }
    }

    // 编辑电话
    fun editPhone(value: String) {
        updateEditData {
            it.copy(Phone = value)
        }
    }

    // 编辑到店人数
    fun editGuestNum() {
        activityAsBaseActivity?.apply {
            // Offers 1 to 30 guests, and the chosen Int is stored directly as PersonNum.
            pickerList(
                title = "到店人数",
                list = (1..30).toList(),
                null,
                null,
                convert = { toString() }
            ) { item ->
                updateEditData { it.copy(PersonNum = item) }
            }
        }
    }

    // 编辑到店时间
    fun editArriveTime(dateTime: LocalDateTime) {
        // Stored as text in DTF_YMD_HM format, which isTimeBeforeDeadline parses with the same
        // formatter, so the two must stay in step.
        updateEditData { it.copy(StartTime = dateTime.format(AppKtxTimeUtils.DTF_YMD_HM)) }
    }

    // 编辑到店状态
    fun editComeState() {
        activityAsBaseActivity?.apply {
            // Offers only PENDING and ARRIVED, and stores the enum's v rather than the enum
            // itself.
            pickerList(
                title = "到店状态",
                list = listOf(EnumReservationStatus.PENDING, EnumReservationStatus.ARRIVED),
                null,
                null,
                convert = { label }
            ) { item ->
                updateEditData { it.copy(ComeState = item.v) }
            }
        }
    }

    // 添加服务
    fun addService() {
        activityAsBaseActivity?.apply {
            // A null pick is ignored; the chosen service is added at the end with the user's OrgId
            // and no technician.
            pickerItem { item ->
                if (item != null) {
                    updateProjectList { projectListOld: List<ReservationListItemNetModel.ProjectNetModel> ->
                        buildList {
                            addAll(projectListOld)
                            add(
                                ReservationListItemNetModel.ProjectNetModel(
                                    ServiceProjectId = item.id,
                                    ServiceProject = item.name,
                                    OrgId = this@ReservationEditVM.user.orgId
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 删除服务项 -------------------------------------------------------------------------------------------------
    fun delService(idx: Int) {
        // The item is removed only in the confirm callback, by position in the list as it stands
        // at that moment.
        dialog(title = "是否确定删除") {
            updateProjectList { projectList ->
                projectList.filterIndexed { index, _ ->
                    index != idx
                }
            }
        }
    }

    // 编辑服务项目
    fun editProject(idx: Int) {
        activityAsBaseActivity?.apply {
            pickerItem { item ->
                if (item != null) {
                    // Changes only the service id and name, so any technician already chosen is
                    // kept.
                    updateProject(idx) {
                        it.copy(
                            ServiceProjectId = item.id,
                            ServiceProject = item.name
                        )
                    }
                }

            }
        }
    }

    // 编辑服务技师 ------------------------------------------------------------------------------------------------
    fun editTech(idx: Int) {
        // Returns early when idx is out of range; the project's ServiceProjectId is used to narrow
        // the technician picker.
        val project = editData?.d?.ProjectList?.getOrNull(index = idx) ?: return

        activityAsBaseActivity?.showChooseTech(
            checkForce = false,
            xiangMuId = project.ServiceProjectId,
            xiangMuCode = null,
            isSingle = true
        ) { techList ->
            techList.firstOrNull()?.also { item ->
                updateProject(idx) {
                    // Choosing a new technician resets IsCall to 0, shown as "否" in
                    // editTechCall.
                    it.copy(
                        TechId = item.id,
                        TechName = item.name,
                        TechCode = item.code,
                        IsCall = 0
                    )
                }
            }
        }
    }

    // 编Call铃
    fun editTechCall(idx: Int) {
        activityAsBaseActivity?.apply {
            // 1 is shown as "是" and 0 as "否", and that value is stored directly in IsCall.
            pickerList(
                title = "记Call钟",
                list = listOf(1, 0),
                null,
                null,
                convert = { if (this == 1) "是" else "否" }
            ) { item ->
                updateProject(idx) {
                    it.copy(IsCall = item)
                }
            }
        }
    }

    // 编辑服务占用时间
    fun editServiceTime(time: LocalTime) {
        // The picked time is read as a duration, so 01:30 becomes 90 minutes.
        val minuteNum = time.hour * 60 + time.minute
        updateEditData {
            it.copy(ServiceMinute = minuteNum)
        }
    }

    // 编辑备注
    fun editRemark(value: String) {
        updateEditData {
            it.copy(ServiceRemark = value)
        }
    }

    // 编辑预约人-----------------------------------------------------------------------------------------------------
    fun editReservationPerson() {
        activityAsBaseActivity?.apply {
            (this as FragmentActivity).pickerInvite {
                // The picker's second value is stored as CreateCode and its third as CreateName.
                updateEditData { it.copy(CreateName = third, CreateCode = second) }
            }
        }
    }

    // 提交预约
    fun submitDone() {
        val data = editData?.d ?: return

        // The checks run in this order, and the first failure shows its toast and stops the
        // submit.
        if (data.StartTime.isNullOrEmpty()) {
            showToast("请选择到店时间")
            return
        }
        if (orderedScopeMaxHours > 0) {
            // 选择时间了 而且 有预约时间效验  需要是效验时间
            if (!isTimeBeforeDeadline(data.StartTime, orderedScopeMaxHours)) {
                showToast("到店时间超过可预约范围")
                return
            }
        }

        // A null ServiceMinute counts as 0 and is rejected.
        if (data.ServiceMinute.orZero() < 1) {
            showToast("请选择服务占用时间")
            return
        }

        dialog(title = "是否确定提交") {
            submitJob?.cancel()
            // The previous submit is cancelled first. On success, the update event lets listening
            // screens refresh before this activity closes.
            submitJob = netClient.inserReservation(data).xSafeCollectNetSubmit("操作成功") {
                AppEvents.reservationUpdateEvents.tryEmit(Unit)
                finishActivity()
            }
        }
    }
}

@OptIn(kotlin.time.ExperimentalTime::class)
private fun isTimeBeforeDeadline(timeStr: String, hours: Int): Boolean {
    val targetTime = LocalDateTime.parse(timeStr, AppKtxTimeUtils.DTF_YMD_HM)
        .toInstant(TimeZone.currentSystemDefault())
    val threshold = Clock.System.now() + hours.toDuration(DurationUnit.HOURS)
    return targetTime < threshold
}
