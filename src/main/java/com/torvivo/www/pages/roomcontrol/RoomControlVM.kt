/*
 * Holds the room control screen's state and turns each user change into a remote command. Each
 * setter that goes ahead snapshots viewData, applies the change at once, then calls submitSet.
 * submitSet sends the command through netClient for the serial number given to initVM. If the
 * submit fails, the snapshot is restored. A newer submit cancels the pending one, and without
 * initVM nothing is sent.
 */
package com.torvivo.www.pages.roomcontrol

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumAction
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumCLCode
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumCLOpenValue
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumKTCode
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumKtMode
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumKtOpenValue
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumKtSpeed
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumRoomMode

import kotlinx.coroutines.Job

class RoomControlVM : BaseComposeVM() {

    /**
     * Replaced through copy rather than mutated, so Compose sees each change; only this class
     * assigns it.
     */
    var viewData by mutableStateOf(RoomControlVD())
        private set

    /**
     * Only one snapshot is kept, so a rollback returns to the state just before the latest change.
     */
    private var preViewData: RoomControlVD? = null
    private fun savePreViewData() {
        preViewData = viewData
    }

    private fun restorePreViewData() {
        preViewData?.let {
            viewData = it
        }
    }

    private var serialNumber: String? = null

    fun initVM(serialNumber: String) {
        doInitOnce {
            this.serialNumber = serialNumber
        }
        // Runs on every call, resetting the state to defaults.
        viewData = RoomControlVD()
    }

    // 10s 内不允许重复切换房间模式
    private var lastSetRoomModeTime: Long? = null
    fun setRoomMode(value: EnumRoomMode) {
        val now = System.currentTimeMillis()
        lastSetRoomModeTime?.let {
            // A call 9000 ms after the last accepted one shows a toast and changes nothing, while
            // one at 10000 ms goes through; rejected calls leave the timestamp alone.
            if (now - it < 10000) {
                showToast("请勿频繁操作"); return
            }
        }
        lastSetRoomModeTime = now
        savePreViewData()
        viewData = viewData.copy(roomMode = value)
        // Sends only the action string, with code and value left null.
        submitSet(value.v)
    }

    fun setKtOpen(value: Boolean) {
        savePreViewData()
        viewData = viewData.copy(ktOpen = value)
        submitSet(
            EnumAction.KT.v,
            EnumKTCode.OPEN.v,
            if (value) EnumKtOpenValue.ON.v else EnumKtOpenValue.OFF.v
        )
    }

    fun setKtSpeed(value: EnumKtSpeed) {
        savePreViewData()
        viewData = viewData.copy(ktSpeed = value)
        submitSet(
            EnumAction.KT.v,
            EnumKTCode.SPEED.v,
            value.v
        )
    }

    fun setKtMode(value: EnumKtMode) {
        savePreViewData()
        viewData = viewData.copy(ktMode = value)
        submitSet(
            EnumAction.KT.v,
            EnumKTCode.MODE.v,
            value.v
        )
    }

    fun setKtTemperature(value: Int) {
        savePreViewData()
        viewData = viewData.copy(ktTemperature = value)
        submitSet(
            EnumAction.KT.v,
            EnumKTCode.TEMPERATURE.v,
            value
        )
    }

    fun setClOpen(value: Boolean) {
        savePreViewData()
        viewData = viewData.copy(clOpen = value)
        submitSet(
            EnumAction.CL.v,
            EnumCLCode.CL_OPEN.v,
            if (value) EnumCLOpenValue.ON.v else EnumCLOpenValue.OFF.v
        )
    }

    private var submitDoneJob: Job? = null
    private fun submitSet(
        action: String, code: Int? = null, value: Int? = null,
        onSuccess: () -> Unit = {}
    ) {
        // Drops the previous submit's collection before starting a new one, even if nothing is
        // sent afterwards.
        submitDoneJob?.cancel()
        // With no serial number nothing is sent, but the caller's change to viewData stays in
        // place.
        val sn = serialNumber ?: return
        submitDoneJob =
            netClient.roomControlCommand(sn, action, code, value).xSafeCollectNetSubmit(
                "下发成功",
                onSubmitFailed = { restorePreViewData() },
                // 失败时恢复提交前的数据，成功后延迟 500ms 再回调
                minDelayMs = 500,
                onValue = { onSuccess() }
            )
    }
}
