package com.torvivo.www.ui

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.isFlagship
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.settle.dlgChooseZheKouFangAn
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.dialog.dialogAuthDisPlan
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerCustom

class SettleMemberCardPayActivity : BaseActivity() {

    private var customerBrief: RetCustomerBriefModel? = null
    private var customerZheKouList: List<ResDiscListByRolePerson.Item>? = null
    private var currentDisBuKeYong = false
    private var currentDis: ResDiscListByRolePerson.Item? = null

    /**账户余额卡的实体模型, null表示未添加*/
    private var mockMemberAccountCard: CustomerCardModel? = null

    /**选择的会员卡*/
    private var parMemberCard: CustomerCardModel? = null
    /**当前使用的整单券*/
    private var wholeCoupon: CustomerCouponModel? = null

    private fun discountListAction() {
        updateDiscountText()
        // The picker click handler is attached only after the discount list loads. With no retData
        // the discount row never opens a picker.
        sub(netClient.getDiscListByRolePersonV2(null, null, null, null)) {
            val retData = this.retData ?: return@sub
            viewDiscount.onClick {
                // Choices made in the dialog pass false, so the consume list is not reloaded. A
                // choice that is not allowed applies only after dialogAuthDisPlan succeeds.
                dlgChooseZheKouFangAn(this@SettleMemberCardPayActivity, retData, currentDis, customerBrief, customerZheKouList, false) { item, islegal ->
                    if (item != null) {
                        if (islegal) {
                            selectViewDiscount(item, false)
                        } else {
                            dialogAuthDisPlan(this@SettleMemberCardPayActivity, item.id ?: "") {
                                selectViewDiscount(item, false)
                            }
                        }
                    } else {
                        // Clearing the discount never triggers the coupon conflict prompt.
                        selectViewDiscount(null, false)
                    }
                }
            }
        }
    }

    private fun selectViewDiscount(dis: ResDiscListByRolePerson.Item?, isRequestList: Boolean = true) {
        fun function() {
            currentDis = dis
            updateDiscountText()
            if (isRequestList) {
                loadCustomerConsumeList()
            }
        }

        if (dis == null || wholeCoupon == null) {
            function()
        } else {
            val couponDis = wholeCoupon!!.shareableDiscount
            // A shareableDiscount of 0 means the discount cannot be combined with the whole-order
            // coupon, while null counts as combinable. If the user confirms, the coupon is dropped
            // before the discount is applied. If they cancel, both stay as they were.
            if (couponDis != null && couponDis == 0) {
                dialog(
                    "折扣方案不可以与当前使用的整单券同享，使用后将取消整单优惠券，是否继续使用？"
                ) {
                    updateWholeCoupon(null, 0, null)
                    function()
                }
            } else {
                function()
            }
        }
    }

    /**选择会员卡*/
    private fun memberCardAction() {

        if (isFlagship(this)) {
            // Without customerBrief no account-balance entry is built and no card is preselected.
            // Its balance is donated plus principal: 20 + 80 gives 100.
            customerBrief?.let { brief ->
                val card = CustomerCardModel().apply {
                    appLocalIsAccountBalance = true
                    cardTypeName = "账户余额"
                    this.memberPhone = brief.customerAggregatedInfo?.phone
                    this.memberName = brief.customerAggregatedInfo?.name
                    this.donateBalance = brief.customerAggregatedInfo?.accountDonate.orZero()
                    this.realityBalance = brief.customerAggregatedInfo?.accountPrincipal.orZero()
                    this.balance = donateBalance.orZero() + realityBalance.orZero()
                }
                mockMemberAccountCard = card
                parMemberCard = card
            }
        }

        // Passing false skips reloading the consume list during setup.
        selectVip(parMemberCard, false)

        viewMemberCard.onClick {
            pickerCustom(R.layout.picker_layout_member_card) {
                dismissBy(R.id.itemClose)

                var selfArray = customerBrief?.customerCardList?.filter {
                    // Only cards with cardState 1 that are not expired are offered, and a null
                    // isExpire counts as not expired.
                    it.cardState == 1 && it.isExpire != true
                }
                if (selfArray == null) {
                    selfArray = emptyList()
                }
                // 注入假数据
                if (isFlagship(this@SettleMemberCardPayActivity) && mockMemberAccountCard != null) {
                    selfArray = selfArray.toMutableList().apply {
                        add(0, mockMemberAccountCard!!)
                    }.toList()
                }

                adapterCreate(R.layout.picker_layout_member_card_item, selfArray) {
                    onHasItem<CustomerCardModel> {
                        setText(R.id.itemCardName, getOe(cardTypeName))
                        setText(R.id.itemCardBalance, getMoney(balance))
                        setText(R.id.itemName, getOe(memberName))
                        setText(
                            R.id.itemPhone,
                            maskPhoneNumber(getOe(memberPhone))
                        )
                        setText(R.id.itemDonate, getMoney(donateBalance))
                        setText(R.id.itemPrincipal, getMoney(realityBalance))
                        setText(R.id.itemOrgName, "开卡门店：${getOe(orgName)}")

                        //待挂账金额
                        setGone(R.id.itemPendingAccHint, !getOe(isOverdue))
                        setGone(R.id.itemPendingAcc, !getOe(isOverdue))
                        setText(R.id.itemPendingAcc, getMoney(overdue))

                        setText(R.id.itemCardNo, "No." + getOe(cardNo))

                        val rootView = getView(R.id.cl_vip_bg) as ConstraintLayout

                        val isSame = judgeDidSelectCard(item as CustomerCardModel?)
                        if (isSame) {
                            val color = ColorStateList.valueOf(context.getColor(R.color.color_vip_sel_bg))
                            ViewCompat.setBackgroundTintList(rootView, color)
                        } else {
                            ViewCompat.setBackgroundTintList(rootView, null)
                        }

                        // The account-balance entry has no store or card number, so those rows are
                        // hidden.
                        if (appLocalIsAccountBalance) {
                            setGone(R.id.itemOrgName, true)
                            setGone(R.id.itemCardNo, true)
                        }
                    }
                    onItemClick {
                        val isSame = judgeDidSelectCard(item as CustomerCardModel?)
                        // Tapping the card that is already selected clears the selection.
                        if (isSame) {//判断相同，反选
                            selectVip(null)
                        } else {//判断不同，选中
                            resetMapPlay()
                            selectVip(item as CustomerCardModel?)
                        }
                        this@pickerCustom.dismiss()
                    }
                }.withRecyclerView(
                    this@SettleMemberCardPayActivity.getView(dialogView, R.id.itemList) as RecyclerView
                ).withEmptyLayout(R.layout.empty_data_img2)
            }
        }
    }

