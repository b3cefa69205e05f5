/*
 * Keeps one payment row's payMoney in step with its edit field and has the activity recompute the
 * balance on each change.
 */
package com.torvivo.www.ui

import androidx.appcompat.widget.AppCompatEditText

import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.changeFlow

class SettlePreActivityBillAdapterBinder(private val activity: SettlePreActivity, private val editText: AppCompatEditText, private val holder: EasyHolder<ResPaymentTypeListModel.RetData>) {

    fun bindChanges() {
        with(activity) {
            editText.changeFlow.sub {
                // Text that is not a number stores null, and a null item skips the store but still
                // updates the balance.
                holder.item?.payMoney = toDoubleOrNull()
                activity.updateBalancePrice()
            }
        }
    }

}
