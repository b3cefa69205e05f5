/*
 * Shows one room's detail screen and drives every status action on it: opening the room, finishing
 * rest, cleaning or repair, and checking in, editing or cancelling a booking. onCreate parses the
 * room model from the intent and calls load, which reads the numeric room state once and uses it
 * to pick colours, texts, visibility and click handlers for each view. Click handlers call
 * netClient requests and show a toast on success. A socket subscription calls load again with the
 * same model, so every handler is re-registered. The room-control dialog, the empty-room menu and
 * the booking Compose dialog are opened from handlers set inside load.
 */
package com.torvivo.www.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.databinding.ActivityRoomManagerDetailBinding
import com.torvivo.www.domain.bizIsBindRoomCard
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.filterOneDebounce
import com.torvivo.www.net.model.ReqAppointmentCancelModel
import com.torvivo.www.net.model.ReqRoomListModel
import com.torvivo.www.net.model.ResAppointmentListModel
import com.torvivo.www.net.model.bean.ResRoomCardModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.roomcontrol.RoomControlDialog
import com.torvivo.www.pages.roomcontrol.RoomControlVM
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.ComposeDialogController
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew
import com.torvivo.www.ui.view.InfoShowView
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.now
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.onEnd
import com.torvivo.www.utils.parseDate
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogMsg
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.doNet
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.picker.pickerHandCardCode
import com.torvivo.www.utils.picker.pickerListMultipleWithFilter
import com.torvivo.www.utils.picker.pickerPerson
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull

/**
 * Screen bound to activity_room_manager_detail; all room behaviour is wired in load, and the
 * private Int extensions below map a state number to colours and drawables.
 */
class RoomManagerDetailActivity : BaseActivity(R.layout.activity_room_manager_detail) {

    /**
     * Binding is created lazily against the inflated content view; the view getters below read
     * through it on every access and hold no separate references.
     */
    private val vb: ActivityRoomManagerDetailBinding by viewBinding(ActivityRoomManagerDetailBinding::bind)
    private val roomDetailRemark: TextView get() = vb.roomDetailRemark
    private val roomDetailMsg: ImageView get() = vb.roomDetailMsg

    private val roomDetailBack: ImageView get() = vb.roomDetailBack

    private val roomDetailCode: TextView get() = vb.roomDetailCode

    private val roomDetailEdit: TextView get() = vb.roomDetailEdit
    private val roomDetailTips: TextView get() = vb.roomDetailTips
    private val roomDetailBtnSubmit: Button get() = vb.roomDetailBtnSubmit
    private val roomDetailBtnLeft: Button get() = vb.roomDetailBtnLeft
    private val roomDetailTipsPre: TextView get() = vb.roomDetailTipsPre
    private val roomDetailImg: ImageView get() = vb.roomDetailImg
    private val roomDetailTopLayout: LinearLayoutCompat get() = vb.roomDetailTopLayout

    private val roomDetailTipsLayout: LinearLayoutCompat get() = vb.roomDetailTipsLayout

    private val roomDetailRemarkLayout: LinearLayoutCompat get() = vb.roomDetailRemarkLayout
    private val roomDetailRemarkTitle: TextView get() = vb.roomDetailRemarkTitle

    private val roomEmptyManagerMenu: ImageView get() = vb.roomEmptyManagerMenu
    private val roomEmptyManagerMenuLayout: LinearLayoutCompat get() = vb.roomEmptyManagerMenuLayout
    private val roomEmptyManagerMenuRv: RecyclerView get() = vb.roomEmptyManagerMenuRv

    /**
     * Read once from the App singleton; it only chooses which permission code guards the check-in
     * action.
     */
    private val isLouApp by lazy { App.instance.isLouApp }

    /**
     * Lazy so the animations load after the activity context exists; menuAction reuses these two
     * objects on every open and close.
     */
    private val off by lazy { AnimationUtils.loadAnimation(me, R.anim.menu_off) }
    private val on by lazy { AnimationUtils.loadAnimation(me, R.anim.menu_on) }
    private val roomEmptyManagerMenuMin: ImageView get() = vb.roomEmptyManagerMenuMin

