/*
 * Shows a customer's invalid cards and unavailable tickets in a RecyclerView. On view creation,
 * loadData checks the first entry returned by getDataList. If that entry has channel 1 and a
 * customerId, it requests the customer's detail info and rebuilds availableCacheList from the
 * response. The list goes to a quick adapter on picker_card_rv. Each item's binding first calls
 * updataUI for background and click handling, then overwrites texts, colors and visibility for the
 * invalid state. convertStringToTimestamp decides which cards count as expired, and stringToDate
 * with dateToString produce the expiry date shown on each item.
 */
package com.torvivo.www.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerCardHoldingFragmentBinding
import com.torvivo.www.net.model.bean.HoldingCardPageType
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.ui.TicketCardDetailActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.fragmentViewBinding
import kotlinx.coroutines.flow.mapNotNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HoldingInvalidCardFragment : BaseFragment(R.layout.layout_customer_card_holding_fragment) {
    /**
     * Bound from requireView(), so vb and the picker_card_rv getter that reads it can only be used
     * while the fragment has a view.
     */
    private val vb: LayoutCustomerCardHoldingFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        LayoutCustomerCardHoldingFragmentBinding.bind(fragment.requireView())
    }
    private val picker_card_rv: RecyclerView get() = vb.pickerCardRv


    /**
     * Replaced with a new adapter each time loadData receives a response.
     */
    var adapter: BaseQuickAdapter<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry, EasyHolder<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry>>? = null
    /**
     * Kept between loadData calls and cleared at the start of each response, so it holds only the
     * latest result.
     */
    var availableCacheList: ArrayList<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry>? = arrayListOf()
    /**
     * A getter, not a stored value: every read calls getDataList() again, so the three reads in
     * loadData each call it.
     */
    val dataEntry: ArrayList<HoldingCardPageType>? get() = getDataList()

    fun updataUI(
        ctx: Context,
        isEquity: Int?,
        cardState: Int?,
        isTicket: Int?,
        capital: TextView?,
        capitalMoney: TextView?,
        cardStateTv: TextView?,
        cardNoTv: TextView?,
        cardTypeTv: TextView?,
        gitag: TextView?,
        cardTypeTv2: TextView?,
        rlGroup: RelativeLayout?,
        data: ResGetCustomerDetailInfoModel.GetCustomerCardListEntry
    ) {
        // An isEquity of 0 gets the stored-value background and shows capital; any other value,
        // null included, gets the discount background.
        when (isEquity) {
            0 -> {
                capital?.visibility = View.VISIBLE
                rlGroup?.background = resources.getDrawable(R.mipmap.bg_card_vip)
            }
            else -> {
                rlGroup?.background = resources.getDrawable(R.mipmap.bg_discount_vip)
            }
        }
        when (cardState?.toInt()) {

        }
        // For tickets the background chosen above is replaced, and a listener is built; for
        // everything else the listener is null, so setOnClickListener clears any listener left on
        // a recycled item view.
        val click = when (isTicket) {
            1 -> {
                rlGroup?.background = resources.getDrawable(R.mipmap.bg_tirck_vip)
                View.OnClickListener {
                    // Changes the cardState of the list entry itself, not a copy, before it is
                    // serialized to JSON and passed to jumps under "key_obj".
                    data.cardState = 2
                    jumps(
                        TicketCardDetailActivity::class.java, "key_obj", GSON.toJson(data)
                    )
                }
            }
            else -> null
        }
        rlGroup?.setOnClickListener(click)

    }


    /**
     * Parses in the default locale and time zone; an unparseable string or a null parse result
     * gives Long.MAX_VALUE, which is never less than the current time, so callers comparing
     * against now treat the card as not expired.
     */
    fun convertStringToTimestamp(dateString: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return try {
            dateFormat.parse(dateString)?.time ?: Long.MAX_VALUE
        } catch (e: Exception) {
            Long.MAX_VALUE
        }
    }

    /**
     * Runs on every view creation, so recreating the view requests the data again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    // Collects the customer's invalid cards (expired or in state 3/4, otherwise expired active ones)
    // and, when the customer has unavailable tickets, appends those as well.
    fun loadData() {
        // When dataEntry is null or empty, the channel is not 1, or the customerId is null or
        // empty (TextUtils.isEmpty is true for null), nothing is requested and no adapter or empty
        // layout is set.
        if (dataEntry?.firstOrNull()?.channel == 1 && !TextUtils.isEmpty(dataEntry?.firstOrNull()?.customerId)) {
            // mapNotNull drops responses whose retData is null, so the block below only runs with
            // data present.
            netClient.getUserDetailBriefInfo(dataEntry?.firstOrNull()?.customerId).mapNotNull { it.retData }.sub {
                availableCacheList?.clear()

                // The check is true only when noAvailableList exists and is empty; a null
                // customerTicket or list goes to the else branch, where appending tickets does
                // nothing.
                if (customerTicket?.noAvailableList?.size == 0) {
                    customerCardList?.filter {
                        // If expireTime does not match the format, or is null and becomes the
                        // text "null", the card is not treated as expired.
                        convertStringToTimestamp(
                                it.expireTime.toString(),
                                "yyyy-MM-dd HH:mm:ss"
                        ) < System.currentTimeMillis()
                    }?.forEach { it.isTicket = 0;availableCacheList?.add(it) }
                    // Cards in state 3 or 4 are added whatever their expiry, so a card that is
                    // also expired is added a second time here.
                    customerCardList?.filter { it.cardState == 3 || it.cardState == 4 }
                            ?.forEach { it.isTicket = 0;availableCacheList?.add(it) }
                    // Runs only when no card has state 3 or 4; every expired state-1 card it adds
                    // was already added by the first filter, so these entries end up as
                    // duplicates. A null customerCardList makes the filter null, this check true,
                    // and the inner filter a no-op.
                    if (customerCardList?.filter {
                        when {
                            (it.cardState == 3) || it.cardState == 4 -> true
                            else -> false
                        }
                    }.isNullOrEmpty()) {
                        customerCardList?.filter { it.cardState == 1 && convertStringToTimestamp(it.expireTime.toString()) < System.currentTimeMillis() }
                                ?.forEach { it.isTicket = 0;availableCacheList?.add(it) }
                    }
                } else {
                    // Same card selection as the branch above; this branch differs only by
                    // appending the unavailable tickets afterwards.
                    customerCardList?.filter {
                        convertStringToTimestamp(
                                it.expireTime.toString(),
                                "yyyy-MM-dd HH:mm:ss"
                        ) < System.currentTimeMillis()
                    }?.forEach { it.isTicket = 0;availableCacheList?.add(it) }
                    customerCardList?.filter { it.cardState == 3 || it.cardState == 4 }
                            ?.forEach { it.isTicket = 0;availableCacheList?.add(it) }
                    if (customerCardList?.filter {
                        when {
                            (it.cardState == 3) || it.cardState == 4 -> true
                            else -> false
                        }
                    }.isNullOrEmpty()) {
                        customerCardList?.filter { it.cardState == 1 && convertStringToTimestamp(it.expireTime.toString()) < System.currentTimeMillis() }
                                ?.forEach { it.isTicket = 0;availableCacheList?.add(it) }
                    }
                    // Tickets are flagged with isTicket 1 and added after all cards, so they
                    // appear at the end of the list.
                    customerTicket?.noAvailableList?.forEach {
                        it.isTicket = 1; availableCacheList?.add(it)
                    }
                }
                // Cards matched by more than one filter above are added more than once; distinct()
                // keeps one of each as judged by the entries' equals. The list is cleared first,
                // so a repeated call does not append the same results again.
                adapter = R.layout.item_card.adapterCreate(availableCacheList?.distinct()) {
                    // In this block the entry's fields are read directly, and the entry is passed
                    // as this to updataUI.
                    onHasItem {
                        // Called before the settings below, so every text set after it overrides
                        // what updataUI left on the same views.
                        updataUI(
                                requireContext(),
                                isEquity, cardState,
                                isTicket,
                                getView<TextView>(R.id.item_card_phone),
                                getView<TextView>(R.id.item_card_balance),
                                getView<TextView>(R.id.tvCardstatus),
                                getView<TextView>(R.id.item_card_number),
                                getView<TextView>(R.id.item_card_type1),
                                getView<TextView>(R.id.item_card_gitag),
                                getView<TextView>(R.id.item_card_type),
                                getView<RelativeLayout>(R.id.rl_group),
                                this
                        )
                        // Both cases set the same label; only isOverdue true shows overdue, while
                        // false or null shows "0.0".
                        if (isOverdue == true) {
                            setText(R.id.item_card_type, "挂账额度：")
                            setText(R.id.item_card_type1, overdue.toString())
                        } else {
                            setText(R.id.item_card_type, "挂账额度：")
                            setText(R.id.item_card_type1, "0.0")
                        }
                        setText(R.id.tvCardstatus, "失效")
                        setTextColor(R.id.tvCardstatus, Color.parseColor("#e83411"))
                        // A null isEquity also takes the first branch, matching updataUI's else
                        // case, and that branch clears the overdue label and amount set just
                        // above.
                        when {
                            isEquity != 0 -> {
                                getView<TextView>(R.id.item_card_type11).visibility = View.GONE
                                setText(R.id.item_card_number, "No. " + cardNo)
                                setTextColor(R.id.item_card_number, Color.parseColor("#9151ff"))
                                setTextColor(R.id.item_card_shop, Color.parseColor("#9151ff"))
                                setText(R.id.item_card_type, "")
                                setText(R.id.item_card_type1, "")
                                setText(R.id.tv_card_type9, "打折卡")
                                setTextColor(R.id.tv_card_type9, Color.parseColor("#ffffff"))
                                setText(R.id.item_card_balance, "")
                                getView<TextView>(R.id.tv_card_type).visibility = View.GONE
                                getView<TextView>(R.id.tv_card_type9).visibility = View.VISIBLE
                            }
                            else -> {
                                setText(R.id.item_card_number, "No. " + cardNo)
                                setTextColor(R.id.item_card_shop, Color.parseColor("#999999"))
                                setTextColor(R.id.item_card_number, Color.parseColor("#999999"))
                                getView<TextView>(R.id.item_card_type11).visibility = View.GONE
                                // A null balance becomes the text "null" here.
                                val realityBalanceString = realityBalance.toString()
                                val donateBalanceString = donateBalance.toString()
                                val text =
                                        "本金：" + realityBalanceString + "   赠金：" + donateBalanceString
                                getView<TextView>(R.id.item_card_phone).setTextColor(Color.WHITE)
                                val spanText = SpannableString(text)
                                // The length runs up to the second label, so the second span
                                // covers its last three characters, the second label. Example:
                                // realityBalance 100.0 gives "本金：100.0   赠金：" of length 3+5+3+3 =
                                // 14, so the span is 11 to 14; the first span 0 to 3 covers the
                                // first label.
                                val realityBalanceLength =
                                        ("本金：" + realityBalance + "   赠金：").length
                                spanText.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0,
                                        3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spanText.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#666666")),
                                        realityBalanceLength - 3,
                                        realityBalanceLength,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                getView<TextView>(R.id.item_card_phone).setText(spanText)

                                // String.format uses the default locale, so the decimal separator
                                // follows the device settings.
                                setText(R.id.item_card_balance, String.format("%.2f", balance))
                                setText(R.id.tv_card_type, "储值卡")
                                getView<TextView>(R.id.tv_card_type9).visibility = View.GONE
                                getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                            }
                        }

                        // These two texts are set for every item; the ticket branch below replaces
                        // them for tickets.
                        setText(R.id.item_card_logo, String.format("%s", cardTypeName))
                        setText(R.id.item_card_shop, "开卡门店: " + orgName)
                        // Ticket items blank the card fields set above and show the remaining use
                        // count instead; a tickeType of 3 picks one subtitle, and any other value,
                        // null included, picks the other.
                        when (isTicket) {
                            1 -> {
                                setText(R.id.tv_card_type, "")
                                setText(R.id.item_card_logo, ticketName)
                                setText(R.id.item_card_type, "")
                                setText(R.id.item_card_type1, "")
                                setText(R.id.item_card_shop, "剩余次数: " + sumNotUsedNum + "/次")
                                setTextColor(R.id.item_card_shop, Color.parseColor("#823c03"))
                                setText(R.id.item_card_phone, "")
                                setText(R.id.item_card_balance, "")
                                setText(R.id.item_card_number, "")
                                getView<TextView>(R.id.tv_card_type9).visibility = View.GONE
                                getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                                getView<TextView>(R.id.item_card_type11).visibility = View.VISIBLE
                                setText(
                                    R.id.item_card_type11, when (tickeType) {
                                        3 -> "指定项目使用次数"
                                        else -> "参与项目总次数"
                                    }
                                )
                            }

                            else -> {}
                        }
                        // The "null" check covers expireTime values that became the text "null"
                        // before reaching this item.
                        if (expireTime != null && expireTime != "" && expireTime != "null") {
                            val date = stringToDate(expireTime.toString())
                            // If parsing fails, date is null and the item shows "--" followed by
                            // the invalid label.
                            val dateString = date?.let { dateToString(it) }
                            setText(R.id.item_card_expire, "${dateString ?: "--"} 失效")
                        } else {
                            setText(R.id.item_card_expire, "--")
                        }
                    }
                }.withRecyclerView(picker_card_rv).withEmptyLayout(R.layout.empty_data_img)

            }
        }
    }

    /**
     * Uses the default locale and returns null instead of throwing when the text does not match
     * the pattern.
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd "): Date? {
        val dateFormat = SimpleDateFormat(format)
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats with the same default pattern as stringToDate, so only the date part is shown, with
     * the pattern's trailing space.
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd "): String {
        return SimpleDateFormat(format).format(date)
    }
}
