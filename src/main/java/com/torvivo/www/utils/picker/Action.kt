/*
 * Extension functions on BaseActivity that open dialogs and pickers to act on a consumed service
 * item (ConsumeItem). The actions cover clocking a technician up or down, adding a clock, changing
 * the item, donating, cancelling, editing count, price, clock type, clock time or salesperson,
 * transferring the order, and changing the technician. Each action first passes authCheck with its
 * own permission code, then builds a dialog from a layout and fills it from the item. Picks are
 * kept in local variables that the submit lambdas capture, and the request goes out through
 * netClient. Most requests run through doNet, which shows a progress dialog, keeps only successful
 * responses, shows a toast, sends bus event 262 and then runs a callback, usually dismiss. Shared
 * state is the SharedPreferences key "pickerItem2", written in itemClockAdd and itemChange2 and
 * read back in itemChange2, and the global cacheCode, set before the item picker opens in both
 * change-item flows.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.orEmpty
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.str
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.compose.widget.WidgetTechLevel
import com.torvivo.www.compose.widget.WidgetTechLevelVM
import com.torvivo.www.hjs_isAddClass
import com.torvivo.www.cacheCode
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ReqChangeItemModel
import com.torvivo.www.net.model.ReqClockAddTechModel
import com.torvivo.www.net.model.ResConsumeListModel.RetData.Consume as ConsumeItem
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.ui.view.CounterView
import com.torvivo.www.ui.view.InfoInputNumView
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoInputView
import com.torvivo.www.ui.view.InfoShowView
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.getOrEmpty
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.getTimestamp1
import com.torvivo.www.utils.hasAuth
import com.torvivo.www.utils.now
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.viewSelectSingle
import com.torvivo.www.utils.viewSelectSingle1
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 带进度框请求，成功后提示并执行回调
 */
inline fun <T : ResBaseModel> Flow<T>.doNet(
    ac: BaseActivity,
    tips: String = "修改成功",
    noinline block: () -> Unit = {}
): Job = dialogProgress(ac)
    .filter { it.isSuccess(ac) }
    .changeSuc(ac, tips, block)

/**
 * 成功提示、通知刷新并执行回调
 */
fun <T> Flow<T>.changeSuc(
    ac: BaseActivity,
    tips: String = "修改成功",
    block: () -> Unit = {}
): Job = onEach { ac.showToast(tips) }
    .onEach { ac.busSend(262) }
    .onEach { block() }
    .launchIn(ac.lifecycleScope)

/**
 * 技师上钟 事件
 */
fun BaseActivity.itemClockUpDown(pi: ConsumeItem, up: Boolean = true) {
    // The activity is kept under its own name because inside the dialog builder lambdas `this`
    // refers to the dialog scope, while calls like netClient, authCheck and showToast must still
    // reach the activity.
    val activity = this
    // Nothing below runs unless authCheck passes for this permission code. This covers the early
    // clock-down check as well as the dialog itself.
    activity.authCheck("APP_LP_XF_SZ") {
        // A local function is used so that both paths below open the same dialog: the one where no
        // early clock-down is involved and the one where early clock-down was authorized.
        fun function() {
            // If the item has no technician code, only a message dialog is shown and no clock
            // dialog opens.
            if (TextUtils.isEmpty(pi.techCode)) {
                activity.dialog("技师为空")
                return
            }
            // Clocking up and clocking down share one layout. Only the title and button text
            // change with `up`: up=true gives "上钟信息" and "确定上钟", and up=false gives "下钟信息" and
            // "确定下钟".
            activity.dialogCustom(R.layout.dialog_clock_up) {
                setText(
                    R.id.dialog_clock_up_title,
                    "%s钟信息".format(if (up) "上" else "下")
                )
                setText(R.id.dialog_clock_up_ok, "确定%s钟".format(if (up) "上" else "下"))
                setText(R.id.dialog_clock_up_room_no, pi.roomCode.oe1)
                setText(R.id.dialog_clock_up_artificer, pi.techCode)
                setText(R.id.dialog_clock_up_inviter, pi.salesName.oe1)
                // The count field is always shown as "1". It is a fixed label and is not sent with
                // either request.
                setText(R.id.dialog_clock_up_num, "1")
                setText(R.id.dialog_clock_up_item, pi.itemName)
                // The duration is formatted with %d, so a duration of 60 shows as "60分钟".
                setText(R.id.dialog_clock_up_during, "%d分钟".format(pi.duration))
                // Changing the item is offered only when clocking up, and it needs a second
                // permission check on top of the outer one.
                if (up) {
                    setClick(R.id.dialog_clock_up_change_layout) {
                        activity.authCheck("APP_LP_XF_HJS") {
                            activity.pickerItem(
                                type = pi.clockType.oe
                            ) {
                                // The picked code and name are written back into pi itself, so the
                                // clockUp request below sends the new itemCode. The caller's item
                                // object is changed too.
                                pi.itemCode = it?.code
                                pi.itemName = it?.name
                                setText(R.id.dialog_clock_up_item, it?.name?.oe1)
                                setText(
                                    R.id.dialog_clock_up_during,
                                    "%d分钟".format(it?.during)
                                )
                            }
                        }
                    }
                }
                // The hand-card field is visible only in hand-plate mode. Its content is still set
                // below in every mode.
                setVisible(R.id.dialog_clock_up_hand_et, activity.isHandPlate)
                val handET: EditText = findDialogView(R.id.dialog_clock_up_hand_et)
                handET.setText(pi.handCardCode)
                // The field can be edited only when the item has no hand-card code yet. An
                // existing code is shown but locked.
                handET.isEnabled = TextUtils.isEmpty(pi.handCardCode)
                findDialogView<View>(R.id.dialog_clock_up_ok).onClick {
                    // In hand-plate mode an empty hand-card field stops the submit with a toast.
                    // The dialog stays open.
                    if (
                        activity.isHandPlate
                        && handET.text.isEmpty()
                    ) {
                        activity.showToast("请输入手牌号")
                        return@onClick
                    }
                    if (up) {
                        // The clock-up request is built from pi at click time. clockType falls
                        // back to 1 when it is null, and isNotice is always false.
                        activity.netClient
                            .clockUp(TechnicianClockInfo().apply {
                                roomCode = pi.roomCode
                                isNotice = false
                                itemCode = pi.itemCode
                                clockType = pi.clockType ?: 1
                                consumeId = pi.consumeId
                                handCardCode = handET.text.str
                                techCode = pi.techCode
                            })
                            .doNet(activity.me, "上钟成功") { dismiss() }
                    } else {
                        // Clocking down sends only the room code, the technician code and a true
                        // flag. The hand-card field is validated above but not sent.
                        activity.netClient
                            .clockDown(pi.roomCode, pi.techCode, true)
                            .doNet(activity.me, "下钟成功") { dismiss() }
                    }
                }
                // Cancel closes the dialog without sending anything.
                findDialogView<View>(R.id.dialog_clock_up_cancel).onClick {
                    dismiss()
                }
            }
        }

        //未到允许下钟时间时，需提前下钟权限
        val lastTimeLong = pi.allowDownClockTime.getTimestamp1() - now
        // This check does not look at `up`, so a clock-up before the allowed time also goes
        // through the early-clock-down permission.
        if (lastTimeLong > 0L) {
            // authCheckBack reports 0 or 1. With 0 the remaining time is shown as a refusal, with
            // 1 the dialog opens, and any other value does nothing.
            activity.authCheckBack("APP_LP_XF_TQXZ") {
                when (it) {
                    0 -> {
                        activity.dialog("剩余%d:%d到钟，不允许提前下钟".format(lastTimeLong / 60_000, lastTimeLong % 60_000 / 1000))
                    }
                    1 -> {
                        function()
                    }
                }
            }
        } else {
            // Once the allowed time is reached or passed, the dialog opens with no extra
            // permission check.
            function()
        }
    }
}

