/*
 * Lets the user pick rooms, or hand plates in hand-plate mode, to settle, then opens
 * BillListActivity with the chosen codes. The room list is loaded once and filtered by role. Every
 * check or uncheck is sent through a shared flow, and one collector keeps three lists in step: the
 * room grid, the room-code labels and the hand-code labels. A separate request loads linked hand
 * cards, which are used when hand codes are added through the picker.
 */
package com.torvivo.www.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.AppBizStateColor
import com.torvivo.www.R
import com.torvivo.www.common.EnumRoomStatus
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.databinding.ActivityBillRoomChooseBinding
import com.torvivo.www.net.model.ResHandListModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerHandCardCode
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class BillRoomChooseActivity : BaseActionbarActivity(R.layout.activity_bill_room_choose) {
    private val vb by viewBinding { ActivityBillRoomChooseBinding.bind(baseContentView) }

    private val billHandCodeLayout: LinearLayout get() = vb.billHandCodeLayout
    private val billHandCodeDivider: View get() = vb.billHandCodeDivider
    private val billRoomRv: RecyclerView get() = vb.billRoomRv
    private val billListProgress: ProgressBar get() = vb.billListProgress
    private val billRoomCodeRv: RecyclerView get() = vb.billRoomCodeRv
    private val billHandCodeRv: RecyclerView get() = vb.billHandCodeRv
    private val billHandCodeAdd: TextView get() = vb.billHandCodeAdd

    /**
     * Distinct, sorted LinkIds of linked rooms; a room's 1-based position in this list becomes its
     * "L" badge number.
     */
    private var linkIdArr: List<String>? = null
    /**
     * Hand cards whose isLink is true, filled by requestLinkHandCardList; while it is null, the
     * picker callback finds no linked hands and skips the prompt.
     */
    private var linkHandCardArr: List<ResHandListModel.RetData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleActivity = if (isHandPlate) "选择结账手牌" else "选择结账房间"

        // Replay of one plus five extra slots; tryEmit never suspends, so if slow collection fills
        // all six slots it returns false and that event is dropped.
        val roomListSaler = MutableSharedFlow<RoomNetModel>(
            1,
            extraBufferCapacity = 5,
            onBufferOverflow = BufferOverflow.SUSPEND
        )

        // The hand-code section and its divider appear only in hand-plate mode.
        billHandCodeLayout.isVisible = isHandPlate
        billHandCodeDivider.isVisible = isHandPlate
        val isTech = userBean.isTech
        val userCode = userBean.code
        vb.roomListTips.text = if (isTech) {
            "注：消费结账仅展示您已经服务完成的房间，若需要结账其他房间，请前往收银台结账或者楼面APP结账"
        } else {
            "注：仅展示进客房和上钟房以及待结账房间"
        }
        vb.roomListTitle.isVisible = !isTech

        // Everything below runs in the room-list callback, so the adapters, the menu and the add
        // button exist only after the list has loaded.
        netClient.getOrgRoomList().onContent(billRoomRv).onProgress(billListProgress).sub {
            val linkIds = RetData?.filterNotNull()
                ?.filter { !it.LinkId.isNullOrBlank() && it.IsLink == true }
                ?.mapNotNull { it.LinkId } ?: emptyList()
            // Example: LinkIds ["B","A","B"] become ["A","B"].
            linkIdArr = if (linkIds.size >= 0) linkIds.toSet().toList().sorted() else null
            // Techs see only WAIT_PAY rooms whose tech list contains their own code; everyone else
            // sees rooms in states 4, 6 or 8.
            val isRooms = if (isTech) {
                RetData?.filterNotNull()?.filter {
                    setOf(EnumRoomStatus.WAIT_PAY.v).contains(it.RoomState) &&
                            it.RoomTechList?.firstOrNull { t -> t?.TechCode == userCode } != null
                }
            } else {
                RetData?.filterNotNull()?.filter {
                    listOf(4, 6, 8).contains(it.RoomState)
                }
            }

            val roomsAdapter =
                adapterCreate<RoomNetModel>(R.layout.item_bill_room, isRooms) {
                    onHasItem {
                        setText(R.id.item_bill_room_no, this.RoomCode)
                        setText(R.id.item_bill_room_status, this.RoomStateName)
                        setText(R.id.item_bill_room_num, "%d".format(this.BedCount))
                        setText(R.id.item_bill_room_type, this.RoomTypeName)
                        setGone(R.id.item_bill_linked, this.IsLink != true)
                        linkIdArr?.let {
                            val lk = this.LinkId
                            var id = 1
                            // Finds the 1-based index of this room's LinkId, e.g. "B" in ["A","B"]
                            // gives L2; if the LinkId is not found, id stays 1 and the badge reads
                            // L1.
                            linkIdArr?.forEachIndexed { index, s ->
                                if (s == lk) {
                                    id = index + 1
                                }
                            }
                            setText(R.id.item_bill_linked, "L$id")
                            val lkview = getView<TextView>(R.id.item_bill_linked)
                            // Two-digit badges (L10 and up) use 8sp instead of 9sp.
                            if (id >= 10) {
                                lkview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                            } else {
                                lkview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                            }
                        }

                        //房间金额
                        setText(
                            R.id.item_bill_room_lian,
                            "金额：¥%.2f".format(this.TotalConsume?.getStr().getDoubleValue())
                        )
                        setGone(R.id.item_bill_room_lian, true)
                        //选中
                        setVisible(R.id.item_selected_img, this.checked)
                        // The background tint follows the room state, and any state not listed
                        // uses the empty-room colour.
                        val btBg = when (this.RoomState) {
                            EnumRoomStatus.CLOCK_IN.v -> {
                                AppBizStateColor.stateClrClockIn
                            }

                            EnumRoomStatus.WAIT_PAY.v -> {
                                AppBizStateColor.stateClrWaitPay
                            }

                            EnumRoomStatus.GUEST_IN.v -> {
                                AppBizStateColor.stateClrGuestIn
                            }

                            EnumRoomStatus.REST.v -> {
                                AppBizStateColor.stateClrRest
                            }

                            else -> {
                                AppBizStateColor.stateClrEmpty
                            }
                        }.toArgb()
                        val ivBg = getView<View>(R.id.item_bill_bg)
                        ivBg.backgroundTintList = ColorStateList.valueOf(btBg)
                    }
                    onItemClick {
                        checkMultiple()
                        // Emits the clicked room so the collector below copies its checked flag
                        // and updates the label lists.
                        roomListSaler.tryEmit(item)
                    }
                }

            val roomCodeAdapter = adapterCreate<RoomNetModel>(R.layout.item_label_close) {
                onHasItem {
                    setText(R.id.item_label_txt, this.RoomCode)
                    // Unchecking a room from its label goes through the flow, so the collector
                    // removes the label and, in hand-plate mode, that room's hand codes.
                    removeBy(R.id.item_label_close) {
                        this.checked = false
                        roomListSaler.tryEmit(this)
                    }
                }
            }.withRecyclerView(billRoomCodeRv)

            val handCodeAdapter = adapterCreate<String>(R.layout.item_label_close) {
                onHasItem {
                    setText(R.id.item_label_txt, this)
                    // After a hand code is removed, every checked room with none of its hand codes
                    // left in this adapter's data is unchecked and emitted, which also drops its
                    // room label.
                    removeBy(R.id.item_label_close) {
                        roomsAdapter.data.filter {
                            it.checked && it.HandCardCodeList?.none {
                                hand -> data.contains(hand)
                            } == true
                        }.forEach {
                            it.checked = false
                            roomListSaler.tryEmit(it)
                        }
                    }
                }
            }.withRecyclerView(billHandCodeRv)

            // Hand-plate mode sends the hand-code labels; room mode sends the RoomCode of each
            // room label. The link list is always sent empty.
            onMenu("确定") {
                val roomArr = if (isHandPlate) {
                    handCodeAdapter.data
                } else {
                    roomCodeAdapter.data.mapNotNull { it.RoomCode }
                }
                jump(BillListActivity::class.java, Bundle().apply {
                    putInt("key_bill_enter_mark", 0)
                    putStringArrayList("code_list", roomArr.toArrayList())
                    putStringArrayList("code_link_list", arrayListOf<String>())
                    putBoolean("key_is_room", !isHandPlate)
                })
            }
            // Looks the room up by RoomCode rather than by reference, so an emitted room copies
            // its checked flag onto the matching grid item before that item is redrawn.
            roomListSaler.sub {
                roomsAdapter.data.firstOrNull { r -> r.RoomCode == this.RoomCode }
                    ?.let { rm ->
                        rm.checked = this.checked
                        roomsAdapter.notifyItemChanged(roomsAdapter.data.indexOf(rm))
                    }
                if (this.checked) {
                    roomCodeAdapter.addData(this)
                } else {
                    roomCodeAdapter.remove(this)
                }
                // In hand-plate mode a checked room adds all its non-null hand codes, and an
                // unchecked one removes each of them.
                if (isHandPlate) {
                    if (this.checked) {
                        handCodeAdapter.addData(this.HandCardCodeList?.filterNotNull() ?: listOf())
                    } else {
                        this.HandCardCodeList?.filterNotNull()?.forEach {h ->
                            handCodeAdapter.remove(h)
                        }
                    }
                }
            }


            billHandCodeAdd.onClick {
                // The picker gets the current hand codes and returns the codes the user confirmed.
                this@BillRoomChooseActivity.pickerHandCardCode(handCodeAdapter.data) { handCodeList ->
                    // 获取确认回调的联排手牌
                    if (isHandPlate) {
                        val handIds = handCodeAdapter.data.toList()
                        // Collects the linked codes of picked cards that are neither picked nor
                        // already listed. Example: picked ["A1"], card A1 links "A1,A2,A3", labels
                        // already hold A3, which gives ["A2"].
                        var linkHands = linkHandCardArr?.filter {
                            handCodeList.contains(it.code)
                        }?.mapNotNull {
                            it.linkHandCardCodeList?.split(",")
                        }?.flatMap { it }?.filter {
                            !handCodeList.contains(it)
                        }?.toSet()?.toList() ?: emptyList()
                        linkHands = linkHands.filter {
                            !handIds.contains(it)
                        }
                        if (linkHands.size > 0) { //联排手牌
                            // The dialog cannot be dismissed; confirming selects the picked and
                            // linked codes together, and cancelling selects only the picked ones.
                            this@BillRoomChooseActivity.dialog(
                                "是否将联牌一并带入结账？",
                                canDismiss = false,
                                onSubmit = {
                                    val list = (handCodeList + linkHands).toSet().toList()
                                    selectLinkedRooms(handCodeAdapter, roomsAdapter, roomCodeAdapter, list)
                                }, onCancel = {
                                    selectLinkedRooms(handCodeAdapter, roomsAdapter, roomCodeAdapter, handCodeList)
                                }
                            )
                        } else { //单个手牌
                            selectLinkedRooms(handCodeAdapter, roomsAdapter, roomCodeAdapter, handCodeList)
                        }
                    } else {
                        selectLinkedRooms(handCodeAdapter, roomsAdapter, roomCodeAdapter, handCodeList)
                    }
                }
            }


            // The room grid is attached last, once the item click and the flow collector are in
            // place.
            roomsAdapter.withRecyclerView(billRoomRv)
        }

        requestLinkHandCardList()

        // When bus event 256 arrives, the screen closes as if back were pressed.
        busListen(256) {
            onBackPressed()
        }
    }

    /**
     * Adds the given hand codes as labels, then checks every room sharing at least one of them. It
     * adds a room label if one is not already there and redraws that room. It changes the adapters
     * directly and does not emit through roomListSaler, so other hand codes of those rooms are not
     * added.
     */
    private fun selectLinkedRooms(
        handCodeAdapter: BaseQuickAdapter<String, EasyHolder<String>>,
        roomsAdapter: BaseQuickAdapter<RoomNetModel, EasyHolder<RoomNetModel>>,
        roomCodeAdapter: BaseQuickAdapter<RoomNetModel, EasyHolder<RoomNetModel>>,
        linkedHands: List<String>
    ) {
        handCodeAdapter.addData(linkedHands)
        //选中关联房间
        roomsAdapter.data.filter { r ->
            r.HandCardCodeList?.any {
                linkedHands.contains(it)
            } == true
        }.forEach {
            it.checked = true
            if (!roomCodeAdapter.data.contains(it)) {
                roomCodeAdapter.addData(it)
            }
            roomsAdapter.notifyItemChanged(roomsAdapter.data.indexOf(it))
        }
    }

    private fun requestLinkHandCardList() {
        // Cleared first so stale links are not used while the new request is pending; the list is
        // replaced only when the response reports success.
        linkHandCardArr = null
        netClient.handList().sub {
            if (isSuccess(this@BillRoomChooseActivity)) {
                linkHandCardArr = retData?.filterNotNull()?.filter { f->
                    f.isLink == true
                }
            }
        }
    }
}
