/*
 * Drives the screen that completes a reservation by opening a room. initVM must run first to store
 * the reservation item and the success callback. The pickers then update viewData through copy,
 * and submitDone builds its request from both the stored item and viewData. On success it emits a
 * reservation update event and calls the stored callback.
 */
package com.torvivo.www.pages.lou.reservation

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqCompleteReservation
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.fragment.pickerHandCode
import com.torvivo.www.seachbarHandCodeArr
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerRoom
import kotlinx.coroutines.Job

class ReservationDoneVM : BaseComposeVM() {


    /**
     * Kept so that a repeated confirmation cancels the earlier request before starting a new one.
     */
    private var submitDoneJob: Job? = null


    private var onBizSuccess: (() -> Unit)? = null
    private var itemNetModel: ReservationListItemNetModel? = null


    /**
     * Replaced as a whole through copy so Compose observers see each change.
     */
    var viewData: ReservationDoneVD by mutableStateOf(ReservationDoneVD())
        private set

    fun initVM(
        model: ReservationListItemNetModel,
        onBizSuccess: () -> Unit
    ) = doInitOnce {
        itemNetModel = model
        this.onBizSuccess = onBizSuccess
        // Clears the shared hand-code list before this screen uses it.
        seachbarHandCodeArr.clear()
        viewData = viewData.copy(
            handCardShow = activityAsBaseActivity?.isHandPlate ?: false,
        )
    }

    fun onRoomClick() {
        val baseActivity = activityAsBaseActivity ?: return
        baseActivity.pickerRoom(
            intArrayOf(1)
        ) {
            // A null room code from the picker is stored as an empty string.
            viewData = viewData.copy(
                roomCode = it.RoomCode ?: "",
            )
        }
    }

    fun onHandClick() {
        val baseActivity: Activity = activityAsBaseActivity ?: return
        // The current selection is passed as a copy for the picker to start from, and the picker's
        // result replaces the list entirely.
        baseActivity.pickerHandCode(
            null,
            viewData.handCardInfos?.toList(),
        ) {
            viewData = viewData.copy(
                handCardInfos = it.toList(),
            )
        }
    }

    fun submitDone() {
        dialog(msg = "是否确定开房") { dialog ->
            submitDoneJob?.cancel()

            // Without an activity or an initialized item, the confirmation returns early and no
            // request is sent.
            val activity: Activity = activity ?: return@dialog
            val currentItemNetModel: ReservationListItemNetModel = itemNetModel ?: return@dialog
            val resetReq: ReqCompleteReservation = ReqCompleteReservation(activity).also {
                it.Id = currentItemNetModel.Id
                it.RoomCode = viewData.roomCode
                // Hand cards without a code are skipped
                it.HandCardCode = viewData.handCardInfos?.mapNotNull { it.code }
                // Each project of the reservation becomes one technician entry, and a null IsCall
                // is sent as 0.
                it.TechRegs = currentItemNetModel.ProjectList?.map {
                    ReqCompleteReservation.TechNetModel(
                        Id = it.Id,
                        IsCall = it.IsCall ?: 0,
                        OrgId = it.OrgId,
                        ProjectId = it.ServiceProjectId,
                        ProjectName = it.ServiceProject,
                        TechCode = it.TechCode,
                        TechId = it.TechId,
                        TechName = it.TechName,
                    )
                }
            }

            submitDoneJob = netClient.completeReservation(resetReq).xSafeCollectNetSubmit(
                "操作成功"
            ) {
                AppEvents.reservationUpdateEvents.tryEmit(Unit)
                onBizSuccess?.invoke()
            }
        }
    }


}