/**
 * 技师取消下钟 事件
 */
fun BaseActivity.itemCancelClockEnd(pi: ConsumeItem) {
    val activity = this
    // The undo request is sent only after the user confirms this dialog.
    activity.dialog("确认撤销下钟？") {
        // Unlike doNet, this chain has no isSuccess filter and no toast. Bus event 262 is sent for
        // every emitted response.
        activity.netClient
            .consumeAntiDownClock(pi.consumeId)
            .dialogProgress(activity.me)
            .onEach { activity.busSend(262) }
            .launchIn(activity.lifecycleScope)
    }
}

/**
 * 技师加钟 事件
 */
fun BaseActivity.itemClockAdd(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_JZ") {
        // return@authCheck leaves only the permission lambda, so no picker opens when the item has
        // no technician.
        if (TextUtils.isEmpty(pi.techCode)) {
            activity.dialog("技师为空")
            return@authCheck
        }
        activity.pickerTitle(R.layout.picker_clock_add, "加钟") {
            setText(R.id.clock_add_item_name, pi.itemName.oe1)
            setText(R.id.clock_add_item_during, "%d分钟".format(pi.duration))
            // The price is shown with two decimals, so 88.0 shows as "￥ 88.00". The next line
            // hides it when the price is negative.
            setText(R.id.clock_add_item_price, "￥ %.2f".format(pi.price))
            setVisible(R.id.clock_add_item_price, pi.price >= 0.0)
            setVisible(R.id.clock_add_hand_code, activity.isHandPlate)
            (findDialogView<InfoShowView>(R.id.clock_add_tech_name)).value = pi.techName.oe1
            (findDialogView<InfoShowView>(R.id.clock_add_room_code)).value = pi.roomCode.oe1
            (findDialogView<InfoShowView>(R.id.clock_add_hand_code)).value = pi.handCardCode.oe1
            // This holds the last picked item. It is passed back into pickerItem2 as the current
            // selection each time the picker is reopened.
            var item: PersonItem? = null //项目
            // This starts as the consumed item's own code, so submitting without a new pick adds a
            // clock for the same item.
            var realItemCode = pi.itemCode //真实项目
            var isGetClick = true
            //项目
            setClick(R.id.clock_add_item_has) {
                // The picker gets type 1, categories 1 and 2, and the item's technician code.
                activity.pickerItem2(
                    item,
                    type = 1,
                    category = intArrayOf(1, 2),
                    techCode = pi.techCode
                ) {
                    // A null pick is ignored, so the earlier selection and realItemCode stay as
                    // they were.
                    if (it == null) return@pickerItem2
                    item = it
                    // The picked itemId, or id as a string when itemId is null, is stored under
                    // "pickerItem2". itemChange2 reads the same key back.
                    activity.me.shp.edit().putString("pickerItem2", it.itemId ?: it.id.toString()).apply()
                    // The picked itemCode is used first and code second. This value is what the
                    // submit sends as itemCode.
                    realItemCode = it.itemCode ?: it.code
                    val testItemCode = it.itemId ?: it.id
                    val trueItemCode = activity.me.shp.getString("pickerItem2", "")
                    setText(R.id.clock_add_item_name, it.itemName ?: it.name)
                    setText(R.id.clock_add_item_during, "%d分钟".format(it.during))
                    // The price shown after a pick always uses priceByType(4), whatever the picked
                    // item's clock type is.
                    setText(R.id.clock_add_item_price, "￥ %.2f".format(it.priceByType(4)))
                }
            }
            //提交
            setClick(R.id.clock_add_submit) {
                // The request is sent only while isGetClick is true. Otherwise the user is asked
                // by toast to pick the item again.
                if (isGetClick) {
                    activity.netClient
                        .clockAddTech(
                            ReqClockAddTechModel(activity.me).apply {
                                // The count is read from the number input when submit is pressed,
                                // not when the dialog opens, and is converted to Float.
                                count = this@pickerTitle.findDialogView<InfoInputNumView>(R.id.clock_add_item_num).count.toFloat()
                                itemCode = realItemCode
                                techCode = pi.techCode
                                // Inside apply, techCode is the request's own field, which was
                                // just set, so salesCode ends up equal to the technician code.
                                salesCode = techCode
                                roomCode = pi.roomCode
                                // The hand-card code is added only in hand-plate mode and is taken
                                // from the item, not from any input.
                                if (activity.isHandPlate) {
                                    handCardCode = pi.handCardCode
                                }
                            }
                        )
                        .doNet(activity.me, "加钟成功") { dismiss() }
                } else {
                    activity.me.showToast("请重新选择项目")
                }
            }
        }
    }
}

