/*
 * Room pickers built on dialogs that are fed by socket pushes: each picker subscribes to
 * socketClient.filterBase inside the dialog's scope, keeps only type 1 messages, parses their
 * retData JSON into a RoomNetModel list off the main thread and fills its list from that. The
 * linked-room picker shows one checkable grid and returns the checked rooms on submit. The tabbed
 * picker groups rooms by type name into tabs and returns one tapped room. Both send a type 1
 * request so the list is pushed.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.dp
import com.torvivo.www.utils.jsonStr
import com.torvivo.www.utils.oe
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.torvivo.www.AppBizStateColor
import com.torvivo.www.R
import com.torvivo.www.common.EnumRoomStatus
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.sendByType
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.delayBy
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Delegates with no channel, so no state filter applies; the trailing let returns the receiving
 * activity, not the result of the call.
 */
fun BaseActivity.pickerRoom1(
    wanted: List<Int> = emptyList(),
    block: (RoomNetModel)->Unit,
) = pickerRooom(wanted, "选择房间", null, null, false, block).let { this }

/**
 * Maps a room state to its background colour as an ARGB int; any state not listed here falls back
 * to the empty-room colour.
 */
private fun getRoomBg(roomState: Int): Int {
    return when (roomState) {
        EnumRoomStatus.CLOCK_IN.v -> AppBizStateColor.stateClrClockIn
        EnumRoomStatus.WAIT_PAY.v -> AppBizStateColor.stateClrWaitPay
        EnumRoomStatus.GUEST_IN.v -> AppBizStateColor.stateClrGuestIn
        EnumRoomStatus.REST.v -> AppBizStateColor.stateClrRest
        else -> AppBizStateColor.stateClrEmpty
    }.toArgb()
}

// has、code表示其中某些房、roomCode
fun BaseActivity.pickerRoomForLinked(
    code: String,
    has: List<String>,
    want: List<Int>,
    title: String = "联房",
    block: (List<RoomNetModel>) -> Unit
) {
    // The adapter is created inside the socket callback, so every full push replaces the grid and
    // the submit handler with ones built from the new list.
    this.pickerTitle(R.layout.simple_rv_grid_3, title, 560.dp) {
        socketClient.filterBase.onEach { receiver ->
            if (receiver.requestType != 1) return@onEach
            var list = withContext(Dispatchers.Default) {
                receiver.retData?.let {
                    GSON.fromJson<List<RoomNetModel>>(it, object :
                        TypeToken<List<RoomNetModel>>() {}.type)
                }
            } ?: return@onEach
            NSLog("联房拆房，房间选择-BaseActivity.pickerRoomForLinked-isAll=${receiver.isAll}")
            // Only full pushes rebuild the grid; other type 1 messages are parsed and then
            // ignored.
            if (receiver.isAll == true) {
                // An empty want list means every state is shown.
                if (want.isNotEmpty()) {
                    list = list.filter { it.RoomState in want }
                }
                // The room with the current code is left out, and rooms whose code is in has start
                // out checked.
                var tempAdapter: BaseQuickAdapter<CheckRoomModel, EasyHolder<CheckRoomModel>> =
                    adapterCreate(
                        R.layout.item_link, list.filter { it.RoomCode != code }
                            .map { CheckRoomModel(it, it.RoomCode in has) }) {
                        onHasItem {
                            val roomState = room.RoomState.oe
                            setText(R.id.item_linked_code, room.RoomCode)
                            setText(R.id.item_linked_status, room.RoomStateName)
                            setText(R.id.item_linked_type, room.RoomTypeName)
                            setText(
                                R.id.item_linked_num,
                                String.format("%d", room.BedCount)
                            )
                            setBackgroundColor(R.id.item_linked_layout, getRoomBg(roomState))
                            setVisible(R.id.item_linked_check, checked)
                        }
                        onItemClick {
                            checkMultiple()
                            // Reports the checked count after each toggle, counting the rooms that
                            // started checked.
                            this@pickerTitle.onChange(this@adapterCreate.data.count { item -> item.checked })
                        }
                    }
                onSubmitDismiss {
                    tempAdapter.data
                        .filter { it.checked }
                        .map { it.room }
                        .let(block)
                }
                tempAdapter.withRecyclerView(findDialogView<RecyclerView>(R.id.simple_rv_grid_3))
            }
        }.launchIn(dialog.dialogScope)
        // Sent after the collector is launched, so the reply is handled by the code above.
        socketClient.sendByType(1)
    }
}

