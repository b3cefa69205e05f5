/*
 * Lists a customer's frozen cards: only cards with cardState 2 are kept. Once the view exists,
 * loadData reads the first HoldingCardPageType from getDataList(). If that entry has channel 2 and
 * a customerId, it fetches the customer's brief detail. It then rebuilds availableCacheList from
 * the response and builds a fresh adapter on picker_card_rv. Each row is styled in layers.
 * updataUI sets the background and click handling first. The bind block then writes the overdue,
 * discount or stored-value, ticket and expiry fields in that order, so later writes override
 * earlier ones.
 */
package com.torvivo.www.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerCardHoldingFragmentBinding
import com.torvivo.www.net.model.bean.HoldingCardPageType
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel.GetCustomerCardListEntry
import com.torvivo.www.ui.TicketCardDetailActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.mapNotNull

class HoldingFeezeCardFragment : BaseFragment(R.layout.layout_customer_card_holding_fragment) {

    /**
     * The binding is only usable between view creation and destruction, so picker_card_rv and
     * loadData must run inside that window.
     */
    private val vb by viewBinding(LayoutCustomerCardHoldingFragmentBinding::bind)

    /**
     * Cleared and filled again by each loadData response.
     */
    var availableCacheList: ArrayList<GetCustomerCardListEntry>? = ArrayList()
    /**
     * Replaced by a new adapter on every loadData response; it is not reused between loads.
     */
    var adapter: BaseQuickAdapter<GetCustomerCardListEntry, EasyHolder<GetCustomerCardListEntry>>? =
        null


    /**
     * Resolved through the binding on each access rather than cached, so it always points at the
     * current view.
     */
    private val picker_card_rv: RecyclerView
        get() = vb.pickerCardRv

    /**
     * Calls getDataList() again on every read; loadData reads it up to three times per call.
     */
    val dataEntry: ArrayList<HoldingCardPageType>?
        get() = getDataList()

    /**
     * Only binding_discount, binding_bg_ll and data are read here. The other TextViews and the
     * state ints are accepted but unused, and the caller passes item_card_phone in the
     * binding_discount slot.
     */
    fun updataUI(isEquity: Int?, cardState: Int?, isTicket: Int?, binding_discount: TextView?,
                 item_card_phone: TextView?, item_card_balance1: TextView?, item_card_number: TextView?,
                 item_card_blance: TextView?, item_card_gitag: TextView?, item_card_type1: TextView?,
                 binding_bg_ll: RelativeLayout?, data: GetCustomerCardListEntry) {

        // isEquity 0 shows the discount view on the VIP background; any other value, including
        // null, uses the discount background.
        when (isEquity) {
            0 -> {
                binding_discount?.visibility = View.VISIBLE
                binding_bg_ll?.background= resources.getDrawable(R.mipmap.bg_card_vip)
            }
            else -> {
                binding_bg_ll?.background= resources.getDrawable(R.mipmap.bg_discount_vip)
            }
        }

        // Only ticket cards open the detail page
        val clickListener = when (isTicket) {
            1 -> {
                binding_bg_ll?.background= resources.getDrawable(R.mipmap.bg_tirck_vip)
                View.OnClickListener {
                    // apply mutates the list item itself, so cardState becomes 3 on the cached
                    // entry as well as in the JSON passed under key_obj.
                    jumps(TicketCardDetailActivity::class.java, "key_obj", GSON.toJson(data.apply { this.cardState = 3 }))
                }
            }
            else -> null
        }

        // Passing null when isTicket is not 1 removes any listener left over from a recycled row
        // that previously held a ticket card.
        binding_bg_ll?.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads after super so the binding and picker_card_rv are already attached when the
        // response arrives.
        loadData()
    }

