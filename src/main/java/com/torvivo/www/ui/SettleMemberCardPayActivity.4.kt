package com.torvivo.www.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.torvivo.www.R
import com.torvivo.www.getLocMealGroupConsumeList
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.settle.dlgChooseZhengDanQuan
import com.torvivo.www.utils.getGSON
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.isBuyTimeInPast
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogAuthFavorable
import com.torvivo.www.utils.picker.dismissBy
import com.torvivo.www.utils.picker.pickerCustom
import java.io.File

class SettleMemberCardPayActivity : BaseActivity() {
    private var consumeListArr = mutableListOf<ResConsumeListModel.RetData.Consume>()
    private var itemIdsArr = listOf<String>()
    private var customerBrief: RetCustomerBriefModel? = null// 会员信息
    private var wholeCoupon: CustomerCouponModel? = null// 优惠券（使用的整单抵用券）

    private var wholeCouponSelectedItems: List<Pair<CustomerCouponModel, Int>>? = null// 当前整单券选择结果，用于回显
    private var favorableAmount: Double? = null// 优惠券金额

    private var parMemberInfo: CustomerModel? = null// 会员信息
    private var parMemberCard: CustomerCardModel? = null// 会员卡信息
    private var parIsRoom: Boolean = false
    private var orderPrice: Double = 0.0// 点单金额

    // 处理 项目券&次卡
    private fun projCouponAndTicketAction() {
        // 定义方法
        val callback = { bean: RetCustomerBriefModel?, systemEvaluateArrNew: List<ResConsumeListModel.RetData.Consume>, consumeArrNew2: List<ResConsumeListModel.RetData.Consume> ->
            var fileCoupon = File(applicationContext.filesDir, "preferentialPayConsume.json")
            if (fileCoupon.exists()) { fileCoupon.delete() }
            val myData: String = getGSON().toJson(systemEvaluateArrNew)
            fileCoupon.writeText(myData)

            var fileCoupon2 = File(applicationContext.filesDir, "unPreferentialPayConsume.json")
            if (fileCoupon2.exists()) { fileCoupon2.delete() }
            val myData2: String = getGSON().toJson(consumeArrNew2)
            fileCoupon2.writeText(myData2)

            var fileCoupon3 = File(applicationContext.filesDir, "customerBrief.json")
            if (fileCoupon3.exists()) { fileCoupon3.delete() }
            val myData3: String = getGSON().toJson(bean)
            fileCoupon3.writeText(myData3)

            val bundle = Bundle().apply {
                putParcelable("memberInfo", parMemberInfo)
                putParcelable("memberCard", parMemberCard)
                putBoolean("key_is_room", parIsRoom)
            }
            jump(SettleMemberCardPreferentialActivity::class.java, bundle)
        }

        // 准备项目券数据
        val availableProjCoupons = customerBrief?.customerCoupons?.availableList?.filter { coupon ->
            val isBuyTime = isBuyTimeInPast(coupon.buyTime ?: "")
            val isProjCoupon = coupon.couponFlag == 1
            // Elvis binds tighter than ||, so this reads (isEmpty ?: false) || (any ?: false). An
            // empty item list matches every order, and a null list matches none.
            val matchesItem = coupon.itemList?.isEmpty() ?: false || coupon.itemList?.any { item ->
                itemIdsArr.contains(item.itemId)
            } ?: false

            isBuyTime && isProjCoupon && matchesItem
        }

        // 准备次卡数据
        val availableTickets = customerBrief?.customerTicket?.availableList?.filter { ticket ->
            val isValid = isBuyTimeInPast(ticket.buyTime ?: "")
            // Same rule as for project coupons: an empty list matches all items, and a null list
            // matches none.
            val hasValidItems = ticket.itemList?.isEmpty() ?: false || ticket.itemList?.any { item ->
                itemIdsArr.contains(item.itemId)
            } ?: false

            isValid && hasValidItems
        }

        // region 判断所下商品是否参与了套餐或代金券 是否参与兑换
        val preferentialPayConsume = mutableListOf<ResConsumeListModel.RetData.Consume>()
        val unPreferentialPayConsume = mutableListOf<ResConsumeListModel.RetData.Consume>()
        for (consume in consumeListArr) {
            // If there is no linked list, contains is null and no item counts as linked.
            val tempGiftIds = getLocMealGroupConsumeList()?.map { it.consumeId }// 参与了券类的关联id
            val contains = tempGiftIds?.contains(consume.consumeId)// 所下的商品 是否参与了套餐或代金券
            // Items that are settled, cancelled, donated, full-cut, group-buy or linked to a meal
            // or voucher go to the list excluded from the preferential screen.
            if (consume.isSettle || consume.isCancel || consume.isDonate || consume.isFullcut || consume.isGroupBuy || contains == true) {
                unPreferentialPayConsume.add(consume)
            } else {
                preferentialPayConsume.add(consume)
            }
        }
        // endregion

        // 项目券
        viewProjCoupon.onClick {
            // Both lists are filtered once when this method runs, so a click checks that earlier
            // snapshot.
            if (!availableProjCoupons.isNullOrEmpty()) {
                callback(customerBrief, preferentialPayConsume, unPreferentialPayConsume)
            } else {
                showToast("暂无可用的项目券")
            }
        }

        // 次卡
        viewTicket.onClick {
            if (!availableTickets.isNullOrEmpty()) {
                callback(customerBrief, preferentialPayConsume, unPreferentialPayConsume)
            } else {
                showToast("暂无可用的次卡")
            }
        }
    }

