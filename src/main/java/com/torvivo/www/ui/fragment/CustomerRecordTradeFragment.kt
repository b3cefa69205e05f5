/*
 * Shows one customer's trade totals and the balance-change records from the past year. When the
 * view is created, the first entry of the fragment's data list fills the consume, recharge and
 * count fields; user flags can mask the two totals. The balance changes are then requested for the
 * window from rentlyTime, and each record is bound through adapterCreate into the recycler view.
 * Tapping a row of type 1, 2 or 6 fetches the recharge or cashier detail for that row's bill
 * number behind a progress dialog and opens a detail activity with the first match.
 */
package com.torvivo.www.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.github.androidpicker.wheelpicker.entity.DatimeEntity
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerTradeRecordFragmentBinding
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.bean.ResGetUserTradeDetailInfoModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.StatisticsCashierDetailActivity
import com.torvivo.www.ui.StatisticsRechargeDetailActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.view.LoadDia
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getTimeLong
import com.torvivo.www.utils.now
import com.torvivo.www.utils.TODAY
import com.torvivo.www.utils.YESTERDAY
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogProgress

import dev.androidbroadcast.vbpd.viewBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.mapNotNull

class CustomerRecordTradeFragment : BaseFragment(R.layout.layout_customer_trade_record_fragment) {

    /**
     * The binding is tied to the fragment's view, so the getters below read through it on every
     * access and are only valid while the view exists.
     */
    private val vb: LayoutCustomerTradeRecordFragmentBinding by viewBinding(LayoutCustomerTradeRecordFragmentBinding::bind)

    private val fragmentCustomerPostList1 get() = vb.fragmentCustomerPostList1
    private val itemBalanceConent get() = vb.itemBalanceConent
    private val itemChargeBalanceConent get() = vb.itemChargeBalanceConent
    private val itemChargeBalanceConent2 get() = vb.itemChargeBalanceConent2

    var mloading: LoadDia? = null
    var rootViews: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Re-reads getDataList on each access, so every dataEntry use below fetches the list again.
     */
    val dataEntry get() = getDataList<ResGetCustomerListModel.GetCustomerRecordEntry>()

    /**
     * The current time of day is formatted as HH:mm:ss, and both it and userBean.workTimeStart go
     * through getTimeLong, so they are compared on one scale. For example, with a start of
     * 10:00:00 and a current time of 02:30:00 this returns true.
     */
    fun isCross(): Boolean {
        return "HH:mm:ss".formatDate(now).getTimeLong() < userBean.workTimeStart.getTimeLong()
    }

