/*
 * ViewModel for a booking detail screen: it loads one booking by group id, exposes it as Compose
 * state and handles modify, extend, cancel and rebook actions. initVM stores the id and subscribes
 * to two app events: edit events close the screen and finish events reload the detail. Extend and
 * cancel pass a permission check and a confirmation dialog before submitting, and their success
 * emits the finish event that triggers the reload.
 */
package com.torvivo.www.pages.bookroom.detail

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.ReqAppointmentCancelModel
import com.torvivo.www.pages.bookroom.list.BookRoomItemVD
import com.torvivo.www.pages.bookroom.list.BookRoomListCommonCase
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.dialog.dialog
import kotlinx.coroutines.Job

class BookRoomDetailVM : BaseComposeVM() {
    private var groupId: String? = null
    private var netJob: Job? = null
    private var submitCancelJob: Job? = null
    private var submitDelayJob: Job? = null

    /**
     * Stays null until a load returns at least one detail entry, so every action reads it
     * null-safely.
     */
    var detailData by mutableStateOf<BookRoomItemVD?>(null ); private set

    private var authResultWJXF = AuthResult.NO

    fun initVM(groupId: String?) {
        // The id and the event subscriptions are set inside doInitOnce, so later calls don't add
        // duplicate handlers.
        doInitOnce {
            this.groupId = groupId
            AppEvents.bookRoomEditEvents.xOnEvent { finishActivity() }
            AppEvents.bookRoomFinishEvents.xOnEvent { refreshData() }
            refreshData()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    fun onModifyClick() {
        detailData?.d?.GroupId?.also { id ->
            activity?.also { ctx ->
                AppNav.navToBookRoomModify(ctx, id)
            }
        }
    }

    fun onDelayClick() {
        // The permission code depends on isLouApp; onCancelClick picks it the same way.
        val authCode = if (isLouApp) "APP_YY_CZ_JY" else "APP_JSD_CZ_XG"
        authCheck(authCode) {
            detailData?.d?.GroupId?.also { id ->
                dialog("是否确定延长") {
                    submitDelayJob?.cancel()
                    // The previous extend request is cancelled first, so only the latest
                    // submission can report success.
                    submitDelayJob = netClient.bookRoomDelayTime(id, 20).xSafeCollectNetSubmit("操作成功") {
                        AppEvents.bookRoomFinishEvents.tryEmit(Unit)
                    }
                }
            }
        }
    }

    fun onCancelClick() {
        val authCode = if (isLouApp) "APP_YY_CZ_JY" else "APP_JSD_CZ_XG"
        authCheck(authCode) {
            dialog("是否取消预定") {
                submitCancelJob?.cancel()
                // The earlier cancel job is already cancelled here, even if this early return then
                // skips sending a new one.
                val ctx = activity ?: return@dialog
                val detail = detailData ?: return@dialog
                submitCancelJob = netClient.appointmentCancelMany(ReqAppointmentCancelModel(ctx).apply {
                    this.groupId = detail.d.GroupId
                    cancelType = 1
                }).xSafeCollectNetSubmit("操作成功") {
                    AppEvents.bookRoomFinishEvents.tryEmit(Unit)
                }
            }
        }
    }

    fun onReBookClick() {
        detailData?.also { detail ->
            activity?.also { ctx ->
                with(AppNav) {
                    ctx.navToBookRoomAdd(detail.d.Name, detail.d.Phone, detail.d.ApoCount)
                }
            }
            // Runs whenever detail is loaded, even when activity is null and no navigation
            // happened.
            finishActivity()
        }
    }

    fun refreshData() {
        netJob?.cancel()
        // Cancelling the previous load keeps a slower, stale response from overwriting newer data.
        netJob = netClient.getBookRoomDetail(groupId).xSafeCollectNetLoad {
            // Only the first entry of the returned list is shown, converted with
            // BookRoomListCommonCase's xToVD.
            detailData = it.retData?.AppointmentDetailList?.firstOrNull()?.let { model -> with(BookRoomListCommonCase) { model.xToVD() } }
        }
    }

    private fun checkAuth() {
        Log.d("checkAuth", "checkAuth")
        authResultWJXF = authCheckResult("APP_LP_FJ_SPXF")

    }

}
