/*
 * Lets the user split a ticket purchase amount among one or more sellers and then hands the result
 * on for payment. onCreate clears shared ticket and coupon state, fills the amount from an intent
 * extra, and builds two lists through fn: removable seller labels and editable per-seller amounts.
 * fn runs first with the logged-in user as the only seller, and again each time the multi-picker
 * returns a selection. Changing the total re-splits it evenly. Submit checks the split, collects
 * the selected tickets into a ChargeModel with sales info, and, when chargeTag is 3, opens
 * pickerCharge4, whose callback moves on to PrePayActivity.
 */
package com.torvivo.www.ui.opencard

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.databinding.ActivityChargeCustomArchiveBinding
import com.torvivo.www.itemTicket
import com.torvivo.www.ticketCache
import com.torvivo.www.couponTypeList
import com.torvivo.www.couponTypeList2
import com.torvivo.www.isSelectedTicketBtn
import com.torvivo.www.selectArrTicket
import com.torvivo.www.selectTicketArr
import com.torvivo.www.KEY_USER_OPEN_CARD_TICKET_BALANCE
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.PersonModel
import com.torvivo.www.ui.PrePayActivity
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.SalesInfo
import com.torvivo.www.ui.model.Ticket
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoInputView
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerCharge4
import com.torvivo.www.utils.picker.InvitePersonModel
import com.torvivo.www.utils.picker.pickerInviteMulti
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

// 分配业绩界面
class TicketOpenCardArchiveActivity : BaseActionbarActivity(R.layout.activity_charge_custom_archive) {
    /**
     * Bound to baseContentView, so it is valid only once the base activity has created that view.
     */
    private val vb: ActivityChargeCustomArchiveBinding by
    viewBindingActivityWithCallbacks { ActivityChargeCustomArchiveBinding.bind(baseContentView) }

    private val charge_custom_amount: InfoInputView get() = vb.chargeCustomAmount
    private val charge_custom_invite: InfoInputShowView get() = vb.chargeCustomInvite
    private val charge_custom_invite_rv: RecyclerView get() = vb.chargeCustomInviteRv
    private val charge_custom_invite_rv_et: RecyclerView get() = vb.chargeCustomInviteRvEt
    private val charge_custom_submit: Button get() = vb.chargeCustomSubmit
    private val info_input_field_value: EditText get() = vb.infoInputFieldValue
    private val memberRemart: TextView get() = vb.memberRemart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When chargeTag is 3, leaving this screen also posts bus event 1024 and resets the global
        // ticket selection before finishing.
        baseBackView.onClick {
            if (chargeTag == 3) {
                busSend(1024)


                isSelectedTicketBtn = false
                selectArrTicket.clear()
                selectTicketArr.clear()
            }

            finish()
        }

        // These globals are nullable, so each clear is skipped if the list was never created.
        itemTicket?.clear()
        ticketCache?.clear()
        couponTypeList?.clear()
        couponTypeList2?.clear()

        memberRemart.visibility = View.GONE
        info_input_field_value.visibility = View.GONE
        titleActivity = "业绩分配"

        // When chargeTag is 3 the amount comes only from the intent and cannot be edited.
        if (chargeTag == 3) {
            charge_custom_amount.isEnabled = false
        }

        // The string template turns a missing extra into the text "null" instead of an empty
        // field.
        charge_custom_amount.value = "${intent.getStringExtra(KEY_USER_OPEN_CARD_TICKET_BALANCE)}"


        // Declared before fn so the remove callbacks and submit can reach it. Each fn call
        // replaces it, so they always act on the latest seller list.
        var adapter: BaseQuickAdapter<PersonModel, EasyHolder<PersonModel>>? = null