/**
 * 换项目1 事件
 */
fun BaseActivity.itemChange(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_HXM") {
        activity.pickerTitle(R.layout.picker_clock_chnage, "换项目") {
            setText(R.id.item_change_item_name, pi.itemName.oe1)
            (findDialogView<InfoShowView>(R.id.item_change_item_old)).value = pi.itemName.oe1
            setText(R.id.item_change_item_during, "%d分钟".format(pi.duration.oe))
            setText(R.id.item_change_item_price, "￥ %.2f".format(pi.price))
            setVisible(R.id.item_change_item_price, pi.price >= 0.0)
            setVisible(R.id.item_change_hand_code, activity.isHandPlate)
            (findDialogView<InfoShowView>(R.id.item_change_hand_code)).value = pi.handCardCode
            (findDialogView<InfoShowView>(R.id.item_change_tech_name)).value =
                "%s(%s)".format(pi.techName, pi.techCode)
            (findDialogView<InfoShowView>(R.id.item_change_room_code)).value = pi.roomCode.oe1
            var item: PersonItem? = null //项目
            // This starts as the current itemId, so submitting without picking sends the item
            // unchanged.
            var realItemId = pi.itemId //真实项目id
            setClick(R.id.item_change_item_has) {
                // The global cacheCode is set to the technician code, or an empty string when it
                // is null, before the picker opens.
                cacheCode = pi.techCode ?: ""
                activity.pickerItem2(
                    item,
                    type = 1,
                    category = intArrayOf(1, 2),
                    techCode = pi.techCode
                ) {
                    if (it == null) return@pickerItem2
                    item = it
                    // The picked itemId is used first and id second. Unlike itemChange2, this
                    // value comes straight from the pick and not from SharedPreferences.
                    realItemId = it.itemId ?: it.id
                    setText(R.id.item_change_item_name, it.itemName ?: it.name)
                    setText(R.id.item_change_item_during, "%d分钟".format(it.during))
                    // The price shown uses the picked item's own clockType, unlike itemClockAdd,
                    // which always uses type 4.
                    setText(R.id.item_change_item_price,"￥ %.2f".format(it.priceByType(it.clockType)))
                }
            }
            // Submit does not check whether a new item was picked. The dialog closes only through
            // doNet's success callback.
            setClick(R.id.item_change_submit) {
                activity.netClient
                    .changeItem(
                        ReqChangeItemModel(activity.me).apply {
                            consumeId = pi.consumeId
                            itemId = realItemId
                            // mecType is always 2, and the operator name and sales code come from
                            // the logged-in user bean, not from the item.
                            mecType = 2
                            operator = activity.userBean.name
                            salesCode = activity.userBean.code
                            // The request says whether the current user has this permission code,
                            // checked with hasAuth when submit is pressed.
                            isChangeForLowAuth =
                                activity.hasAuth("APP_LP_XF_GJHDJ")
                        }
                    )
                    .doNet(activity.me, "更换成功") { dismiss() }
            }
        }
    }
}

/**
 * 换项目2 事件
 */