    fun maskPhoneNumber(phoneNumber: String): String {
        // Only 11-character numbers are masked: "13812345678" becomes "138****5678". Other lengths
        // are returned unchanged.
        if (phoneNumber.length == 11) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7)
        }
        return phoneNumber
    }

    /**
     * 折扣方案
     */
    private fun updateDiscountText() {
        viewDiscount.setHint("请选择折扣")
        if (currentDis == null) {
            viewDiscount.setValue(null)
            return
        }

        var blendText = currentDis?.name.orEmpty()

        val s = if (currentDisBuKeYong) {
            "$blendText<font color='#ff0000'>(不满足打折条件)</font>"
        } else {
            blendText
        }

        viewDiscount.setValue( HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY) )
    }

    /**判断是否为当前选中的会员卡*/
    private fun judgeDidSelectCard(item: CustomerCardModel?): Boolean {
        // The account-balance entry has no card number, so any two account-balance entries count
        // as the same card. Otherwise cards match only on a non-empty, equal cardNo, so a selected
        // card without a number never shows as selected.
        if (item?.appLocalIsAccountBalance == true && parMemberCard?.appLocalIsAccountBalance == true) return true
        val cardNo = parMemberCard?.cardNo.orEmpty()
        return parMemberCard != null && cardNo.isNotEmpty() && cardNo == item?.cardNo.orEmpty()
    }

    /**
     * 选择会员卡，同步修改picker中的会员卡UI
     */
    private fun selectVip(item: CustomerCardModel?, isRequestList: Boolean = true) {
        parMemberCard = item
        updateDiscountText()
        viewMemberCard?.setHint("请选择结账会员卡")
        if (item == null) {
            viewMemberCard?.setValue(null)
        } else {
            viewMemberCard?.setValue(getOe(parMemberCard?.cardTypeName))
        }
        if (isRequestList) {
            loadCustomerConsumeList()
        }
        updateViewCardBalanceText()

        NSLog("选择卡名称=${parMemberCard?.cardTypeName}, itemCardNo=${getOe(parMemberCard?.cardNo)}")
        // The pay-amount row is visible only while a card is selected.
        if (parMemberCard != null) {
            viewPayAmountBG.visibility = View.VISIBLE
            viewPayAmountBGLine.visibility = View.VISIBLE
        } else {
            viewPayAmountBG.visibility = View.GONE
            viewPayAmountBGLine.visibility = View.GONE
        }
    }

    private fun updateViewCardBalanceText() {
        if (parMemberCard != null) {
            // A null or blank amount counts as 0. The balance after paying is clamped at zero:
            // with 100.00 available, paying 30 shows 70.00 and paying 150 shows 0.00.
            val amount = (viewPayAmountEdit.text?.toString() ?: "0").ifBlank { "0" }.toDouble()
            var _cardBalance = getMoneyDouble((parMemberCard?.curUseBalance() ?: 0.0) - amount)
            if (_cardBalance < 0) {
                _cardBalance = 0.0
            }

            if (parMemberCard?.isOverdue == true) {
                viewCardBalanceHint.setText("支付后挂账余额：")
                viewCardBalance.setText(getMoney(_cardBalance))
            } else {
                viewCardBalanceHint.setText("支付后余额：")
                viewCardBalance.setText(getMoney(_cardBalance))
            }
        } else {
            viewCardBalanceHint.setText("")
            viewCardBalance.setText("")
        }
    }

    /**
     * 扩展函数，检查键盘是否显示
     */
    fun View.isKeyboardVisible(): Boolean {
        val rect = Rect()
        // 获取窗口可见区域的矩形
        this.getWindowVisibleDisplayFrame(rect)

        // 获取根视图的高度
        val screenHeight = rootView.height

        // 计算键盘的高度
        val keypadHeight = screenHeight - rect.bottom

        // 如果键盘高度占屏幕的比例大于 15%，则认为键盘已显示
        return keypadHeight > screenHeight * 0.15
    }
}
