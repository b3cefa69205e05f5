/*
 * Lets the user pick a preset charge scheme for the card passed under "key_obj" and forwards the
 * chosen scheme to ChargeCustomArchiveActivity. onCreate reads the CardModel and may replace its
 * expireTime from shared preferences. It then requests the charge list for the card type and binds
 * each ChargeModel into a row. Clicking a row writes the shared globals (KEY_OPEN_CARD_CHARGE,
 * chargeTag, ticket and coupon prices) and some preference keys. It also fills card, salesInfo,
 * type and chargeSchemeType on the clicked model before passing it on as a Parcelable.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.KEY_OPEN_CARD_CHARGE
import com.torvivo.www.KEY_USER_OPEN_CARD_COUPON_PRICE
import com.torvivo.www.KEY_USER_OPEN_CARD_ENTRANCE
import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIRETIME
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_TICKET_PRICE
import com.torvivo.www.databinding.ActivityChargeCardOpenBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarChargeActivity
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.SalesInfo
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

class ChargeCardOpenActivity : BaseActionbarChargeActivity(R.layout.activity_charge_card_open) {
    /**
     * Binds to baseContentView, the view the base class inflates from
     * R.layout.activity_charge_card_open, so the binding is only usable after super.onCreate.
     */
    private val vb: ActivityChargeCardOpenBinding by viewBindingActivityWithCallbacks { ActivityChargeCardOpenBinding.bind(baseContentView) }
    private val charge_card_open_progress: ProgressBar get() = vb.chargeCardOpenProgress
    private val charge_card_open_rv: RecyclerView get() = vb.chargeCardOpenRv
    private val nodata: TextView get() = vb.nodata


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleActivity = "充值方案选择"

        // Without a CardModel the method returns right after setting the title, so no list is
        // requested and the bus listener below is never registered.
        val cardModel = intent.getParcelableExtra<CardModel>("key_obj") ?: return


        // A discount flag of 1 makes the stored expire time override the card's own; a missing key
        // reads as -1 and leaves the card untouched.
        if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT,-1)==1) {

            cardModel.expireTime = me.shp.getString(KEY_USER_OPEN_CARD_EXPIRETIME, "")
        }
        // The onBack block hides the progress bar, and the sub block fills the list from retData.
        netClient.getChargeList(cardModel.cardTypeId).onBack {
            charge_card_open_progress.visibility = View.GONE
        }.sub {
            // A null or empty retData shows the empty-state text, but the adapter is still built
            // and attached with that data.
            if (retData?.isNotEmpty() == true) {
                nodata.visibility = View.GONE
            } else {
                nodata.visibility = View.VISIBLE
            }

            adapterCreate(R.layout.item_charge, retData) {
                onHasItem<ChargeModel> {
                    setText(R.id.item_charge_name, schemeName ?: cardTypeName.getOe1())
                    // The headline price is the sum of four parts, e.g. amount 100, giveAmount 20,
                    // ticketAmount 30, couponAmount 0 gives "￥150.00".
                    setText(
                        R.id.item_charge_price,
                        "￥%.2f".format(amount + giveAmount + ticketAmount + couponAmount)
                    )
                    setText(R.id.item_charge_amount, "%.2f".format(amount))
                    // This column shows donate, not giveAmount, which only appears inside the
                    // headline total.
                    setText(R.id.item_charge_exp, "%.2f".format(donate))
                    setText(
                        R.id.item_charge_ticket, "%.2f".format(
                            ticketAmount
                        )
                    )
                    setText(R.id.item_charge_juan, "%.2f".format(couponAmount))

                }
                onItemClick {
                    // Captured before any writes to the item; the chargeTag 5 branch stores this
                    // value as the scheme price.
                    val amount = (item as ChargeModel).amount
                    KEY_OPEN_CARD_CHARGE = 0
                    // chargeTag keeps the value 3, 4 or 5, and any other value becomes 2.
                    if (chargeTag == 4) {
                        chargeTag = 4
                    } else if (chargeTag == 5) {
                        chargeTag = 5
                    } else if (chargeTag == 3) {
                        chargeTag = 3
                    } else {
                        chargeTag = 2
                    }
                    // The chosen scheme's ticket and coupon amounts go into globals as Double for
                    // the screens that follow.
                    KEY_USER_OPEN_CARD_TICKET_PRICE =
                        (item as ChargeModel).ticketAmount.toDouble()
                    KEY_USER_OPEN_CARD_COUPON_PRICE =
                        (item as ChargeModel).couponAmount.toDouble()
                    (item as ChargeModel).amount =
                        (item as ChargeModel).amount

                    // Tag 5 persists price, display name (with the same fallback as the row title)
                    // and id as separate preference writes.
                    if (chargeTag == 5) {
                        me.shp.edit()
                            .putString("chargeSchemePrice", amount.toString()).apply()
                        me.shp.edit()
                            .putString(
                                "chargeSchemeName",
                                (item as ChargeModel).schemeName ?: ((item as ChargeModel).cardTypeName).getOe1()
                            ).apply()
                        me.shp.edit()
                            .putString("chargeSchemeid", (item as ChargeModel).id).apply()
                        (item as ChargeModel).ticketAmount =
                            (item as ChargeModel).ticketAmount
                        (item as ChargeModel).giveAmount =
                            (item as ChargeModel).giveAmount
                        (item as ChargeModel).couponAmount =
                            (item as ChargeModel).couponAmount
                    }
                    // Tag 4 persists only the scheme price.
                    if (chargeTag == 4) {
                        me.shp.edit().putString(
                            "chargeSchemePrice",
                            (item as ChargeModel).amount.toString()
                        ).apply()
                        (item as ChargeModel).chargeSchemePrice =
                            (item as ChargeModel).chargeSchemePrice
                        (item as ChargeModel).amount =
                            ((item as ChargeModel).amount)
                        (item as ChargeModel).ticketAmount =
                            (item as ChargeModel).ticketAmount
                        (item as ChargeModel).giveAmount =
                            (item as ChargeModel).giveAmount
                        (item as ChargeModel).couponAmount =
                            (item as ChargeModel).couponAmount
                    }
                    (item as ChargeModel).card = cardModel
                    (item as ChargeModel).type = 2
                    (item as ChargeModel).salesInfo = listOf(
                        SalesInfo().apply {
                            // Recorded as one sales entry for the logged-in user, carrying the
                            // same four-part total shown in the row's price.
                            rechargeMoney =
                                (item as ChargeModel).amount + (item as ChargeModel).giveAmount +
                                        (item as ChargeModel).ticketAmount + (item as ChargeModel).couponAmount
                            // Salesperson fields come from this activity's user.
                            salesCode = this@ChargeCardOpenActivity.userBean.code
                            salesName = this@ChargeCardOpenActivity.userBean.name
                            salesId = this@ChargeCardOpenActivity.userBean.id
                        })
                    (item as ChargeModel).chargeSchemeType = 1
                    // Since && binds tighter than ||, this reads as (entrance != -1 && entrance ==
                    // 0) || entrance == 1, so entrance 0 or 1 gives type 2 and every other value,
                    // including a missing key (-1), gives type 1.
                    if (me.shp
                            .getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1) != -1 && me.shp
                            .getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1) == 0 || me.shp
                            .getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1) == 1
                    ) {
                        (item as ChargeModel).type = 2
                    } else if (me.shp
                            .getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1) == -1
                    ) {
                        (item as ChargeModel).type = 1
                    } else {
                        (item as ChargeModel).type = 1
                    }

                    (item as ChargeModel).chargeSchemeType = 1
                    // schemeId is saved for every tag, unlike the tag-specific keys above.
                    me.shp.edit().putString("schemeId", (item as ChargeModel).id)
                        .apply()
                    jump(
                        ChargeCustomArchiveActivity::class.java,
                        "key_obj",
                        item as Parcelable
                    )
                }
            }.withRecyclerView(charge_card_open_rv)
        }

        // Bus event 256 closes this screen through onBackPressed.
        busListen(256) {
            onBackPressed()
        }
    }
}
