/*
 * Shows a customer's unusable coupons as a list of styled cards. When the view is created, it
 * reads the first entry of the list passed in, and only a first entry with channel 2 leads to a
 * request for the customer's brief detail info by that entry's customerId. The reply's
 * noAvailableList feeds an adapter whose item binder picks the label, badge and card backgrounds
 * by couponType. The binder then formats the buy and expire times through stringToDate and
 * dateToString. The finished adapter is attached to pickerCardRv together with an empty-state
 * layout.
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

class HoldingInvalidCooupnFragment : BaseFragment(R.layout.layout_customer_card_holding_fragment) {

    private val vb by viewBinding(LayoutCustomerCardHoldingFragmentBinding::bind)
    private val pickerCardRv: RecyclerView
        get() = vb.pickerCardRv

    /**
     * Read again from getDataList on each access rather than cached, so the two reads in
     * onViewCreated can each see the current list.
     */
    val dataEntry: ArrayList<HoldingCardPageType>?
        get() = getDataList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty list, or a first entry whose channel is not 2, ends here with no request
        // and no adapter, so pickerCardRv is left untouched.
        val type = dataEntry?.firstOrNull()
        if (type != null) {
            if (type.channel == 2) {
                val customerId = dataEntry?.firstOrNull()?.customerId
                // The adapter is built only inside the reply callback, so the list appears after
                // the request completes; a null retData, customerCoupons or noAvailableList hands
                // the adapter a null list.
                netClient.getUserDetailBriefInfo(customerId).sub {
                    adapterCreate(R.layout.item_coupon_open,
                        retData?.customerCoupons?.noAvailableList) {
                        onHasItem<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry> {
                            val itemCardPhone = getView<TextView>(R.id.item_card_phone)
                            val rl_bg = getView<RelativeLayout>(R.id.rl_bg)
                            val item_card_gift = getView<TextView>(R.id.item_card_gift)
                            // Every card first gets the cash amount and a visible status badge;
                            // the type branches below may overwrite the amount with their own
                            // text.
                            setText(R.id.itemCouponNum, "¥${deductionAmount}")
                            val tvCardstatus = getView<TextView>(R.id.tvCardstatus)
                            tvCardstatus.background = resources.getDrawable(R.mipmap.bg_open_cooupo6)
                            tvCardstatus.visibility = View.VISIBLE

                            // Each branch sets the label text, the label background and usually
                            // the card background; type 4 keeps the amount set above and puts the
                            // spend threshold in the gift line instead.
                            when (couponType) {
                                1 -> {
                                    setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                    itemCardPhone.background =
                                        resources.getDrawable(R.drawable.bg_coupon_open3)
                                    rl_bg.background = resources.getDrawable(R.mipmap.coupon_opencard1)
                                    itemCardPhone.text = "全免券"
                                    item_card_gift.text = "指定项目现金${deductionAmount}元券"
                                }
                                2 -> {
                                    itemCardPhone.text = "折扣券"
                                    item_card_gift.text = "指定项目折扣券"
                                    itemCardPhone.background = resources.getDrawable(R.drawable.bg_coupon_open4)
                                    rl_bg.background = resources.getDrawable(R.mipmap.coupon_opencard2)
                                    // The discount is scaled by ten and cut to an integer: a
                                    // discount of 7.5 shows 75%, and 7.56 also shows 75% because
                                    // toInt drops the fraction.
                                    setText(R.id.itemCouponNum, "${(BigDecimal(discount * 10).toInt())}%")
                                }
                                3 -> {
                                    itemCardPhone.text = "现金券"
                                    item_card_gift.text = "指定项目现金${deductionAmount}元券"
                                    setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                    itemCardPhone.background = resources.getDrawable(R.drawable.bg_coupon_open2)
                                    rl_bg.background = resources.getDrawable(R.mipmap.coupon_opencard3)
                                }
                                4 -> {
                                    itemCardPhone.text = "满减券"
                                    item_card_gift.text = "指定项目满减券"
                                    val amountLimit = this.amountLimit
                                    val deductionAmount = this.deductionAmount
                                    // Replaces the gift text set two lines above, so a limit of
                                    // 100 with a deduction of 20 shows 满100元减20元券.
                                    item_card_gift.text = "满${amountLimit}元减${deductionAmount}元券"
                                    itemCardPhone.background =
                                        resources.getDrawable(R.drawable.bg_coupon_open1)
                                    rl_bg.background = resources.getDrawable(R.mipmap.coupon_opencard4)
                                }
                                5 -> {
                                    itemCardPhone.text = "免费券"
                                    item_card_gift.text = "指定项目免费券"
                                    itemCardPhone.background =
                                        resources.getDrawable(R.drawable.bg_coupon_open1)
                                    setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                }
                                else -> {
                                    // Other types: rule text by currency flag, cash style for type 0
                                    if (isCurrency == 1 && couponType != 5) {
                                        item_card_gift.text = ruleDisplay.toString()
                                        itemCardPhone.text = "全免券"
                                        itemCardPhone.background =
                                            resources.getDrawable(R.drawable.bg_coupon_open3)
                                    } else if (isCurrency == 0 && couponType != 5) {
                                        item_card_gift.text = ruleDisplay.toString()
                                    } else if (couponType == 0) {
                                        itemCardPhone.text = "现金券"
                                        item_card_gift.text = "指定项目现金${deductionAmount}元券"
                                        setText(R.id.itemCouponNum, "¥${deductionAmount}")
                                        itemCardPhone.background = resources.getDrawable(R.drawable.bg_coupon_open2)
                                        rl_bg.background = resources.getDrawable(R.mipmap.coupon_opencard3)

                                    }
                                }
                            }


                            // A null time becomes the string "null", fails to parse, and prints as
                            // empty text. Parsing needs only a leading match, so any time part after
                            // the date is dropped.
                            val buyDate = stringToDate(buyTime.toString())?.let { dateToString(it) } ?: ""
                            val expireDate = stringToDate(expireTime.toString())?.let { dateToString(it) } ?: ""

                            // Either side is blank when its time fails to parse, so the separator
                            // can stand with an empty start or end.
                            setText(R.id.item_card_expire, "$buyDate 至 $expireDate")
                            setText(R.id.item_card_balance, "${couponName}")
                        }

                    }.run {
                        // Binds the finished adapter to the list and registers empty_data_img as
                        // the layout shown for the empty state.
                        withRecyclerView(pickerCardRv).withEmptyLayout(R.layout.empty_data_img)
                    }
                }
            }
        }

    }


    /**
     * Returns null for any parse failure instead of throwing; each call builds its own formatter
     * in the default locale.
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd"): Date? {
        return SimpleDateFormat(format).let {
            try {
                it.parse(dateString)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Uses the same default pattern that stringToDate parses, so a parsed value prints back as its
     * yyyy-MM-dd date.
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(format).format(date)
    }
}