fun BaseActivity.itemChange2(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_HXM") {
        activity.pickerTitle(R.layout.picker_clock_chnage, "换项目") {
            setText(R.id.item_change_item_name, pi.itemName.oe1)
            (findDialogView<InfoShowView>(R.id.item_change_item_old)).value = pi.itemName.oe1
            setText(R.id.item_change_item_during, "%d分钟".format(pi.duration.oe))
            setText(R.id.item_change_item_price, "￥ %.2f".format(pi.price))
            setVisible(R.id.item_change_item_price, pi.price >= 0.0)
            setVisible(R.id.item_change_hand_code, activity.isHandPlate)
            (findDialogView<InfoShowView>(R.id.item_change_hand_code)).value = pi.handCardCode
            // The technician label is filled only when a technician code exists. Otherwise the
            // view keeps whatever the layout gives it.
            if (!pi.techCode.isNullOrEmpty())
                (findDialogView<InfoShowView>(R.id.item_change_tech_name)).value =
                    "%s(%s)".format(pi.techName, pi.techCode)
            (findDialogView<InfoShowView>(R.id.item_change_room_code)).value = pi.roomCode.oe1


            // item, realItemId and realItemCode start from the current item. They are replaced
            // only by a non-null pick through the two callbacks below.
            var item: PersonItem? = null //项目
            var realItemId = pi.itemId //真实项目id
            var realItemCode = pi.itemCode //真实项目code
            var isItemGet = true

            //判断是否开启补差功能，有团购券的项目才有补差
            var isDiffPrice = false //判断是否开启补差价
            // The price-difference input appears only for categories 1 and 2 with a group-buy
            // voucher. It is prefilled with the receivable amount, and the flag it sets decides
            // which endpoint the submit calls.
            if (pi.itemCategory == 1 || pi.itemCategory == 2) {
                if (pi.isGroupBuy) {
                    val diffET: InfoInputView = findDialogView(R.id.diff_price_input)
                    diffET.visibility = View.VISIBLE
                    diffET.value = pi.receivableAmount().getMoney()
                    isDiffPrice = true
                }
            }

            // realItemId is read back from the "pickerItem2" preference rather than from picked,
            // so this function relies on that key being written first. pickerItem2CallBack1 does
            // that, and apply() updates the in-memory value at once.
            fun pickerItem2CallBack2(picked: PersonItem) {
                realItemId = activity.me.shp.getString("pickerItem2", "")
                // realItemCode takes picked.itemCode with no fallback to code, unlike
                // itemClockAdd.
                realItemCode = picked.itemCode
                setText(R.id.item_change_item_name, picked.itemName ?: picked.name)
                setText(R.id.item_change_item_during, "%d分钟".format(picked.during))
                setText(R.id.item_change_item_price, "￥ %.2f".format(picked.priceByType(picked.clockType)))
            }

            // The order matters: first write the preference, then remember the pick, then update
            // the ids and labels through pickerItem2CallBack2.
            fun pickerItem2CallBack1(picked: PersonItem) {
                activity.me.shp.edit().putString("pickerItem2", picked.itemId ?: picked.id.toString()).apply()
                item = picked
                pickerItem2CallBack2(picked)
            }

            setClick(R.id.item_change_item_has) {
                // cacheCode is set to the technician code, or an empty string, before the picker
                // opens, as in itemChange.
                cacheCode = pi.techCode ?: ""
                activity.pickerItem2(
                    item,
                    type = 1,
                    category = intArrayOf(1, 2),
                    techCode = pi.techCode
                ) {
                    if (it == null) return@pickerItem2
                    pickerItem2CallBack1(it)
                }
            }
            setClick(R.id.item_change_submit) {

                // Submit goes ahead only while isItemGet is true. Otherwise a toast asks for a new
                // pick.
                if (isItemGet) {
                    // In difference mode the request goes to changeItemV2 and also carries rePay,
                    // read from the difference input at submit time. Otherwise changeItem gets the
                    // same fields without rePay.
                    if (isDiffPrice) {
                        val rePayET: InfoInputView = findDialogView(R.id.diff_price_input)
                        activity.netClient
                            .changeItemV2(
                                ReqChangeItemModel(activity.me).apply {
                                    consumeId = pi.consumeId
                                    itemId = realItemId
                                    mecType = 2
                                    operator = activity.userBean.name
                                    salesCode = activity.userBean.code
                                    isChangeForLowAuth =
                                        activity.hasAuth("APP_LP_XF_GJHDJ")
                                    rePay = rePayET.value.toString()
                                }
                            )
                            .doNet(activity.me, "更换成功") { dismiss() }

                    } else {
                        activity.netClient
                            .changeItem(
                                ReqChangeItemModel(activity.me).apply {
                                    consumeId = pi.consumeId
                                    itemId = realItemId
                                    mecType = 2
                                    operator = activity.userBean.name
                                    salesCode = activity.userBean.code
                                    isChangeForLowAuth =
                                        activity.hasAuth("APP_LP_XF_GJHDJ")
                                }
                            )
                            .doNet(activity.me, "更换成功") { dismiss() }
                    }
                }else{
                    activity.me.showToast("请重新选择项目")
                }
            }
        }
    }
}

/**
 * 项目赠单 事件
 */