    private var parAllRoomData:ArrayList<String>? = null
    /**
     * Set to true when a non-hand-plate open-room picker is built, and nothing here sets it back
     * to false, so later submits in this activity take the room-card branch.
     */
    var  canChooseRoomCard: Boolean = false
    var isHasRoomCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read from the intent and kept in a field; nothing else in this class reads it.
        parAllRoomData = intent.getStringArrayListExtra("allRoomData")
        // A missing key_obj extra is parsed as "{}", which gives a model with default fields
        // rather than null, so finish() below only runs when the parser itself returns null.
        val model = GSON.fromJson<RoomNetModel>(
            intent.getStringExtra("key_obj") ?: "{}",
            object : TypeToken<RoomNetModel>() {}.type
        )
        // The remark comes from its own extra, not from the model, and the message editor later
        // overwrites it locally after a successful save.
        roomDetailRemark.text = intent.getStringExtra("leaveMessage")
        if (model != null) {
            // Draws the screen once, then subscribes to socket events that pass filterBase and
            // filterOneDebounce; each such event calls load again with this same intent model.
            load(model)
            socketClient.filterBase
                .filterOneDebounce<Any>(1) { _, _ -> load(model) }
                .sub()
        } else {
            finish()
        }
    }

    private var roomControlController: ComposeDialogControllerNew? = null

    /**
     * Opens at most one room-control dialog at a time: a non-null controller means one is already
     * showing, and onDismiss clears it so a later tap can open another.
     */
    private fun showRoomControlDialog(serialNumber: String) {
        if (roomControlController != null) return
        val act = this
        roomControlController = ComposeDialogControllerNew(
            activity = act,
            onDismiss = { roomControlController = null },
            content = { ctrl ->
                val vm = remember {
                    // remember keeps one RoomControlVM across recompositions of the dialog
                    // content; it is bound to this activity's lifecycle and started with the
                    // serial number before it is first shown.
                    RoomControlVM().apply {
                        bindActivity({ act }, act.lifecycle)
                        initVM(serialNumber)
                    }
                }
                RoomControlDialog(vm = vm, onDialogCloseRequest = remember(ctrl) { { ctrl.dismiss() } })
            }
        ).also { it.show() }
    }

    /**
     * Rebuilds every view from the model and re-registers every click handler; the handlers
     * capture this call's state value, so a click always acts on the state from the most recent
     * load.
     */
    fun load(model: RoomNetModel) = model.run {
        // The state is converted through its string form with getDoubleValue and then toInt, which
        // truncates, so the when branches below compare plain Ints such as 1, 2, 3, 5 and 7.
        val state = RoomState.toString().getDoubleValue().toInt()

        roomDetailCode.text = RoomCode.toString()
        roomDetailCode.setTextColor(state.getTcTop())
        roomDetailBack.imageTintList = ColorStateList.valueOf(state.getTcTop())
        // The room-control button is only made visible and wired when both PNCode and SerialNumber
        // are non-empty; load never hides it again, so it keeps whatever visibility it had before.
        if (!PNCode.isNullOrEmpty() && !SerialNumber.isNullOrEmpty()) {
            vb.roomControlMenuBtn.apply {
                imageTintList = ColorStateList.valueOf(state.getTcTop())
                onClick { showRoomControlDialog(SerialNumber ?: "") }
                visibility = View.VISIBLE
            }
        }
        roomDetailBack.onClick { onBackPressed() }
        roomDetailTopLayout.setBackgroundColor(state.getBgTop())

        state.getImg()?.let { vb.roomDetailImg.setImageResource(it) }
        vb.roomDetailRemark.setTextColor(state.getTcRemark())
        vb.roomDetailRemarkTitle.setTextColor(state.getTcRemarkTitle())
        // The remark block is hidden for states 1 and 2 and shown for all others; the tips line is
        // shown only for states 1, 2, 3, 5 and 7.
        roomDetailRemarkLayout.visibility = if (state in listOf(1, 2)) View.GONE else View.VISIBLE
        vb.roomDetailTipsLayout.visibility =
            if (state in listOf(1, 2, 3, 5, 7)) View.VISIBLE else View.GONE
        vb.roomDetailTips.setTextColor(state.getBgTop())
        vb.roomDetailTips.text = when (state) {
            2 -> "休息中..."
            3 -> {
                if (TriggerTime == null) "--"
                else run {
                    // Minutes until TriggerTime are found by integer-dividing the millisecond
                    // difference by 60000: a trigger 30 minutes ahead gives 30 and the text
                    // "30分钟后", 5 minutes past gives -5 and "已超时5分钟". Less than a minute ahead
                    // truncates to 0, which fails ss > 0 and shows the overdue text with 0.
                    val ss = (("yyyy-MM-dd'T'HH:mm:ss").parseDate(TriggerTime?.toString() ?: ""
                    ).time - now) / (1000L * 60)
                    if (ss > 0) "${ss}分钟后"
                    else "已超时${-ss}分钟"
                }
            }

            5 -> {
                // Elapsed cleaning minutes count forward from StartDirtyTime; a null start time
                // shows 0 minutes instead of parsing.
                val time = StartDirtyTime
                val ss = if (time == null) 0L
                else (now - ("yyyy-MM-dd'T'HH:mm:ss").parseDate(time.toString()
                ).time) / (1000L * 60)
                "房间打扫中，已打扫${ss}分钟"
            }

            7 -> "维修中..."
            else -> ""
        }

        // Background drawable and label both come from the state; for states outside 1, 2, 3, 5
        // and 7 the label is empty and the click does nothing.
        vb.roomDetailBtnSubmit.apply {
            setBackgroundResource(state.getBgBtn())
            text = when (state) {
                1 -> "开房"
                2 -> "休息完成"
                3 -> "预定入客"
                5 -> "清房完成"
                7 -> "维修完成"
                else -> ""
            }
            onClick {
                when (state) {
                    2 -> {
                        dialog("是否休息完成") {
                            // Finishing rest posts roomClean with the value 1 after the user
                            // confirms.
                            netClient.roomClean(RoomCode.toString(), 1).sub {
                                if (isSuccess(this@RoomManagerDetailActivity)) showToast("休息完成")
                            }

                        }
                    }

                    // Cleaning first loads the org settings; if any entry has cleanType 2 a
                    // cleaner must be picked and that person's code is sent, otherwise a plain
                    // confirm sends roomClean with a null code.
                    5 -> {
                        val clean = { code: String? ->
                            netClient.roomClean(RoomCode.toString(), 2, code).sub {
                                if (isSuccess(this@RoomManagerDetailActivity)) showToast("清房完成")
                            }
                        }
                        netClient.getOrgSetList().dialogProgress(me).mapNotNull { it.retData }.sub {
                            if (any { it?.cleanType == 2 }) {
                                pickerPerson("清房人") {
                                    clean(code)
                                }
                            } else {
                                dialog("是否清房") {
                                    clean(null)
                                }
                            }
                        }
                    }

                    3 -> {
                        // Check-in is guarded by a permission whose code depends on isLouApp; it
                        // loads the booking list and shows the booking dialog for the first entry
                        // whose roomCode equals this room's code.
                        authCheck(if (isLouApp) "APP_YY_CZ_RK" else "APP_JSD_CZ_RK") {
                            netClient.appointmentListPage().dialogProgress(me)
                                .mapNotNull { it.retData?.resultModel?.appointmentList }
                                .filterNotNull()
                                .sub {
                                    // Only the first matching entry is used, so if several
                                    // bookings share this room code the rest are never shown.
                                    val first = firstOrNull { it?.roomCode == RoomCode.toString() }
                                    if (first == null) {
                                        dialog("找不到该预定")
                                        return@sub

                                    }
                                    val controller = ComposeDialogController(me)
                                    controller.setContent {
                                        ComposeDialog(
                                            model = first,
                                            onDismiss = { controller.dismiss() },
                                            activity = this@RoomManagerDetailActivity
                                        )
                                    }
                                    controller.show()
                                }
                        }

                    }

                     7 -> {
                        dialog("是否完成维修") {
                            netClient.roomRepair(RoomCode.toString(), 2).sub {
                                if (isSuccess(this@RoomManagerDetailActivity)) showToast("维修完成")
                            }
                        }
                    }

                    // Opening the room is guarded by its own permission check before any request
                    // or picker.
                    1 -> {
                        authCheck("APP_LP_FJ_KF") {

                            // With the IsUseRoomCard preference off and a room that is not
                            // hand-plate, the room opens at once with an empty code string and no
                            // picker is shown.
                            if (!me.shp.getBoolean("IsUseRoomCard", false) && !isHandPlate) {
                                netClient.roomOpen(RoomCode.toString(), "").dialogProgress(me).sub {
                                    if (isSuccess(this@RoomManagerDetailActivity)) showToast("开房成功")
                                }
                                return@authCheck
                            }

                            // Otherwise a custom picker is built; hand-plate rooms collect
                            // hand-card codes, and every other room collects room cards and
                            // switches canChooseRoomCard on.
                            pickerCustom(R.layout.picker_open_room){
                                // Holds the room cards chosen in this picker; it starts empty and
                                // is replaced whole by each multi-select result.
                                var roomCodes = listOf<ResRoomCardModel.RoomCardEntry>()
                                val roomCodesLayout =
                                    findDialogView<RelativeLayout>(R.id.picker_open_room_codes_layout)
                                val roomCodesLayout2 =
                                    findDialogView<RelativeLayout>(R.id.picker_open_room_codes_layout2)
                                findDialogView<TextView>(R.id.dialog_base_cancel).setOnClickListener { dismiss() }

                                "开房".apply {
                                    setText(R.id.picker_open_room_title, this)
                                }

                                findDialogView<InfoShowView>(R.id.picker_open_room_code).value = RoomCode.toString()
                                if(isHandPlate){
                                    roomCodesLayout.visibility = View.VISIBLE
                                    roomCodesLayout2.visibility = View.GONE
                                }else{
                                    roomCodesLayout.visibility = View.GONE
                                    roomCodesLayout2.visibility = View.VISIBLE
                                    canChooseRoomCard = true
                                    roomCodesLayout2.setOnClickListener {

                                        // Tapping the room-card row fetches all cards and keeps
                                        // only those whose roomCode is null or empty. The kept
                                        // cards are offered in a multi-select list, with the cards
                                        // already chosen pre-selected by face code.
                                        netClient.getRoomCardList().sub {
                                            retData = retData?.filter {

                                                it.roomCode.isNullOrEmpty()
                                            }
                                            if(!retData.isNullOrEmpty()){
                                                pickerListMultipleWithFilter(
                                                    title = "房卡选择",
                                                    list =  retData ?: listOf(),
                                                    convert = { it.cardFaceCode ?: "" },
                                                    list1 = retData?.filter { data -> roomCodes.any { it.cardFaceCode == data.cardFaceCode } }
                                                ) { result ->
                                                    roomCodes = result

                                                    // The chosen face codes are joined with commas for
                                                    // display, for example cards A1 and B2 show "A1,B2";
                                                    // an empty choice shows the placeholder text.
                                                    val faceCodes = result.mapNotNull { it.cardFaceCode }
                                                        .joinToString(",")
                                                    setText(R.id.roomFaceCode, faceCodes.ifEmpty { "请选择" })
                                                }
                                            }else{
                                                setText(R.id.roomFaceCode, "无房卡可选择")
                                                showToast("无房卡可选择")

                                            }

                                        }
                                    }
                                }

                                // Adapter for the chosen hand-card codes; each row shows one code,
                                // and its close icon removes that row from the adapter.
                                val adapter = adapterCreate<String>(R.layout.item_label_close) {
                                    onHasItem {
                                        setText(R.id.item_label_txt, this)
                                        removeBy(R.id.item_label_close)
                                    }
                                }

                                setClick(R.id.picker_open_room_codes_layout) {
                                    pickerHandCardCode(alertText = "注：可以同时查找多个手牌一并提交") {
                                        // New codes already in the adapter are dropped: with data
                                        // [H1] and a search returning [H1, H2] only H2 is added.
                                        // Duplicates inside one returned list are not filtered.
                                        adapter.addData(it.filter { code -> !adapter.data.contains(code) })
                                    }
                                }

                                setClick(R.id.picker_open_room_submit) {

                                    // The room-card path blocks submit only when bizIsBindRoomCard
                                    // is set and no card was chosen; otherwise it sends the
                                    // roomCardCode of each chosen card, skipping null codes, and
                                    // closes the picker on success.
                                    if(canChooseRoomCard){

                                        if (bizIsBindRoomCard && roomCodes.isEmpty() && canChooseRoomCard) {
                                            showToast("请选择房卡")
                                            return@setClick

                                        }

                                       netClient.roomOpenFangKa(RoomCode.toString(),
                                           roomCodes.mapNotNull { it.roomCardCode }
                                       ).dialogProgress(me).sub {
                                           if(isSuccess(this@RoomManagerDetailActivity)){
                                               showToast("开房成功")
                                               dismiss()

                                           }
                                       }

                                    }else{

                                        // Hand-card codes are sent as one comma-joined string, for
                                        // example H1 and H2 become "H1,H2".
                                        var codes = adapter.data.joinToString(",")

                                        // Sends the open request with the collected codes and
                                        // closes the picker only when the request succeeds.
                                        fun submit() {
                                            netClient.roomOpen(RoomCode.toString(), codes).dialogProgress(me).sub {
                                                if (isSuccess(this@RoomManagerDetailActivity)) {
                                                    showToast("开房成功")
                                                    dismiss()
                                                }
                                            }
                                        }

                                        // Rooms with bound goods need a hand card before opening
                                        fun checkBillOk() {
                                            // Looks up this room by Code in the basic room list
                                            // and blocks opening when it has any ItemIdList
                                            // entries; a failed request or null data falls through
                                            // to submit.
                                            netClient.getRoomBasicList(ReqRoomListModel(me)).dialogProgress(me).sub {
                                                if (isSuccess(this@RoomManagerDetailActivity) && RetData != null) {
                                                    val room = RetData?.find { it.Code == model.RoomCode }
                                                    if ((room?.ItemIdList ?: emptyList()).isNotEmpty()) {
                                                        showToast("房间开房后绑定商品，请先添加手牌")
                                                    } else {
                                                        submit()
                                                    }
                                                } else {
                                                    submit()
                                                }
                                            }
                                        }

                                        // With no hand cards, rooms whose RoomTypeId appears in
                                        // the billing list are refused. Any other result,
                                        // including a failed request or null data, moves on to the
                                        // bound-goods check. When codes were entered, both checks
                                        // are skipped and the room opens at once.
                                        if(codes.isBlank()){
                                            netClient.getSSRoomsBillingList().dialogProgress(me).sub {//查询是否有计费房

                                                if(isSuccess(this@RoomManagerDetailActivity)&&RetData!=null){

                                                   val data = RetData?.find {
                                                    it.RoomTypeId == model.RoomTypeId
                                                   }
                                                    if(data!=null){
                                                        showToast("房间为计费房，开房请先添加手牌")
                                                    }else{
                                                        checkBillOk()
                                                    }
                                                }else{
                                                    checkBillOk()

                                                }

                                            }
                                        }else{
                                            submit()
                                        }

                                    }
                                }


                                // Attaches the hand-card adapter to the picker's list so added and
                                // removed codes show up there.
                                adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.picker_open_room_codes_rv))
                            }




                    }
                    }

                }
            }
        }

        // The empty-room menu, its toggle and its collapse button are only visible in state 1, and
        // each load resets them to that rule.
        vb.roomEmptyManagerMenuLayout.visibility = if(state == 1 )View.VISIBLE else View.GONE
        vb.roomEmptyManagerMenu.visibility = if(state == 1 )View.VISIBLE else View.GONE

        vb.roomEmptyManagerMenu.onClick {
            menuAction(true)
        }

        vb.roomEmptyManagerMenuMin.onClick {
            menuAction(false)
        }
        // The collapse button follows the menu layout's visibility on every load.
        vb.roomEmptyManagerMenuMin.visibility = if(state == 1 )View.VISIBLE else View.GONE
        // Menu entries pair an icon, a label and an action. The ordering entries open
        // ConsumeAddActivity for this room with channel 1 after a permission check, and the status
        // entries confirm first and then post the request through doNet with its success text.
        adapterCreate(R.layout.item_room_empty_manager, listOf<MenuModel>(
            MenuModel(R.mipmap.icon_room_empty_menu_jspg,"技师派工"){
                authCheck("APP_XD"){
                    jump(ConsumeAddActivity::class.java,
                        "roomCode" to RoomCode.toString(),"channel" to 1)
                }
            },
            MenuModel(R.mipmap.icon_room_empty_menu_spxd,"商品下单"){
                authCheck("APP_XD"){
                    jump(ConsumeAddActivity::class.java,
                        "roomCode" to RoomCode.toString(),"channel" to 1)
                }
            },
            MenuModel(R.mipmap.icon_room_empty_menu_swzf,"置为脏房"){
                dialog("是否设置为脏房"){
                 // Marking the room dirty uses roomClean with 1, and the repair and rest entries
                 // below use roomRepair with 1 and 3.
                 netClient.roomClean(RoomCode.toString(),1).doNet(me, "设置为脏房成功") {

                 }
                }

            },
            MenuModel(R.mipmap.icon_room_empty_menu_wxf,"维修房"){
                dialog("是否设置为维修房"){
                    netClient.roomRepair(RoomCode.toString(),1).doNet(me, "设置为维修房成功") {

                    }
                }

            },
            MenuModel(R.mipmap.icon_room_empty_menu_xxf,"休息房"){
                dialog("是否设置为休息房"){
                    netClient.roomRepair(RoomCode.toString(),3).doNet(me, "设置为休息房成功") {

                    }
                }

            },
        )) {
            onHasItem {
                setImageResource(R.id.item_room_empty_manager_img,icon)
                setText(R.id.item_room_empty_manager_tv,name)
            }
            // A row click runs the action stored in its MenuModel, so changing an entry's
            // behaviour only means changing its lambda above.
            onItemClick {
                item.action.invoke()
            }
        }.withRecyclerView(roomEmptyManagerMenuRv)

        // Editing a booking is only offered in state 3; it reloads the booking list and opens the
        // modify page for the first entry matching this room, and does nothing when that entry's
        // groupId is null.
        vb.roomDetailEdit.visibility = if (state == 3) View.VISIBLE else View.GONE
        vb.roomDetailEdit.onClick {
            netClient.appointmentListPage().dialogProgress(me)
                .mapNotNull { it.retData?.resultModel?.appointmentList }
                .filterNotNull()
                .sub {
                    val first = firstOrNull { it?.roomCode == RoomCode.toString() }
                    if (first == null) {
                        dialog("找不到该预定")
                        return@sub

                    }

                    first.groupId?.let { AppNav.navToBookRoomModify(this@RoomManagerDetailActivity, it) }
                }
        }


        // The left button is shown only for states 1 and 3; state 1 opens the new-booking page for
        // this room and state 3 cancels the booking.
        vb.roomDetailBtnLeft.visibility =
            if (state in listOf(1, 3)) View.VISIBLE else View.GONE
        vb.roomDetailBtnLeft.text = when (state) {
            1 -> "预定"
            3 -> "取消预定"
            else -> ""
        }

        vb.roomDetailTipsPre.visibility =
            if (state in listOf(1, 3)) View.VISIBLE else View.GONE
        vb.roomDetailTipsPre.text = when (state) {
            1 -> "请先开房再进行消费"
            3 -> "预计到达时间"
            else -> ""
        }

        vb.roomDetailBtnLeft.setBackgroundResource(state.getBgBtnLeft())
        vb.roomDetailBtnLeft.setTextColor(state.getTcBtnLeft())
        vb.roomDetailBtnLeft.onClick {
            when(state){
                1 -> {
                    AppNav.navToBookRoomAdd(
                        this@RoomManagerDetailActivity, roomCode = RoomCode.toString()
                    )
                }
                3 -> {
                    // Cancelling asks for confirmation, loads appointmentList(1) and picks the
                    // first non-null entry for this room whose state is 1. The cancel request
                    // carries that group, cancelType 1, this single room code and one PersonId per
                    // registered person, with null fields for null entries.
                    dialog("是否取消预定") {
                        netClient.appointmentList(1).dialogProgress(me)
                            .mapNotNull { it.retData }.filterNotNull().sub {
                                val first = firstOrNull { it != null && it.roomCode == RoomCode.toString() && it.state == 1 }
                                if (first == null) {
                                    dialog("找不到该预定")
                                    return@sub

                                }

                                netClient.appointmentCancelMany(ReqAppointmentCancelModel(me).apply {
                                    this.groupId = first.groupId
                                    this.cancelType = 1
                                    this.roomCodeList = listOf(model.RoomCode.toString())
                                    this.personIdList = first.personRegs?.map {
                                        ReqAppointmentCancelModel.PersonId().apply {
                                            this.code = it?.personCode
                                            this.id = it?.personId
                                        }
                                    }
                                }).sub {
                                    if (isSuccess(this@RoomManagerDetailActivity)) showToast("取消成功")
                                }
                            }
                    }
                }

                else -> {}
            }
        }

        // The message icon is tinted dark only in state 1 and white otherwise, to match the header
        // background.
        vb.roomDetailMsg.imageTintList = ColorStateList.valueOf(state.getTcRemarkEditImg())
        vb.roomDetailMsg.onClick {
            // The editor opens with the current remark; after the save succeeds the new text is
            // written into the remark view directly, without reloading the room.
            dialogMsg(roomDetailRemark.text.toString()) { _, msg ->
                val send = { code: String ->
                    netClient.roomMsg(code, msg).dialogProgress(me).sub {
                        if (isSuccess(this@RoomManagerDetailActivity)) roomDetailRemark.text = msg
                    }
                }
                send(RoomCode.toString())
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen when a result for request code 1 comes back with RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Plays the open or close animation on the menu layout; both the layout and the collapse
     * button keep their visibility until the animation ends, and then are shown for fly true or
     * hidden for false.
     */
    private fun menuAction(fly:Boolean){
        val anim = if(fly) on else off
        roomEmptyManagerMenuLayout.startAnimation(anim)
        anim.onEnd {
            roomEmptyManagerMenuLayout.visibility = if(fly)View.VISIBLE else View.GONE
            roomEmptyManagerMenuMin.visibility = if(fly)View.VISIBLE else View.GONE
        }

    }

    /**
     * Header background colour for each state; states without a branch fall back to white.
     * getTcTop and getTcRemarkEditImg give dark text only in state 1, where this background is
     * light.
     */
    private fun Int.getBgTop() =
        when (this) {
            1 -> {
                resources.getColor(R.color.color_bg_light)

            }

            2 -> {
                resources.getColor(R.color.color_state_2)
            }

            3 -> {
                resources.getColor(R.color.color_state_3)

            }
            5 -> {
                resources.getColor(R.color.color_state_5)
            }
            7 -> {
                resources.getColor(R.color.color_state_7)
            }

            else -> Color.WHITE
        }

    /**
     * Drawable for the main action button; unknown states get the plain white background, as the
     * label is empty for them.
     */
    private fun Int.getBgBtn() = when (this) {
        1 -> R.drawable.bg_btn_state_1
        2 -> R.drawable.bg_btn_state_2
        3 -> R.drawable.bg_btn_state_3
        5 -> R.drawable.bg_btn_state_5
        7 -> R.drawable.bg_btn_state_7
        else -> R.drawable.bg_white_5
    }

    /**
     * Text colour of the left button, which is only visible in states 1 and 3.
     */
    private fun Int.getTcBtnLeft() =
        when (this) {
            1 -> {
                resources.getColor(R.color.color_orange)

            }

            3 -> {
                resources.getColor(R.color.color_title)

            }

            else ->  resources.getColor(R.color.color_title)
        }

    private fun Int.getBgBtnLeft() =
        when (this) {
            1 -> {
                R.drawable.bg_btn_style_1


            }

            3 -> {
                R.drawable.bg_btn_cancel

            }

            else -> R.drawable.bg_white_5
        }

    /**
     * Nullable receiver, so a null state takes the else branch; white is used for states 3, 5 and
     * 7, whose remark sits on a coloured background.
     */
    private fun Int?.getTcRemark() = when (this) {
        3, 5, 7 -> Color.WHITE
        else -> resources.getColor(R.color.color_title)
    }

    private fun Int?.getTcRemarkTitle() = when (this) {
        3 -> Color.parseColor("#FFB37B")
        else -> resources.getColor(R.color.color_999)
    }

    private fun Int.getTcTop() = when (this) {
        1 -> resources.getColor(R.color.color_title)
        else -> Color.WHITE
    }

    private fun Int.getTcRemarkEditImg() =
        if (this == 1) resources.getColor(R.color.color_title) else Color.WHITE

    /**
     * Returns null for states with no picture, and load then leaves the header image as it was.
     */
    private fun Int.getImg() = when (this) {
        1, 2 -> R.mipmap.pic_state_room_1
        3 -> R.mipmap.pic_state_room_3
        5 -> R.mipmap.pic_state_room_5
        7 -> R.mipmap.pic_state_room_7
        else -> null
    }

    /**
     * Shows one booking in a dialog base with a title, a list of label and value rows, and footer
     * buttons. The row helpers and the footer helpers decide from the given values which rows and
     * footers to hide.
     */
    @Composable
    private fun ComposeDialog(
        model: ResAppointmentListModel.RetData.ResultModel.Appointment,
        onDismiss: () -> Unit,
        activity: BaseActivity
    ) {

        dialogBase(onCancel = {
            onDismiss()
        }, title = "入客团队") {

            InfoShowView {
                keyStr = model.someName
                valueStr = model.personName
            }
            InfoShowView {
                keyStr = "会员电话"
                valueStr = model.personMobile
            }.zeroGone(model.personMobile)
            InfoShowView {
                keyStr = "接待人"
                valueStr = model.takeName
            }.zeroGone(model.takeName)
            InfoShowView {
                keyStr = "预定消费占床"
                valueStr =
                    if (model.mode == 2) "包房" else "预定${((model.PersonNum ?: 0L) + (model.childNum ?: 0)).toString()}占${model.roomAny.toString()}床"
            }
            InfoShowView {
                keyStr = "预定渠道"
                // Channel codes 1, 2, 3 and 7 map to fixed labels; any other code, including null,
                // is shown as its own string.
                val channelType = when (model.channelType) {
                    1 -> "携程"
                    2 -> "去哪儿"
                    3 -> "同程"
                    7 -> "飞猪"
                    else -> model.channelType.toString()
                }
                valueStr = channelType
            }.hideByLogic(model.channelType)
            InfoShowView {
                keyStr = "不含消费结账"
                value = model.isNoConsumeCheckout ?: 0
            }.hideByLogic(model.channelType)
            InfoShowView {
                keyStr = "携程代理"
                valueStr = model.channelAgent
            }.zeroGone(model.channelAgent)
            InfoShowView {
                keyStr = "预计到达"
                valueStr = model.arriveTime
            }.zeroGone(model.arriveTime)
            InfoShowView {
                keyStr = "期望价"
                valueStr = model.expectedPrice.toString()
            }.hideById(masterRoleId ?: "")
            InfoShowView {
                keyStr = "备注"
                valueStr = model.Remark
            }.zeroGone(model.Remark)
            InfoShowView {
                keyStr = "房号"
                valueStr = model.roomCodes
            }.zeroGone(model.roomCodes)


            // The cancel footer only closes the dialog. The check-in footer closes it and opens
            // the consume-check page for this booking's room and group, with an empty id when
            // groupId is null, and autoToSubmitPage set.
            dialogFoot("取消预定") { onDismiss() }.hideByLogic(model.isCancel)
            dialogFoot("转到开房", "预定", minusWidth = dp(20)){
                onDismiss()
                AppNav.navToConsumeCheck(
                    this@RoomManagerDetailActivity, AppNav.ParamCheck(
                        roomCode = model.roomCode,
                        groupIds = listOf(model.groupId ?: ""),
                        autoToSubmitPage = true
                    )
                )
            }.hideByLogic(model.isCancel)
            // Opens the modify page without dismissing this dialog, so the dialog is still open
            // when the user comes back.
            dialogFoot("修改预定", minusWidth = dp(20)) {
                AppNav.navToBookRoomModify(activity,  model.groupId ?: "")
            }.hideById(masterRoleId ?: "").hideByLogic(
                model.isCancel
            )

        }

    }
}
