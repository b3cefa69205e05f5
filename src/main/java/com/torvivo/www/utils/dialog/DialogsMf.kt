/*
 * Builds two dialogs: a clock-up confirmation for a technician's clock record, and a short remark
 * editor. The clock-up dialog fills its labels from a TechnicianClockInfo. It can swap the clock's
 * item through a picker and then a changeItem network call. When a swap succeeds, it writes the
 * new item code and name back into the same info object and refreshes the item and duration
 * labels. Confirming hands the dialog model and the optional hand-card code to the caller, who
 * decides what happens next.
 */
package com.torvivo.www.utils.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.torvivo.www.R
import com.torvivo.www.net.model.ReqChangeItemModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.hasAuth
import com.torvivo.www.utils.isNotEmpty
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.doNet
import com.torvivo.www.utils.picker.during
import com.torvivo.www.utils.picker.pickerItem
import com.torvivo.www.utils.picker.pickerItemTech

/**
 * Opens the dialog on the hosting activity; requireActivity throws if the fragment is not
 * attached.
 */
fun Fragment.dialogClickUp(
    info: TechnicianClockInfo?,
    ok: ((model: DialogModel, handCode: String?) -> Unit)
) {
    requireActivity().dialogClockUp(info, ok)
}

/**
 * When info is null, only the hand-card field visibility, the buttons and the change icon are set
 * up, and the item-change click is never registered.
 */