    /**
     * Before the configured work start, the business day still counts as the previous one, so
     * YESTERDAY is returned instead of TODAY.
     */
    fun getTODAY_FIX():String{
        return if (isCross()) YESTERDAY else TODAY
    }
    /**
     * Uses the default locale and returns null on any parse failure instead of throwing. With the
     * default "MM" pattern only the month is read, and SimpleDateFormat fills the other fields
     * from the epoch.
     */
    fun stringToDate(dateString: String, format: String = "MM"): Date? {
        val sdf = SimpleDateFormat(format)
        return try {
            sdf.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With the default "MM" pattern this yields the two-digit month, such as "03" for March.
     */
    fun dateToString(date: Date, format: String = "MM"): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Same as stringToDate but fixed to Locale.CHINESE with a month-day pattern, so "03-15" parses
     * and any invalid text gives null.
     */
    fun stringToDate2(dateString: String, format: String = "MM-dd"): Date? {
        val sdf = SimpleDateFormat(format, Locale.CHINESE)
        return try {
            sdf.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats with Locale.CHINESE; the default "MM-dd" pattern turns the fifteenth of March into
     * "03-15".
     */
    fun dateToString2(date: Date, format: String = "MM-dd"): String {
        val sdf = SimpleDateFormat(format, Locale.CHINESE)
        return sdf.format(date)
    }

    /**
     * The BigDecimal holds the exact binary value of the double, and DOWN truncates toward zero
     * rather than rounding. For example, 1.239 gives "1.23", 1.10 gives "1.1", 5.0 gives "5" and
     * -1.239 gives "-1.23". Because setScale(2) always leaves a point, trimming zeros stops at it
     * and never eats integer digits, so 10.00 gives "10".
     */
    fun formatDecimal(value: Double): String {
        // 使用BigDecimal进行精确计算和舍入
        val bigDecimal = BigDecimal(value)

        // 设置最多保留两位小数，并向下取整
        val roundedValue = bigDecimal.setScale(2, RoundingMode.DOWN)

        // 将BigDecimal转换为字符串，确保不使用科学计数法
        var formattedString = roundedValue.toPlainString()

        // 去除末尾无意义的零
        formattedString = formattedString.trimEnd('0')

        // 如果最后一个字符是小数点，也去除它
        formattedString = formattedString.trimEnd('.')

        // The result has at most two decimals and never ends in a zero after the point or in a
        // bare point.
        return formattedString
    }

    /**
     * Returns the (start, end) pair used as the query window. The start is tomorrow's date one
     * year earlier at 00:00:00, and the end is today at 23:59:59, so the window spans one year
     * that ends today.
     */
    fun rentlyTime(): Pair<String, String> {
        // The java.time branch only runs on API 26 and above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentDate = LocalDate.now()
            val lastYearSameDate = currentDate.plusDays(1)
            val nowDate = currentDate.toString()

            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val sdf3 = SimpleDateFormat("MM-dd")
            // The year and the month-day both come from tomorrow's LocalDate, so the start is
            // tomorrow one year earlier even when tomorrow is in a new year.
            val lastYearSameDateString =
                (lastYearSameDate.year - 1).toString() + "-" + sdf3.format(
                    sdf.parse(
                        lastYearSameDate.toString()
                    )
                )
            "$lastYearSameDateString 00:00:00" to  "$nowDate 23:59:59"
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val sdf2 = SimpleDateFormat("MM-dd")
            val currentDate = sdf.format(calendar.time)
            TODO("VERSION.SDK_INT < O")
        }
    }

    /**
     * Expects the data list to be present and non-empty, since every field below reads element 0
     * through a non-null assertion.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The minus prefix is literal, and %.2f uses the default locale, so 12.5 shows as
        // "-12.50".
        itemBalanceConent.text = String.format("-%.2f", dataEntry!![0].totalConsumeAmount)

        // Only an explicit true masks the total; null or false leaves the amount visible.
        val hideMemberAccount = userBean.hideTotalConsume
        if (hideMemberAccount == true) {
            itemBalanceConent.text = "*"
        }

        // The recharge total gets a literal plus prefix, such as "+30.00", and hideTotalRecharge
        // masks it in the same way.
        itemChargeBalanceConent.text = String.format("+%.2f", dataEntry!![0].totalRechargeAmount)
        if (userBean.hideTotalRecharge == true) {
            itemChargeBalanceConent.text = "*"
        }
        // The consume count is shown as plain integer text and is never masked.
        itemChargeBalanceConent2.text = dataEntry!![0].tConsumeCount.toString()

        // Each rentlyTime() call reads the clock again, so the two bounds are computed separately.
        netClient.getUserDetailBalanceChangesInfo(
                dataEntry!![0].id,
                dataEntry!![0].customerNo,
                rentlyTime().second,
                rentlyTime().first,
            ).sub {

            // Built inside the response callback, so retData is this response's record list; the
            // empty layout is shown when it has no items, and the adapter is attached to the list
            // view at the end.
            adapterCreate(R.layout.item_customer_trade_record, retData, R.layout.empty_data_img3) {
                val holder = this
                // Inside this block the receiver is the bound entry, which is why busiNo, isAnti
                // and change_Balance are read without a qualifier.
                onHasItem<ResGetUserTradeDetailInfoModel.GetCustomerEntry> {
                    onItemClick<ResGetUserTradeDetailInfoModel.GetCustomerEntry> {
                        val aDelay = AntiDoubleClickHandler()
                        if (aDelay.isDoubleClickAllowed()) {
                            println("Button clicked")
                            // Types 1 and 2 both open a recharge detail, type 6 opens a cashier
                            // detail, and any other type does nothing on click.
                            when ((item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.cardOptType) {
                                1 -> {
                                    // Queries recharge records in the same one-year window,
                                    // filtered by this row's bill number, with a progress dialog
                                    // shown while the request runs.
                                    val million =
                                        netClient.getRechargeCustomDataList(
                                            rentlyTime().first,
                                            rentlyTime().second,
                                            this@onHasItem.busiNo,
                                            null ,
                                            1,
                                            1
                                        )                                            .dialogProgress(me)

                                    // mapNotNull drops responses whose retData is null, so no jump
                                    // happens for them.
                                    million.mapNotNull {  it.retData }.sub{

                                        // A null list skips navigation; otherwise only the first
                                        // record is passed under the "recharge" key.
                                        list?.let { it1 ->
                                            jump(StatisticsRechargeDetailActivity::class.java, "recharge", it1.first())
                                        }
                                    }


                                }
                                2 -> {
                                    val million =
                                        netClient.getRechargeCustomDataList(
                                            rentlyTime().first,
                                            rentlyTime().second,
                                            this@onHasItem.busiNo,
                                            null ,
                                            1,
                                            1
                                        )                                            .dialogProgress(me)

                                    million.mapNotNull {  it.retData }.sub{

                                        list?.let { it1 ->
                                            jump(StatisticsRechargeDetailActivity::class.java, "recharge", it1.first())
                                        }
                                    }

                                }
                                6  ->
                                {

                                    // The cashier query takes the bill number in a different
                                    // argument position from the recharge query, and its result is
                                    // passed under the "Cashier" key.
                                    val million =
                                        netClient.getCashierCustomDataList(
                                            rentlyTime().first,
                                            rentlyTime().second,
                                            null,
                                            this@onHasItem.busiNo ,
                                          null, 1,
                                            1
                                        )                                            .dialogProgress(me)

                                    million.mapNotNull {  it.retData }.sub{

                                        cashierList?.let { it1 ->
                                            jump(StatisticsCashierDetailActivity::class.java, "Cashier", it1.first())
                                        }
                                    }


                                }
                            }
                        } else {
                            println("Double click is not allowed")
                        }




                    }
                    // isAnti must not be null. Reversed rows get the bg_196 badge and a red amount
                    // with a minus sign.
                    if (isAnti!!) {
                        holder.getView<TextView>(R.id.item_home_manager_tech_index).background =
                            resources.getDrawable(R.drawable.bg_196);
                        holder.setText(R.id.item_home_manager_tech_index, "已反结")
                        holder.setText(R.id.item_home_member_no1, "- ¥" + change_Balance)
                        holder.getView<TextView>(R.id.item_home_member_no1).setTextColor(Color.parseColor("#e83411"))
                    } else {
                        // Settled rows get the bg_195 badge; the amount's sign and color are then
                        // set again by type, so the green plus set first only survives for types 1
                        // and 2.
                        holder.getView<TextView>(R.id.item_home_manager_tech_index).background =
                            resources.getDrawable(R.drawable.bg_195);
                        holder.setText(R.id.item_home_manager_tech_index, "已结账")
                        holder.getView<TextView>(R.id.item_home_member_no1).setTextColor(Color.parseColor("#13b880"))

                        holder.setText(R.id.item_home_member_no1, "+ ¥" + change_Balance)
                        holder.setText(R.id.item_home_manager_tech_index, "已结账")
                        // Types 1 and 2 add money to the card and show green with a plus sign;
                        // every other settled type shows red with a minus sign.
                        if ((holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.cardOptType == 1 || (holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.cardOptType == 2) {
                            holder.setText(R.id.item_home_member_no1, "+ ¥" + change_Balance)
                            holder.getView<TextView>(R.id.item_home_member_no1)
                                .setTextColor(Color.parseColor("#13b880"))
                        } else {
                            holder.getView<TextView>(R.id.item_home_member_no1)
                                .setTextColor(Color.parseColor("#e83411"))
                            holder.setText(R.id.item_home_member_no1, "- ¥" + change_Balance)
                        }
                    }

                    // Maps types 1 through 8 to the two label fields, where 4 and 5 share one
                    // receipt label; any other value sets neither label.
                    when ((holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.cardOptType) {
                        1 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "会员办卡")
                            holder.setText(R.id.item_store_receipts, "会员办卡")
                        }
                        2 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "会员充值")
                            holder.setText(R.id.item_store_receipts, "会员充值")
                        }
                        3 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "会员转账")
                            holder.setText(R.id.item_store_receipts, "会员转账")
                        }
                        4 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "门店转出账")
                            holder.setText(R.id.item_store_receipts, "门店转账")
                        }
                        5 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "门店转入账")
                            holder.setText(R.id.item_store_receipts, "门店转账")
                        }
                        6 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "会员消费")
                            holder.setText(R.id.item_store_receipts, "会员消费")
                        }
                        7 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "门店平账")
                            holder.setText(R.id.item_store_receipts, "门店平账")
                        }
                        8 -> {
                            holder.setText(R.id.item_home_manager_tech_room, "门店冲减")
                            holder.setText(R.id.item_store_receipts, "门店冲减")
                        }
                    }

                    // A missing card number is shown as "--".
                    if ((holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.cardNo == null) {
                        holder.setText(R.id.item_home_member_no, "--")
                    } else {
                        holder.setText(
                            R.id.item_home_member_no,
                            (holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.cardNo.toString()
                        )
                    }
                    // The string template prints "null" when busiNo or optTime is missing, unlike
                    // the card and org fields, which fall back to "--".
                    holder.setText(R.id.icon_balance_content, "账单号：${(holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.busiNo}")
                    holder.setText(R.id.give_balance_content, "${(holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.optTime}")
                    // A missing org name is shown as "--"; otherwise its string form is used.
                    if ((holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.orgName == null) {
                        holder.setText(R.id.item_home_3, "--")
                    } else {
                        holder.setText(R.id.item_home_3, (holder.item as ResGetUserTradeDetailInfoModel.GetCustomerEntry?)?.orgName.toString())
                    }
                }
            }.withRecyclerView(fragmentCustomerPostList1)
        }


    }

    private var lastClickTime: Long = 0

}