    // 处理 优惠券
    private fun couponAction() {
        // 准备整单券数据
        val availableCoupons = customerBrief?.customerCoupons?.availableList?.filter { coupon ->
            val isBuyTime = isBuyTimeInPast(coupon.buyTime ?: "")
            val isWhole = coupon.couponFlag == 2

            isBuyTime && isWhole
        }

        // 不使用权益
        val noUseBenefit = CustomerCouponModel().apply {
            couponName = "不使用权益"
            checked = true
        }

        viewCoupon.onClick {
            // availableCoupons already holds only couponFlag 2, so the first element always opens
            // the dialog and returns. The toast below shows only when that list is empty.
            if (availableCoupons != null) {
                for (coupon in availableCoupons) {
                    if (coupon.couponFlag == 2) {// 整单券
                        val wholeCoupons = availableCoupons.filter { it.couponFlag == 2 }
                        dlgChooseZhengDanQuan(this@SettleMemberCardPayActivity, wholeCoupons, wholeCouponSelectedItems ?: emptyList()) { selectedItems ->
                            val fewItem = selectedItems.firstOrNull()?.first
                            // Only the first selected coupon is kept, but the count is summed
                            // across all selected entries.
                            val selectedQuanCount = selectedItems.sumOf { it.second }

                            // 空则清空并返回
                            if (fewItem == null) {
                                updateWholeCoupon(null, 0, null)
                                updateDiscountCoupon()
                                updateBalancePrice(true)
                                return@dlgChooseZhengDanQuan
                            }

                            // 不选择整单券则返回
                            if (selectedQuanCount == 0) return@dlgChooseZhengDanQuan

                            // 请求
                            val requestNext = { doDirectly: Boolean ->
                                loadCustomerConsumeList {
                                    updateWholeCoupon(fewItem, selectedQuanCount, selectedItems)
                                    if (doDirectly) selectViewDiscount(null)
                                    updateDiscountCoupon()
                                    updateBalancePrice(true)
                                }
                            }
                            // A coupon that cannot be shared needs confirmation. After that,
                            // doDirectly clears the selected discount before the coupon is
                            // applied.
                            if (fewItem.shareableDiscount == 0) {
                                dialog("该优惠券不可以与其他优惠(会员卡折扣、折扣方案、单项折扣、整单折等)同享，使用后将取消其他已选优惠，是否继续使用？") {
                                    if (judgeCanUseWholeCoupon(fewItem, selectedQuanCount)) requestNext(true)
                                }
                            } else {
                                if (judgeCanUseWholeCoupon(fewItem, selectedQuanCount)) requestNext(false)
                            }
                        }
                        return@onClick
                    }
                }
                showToast("暂无可用的优惠券")
            } else {
                showToast("暂无可用的优惠券")
            }
        }
    }

