package com.torvivo.www.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.sendByType
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.getTimestamp1
import com.torvivo.www.utils.picker.pickerRoom1
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

val List<TechnicianClockInfo>.maxLevelClockInfo: TechnicianClockInfo?
    get() {
        // Earliest cTime wins within the first state found, checked in the order 3, then 2, then
        // 4. Null when no entry has one of these states or the list is empty. A cTime that does
        // not match the pattern makes parse throw.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        
        // 按优先级查找：状态3优先 -> 状态2次之 -> 状态4兜底
        return filter { it.state == 3 }
            .minByOrNull { dateFormat.parse(it.cTime) }
            ?: filter { it.state == 2 }
                .minByOrNull { dateFormat.parse(it.cTime) }
            ?: filter { it.state == 4 }
                .minByOrNull { dateFormat.parse(it.cTime) }
    }


val List<TechnicianClockInfo>.sort: List<TechnicianClockInfo>
    get() = sortedWith { o1, o2 ->
        val time1 = getTimestamp1(o1.sTime)
        val time2 = getTimestamp1(o2.sTime)
        // Entries with a later sTime are placed first, so the result runs newest to oldest.
        val result = time1 - time2
        if (result >= 0) {
            -1
        } else {
            1
        }
    }


fun BaseActivity.jiShiHuanFang(
    me: BaseActivity,
    consumeHandCardCode: String?,
    techId : String? =null,
    oldRoomCode: String?) {
    // a missing card code is compared as the text "null"
    val handCardCode = consumeHandCardCode.toString()
    val roomCodeList= listOf(1,2,4,6,8)
    // Both branches show the same picker and confirmation dialog. They differ only in which
    // request the card-code branch sends.
    if (isHandPlate(me.app)) {
        pickerRoom1(roomCodeList){
            dialog("是否确认更换房间"){
                if (handCardCode.equals("null")) {
                    // Without a card code, the move is identified by the old room code.
                    netClient.handCardInOutRoomss(it.roomCode ?: "", oldRoomCode, true,techId)
                        .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                // Sent only after the server confirms success, so others are not
                                // notified of a failed move.
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                 } else {
                    netClient.handCardInOutRoom(it.roomCode ?: "", handCardCode, true,techId)
                        .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                }
            }
        }
    } else {
    // On this path the card code is never sent; both cases send the old room code.
    pickerRoom1(roomCodeList){
        dialog("是否确认更换房间"){
                if (handCardCode.equals("null")) {
                    netClient.handCardInOutRoomss(it.roomCode?:"", oldRoomCode, true,techId
                    )                        .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                } else {
                    netClient.handCardInOutRoomss(it.roomCode?:"", oldRoomCode, true,techId
                    )                          .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                }
            }

        }
    }
}
