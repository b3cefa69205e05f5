/*
 * Holds the device and room pairing for a bind screen and sends it as a room equipment request
 * from the callback of a dialog, running the caller's callback when the request succeeds. initVM
 * has to run first, because the submit callback returns without sending anything while viewData or
 * the activity is null.
 */
package com.torvivo.www.pages.baozhongqi.manage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqSetRoomEquipment
import com.torvivo.www.utils.dialog.dialog

import kotlinx.coroutines.Job

class BaoZhongQiBindVM : BaseComposeVM() {

    var viewData: BaoZhongQiBindVD? by mutableStateOf<BaoZhongQiBindVD?>(null)
        private set
    private var onBizSuccess: (() -> Unit)? = null
    fun initVM(vd: BaoZhongQiBindVD, onBizSuccess: () -> Unit) {
        doInitOnce {
            viewData = vd
            this.onBizSuccess = onBizSuccess

        }
    }

    private var submitDoneJob: Job? = null
    fun submitDone() {
        dialog("是否确定绑定") {
            // Cancels any earlier submit still in flight, so repeated confirmations leave only the
            // latest request running and only the latest request can fire the success callback.
            submitDoneJob?.cancel()
            val act = activity ?: return@dialog
            val vd = viewData ?: return@dialog
            submitDoneJob = netClient.SetRoomEquipment(
                ReqSetRoomEquipment(act).also {
                    it.RoomCode = vd.room.RoomCode
                    it.Equipment = vd.deviceCode
                }
            ).xSafeCollectNetSubmit("操作成功") {
                onBizSuccess?.invoke()
            }
        }
    }

}