fun BaseActivity.itemDonate(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_ZD") {
        // A title dialog asks for a free-text reason. The item name is shown in 【】 brackets.
        activity.dialogTitle(R.layout.picker_item_donate, "赠单") {
            setText(R.id.picker_donate_name, "【%s】".format(pi.itemName))
            val reasonET: EditText = findDialogView(R.id.picker_donate_reason)
            // The submit button, bound through dismissBy, sends the donation with isDonate true
            // and the typed reason. doNet then shows the default tip "修改成功".
            dismissBy(R.id.dialog_submit) {
                activity.netClient
                    .consumeDonate(
                        consumeId = pi.consumeId,
                        isDonate = true,
                        reason = reasonET.text.str
                    )
                    .doNet(activity.me)
            }
        }
    }
}

/**
 * 项目退单 事件
 */
fun BaseActivity.itemCancel(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_TD") {
        // This uses the same flow as itemCancelClock, with its own layout and title, and sends the
        // current count as num.
        activity.dialogTitle(R.layout.picker_item_cancel, "退单") {
            setText(R.id.picker_cancel_name, "【%s】".format(pi.itemName))
            val reasonET: EditText = findDialogView(R.id.picker_cancel_reason)
            dismissBy(R.id.dialog_submit) {
                // Passes the current count as num, which the clock refund below does not
                // send.
                activity.netClient
                    .consumeCancel(
                        consumeId = pi.consumeId,
                        settleId = pi.settleId,
                        reason = reasonET.text.str,
                        num = pi.count
                    )
                    .doNet(activity.me)
            }
        }
    }
}

/**
 * 项目退钟 事件
 */
fun BaseActivity.itemCancelClock(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_TZ") {
        // This reuses the cancel layout with the title "退钟". The request is the same consumeCancel
        // call as itemCancel, except that num is left out.
        activity.dialogTitle(R.layout.picker_item_cancel, "退钟") {
            setText(R.id.picker_cancel_name, "【%s】".format(pi.itemName))
            val reasonET: EditText = findDialogView(R.id.picker_cancel_reason)
            dismissBy(R.id.dialog_submit) {
                activity.netClient
                    .consumeCancel(
                        consumeId = pi.consumeId,
                        settleId = pi.settleId,
                        reason = reasonET.text.str
                    )
                    .doNet(activity.me)
            }
        }
    }
}

/**
 * 改项目数量 事件
 */
fun BaseActivity.itemChangeCount(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_XGSL") {
        activity.dialogTitle(R.layout.picker_item_num_change, "修改数量") {
            setText(R.id.picker_num_change_name, "【%s】".format(pi.itemName))
            // The counter starts at the item's current count, and its value is read when submit is
            // pressed.
            val counterView: CounterView = findDialogView(R.id.picker_num_change_num)
            counterView.count = pi.count
            dismissBy(R.id.dialog_submit) {
                // Only the consume id and the new count are sent. The reply goes through doNet
                // with the default tip.
                activity.netClient
                    .consumeCountChange(pi.consumeId, counterView.count)
                    .doNet(activity.me)
            }
        }
    }
}

/**
 * 改项目价格 事件
 */
fun BaseActivity.itemChangePrice(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_XGJG") {
        activity.dialogTitle(R.layout.picker_item_price_change, "修改价格") {
            setText(R.id.picker_price_change_name, "【%s】".format(pi.itemName))
            val priceET: EditText = findDialogView(R.id.picker_price_change_et)
            // The current price is prefilled with two decimals, so 12.5 shows as "12.50". On
            // submit the edited text is turned into a Double with doubleValue.
            priceET.setText("%.2f".format(pi.price))
            dismissBy(R.id.dialog_submit) {
                activity.netClient
                    .consumePriceChange(pi.consumeId, priceET.text.str.doubleValue)
                    .doNet(activity.me)
            }
        }
    }
}

/**
 * 是否为技师不能做该项目的提示
 */
val String.checkForce: Boolean
    get() = endsWith("不能做该项目") || endsWith("号技师不能做此项目")

/**
 * 修改上钟上钟类别
 */
