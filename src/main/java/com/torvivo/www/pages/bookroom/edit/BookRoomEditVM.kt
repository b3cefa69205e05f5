/*
 * Holds the state and actions of the booking edit page. initVM fixes the mode: Add seeds
 * detailData from intent values and defaults, while Modify fetches the booking by id and maps it
 * with xToVD. Each field handler, often through a picker, replaces detailData by way of
 * updateDetailData, which does nothing while the data is null. submitDone checks the form and asks
 * for confirmation. It then builds the request with the room copied onto the techs, calls add or
 * modify, emits a refresh event and closes the page.
 */
package com.torvivo.www.pages.bookroom.edit

import androidx.compose.ui.util.fastFilter
import com.torvivo.www.common.model.net.BookRoomListItemNetModel
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.utils.xTransDateStr
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.BookRoomTechNetModel
import com.torvivo.www.common.model.net.ReqBookRoomEditModel
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.nowC
import com.torvivo.www.utils.picker.pickerInvite
import com.torvivo.www.utils.picker.pickerItem
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerRoom
import kotlinx.coroutines.Job
import java.util.Calendar

// Maps a booking detail from the server to the edit page's view data; techs without a person code are dropped
internal fun BookRoomListItemNetModel.xToVD(): BookRoomEditVD {
    // guestNum falls back to 0 here, while a new booking starts at 1. arriveTimeAfter stays null,
    // so a modify keeps the server's arrival time unless the user picks an offset.
    return BookRoomEditVD(
        d = this,
        guestName = Name ?: "",
        phone = Phone ?: "",
        guestNum = ApoCount.orZero(),
        arriveTime = ArrivalTime.xTransDateStr("yyyy-MM-dd HH:mm"),
        room = RoomCode ?: "",
        techs = PersonRegs?.fastFilter { !it.PersonCode.isNullOrEmpty() } ?: listOf(),
        remark = Remark ?: "",
        bookPersonName = OperatorName ?: "",
        bookPersonCode = Operator ?: "",
    )
}

/**
 * type is lateinit, so initVM must run before pageTitle, submitBtnText, refreshData or submitDone
 * are used.
 */
class BookRoomEditVM : BaseComposeVM() {

    private lateinit var type: BookRoomEditType

    /**
     * Null until Add seeds it or the Modify fetch returns a row. While it is null, field edits are
     * dropped, onTechClick opens no picker, and submitDone returns early.
     */
    var detailData by mutableStateOf<BookRoomEditVD?>(null)
        private set

    val pageTitle: String
        get() {
            return when (type) {
                is BookRoomEditType.Add -> "添加预定"
                is BookRoomEditType.Modify -> "修改预定"
            }
        }

    val submitBtnText: String
        get() {
            return when (type) {
                is BookRoomEditType.Add -> "提交预定"
                is BookRoomEditType.Modify -> "保存"
            }
        }

    /**
     * In Add mode, intent values win and the gaps get defaults: guestNum 1, a 20-minute arrival
     * offset, the base user as booker, and the one passed tech, if any, as the tech list.
     */
    fun initVM(type: BookRoomEditType) = doInitOnce {
        this.type = type
        when (type) {
            is BookRoomEditType.Add -> {
                detailData = BookRoomEditVD(
                    guestName = type.name ?: "",
                    phone = type.phone ?: "",
                    guestNum = type.apoCount ?: 1,
                    arriveTimeAfter = 20,
                    bookPersonCode = user.code ?: "",
                    bookPersonName = user.name ?: "",
                    techs = type.tech?.let { listOf(xToBookRoomTechNetModel(it)) } ?: emptyList(),
                    room = type.roomCode ?: ""
                )
                // Add has nothing to fetch, so viewStatusContent is called directly here; Modify
                // instead goes through the request in refreshData.
                viewStatusContent()
            }

            is BookRoomEditType.Modify -> {
                refreshData()
            }
        }
    }

    private fun updateDetailData(newValue: (BookRoomEditVD) -> BookRoomEditVD) {
        // Edits made before any data exists are dropped rather than starting a partial record.
        if (detailData != null) detailData = newValue(detailData!!)
    }

    fun onNameChange(value: String) = updateDetailData { it.copy(guestName = value) }

    fun onPhoneChange(value: String) = updateDetailData { it.copy(phone = value) }

