/*
 * Shows a customer's available coupons in a list. When the first page entry has channel 0 and a
 * non-empty customer id, it requests the customer's brief info and binds
 * `customerCoupons.availableList` into the RecyclerView, with an empty-data layout as fallback.
 * Each row picks its label, badge and background by `couponType`, then by `isCurrency`. Each row
 * also shows its validity period by passing `buyTime` and `expireTime` through `stringToDate` and
 * then `dateToString`. Both helpers default to the same pattern, so a parsed value comes back in
 * yyyy-MM-dd form.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerCardHoldingFragmentBinding
import com.torvivo.www.net.model.bean.HoldingCardPageType
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class HoldingCouponFragment: BaseFragment(R.layout.layout_customer_card_holding_fragment) {
    private val vb by viewBinding(LayoutCustomerCardHoldingFragmentBinding::bind)
    private val pickerCardRv: RecyclerView get() = vb.pickerCardRv
    /**
     * This calls `getDataList()` on every access instead of storing the result, so each
     * `dataEntry?.firstOrNull()` below reads it again.
     */
    val dataEntry: ArrayList<HoldingCardPageType>? get() = getDataList()
    var adapter: BaseQuickAdapter<ResGetCustomerListModel.GetCustomerRecordEntry, EasyHolder<ResGetCustomerListModel.GetCustomerRecordEntry>>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null list, an empty list or any channel other than 0 skips the request entirely, and
        // the RecyclerView is never bound.
        if (dataEntry?.firstOrNull()?.channel==0){
            // A null or empty customer id also skips the request.
            if (!TextUtils.isEmpty(dataEntry?.firstOrNull()?.customerId)) netClient.getUserDetailBriefInfo(dataEntry?.firstOrNull()?.customerId).sub {
                adapterCreate(
                    R.layout.item_coupon_open,
                    retData?.customerCoupons?.availableList
                ) {
                    // Unqualified names in this block, such as `couponType`, `deductionAmount` and
                    // `buyTime`, resolve against the block's receiver rather than the fragment.
                    onHasItem {
                        val tv_phone = getView(R.id.item_card_phone) as TextView
                        val tv_gift = getView(R.id.item_card_gift) as TextView
                        val tv_bg = getView(R.id.rl_bg) as RelativeLayout
                        // This text with a space is the default. The branches for types 1, 3, 5
                        // and 0 overwrite it without the space, and type 2 overwrites it with a
                        // percentage.
                        setText(R.id.itemCouponNum, "¥ " + deductionAmount)
                        // `when` takes only the first true branch, in order. Coupon types 1 to 5
                        // win before `isCurrency` is checked, and the `couponType==0` branch is
                        // reached only when `isCurrency` is neither 0 nor 1.
                        when {
                            couponType==1 -> {//全免券
                                setText(R.id.itemCouponNum, "¥" + deductionAmount)
                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open3)
                                tv_bg.background = resources.getDrawable(R.mipmap.coupon_opencard1)
                                tv_phone.text = "全免券"
                                tv_gift.text = "指定项目现金" +deductionAmount+"元券"
                            }
                            couponType==2-> {//折扣券
                                tv_phone.text = "折扣券"
                                tv_gift.text = "指定项目折扣券"
                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open4)
                                tv_bg.background = resources.getDrawable(R.mipmap.coupon_opencard2)
                                // The discount is scaled by 10 and truncated by `toInt()`. For
                                // example, a discount of 8.5 becomes 85.0 and shows "85%".
                                val decimal : BigDecimal = BigDecimal(discount*10)
                                setText(R.id.itemCouponNum, decimal.toInt().toString()+"%")
                            }
                            couponType==3-> {//现金券
                                tv_phone.text = "现金券"
                                tv_gift.text = "指定项目现金" +deductionAmount+"元券"
                                setText(R.id.itemCouponNum, "¥" + deductionAmount)

                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open2)
                                tv_bg.background = resources.getDrawable(R.mipmap.coupon_opencard3)
                            }
                            couponType==4-> {//满减券
                                tv_phone.text = "满减券"
                                tv_gift.text = "指定项目满减券"
                                // These locals copy the current values for the text built two
                                // lines below. For example, `amountLimit` 100 and
                                // `deductionAmount` 20 give "满100元减20元券", replacing the text set
                                // just above.
                                val amountLimit  = amountLimit
                                val deductionAmount = deductionAmount
                                tv_gift.text = "满"+amountLimit+"元减"+deductionAmount+"元券"
                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open1)
                                tv_bg.background = resources.getDrawable(R.mipmap.coupon_opencard4)
                            }
                            couponType==5-> {//免费券
                                tv_gift.text = "指定项目免费券"
                                tv_phone.text = "免费券"
                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open1)
                                setText(R.id.itemCouponNum, "¥" + deductionAmount)
                            }
                            // other coupon types show the rule text
                            isCurrency==0-> {
                                tv_gift.text = ruleDisplay.toString()
                            }
                            isCurrency==1-> {
                                tv_gift.text = ruleDisplay.toString()
                                tv_phone.text = "全免券"
                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open3)
                            }
                            couponType==0-> {//现金券
                                tv_phone.text = "现金券"
                                tv_gift.text = "指定项目现金" +deductionAmount+"元券"
                                setText(R.id.itemCouponNum, "¥" + deductionAmount)
                                tv_phone.background = resources.getDrawable(R.drawable.bg_coupon_open2)
                                tv_bg.background = resources.getDrawable(R.mipmap.coupon_opencard3)
                            }
                        }
                        // A null `couponName` is shown as the text "null", because string
                        // concatenation converts null that way.
                        setText(R.id.item_card_balance,""+couponName)
                        // A null `buyTime` becomes the string "null", which fails to parse and so
                        // yields null here.
                        val date = stringToDate(buyTime.toString())
                        var buyTime : String ?= null
                        if (date!=null){
                            buyTime = dateToString(date)
                        }

                        val date1 = stringToDate(expireTime.toString())
                        var expireTime : String ?= null
                        if (date1!=null){
                            expireTime = dateToString(date1)
                        }
                        // A date that is missing or fails to parse stays null and is left blank.
                        setText(R.id.item_card_expire,""+(buyTime ?: "")+" 至 "+(expireTime ?: ""))
                    }
                }.withRecyclerView(pickerCardRv).withEmptyLayout(R.layout.empty_data_img)
            }
        }
    }
    /**
     * A new `SimpleDateFormat` is created on each call with the default locale. `parse(String)`
     * reads from the start of the text and ignores anything left over, so a value with a trailing
     * time part still parses. Any parse failure is caught and turned into null.
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd"): Date? {
        val dateFormat = SimpleDateFormat(format)
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            // 如果转换失败，返回 null
            null
        }
    }
    /**
     * This formats with the same default pattern that `stringToDate` uses, so a parsed value comes
     * back with any time part dropped.
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }
}
