/*
 * Shows groups of linked rooms as a list and lets the user split a whole group, remove one room
 * from a group, add rooms to a group, or link new rooms into a new group, each through
 * `netClient.roomLink`. `dealwithRoomLink` loads the groups and builds one outer row per group,
 * with an inner grid of that group's rooms plus a trailing "close" entry that acts as the add
 * button. `pickerRoom` opens a dialog listing organisation rooms and returns the checked ones. The
 * shared `linkedCodes` list holds the room codes already in a group and is passed to the picker so
 * those rooms are left out.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.databinding.FragmentLinkedRoomBinding
import com.torvivo.www.net.model.LinkRoom
import com.torvivo.www.net.model.ReqRoomLinkModel
import com.torvivo.www.net.model.ResRoomLinkModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.CheckModel
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.getOrEmpty
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withGrid
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerTitle
import dev.androidbroadcast.vbpd.viewBinding

/**
 * Every linking change sends a `ReqRoomLinkModel` whose `isLink` flag chooses between linking
 * (true) and unlinking (false) the rooms in `linkRoomList`.
 */
class LinkedRoomFragment : BaseFragment(R.layout.fragment_linked_room) {

    private val vb by viewBinding(FragmentLinkedRoomBinding::bind)

    private val linked_new: Button get() = vb.linkedNew
    private val linked_room_rv: RecyclerView get() = vb.linkedRoomRv

