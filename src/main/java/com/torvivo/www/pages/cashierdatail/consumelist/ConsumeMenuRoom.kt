/*
 * Builds the action menus for a cashier detail screen: one for a room and one for a hand card,
 * where each ConsumeMenuItem pairs an icon and a label with a click action. getMenuRoom and
 * getMenuHand read the activity and detail data from CashierDetailVM, then hand off to loadMenu or
 * loadHandMenu, which assemble the list in a fixed order and add entries depending on hand-plate
 * mode, flags and preferences. Most actions follow the same chain: authCheck, then a picker or
 * confirm dialog, then a netClient request whose success triggers a toast, busSend(262) or
 * finishing the activity. The room result also carries the hand card and linked code lists used
 * for settlement.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.torvivo.www.R
import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.net.model.LinkRoom
import com.torvivo.www.net.model.ReqHandCardLinkModel
import com.torvivo.www.net.model.ReqRoomLinkModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.ConsumeMenuItem
import com.torvivo.www.ui.BillListActivity
import com.torvivo.www.ui.ConsumeAddActivity
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.doNet
import com.torvivo.www.utils.picker.pickerHand
import com.torvivo.www.utils.picker.pickerHandChange
import com.torvivo.www.utils.picker.pickerHandExitRoom
import com.torvivo.www.utils.picker.pickerHandLinked
import com.torvivo.www.utils.picker.pickerListMultipleWithFilter
import com.torvivo.www.utils.picker.pickerRoom
import com.torvivo.www.utils.picker.pickerRoomForLinked
import com.torvivo.www.utils.picker.pickerRooom
import com.torvivo.www.utils.toArrayList

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds no state; every menu action captures its inputs in lambdas when the menu is built, so
 * clicks act on the data as it was at build time rather than as it is when clicked.
 */
object ConsumeMenuRoom {

    /**
     * Returns an empty ConsumeMenuRoomResult when the activity is not a BaseActivity or room info
     * is missing; missing refund, room-detail and notice flags default to false.
     */
    fun getMenuRoom(vm: CashierDetailVM, parAllRoomData: ArrayList<String>?): ConsumeMenuRoomResult {
        val me = vm.activityAsBaseActivity ?: return ConsumeMenuRoomResult()
        val roomCode = vm.roomCode
        val roomModel = vm.vd?.roomInfoVD?.d ?: return ConsumeMenuRoomResult()
        val containNotice = vm.vd?.containNotice ?: false

        return loadMenu(
            me,
            roomModel,
            vm.vd?.canRefund ?: false,
            vm.vd?.isRoomDetail ?: false,
            roomCode,
            parAllRoomData,
            containNotice
        )
    }