fun BaseActivity.pickerRoom(
    wanted: IntArray,
    block: (RoomNetModel)->Unit
) {
    // Converts the array because pickerRooom takes a List.
    pickerRooom(wanted.toList(), "选择房间", null, null, false, block)
}

fun BaseActivity.pickerRoomModel(
    parChannel: Int,
    parCodeList: ArrayList<String>?,
    wanted: IntArray,
    excludeVirtual: Boolean = false,
    block: (RoomNetModel)->Unit
) {
    // parCodeList is passed through, but pickerRooom never reads it.
    pickerRooom(wanted.toList(), "选择房间", parChannel, parCodeList, excludeVirtual) {
        // The chosen room is turned into JSON text and parsed back into a RoomNetModel before it
        // reaches block.
        val jsonStr = it.jsonStr
        block( GSON.fromJson<RoomNetModel>(jsonStr, object : TypeToken<RoomNetModel>() {}.type))
    }
}

fun BaseActivity.pickerRooom(
    wanted: List<Int> = emptyList(),
    title: String = "选择房间",
    parChannel: Int? = 0,
    parCodeList: ArrayList<String>? = null,
    excludeVirtual: Boolean = false,
    block: (RoomNetModel)->Unit
) {
    // Holds the last room emitted by the tabs; the second dialog callback passes it to block.
    var selectedRoomInfo: RoomNetModel? = null
    dialogPickerTab(
        title,
        { onInit ->
            var fs: List<Pair<String, RoomFragment>> = emptyList()
            // The RoomFragment tabs emit into this flow; with a replay of 5, extra capacity of 5
            // and SUSPEND, emitters wait rather than drop once both buffers are full.
            val selected = MutableSharedFlow<RoomNetModel>(5, 5, BufferOverflow.SUSPEND)
            // Each selection stores the room, hands it to block and closes the dialog.
            selected.onEach {
                selectedRoomInfo = it
                block(it)
                dismiss()
            }.launchIn(dialog.dialogScope)

            socketClient.filterBase.onEach { receiver ->
                if (receiver.requestType != 1) return@onEach
                val list = withContext(Dispatchers.Default) {
                    receiver.retData?.let {
                        GSON.fromJson<List<RoomNetModel>>(it, object :
                            TypeToken<List<RoomNetModel>>() {}.type)
                    }
                } ?: return@onEach
                // Channels 4 and 5 keep only rooms whose state is 8, 4, 6 or 2; any other channel,
                // including null, keeps them all.
                var roomList = when (parChannel) {
                    4, 5 -> list.filter { it.RoomState in listOf(8, 4, 6, 2) }
                    else -> list
                }
                if (excludeVirtual) {
                    // Rooms whose IsVirtual is null are kept; only an explicit true is removed.
                    roomList = roomList.filter { it.IsVirtual != true }
                }
                NSLog("选择房间-BaseActivity.pickerRoom-isAll=${receiver.isAll}")
                if (receiver.isAll == true) {
                    // Insertion order is kept, so the all-rooms tab comes first, then one tab per
                    // type in first-seen order: for room types A, B, A the tabs are 全部 (3), A (2),
                    // B (1). A null type name is used as the tab title "null".
                    fs = (mapOf("全部" to roomList) + roomList.groupBy { it.RoomTypeName }).run {
                        keys.map {
                            Pair(it.toString(), RoomFragment(selected, this@run[it] ?: emptyList(), wanted))
                        }
                    }
                    onInit(fs)
                } else {
                    // Partial pushes update the existing tabs in place; before the first full push
                    // fs is empty, so they change nothing.
                    fs.firstOrNull()?.second?.update(roomList)
                    fs.forEach { pair ->
                        pair.second.update(list.filter { it.RoomTypeName == pair.first })
                    }
                }
            }.launchIn(dialog.dialogScope)

            // 200ms后仍无数据则主动请求房间列表
            delayBy(200L) {
                // fs is set only by a full push, so partial pushes that arrive before it do not
                // stop this request.
                if (fs.isEmpty()) socketClient.sendByType(1)
            }
        },
        {
            // Runs when the dialog's second callback fires, and does nothing if no room was
            // picked.
            selectedRoomInfo?.let { block(it) }
        }
    )
}