fun Context.dialogClockUp(
    info: TechnicianClockInfo?,
    init: ((model: DialogModel, handCode: String?) -> Unit)
) {
    dialogCustom(R.layout.dialog_clock_up) {
        val dialogModel = this
        // Looked up before the null check because the OK handler reads it even when info is null.
        val et = dialogModel.findDialogView<EditText>(R.id.dialog_clock_up_hand_et)
        if (info != null) {
            dialogModel.setText(R.id.dialog_clock_up_room_no, info.roomCode)
            dialogModel.setText(R.id.dialog_clock_up_artificer, this@dialogClockUp.userBean.name)
            dialogModel.setText(R.id.dialog_clock_up_inviter, info.salesName)
            // The count label is always shown as 1.
            dialogModel.setText(R.id.dialog_clock_up_num, "1")
            dialogModel.setText(R.id.dialog_clock_up_item, info.itemName)
            // Duration is formatted as an integer followed by the minutes unit, so info.duration
            // must be an integer type for the %d format.
            dialogModel.setText(R.id.dialog_clock_up_during, "%d分钟".format(info.duration))
            dialogModel.setClick(R.id.dialog_clock_up_change_layout) {
                NSLog("3333333")
                // The smart cast to BaseActivity gives access to netClient; in any other Context
                // the click does nothing.
                if (this@dialogClockUp is BaseActivity) {
                    // Scene 2 makes the change area inert, matching the hidden change icon set at
                    // the end of this block.
                    if (this@dialogClockUp.userBean.personUpClockScene == 2) {
                        return@setClick
                    }
                    if (this@dialogClockUp.userBean.personUpClockScene == 4) {
                        // Scene 4 picks from the item picker scoped by the user's code; every
                        // other scene except 2 uses pickerItemTech below.
                        this@dialogClockUp.pickerItem(
                            null,
                            info.clockType.oe,
                            intArrayOf(info.itemCategory),
                            this@dialogClockUp.userBean.code,
                            null
                        ) { model ->
                            val d1 = info.price.doubleValue!!
                            // Compares the old price against the picked item's price for the same
                            // clock type, e.g. 298.0 > 198.0 makes isLong true, while equal prices
                            // count as no downgrade.
                            val d2 = model?.priceByType(info.clockType).oe
                            // 原项目价格高于新项目时为高价换低价
                            var isLong: Boolean = d1 > d2
                            // Deferred so the same request can run either directly or after an
                            // authorization check passes.
                            val fun1 = {
                                this@dialogClockUp.netClient.changeItem(
                                    ReqChangeItemModel(ctx = this@dialogClockUp).apply {
                                        consumeId = info.consumeId
                                        // Prefers model.itemId when isNotEmpty holds, otherwise
                                        // sends model.id; the code and name below follow the same
                                        // fallback rule.
                                        itemId = if (model?.itemId.isNotEmpty()) model?.itemId else model?.id
                                        mecType = 2
                                        operator = this@dialogClockUp.userBean.name
                                        salesCode = this@dialogClockUp.userBean.code
                                        // Evaluated when the request is built, so after a passed
                                        // authCheck it reports the user's current permission for
                                        // this code.
                                        isChangeForLowAuth = this@dialogClockUp.hasAuth("APP_JSD_CZ_GDH")
                                    }
                                ).doNet(
                                    this@dialogClockUp,
                                    tips = "更换成功",
                                    block = {
                                        info.itemCode = if (model?.itemCode.isNotEmpty()) model?.itemCode else model?.code
                                        val itemName = if (model?.itemName.isNotEmpty()) model?.itemName else model?.name
                                        info.itemName = itemName
                                        dialogModel.setText(
                                            R.id.dialog_clock_up_item, itemName?.oe1
                                        )
                                        dialogModel.setText(
                                            R.id.dialog_clock_up_during,
                                            "%d分钟".format(model?.during)
                                        )
                                    })

                            }

                            // 场景1、4：高价换低价需授权；场景3：不允许高价换低价
                            when (this@dialogClockUp.userBean.personUpClockScene) {
                                // In scenes 1 and 4, a downgrade must pass authCheck before the
                                // request is sent, and an upgrade or equal price goes straight
                                // through.
                                1, 4 -> {
                                    if (isLong) {
                                        this@dialogClockUp.authCheck("APP_JSD_CZ_GDH") {
                                            fun1()
                                        }
                                    } else {
                                        fun1()
                                    }
                                }
                                // Scene 3 refuses any downgrade with a message and sends no
                                // request.
                                3 -> {
                                    if (isLong) {
                                        this@dialogClockUp.dialog("不允许高价项目换低价项目")
                                    } else {
                                        fun1()
                                    }
                                }
                            }
                        }
                    } else {
                        // Follows the same price check and request flow as the scene-4 branch, but
                        // picks through pickerItemTech.
                        this@dialogClockUp.pickerItemTech(
                            null,
                            false,
                            info.clockType.oe,
                            intArrayOf(info.itemCategory)
                        ) { model ->
                            val d1 = info.price.doubleValue!!
                            val d2 = model?.priceByType(info.clockType).oe
                            // 原项目价格高于新项目时为高价换低价
                            var isLong: Boolean = d1 > d2
                            // Builds the same request as the scene-4 branch, only without passing
                            // the user's code to the picker.
                            val fun1 = {
                                this@dialogClockUp.netClient.changeItem(
                                    ReqChangeItemModel(ctx = this@dialogClockUp).apply {
                                        consumeId = info.consumeId
                                        itemId = if (model?.itemId.isNotEmpty()) model?.itemId else model?.id
                                        mecType = 2
                                        operator = this@dialogClockUp.userBean.name
                                        isChangeForLowAuth = this@dialogClockUp.hasAuth("APP_JSD_CZ_GDH")
                                        salesCode = this@dialogClockUp.userBean.code
                                    }
                                )
                                    .doNet(
                                        this@dialogClockUp,
                                        tips = "更换成功",
                                        block = {
                                            info.itemCode = if (model?.itemCode.isNotEmpty()) model?.itemCode else model?.code
                                            val itemName = if (model?.itemName.isNotEmpty()) model?.itemName else model?.name
                                            info.itemName = itemName
                                            dialogModel.setText(
                                                R.id.dialog_clock_up_item, itemName?.oe1
                                            )
                                            dialogModel.setText(
                                                R.id.dialog_clock_up_during,
                                                "%d分钟".format(model?.during)
                                            )
                                        })
                            }


                            // 场景1、4：高价换低价需授权；场景3：不允许高价换低价
                            when (this@dialogClockUp.userBean.personUpClockScene) {
                                // Scene 4 cannot reach this branch, so this case effectively
                                // handles scene 1; scenes other than 1 and 3 send nothing.
                                1, 4 -> {
                                    if (isLong) {
                                        this@dialogClockUp.authCheck("APP_JSD_CZ_GDH") {
                                            fun1()
                                        }
                                    } else {
                                        fun1()
                                    }
                                }
                                3 -> {
                                    if (isLong) {
                                        this@dialogClockUp.dialog("不允许高价项目换低价项目")
                                    } else {
                                        fun1()
                                    }
                                }
                            }

                        }
                    }

                }
            }
            // An existing hand-card code is shown and locked; an empty or null code leaves the
            // field editable.
            et.setText(info.handCardCode)
            et.isEnabled = TextUtils.isEmpty(info.handCardCode)
        }
        // When hand plates are off, the field is hidden and OK passes null instead of its text.
        dialogModel.setVisible(R.id.dialog_clock_up_hand_et, this@dialogClockUp.isHandPlate)
        // OK does not dismiss the dialog itself, so init receives dialogModel and can close it
        // after its own work.
        dialogModel.findDialogView<View>(R.id.dialog_clock_up_ok).onClick {
            init(
                dialogModel,
                if (this@dialogClockUp.isHandPlate) et.text.toString() else null
            )
        }
        dialogModel.findDialogView<View>(R.id.dialog_clock_up_cancel)
            .onClick { dialogModel.dismiss() }
        // Hidden only in scene 2, consistent with the change click returning early there.
        dialogModel.findDialogView<View>(R.id.dialog_clock_up_change_img)
            .isVisible = (this@dialogClockUp.userBean.personUpClockScene != 2)
    }

}

/**
 * Edits a free-text remark that starts from the given value; a null remark leaves the field blank.
 */
fun Context.dialogMsg(
    remark: String? = null,
    block: ((model: DialogModel, remark: String) -> Unit)
) {
    dialogCustom(R.layout.dialog_room_message) {
        val dialogModel = this
        val et = dialogModel.findDialogView<EditText>(R.id.dialog_room_msg_et).apply {
            setText(remark)
        }
        // Submit is wired through dismissBy and passes the field's current text, which may be
        // empty, to block.
        dialogModel.dismissBy(R.id.dialog_msg_submit) {
            block(dialogModel, et.text.toString())
        }
        // Cancel is wired through dismissBy with no callback, so block is never called.
        dialogModel.dismissBy(R.id.dialog_msg_cancel)
    }
}