    // 更新显示 优惠券
    private fun updateDiscountCoupon() {
        var tempConsPrice = calculateConsumeTotal()
        val tempCoupPrice = calculateWholeCoupon()
        NSLog("11tempConsPrice=${tempConsPrice},tempCoupPrice=${tempCoupPrice}")

        // The coupon amount is capped at the consume total. A total of 80 with a 100 coupon gives
        // 80, and a total of 120 gives 100.
        if (tempConsPrice < tempCoupPrice) {
            wholeCoupon?.couponMoney = tempConsPrice.getMoneyDouble()
        } else {
            tempConsPrice = tempCoupPrice
            wholeCoupon?.couponMoney = tempConsPrice.getMoneyDouble()
        }
        NSLog("11tempValue=${tempConsPrice}")
        viewCoupon.setHint("请选择整单券")
        // A value is shown only while a whole-order coupon is set.
        viewCoupon.setValue(if (wholeCoupon == null) null else tempConsPrice.getMoneyDouble().toString())
    }

    // 处理 优惠券金额
    private fun couponAmountAction() {
        viewCouponAmount.onClick {
            pickerCustom(R.layout.picker_layout_coupon) {
                val item_input = getView(dialogView, R.id.item_input) as AppCompatEditText
                dismissBy(R.id.item_close)

                setText(R.id.item_amount, orderPrice.getMoney())
                setText(R.id.item_coupon_quota, "可优惠额度：" + getUser().favourableMoney)

                setText(R.id.item_input, favorableAmount.getMoney())

                setClick(R.id.item_ensure) {
                    val doubleValue: Double? = item_input.text.toString().toDoubleOrNull()

                    // An amount above the user's favourableMoney quota needs authorization first.
                    // A missing or unparseable quota counts as 0, so then any positive amount
                    // needs it. Unparseable input skips this check and stores null.
                    if (doubleValue != null && doubleValue > (getUser().favourableMoney?.toDoubleOrNull() ?: 0.0)) {
                        dialogAuthFavorable(doubleValue) {
                            // The picker is closed before the authorized amount is applied.
                            dismiss()
                            favorableAmount = doubleValue

                            viewCouponAmount.setValue(favorableAmount.getMoney())
                            updateBalancePrice(true)
                        }
                        return@setClick
                    }

                    dismiss()
                    favorableAmount = doubleValue

                    viewCouponAmount.setValue(favorableAmount.getMoney())
                    updateBalancePrice(true)
                }

                // 按下时清空为 0 或以小数点开头的输入
                item_input.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        val text = item_input.text.toString()
                        // A zero value or text starting with '.' is cleared on touch so typing
                        // replaces it. Returning false still lets the field take focus and place
                        // the cursor.
                        if ((text.toDoubleOrNull() ?: 0) == 0.0 || text.firstOrNull() == '.') {
                            item_input.setText("")
                        }
                    }
                    false
                }

                item_input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(s: Editable?) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The cap runs only when existing characters were replaced (before != 0),
                        // so plain insertions skip it. Trimming calls setText, which fires this
                        // again, so it repeats until the value fits: with orderPrice 5, "123"
                        // becomes "12", then "1".
                        if (!s.toString().isNullOrEmpty() && (before != 0)) {
                            if (s.toString().toDouble() > orderPrice) {
                                item_input.setText(s.toString().substring(0, s.toString().length - 1))
                                item_input.setSelection(item_input.text!!.length)
                            }
                        }
                    }
                })
            }
        }
    }
}