    /**
     * The group list is loaded once the view exists, because the adapters bind into views from the
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dealwithRoomLink()
    }


    /**
     * Several success handlers call this again to reload all groups, and each call builds a new
     * outer adapter and sets a new click handler on `linked_new`.
     */
    private fun dealwithRoomLink() {
        netClient.roomLinkList().sub {
            // Flattens all groups into one list of codes, e.g. groups [101,102] and [201,202,203]
            // give [101,102,201,202,203].
            val linkedCodes =
                retData?.mapNotNull { it?.mapNotNull { it?.code } }?.flatten().orEmpty().toMutableList()

            // Each outer item is one group, a list of room records; the empty layout shows when
            // there are no groups.
            val roomLinkAdapter = adapterCreate(
                R.layout.item_linked_room_rv,
                retData?.filterNotNull(),
                R.layout.empty_data_img
            ) linkHolder@{
                onHasItem {
                    // Converts this group's records into `LinkRoom` requests that reuse code, id
                    // and link id.
                    val datas = map { LinkRoom(it?.code, it?.id, it?.linkId) }

                    // The title joins the group's codes with hyphens, e.g. 101 and 102 become
                    // "101-102".
                    getView<TextView>(R.id.item_linked_room_title).text =
                        mapNotNull { it?.code }.joinToString("-")

                    // Splitting sends every room of the group with `isLink = false`.
                    setClick(R.id.item_linked_room_chai) {

                        dialog("是否拆分全部") {
                            netClient.roomLink(ReqRoomLinkModel(me).apply {
                                this.isLink = false
                                linkRoomList = datas.toMutableList()
                            }).dialogProgress(me).sub {
                                if (isSuccess(me)) {
                                    // Only after success are the codes freed for the picker and
                                    // the group row removed.
                                    linkedCodes.removeAll(datas.mapNotNull { it.roomCode })
                                    removeItem()
                                }
                            }
                        }

                    }

                    // 末尾的 close 项用作添加按钮
                    adapterCreate(
                        R.layout.item_linked_room_item,
                        datas + LinkRoom("close")
                    ) {
                        onHasItem {
                            // Inner items are the group's rooms followed by the "close" sentinel
                            // entry.
                            setText(R.id.item_linked_room_code, roomCode)

                            setClick(R.id.item_linked_room_close) {
                                // The inner `data` counts the sentinel, so a size of 3 or less
                                // means at most two real rooms.
                                dialog("是否移出房间") {
                                    // 移出后不足两个房间时整组拆分
                                    if (this@adapterCreate.data.size <= 3) {
                                        (netClient.roomLink(ReqRoomLinkModel(me).apply {
                                                this.isLink = false
                                                linkRoomList =
                                                    (this@adapterCreate.data as List<LinkRoom>)
                                                        .filter { it.roomCode != "close" }.toMutableList()
                                            }).dialogProgress(me)).sub {
                                            if (isSuccess(me)) {
                                                // After success the removed code is freed and all
                                                // groups are reloaded.
                                                linkedCodes.remove(this@onHasItem.roomCode)
                                                dealwithRoomLink()
                                            }
                                        }
                                        // The group row is removed right away, without waiting for
                                        // the response.
                                        this@linkHolder.removeItem()
                                    } else {
                                        (netClient.roomLink(ReqRoomLinkModel(me).apply {
                                                // With more than two rooms, the rest of the group is
                                                // sent with `isLink = true`, leaving out the tapped
                                                // room and the sentinel; e.g. [A,B,C,close] with B
                                                // tapped sends [A,C].
                                                this.isLink = true
                                                linkRoomList =
                                                    (this@adapterCreate.data as List<LinkRoom>)
                                                        .filter { it != this@adapterCreate.item && it.roomCode != "close" }.toMutableList()
                                            }).dialogProgress(me)).sub {
                                            if (isSuccess(me)) {
                                                linkedCodes.remove(this@onHasItem.roomCode)
                                                dealwithRoomLink()
                                            }
                                        }
                                        // The tapped room is removed from the inner grid right
                                        // away, before the response.
                                        this@adapterCreate.removeItem()
                                    }
                                }
                            }
                            // The sentinel entry shows only the add button, and real rooms show
                            // only their code and remove button.
                            setVisible(R.id.item_linked_room_close, roomCode != "close")
                            setVisible(R.id.item_linked_room_code, roomCode != "close")
                            setVisible(R.id.item_linked_room_add, roomCode == "close")
                            setClick(R.id.item_linked_room_add) {
                                // Picked rooms are sent together with the group's current rooms,
                                // so the request holds the whole enlarged group.
                                pickerRoom(linkedCodes) {
                                    (netClient.roomLink(ReqRoomLinkModel(me).apply {
                                        this.isLink = true
                                        this.linkRoomList =
                                            (it.map { LinkRoom(it.RoomCode, it.RoomId) } +
                                                    (this@adapterCreate.data as List<LinkRoom>)
                                                        .filter { it.roomCode != "close" }).toMutableList()
                                    }).dialogProgress(me)).sub {
                                        if (isSuccess(me)) {
                                            // A successful add reloads all groups instead of
                                            // editing the grid in place.
                                            dealwithRoomLink()
                                        }
                                    }
                                }
                            }
                        }
                    }.withRecyclerView(getView<RecyclerView>(R.id.item_linked_room_rv).withGrid(3))
                }
            }

            // New groups are made from rooms not yet in any group.
            linked_new.onClick {
                pickerRoom(linkedCodes) { rooms ->

                    if (rooms.size < 2) {
                        showToast("联房至少需要2个房间")
                        return@pickerRoom
                    }

                    // The confirmation text lists the picked codes, e.g. rooms 101 and 102 give
                    // "确认联房[101,102]".
                    val linkRooms = rooms.map { LinkRoom(it.RoomCode, it.RoomId, it.LinkId) }
                    val text = "确认联房[${linkRooms.joinToString(",") {
                        it.roomCode.getOrEmpty()
                    }}]"

                    dialog(text) {
                        netClient.roomLink(ReqRoomLinkModel(me).apply {
                            isLink = true
                            linkRoomList = linkRooms.toMutableList()
                        }).dialogProgress(me).sub {
                            if (isSuccess(me)) {
                                // On success the new group is appended locally from the picked
                                // rooms, without reloading.
                                roomLinkAdapter.addData(linkRooms.map {
                                    ResRoomLinkModel.RetData().apply {
                                        code = it.roomCode
                                        id = it.roomId
                                        linkId = it.linkId
                                    }
                                })
                                // The new group's codes are added so later pickers leave them out.
                                linkedCodes.addAll(rooms.mapNotNull { it.RoomCode })
                            }
                        }
                    }
                }
            }

            // The outer adapter is attached only after the load succeeds.
            roomLinkAdapter.withRecyclerView(linked_room_rv)
        }
    }

    /**
     * Passes to `block` the checked rooms when the dialog is submitted; `has` lists codes to leave
     * out.
     */
    private fun pickerRoom(has: List<String>, block: (List<RoomNetModel>) -> Unit) {
        this.pickerTitle(R.layout.picker_linked, "联房", 400.dp) {
            val recyclerView = findDialogView<RecyclerView>(R.id.picker_linked_rv)
            val progress = findDialogView<View>(R.id.picker_linked_progress)

            // The list stays hidden and the progress view visible until the room request answers.
            recyclerView.isVisible = false
            progress.isVisible = true

            // The progress view is hidden in the `onBack` handler, and the list is shown in `sub`.
            val data = netClient.getOrgRoomList().onBack {
                progress.isVisible = false
            }
            data.sub {
                recyclerView.isVisible = true

                val datas =
                    RetData?.filterNotNull()?.filter { it.RoomState !in listOf(1, 3, 5, 7) }?.filter {
                        it.RoomCode !in has
                    }?.map {
                        CheckModel(it)
                    }

                NSLog("房间数量=${datas?.size}")

                // Each room is wrapped in a `CheckModel` so its checked state can be kept and
                // toggled.
                val adapterCreate = adapterCreate(
                    R.layout.item_linked_room, datas
                ) {
                    onHasItem {
                        setText(R.id.item_linked_room_tv, model.RoomCode)
                        setSelected(R.id.item_linked_room_tv, checked)
                        setTextSize(R.id.item_linked_room_tv, 12)
                    }
                    onItemClick {
                        // Tapping an item uses `checkMultiple`, so several rooms can be picked at
                        // once.
                        checkMultiple()
                    }
                }
                // On submit only the checked entries are unwrapped to their room models and passed
                // on.
                onSubmitDismiss {
                    block.invoke((adapterCreate.data as List<CheckModel<RoomNetModel>>)
                        .filter { it.checked }
                        .map { it.model })
                }

                // The rooms are laid out in a grid of five columns.
                adapterCreate.withRecyclerView(recyclerView.withGrid(5))
            }

        }
    }


}
