/*
 * Adds extra service time for a room. It reads handCode, itemCode, cate and roomCode from the
 * launching intent, lets the user choose an item and an inviter, and sends a ReqClockAddTechModel
 * through netClient.clockAddTech. The local variables item and invite hold the current choice; the
 * preload, the pickers and submit all capture and share them. The submit path depends on
 * isHandPlate: either a dialog where a hand card code is entered and sent, or a plain confirm
 * dialog without one. On success the activity finishes.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityServiceDelayBinding
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ReqClockAddTechModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogTitle
import com.torvivo.www.utils.picker.during
import com.torvivo.www.utils.picker.pickerInvite
import com.torvivo.www.utils.picker.pickerItemTech
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ServiceDelayActivity : BaseActionbarActivity() {

    /**
     * Binds the view that already sits in baseContentView instead of inflating one. Every getter
     * below goes through vb, so none of them may be used before setContentView in onCreate.
     */
    private val vb by viewBinding { _: ServiceDelayActivity ->
        ActivityServiceDelayBinding.bind(baseContentView)
    }

    private val service_delay_num get() = vb.serviceDelayNum

    private val service_delay_name_new get() = vb.serviceDelayNameNew

    private val service_delay_price_new get() = vb.serviceDelayPriceNew

    private val service_delay_during_new get() = vb.serviceDelayDuringNew

    private val service_delay_submit get() = vb.serviceDelaySubmit
    private val service_delay_invite get() = vb.serviceDelayInvite
    private val service_delay_item get() = vb.serviceDelayItem
    private val service_delay_new get() = vb.serviceDelayNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any service_delay_* getter below, because those getters resolve views
        // through vb.
        setContentView(R.layout.activity_service_delay)
        titleActivity = "客人加钟"

        // Any of these extras may be absent; handCode and itemCode are then null, and cate
        // defaults to 0.
        val handCode = intent.getStringExtra("handCode")
        val itemCode = intent.getStringExtra("itemCode")
        val cate = intent.getIntExtra("cate", 0)

        // The picker, preload and submit lambdas all capture these locals, so the latest
        // assignment is what submit sends.
        var item: PersonItem? = null
        var invite: String? = null

        // --------------------------------------------- item
        fun pickerItem() {
            // The current item is passed in as the preselection. A null result clears the texts
            // and flips the views back to service_delay_item.
            pickerItemTech(item) {
                item = it
                service_delay_name_new.text = it?.itemName
                service_delay_during_new.text = "%d分钟".format(it?.during.getOe())
                service_delay_price_new.text = "￥%s".format(it?.addPrice)
                service_delay_item.isVisible = item == null
                service_delay_new.isVisible = item != null
            }
        }
        // Preselect the item whose code was passed in, looked up in the list for this category
        flowOf(itemCode)
            .map { code ->
                netClient.getItemListAll(intArrayOf(cate))
                    .retData?.firstOrNull { it?.code == code }
            }
            .sub {
                // If no entry of the category list matches itemCode, this is null, and only the
                // empty-choice view service_delay_item is shown.
                if (this != null) {
                    service_delay_name_new.text = this.name
                    service_delay_during_new.text = "%d分钟".format(this.during.getOe())
                    service_delay_price_new.text = "￥%s".format(this.addPrice)
                }
                item = this
                service_delay_item.isVisible = item == null
                service_delay_new.isVisible = item != null
            }

        service_delay_item.onClick { pickerItem() }
        service_delay_new.onClick { pickerItem() }
        service_delay_invite.onClick {
            pickerInvite {
                // invite keeps only the second value, which is sent as salesCode; the label shows
                // the second and third values together.
                invite = second
                value = "（${second}）${third}"
            }
        }

        service_delay_submit.onClick {

            // Read when submit is clicked, not in onCreate; it is null if the extra was not
            // passed.
            val roomCode =
                intent.getStringExtra("roomCode")
            if (isHandPlate) {
                dialogTitle(
                    R.layout.dialog_hand_show,
                    "录入消费客人信息"
                ) {

                    setText(R.id.dialog_hand_room_code, roomCode)
                    // The hand code field starts with handCode from the intent, but its text is
                    // read only at submit, so whatever it shows then is sent.
                    val dialog_hand_code =
                        (findDialogView(R.id.dialog_hand_code) as TextView)
                            .apply {
                                setText(handCode)
                            }
                    onSubmit {
                        netClient.clockAddTech(
                            ReqClockAddTechModel(me).apply {
                                count = service_delay_num.count
                                // Prefers the item's itemCode and falls back to code. It is null
                                // when no item is chosen.
                                this.itemCode = item?.let { it.itemCode ?: it.code }
                                salesCode = invite
                                handCardCode = dialog_hand_code.text.getStr()
                                this.roomCode = roomCode
                            }
                        ).dialogProgress(me).sub {
                            // The dialog is dismissed and the activity finished only on success;
                            // otherwise both stay open so the user can retry.
                            if (isSuccess(this@ServiceDelayActivity)) {
                                this@dialogTitle.dismiss()
                                finish()
                            }
                        }
                    }
                }
            } else {
                // This path sends no handCardCode.
                dialog("确认加钟") {
                    netClient.clockAddTech(
                        ReqClockAddTechModel(me).apply {
                            count = service_delay_num.count
                            this.itemCode = item?.let { it.itemCode ?: it.code }
                            salesCode = invite
                            this.roomCode = roomCode
                        }
                    ).dialogProgress(me).sub {
                        if (isSuccess(this@ServiceDelayActivity)) {
                            finish()
                        }
                    }
                }
            }
        }
        // Only cate 2 shows the inviter and defaults it to the current user. For example, with
        // cate 2, salesCode is the user's code unless another inviter is picked. Any other cate
        // leaves invite null.
        service_delay_invite.isVisible = cate == 2
        if (cate == 2) {
            service_delay_invite.value = "（${this.userBean.code}）${this.userBean.name}"
            invite = this.userBean.code

        }


    }
}
