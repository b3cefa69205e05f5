/*
 * Drives the booking-completion screen: initVM stores the group id and success callback once and
 * loads the booking detail into Compose-backed view data. Room and tech pickers replace parts of
 * that data by copying it, and submitDone sends the room, group id, techs and operator after a
 * confirmation dialog. A non-pending booking clears the data and emits the finish event, while a
 * successful submit emits that event and calls the callback.
 */
package com.torvivo.www.pages.bookroom

import androidx.compose.runtime.mutableStateOf
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.common.model.net.ReqBookRoomDoneModel
import com.torvivo.www.common.model.net.xToBookRoomState
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerItem
import com.torvivo.www.utils.picker.pickerRoom
import kotlinx.coroutines.Job

class BookRoomDoneVM : BaseComposeVM() {
    private var id: String? = null
    /**
     * Because this is Compose state, each reassignment of viewData recomposes its readers, so
     * updates replace the whole object through copy.
     */
    private val viewDataState = mutableStateOf<BookRoomDoneVD?>(null)
    var viewData: BookRoomDoneVD?
        get() = viewDataState.value
        private set(value) {
            viewDataState.value = value
        }
    private var onBizSuccess: (() -> Unit)? = null

    fun initVM(groupId: String?, onBizSuccess: (() -> Unit)) {
        doInitOnce {
            id = groupId
            this.onBizSuccess = onBizSuccess
            loadData()
        }
    }

    fun onRoomClick() {
        // The picked room's code replaces roomCode, and a null code is stored as an empty string.
        activityAsBaseActivity?.pickerRoom(intArrayOf(1)) {
            viewData = viewData?.copy(
                roomCode = it.RoomCode ?: ""
            )
        }
    }

    fun onTechClick(index: Int) {
        val personCode = viewData?.techInfos?.get(index)?.PersonCode
        activityAsBaseActivity?.pickerItem(checkTechCode = personCode) {
            viewData = viewData?.copy(
                techInfos = viewData?.techInfos?.mapIndexed { i, o ->
                    if (i == index) {
                        // Only the tapped entry takes the picked person's id, name and code, and a
                        // null pick sets all three to null. Other fields such as ItemId stay
                        // unchanged.
                        o.copy(PersonId = it?.id, PersonName = it?.name, PersonCode = it?.code)
                    } else {
                        o
                    }
                }
            )
        }
    }

    private var loadDataJob: Job? = null
    fun loadData() {
        loadDataJob?.cancel()
        loadDataJob = netClient.getBookRoomDetail(id).xSafeCollectNetLoad { it ->
            viewData = it.retData?.AppointmentDetailList?.firstOrNull()?.let {
                BookRoomDoneVD(
                    state = it.State.xToBookRoomState(),
                    canChooseRoom = it.RoomCode.isNullOrEmpty(),
                    roomCode = it.RoomCode,
                    techInfos = it.PersonRegs?.filter { !it.PersonId.isNullOrEmpty() }
                )
            }
            // A missing detail leaves viewData null, and a null state also differs from PENDING,
            // so that case is handled as already arranged too.
            if (viewData?.state != BookRoomState.PENDING) {
                showToast("该预定已安排")
                viewData = null
                AppEvents.bookRoomFinishEvents.tryEmit(Unit)
            }
        }
    }

    private var submitDoneJob: Job? = null
    fun submitDone() {
        dialog("是否确定预定入客") {
            submitDoneJob?.cancel()
            // If the activity or the view data is missing, the action ends without sending, after
            // the previous submit job has already been cancelled.
            val currentActivity = activity ?: return@dialog
            val currentViewData = viewData ?: return@dialog
            submitDoneJob = netClient.bookRoomDone(
                ReqBookRoomDoneModel(currentActivity).apply {
                    roomCode = currentViewData.roomCode
                    groupId = id
                    // Every submitted tech is sent with IsForce set to true.
                    PersonRegs = currentViewData.techInfos?.map { it.copy(IsForce = true) }
                    Operator = user.id
                }
            ).xSafeCollectNetSubmit("操作成功") {
                AppEvents.bookRoomFinishEvents.tryEmit(Unit)
                onBizSuccess?.invoke()
            }
        }
    }
}
