/*
 * Shows a customer's used coupons in a list, but only when the first entry of the fragment's data
 * has channel 1. onViewCreated takes that entry's customerId and asks netClient for the customer's
 * brief detail info. It then binds customerCoupons.usedList to pickerCardRv through adapterCreate.
 * Each row takes its label, badge, background and amount from couponType and isCurrency. Its
 * validity range comes from running buyTime and expireTime through stringToDate and then
 * dateToString, both using the "yyyy-MM-dd" pattern.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerCardHoldingFragmentBinding
import com.torvivo.www.net.model.bean.HoldingCardPageType
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class HoldingFeezeCoupoonFragment @JvmOverloads constructor() :
    BaseFragment(R.layout.layout_customer_card_holding_fragment) {

    private val vb by viewBinding(LayoutCustomerCardHoldingFragmentBinding::bind)
    /**
     * Getter resolves through vb on every access rather than caching the RecyclerView.
     */
    private val pickerCardRv: RecyclerView get() = vb.pickerCardRv
    /**
     * Custom getter calls getDataList() on every read, so the two reads in onViewCreated each call
     * it again.
     */
    val dataEntry: ArrayList<HoldingCardPageType>? get() = getDataList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For any other channel, or a null or empty list, the request is skipped entirely and
        // pickerCardRv is given no adapter.
        if (dataEntry?.firstOrNull()?.channel == 1) {
            netClient.getUserDetailBriefInfo(dataEntry?.firstOrNull()?.customerId).sub {
                // Only usedList is shown. A null retData or customerCoupons passes null on to
                // adapterCreate.
                val couponsList = retData?.customerCoupons?.usedList
                adapterCreate(R.layout.item_coupon_open, couponsList) {
                    this.onHasItem<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry> {
                        val item_card_phone = getView<TextView>(R.id.item_card_phone)
                        val rl_bg = getView<RelativeLayout>(R.id.rl_bg)
                        getView<TextView>(R.id.tvCardstatus).setVisibility(View.VISIBLE)
                        // Default amount text, with a space after "¥". Branches 1, 3 and 5 and
                        // couponType 0 overwrite it without the space, branch 2 replaces it with a
                        // percentage, and the remaining cases keep it.
                        setText(
                            R.id.itemCouponNum,
                            "¥ ${deductionAmount}"
                        )
                        val item_card_gift = getView<TextView>(R.id.item_card_gift)
                        // Branches are tried in order and the first match wins. The isCurrency
                        // branches run only when couponType is null or outside 1 to 5, and the
                        // couponType 0 branch runs only when isCurrency is neither 0 nor 1. When
                        // nothing matches, the row keeps whatever labels and backgrounds its view
                        // already had.
                        when {
                            couponType != null && couponType == 1 -> {
                                setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open3)
                                rl_bg.background =
                                    resources.getDrawable(R.mipmap.coupon_opencard1)
                                item_card_phone.text = "全免券"
                                item_card_gift.text =
                                    "指定项目现金${deductionAmount}元券"
                            }
                            couponType != null && couponType == 2 -> {
                                item_card_phone.text = "折扣券"
                                item_card_gift.text = "指定项目折扣券"
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open4)
                                rl_bg.background =
                                    resources.getDrawable(R.mipmap.coupon_opencard2)
                                // If discount is 0.85, discount * 10 is 8.5, toInt() truncates it
                                // toward zero to 8, and the row reads "8%".
                                setText(
                                    R.id.itemCouponNum,
                                    BigDecimal(discount * 10).toInt().toString() + "%"
                                )
                            }
                            couponType != null && couponType == 3 -> {
                                item_card_phone.text = "现金券"
                                item_card_gift.text =
                                    "指定项目现金${deductionAmount}元券"
                                setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open2)
                                rl_bg.background =
                                    resources.getDrawable(R.mipmap.coupon_opencard3)
                            }
                            couponType != null && couponType == 4 -> {
                                item_card_phone.text = "满减券"
                                item_card_gift.text =
                                    "指定项目满减券"
                                item_card_gift.text =
                                    "满${amountLimit}元减${deductionAmount}元券"
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open1)
                                rl_bg.background =
                                    resources.getDrawable(R.mipmap.coupon_opencard4)
                            }
                            couponType != null && couponType == 5 -> {
                                item_card_gift.text =
                                    "指定项目免费券"
                                item_card_phone.text = "免费券"
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open1)
                                setText(R.id.itemCouponNum, "¥${deductionAmount}")
                            }
                            // Reached for a null or unlisted couponType. Only the gift text
                            // changes, to ruleDisplay, and a null ruleDisplay shows as "null".
                            isCurrency == 0 && couponType != 5 -> {
                                item_card_gift.text =
                                    "${ruleDisplay}"
                            }
                            // Same as the branch above, but it also switches the badge to the 全免券
                            // label and its background, while rl_bg is left as it was.
                            isCurrency == 1 && couponType != 5 -> {
                                item_card_gift.text =
                                    "${ruleDisplay}"
                                item_card_phone.text = "全免券"
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open3)
                            }
                            // Uses the same texts and backgrounds as couponType 3.
                            couponType == 0 -> {
                                item_card_phone.text = "现金券"
                                item_card_gift.text =
                                    "指定项目现金${deductionAmount}元券"
                                setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                item_card_phone.background =
                                    resources.getDrawable(R.drawable.bg_coupon_open2)
                                rl_bg.background =
                                    resources.getDrawable(R.mipmap.coupon_opencard3)
                            }
                        }
                        // A null buyTime becomes the text "null", which fails to parse. The date
                        // part of the label is then left blank.
                        val tr =
                            stringToDate("${buyTime}")
                        val case =
                            if (tr != null) dateToString(tr) else null
                        val otb =
                            stringToDate("${expireTime}")
                        val cae =
                            if (otb != null) dateToString(otb) else null
                        // When both dates fail to parse, the row shows just " 至 ".
                        setText(R.id.item_card_expire, (case ?: "") + " 至 " + (cae ?: ""))
                        // The string template turns a null couponName into the text "null".
                        setText(R.id.item_card_balance, "${couponName}")
                    }
                }.withRecyclerView(pickerCardRv).withEmptyLayout(R.layout.empty_data_img)
            }
        }
    }

    /**
     * 字符串转换为日期
     *
     * @param format :"yyyy-MM-dd","yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"...
     * @return 解析失败时返回 null
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd"): Date? {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable parse state
        // and is not safe to share between threads. It uses the default locale.
        val formatter = SimpleDateFormat(format)
        var date: Date? = null
        try {
            // parse(String) reads from the start and may stop before the end. So a date followed
            // by a time of day parses to midnight of that day, and dateToString later drops the
            // time. Any parse exception is swallowed and null is returned.
            date = formatter.parse(dateString)
        } catch (e: java.lang.Exception) {
        }
        return date
    }

    /**
     * 日期转换为字符串
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
        // Formats in the default time zone, the same one stringToDate parses in, so a Date parsed
        // with the same pattern comes back as the same day text.
        val formatter = SimpleDateFormat(format)
        val dateString = formatter.format(date)
        return dateString
    }
}
