/*
 * Builds a free order from the user's choices of room, service item, salesperson and clock type,
 * then sends it as one dispatch request. Room, item and salesperson choices live in local
 * variables captured by the click lambdas, while the clock type lives in a field set by an
 * asynchronous list load and by taps on that list. Submit checks room, item, salesperson, clock
 * type and the visible hand-card field in that order, asks for confirmation, and closes the screen
 * only when the server reports success.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.databinding.ActivityOrderCreateBinding
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ReqClockTypesModel
import com.torvivo.www.net.model.ReqDispatchModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.getFloatValue
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.ItemNameCheckable
import com.torvivo.www.utils.picker.to
import com.torvivo.www.utils.picker.pickerInvite
import com.torvivo.www.utils.picker.pickerItemTech
import com.torvivo.www.utils.picker.pickerRooom
import com.torvivo.www.utils.picker.during
import dev.androidbroadcast.vbpd.viewBinding

class OrderCreateActivity : BaseActionbarActivity() {
    private val vb by viewBinding { _: OrderCreateActivity -> ActivityOrderCreateBinding.bind(baseContentView) }
    /**
     * Stays null until the clock-type list returns at least one entry, and submit refuses to
     * proceed while it is null; it holds the chosen entry's value as text.
     */
    var localClockType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_create)
        titleActivity = "自由开单"
        // These are locals, so a recreated activity starts again with empty selections.
        var selectRoom: RoomNetModel? = null
        var selectItem: PersonItem? = null
        var selectTech: List<TechnicianInfo>? = null
        var selectInvite: String? = null
        vb.orderCreateRoom.onClick {
            pickerRooom(listOf(1, 2, 4, 6, 8)) {
                vb.orderCreateRoom.value = "${it.RoomName}"
                selectRoom = it
            }
        }
        vb.orderCreateItem.onClick {
            // The current item is passed back in, and a null result leaves the previous selection
            // and its display untouched.
            pickerItemTech(selectItem) {
                it?.let { item ->
                    selectItem = item
                    vb.orderCreateItemNull.visibility = View.GONE
                    vb.orderCreateItemLayoutHas.visibility = View.VISIBLE
                    vb.orderCreateItemName.text = item.itemName
                    // For example, a duration of 45 shows as "45分钟", and a price of 12.5 shows as
                    // "￥ 12.50".
                    vb.orderCreateItemDuring.text = "%d分钟".format(item.during)
                    vb.orderCreateItemPrice.text = "￥ %.2f".format(item.wheelPrice.getFloatValue())
                }
            }
        }
        vb.orderCreateInvite.onClick {
            // The callback's second and third components are shown as "（code）name", and only the
            // second is kept for the request.
            this@OrderCreateActivity.pickerInvite(block = {
                selectInvite = second as String?
                vb.orderCreateInvite.value = "（${
                        second
                    }）${third}"
            })
        }
        // The current user is the default salesperson, so the salesperson check passes even if
        // this picker is never opened.
        vb.orderCreateInvite.value = "（${this.userBean.code}）${this.userBean.name}"
        selectInvite = this.userBean.code

        vb.orderCreateArtificer.value = "（${this.userBean.code}）${this.userBean.name}"
        // Clears all four compound drawables on the value view, and this field gets no click
        // handler here.
        vb.orderCreateArtificer.valueView.setCompoundDrawables(
            null, null, null, null
        )

        // The visibility set here decides whether submit requires a hand-card number.
        vb.orderCreateHand.visibility = if (isHandPlate) View.VISIBLE else View.GONE
        vb.orderCreateSubmit.onClick {
            if (selectRoom == null) {
                showToast("请选择房间")
                return@onClick
            }
            if (selectItem == null) {
                showToast("请选择项目")
                return@onClick
            }
            if (selectInvite == null) {
                showToast("请选择推销员")
                return@onClick
            }

            if (localClockType == null) {
                showToast("请选择上钟类型")
                return@onClick
            }

            // Orders are always placed with a count of one
            var comeCount = "${vb.orderCreateCount.count}"
            comeCount = "1"
            val handCard = vb.orderCreateHand.value
            if (vb.orderCreateHand.visibility == View.VISIBLE && handCard.isNullOrEmpty()) {
                showToast("请填写手牌号")
                return@onClick
            }

            val autoUp: Boolean = vb.orderCreateAutoUp.isChecked

            // The request is sent only after the user confirms; on failure the screen stays open
            // with every selection kept.
            dialog("是否确认下单", "提示") {
                netClient.dispatching(ReqDispatchModel(me).also {
                    it.itemCode = selectItem?.itemCode
                    it.count = comeCount
                    it.salesCode = selectInvite
                    // A string template turns a null value into the literal text "null".
                    it.handCardCode = "$handCard"
                    it.autoUpClock = autoUp
                    it.clockType = localClockType
                    it.orderCode = this@OrderCreateActivity.userBean.code
                    it.roomCode = selectRoom?.RoomCode ?: ""
                    // With no technician selected, the code and id fall back to the logged-in
                    // user's.
                    it.techCode = selectTech?.firstOrNull()?.code
                        ?: this@OrderCreateActivity.userBean.code
                    it.techId = selectTech?.firstOrNull()?.id
                        ?: this@OrderCreateActivity.userBean.id
                }).dialogProgress(me).sub {
                    if (isSuccess(this@OrderCreateActivity)) {
                        this@OrderCreateActivity.finish()
                    }
                }
            }
        }
        // The request starts as soon as the screen is created, so a submit before it returns gets
        // the clock-type toast.
        netClient.getClockTypeList(ReqClockTypesModel(me).also {
            it.isAll = false
        }).sub {
            if (isSuccess(this@OrderCreateActivity)) {
                if (retData.isNotEmpty()) {
                    // The first entry's value becomes the default, so submit can proceed without
                    // any tap on the list.
                    localClockType = "${retData[0].value}"
                    adapterCreate(
                        R.layout.item_clock_type,
                        retData.map { it.name }.to
                    ) {
                        this.onItemClick {
                            checkSingle()
                            // The tapped name is mapped back to its entry by matching names: with
                            // names A and B, tapping B stores B's value. With duplicate names the
                            // first match wins, and first throws if no name matches.
                            localClockType = "${this@sub.retData.first { bean -> bean.name == (item as ItemNameCheckable).name }.value}"
                        }
                        this.onHasItem<ItemNameCheckable> {
                            // Each row shows the entry's name, and its selected state follows the
                            // checked flag.
                            this@adapterCreate.setText(R.id.item_clock_name, name)
                            this@adapterCreate.setSelected(R.id.item_clock_name, checked)
                        }
                    }.withRecyclerView(vb.pickerItemTypeRv)
                }
            }
        }
    }
}