    /**
     * First works out which codes settlement should cover and which linked codes go with them,
     * then builds the menu. The base list is built before any conditional inserts because those
     * inserts rely on fixed indices.
     */
    private fun loadMenu(
        me: BaseActivity,
        roomModel: RoomNetModel,
        isRefund: Boolean,
        isRoomDetail: Boolean,
        parRoomCode: String,
        parAllRoomData: ArrayList<String>?,
        containNotice: Boolean
    ): ConsumeMenuRoomResult {
        // Each branch below assigns both vals exactly once.
        val tempHandCardCodeArr: List<String>
        val tempLinkRoomCodeArr: List<String>?

        if (me.isHandPlate) {
            // In hand-plate mode, settlement covers the hand cards currently in this room, with
            // null entries dropped.
            tempHandCardCodeArr = roomModel.HandCardCodeList?.filterNotNull() ?: emptyList()
            // LinkRoomCode is a comma list of linked rooms; this room's own code is removed from
            // it.
            val linkCode = (roomModel.LinkRoomCode ?: "").split(",").filter { it != parRoomCode }

            if (linkCode.isNotEmpty() && parAllRoomData != null) {
                val tempArr = ArrayList<String>()
                parAllRoomData.forEach {
                    if (it.isNotBlank()) {
                        // Each parAllRoomData entry has the form roomCode@@code,code. For example,
                        // with linkCode ["102"], the entry "102@@H5,H6" adds H5 and H6.
                        val roomArr = it.split("@@").filter { r -> r.isNotBlank() }
                        if (linkCode.contains(roomArr.first())) {
                            tempArr.addAll(roomArr.last().split(",").filter { r -> r.isNotBlank() })
                        }
                    }
                }
                // Drops codes already in this room's own list and removes duplicates while keeping
                // first-seen order. For example, tempArr [H5,H6,H5,H1] with own list [H1] gives
                // [H5,H6].
                tempLinkRoomCodeArr = tempArr.filter { !tempHandCardCodeArr.contains(it) && it.isNotBlank() }.toSet().toList()
                NSLog("手牌版tempLinkRoomCodeArr=$tempLinkRoomCodeArr")
            } else {
                // Null, rather than an empty list, tells toSettle that no link list is present.
                tempLinkRoomCodeArr = null
            }
        } else {
            // In room mode, the room itself is the only settled code. Linked rooms come from
            // LinkRoomCode without this room and without blanks, and the result is null when
            // LinkRoomCode is null.
            tempHandCardCodeArr = listOf(parRoomCode)
            tempLinkRoomCodeArr = (roomModel.LinkRoomCode?.split(",") ?: null)?.filter { it != parRoomCode && it.isNotBlank() }
            NSLog("房间版 tempLinkRoomCodeArr=$tempLinkRoomCodeArr")
        }

        // Base order matters: "消费补单" is later inserted at index 1, directly after "新增消费".
        val menuRoomArr = mutableListOf<ConsumeMenuItem>(
            ConsumeMenuItem(R.mipmap.icon_room_menu_xzxf, "新增消费") {
                me.authCheck("APP_XD") {
                    jumpConsumeAdd(me, false, parRoomCode, null, isRoomDetail)
                }
            },
            ConsumeMenuItem(R.mipmap.icon_room_menu_syjz, "收银结账") {
                // Captures the code lists computed above, so settlement uses the codes as they
                // stood when the menu was built.
                me.toSettle(tempHandCardCodeArr, tempLinkRoomCodeArr, null, null, true, containNotice)
            },
            ConsumeMenuItem(R.mipmap.icon_room_menu_lfcf, "联房拆房") {
                me.lianFangChaiFang(roomModel, parRoomCode)
            },
            ConsumeMenuItem(R.mipmap.icon_room_menu_hf, "换房") {
                me.authCheck("APP_LP_FJ_HF") {
                    // The int codes are handed to the room picker unchanged.
                    me.pickerRoom(intArrayOf(1, 2, 4, 6, 8)) { pickModel ->
                        me.dialog(
                            "确认换到[${pickModel.RoomCode?.getStr().getOe1()}]号房间"
                        ) {
                            // The target room is passed first and the current room second. On
                            // success the activity finishes, so this room's outdated detail is not
                            // left on screen.
                            me.netClient.changeRoom(pickModel.RoomCode.toString(), parRoomCode)
                                .dialogProgress(me.me)
                                .onEach {
                                    if (it.isSuccess(me.me)) me.finish()
                                }.launchIn(me.lifecycleScope)
                        }
                    }
                }
            },
            ConsumeMenuItem(R.mipmap.icon_room_menu_plzd, "批量转单") {

            }
        )

        if (me.isHandPlate) {
            // In hand-plate mode, "消费补单" appears only when HandCardCodeList is non-null and
            // non-empty. A list holding only nulls still counts as non-empty here.
            roomModel.HandCardCodeList?.let {
                if (it.isNotEmpty()) {
                    menuRoomArr.add(1, ConsumeMenuItem(R.mipmap.icon_room_menu_xfbd, "消费补单") {
                        me.authCheck("APP_LP_FJ_BD") {
                            jumpConsumeAdd(me, true, parRoomCode, null, isRoomDetail)
                        }
                    })
                }
            }
        } else {
            menuRoomArr.add(1, ConsumeMenuItem(R.mipmap.icon_room_menu_xfbd, "消费补单") {
                me.authCheck("APP_LP_FJ_BD") {
                    jumpConsumeAdd(me, true, parRoomCode, null, isRoomDetail)
                }
            })
        }

        // Hand-plate-only entries are appended after the base list.
        if (me.isHandPlate) {
            menuRoomArr.add(
                ConsumeMenuItem(R.mipmap.icon_room_menu_spjf, "手牌进房") { me.authCheck("APP_LP_FJ_JF") {
                    val handCardCodeList = roomModel.HandCardCodeList?.filterNotNull() ?: emptyList()
                    me.pickerHand(listOf(2, 6, 7, 8), handCardCodeList) { handCodeArr ->
                        me.lifecycleScope.launch {
                            // Each request's join waits for that flow to finish before the next
                            // starts, so cards go in one at a time. busSend and the toast depend
                            // only on the last request succeeding, and an unsuccessful earlier
                            // request does not stop the loop.
                            handCodeArr.forEachIndexed { index, handModel ->
                                me.netClient.handCardInOutRoom(parRoomCode, handModel.code.getOe(), true)
                                    .dialogProgress(me.me)
                                    .onEach {
                                        if (it.isSuccess(me.me)) {
                                            if (index == handCodeArr.size - 1) {
                                                me.busSend(262)
                                                me.showToast("设置成功")
                                            }
                                        }
                                    }.launchIn(me.lifecycleScope).join()
                            }
                        }
                    }
                } }
            )
        }

        if (me.isHandPlate) {
            menuRoomArr.add(
                ConsumeMenuItem(R.mipmap.icon_room_menu_spcf, "手牌出房") {
                    // The exit picker's selections are passed straight to the request as hand card
                    // codes, unlike the enter path, which goes through getOe.
                    me.pickerHandExitRoom(roomModel.HandCardCodeList?.filterNotNull() ?: emptyList()) { handCodeArr ->
                        me.lifecycleScope.launch {
                            handCodeArr.forEachIndexed { index, handInfoModel ->
                                me.netClient.handCardInOutRoom(parRoomCode, handInfoModel, false)
                                    .dialogProgress(me.me)
                                    .onEach {
                                        // Same rule as entering: feedback is given only once the
                                        // last card's request succeeds.
                                        if (it.isSuccess(me.me)) {
                                            if (index == handCodeArr.size - 1) {
                                                me.busSend(262)
                                                me.showToast("设置成功")
                                            }
                                        }
                                    }.launchIn(me.lifecycleScope).join()
                            }
                        }
                    }
                }
            )
        }

        // "退房" is offered only when the detail reports canRefund.
        if (isRefund) {
            menuRoomArr.add(
                ConsumeMenuItem(R.mipmap.icon_room_menu_refund, "退房") {
                    me.dialog("是否退房") {
                        // On success doNet shows "退房成功" and then finishes the activity.
                        me.netClient.roomClean(parRoomCode, 1).doNet(me.me, "退房成功") {
                            me.finish()
                        }
                    }
                }
            )
        }

        // Room card writing is offered only when the shared preference IsUseRoomCard is true; it
        // is false when unset.
        if (me.me.shp.getBoolean("IsUseRoomCard", false)) {
            menuRoomArr.add(
                ConsumeMenuItem(R.mipmap.icon_room_menu_spjf, "写入房卡") {
                    with(me) {
                        me.netClient.getRoomCardList().sub {
                            // Keeps only cards with no bound roomCode and writes the filtered list
                            // back into retData, so both the empty check and the picker see only
                            // free cards.
                            val tempData = retData?.filter { it.roomCode.isNullOrEmpty() }
                            retData = tempData
                            if (retData.isNullOrEmpty()) {
                                me.showToast("无房卡可选择")
                            } else {
                                me.me.pickerListMultipleWithFilter(
                                    "房卡选择",
                                    retData ?: emptyList(),
                                    convert = {
                                        it.cardFaceCode ?: ""
                                    },
                                    onSelect = { selectedItems ->
                                        if (selectedItems.isNotEmpty()) {
                                            // Binds the selected cards' codes to this room,
                                            // skipping cards whose code is null.
                                            me.netClient.bindRoomCard(selectedItems.mapNotNull {
                                                it.roomCardCode
                                            }, parRoomCode).sub {
                                                // This retData belongs to the bind response. A false
                                                // or missing result is reported as the card already
                                                // being bound to another room.
                                                if (retData?.result == true) {
                                                    me.busSend(262)
                                                    me.showToast("写入成功")
                                                } else {
                                                    me.showToast("抱歉，该房卡已在其他房间绑定")
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }

        // Virtual rooms lose "新增消费". The match is on the label text, so renaming that label would
        // keep it in the menu.
        if (roomModel.IsVirtual == true) {
            menuRoomArr.removeIf { it.name == "新增消费" }
        }

        // toList returns a snapshot, so later changes to menuRoomArr do not reach the caller.
        return ConsumeMenuRoomResult(menuRoomArr.toList(), tempHandCardCodeArr, tempLinkRoomCodeArr)
    }

    /**
     * Opens ConsumeAddActivity, passing bu unchanged. channel is 1 when coming from a room detail
     * and 2 otherwise.
     */
    private fun jumpConsumeAdd(me: BaseActivity, bu: Boolean, parRoomCode: String?, parHandCardCode: String?, isRoomDetail: Boolean) {
        me.jump(
            ConsumeAddActivity::class.java,
            "roomCode" to parRoomCode,
            "bu" to bu,
            "handCode" to parHandCardCode,
            "channel" to if (isRoomDetail) 1 else 2
        )
    }

    /**
     * From a hand card's menu, picks a room and moves the card into it, then finishes the activity
     * on success. The empty catch ends the flow quietly if an exception occurs.
     */
    private fun handCardInRoom(activity: BaseActivity, handCode: String) {
        activity.authCheck("APP_LP_FJ_JF") {
            activity.pickerRooom(listOf(1, 2, 4, 6, 8)) { res ->
                activity.netClient.handCardInOutRoom(res.RoomCode?.getStr(), handCode, true)
                    .dialogProgress(activity.me)
                    .onEach {
                        if (it.isSuccess(activity.me)) {
                            activity.showToast("设置成功")
                            activity.me.finish()
                        }
                    }
                    .catch { }
                    .launchIn(activity.lifecycleScope)
            }
        }
    }

    /**
     * The picker returns the rooms that should stay linked with this room, and this room is always
     * appended to the list sent. For example, on room 101, picking [102,103] sends 102,103,101
     * with isLink true, while picking nothing sends only 101 with isLink false.
     */
    fun BaseActivity.lianFangChaiFang(roomModel: RoomNetModel, roomCode: String) {
        authCheck("APP_LP_FJ_LF") {
            val linkCodes = roomModel.LinkRoomCode?.split(",") ?: emptyList()
            pickerRoomForLinked(roomCode, linkCodes, listOf(4, 6, 8)) { pickArr ->
                netClient.roomLink(ReqRoomLinkModel(me).apply {
                    isLink = pickArr.isNotEmpty()
                    linkRoomList = (pickArr + roomModel).map {
                        LinkRoom(it.RoomCode, it.RoomId, it.LinkId)
                    }.toMutableList()
                }).dialogProgress(me)
                    .onEach { if (it.isSuccess(me)) showToast("联房修改成功") }
                    .launchIn(lifecycleScope)
            }
        }
    }

    /**
     * Opens the bill list unless the detail contains a notice, in which case it shows a toast
     * instead. Link codes already in selectList are dropped. For example, select [H1] with link
     * [H1,H2] sends code_link_list [H2], and a null linkList sends null.
     */
    fun BaseActivity.toSettle(
        selectList: List<String>?,
        linkList: List<String>? = null,
        roomCode: String? = null,
        handCode: String? = null,
        isRoomDetail: Boolean = true,
        isNotice: Boolean
    ) {
        authCheck("APP_LP_FJ_JZ") {
            if (isNotice.not()) {
                // These locals shadow the parameters; a null selectList becomes an empty list.
                val selectList = selectList?.toArrayList() ?: ArrayList()
                val linkList = linkList?.filter { it !in selectList }?.toArrayList()
                jump(
                    BillListActivity::class.java,
                    Bundle().apply {
                        putInt("key_bill_enter_mark", if (isRoomDetail) 1 else 2)
                        putStringArrayList("code_list", selectList)
                        putStringArrayList("code_link_list", linkList)
                        // key_is_room is true exactly when the activity is not in hand-plate mode.
                        putBoolean("key_is_room", !this@toSettle.isHandPlate)
                        putString("roomCode", roomCode)
                        putString("handCode", handCode)
                    }
                )
            } else showToast("有通知单不允许手机结账")
        }
    }

    /**
     * Hand card menu: seven fixed entries, then "手牌出房" only when the card has a RoomCode, and "退牌"
     * always last.
     */
    private fun loadHandMenu(
        me: BaseActivity,
        handCardInfo: HandCardNetModel,
        isRefund: Boolean,
        parRoomCode: String,
        handCode: String,
        tempLinkHandCardArr: List<String>,
        containNotice: Boolean
    ): ConsumeMenuHandResult {
        val menuRoomArr = mutableListOf(
            ConsumeMenuItem(R.mipmap.icon_room_menu_xzxf, "新增消费") { me.authCheck("APP_XD") { jumpConsumeAdd(me, false, parRoomCode, handCode, false) } },
            ConsumeMenuItem(R.mipmap.icon_room_menu_xfbd, "消费补单") { me.authCheck("APP_LP_FJ_BD") { jumpConsumeAdd(me, true, parRoomCode, handCode, false) } },
            ConsumeMenuItem(R.mipmap.icon_room_menu_syjz, "收银结账") { me.toSettle(listOf(handCode), tempLinkHandCardArr, null, handCode, false, containNotice) },
            ConsumeMenuItem(R.mipmap.icon_room_menu_lfcf, "联牌拆牌") { me.lianPaiChaiPai(handCode) },
            ConsumeMenuItem(R.mipmap.icon_room_menu_hf, "换牌") {
                // Confirms and sends the change only when the picked card has a non-null code. The
                // list passed to the picker is handed over unchanged.
                me.pickerHandChange(listOf(1), handCode) { pickOne ->
                    pickOne.code?.let { code ->
                        me.dialog("确认换牌") {
                            me.netClient.changeHandCard(handCode, code).doNet(me.me, "换牌成功") { me.finish() }
                        }
                    }
                }
            },
            ConsumeMenuItem(R.mipmap.icon_room_menu_plzd, "批量转单") { },
            ConsumeMenuItem(R.mipmap.icon_room_menu_spjf, "手牌进房") { handCardInRoom(me, handCode) }
        )

        handCardInfo.RoomCode?.let { roomCode ->
            menuRoomArr.add(
                ConsumeMenuItem(R.mipmap.icon_room_menu_spcf, "手牌出房") {
                    me.authCheck("APP_LP_FJ_CF") {
                        me.dialog("确认手牌出房") {
                            with(me) {
                                // The card leaves the room recorded on its own info, not the room
                                // passed in as parRoomCode.
                                me.netClient.handCardInOutRoom(roomCode, handCode, false).done()
                            }
                        }
                    }
                }
            )
        }

        menuRoomArr.add(
            ConsumeMenuItem(R.mipmap.icon_room_menu_refund, "退牌") {
                me.dialog("是否退牌") {
                    with(me) { me.netClient.refundHandCard(handCode).done() }
                }
            }
        )

        return ConsumeMenuHandResult(menuRoomArr.toList())
    }

    /**
     * Loads the full hand card list to find this card's current links, a comma string, so the
     * picker can show them as already linked.
     */
    private fun linkHandCard(me: BaseActivity, handCode: String) {
        with(me) {
            me.netClient.handList().dialogProgress(me.me).sub {
                // If the card is not found or has no link string, the picker starts with no linked
                // cards.
                val linkedHandCardArr = retData?.firstOrNull { c -> c?.code == handCode }?.linkHandCardCodeList?.split(",") ?: emptyList()
                me.pickerHandLinked(listOf(2, 6, 7, 8), handCode, linkedHandCardArr) { pickArr ->
                    me.netClient.handCardLink(ReqHandCardLinkModel(me.me).apply {
                        isLink = true
                        // Sends the picked codes plus this card, always with isLink true. For
                        // example, picking [H2,H3] for H1 sends [H2,H3,H1].
                        handCardCodeList = pickArr.mapNotNull { it.code } + handCode
                    }).doNet(me.me, "联牌修改成功") { }
                }
            }
        }
    }

    /**
     * Wraps hand card linking in the APP_LP_SP_LP permission check.
     */
    fun BaseActivity.lianPaiChaiPai(handCode: String) {
        authCheck("APP_LP_SP_LP") {
            linkHandCard(this, handCode)
        }
    }

    /**
     * Returns an empty ConsumeMenuHandResult when the activity or hand info is missing. A missing
     * link list becomes empty and missing flags become false.
     */
    fun getMenuHand(vm: CashierDetailVM): ConsumeMenuHandResult {
        val me = vm.activityAsBaseActivity ?: return ConsumeMenuHandResult()
        val handInfo = vm.vd?.handInfoVD?.d ?: return ConsumeMenuHandResult()
        vm.vd?.isRoomDetail
        return loadHandMenu(
            me, handInfo,
            vm.vd?.canRefund ?: false,
            vm.roomCode,
            vm.handCode,
            vm.vd?.handInfoVD?.linkPaiList ?: emptyList(),
            vm.vd?.containNotice ?: false
        )
    }
}
