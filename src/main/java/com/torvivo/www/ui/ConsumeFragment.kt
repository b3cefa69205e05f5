/*
 * Shows the consumption items of one settlement in a list and lets the user change three things on
 * each item: the overtime switch, the clock type and the salesperson. onCreate reads the
 * settlement identifiers and the anti-settle flag from the fragment arguments, and onViewCreated
 * requests the item list and binds each row through an adapter built inline. Each edit follows the
 * same path: it is refused when antiSettle is set, then passes a permission check, then asks for a
 * choice or a confirmation. It then sends a request under a progress dialog and, on code 200,
 * updates the item in memory, rebinding the row for picker edits.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentLayoutCashierDetailConsumeBinding
import com.torvivo.www.net.model.ReqClockTypesModel
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.view.SwitchButton
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.getTimeShort
import com.torvivo.www.utils.isNotEmpty
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogConfirm
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerList
import dev.androidbroadcast.vbpd.fragmentViewBinding
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ConsumeFragment : BaseFragment(R.layout.fragment_layout_cashier_detail_consume) {

    /**
     * Settlement number sent with settleId to load the consumption list; filled from the
     * "SettleNo" argument in onCreate and null when no argument is given.
     */
    var settleNo: String? = null
    var settleId: String? = null
    /**
     * Read from the "RoomCode" argument; the rows take their room code from each item instead.
     */
    var roomCode: String? = null

    /**
     * The binding is tied to the fragment's view, so vb and itemContent can only be read while
     * that view exists, which is from onViewCreated on.
     */
    private val vb: FragmentLayoutCashierDetailConsumeBinding by fragmentViewBinding(
        FragmentLayoutCashierDetailConsumeBinding::bind
    )
    private val itemContent: RecyclerView get() = vb.itemContent
    /**
     * When true, the overtime switch, the clock type row and the salesperson row all show a toast
     * and change nothing, and the switch is flipped back.
     */
    var antiSettle = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settleNo = arguments?.getString("SettleNo")
        settleId = arguments?.getString("SettleId")
        roomCode = arguments?.getString("RoomCode")
        // Defaults to false both when there is no arguments bundle and when the bundle has no
        // "IsAntiSettle" key.
        antiSettle = arguments?.getBoolean("IsAntiSettle", false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the list for this settlement with a null third parameter; mapNotNull drops
        // responses whose retData is null, so no adapter is built for them. The adapter is
        // attached to itemContent and shows the empty_data_img layout when there are no rows.
        netClient.getConsumeSettleList(settleId, settleNo, null)
                .mapNotNull { it.retData }.sub {
            (adapterCreate(R.layout.item_layout_cashier_consume, this) {
                    onHasItem {
                        val item = this
                        // Items of category 3 show the plain name; every other item gets its clock
                        // type text in 【】 brackets before the name, and a null name becomes an
                        // empty string.
                        if (item.itemCategory != null && item.itemCategory == 3) {
                            setText(R.id.view_itme_name, "${item.itemName ?: ""}")
                        } else {
                            setText(
                                R.id.view_itme_name,
                                "【${item.clockType.clockStr}】${item.itemName ?: ""}"
                            )
                        }

                        // A null count shows as "x0".
                        setText(R.id.view_count, "x${item.count ?: 0}")

                        // Amounts use two decimals in the default locale, so a discount of 12.5
                        // shows as "12.50" and a null shows as "0.00".
                        setText(R.id.view_disc_amount, String.format("%.2f", item.discount ?: 0.0))
                        setText(R.id.view_amount, String.format("%.2f", item.price ?: 0.0))
                        // When couponDeductionAmount is exactly 0.0, the ticket item price is
                        // shown in its place; any other value is shown as it is.
                        setText(
                            R.id.view_coupon_amount,
                            String.format("%.2f", if (item.couponDeductionAmount == 0.0) item.ticketItemPrice else item.couponDeductionAmount)
                        )

                        // A null favourShare shows as "0".
                        setText(R.id.view_favour_share, "${item.favourShare ?: 0}")

                        //房间
                        setGone(R.id.layout_room_code, !item.roomCode.isNotEmpty())
                        // Each optional field is hidden when isNotEmpty is false for it, and its
                        // text is still set to the value or an empty string.
                        setText(R.id.view_room_code, item.roomCode ?: "")
                        //手牌
                        setGone(
                            R.id.layout_hand_card_code,
                            !item.handCardCode.isNotEmpty()
                        )
                        setText(R.id.view_hand_card_code, item.handCardCode ?: "")
                        //技师
                        setGone(R.id.layout_tech_code, !item.personCode.isNotEmpty())
                        setText(R.id.view_tech_code, item.personCode ?: "")
                        //上钟方式
                        setText(R.id.view_clock_type, item.clockType.clockStr)
                        //推销员
                        setText(R.id.view_sales_code, item.salesName ?: "无")
                        //开始时间
                        setGone(R.id.layout_stime, !item.sTime.isNotEmpty())
                        // Start and end times are shortened with getTimeShort; a null time passes
                        // null to setText.
                        setText(
                            R.id.view_stime,
                            item.sTime?.getTimeShort()
                        )
                        //结束时间
                        setGone(R.id.layout_etime, !item.eTime.isNotEmpty())
                        setText(
                            R.id.view_etime,
                            item.eTime?.getTimeShort()
                        )
                        //创建时间
                        setText(R.id.view_ctime, item.cTime ?: "")
                        //钟方式
                        setGone(
                            R.id.layout_clock,
                            item.itemCategory != null && item.itemCategory == 3
                        )
                        //钟时间
                        setGone(
                            R.id.layout_clock_time,
                            item.itemCategory != null && item.itemCategory == 3
                        )
                        //状态
                        if (item.isDonate == true) {
                            // Only one badge is shown, chosen by the first true test in this
                            // order: donate, full cut, anti-settle, cancel, coupon group. With
                            // none of them, the badge is hidden, so a reused row does not keep an
                            // earlier badge.
                            setGone(R.id.view_item_state, false)
                            setImageResource(R.id.view_item_state, R.mipmap.ic_donate)
                        } else if (item.isFullcut == true) {
                            setGone(R.id.view_item_state, false)
                            setImageResource(R.id.view_item_state, R.mipmap.ic_full_cut)
                        } else if (item.isAntiSettle == true) {
                            setGone(R.id.view_item_state, false)
                            setImageResource(R.id.view_item_state, R.mipmap.ic_anti_settle)
                        } else if (item.isCancel == true) {
                            setGone(R.id.view_item_state, false)
                            setImageResource(R.id.view_item_state, R.mipmap.ic_anti_settle)
                        } else if (item.couponGroupId != null) {
                            setGone(R.id.view_item_state, false)
                            setImageResource(R.id.view_item_state, R.mipmap.ic_coupon)
                        } else {
                            setGone(R.id.view_item_state, true)
                        }

                        // The overtime switch row is hidden for category 3 items, just like the
                        // clock and clock time rows above.
                        setGone(
                            R.id.layout_add_work,
                            item.itemCategory != null && item.itemCategory == 3
                        )

                        val addWork = getView<SwitchButton>(R.id.view_add_work)

                        // The switch state comes from the item model, with null shown as off,
                        // which is why a successful update writes isAddWork back to the item.
                        addWork.setChecked(item.isAddWork ?: false)

                        addWork.setOnCheckedChangeListener(object :
                            SwitchButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {

                                // This check runs before the permission check, so an anti-settle
                                // bill never reaches the permission step or the network and only
                                // has its switch flipped back.
                                if(antiSettle){
                                    showToast("反结账单不允许操作！")
                                    view?.setChecked(!isChecked)
                                    return
                                }

                                // The callback receives a result: 0 flips the switch back and
                                // shows a no-permission dialog, and 1 opens the confirmation.
                                this@ConsumeFragment.authCheckBack("APP_YYFX_SYZD_JB") {
                                    when (it) {
                                        0 -> {
                                            addWork.setChecked(!isChecked)
                                            dialog("暂无权限")
                                        }
                                        1 -> {
                                            // The prompt names the new state. Cancelling flips the
                                            // switch back, and confirming sends item.id with the
                                            // new checked value under a progress dialog.
                                            dialogConfirm("温馨提示", "是否确认设置${if (isChecked) "加班" else "取消加班"}",
                                                onCancel = {
                                                    view?.setChecked(!isChecked)
                                                }, onSubmit = {
                                                    (netClient.updateConsumeAddWork(
                                                            item.id,
                                                            isChecked
                                                        ).dialogProgress(me).onEach {
                                                            // A missing or non-200 code flips the switch back
                                                            // and shows the server message, or a network
                                                            // fallback text when msg is null.
                                                            if (it.code == null || it.code != 200) {
                                                                view?.setChecked(!isChecked)
                                                                showToast(
                                                                    it.msg ?: "网络波动，请稍后重试！"
                                                                )
                                                            } else {
                                                                // Writing the new value into the item keeps a later
                                                                // bind of this row showing the state the server
                                                                // accepted.
                                                                item.isAddWork = isChecked
                                                                showToast("修改成功!")
                                                            }
                                                        }).launchIn(lifecycleScope
                                                    )

                                                })
                                        }
                                    }
                                }
                            }
                        })

                        // Changing the clock type needs its own permission code; the flow after
                        // the check is in the block.
                        setClick(R.id.layout_clock_type) {

                            if(antiSettle){
                                showToast("反结账单不允许操作！")
                                return@setClick
                            }

                            this@ConsumeFragment.authCheck("APP_YYFX_SYZD_ZX") {
                                netClient.getClockTypeList(
                                        ReqClockTypesModel(me)
                                    ).sub {
                                    // The fetched clock type list only decides whether the picker
                                    // opens: a failed or empty response stops here, and the picker
                                    // always offers its own fixed six entries.
                                    if (!this.isSuccess(me) || this.retData.isEmpty()) return@sub
                                    // Each entry pairs the number sent to the server with its
                                    // label, so picking "点钟" sends 2, and the label is what the
                                    // picker displays.
                                    this@ConsumeFragment.pickerList(
                                        "选择上钟类型",
                                        listOf(
                                            1 to "轮钟",
                                            2 to "点钟",
                                            3 to "Call钟",
                                            4 to "加钟",
                                            5 to "选钟",
                                            6 to "M钟"
                                        ),
                                        null,
                                        convert = { i -> i.second }
                                    ) { c ->
                                        (netClient.consumeClockTypeChange(
                                                item.id,
                                                c.first,
                                                item.itemId
                                            ).dialogProgress(me).onEach {
                                                if (it.code == null || it.code != 200) {
                                                    showToast(it.msg ?: "网络波动，请稍后重试！")
                                                } else {
                                                    // On success both the numeric type and its name are
                                                    // written to the item, and notifyItemChanged rebinds
                                                    // this row so the name prefix and the clock type
                                                    // text show the new value.
                                                    item.clockType = c.first
                                                    item.clockTypeName = c.second
                                                    adapter.notifyItemChanged(layoutPosition)
                                                    showToast("修改成功!")
                                                }
                                            }).launchIn(lifecycleScope
                                        )
                                    }
                                }
                            }
                        }

                        // Changing the salesperson needs a third permission code and works like
                        // the clock type change, with a picker built from the person list.
                        setClick(R.id.layout_sales_code) {

                            if(antiSettle){
                                showToast("反结账单不允许操作！")
                                return@setClick
                            }

                            this@ConsumeFragment.authCheck("APP_YYFX_SYZD_TXY") {
                                netClient.getPersonList().mapNotNull { it.retData }.sub {
                                    // An entry named "无" is placed first so the user can clear the
                                    // salesperson; the server's people follow in their own order.
                                    val list = mutableListOf<RetDataPerson>()
                                    list.add(
                                        RetDataPerson().also {
                                            it.name = "无"
                                        }
                                    )
                                    list.addAll(this)

                                    // The "无" entry shows its bare name, and every other person
                                    // shows as name and code, so a person named Li with code 08
                                    // appears as "Li(08)".
                                    this@ConsumeFragment.pickerList(
                                        "选择推销员",
                                        list,
                                        null,
                                        convert = {
                                            if (it.name == "无") it.name!! else "${it.name}(${it.code})"
                                        }
                                    ) { p ->
                                        var id: String? = p.id
                                        var name: String? = p.name
                                        var code: String? = p.code
                                        // Choosing "无" sends null for id, code and name, which
                                        // clears the salesperson on the server.
                                        if (p.name == "无") {
                                            id = null
                                            name = null
                                            code = null
                                        }
                                        (netClient.consumeInviteChange(
                                                item.id,
                                                id,
                                                code, name
                                            ).dialogProgress(me).onEach {
                                                // On failure the item is left unchanged and a toast
                                                // shows the server message or the network fallback
                                                // text.
                                                if (it.code == null || it.code != 200) {
                                                    showToast(it.msg ?: "网络波动，请稍后重试！")
                                                } else {
                                                    // The item takes the picked person's own fields, so
                                                    // after clearing, salesName is "无" and the row shows
                                                    // that text.
                                                    item.salesId = p.id
                                                    item.salesCode = p.code
                                                    item.salesName = p.name
                                                    adapter.notifyItemChanged(layoutPosition)
                                                    showToast("修改成功!")
                                                }
                                            }).launchIn(lifecycleScope
                                        )
                                    }
                                }
                            }
                        }
                    }
                }.withRecyclerView(itemContent)).withEmptyLayout(R.layout.empty_data_img
            )
        }
    }
}
