/*
 * Lists the card types a customer can open as discount cards, and hands the tapped one on to card
 * creation. reoadData requests the card type list from netClient, filters it, binds each entry
 * into an item_card_pro row and attaches the adapter to pickerCardRv with an empty-state layout.
 * Tapping a row writes the discount flag, a computed expiry date and the opening amount into shp
 * preferences. It then clears itemTicket and ticketCache and passes the card's fields in a Bundle
 * to CardCreateActivity. The list is fetched both when the view is created and on every resume.
 */
package com.torvivo.www.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.torvivo.www.KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIIRE_VALLUE
import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIRETIME
import com.torvivo.www.KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_NAME
import com.torvivo.www.KEY_USER_OPEN_CARD_PHONE
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerUserCardProjectFragment2Binding
import com.torvivo.www.itemTicket
import com.torvivo.www.net.model.bean.ResUserGetCardTypeModel
import com.torvivo.www.ticketCache
import com.torvivo.www.ui.CardCreateActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialogTicketConfirm
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class UserSelectCardDiscountFragment : BaseFragment(R.layout.layout_customer_user_card_project_fragment2) {
    /**
     * Bound from the fragment's root view, so it should only be read between onViewCreated and
     * view destruction, which is where reoadData's callback uses it.
     */
    private val vb: LayoutCustomerUserCardProjectFragment2Binding by viewBinding(LayoutCustomerUserCardProjectFragment2Binding::bind)

    /**
     * Read on each access, so it always points at the current view binding's RecyclerView.
     */
    private val pickerCardRv: RecyclerView
        get() = vb.pickerCardRv

    // Before API 26 the months are added to inputDate, from API 26 on they are added to today.
    fun getNewDate(inputDate: String, after: Long, after1: Int): String {
        // Both branches share this pattern, so the result is always yyyy-MM-dd, the same form
        // LocalDate.toString gives.
        val originalDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val calendar32 = Calendar.getInstance()

        // Parsing runs on every API level, so a malformed inputDate throws ParseException even
        // where the parsed value is not used.
        calendar32.time = originalDateFormat.parse(inputDate)
        // With validity 6, the API 26+ path returns today's date plus six months as an ISO string,
        // while the older path adds the Int after1 to the parsed input.
        return if (Build.VERSION.SDK_INT >= 26) {
            val isEndDate = LocalDate.now().plusMonths(after)

            isEndDate.toString()
        } else {
            // Calendar.add rolls the year over as needed, so adding 3 months to a November date
            // lands in February of the next year.
            calendar32.add(
                Calendar.MONTH,
                after1
            )

            originalDateFormat.format(calendar32.time)
        }
    }


    /**
     * Each call rebuilds the adapter from the response and replaces the RecyclerView's adapter.
     */
    fun reoadData() {
        // The list is only built inside this response callback, so the RecyclerView stays as it
        // was until the request returns.
        netClient.getUserCardTypeList().sub {
            // only enabled card types that are not equity cards
            val adp = R.layout.item_card_pro.adapterCreate<ResUserGetCardTypeModel.GetCustomerEntry>(
                retData?.filter { it.isEquity != 0 && it.isEnabled == true }
            ) {
                // Runs for each bound row: it hides the balance, expiry, plain number and
                // assign-button views and shows the discount-card variants.
                onHasItem<ResUserGetCardTypeModel.GetCustomerEntry> {
                    // validity is a count of months and is concatenated as is, so a null value
                    // appears as the text "null".
                    getView<TextView>(R.id.item_card_type).text =
                        "有效期：" + validity + "个月后 失效"

                    getView<TextView>(R.id.item_card_type1).visibility = View.GONE
                    getView<TextView>(R.id.item_card_type).visibility = View.VISIBLE
                    getView<TextView>(R.id.item_card_number).visibility = View.GONE
                    getView<TextView>(R.id.item_card_number9).visibility = View.VISIBLE
                    setTextColor(R.id.item_card_number9, Color.parseColor("#ffffff"))
                    setText(R.id.item_card_number9, "开卡金额：" + openCardAmount)

                    // The label prefix is 5 characters long, so the span over 0..5 grays only the
                    // label and leaves the amount in white.
                    val spannableString = SpannableString("开卡金额：" + openCardAmount)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")),
                        0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    getView<TextView>(R.id.item_card_number9).text = spannableString

                    // name.toString turns a null name into the text "null" rather than hiding the
                    // logo.
                    getView<TextView>(R.id.item_card_logo).visibility = View.VISIBLE
                    setTextColor(R.id.item_card_logo, Color.WHITE)
                    setText(R.id.item_card_logo,
                        name.toString()
                    )
                    // tv_card_type9 carries the fixed discount-card tag in place of the other type
                    // labels.
                    getView<TextView>(R.id.tv_card_type2).visibility = View.GONE
                    getView<TextView>(R.id.tv_card_type).visibility = View.GONE
                    getView<TextView>(R.id.tv_card_type9).visibility = View.VISIBLE
                    setText(R.id.tv_card_type9, "打折卡")
                    getView<TextView>(R.id.tv_card_type9).setTextColor(Color.WHITE)

                    // The specify button is always hidden in this list, so the whole row acts as
                    // the selection target.
                    getView<Button>(R.id.specify_card_item).visibility = View.GONE

                    getView<TextView>(R.id.item_card_balance).visibility = View.GONE
                    getView<TextView>(R.id.item_card_expire).visibility = View.GONE
                    getView<TextView>(R.id.tv_card_type3).visibility = View.VISIBLE
                    // This opens a read-only dialog titled with the card name plus the
                    // discount-card suffix, and its close callback does nothing.
                    getView<TextView>(R.id.tv_card_type3).setOnClickListener{
                        dialogTicketConfirm(
                            "",
                            false,
                            (this@adapterCreate.item as ResUserGetCardTypeModel.GetCustomerEntry?)?.name.orEmpty() + "（打折卡）",
                            this@onHasItem,
                            null,
                            "关闭"
                        ) {
                        }

                    }
                }

                // All fields read below use !!, so a null validity, openCardAmount, isVirtual or
                // firstMinCharge throws NullPointerException before jump runs.
                onItemClick {
                    // Marks the pending card as a discount card, and the keys written here stay in
                    // shp until something overwrites them.
                    me.shp.edit { putInt(KEY_USER_OPEN_CARD_ISDISCOUNT, 1) }
                    // The expiry date is stored as a string from getNewDate, using validity both
                    // as Long months (API 26+) and as Int months (older).
                    me.shp.edit {
                        putString(
                            KEY_USER_OPEN_CARD_EXPIRETIME,
                            getNewDate(
                                (DateEntity.today().year.toString() + "-" + (if (DateEntity.today().month == 11 && DateEntity.today().month == 12) DateEntity.today().month else "0" + DateEntity.today().month) + "-" + DateEntity.today().day),
                                (item as ResUserGetCardTypeModel.GetCustomerEntry).validity!!.toLong(),
                                (item as ResUserGetCardTypeModel.GetCustomerEntry).validity!!
                            )
                        )
                    }
                    val bundle = Bundle()

                    // Clears tickets left from a previous selection so the new card starts without
                    // carried-over items.
                    itemTicket?.clear()
                    ticketCache?.clear()

                    // The opening amount is written to shp and also put in the bundle under the
                    // same key.
                    me.shp.edit { putString(KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT, (item as ResUserGetCardTypeModel.GetCustomerEntry).openCardAmount!!.toString()) }
                    // isVirtual also fills "isRecharge" below, so both extras carry the same
                    // value.
                    bundle.putBoolean("IsVirtual", (item as ResUserGetCardTypeModel.GetCustomerEntry).isVirtual!!)
                    bundle.putString(
                        "key_phone_obj",
                        me.shp.getString(KEY_USER_OPEN_CARD_PHONE, "")
                    )

                    (item as ResUserGetCardTypeModel.GetCustomerEntry).isVirtual?.let {
                        bundle.putBoolean("isRecharge", it)
                    }


                    bundle.putString(
                        "key_phone_obj",
                        me.shp.getString(KEY_USER_OPEN_CARD_PHONE, "")
                    )
                    bundle.putString(
                        "key_name_obj",
                        me.shp.getString(KEY_USER_OPEN_CARD_NAME, "")
                    )


                    // The card type id is the field that identifies the chosen type to
                    // CardCreateActivity.
                    bundle.putString("key_card_typeid_obj", (item as ResUserGetCardTypeModel.GetCustomerEntry).id)
                    bundle.putDouble(KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE, (item as ResUserGetCardTypeModel.GetCustomerEntry).firstMinCharge!!)
                    bundle.putString(KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT, (item as ResUserGetCardTypeModel.GetCustomerEntry).openCardAmount!!.toString())

                    // Passes the raw month count, while the computed date travels only through
                    // shp.
                    bundle.putInt(KEY_USER_OPEN_CARD_EXPIIRE_VALLUE, (item as ResUserGetCardTypeModel.GetCustomerEntry).validity!!)

                    // Navigation happens only after all shp edits above have been queued.
                    jump(CardCreateActivity::class.java, bundle)
                }


            }

            // Shows the empty_data_img layout when the filtered list has no entries.
            adp.withRecyclerView(pickerCardRv).withEmptyLayout(R.layout.empty_data_img)

        }
    }

    /**
     * Refetches on every return to the foreground, so card types changed elsewhere appear without
     * reopening the fragment.
     */
    override fun onResume() {
        super.onResume()
        reoadData()
    }
    /**
     * This fires alongside the first onResume, so the first display starts two requests and the
     * later response sets the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reoadData()
    }
}