        val fn = { data: List<InvitePersonModel> ->
            adapterCreate(R.layout.item_label_close, data) {
                onHasItem<InvitePersonModel> {
                    setText(R.id.item_label_txt, "($code) $name")
                    // Removing a label also removes the amount row at the same position, which
                    // keeps the two lists aligned by index.
                    removeBy(R.id.item_label_close) {
                        adapter?.removeAt(position)
                    }
                }
            }.withRecyclerView(charge_custom_invite_rv)

            // Split the total evenly per seller when the list is built, e.g. 100 among 3 gives
            // 33.33 each as shown by %.2f.
            adapter = adapterCreate(R.layout.item_invite_et, data.map {
                PersonModel(it.name, it.code, it.id).also { p ->
                    p.amount = amountCharge / data.size
                }
            }) {
                onHasItem<PersonModel> {

                    setText(R.id.item_invite_et_name, "($code) $name")
                    setText(R.id.item_invite_et_num, String.format("%.2f", amount))
                    // A typed value replaces that seller's share. It lasts until the total changes
                    // and the even split overwrites it.
                    setOnTextChange(R.id.item_invite_et_num) {
                        amount = it.doubleValue
                    }
                }
            }.withRecyclerView(charge_custom_invite_rv_et)
        }

        charge_custom_invite.onClick {
            pickerInviteMulti {
                fn(it)
            }
        }

        // With only the current user listed, that user starts with the whole amount, e.g. 100
        // gives 100.00.
        fn(
            listOf(
                InvitePersonModel(
                    userBean.code,
                    userBean.id,
                    userBean.name
                )
            )
        )


        // Each edit of the total discards manual shares and divides evenly again, e.g. 90 between
        // 2 sellers gives 45 each.
        charge_custom_amount.onChange = { n ->
            n.doubleValue

            adapter?.data?.let { data ->
                data.forEach {
                    it.amount = amountCharge / data.size
                }
            }

            adapter?.notifyDataSetChanged()
        }

        charge_custom_submit.onClick {
            val total = charge_custom_amount.value.doubleValue

            // Only a sum above the total is rejected, so shares may add up to less. With no
            // adapter the sum counts as 0.0. Example: total 100 with shares 60 and 50 gives 110,
            // and the toast is shown.
            if ((adapter?.data?.sumOf { it.amount } ?: 0.0) > total) {
                showToast("推销员推销金额不能大于充值金额")
                return@onClick
            }


            // Tickets with a count of zero or less are dropped. A null count throws here because
            // of !!.
            val tickets = selectTicketArr.filter {
                it.ticketNum!! > 0
            }.map {
                Ticket().also { i ->
                    i.ticketId = it.ticketId
                    i.ticketName = it.ticketName
                    i.ticketNum = it.ticketNum!!.toDouble()
                    i.ticketPrice = it.ticketPrice
                    i.ticketType = it.ticketType
                }
            }

            val temp = ChargeModel(charge_custom_amount.value.doubleValue, 0.0, tickets)
            val card = CardModel()
            // -1 is the default meaning no value is stored, and the card sex is left unset in that
            // case.
            if (me.shp.getInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, -1) != -1) {
                card.sex = me.shp.getInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, -1)
            }

            temp.card = card
            temp.payMoney = total
            temp.type = 4
            // 储值方案类型
            temp.chargeSchemeType = 2
            // One SalesInfo per amount row, carrying the share as rechargeMoney.
            temp.salesInfo = adapter?.data?.map {
                SalesInfo().also { info ->
                    info.rechargeMoney = it.amount
                    info.salesName = it.name
                    info.salesId = it.id
                    info.salesCode = it.code
                }
            }
            // Outside chargeTag 3, submit stops after the check.
            if (chargeTag == 3) {
                pickerCharge4(temp) {
                    // The current amount is saved as a string under "TicketAmt" before the jump.
                    me.shp.edit()
                        .putString("TicketAmt", "${charge_custom_amount.value.doubleValue}")
                        .apply()

                    temp.amount = charge_custom_amount.value.doubleValue
                    temp.type = 4
                    this@TicketOpenCardArchiveActivity.jump(PrePayActivity::class.java, "key_obj", temp)

                    it.dismiss()
                }
            }
        }

        // Bus event 256 closes this screen through the normal back handling.
        busListen(256) {
            onBackPressed()
        }
    }

    /**
     * Re-parsed from the field on every read, so the even split always uses the current text.
     */
    private val amountCharge: Double get() = charge_custom_amount.value.doubleValue
}