fun BaseActivity.itemChangClockType(pi: ConsumeItem) {
    val activity = this
    // This flag is created fresh, as true, on each call. It is declared outside authCheck, and the
    // switch button flips it and sends it as the last request argument.
    var modifyWhetherCondition : Boolean =true
    activity.authCheck("APP_LP_XF_XGLX") {
        activity.dialogTitle(R.layout.picker_item_clock_type_change, "修改上钟类型") {
            setText(R.id.picker_item_clock_type_change_name, "%s".format(pi.itemName))
            setText(R.id.picker_item_clock_type_change_name_tech, "%s".format(pi.techName.oe1))
            setText(R.id.picker_item_clock_type_change_during, "%s分钟".format(pi.duration))
            setText(R.id.picker_item_clock_type_change_room_code, "%s".format(pi.roomCode))
            findDialogView<Button>(R.id.swBtn).let { swBtn ->
                swBtn.setOnClickListener {
                    // Each tap flips the flag and swaps the background: switchs when true,
                    // unswitch when false.
                    modifyWhetherCondition = !modifyWhetherCondition
                    if (modifyWhetherCondition){
                        findDialogView<Button>(R.id.swBtn).background =
                            activity.resources.getDrawable(R.mipmap.switchs)
                        return@setOnClickListener
                    }
                    findDialogView<Button>(R.id.swBtn).background =
                        activity.resources.getDrawable(R.mipmap.unswitch)
                }
            }
            // The type to send starts as the item's clock type, or 1 when it is null, so
            // submitting without a tap resends the current type.
            var tempClockType = pi.clockType ?: 1
            // Types 1 to 6 map to list positions 0 to 5. For example, clockType 3 gives position
            // 2, which is picker_clock_type_call.
            val selectPosition = (pi.clockType ?: 1) - 1
            val viewIndex = listOf(
                R.id.picker_clock_type_lun,
                R.id.picker_clock_type_dian,
                R.id.picker_clock_type_call,
                R.id.picker_clock_type_jia,
                R.id.picker_clock_type_xuan,
                R.id.picker_clock_type_m
            )
            // getOrNull leaves every view unselected when the type is outside 1 to 6, for example
            // 0 or 7.
            viewIndex.getOrNull(selectPosition)?.let { id -> findDialogView<View>(id)?.isSelected = true }
            // A tap at position pos sets the type to pos+1, so tapping the fourth view (pos 3)
            // gives type 4.
            viewIndex.map { id -> findDialogView<View>(id) }.toTypedArray().apply {
                viewSelectSingle(this) { pos ->
                    tempClockType = pos + 1
                }
            }

            // The request sends the consume id, the chosen type, the item id and the switch flag.
            dismissBy(R.id.dialog_submit) {

                activity.netClient
                    .consumeClockTypeChange1(pi.consumeId, tempClockType,pi.itemId,modifyWhetherCondition)
                    .doNet(activity.me)

            }
        }

    }
}

/**
 * 改变上钟时间
 */
fun BaseActivity.itemChangeClockTime(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_XGBZSJ") {
        activity.pickerTitle(R.layout.picker_item_change_clock_time, "修改上钟时间") {
            val name: InfoShowView = findDialogView(R.id.picker_clock_time_name)
            val roomCode: InfoShowView = findDialogView(R.id.picker_clock_time_room_code)
            val timeOld: InfoShowView = findDialogView(R.id.picker_clock_time_old)
            val timeNew: InfoInputShowView = findDialogView(R.id.picker_clock_time_new)
            name.value = "%s".format(pi.itemName)
            roomCode.value = "%s".format(pi.roomCode)
            // The old start time is shown as it is stored on the item, sTime, formatted with %s.
            timeOld.value = "%s".format(pi.sTime)
            setClick(R.id.picker_clock_time_new) {
                // A picked date is formatted as "yyyy-MM-dd HH:mm:ss" into the new-time view.
                // Submit reads that view's value, so the time sent is whatever text it holds.
                activity.pickerDateTime {
                    timeNew.value = "yyyy-MM-dd HH:mm:ss".formatDate(it.time)
                }
            }
            dismissBy(R.id.picker_clock_time_change_submit) {
                activity.netClient
                    .consumeClockTimeChange(pi.consumeId , timeNew.value.orEmpty)
                    .doNet(activity.me)
            }

        }

    }
}
/**
 * 改变邀请人
 */
fun BaseActivity.itemChangInvite(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_GTX") {
        activity.pickerTitle(R.layout.picker_item_invite_change, "修改推销员") {
            val name: InfoShowView = findDialogView(R.id.picker_item_invite_name)
            val roomCode: InfoShowView = findDialogView(R.id.picker_item_invite_room_code)
            val iOld: InfoShowView = findDialogView(R.id.picker_item_invite_old)
            val iNew: InfoInputShowView = findDialogView(R.id.picker_item_invite_new)
            name.value = "%s".format(pi.itemName)
            roomCode.value = "%s".format(pi.roomCode)
            // The current salesperson is shown as "(code)name", so code S01 with name X gives
            // "(S01)X".
            iOld.value = "(%s)%s".format(pi.salesCode, pi.salesName)
            var newThrisPi: Triple<String, String, String>? = null
            setClick(R.id.picker_item_invite_new) {
                // The picker's block runs with the picked Triple as its receiver. The third part
                // is shown, and the whole triple is kept for submit.
                activity.pickerInvite {
                    iNew.value = third
                    newThrisPi = this
                }

            }
            dismissBy(R.id.picker_item_invite_change_submit) {
                // Without a pick, a toast is shown and the dismissBy block returns false, so no
                // request is sent.
                if (newThrisPi == null){
                    activity.showToast("请选择推销员")
                    return@dismissBy false
                }
                // All three parts of the picked triple are sent in order, after the consume id.
                activity.netClient
                    .consumeInviteChange( pi.consumeId ,newThrisPi?.first , newThrisPi?.second, newThrisPi?.third)
                    .doNet(activity.me)
            }

        }

    }
}

/**
 * 转单 事件
 */
