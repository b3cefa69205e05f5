/*
 * Shows one customer's profile header and three tabbed sub-screens, built from a customer record
 * passed in the launch intent under "key_obj". onCreate fills the header through updateTopicInfo
 * and hands the same record to three fragments laid out by a ViewPager2 with its TabLayout. It
 * then requests the customer's detail to count usable cards and tickets, coupons and points. Two
 * listeners on bus event 818 fetch the detail again by the id stored under "customerIdStr" and
 * redraw header fields from the aggregated info. The submit button goes through authCheck, stores
 * the customer id, gender and a flag derived from totalTicked, then opens the open-card screen.
 */
package com.torvivo.www.ui.Customer

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerTradeRecord3FragmentBinding
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.ArchiveMemberFragment
import com.torvivo.www.ui.fragment.CustomerGroupPostFragment
import com.torvivo.www.ui.fragment.CustomerRecordTradeFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.ui.opencard.MainCouponActivity
import com.torvivo.www.ui.opencard.MainHoldingCardActivity
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.toArrayList
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomerPostDetailActivity :
    BaseActivity(R.layout.layout_customer_trade_record3_fragment) {

    /**
     * Binds the activity's layout through the view-binding delegate; each getter below reads
     * through vb on every access instead of holding its own view reference.
     */
    private val vb by viewBinding(
        LayoutCustomerTradeRecord3FragmentBinding::bind
    )

    private val ivGender: ImageView get() = vb.ivGender
    private val tv48: TextView get() = vb.tv48
    private val vipBg: TextView get() = vb.vipBg
    private val itemSocpeBalanceConent: TextView get() = vb.itemSocpeBalanceConent
    private val itemHomeManagerTechRoom: TextView get() = vb.itemHomeManagerTechRoom
    private val itemHomeManagerTechName: TextView get() = vb.itemHomeManagerTechName
    private val itemHomeManagerTechIndex: TextView get() = vb.itemHomeManagerTechIndex
    private val itemHome3: TextView get() = vb.itemHome3
    private val itemHoldCardCount: TextView get() = vb.itemHoldCardCount
    private val itemHoldCard: TextView get() = vb.itemHoldCard
    private val itemGiftBalanceConent: TextView get() = vb.itemGiftBalanceConent
    private val itemCouponCardCount: TextView get() = vb.itemCouponCardCount
    private val itemCouponCard: TextView get() = vb.itemCouponCard
    private val itemBenBalanceConent: TextView get() = vb.itemBenBalanceConent
    private val itemBalanceConent: TextView get() = vb.itemBalanceConent
    private val homeProfileAvatar: ImageFilterView get() = vb.homeProfileAvatar
    private val holidaySubmit2: Button get() = vb.holidaySubmit2
    private val viewBack: AppCompatTextView get() = vb.viewBack
    private val homeManagerCustomerTypeTab: TabLayout get() = vb.homeManagerCustomerTypeTab
    private val homeManagerCustomerVp2: ViewPager2 get() = vb.homeManagerCustomerVp2
    var waitTechList: List<WaitTech>? = null
    /**
     * Read only in the submit click handler: above zero stores customerDetail 1 with the
     * customer's phone, otherwise 0 with an empty phone.
     */
    var totalTicked = 0
    /**
     * Filled by the detail response with unexpired cards tagged isTicket 0 and, when present,
     * available tickets tagged isTicket 1; its size is the held-card count shown in the header.
     */
    var availableCacheList: ArrayList<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry>? = arrayListOf()

    /**
     * Truncates toward zero at two decimals, then strips trailing zeros and a bare point: 12.345
     * gives "12.34" and 3.10 gives "3.1". Because setScale(2) always leaves two decimals, the zero
     * trim never reaches integer digits: 100.0 becomes "100.00", then "100.", then "100".
     */
    fun formatDecimal(value: Double): String {
        return BigDecimal(value)
            .setScale(2, RoundingMode.DOWN)
            .toPlainString()
            .trimEnd('0')                  // 去除小数部分尾部的 0
            .trimEnd('.')                  // 若小数点末尾，再去掉小数点
    }

    fun convertStringToTimestamp(
        dateString: String,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): Long {
        // Parses in the default locale and throws ParseException on text that does not match the
        // format; a date without a time (as 开卡 sends it) is read as that day's start. Callers
        // skip a null expireTime before calling, since its text "null" would throw.
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat(if (dateString.length == "yyyy-MM-dd".length) "yyyy-MM-dd" else format, Locale.getDefault())

        val date = sdf.parse(dateString) // 可能抛 ParseException
        // Milliseconds since the epoch, the same scale as System.currentTimeMillis() used by the
        // expiry filters below.
        return date.time                 // Date -> 毫秒时间戳
    }

    /**
     * Adds up the paint width of each character measured on its own, so spacing between
     * neighbouring characters is not included; an empty text gives 0.
     */
    fun getRealTextLength(name: TextView): Float {
        val text = name.text.toString()
        val paint = name.paint
        var width = 0f
        for (i in text.indices) {
            width += paint.measureText(text, i, i + 1)
        }
        return width
    }

    /**
     * Returns true at the first character in U+4E00 to U+9FFF, the CJK Unified Ideographs block,
     * since until excludes U+A000; Chinese punctuation does not count, and empty text gives false.
     */
    fun TextView.containsChineseChars(): Boolean {
        // 提取文本内容
        val text = this.text.toString()
        // 遍历字符串，检查是否存在中文字符
        for (char in text) {
            if (char in '\u4E00' until '\uA000') {
                return true
            }
        }
        return false
    }

    /**
     * Fills the header from the list record: name, level tag, three balances, gender icon,
     * customer number, masked phone, the sales adviser and last-consumption lines with grey
     * labels, and the avatar.
     */
    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    fun updateTopicInfo(item: ResGetCustomerListModel.GetCustomerRecordEntry) {
        itemHomeManagerTechRoom.setText(item.name.toString())
        // Only an empty levelId shows the no-level label; any other value is appended to "vip", so
        // levelId 3 shows "vip3".
        if (item.levelId == "") {
            vipBg.text = "无等级"

        } else {
            vipBg.text = "vip" + item.levelId
        }

        // %.2f rounds half-up in the default locale, unlike formatDecimal's truncation: 1.236
        // shows "1.24", 2.5 shows "2.50", and some locales print a comma as the separator.
        itemGiftBalanceConent.text = String.format("%.2f", item.donateBalance)
        itemBenBalanceConent.text = String.format("%.2f", item.realityBalance)
        itemBalanceConent.text = String.format("%.2f", item.totalBalance)
        if (item.gender == 1) {

        } else {

        }
        // Gender 1 and 0 set the man and woman icons as the view background; any other value
        // clears that background, removes compound drawables from the name view and sets the name
        // text again.
        if (item.gender == 1) {
            ivGender.background = resources.getDrawable(R.mipmap.man2)

        } else if (item.gender == 0) {
            ivGender.background = resources.getDrawable(R.mipmap.woman2)

        } else {
            ivGender.background = null
            itemHomeManagerTechRoom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            itemHomeManagerTechRoom.text = item.name.toString()
        }

        // A blank, missing or literal "null" customer number shows "NO.--"; otherwise customerNo
        // 1024 shows "NO.1024". The view is made visible in both branches.
        if (item.customerNo == "" || item.customerNo == "null" || item.customerNo == null || item.customerNo.length == 0) {
            itemHomeManagerTechIndex.visibility = View.VISIBLE
            itemHomeManagerTechIndex.text = "NO." + item.customerNo
            itemHomeManagerTechIndex.text = "NO.--"
        } else {
            itemHomeManagerTechIndex.visibility = View.VISIBLE
            itemHomeManagerTechIndex.text = "NO." + item.customerNo
        }
        tv48.text = maskPhoneNumber(item.phone.toString())
        itemHome3.text = "销售顾问: ${item.salesName}"

        // 创建一个Spannable对象，并设置要应用到多少范围的颜色效果
        val spannable = SpannableString("销售顾问: ${item.salesName}")

        // 指定你想要应用新颜色的文字范围
        val start = 0
        // The span ends after the colon, five characters, so only the label turns grey and the
        // adviser name keeps the view's own text color.
        val end = "销售顾问:".length

        // 设置新的前景色，这里使用灰色
        val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))

        // 应用颜色到指定范围的文字上
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 将更新后的Spannable设置为TextView的文本
        itemHome3.text = spannable

        // An empty time shows "--"; any other value is parsed and reformatted with the same minute
        // pattern, so the line shows the stored time to the minute.
        if (item.recentConsumeTime != "") {
            // 将字符串转换为Date对象
            val inputDate = stringToDate(item.recentConsumeTime)
            val outputDateString = inputDate?.let { dateToString(it) }

            itemHomeManagerTechName.text = "上次消费: ${outputDateString}"

            // 创建一个Spannable对象，并设置要应用到多少范围的颜色效果
            val spannable = SpannableString("上次消费: ${outputDateString}")

            // 指定你想要应用新颜色的文字范围
            val start = 0
            val end = "上次消费:".length

            // 设置新的前景色，这里使用灰色
            val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))

            // 应用颜色到指定范围的文字上
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 将更新后的Spannable设置为TextView的文本
            itemHomeManagerTechName.text = spannable

        } else {
            itemHomeManagerTechName.text = "上次消费:--"
        }

        // A blank, missing or literal "null" URL loads a fixed placeholder image; any other value
        // is loaded as the avatar.
        if (item.imgUrl == "" || item.imgUrl == "null" || item.imgUrl == null || item.imgUrl?.length == 0) {
            homeProfileAvatar.loadUrl("https://img2.baidu.com/it/u=1802468922,1133038736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500")
        } else {
            homeProfileAvatar.loadUrl(item.imgUrl)
        }

    }

    /**
     * The one-argument SimpleDateFormat uses the default locale; any parse failure becomes null.
     * DateFormat.parse(String) need not consume the whole text, so trailing seconds after the
     * minute are ignored rather than rejected.
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd HH:mm"): Date? {
        val dateFormat = SimpleDateFormat(format)
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }


    // 将Date对象转换为字符串
    fun dateToString(date: Date, format: String = "yyyy-MM-dd HH:mm"): String {
        // Formats in the default time zone, the same one stringToDate parses in, so a parse and
        // format round trip keeps the wall-clock minute.
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }

    /**
     * Keeps the first three and last four characters of an 11-character number, so 12345678901
     * becomes 123****8901. Any other length, including empty, comes back unchanged.
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        // 确保输入的手机号码长度正确
        if (phoneNumber.length == 11) {
            val prefix = phoneNumber.substring(0, 3) // 前三位
            val suffix = phoneNumber.substring(7)   // 后四位
            return "$prefix****$suffix"
        } else {
            // 如果手机号码长度不是11位，返回原始号码
            return phoneNumber
        }
    }

    /**
     * Order of work: read the record, fill the header, build the tabs, wire the back and submit
     * buttons, register the bus listener, request the card and coupon summary, add the tab
     * listener, then register a second bus listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item: ResGetCustomerListModel.GetCustomerRecordEntry? =
            intent.getParcelableExtra("key_obj")

        if (item != null) {
            updateTopicInfo(item)
        }
        // With no record in the intent the list stays empty and each fragment receives an empty
        // list; filterNotNull gives each fragment its own new list.
        val list = arrayListOf<ResGetCustomerListModel.GetCustomerRecordEntry>()
        item?.let { list.add(it) }
        // Class.newInstance needs a public no-argument constructor on each fragment; the data
        // travels only through the arguments bundle.
        val fragment = CustomerRecordTradeFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("key_obj", list.filterNotNull().toArrayList())
            }
        }

        val fragment2 = CustomerGroupPostFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("key_obj", list.filterNotNull().toArrayList())
            }
        }

        val fragment3 = ArchiveMemberFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("key_obj", list.filterNotNull().toArrayList())
            }
        }

        // mapOf keeps insertion order, so iterating it yields the trade-record fragment first,
        // then consumption preferences, then the member archive.
        val fragments: Map<String, Fragment> = mapOf(
            "交易记录" to fragment,
            "消费喜好" to fragment2,
            "会员档案" to fragment3
        )
        fragments.withViewPager(homeManagerCustomerVp2, homeManagerCustomerTypeTab)
        // Selecting the first tab happens before the tab listener is added below, so that listener
        // does not see this initial selection.
        homeManagerCustomerTypeTab.selectTab(homeManagerCustomerTypeTab.getTabAt(0))
        viewBack.setOnClickListener {
            finish()
        }
        // The block is handed to authCheck together with a permission code picked by
        // userBean.isTech.
        holidaySubmit2.setOnClickListener {
            this.authCheck(if (this.userBean.isTech) "APP_JSD_CZ_CZ" else "APP_HY_CZ_BKCZ",
            ) {
                if (totalTicked > 0) {
                    me.shp.edit().putInt("customerDetail", 1).apply()
                    me.shp.edit().putString("customerDetailPhone", item?.phone).apply()

                } else {
                    me.shp.edit().putInt("customerDetail", 0).apply()
                    me.shp.edit().putString("customerDetailPhone", "").apply()

                }
                val bundle = Bundle()
                // The id and gender go under the open-card keys, and the record itself travels in
                // the bundle under "key_obj" with PAGE_AREA 0.
                me.shp.edit().putString(KEY_USER_OPEN_CARD_CUSTOMERID, item!!.id).apply()
                me.shp.edit().putInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, item.gender).apply()
                bundle.putInt("PAGE_AREA", 0)
                bundle.putParcelable("key_obj", item)
                jump(MainOpenCardActivity::class.java, bundle)

            }
        }
        // This listener redraws name, level, number, phone, sales adviser, last consumption and
        // avatar, but not the balances or the gender icon.
        busListen(818) {
            netClient.getUserDetailBriefInfo(me.shp.getString("customerIdStr", "")).sub {
                val item = retData?.customerAggregatedInfo!!
                itemHomeManagerTechRoom.setText(item.name.toString())
                if (item.levelId == "") {
                    vipBg.text = "无等级"
                } else {
                    vipBg.text = "vip" + item.levelId
                }
                if (item.customerNo == "" || item.customerNo == "null" || item.customerNo == null || item.customerNo.length == 0) {
                    itemHomeManagerTechIndex.visibility = View.VISIBLE
                    itemHomeManagerTechIndex.text = "NO." + item.customerNo
                    itemHomeManagerTechIndex.text = "NO.--"
                } else {
                    itemHomeManagerTechIndex.visibility = View.VISIBLE
                    itemHomeManagerTechIndex.text = "NO." + item.customerNo
                }
                tv48.text = maskPhoneNumber(item.phone.toString())
                itemHome3.text = "销售顾问: ${item.salesName}"
                // An empty adviser name shows "--" with the whole line grey through the view's
                // text color; otherwise only the label is greyed by a span, as in updateTopicInfo.
                if (item.salesName == "") {
                    val sDynamicContent = "销售顾问: --"
                    // 创建一个Spannable对象，并设置要应用到多少范围的颜色效果
                    val spannable = SpannableString(sDynamicContent)

                    // 设置整段文字的颜色
                    itemHome3.setTextColor(Color.parseColor("#999999"))
                    itemHome3.text = spannable
                } else {
                    val sDynamicContent = "销售顾问: ${item.salesName}"
                    // 创建一个Spannable对象，并设置要应用到多少范围的颜色效果
                    val spannable = SpannableString(sDynamicContent)

                    // 指定你想要应用新颜色的文字范围
                    val start = 0
                    val end = "销售顾问:".length

                    // 设置新的前景色，这里使用指定颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))

                    // 应用颜色到指定范围的文字上
                    spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 将更新后的Spannable设置为TextView的文本
                    itemHome3.text = spannable
                }

                // Same parse, reformat and grey-label steps as the last-consumption line in
                // updateTopicInfo.
                if (item.recentConsumeTime != "") {
                    val inputDate = stringToDate(item.recentConsumeTime)
                    val outputDateString = inputDate?.let { dateToString(it) }
                    itemHomeManagerTechName.text = "上次消费: ${outputDateString}"

                    val sDynamicContent = "上次消费: ${outputDateString}"

                    // 创建一个Spannable对象，并设置要应用到多少范围的颜色效果
                    val spannable = SpannableString(sDynamicContent)

                    // 指定你想要应用新颜色的文字范围
                    val start = 0
                    val end = "上次消费:".length

                    // 设置新的前景色，这里使用指定颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))

                    // 应用颜色到指定范围的文字上
                    spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 将更新后的Spannable设置为TextView的文本
                    itemHomeManagerTechName.text = spannable

                } else {
                    itemHomeManagerTechName.text = "上次消费:--"
                }

                if (item.imgUrl == "" || item.imgUrl == "null" || item.imgUrl == null || item.imgUrl.length == 0) {
                    homeProfileAvatar.loadUrl("https://img2.baidu.com/it/u=1802468922,1133038736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500")
                } else {
                    homeProfileAvatar.loadUrl(item.imgUrl)
                }

            }
        }

        // The first summary request uses the passed record's id. The coupon count is the size of
        // the available coupon list.
        netClient.getUserDetailBriefInfo(
            item!!.id,
        ).sub {

            val couponCardCount = retData?.customerCoupons?.availableList!!.size
            // Points sum integral over every card, expired ones included: cards with 10 and 25
            // show "35"; no card list gives 0.
            val holdCardCount = retData?.customerCardList?.sumOf { it.integral!! } ?: 0

            // With an empty ticket list only unexpired cards are collected. Otherwise, including
            // when the ticket list is null, the same cards come first, then each available ticket;
            // a null list adds no tickets.
            if (retData?.customerTicket?.availableList?.size == 0) {
                retData?.customerCardList
                    ?.filter {
                        // Keeps cards with no expiry and those whose expiry is strictly after now,
                        // so a card expiring this millisecond is dropped.
                        it.expireTime == null || convertStringToTimestamp(it.expireTime.toString()) > System.currentTimeMillis()
                    }
                    ?.forEach {
                        it.isTicket = 0
                        availableCacheList?.add(it)
                    }
            } else {
                retData?.customerCardList
                    ?.filter {
                        // Same expiry rule as above: a date-only expireTime is compared from that
                        // day's midnight, so such a card drops out at the start of its expiry day.
                        it.expireTime == null || convertStringToTimestamp(it.expireTime.toString()) > System.currentTimeMillis()
                    }
                    ?.forEach {
                        it.isTicket = 0
                        availableCacheList?.add(it)
                    }
                retData?.customerTicket?.availableList?.forEach {
                    it.isTicket = 1
                    availableCacheList?.add(it)
                }
            }
            // The held-card count covers cards and tickets together: two unexpired cards and one
            // ticket show "3张".
            itemHoldCardCount.text = "${availableCacheList!!.size}张"
            itemCouponCardCount.text = "${couponCardCount}张"
            itemSocpeBalanceConent.text = "$holdCardCount"
            // The label and its count both open the held-cards screen with the customer id as
            // text, and the two coupon views below likewise open the coupon screen.
            itemHoldCard.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("CustomerId", item.id.toString())
                jump(MainHoldingCardActivity::class.java, bundle)
            }
            itemHoldCardCount.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("CustomerId", item.id.toString())
                jump(MainHoldingCardActivity::class.java, bundle)
            }
            itemCouponCardCount.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("CustomerId", item.id.toString())
                jump(MainCouponActivity::class.java, bundle)
            }
            itemCouponCard.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("CustomerId", item.id.toString())
                jump(MainCouponActivity::class.java, bundle)
            }
        }


        // Shows the submit button when the first tab is selected and hides it for any other tab;
        // the println calls only log positions.
        homeManagerCustomerTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 选中了tab的逻辑
                println("选中的Tab位置：${tab.position}") // 输出选中的tab的位置
                if (tab.position == 0) {
                    holidaySubmit2.visibility = View.VISIBLE
                } else {
                    holidaySubmit2.visibility = View.GONE
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未选中tab的逻辑
                println("未选中的Tab位置：${tab.position}")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 再次选中tab的逻辑
                println("再次选中的Tab位置：${tab.position}")
            }
        })


        // A second listener on event 818 refreshes phone, adviser as plain text, name, level,
        // number and the gender icon from a fresh detail request.
        busListen(818) {
            netClient.getUserDetailBriefInfo(me.shp.getString("customerIdStr", "")).sub {
                val item = retData!!.customerAggregatedInfo!!
                tv48.text = maskPhoneNumber(item.phone.toString())
                itemHome3.text = "销售顾问: ${item.salesName}"

                itemHomeManagerTechRoom.setText(item.name.toString())
                if (item.levelId == "") {
                    vipBg.text = "无等级"
                } else {
                    vipBg.text = "vip" + item.levelId

                }

                if (item.customerNo == "" || item.customerNo == "null" || item.customerNo == null || item.customerNo.length == 0) {
                    itemHomeManagerTechIndex.visibility = View.VISIBLE
                    itemHomeManagerTechIndex.text = "NO." + item.customerNo
                    itemHomeManagerTechIndex.text = "NO.--"
                } else {
                    itemHomeManagerTechIndex.visibility = View.VISIBLE
                    itemHomeManagerTechIndex.text = "NO." + item.customerNo
                }

                // Unlike updateTopicInfo, an unknown gender here clears the icon but leaves any
                // compound drawables on the name view in place.
                if (item.gender == 1) {
                    ivGender.setBackground(resources.getDrawable(R.mipmap.man2))

                } else if (item.gender == 0) {
                    ivGender.setBackground(resources.getDrawable(R.mipmap.woman2))

                } else {
                    ivGender.setBackground(null)
                    itemHomeManagerTechRoom.text = item.name.toString()

                }
            }
        }

    }

}
