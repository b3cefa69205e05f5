/*
 * Loads one customer's preference statistics for a one-year window ending today and fills a pie
 * chart, a bar chart and two lists with them. onViewCreated takes the first record from dataWait,
 * calls getUserStatistics, and does all rendering inside the response callback. The item
 * preference list is saved into saveCustomerLikeItemArr before any rows are bound, because
 * useNameGetPostion reads it to choose each row's colour swatch. Each section toggles between its
 * chart or list and a no-data text view. The _FIX date getters and the date helpers are not used
 * by that load path.
 */
package com.torvivo.www.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.github.androidpicker.wheelpicker.entity.DatimeEntity
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerGroupPostFragmentBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.bean.ResGetCustomerStatisticsModel.CustomerLikeItemList
import com.torvivo.www.net.model.bean.ResGetCustomerStatisticsModel.CustomerLikeTechList
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.COLORS_PIE
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.TODAY
import com.torvivo.www.utils.TOMORROW
import com.torvivo.www.utils.YESTERDAY
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dateBy
import com.torvivo.www.utils.floatValue
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.formatX
import com.torvivo.www.utils.cashStatisticsFlow
import com.torvivo.www.utils.getTimeLong
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.now
import com.torvivo.www.utils.update
import com.torvivo.www.utils.withData
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/*顾客岗位*/
class CustomerGroupPostFragment :
    BaseFragment(R.layout.layout_customer_group_post_fragment) {


    /**
     * View binding for the fragment layout; the getters below read through it on every access, so
     * they are only valid while the fragment's view exists.
     */
    private val vb by viewBinding(LayoutCustomerGroupPostFragmentBinding::bind)
    private val analyse_detail_chart_4 //项目，套餐
        get() = vb.analyseDetailChart4
    private val analyse_detail_rv_2 //喜欢的面部项目。。。******
        get() = vb.analyseDetailRv2
    private val analyse_detail_rv_3 //喜欢的技师。。。
        get() = vb.analyseDetailRv3
    private val nodatatv3 // 喜欢的面部项目
        get() = vb.nodatatv3
    private val nodatatv2 //喜欢的技师
        get() = vb.nodatatv2
    private val nodatatv //项目，商品数据为空
        get() = vb.nodatatv


    /**
     * Evaluated again on every read through getDataList; onViewCreated reads it once and uses only
     * element 0.
     */
    val dataWait: ArrayList<ResGetCustomerListModel.GetCustomerRecordEntry>?
        get() = getDataList()



    /**
     * True while the current clock time, formatted as HH:mm:ss and converted with getTimeLong, is
     * earlier than userBean.workTimeStart, meaning the business day has not started yet.
     */
    fun isCross(): Boolean {
        val currentTime = "HH:mm:ss".formatDate(now)
        return currentTime.getTimeLong() < userBean.workTimeStart.getTimeLong()
    }

    //昨日
    val YESTERDAY_FIX: String
        get() = if (isCross()) "yyyy-MM-dd".formatDate(dateBy(-2, 5)) else YESTERDAY
    //今天
    val TODAY_FIX: String
        get() = if (isCross()) YESTERDAY else TODAY
    //明天
    val TOMORROW_FIX: String
        get() = if (isCross()) TODAY else TOMORROW

    /**
     * Parses dateString with the given pattern (default "MM") and returns null instead of throwing
     * when parsing fails.
     */
    fun stringToDate(dateString: String, format: String = "MM"): Date? {
        val formatter = SimpleDateFormat(format)
        return try {
            formatter.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats date with the given pattern, which defaults to "MM" and so yields only the two-digit
     * month.
     */
    fun dateToString(date: Date, format: String = "MM"): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(date)
    }



    /**
     * Builds the request window, fetches statistics for the first customer record, and renders
     * every section from the result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole load runs only on API level O and above, where java.time.LocalDate is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDate.now()
            val tomorrow = today.plusDays(1)

            val todayStr = today.toString()  // yyyy-MM-dd
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val dateFormat = SimpleDateFormat("MM-dd")

            // Tomorrow's ISO string is parsed and re-formatted so that only its "MM-dd" part is
            // kept.
            val monthDay = dateFormat.format(formatter.parse(tomorrow.toString()))

            // Start is tomorrow's month and day in the previous year at midnight, and end is today
            // at 23:59:59. For example, today N-03-14 gives "(N-1)-03-15 00:00:00" to "N-03-14
            // 23:59:59", a window of exactly one year.
            val startTime = (tomorrow.year - 1).toString() + "-" + monthDay + " 00:00:00"
            val endTime = todayStr + " 23:59:59"
            NSLog("01010101")

            // A null dataWait skips the request entirely; an empty list would throw at list[0], so
            // at least one record is expected.
            dataWait?.let { list ->
                NSLog("dataWait != null")
                // Everything below runs in the sub callback, with the response body available as
                // retData.
                netClient.getUserStatistics(
                        list[0].id,
                        startTime,
                        endTime
                    ).sub {
                    // Saved before the item adapter is created below, so useNameGetPostion can
                    // match rows against it.
                    NSLog("cg")
//获取顾客喜好品项，品项不为空时显示
                    saveCustomerLikeItemArr = retData?.customerLikeItemList
//喜欢的面部项目
                    if (retData?.customerLikeItemList != null) {
                        NSLog("11111111")
                        // The pie chart is looked up by id on each use rather than through vb.
                        view.findViewById<PieChart>(R.id.analyse_detail_chart_2).visibility =
                            View.VISIBLE
                        analyse_detail_rv_2.visibility = View.VISIBLE
                        nodatatv3.visibility = View.INVISIBLE
                        // The pie is filled from cashStatisticsFlow of the item list; entry labels
                        // and the legend are turned off, because the list in analyse_detail_rv_2
                        // shows names and rates instead.
                        view.findViewById<PieChart>(R.id.analyse_detail_chart_2).withData(
                            retData?.customerLikeItemList.cashStatisticsFlow
                        )
                        view.findViewById<PieChart>(R.id.analyse_detail_chart_2).setDrawEntryLabels(
                            false
                        )
                        //            设置是否显示Label
                        view.findViewById<PieChart>(R.id.analyse_detail_chart_2).legend.isEnabled =
                            false
                        //            设置是否显示图例
                    } else {
                        NSLog("22222222")
                        // The no-data branches post their visibility changes through
                        // runOnUiThread.
                        runOnUiThread {
                            analyse_detail_rv_2.visibility = View.INVISIBLE
                            nodatatv3.visibility = View.VISIBLE
                            view.findViewById<PieChart>(R.id.analyse_detail_chart_2).visibility =
                                View.INVISIBLE
                        }
                    }
//如果喜欢的商品项目为null
                    if (retData?.customerLikeGoodsList == null || retData?.customerLikeGoodsList!!.isEmpty()) {
                        NSLog("555555")
                        System.out.println("analyse_detail_chart_4 : INVISIBLE")
                        runOnUiThread {
                            analyse_detail_chart_4.visibility = View.INVISIBLE
                            nodatatv.visibility = View.VISIBLE
                        }
                    } else {
                        NSLog("4444444")
                        analyse_detail_chart_4.visibility = View.VISIBLE
                        nodatatv.visibility = View.GONE
                        val ITEMS: ArrayList<String> = ArrayList()
                        val StatisticsCount = retData?.customerLikeGoodsList
                        retData?.customerLikeGoodsList?.let {

                            for (customerLikeGoodsList in it) {
                                // The non-null assertion makes a goods entry with a null itemName
                                // throw a NullPointerException.
                                ITEMS.add(customerLikeGoodsList.itemName!!)
                            }
                        }

                        if (ITEMS.isNotEmpty()) {
                            analyse_detail_chart_4.legend.isEnabled = false
                            analyse_detail_chart_4.isScaleEnabled = false
                            // Granularity 1 keeps one x-axis label per bar, because bars sit at
                            // the integer positions 0, 1, 2 and so on.
                            analyse_detail_chart_4.xAxis.granularity = 1f
                            analyse_detail_chart_4.axisLeft.isEnabled = false
                            val entries: MutableList<BarEntry> = ArrayList()
                            for (f in ITEMS.indices) {
                                // Each bar is a stacked entry at x = index with two segments, and
                                // both segments hold that goods entry's count converted to Float.
                                // ITEMS and StatisticsCount share indexes because ITEMS was built
                                // from the same list in the same order.
                                entries.add(
                                    BarEntry(
                                        f.floatValue, floatArrayOf(
                                            BigDecimal(StatisticsCount!![f].count)
                                                .multiply(BigDecimal(1)).toFloat(),
                                            StatisticsCount[f].count.toFloat()
                                        )
                                    )
                                )
                            }

                            val mySet1 = BarDataSet(entries, "").apply {

                                setColors(
                                    intArrayOf(
                                        R.color.bar_1
                                    ), me
                                )
                                // Value labels use a fixed light grey and cannot be highlighted by
                                // touch.
                                valueTextColor = Color.parseColor("#dddddd")
                                isHighlightEnabled = false
                                valueTextSize = 10f//设置每个柱子上的字体大小
                                // Labels drop the fraction rather than round it, so a segment
                                // value of 3.7 is shown as "3".
                                valueFormatter = object : ValueFormatter() {
                                    override fun getFormattedValue(value: Float): String =
                                        value.toInt().toString()
                                }
                            }



                            val dataSets: ArrayList<IBarDataSet> = ArrayList()
                            dataSets.add(mySet1)
                            val data = BarData(dataSets)
                            // A width of 0.5 leaves half of each one-unit x slot empty between
                            // bars.
                            data.barWidth = 0.5f
                            analyse_detail_chart_4.data = data
                            // Maps an x value back to its goods name; an index outside ITEMS gets
                            // an empty label.
                            analyse_detail_chart_4.formatX { ITEMS.getOrElse(it.toInt()) { "" } }
                            analyse_detail_chart_4.description = Description().apply {
                                isEnabled = false
                            }
                            // The chart is redrawn only after data, formatter and description are
                            // all set.
                            analyse_detail_chart_4.update()
                        }
                    }
//喜欢的技师
                    if (retData != null && retData?.customerLikeTechList != null) {
                        // Nulls are removed and entries are ordered by count from highest to
                        // lowest. The same sorted list is also written back into retData.
                        var item_nears = retData?.customerLikeTechList
                            ?.filterNotNull()
                            ?.sortedByDescending { it.count }
                            ?: listOf()
                        retData?.customerLikeTechList = retData?.customerLikeTechList
                            ?.filterNotNull()
                            ?.sortedByDescending { it.count }
                            ?: listOf()

                        // At most the top three technicians are copied into new objects. An empty
                        // list leaves temp_list empty, so no adapter is set and nodatatv2 is
                        // shown instead of rv_3.
                        val temp_list = ArrayList<CustomerLikeTechList?>()
                        // The three branches copy the first one, two or three entries of the
                        // sorted list into fresh CustomerLikeTechList objects, with count,
                        // personCode, personName and personImgUrl copied.
                        if (item_nears.size == 1) {
                            temp_list.clear()
                            temp_list.add(
                                CustomerLikeTechList().apply {
                                    count = item_nears[0].count
                                    personCode = item_nears[0].personCode
                                    personName = item_nears[0].personName
                                    personImgUrl = item_nears[0].personImgUrl
                                })
                        } else if (item_nears.size == 2) {
                            temp_list.clear()
                            temp_list.add(
                                CustomerLikeTechList().apply {
                                    count = item_nears[0].count
                                    personCode = item_nears[0].personCode
                                    personName = item_nears[0].personName
                                    personImgUrl = item_nears[0].personImgUrl
                                })
                            temp_list.add(
                                CustomerLikeTechList().apply {
                                    count = item_nears[1].count
                                    personCode = item_nears[1].personCode
                                    personName = item_nears[1].personName
                                    personImgUrl = item_nears[1].personImgUrl
                                })
                        } else if (item_nears.size >= 3) {
                            temp_list.clear()
                            temp_list.add(
                                CustomerLikeTechList().apply {
                                    count = item_nears[0].count
                                    personCode = item_nears[0].personCode
                                    personName = item_nears[0].personName
                                    personImgUrl = item_nears[0].personImgUrl
                                })
                            temp_list.add(
                                CustomerLikeTechList().apply {
                                    count = item_nears[1].count
                                    personCode = item_nears[1].personCode
                                    personName = item_nears[1].personName
                                    personImgUrl = item_nears[1].personImgUrl
                                })
                            temp_list.add(
                                CustomerLikeTechList().apply {
                                    count = item_nears[2].count
                                    personCode = item_nears[2].personCode
                                    personName = item_nears[2].personName
                                    personImgUrl = item_nears[2].personImgUrl
                                })
                        }

                        if (temp_list.size > 0) {
                            // Each row shows "name (code)" and "服务N次", with N the service count.
                            adapterCreate(
                                R.layout.item_analyse_pie_data2,
                                temp_list
                            ) {
                                onHasItem<CustomerLikeTechList> {
                                    setText(R.id.tvname, personName + " (" + personCode + ")")
                                    setText(R.id.tvcount, "服务" + count + "次")

                                    // A null personImgUrl, an empty one or the literal string
                                    // "null" all fall back to the same fixed remote image; only
                                    // any other value is loaded as the technician's own image.
                                    if (getItem<CustomerLikeTechList>()!!.personImgUrl != "" && getItem<CustomerLikeTechList>()!!.personImgUrl != "null" && getItem<CustomerLikeTechList>()!!.personImgUrl != null){
                                        if (getItem<CustomerLikeTechList>()!!.personImgUrl!!.length != 0){
                                            getView<ImageView>(R.id.image_98).loadUrl(getItem<CustomerLikeTechList>()!!.personImgUrl)

                                        }else{
                                            getView<ImageView>(R.id.image_98).loadUrl(
                                            "https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")


                                        }
                                    }else{
                                        getView<ImageView>(R.id.image_98).loadUrl(
                                        "https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
                                    }
                                }
                            }.withRecyclerView(analyse_detail_rv_3).withEmptyLayout(
                                R.layout.empty_data_consume_like_img
                            )


                        }
                        // Visibility is set after the adapter, so an empty temp_list shows
                        // nodatatv2 and hides analyse_detail_rv_3.
                        nodatatv2.visibility = if (temp_list.size > 0) View.INVISIBLE else View.VISIBLE
                        analyse_detail_rv_3.visibility = if (temp_list.size > 0) View.VISIBLE else View.INVISIBLE

                    } else {
                        // Reached when retData or its technician list is null, with the same
                        // result as an empty list.
                        nodatatv2.visibility = View.VISIBLE
                        analyse_detail_rv_3.visibility = View.INVISIBLE
                    }


//喜好品项
                    adapterCreate(
                        R.layout.item_analyse_pie_data3,
                        retData?.customerLikeItemList
                    ) {
                        // Rows whose likeRate is null or blank are left without their texts set.
                        onHasItem<CustomerLikeItemList> {
                            if (!likeRate.isNullOrBlank()) {
                                setText(R.id.item_analyse_pie_data_1, itemName)
                                // likeRate is read as a decimal fraction and shown as a percentage
                                // with two decimals; for example "0.256" becomes "25.60%". A
                                // non-numeric value makes the BigDecimal constructor throw
                                // NumberFormatException.
                                setText(
                                    R.id.item_analyse_pie_data_2,
                                    String.format(
                                        "%.2f%%",
                                        BigDecimal(likeRate).multiply(BigDecimal(100)).toDouble()
                                    )
                                )
                                setText(R.id.item_analyse_pie_data_3, count.toString())
                                // The row's index in saveCustomerLikeItemArr selects a COLORS_PIE
                                // colour for the swatch view item_analyse_pie_data_0.
                                val postion = useNameGetPostion(itemName, count)
                                if (postion == -1) {
                                    // No match, or an index past the end of COLORS_PIE, clears the
                                    // swatch background instead of reusing a colour.
                                    getViewOrNull<View>(R.id.item_analyse_pie_data_0)?.background =
                                        null
                                } else if (postion < COLORS_PIE.size) {
                                    val shape = GradientDrawable()
                                    shape.shape = GradientDrawable.RECTANGLE
                                    // Corner radius is 5dp, converted to pixels through the
                                    // display density.
                                    shape.setCornerRadius(resources.displayMetrics.density * 5)
                                    shape.setColor(COLORS_PIE[postion])
                                    getViewOrNull<View>(R.id.item_analyse_pie_data_0)?.background =
                                        shape


                                } else {
                                    getViewOrNull<View>(R.id.item_analyse_pie_data_0)?.background =
                                        null
                                }
                            }
                        }
                    }.withRecyclerView(analyse_detail_rv_2)
                }
            }
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            val fmt = SimpleDateFormat("yyyy-MM-dd")
            val fmtDay = SimpleDateFormat("MM-dd")
            fmt.format(calendar.time)
            TODO("VERSION.SDK_INT < O")
        }
    }

    /**
     * Written by the statistics callback and read only by useNameGetPostion; until the first
     * response arrives it stays null and every lookup returns -1.
     */
    var saveCustomerLikeItemArr: List<CustomerLikeItemList>? = null
    /**
     * Returns the index of the first saved item whose itemName and count both equal the arguments
     * exactly, or -1 when an argument is null, nothing is saved, or nothing matches.
     */
    private fun useNameGetPostion(name: String?, count: Double?): Int {
        var idx = -1
        if (name == null || count == null) {
            return idx
        }
        if (saveCustomerLikeItemArr == null) {
            return idx
        }
        for ((index, it) in saveCustomerLikeItemArr!!.withIndex()) {
            // Count is compared as an exact Double equality, so two items with the same name but
            // different counts are treated as different.
            if (it.itemName == name && it.count == count) {
                idx = index
                break
            }
        }
        return idx
    }
}