fun BaseActivity.itemTrans(
    pi: Array<ConsumeItem>,
    isRoom: Boolean,
    onSuccess: (() -> Unit)? = null
) {
    val activity = this
    activity.authCheck("APP_LP_XF_CD") {
        activity.pickerTitle(R.layout.picker_order_trans, "转单") {
            var roomCode: String? = null
            //未结算项目的合计金额
            var amount = 0.0
            // Only unsettled items count toward the total, each as price × count. Unsettled items
            // 98.0×1 and 30.0×2 give "¥158.00".
            pi.filter { !it.isSettle }.forEach {
                amount += it.price * it.count
            }
            setText(R.id.picker_order_trans_amount, "¥%.2f".format(amount))
            setVisible(R.id.picker_order_trans_hand_code, activity.isHandPlate)
            val handET: InfoInputView = findDialogView(R.id.picker_order_trans_hand_code)
            // The room row is visible only when isRoom is true. The hand-card input is visible
            // only in hand-plate mode.
            setVisible(R.id.picker_order_trans_room_layout, isRoom)
            setClick(R.id.picker_order_trans_room_layout) {
                // The picker gets room states 2, 4, 6 and 8. Its title is the first item's room
                // name, or "选择房间" when the array is empty or the name is null.
                activity.pickerRooom(
                    wanted = listOf(2, 4, 6, 8),
                    title = pi.firstOrNull()?.roomName ?: "选择房间"
                ) {
                    setText(R.id.picker_order_trans_room_code, it.RoomCode?.str)
                    roomCode = it.RoomCode?.str
                }
            }
            setClick(R.id.picker_order_trans_room_submit) {
                // A room is required only when isRoom is true and hand-plate mode is off. In
                // hand-plate mode the hand-card code is required instead.
                if (roomCode.isNullOrEmpty() && isRoom && !activity.isHandPlate) {
                    activity.showToast("请选择房间")
                    return@setClick
                }
                if (activity.isHandPlate && TextUtils.isEmpty(handET.value)) {
                    activity.showToast("请输入手牌号")
                    return@setClick
                }


                // Each item adds its own consumeId and then its group children's ids. An item with
                // children but no id adds "". For example, A(a) with children b and c, plus B(d),
                // gives [a, b, c, d], with no de-duplication.
                val codes = run {
                    pi.map { item ->
                        val groupItem = item.mealGroupIdArr
                        // 有套餐子项时，主项目与子项目一起转
                        if (!groupItem.isNullOrEmpty()) {
                            mutableListOf(item.consumeId ?: "").apply {
                                addAll(groupItem.mapNotNull { it.consumeId })
                            }
                        } else {
                            // 仅处理主项目
                            listOfNotNull(item.consumeId)
                        }
                    }.flatten().toTypedArray()
                }
                // Hand-plate mode uses consumeSplitHand, which sends the hand code and the room
                // code, possibly null. Otherwise consumeSplit sends only the room. In both cases
                // the dialog is dismissed and onSuccess runs only after a successful response.
                if (activity.isHandPlate) {
                    activity.netClient
                        .consumeSplitHand(
                            roomCode = roomCode,
                            handCode = handET.value.toString(),
                            consumeIds = *codes
                        )
                        .doNet(activity.me, "转单成功") {
                            dismiss()
                            onSuccess?.invoke()
                        }
                } else {
                    activity.netClient
                        .consumeSplit(
                            roomCode = roomCode,
                            consumeIds = *codes
                        )
                        .doNet(activity.me, "转单成功") {
                            dismiss()
                            onSuccess?.invoke()
                        }
                }
            }
        }
    }
}

/**
 * Opens the technician-change dialog. The user picks a level option, a new technician, a clock
 * type and a level from a Compose widget, and doIt submits. A server reply saying the technician
 * cannot do the item leads to one confirmed forced retry.
 */