    fun onGuestNumClick() {
        val currentActivity = activityAsBaseActivity ?: return
        // Offers 1 to 30 guests with nothing preselected.
        currentActivity.pickerList(
            "到店人数",
            (1..30).toList(),
            null,
            null,
            { toString() }) {
            updateDetailData { pre -> pre.copy(guestNum = it) }
        }
    }

    fun onArriveTimeAfterClick() {
        val currentActivity = activityAsBaseActivity ?: return
        // Offers fixed offsets from 20 to 120 minutes, with the current offset preselected and
        // each labeled by xToAfterText; 90, for example, shows as "90分钟后".
        currentActivity.pickerList(
            "预定时间",
            listOf(20, 30, 40, 50, 60, 90, 120),
            detailData?.arriveTimeAfter,
            null,
            { with(BookRoomEditCommon) { xToAfterText } }) {
            updateDetailData { pre -> pre.copy(arriveTimeAfter = it) }
        }
    }

    fun onRoomClick() {
        val currentActivity = activityAsBaseActivity ?: return
        currentActivity.pickerRoom(
            wanted = intArrayOf(1)
        ) {
            // A room with no code clears the field, and submitDone then treats the booking as
            // having no room.
            updateDetailData { pre -> pre.copy(room = it.RoomCode ?: "") }
        }
    }

    fun onTechClick() {
        // Without data there is no current tech list to preselect, so the picker is not opened.
        val detailData = detailData ?: return
        val currentActivity = activityAsBaseActivity ?: return
        currentActivity.showChooseTech(
            false,
            null,
            null,
            selectedTechs = detailData.techs.map {
                // Only id, code and name are passed into the picker as the current selection.
                TechnicianInfo().apply {
                    id = it.PersonId
                    code = it.PersonCode
                    name = it.PersonName
                }
            },
            wanted = listOf(1, 2, 5, 7)
        ) {
            // The picker result replaces the whole list. Each tech is rebuilt with IsCall 0 and
            // no ItemId, so earlier per-tech choices are lost, even for techs picked again.
            updateDetailData { pre ->
                pre.copy(techs = it.map {
                    xToBookRoomTechNetModel(it)
                })
            }
        }
    }

    /**
     * New techs start with IsCall 0 and IsForce true.
     */
    private fun xToBookRoomTechNetModel(it: TechnicianInfo): BookRoomTechNetModel {
        // RoomCode is left unset here; submitDone fills it from the form's room when a room is
        // chosen.
        return BookRoomTechNetModel(
            PersonCode = it.code,
            PersonName = it.name,
            PersonId = it.id,
            IsCall = 0,
            IsForce = true
        )
    }

    fun onTechDelClick(idx: Int) {
        dialog("是否确定删除") {
            // Removes only the entry at idx, and only after confirmation. An idx that matches no
            // entry leaves the list as it was.
            updateDetailData { pre -> pre.copy(techs = pre.techs.filterIndexed { itemIdx, _ -> itemIdx != idx }) }
        }
    }

    fun onTechItemClick(idx: Int) {
        val currentActivity = activityAsBaseActivity ?: return
        // The picked item goes onto the tech at idx alone; every other entry is returned
        // unchanged.
        currentActivity.pickerItem {
            updateDetailData { pre ->
                pre.copy(techs = pre.techs.mapIndexed { itemIdx, itemData ->
                    return@mapIndexed if (itemIdx == idx) {
                        // A null pick clears ItemId and ItemName. IsForce is set back to true
                        // either way.
                        itemData.copy(
                            ItemId = it?.id,
                            ItemName = it?.name,
                            IsForce = true
                        )
                    } else {
                        itemData
                    }
                })
            }
        }
    }

    fun onTechCallClick(idx: Int) {
        val currentActivity = activityAsBaseActivity ?: return
        // 1 is stored as IsCall for "是" and 0 for "否".
        currentActivity.pickerList(
            "记Call钟",
            listOf(1, 0),
            null,
            null,
            {
                if (this == 1) "是" else "否"
            }) { it ->
            updateDetailData { pre ->
                pre.copy(techs = pre.techs.mapIndexed { listIdx, noteNetModel ->
                    if (listIdx == idx) {
                        // Only IsCall of the chosen tech changes; its item and IsForce stay as
                        // they were.
                        noteNetModel.copy(IsCall = it)
                    } else {
                        noteNetModel
                    }
                })
            }
        }
    }

