/*
 * Shows a customer's usable member cards and count tickets as a list of card rows. When the view
 * is created, loadData takes the first page entry, fetches the customer's brief info, and rebuilds
 * availableCacheList from active, unexpired cards followed by available tickets. It then binds the
 * list to the RecyclerView through an adapter whose item block fills each row and calls updataUI
 * to set the row background and click handling. The date helpers turn expiry strings into
 * timestamps for filtering and into day-only strings for display.
 */
package com.torvivo.www.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel.GetCustomerCardListEntry
import com.torvivo.www.ui.TicketCardDetailActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.fragmentViewBinding
import kotlinx.coroutines.flow.mapNotNull
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HoldingCardFragment : BaseFragment(R.layout.layout_customer_card_holding_fragment) {
    /**
     * Bound from requireView(), so vb and pickerCardRv may only be read while the fragment has a
     * view, from onViewCreated until the view is destroyed.
     */
    private val vb: LayoutCustomerCardHoldingFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        LayoutCustomerCardHoldingFragmentBinding.bind(fragment.requireView())
    }

    private val pickerCardRv: RecyclerView get() = vb.pickerCardRv


    /**
     * Calls getDataList() on every read rather than caching it; loadData uses only the first
     * element.
     */
    val dataEntry: ArrayList<HoldingCardPageType>?
        get() = getDataList()

    override fun onResume() {
        super.onResume()

    }

    /**
     * Replaced with a new adapter on every successful loadData response.
     */
    var adapter: BaseQuickAdapter<GetCustomerCardListEntry, EasyHolder<GetCustomerCardListEntry>>? = null
    /**
     * Cleared and filled again by each loadData response.
     */
    var availableCacheList: ArrayList<GetCustomerCardListEntry>? = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a recreated view fetches the data again.
        loadData()

    }

    /**
     * An empty or "null" string counts as never expiring, and a date without a time (as 开卡 sends
     * it) as that day's start. Any other string must match the pattern in the default time zone,
     * or parse throws ParseException.
     */
    fun convertStringToTimestamp(dateString: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // Kotlin's toString() on a null expireTime yields "null", so entries without an expiry get
        // Long.MAX_VALUE here and always pass the "later than now" filters.
        if (dateString.isEmpty() || dateString == "null") return Long.MAX_VALUE
        // Only the length is checked: a 10-character string uses the day-only pattern, and every
        // other string uses format.
        val dateFormat = SimpleDateFormat(if (dateString.length == "yyyy-MM-dd".length) "yyyy-MM-dd" else format, Locale.getDefault())
        val date = dateFormat.parse(dateString)
        return date.time
    }

    fun loadData() {
        // Returns early for a null or empty list, and for any first entry whose channel is not 0,
        // because null != 0.
        if (dataEntry?.firstOrNull()?.channel != 0) {
            return
        }

        val customerId = dataEntry?.firstOrNull()?.customerId // 会员id
        if (TextUtils.isEmpty(customerId)) {
            return
        }
        // The sub block reads customerTicket and customerCardList from the response data, so
        // everything below runs only when retData is non-null.
        netClient.getUserDetailBriefInfo(dataEntry?.firstOrNull()?.customerId).mapNotNull { it.retData }.sub {
            // Clearing first keeps repeated calls from piling up duplicate rows.
            availableCacheList?.clear()


            // Cards always come first and tickets last. Tickets skip the cardState and expiry
            // filters here; cards are kept only with cardState 1 and an expiry still in the
            // future.
            if (customerTicket?.availableList != null && customerTicket?.availableList!!.size != 0) {
                // 有可用券时，先加入有效的卡，再加入券
                customerCardList?.filter {
                    it.cardState == 1
                }?.filter {
                    convertStringToTimestamp(it.expireTime.toString()) > System.currentTimeMillis()
                }?.forEach {
                    it.isTicket = 0
                    availableCacheList?.add(it)

                }
                customerTicket?.availableList?.forEach {
                    it.isTicket = 1
                    availableCacheList?.add(it)

                }

            }else{
                customerCardList?.filter {
                    it.cardState == 1
                }?.filter {
                    convertStringToTimestamp(it.expireTime.toString()) > System.currentTimeMillis()
                }?.forEach {
                    it.isTicket = 0
                    availableCacheList?.add(it)

                }
            }
            // A second expiry pass that drops expired tickets. Cards were already filtered, and
            // entries with no expiry stay because of Long.MAX_VALUE. If an entry carries a full
            // date-time string in another shape, parse throws inside this callback.
            val filterIndexed = availableCacheList?.filter {

                convertStringToTimestamp(it.expireTime.toString(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()
            }


            adapter = adapterCreate(R.layout.item_card, filterIndexed) {
                onHasItem {

                    // Called first so that the row background and click listener are set before
                    // the texts. The later isTicket block can still overwrite texts set above it.
                    updataUI(
                        requireContext(), isEquity,
                        cardState, isTicket,
                        getView<TextView>(R.id.item_card_phone),
                        getView<TextView>(R.id.item_card_balance),
                        getView<TextView>(R.id.tvCardstatus),
                        getView<TextView>(R.id.item_card_number),
                        getView<TextView>(R.id.item_card_type1),
                        getView<TextView>(R.id.item_card_gitag),
                        getView<TextView>(R.id.item_card_type),
                        getView<RelativeLayout>(R.id.rl_group), this
                    )
                    if (isOverdue == true) {
                        setText(R.id.item_card_type, "挂账额度：")
                        setText(R.id.item_card_type1, "${overdue}")
                    } else {
                        setText(R.id.item_card_type, "挂账额度：")
                        setText(R.id.item_card_type1, "0.0")
                    }
                    setText(
                        R.id.tvCardstatus, "正常"
                    )
                    // isEquity 0 marks a stored-value card. Any other value, including null, takes
                    // the discount-card branch.
                    if (isEquity == 0) {
//           储值卡
                        setText(R.id.item_card_number, "No. ${cardNo}")
                        setTextColor(R.id.item_card_shop, Color.parseColor("#999999"))
                        setTextColor(R.id.item_card_number, Color.parseColor("#999999"))


                        getView<TextView>(R.id.item_card_type11).visibility = View.GONE
                        var valueBalance = "本金：${realityBalance}   赠金：${donateBalance}"
                        var spannableStr = SpannableString(valueBalance)
                        // "赠金："结束的位置
                        val first =
                            "本金：${realityBalance}   赠金："
                        // Both labels are three characters long. For example, with realityBalance
                        // "100.0" and donateBalance "20.0", first is "本金：100.0   赠金：" of length
                        // 14. The two spans therefore gray out indices 0–3 ("本金：") and 11–14
                        // ("赠金："), while the amounts keep the white text color set below.
                        val endIndex = first.length

                        spannableStr.setSpan(
                            ForegroundColorSpan(Color.parseColor("#666666")),
                            0,
                            3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStr.setSpan(
                            ForegroundColorSpan(Color.parseColor("#666666")),
                            endIndex - 3,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )


                        getView<TextView>(R.id.item_card_phone).setTextColor(Color.WHITE)
                        getView<TextView>(R.id.item_card_phone).text = spannableStr
                        setText(R.id.item_card_balance, String.format("%.2f", balance))


                        // Shows tv_card_type and hides tv_card_type9 so that a recycled row from a
                        // discount card does not keep showing its label.
                        setText(R.id.tv_card_type, "储值卡")


                        getView<TextView>(R.id.tv_card_type9).visibility = View.GONE
                        getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                    }
//         打折卡
                    else {
                        getView<TextView>(R.id.item_card_type11).visibility = View.GONE
                        setText(R.id.item_card_number, "No. ${cardNo}")
                        setTextColor(R.id.item_card_number, Color.parseColor("#9151ff"))
                        setTextColor(R.id.item_card_shop, Color.parseColor("#9151ff"))
                        setText(R.id.item_card_type, "")
                        setText(R.id.item_card_type1, "")
                        // The discount card uses tv_card_type9 and blanks the credit and balance
                        // fields that the stored-value branch fills.
                        setText(R.id.tv_card_type9, "打折卡")
                        setTextColor(R.id.tv_card_type9, Color.parseColor("#ffffff"))
                        setText(R.id.item_card_balance, "")


                        getView<TextView>(R.id.tv_card_type).visibility = View.GONE
                        getView<TextView>(R.id.tv_card_type9).visibility = View.VISIBLE
                    }
                    val key = "%s"
//           卡类型

                    setText(R.id.item_card_logo, String.format(key, cardTypeName))
//        门店

                    setText(R.id.item_card_shop, "开卡门店: ${orgName}")
                    // Tickets reuse the card layout. This block runs after the card branches and
                    // clears or overrides their texts and colors, so its position after them
                    // matters. item_card_type11 is shown only here, and the two card branches hide
                    // it again for recycled rows.
                    if (isTicket == 1) {
                        setText(R.id.tv_card_type, "")
                        setText(R.id.item_card_logo, ticketName)



                        setText(R.id.item_card_type, "")
                        setText(R.id.item_card_type1, "")
                        setText(R.id.item_card_shop, "剩余次数: ${sumNotUsedNum}/次")
                        setTextColor(R.id.item_card_shop, Color.parseColor("#823c03"))
                        setText(R.id.item_card_phone, "")
                        setText(R.id.item_card_balance, "")
                        setText(R.id.item_card_number, "")
                        getView<TextView>(R.id.tv_card_type9).visibility = View.GONE
                        getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                        getView<TextView>(R.id.item_card_type11).visibility = View.VISIBLE
                        setText(
                            R.id.item_card_type11,
                            if (tickeType == 3) "指定项目使用次数" else "参与项目总次数"
                        )


                    }
                    //           有效时间
                    when (expireTime) {
                        // Null, empty and "null" expiries all display "--", which matches how
                        // convertStringToTimestamp treats them as never expiring.
                        null -> {
                            setText(R.id.item_card_expire, "--")
                        }

                        "" -> {
                            setText(R.id.item_card_expire, "--")
                        }

                        "null" -> {
                            setText(R.id.item_card_expire, "--")
                        }
                        else -> {
                            // stringToDate parses with the day-only pattern.
                            // DateFormat.parse(String) ignores trailing text, so a full date-time
                            // string shows only its day. Unparsable text shows "--" instead.
                            val default = "--"
                            setText(
                                R.id.item_card_expire,
                                String.format(
                                    "%s 失效",
                                    stringToDate(expireTime.toString())?.let { dateToString(it) }
                                        ?: default
                                )
                            )
                        }
                    }
                }
            }.withRecyclerView(pickerCardRv).withEmptyLayout(R.layout.empty_data_img)

        }
    }


    /**
     * Among its parameters, only isEquity, isTicket, rlGroup, capital and data are used. It picks
     * the row background by card kind, overriding it for tickets, and attaches the ticket click
     * listener.
     */
    fun updataUI(
        ctx: Context, isEquity: Int?,
        cardState: Int?, isTicket: Int?,
        capital: TextView?, capitalMoney: TextView?,
        cardStateTv: TextView?, cardNoTv: TextView?,
        cardTypeTv: TextView?, gitag: TextView?,
        cardTypeTv2: TextView?,
        rlGroup: RelativeLayout?,
        data: GetCustomerCardListEntry
    ) {


        if (isEquity == 0) {
            capital?.visibility = View.VISIBLE
            rlGroup?.background = resources.getDrawable(R.mipmap.bg_card_vip)
        } else {
            rlGroup?.background = resources.getDrawable(R.mipmap.bg_discount_vip)
        }

        when (cardState) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
        }

        // Rows that are not tickets get a null listener, which removes one a recycled view may
        // still hold from an earlier ticket row.
        val listener = when (isTicket) {
            1 -> {
                // 是次卡
                rlGroup?.background = resources.getDrawable(R.mipmap.bg_tirck_vip)
                View.OnClickListener {
                    jumps(
                        TicketCardDetailActivity::class.java,
                        "key_obj",
                        GSON.toJson(data.apply { this.cardState = 1 }) as Serializable
                    )
                }
            }
            else -> null
        }
        rlGroup?.setOnClickListener(listener)
    }

    /**
     * Returns null on any parse failure instead of throwing, so that the expiry display can fall
     * back to "--". It uses the default locale and time zone.
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd"): Date? {
        val dateFormat = SimpleDateFormat(format)
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats with the default locale, producing the day-only text used in the "失效" label.
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(format).format(date)
    }
}
