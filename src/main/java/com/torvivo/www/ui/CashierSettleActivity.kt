package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.DialogPaySettleDetailBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

/**
 * 收银结账: the bill lines chosen in BillListActivity (App.orderList) with their total. "去支付"
 * carries the bill on to SettlePreActivity with the extras PayConsumeSaver put in the intent
 * (codes, room or hand card, discount, members); the lines themselves travel in payConsume.json.
 */
class CashierSettleActivity : BaseActionbarActivity(R.layout.dialog_pay_settle_detail) {

    private val vb: DialogPaySettleDetailBinding by viewBinding { _: CashierSettleActivity ->
        DialogPaySettleDetailBinding.bind(baseContentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "收银结账"

        val orders = app.orderList.orEmpty()
        adapterCreate<ResPayModel.OrderBean>(R.layout.item_dialog_settle, orders) {
            onHasItem {
                setText(R.id.item_dialog_settle_name, itemName ?: detailName ?: "")
                setText(R.id.item_dialog_settle_price, mainZhifuShowMoneyStr ?: "")
                setText(R.id.item_dialog_settle_num, categoryName ?: "")
                setText(R.id.item_dialog_settle_total, mainZhifuShowMoneyStr ?: "")
                setText(R.id.item_dialog_settle_discount, actualPaid ?: "")
            }
        }.withRecyclerView(vb.dialogSettleRv)

        vb.dialogSettleTotal.text = orders.sumOf { it.mainZhifuShowMoneyStr?.toDoubleOrNull() ?: 0.0 }.getMoney()
        vb.dialogSettlePayReally.text = orders.sumOf { it.actualPaid?.toDoubleOrNull() ?: 0.0 }.getMoney()
        vb.dialogSettleClose.onClick { finish() }

        onMenu("去支付") {
            jump(SettlePreActivity::class.java, intent.extras)
            finish()
        }
    }
}