    /**
     * Builds a new SimpleDateFormat per call with the default locale. Any parse exception yields
     * null instead of propagating, which the expiry code turns into "--".
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd "): Date? {
        val sdf = SimpleDateFormat(format)
        try {
            return sdf.parse(dateString)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Uses the same default pattern as stringToDate, so a parsed date is re-printed in that
     * pattern, trailing space included.
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd "): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Does nothing unless the first entry exists, has channel 2 and a non-empty customerId.
     * Responses whose retData is null are dropped by mapNotNull before the sub block runs.
     */
    fun loadData() {
        if (dataEntry?.firstOrNull()?.channel==2) {
            if (!TextUtils.isEmpty(dataEntry?.firstOrNull()?.customerId))
                netClient.getUserDetailBriefInfo(dataEntry?.firstOrNull()?.customerId)
                        .mapNotNull { res -> res.retData }.sub {
                    val detail = this
                    // Clearing first keeps a repeated load from stacking entries from the previous
                    // response.
                    availableCacheList?.clear()
                    detail.customerCardList?.filter{ it.cardState==2}?.forEach {
                        availableCacheList?.add(element = it)

                    }
                    // A null usedList makes size==0 false, so it takes the else branch. Only an
                    // empty, non-null list resets isTicket to 0 on every frozen card. Either
                    // branch adds the same card objects a second time.
                    if (detail.customerTicket?.usedList?.size==0){

                        detail.customerCardList?.filter{ it.cardState==2}?.forEach {
                            it.isTicket=0
                            availableCacheList?.add(element = it)

                        }
                    }else{
                        detail.customerCardList?.filter{ it.cardState==2}?.forEach {
                            availableCacheList?.add(element = it)

                        }
                    }


                    // distinct() collapses the references added twice above. Each card object
                    // appears twice, and equals is reflexive, so one row per card remains. Because
                    // isTicket was mutated on the shared object, the surviving entry carries the
                    // reset value.
                    adapter = adapterCreate<GetCustomerCardListEntry>(R.layout.item_card, availableCacheList?.distinct()) {
                        onHasItem {
                            val data = this
                            // Runs first so the bind steps below can override text it leaves in
                            // place. Its background and click choices are not touched again.
                            updataUI(
                                data.isEquity,
                                data.cardState,
                                data.isTicket,
                                getView(R.id.item_card_phone),
                                getView(R.id.item_card_balance),
                                getView(R.id.tvCardstatus),
                                getView(R.id.item_card_number),
                                getView(R.id.item_card_type1),
                                getView(R.id.item_card_gitag),
                                getView(R.id.item_card_type),
                                getView(R.id.rl_group),
                                data
                            )
                            // The label is the same in both branches. Only the value differs:
                            // overdue when isOverdue is true, otherwise "0.0". A null isOverdue
                            // counts as false.
                            if (data.isOverdue == true) {
                                setText(R.id.item_card_type, "挂账额度：")
                                setText(R.id.item_card_type1, data.overdue.toString())
                            } else {
                                setText(R.id.item_card_type, "挂账额度：")
                                setText(R.id.item_card_type1, "0.0")
                            }
                            // The status text and colour are fixed for every row, because every
                            // listed card passed the cardState==2 filter.
                            setText(R.id.tvCardstatus, "冻结")
                            setTextColor(R.id.tvCardstatus, Color.parseColor("#108ee9"))

                            // Non-zero isEquity, including null, takes the discount-card layout.
                            // That layout blanks the overdue label and value just written.
                            if (data.isEquity != 0) {
                                getView<TextView>(R.id.item_card_type11).visibility = View.GONE
                                setText(R.id.item_card_number, "No. " + data.cardNo)
                                setTextColor(R.id.item_card_number, Color.parseColor("#9151ff"))
                                setTextColor(R.id.item_card_shop, Color.parseColor("#9151ff"))
                                setText(R.id.item_card_type, "")
                                setText(R.id.item_card_type1, "")
                                setText(R.id.tv_card_type9, "打折卡")
                                setTextColor(R.id.tv_card_type9, Color.parseColor("#ffffff"))

                                setText(R.id.item_card_balance, "")
                                getView<TextView>(R.id.tv_card_type).visibility = View.GONE
                                getView<TextView>(R.id.tv_card_type9).visibility = View.VISIBLE
                            } else {
                                setText(R.id.item_card_number, "No. " + data.cardNo)
                                setTextColor(R.id.item_card_shop, Color.parseColor("#999999"))
                                setTextColor(R.id.item_card_number, Color.parseColor("#999999"))
                                getView<TextView>(R.id.item_card_type11).visibility = View.GONE

                                // Gray spans cover the two labels, while the numbers keep the
                                // white colour set on the view.
                                val content = "本金：${data.realityBalance}   赠金：${data.donateBalance}"
                                val tvShowVipName = getView<TextView>(R.id.item_card_phone)
                                tvShowVipName.setTextColor(Color.WHITE)
                                val spannableString: SpannableString = SpannableString(content)
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#666666")),
                                    0, "本金：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The end offset is the length up to and including the second
                                // label, and the start steps back by that label's length. With
                                // realityBalance 100.0 the prefix is 3+5+3+3 = 14 characters, so
                                // the span covers offsets 11 to 14.
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#666666")),
                                    "本金：${data.realityBalance}   赠金：".length - "赠金：".length,
                                    "本金：${data.realityBalance}   赠金：".length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tvShowVipName.text = spannableString
                                // Two decimal places with the default locale, so a balance of 12.5
                                // shows as "12.50".
                                setText(R.id.item_card_balance, String.format("%.2f", data.balance))
                                setText(R.id.tv_card_type, "储值卡")
                                getView<TextView>(R.id.tv_card_type9).visibility = View.GONE
                                getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                            }
                            setText(R.id.item_card_logo, String.format("%s", data.cardTypeName))
                            setText(R.id.item_card_shop, "开卡门店: ${data.orgName}")
                            // Ticket cards are handled last so their name, remaining count and
                            // cleared fields override both the discount and stored-value layouts.
                            // tickeType 3 picks the first caption for item_card_type11.
                            if (data.isTicket == 1) {
                                setText(R.id.tv_card_type, "")
                                setText(R.id.item_card_logo, data.ticketName)
                                setText(R.id.item_card_type, "")
                                setText(R.id.item_card_type1, "")
                                setText(R.id.item_card_shop, "剩余次数: ${data.sumNotUsedNum}/次")
                                setTextColor(R.id.item_card_shop, Color.parseColor("#823c03"))

                                setText(R.id.item_card_phone, "")
                                setText(R.id.item_card_balance, "")
                                setText(R.id.item_card_number, "")

                                getView<TextView>(R.id.tv_card_type9).visibility = View.GONE
                                getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                                getView<TextView>(R.id.item_card_type11).visibility = View.VISIBLE
                                setText(
                                    R.id.item_card_type11,
                                    if (data.tickeType == 3) "指定项目使用次数" else "参与项目总次数"
                                )
                            }


                            // Treats null, empty and the literal text "null" as no expiry and
                            // shows a bare "--".
                            if (data.expireTime != null && data.expireTime != "" && data.expireTime != "null") {
                                val strDate = data.expireTime.toString()
                                // A string the pattern cannot parse gives null, and the row shows
                                // "--" followed by the expiry suffix.
                                val date = stringToDate(strDate)
                                val madeTime: String? = if (date != null) {
                                    dateToString(date)
                                } else {
                                    null
                                }
                                setText(R.id.item_card_expire, String.format("%s 失效", madeTime ?: "--"))
                            } else {
                                setText(R.id.item_card_expire, "--")
                            }

                        }
                    }.withRecyclerView(picker_card_rv).withEmptyLayout(R.layout.empty_data_img)
                }
        }
    }


}
