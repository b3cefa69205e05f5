/*
 * Opens a dialog for checking a recharge before it is submitted. First it empties four shared
 * ticket and coupon lists. The dialog shows the amount, the donation and the selected tickets. On
 * submit it copies amount, donation and total ticket value into shared keys, then passes the
 * dialog to ok.
 */
package com.torvivo.www.utils.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.KEY_USER_OPEN_CARD_AMOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_DONATE
import com.torvivo.www.KEY_USER_OPEN_CARD_TICKET_PRICE
import com.torvivo.www.R
import com.torvivo.www.couponTypeList
import com.torvivo.www.couponTypeList2
import com.torvivo.www.itemTicket
import com.torvivo.www.net.model.CardTicketListListModel
import com.torvivo.www.selectTicketArr
import com.torvivo.www.ticketCache
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.view.InfoShowView
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView

public fun FragmentActivity.pickerCharge4(item: ChargeModel, ok: (DialogModel) -> Unit) {
    // selectTicketArr is not cleared here, because it supplies both the ticket rows and the total
    // computed on submit.
    couponTypeList2?.clear()
    itemTicket?.clear()
    ticketCache?.clear()
    couponTypeList?.clear()

    pickerTitle(R.layout.picker_charge2, "核对充值信息") {
        dialogView.findViewById<View>(R.id.pre_charge_submit).onClick {
            KEY_USER_OPEN_CARD_AMOUNT = item.amount
            KEY_USER_OPEN_CARD_DONATE = item.donate
            // The total is the sum of price times count over the selected tickets. For example,
            // 10.0 x2 plus 5.0 x1 gives 25.0. A null list, or a null price or count, throws.
            KEY_USER_OPEN_CARD_TICKET_PRICE = selectTicketArr!!.map {
                it.ticketPrice!! * it.ticketNum!!
            }.sum()

            ok(this@pickerTitle)
        }

        (findDialogView(R.id.charge_confirm_amount) as InfoShowView).value = "￥%.2f".format(item.amount)
        (findDialogView(R.id.charge_confirm_donate) as InfoShowView).value = "￥%.2f".format(item.donate)

        // Pay is set to the amount alone, so the donation is not added to it.
        item.pay = item.amount

        // Each row shows the price to two decimals followed by the count, as in "10.00 x2".
        adapterCreate(R.layout.item_ticket_detail, selectTicketArr!!) {
            onHasItem<CardTicketListListModel> {
                setText(R.id.item_ticket_name, ticketName)
                setText(R.id.item_ticket_value, "%.2f x%s".format(ticketPrice!!, ticketNum!!))
            }
        }.withRecyclerView(findDialogView(R.id.charge_confirm_ticket_1) as RecyclerView)
    }
}