fun BaseActivity.itemChangeTech(pi: ConsumeItem) {
    val activity = this
    activity.authCheck("APP_LP_XF_HJS") {
        activity.pickerTitle(R.layout.picker_item_change_tech, "换技师") {
            val handName: InfoShowView = findDialogView(R.id.picker_item_change_tech_room_code)
            // The room code, or "--" when it is null, is shown in the view named handName. The
            // hand-card code is shown below, visible only in hand-plate mode.
            handName.value = pi.roomCode ?: "--"
            val handCode: InfoShowView = findDialogView(R.id.picker_item_change_tech_hand_code)
            handCode.value = pi.handCardCode ?: "--"
            setVisible(R.id.picker_item_change_tech_hand_code, activity.isHandPlate)
            val namePi: InfoShowView = findDialogView(R.id.picker_item_change_tech_old)
            namePi.value = "(%s) %s".format(pi.techCode.oe1, pi.techName ?: "--")
            val circleCkb: CheckBox = findDialogView(R.id.picker_item_change_tech_is_circle)
            val levelIndex = listOf(
                R.id.picker_item_tech_change_0,
                R.id.picker_item_tech_change_1,
                R.id.picker_item_tech_change_2,
                R.id.picker_item_tech_change_3
            )
            val levelMinFee: InfoInputShowView = findDialogView(R.id.picker_item_change_tech_new)
            // level starts at 2, which is what the else branch gives for index 0, the option
            // selected first. Taps map index 0→2, 1→1, 2→0, 3→null, and the value is sent as sex.
            var level: Int? = 2
            val levelView = findDialogView<View>(R.id.lvLevel)
            viewSelectSingle1(
                levelIndex.map { id -> findDialogView<TextView>(id) }.toTypedArray()
                    .apply {
                        first().isSelected = true
                    }
            ) { index ->
                levelMinFee.visibility = if (index == 3) View.VISIBLE else View.GONE
                // Index 3 shows the new-technician field and both clock checkboxes, with clock1
                // checked. Every other index hides the checkboxes.
                level = when (index) {
                    1 -> {
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock1, false)
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock2, false)
                        1
                    }
                    2 -> {
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock1, false)
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock2, false)
                        0
                    }
                    3 -> {
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock1, true)
                        this@pickerTitle.findDialogView<CheckBox>(R.id.picker_item_change_clock1).isChecked = true
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock2, true)
                        null
                    }
                    else -> {
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock1, false)
                        this@pickerTitle.setVisible(R.id.picker_item_change_clock2, false)
                        2
                    }
                }
                // The level widget row lvLevel is visible for indices 0, 1 and 2 and hidden for
                // index 3.
                levelView.visibility = if (listOf(0, 1, 2).contains(index)) View.VISIBLE else View.GONE
            }
            var levelId: String? = null
            val me = activity.me
            // The view model is bound to the activity's lifecycle. It starts with levelId still
            // null, and each selection writes the chosen id into levelId, which doIt sends.
            val levelVM = WidgetTechLevelVM().apply {
                bindActivity({ me }, activity.lifecycle)
                initVM(selectedLevelId = levelId) { levelId = it.id }
            }
            // The Compose level widget is hosted in the dialog's ComposeView, padded by 10dp.
            findDialogView<ComposeView>(R.id.levelView)
                .apply {
                    setContent {
                        Column(modifier = Modifier.padding(10.dp)) {
                            WidgetTechLevel(vm = levelVM)
                        }
                    }
                }

            // The clock type defaults to 5. Only an item clock type of 5 or 2 presets the
            // checkboxes; any other value leaves them as the layout sets them.
            var tempClockType: Int = 5
            val clockCb1 = findDialogView<CheckBox>(R.id.picker_item_change_clock1)
            val clockCb2 = findDialogView<CheckBox>(R.id.picker_item_change_clock2)
            when (pi.clockType) {
                5 -> {
                    clockCb1.isChecked = true
                    clockCb2.isChecked = false
                    tempClockType = 5
                }
                2 -> {
                    clockCb1.isChecked = false
                    clockCb2.isChecked = true
                    tempClockType = 2
                }
            }
            // The two checkboxes act as a radio pair: clock1 means type 5 and clock2 means type 2.
            clockCb1.setOnClickListener {
                clockCb1.isChecked = true
                clockCb2.isChecked = false
                tempClockType = 5
            }
            clockCb2.setOnClickListener {
                clockCb1.isChecked = false
                clockCb2.isChecked = true
                tempClockType = 2
            }

            // This starts as an empty string, which doIt treats the same as no technician chosen.
            var newPi: String? = ""
            var checkOther = false
            setClick(R.id.picker_item_change_tech_new) {
                activity.showChooseTech(false, null, null) {
                    // Only the first technician returned by the chooser is used, shown as "(code)
                    // name".
                    levelMinFee.value = it.firstOrNull()?.let { "(%s) %s".format(it.code, it.name) }
                    newPi = it.firstOrNull()?.code
                    val isAddClass = it.firstOrNull()?.isAddClass == true
                    // Asked only when the hjs_isAddClass flag is set and the chosen technician's
                    // isAddClass is false or null; the answer is sent as isadd. If the question is
                    // not asked, checkOther keeps its previous value, which is false unless an
                    // earlier pick set it.
                    if (hjs_isAddClass && !isAddClass) {
                        activity.dialog(
                            "原技师上钟项目是记为[加班]，更换后的技师是否也需要记为加班？", cancelText = "不记为加班", submitText = "记为加班",
                            onCancel = {
                                checkOther = false
                            },
                            onSubmit = {
                                checkOther = true
                            }
                        )
                    }
                }
            }

            // 提交换技师，服务端提示技师不能做该项目时确认后强制提交
            fun doIt(force: Boolean, block: () -> Unit) {
                // A new technician is required only while clock1 is visible, which selecting index
                // 3 turns on.
                if (clockCb1.isVisible && newPi.isNullOrEmpty()) {
                    activity.showToast("请选择新技师")
                    return
                }
                activity.netClient
                    .consumeChangeTech2(
                        consumeId = pi.consumeId,
                        sex = level,
                        oldTechCode = pi.techCode,
                        newTechCode = newPi,
                        roomCode = pi.roomCode,
                        itemCode = pi.itemCode,
                        isCircle = circleCkb.isChecked,
                        isForce = force,
                        isadd = checkOther,
                        clockType1 = tempClockType,
                        levelId = levelId
                    )
                    .dialogProgress(activity.me)
                    .onEach { res ->
                        val msg = res.msg.orEmpty()
                        // There is no isSuccess check here. A message ending in either checkForce
                        // phrase opens a confirm dialog that runs block; any other reply sends
                        // event 262 and closes the dialog.
                        if (msg.checkForce) {
                            activity.dialog(msg) { block() }
                        } else {
                            activity.busSend(262)
                            dismiss()
                        }
                    }
                    .launchIn(activity.lifecycleScope)
            }

            setClick(R.id.picker_item_change_tech_submit) {
                // The first submit is not forced, and its block re-calls doIt with force=true and
                // an empty block. If the forced reply again ends in a checkForce phrase,
                // confirming does nothing more.
                doIt(false) {
                    doIt(true) {}
                }
            }
        }
    }
}