    fun onRemarkChange(value: String) = updateDetailData { pre -> pre.copy(remark = value) }

    fun onBookerClick() {
        val currentActivity = activityAsBaseActivity ?: return
        (currentActivity as FragmentActivity).pickerInvite {
            // The pick's second component becomes the booker code, which submitDone sends as
            // Operator, and the third becomes the displayed name.
            updateDetailData { pre ->
                pre.copy(
                    bookPersonCode = second,
                    bookPersonName = third
                )
            }
        }
    }

    fun refreshData() {
        // Cancels any detail fetch still running, so that an older response cannot overwrite a
        // newer one.
        netJob?.cancel()
        // Only Modify has an id to load; in Add mode this returns without a request.
        val id = (type as? BookRoomEditType.Modify)?.id ?: return
        netJob = netClient.getBookRoomDetail(id).xSafeCollectNetLoad {
            // Only the first detail row is used. A missing or empty list sets detailData back to
            // null.
            detailData = it.retData?.AppointmentDetailList?.firstOrNull()?.xToVD()
        }
    }

    /**
     * Tracks the detail fetch so that refreshData can cancel the previous one.
     */
    private var netJob: Job? = null
    /**
     * Tracks the submit request so that confirming again cancels the earlier request before a new
     * one is sent.
     */
    private var submitDoneJob: Job? = null
    fun submitDone() {
        val currentActivity = activity ?: return
        val detailData = detailData ?: return
        // A booking needs a room or at least one tech; either one alone passes this check.
        if (detailData.room.isEmpty() && detailData.techs.isEmpty()) {
            showToast("房间和技师不能为同时为空")
            return
        }
        dialog(msg = "是否确定提交") {
            submitDoneJob?.cancel()
            // 请求网络的数据
            val reqBookRoomEditModel = ReqBookRoomEditModel(currentActivity).apply {
                // The offset becomes an absolute time here. If nowC reads 23:50 and 20 is picked,
                // the minute add rolls over to 00:10:00 of the next day.
                detailData.arriveTimeAfter?.let { afterMin ->
                    arrivalTime = nowC.run {
                        add(Calendar.MINUTE, afterMin)
                        "yyyy-MM-dd HH:mm:ss".formatDate(time)
                    }
                }
                name = detailData.guestName
                phone = detailData.phone
                Count = detailData.guestNum
                Operator = detailData.bookPersonCode
                // Only the remark is trimmed; name and phone are sent as typed.
                Remark = detailData.remark.trim()
            }
            // With a room and no techs, a single room-only entry is sent; with techs, every tech
            // gets the room. Without a room, the techs go as they are, keeping any RoomCode they
            // already held.
            reqBookRoomEditModel.personRegs =
                if (detailData.room.isNotEmpty()) {
                    if (detailData.techs.isEmpty()) {
                        listOf(
                            BookRoomTechNetModel(
                                RoomCode = detailData.room,
                                IsCall = 0,
                                IsForce = true,
                            )
                        )
                    } else {
                        detailData.techs.map {
                            it.copy(RoomCode = detailData.room)
                        }
                    }
                } else {
                    detailData.techs
                }
            // Both branches emit bookRoomEditEvents before finishing the page, so listeners of
            // that event learn of the saved change.
            submitDoneJob = when (type) {
                is BookRoomEditType.Add -> {
                    netClient.bookRoomAdd(reqBookRoomEditModel).xSafeCollectNetSubmit("操作成功") {
                        AppEvents.bookRoomEditEvents.tryEmit(Unit)
                        finishActivity()
                    }
                }

                is BookRoomEditType.Modify -> {
                    // 修改时需要带上原预定的id
                    reqBookRoomEditModel.id = detailData.d?.GroupId
                    // 修改的时候arrivalTime 如果arriveTimeAfter为空那么原有时间就不能变
                    if (detailData.arriveTimeAfter == null) {
                        // Sends back the server's raw ArrivalTime, not the reformatted arriveTime
                        // display text.
                        reqBookRoomEditModel.arrivalTime = detailData.d?.ArrivalTime
                    }
                    netClient.bookRoomModify(reqBookRoomEditModel).xSafeCollectNetSubmit("操作成功") {
                        AppEvents.bookRoomEditEvents.tryEmit(Unit)
                        finishActivity()
                    }
                }
            }
        }
    }
}
