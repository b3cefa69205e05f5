/*
 * Turns one customer detail entry into display strings and an optional gender icon id for a member
 * info panel. Every value is computed once at construction from the entry's aggregated info, card
 * list, ticket list and coupon list, so a changed entry needs a new instance. Amounts go through
 * amountStr, and several fields get a 元 or 次 suffix.
 */
package com.torvivo.www.pages.cashierdatail.huiyuan

import com.torvivo.www.R
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.pages.lou.report.amountStr
import com.torvivo.www.utils.getOrEmpty
import java.text.SimpleDateFormat
import java.util.Locale

data class ConsumeHuiYuanInfoVD(
    val d: ResGetCustomerDetailInfoModel.GetCustomerEntry,
) {

    /**
     * Parses with the device default locale and returns epoch milliseconds. A parse failure or a
     * null date yields 0, so callers comparing against the current time treat the date as already
     * past.
     */
    fun convertStringToTimestamp(dateString: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        //定义日期格式化器，可根据实际格式调整
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return try {
            //解析字符串为Date对象
            val date = formatter.parse(dateString)
            //返回时间戳（毫秒）
            date?.time ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
            //解析失败返回0
            0
        }
    }

    /**
     * Gender 1 maps to the man icon and 0 to the woman icon; any other value or missing info gives
     * null.
     */
    val sexResId: Int? = when (d.customerAggregatedInfo?.gender) {
        1 -> R.mipmap.man2
        0 -> R.mipmap.woman2
        else -> null
    }

    val avatar: String = d.customerAggregatedInfo?.imgUrl.orEmpty()

    val birthday: String = d.customerAggregatedInfo?.birthDay.getOrEmpty()

    val huiLin = d.customerAggregatedInfo?.let {
        timeStringToDays(it.createTime)
    }.orEmpty()

    /**
     * The 元 suffix is appended outside the let, so missing aggregated info still yields the bare
     * "元".
     */
    val yuE = d.customerAggregatedInfo?.let {
        it.totalBalance.amountStr
    }.orEmpty() + "元"

    /**
     * Principal is the sum of realityBalance and AccountPrincipal, each passed through orZero
     * first.
     */
    val benJin = d.customerAggregatedInfo?.let {
        (it.realityBalance.orZero() + it.AccountPrincipal.orZero()).amountStr
    }.orEmpty()

    val zengJin = d.customerAggregatedInfo?.let {
        (it.donateBalance.orZero() + it.AccountDonate.orZero()).amountStr
    }.orEmpty()


    /**
     * Counts held cards. Cards count only if expireTime parses to a moment after now; a null
     * expireTime becomes the text "null", fails to parse and is dropped. Example: two cards with
     * one expired plus three available tickets gives "4".
     */
    val chiKa = d.run {
        val l = ArrayList<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry>()
// 添加有效的会员卡
        if (d.customerTicket?.availableList.orEmpty().isEmpty()) {
            // 有效期内会员卡
            d.customerCardList.orEmpty().filter {
                convertStringToTimestamp(it.expireTime.toString(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()
            }.forEach {
                // Sets isTicket directly on the entries from the source entry.
                it.isTicket = 0
                l += it
            }
        } else {
            // 有效期内会员卡
            d.customerCardList.orEmpty().forEach {
                if (convertStringToTimestamp(it.expireTime.toString(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                    it.isTicket = 0
                    l += it
                }
            }
            // 次卡
            d.customerTicket?.availableList?.orEmpty()?.forEach {
                it.isTicket = 1
                l += it
            }
        }
        l.size.orZero().toString()
    }

    val chiQuan = d.customerCoupons?.availableList?.size.orZero().toString()


    /**
     * Points are summed over every card, expired ones included, unlike the card count above.
     */
    val jiFen = d.customerCardList.orEmpty().sumOf { it.integral.orZero() }.orZero().toString()

    val leiJiChongZhi: String = d.customerAggregatedInfo?.let {
        it.totalRechargeAmount.amountStr
    }.orEmpty() + "元"

    val chongZhiCiShu: String = d.customerAggregatedInfo?.TotalRechargeCount.orZero().toString() + "次"

    val zuiJinChongZhi: String = d.customerAggregatedInfo?.RecentRechargeTime.orEmpty()


    val leijixiaofei: String = d.customerAggregatedInfo?.let {
        it.totalConsumeAmount.amountStr
    }.orEmpty() + "元"

    val xiaofeiCiShu: String = d.customerAggregatedInfo?.tConsumeCount.orZero().toString() + "次"


    val zuijinxiaofei: String = d.customerAggregatedInfo?.recentConsumeTime.orEmpty()


    val yinxiaoguwen: String = d.customerAggregatedInfo?.let {
        strCodeWithName(it.salesCode, it.salesName)
    }.orEmpty()

    val kaihumendian: String = d.customerAggregatedInfo?.corsOrgName.orEmpty()
}
