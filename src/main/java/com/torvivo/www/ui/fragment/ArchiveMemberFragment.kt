/*
 * Shows one customer's archive details. When the view is created it requests brief info for the id
 * of the first element of dataEntry, then fills the text views from customerAggregatedInfo. When
 * bus event 818 arrives it loads again, this time with the id stored under "customerIdStr" in shp.
 * Each response is stored in the top-level customerAggregatedInfo2, and the remark and edit click
 * handlers read that value and pass it in a Bundle to the next screen. Those handlers are attached
 * only inside the response callbacks, so until a load returns, tapping these views does nothing
 * beyond their default behaviour. The date helpers convert between strings, Dates and millisecond
 * timestamps, and the creation time becomes a months-and-days age for display.
 */
package com.torvivo.www.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.torvivo.www.KEY_OBJ_USER_INFO
import com.torvivo.www.R
import com.torvivo.www.customerAggregatedInfo2
import com.torvivo.www.databinding.ActivityArchiveMemberBinding
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.Customer.AddCustomerPostActivity
import com.torvivo.www.ui.Customer.EditCustomerRemarkActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.shp

import dev.androidbroadcast.vbpd.fragmentViewBinding

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArchiveMemberFragment: BaseFragment(R.layout.activity_archive_member) {

    /**
     * The binding is built from requireView(), so it can only be created while the fragment has a
     * view, that is, from onViewCreated until the view is destroyed.
     */
    private val vb by fragmentViewBinding { fragment: Fragment -> ActivityArchiveMemberBinding.bind(fragment.requireView()) }

    /**
     * Parses in the default locale and the device time zone. Text that does not match the format
     * makes parse throw ParseException, so the !! on the result never gets to act on a failed
     * parse.
     */
    fun convertStringToTimestamp(
        dateString: String,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.parse(dateString)!!.time
    }

    /**
     * Read again from getDataList() on every access. onViewCreated and the first remark and edit
     * handlers need it to be non-null with at least one element, because they read element 0's id.
     */
    val dataEntry: ArrayList<ResGetCustomerListModel.GetCustomerRecordEntry>?
        get() = this.getDataList()

    // Bind views using View Binding
    private val memberWXTv get() = vb.memberWXTv   // 微信
    private val memberAgesTv get() = vb.memberAgesTv   // 年龄
    private val birthdayTv get() = vb.birthdayTv   // 生日
    private val memberSourceTv get() = vb.memberSourceTv   // 会员来源
    private val memberConsultantTv get() = vb.memberConsultantTv
    private val memberSignTimeTv get() = vb.memberSignTimeTv
    private val membereStoreTv get() = vb.membereStoreTv
    private val membereAddress get() = vb.membereAddress
    private val membereCityTv get() = vb.membereCityTv
    private val infoInputFieldValue get() = vb.infoInputFieldValue

    private val tvEdit get() = vb.tvEdit


    /**
     * Formats with the device's default time zone and locale, because no Locale is passed.
     */
    fun timestampToString(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(timestamp)
        return sdf.format(date)
    }

    /**
     * Both calendars are reduced to midnight before subtracting, so the time of day in either
     * input has no effect on the count.
     */
    fun dayComparePrecise(fromDate: Date, toDate: Date): String {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.setTime(fromDate)
        val toCalendar = Calendar.getInstance()
        toCalendar.setTime(toDate)

        val fromYear = fromCalendar.get(Calendar.YEAR)
        val fromMonth = fromCalendar.get(Calendar.MONTH)
        val fromDay = fromCalendar.get(Calendar.DAY_OF_MONTH)

        val toYear = toCalendar.get(Calendar.YEAR)
        val toMonth = toCalendar.get(Calendar.MONTH)
        val toDay = toCalendar.get(Calendar.DAY_OF_MONTH)

        // Whole calendar days are counted, inclusive of both ends: the 5th to the 12th
        // gives "8".
        fromCalendar.set(fromYear, fromMonth, fromDay, 0, 0, 0)
        fromCalendar.set(Calendar.MILLISECOND, 0)
        toCalendar.set(toYear, toMonth, toDay, 0, 0, 0)
        toCalendar.set(Calendar.MILLISECOND, 0)
        // Math.round absorbs the hour lost or gained across a daylight-saving change. A span of
        // 6.96 days becomes 7, and adding 1 gives "8".
        var day = Math.round((toCalendar.timeInMillis - fromCalendar.timeInMillis) / AppTimeUtils.TIME_MILLIS_ONE_DAY.toDouble()).toInt() + 1

        return day.toString()
    }

    /**
     * Prints today's date to standard output and returns it as yyyy-MM-dd in the device time zone.
     */
    fun getCurrentTimeStampAsString2(): String {
        val currentTimeMillis = System.currentTimeMillis() // 获取当前的时间戳（毫秒）
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        println("------- 当前时间 ------" + dateFormat.format(Date(currentTimeMillis)) + "--------") // 输出时间戳的字符串表示
        return dateFormat.format(Date(currentTimeMillis)) // 输出时间戳的字符串表示
    }
    /**
     * Formats the given Date as yyyy-MM-dd. The currentTimeMillis value read here is not used for
     * the result.
     */
    fun getCurrentTimeStampAsString3(data:Date): String {
        val currentTimeMillis = System.currentTimeMillis() // 获取当前的时间戳（毫秒）
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        println("------- 当前时间 ------" + dateFormat.format(data) + "--------") // 输出时间戳的字符串表示
        return dateFormat.format(data) // 输出时间戳的字符串
    }
    /**
     * Parses a full "yyyy-MM-dd HH:mm:ss" string, and parse throws ParseException when the text
     * does not match.
     */
    fun getCreateTimeStampAsString(createTime:String): Date {
        val currentTimeMillis = System.currentTimeMillis() // 获取当前的时间戳（毫秒）
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        println("------- 注册时间 ------" + createTime + "--------") // 输出时间戳的字符串表示
        val day2 = dateFormat.parse(createTime)
        return day2
    }

    /**
     * DateFormat.parse(String) stops reading after the date part and ignores trailing text, so
     * "2020-03-05 10:00:00" also parses and yields midnight of that day.
     */
    fun getCreateTimeStampAsString4(createTime:String): Date {
        val currentTimeMillis = System.currentTimeMillis() // 获取当前的时间戳（毫秒）
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        println("------- 注册时间 ------" + createTime + "--------") // 输出时间戳的字符串表示
        val day2 = dateFormat.parse(createTime)
        return day2
    }

    /**
     * The current year is formatted as a four-digit string and turned into an Int through
     * BigDecimal, for example "2025" becomes 2025.
     */
    fun getCurrentTimeStampAsString5(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy")
        val bd=BigDecimal(dateFormat.format(Date(currentTimeMillis)))
        return bd.toInt() // 返回当前年份
    }


    /**
     * Formats the result of calculateTimeDifference. Pair(1, 16) gives "1个月16天", Pair(2, 0) gives
     * "2个月" and Pair(0, 7) gives "7天". A null pair gives "--". Parsing always uses the fixed
     * pattern inside calculateTimeDifference.
     */
    fun timeStringToDays(timeString: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val pair = calculateTimeDifference(timeString)
        if (pair != null) {
            if (pair.first > 0) {
                if (pair.second==0){
                    return "${pair.first}个月"
                }else{
                    return "${pair.first}个月${pair.second}天"
                }
            } else {
                return "${pair.second}天"
            }
        }
        return "--"
    }

    fun calculateTimeDifference(createTime: String?): Pair<Int, Int>? {
        if (createTime == null) return null

        // 解析输入的时间字符串
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Text that does not match makes parse throw ParseException, which reaches the caller. The
        // elvis return only covers a null result.
        val createTimeDate = sdf.parse(createTime) ?: return null

        // 设置 createTimeDate 的时间为零点
        val calendar = Calendar.getInstance()
        calendar.time = createTimeDate
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        // The seconds are set to 1 here and to 5 for today. The difference is therefore whole days
        // plus about four seconds, and the integer division below truncates it to exactly the
        // number of whole days.
        calendar.set(Calendar.SECOND, 1)
        val zeroCreateTimeDate = calendar.time

        // 当前日期时间
        val currentDate = Date()
        calendar.time = currentDate

        // 设置 currentDate 的时间为零点
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 5)
        val zeroCurrentDate = calendar.time

        // 计算天数差
        val diffInMillis = zeroCurrentDate.time - zeroCreateTimeDate.time
        // Counting includes both ends, so a creation date of today gives 1. A creation date 45
        // calendar days ago gives 46.
        val totalDays = (diffInMillis / (24 * 60 * 60 * 1000)).toInt() + 1

        // 计算月份和剩余的天数
        val months = totalDays / 30
        val remainingDays = totalDays % 30

        // 返回结果
        return Pair(months, remainingDays)
    }

    // 按数字位拆分 Build.VERSION.SDK_INT，参数 days 未使用
    fun convertDaysToYearsMonthsDays(days: Int): Triple<Int, Int, Int> {
        val years = Build.VERSION.SDK_INT / 10000
        val months = (Build.VERSION.SDK_INT % 10000) / 100
        val remainingDays = (Build.VERSION.SDK_INT % 10000) % 100

        return Triple(years, months, remainingDays)
    }

    /**
     * Both loads below set the same views. The first one runs once per view creation. The
     * busListen block runs each time event 818 is posted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id comes from dataEntry's first element. A null list or an empty list throws here,
        // before any request is made.
        netClient.getUserDetailBriefInfo(dataEntry!![0].id).sub {
            // An empty wx string is shown as "--". The !! calls throw if retData or
            // customerAggregatedInfo is missing.
            if(it.retData!!.customerAggregatedInfo!!.wx==""){
                memberWXTv.setText("--")
            }else{
                memberWXTv.setText(it.retData!!.customerAggregatedInfo!!.wx)
            }
            // The creation time is turned into an age string such as "1个月16天".
            memberAgesTv.setText(timeStringToDays(it.retData?.customerAggregatedInfo!!.createTime))// 创建时间计算年龄
            if(it.retData!!.customerAggregatedInfo!!.birthDay==""){
                birthdayTv.setText("--")
            }else{
                birthdayTv.setText(it.retData!!.customerAggregatedInfo!!.birthDay)//用户自己选择的生日
            }
            // customerFrom codes map to labels: 0 no source, 1 online, 2 offline, 3 manual, 4
            // external, 9 mini program. Any other code leaves memberSourceTv showing its previous
            // text.
            if(it.retData!!.customerAggregatedInfo!!.customerFrom==0){
                memberSourceTv.setText("无来源")
            }else{
                if(it.retData!!.customerAggregatedInfo!!.customerFrom==1){
                    memberSourceTv.setText("线上")
                }else {
                    if(it.retData!!.customerAggregatedInfo!!.customerFrom==2){
                        memberSourceTv.setText("线下")
                    }else{
                        if(it.retData!!.customerAggregatedInfo!!.customerFrom==3){
                            memberSourceTv.setText("手工")
                        }else{
                            if(it.retData!!.customerAggregatedInfo!!.customerFrom==4){
                                memberSourceTv.setText("外部")
                            }else{
                                if(it.retData!!.customerAggregatedInfo!!.customerFrom==9){
                                    memberSourceTv.setText("小程序")
                                }
                            }
                        }
                    }
                }
            }
            // The value is written first and replaced with "--" only when it is empty. Because
            // toString renders null as "null", a null salesName is shown as that text.
            memberConsultantTv.setText(it.retData!!.customerAggregatedInfo!!.salesName.toString())
            if(it.retData!!.customerAggregatedInfo!!.salesName==""){
                memberConsultantTv.setText("--")
            }
            memberSignTimeTv.setText(it.retData!!.customerAggregatedInfo!!.createTime.toString())
            membereStoreTv.setText(it.retData!!.customerAggregatedInfo!!.corsOrgName.toString())
            if(it.retData!!.customerAggregatedInfo!!.corsOrgName==""){
                membereStoreTv.setText("--")
            }
            membereAddress.setText(it.retData!!.customerAggregatedInfo!!.address.toString())
            if(it.retData!!.customerAggregatedInfo!!.address==""){
                membereAddress.setText("--")
            }
            // When province is present, the three parts are joined with slashes, such as "A/B/C".
            // A city or district that is null appears as "null" between the slashes.
            if(it.retData!!.customerAggregatedInfo!!.province!=null && it.retData!!.customerAggregatedInfo!!.province!=""){
                membereCityTv.setText("${it.retData!!.customerAggregatedInfo!!.province}/${it.retData!!.customerAggregatedInfo!!.city}/${it.retData!!.customerAggregatedInfo!!.district}")
            }else{
                membereCityTv.setText("--")
            }
            infoInputFieldValue.setText(it.retData!!.customerAggregatedInfo!!.remark)
            // The listener reads customerAggregatedInfo2 when the view is tapped, not when the
            // listener is set. The assignment just below has therefore already run by the time of
            // any tap.
            infoInputFieldValue.setOnClickListener {
                val bundle = Bundle().apply {
                    putInt("KEY_MEMBER_INFO_AC", 0)
                    putString("KEY_MEMBER_INFO_USERID", dataEntry!![0].id.toString())
                    // The Bundle carries the id as a String and the info object as a Parcelable
                    // under KEY_OBJ_USER_INFO, for the remark editing screen.
                    putParcelable(KEY_OBJ_USER_INFO, customerAggregatedInfo2!!)
                }
                jump(EditCustomerRemarkActivity::class.java, bundle)
            }

            // The shared top-level value is set from this response, so both click handlers send
            // the data just loaded.
            customerAggregatedInfo2 = it.retData!!.customerAggregatedInfo!!
            tvEdit.setOnClickListener {
                // The edit screen opens only when authCheck invokes this block for the permission
                // code "APP_HY_CZ_DABJ".
                authCheck("APP_HY_CZ_DABJ") {
                    // Handle authorization success
                    val bundle = Bundle().apply {
                        putInt("KEY_MEMBER_INFO_AC", 0)
                        putString("KEY_MEMBER_INFO_USERID", dataEntry!![0].id.toString())
                        putParcelable(KEY_OBJ_USER_INFO, customerAggregatedInfo2!!)
                    }
                    jump(AddCustomerPostActivity::class.java, bundle)
                }
            }

            // For a user whose isTech flag is set, the edit entry is hidden, so only the remark
            // view stays tappable.
            if (userBean.isTech) {
                tvEdit.visibility = View.GONE
            }
        }


        // Reloads using the customer id saved in shp under "customerIdStr", not dataEntry, so it
        // follows whichever customer was saved last.
        busListen(818) {
            netClient.getUserDetailBriefInfo(me.shp.getString("customerIdStr","")).sub {
                // Unlike the first load, an empty wx, birthDay, salesName, corsOrgName or address
                // is shown as received and not replaced with "--".
                memberWXTv.setText(it.retData!!.customerAggregatedInfo!!.wx.toString())
                memberAgesTv.setText(timeStringToDays(it.retData?.customerAggregatedInfo!!.createTime))// 创建时间计算年龄
                birthdayTv.setText(it.retData!!.customerAggregatedInfo!!.birthDay)//用户自己选择的生日
                if(it.retData!!.customerAggregatedInfo!!.customerFrom==0){
                    memberSourceTv.setText("无来源")
                }else{
                    if(it.retData!!.customerAggregatedInfo!!.customerFrom==1){
                        memberSourceTv.setText("线上")
                    }else {
                        if(it.retData!!.customerAggregatedInfo!!.customerFrom==2){
                            memberSourceTv.setText("线下")
                        }else{
                            if(it.retData!!.customerAggregatedInfo!!.customerFrom==3){
                                memberSourceTv.setText("手工")
                            }else{
                                if(it.retData!!.customerAggregatedInfo!!.customerFrom==4){
                                    memberSourceTv.setText("外部")
                                }else{
                                    if(it.retData!!.customerAggregatedInfo!!.customerFrom==9){
                                        memberSourceTv.setText("小程序")
                                    }
                                }
                            }
                        }
                    }
                }
                memberConsultantTv.setText(it.retData!!.customerAggregatedInfo!!.salesName.toString())
                memberSignTimeTv.setText(it.retData!!.customerAggregatedInfo!!.createTime.toString())
                membereStoreTv.setText(it.retData!!.customerAggregatedInfo!!.corsOrgName.toString())
                membereAddress.setText(it.retData!!.customerAggregatedInfo!!.address.toString())

                if(it.retData!!.customerAggregatedInfo!!.province!=null && it.retData!!.customerAggregatedInfo!!.province!=""){
                    membereCityTv.setText("${it.retData!!.customerAggregatedInfo!!.province}/${it.retData!!.customerAggregatedInfo!!.city}/${it.retData!!.customerAggregatedInfo!!.district}")
                }else{
                    membereCityTv.setText("--")
                }
                infoInputFieldValue.setText(it.retData!!.customerAggregatedInfo!!.remark)

                // The shared customerAggregatedInfo2 is updated with this response, so the remark
                // and edit screens receive the data just reloaded.
                customerAggregatedInfo2 = it.retData!!.customerAggregatedInfo!!
                infoInputFieldValue.setOnClickListener {
                    val bundle = Bundle().apply {
                        putInt("KEY_MEMBER_INFO_AC", 0)
                        // The id passed on is the one this reload used, taken again from shp when
                        // the view is tapped.
                        putString("KEY_MEMBER_INFO_USERID", me.shp.getString("customerIdStr",""))
                        putParcelable(KEY_OBJ_USER_INFO, customerAggregatedInfo2!!)
                    }
                    jump(EditCustomerRemarkActivity::class.java, bundle)
                }
                // The edit handler is attached again with the same permission check, replacing the
                // listener from the first load so that it uses the id from shp.
                tvEdit.setOnClickListener {
                    authCheck("APP_HY_CZ_DABJ") {
                        // Handle authorization success
                        val bundle = Bundle().apply {
                            putInt("KEY_MEMBER_INFO_AC", 0)
                            putString("KEY_MEMBER_INFO_USERID", me.shp.getString("customerIdStr",""))
                            putParcelable(KEY_OBJ_USER_INFO, customerAggregatedInfo2!!)
                        }
                        jump(AddCustomerPostActivity::class.java, bundle)
                    }
                }

            }

        }


    }
}
