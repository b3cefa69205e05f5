package com.torvivo.www.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.RetQueryPayStateModel
import com.torvivo.www.net.model.SettleDetail
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.parseDate
import com.torvivo.www.utils.permission.PermissionInterceptor
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.pickerCustom
import java.util.Date

// This excerpt shows part of the SettleMemberCardPayActivity class: the code that builds the
// member-card settlement model, the third-party payment flows, and the coupon picker dialog.
// Members used here but declared in other parts of the class:
//   private val viewCheckoutRoom: CheckBox
//   private val viewPayAmountEdit: AppCompatEditText
//   private fun realNeedPayTriple(): Triple<Double, String, Int>
//   private fun onCouponRowClicked(onChecked: (CustomerCouponModel?) -> Unit, holder: EasyHolder, dialog: DialogModel, view: View)
class SettleMemberCardPayActivity : BaseActivity() {

    private var showPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null
    private var favorableAmount: Double? = null
    private var wholeCoupon: CustomerCouponModel? = null
    private var parMemberInfo: CustomerModel? = null

    /**
     * Builds the member-card settlement request. Its settle details come in a fixed order: the
     * card payment first, then every shown payment with a nonzero amount.
     */
    private fun configChargeModel(): ChargeModel {
        val checkOut = viewCheckoutRoom.isChecked
        val toPlay = realNeedPayTriple().first
        val model = ChargeModel()
        model.favour = favorableAmount
        model.AA = parIsAA
        model.typeOpt = 1
        model.type = 3
        model.consumeList = consumeListArr
        model.discId = currentDis?.id
        model.payMoney = getMoneyDouble(payAmount)
        model.showOrderPrice = orderPrice
        model.pay = toPlay
        model.checkOutRoom = checkOut
        model.stayHandCardCodeList = remainHandCode
        // Codes go into exactly one list, the hand-card list or the room-code list, depending on
        // isHandPlate().
        if (isHandPlate()) {
            model.handCardCodeList = codeListArr
        } else {
            model.roomCodeList = codeListArr
        }
        model.wCoupon = wholeCoupon
        // A zero count leaves wCouponCount at the model's own default instead of writing 0.
        if (wholeCouponCount.orZero() > 0) {
            model.wCouponCount = wholeCouponCount
        }
        model.customerId = parMemberInfo?.id
        model.settleChannel = 1
        // restoresPrice is set only for a whole coupon with couponFlag 2 and shareableDiscount 0.
        // Otherwise it keeps its default.
        if (wholeCoupon?.couponFlag == 2 && wholeCoupon?.shareableDiscount == 0) {
            model.restoresPrice = true
        }

        if (parMemberCard != null) {
            // A blank edit box counts as 0.0 for the card payment.
            val cardPay = viewPayAmountEdit.text?.toString()?.ifBlank { "0" }?.toDouble() ?: 0.0
            // The card line is added only when the payment list has a type-3 entry. Without one, a
            // selected card adds no detail.
            paymentDataList?.find { it?.paymentType == 3 }?.let { paymentInfo ->
                model.addSettleDetail(SettleDetail().apply {
                    pay = getMoney(cardPay)
                    paymentType = 3
                    paymentId = paymentInfo.id
                    cardId = parMemberCard?.id
                    cardNo = parMemberCard?.cardNo
                    cardOrgId = parMemberCard?.orgId
                    cardTypeId = parMemberCard?.cardTypeId
                    cardTypeName = parMemberCard?.cardTypeName
                })
                NSLog("999996=${model.settleDetailList?.size ?: 0}")
            }
        }

        // Entries whose payMoney.getOe() is 0.0 add no detail.
        showPaymentList?.filter { it.payMoney.getOe() != 0.0 }
            ?.forEach { paymentInfo ->
                model.addSettleDetail(SettleDetail().apply {
                    pay = getMoney(paymentInfo.payMoney)
                    paymentId = paymentInfo.id
                    paymentType = paymentInfo.paymentType
                })
            }

        // If nothing was added, the first shown payment is added even at zero amount, so the list
        // is empty only when showPaymentList is null or empty.
        if (model.settleDetailList?.size ?: 0 <= 0) {
            showPaymentList?.firstOrNull()?.let { listOf(it) }
                ?.forEach { paymentInfo ->
                    model.addSettleDetail(SettleDetail().apply {
                        pay = getMoney(paymentInfo.payMoney)
                        paymentId = paymentInfo.id
                        paymentType = paymentInfo.paymentType
                    })
                }
        }
        return model
    }

    private var paymentDataList: List<ResPaymentTypeListModel.RetData>? = null
    private var consumeListArr: MutableList<ResConsumeListModel.RetData.Consume> = mutableListOf()
    private var orderPrice = 0.0
    private var payAmount = 0.0
    private var codeListArr: List<String>? = null
    private var remainHandCode: List<String>? = null
    private var parIsAA = true
    private var wholeCouponCount = 0
    private var parMemberCard: CustomerCardModel? = null

    /**
     * 三方支付
     */
    private fun sxfConfigSettleModel(chargeModel: ChargeModel) {
        // When several entries have type 24, the last one wins. With none, a type-24 detail is
        // still added, with a null paymentId. Either way it carries the full chargeModel.pay.
        paymentDataList?.findLast { it.paymentType == 24 }?.let { paymentInfo ->
            chargeModel.addSettleDetail(SettleDetail().apply {
                pay = getMoney(chargeModel.pay)
                paymentId = paymentInfo.id
                paymentType = paymentInfo.paymentType
            })
        } ?: run {
            chargeModel.addSettleDetail(SettleDetail().apply {
                pay = getMoney(chargeModel.pay)
                paymentId = null
                paymentType = 24
            })
        }
    }

    /**
     * 三方支付 新页面
     */
    private fun dealWithSXFNew(chargeModel: ChargeModel) {
        jump(
            PayResultNewActivity::class.java, Bundle().apply {
                putParcelable("info", PaymentResult().also {
                    it.reqModel = chargeModel
                })
                // Skips the scan step with a placeholder state. Times come from the local clock,
                // other amounts are zeroed, and only oriTranAmt carries the amount to pay.
                putParcelable("payResultScanInfo", RetQueryPayStateModel().also {
                    it.payTime = formatDate("yyyy-MM-dd HH:mm:ss", Date())
                    it.payType = "-1"
                    it.payWay = "1"
                    it.totalOffstAmt = 0.0
                    it.uuid = ""
                    it.ordNo = ""
                    it.pointAmount = 0.0
                    it.settleAmt = 0.0
                    it.oriTranAmt = chargeModel.pay
                })
            }
        )
    }

    /**
     * 三方支付 旧页面
     */
    private fun dealWithSXFOld(chargeModel: ChargeModel) {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor("相机权限：用于扫码支付"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant is treated like a denial.
                    if (allGranted) {
                        // A null code leaves out the "payResultPaymentCode" extra, which sends
                        // PayScanActivity into scanning. A non-null code is sent as entered.
                        fun toPayScan(payResultPaymentCode: String?) {
                            jump(
                                PayScanActivity::class.java, Bundle().apply {
                                    putParcelable("info", PaymentResult().also {
                                        it.reqModel = chargeModel
                                    })
                                    if (payResultPaymentCode != null) {
                                        putString("payResultPaymentCode", payResultPaymentCode)
                                    }
                                }
                            )
                        }

                        dialogCustom(R.layout.dialog_layout_sxf) {
                            val viewEdit = findDialogView<EditText>(R.id.view_edit)
                            setClick(R.id.view_cancel) {
                                dismiss()
                            }
                            setClick(R.id.view_ensure) {
                                if (TextUtils.isEmpty(viewEdit.text)) {
                                    showToast("请输入用户付款码")
                                } else {
                                    // Surrounding whitespace is trimmed from the typed payment
                                    // code before it is passed on.
                                    toPayScan(viewEdit.text.trim().toString())
                                }
                            }
                            setClick(R.id.view_scan) {
                                dismiss()
                                toPayScan(null)
                            }
                            // The payment dialog closes first. The new-page settlement runs only
                            // if the confirmation dialog is accepted.
                            setClick(R.id.view_bill_checkout) {
                                dismiss()
                                dialog("请确认是否支付，此操作会结算当前消费单") {
                                    dealWithSXFNew(chargeModel)
                                }
                            }
                        }
                    } else {
                        showToast("权限不足")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    showToast("权限不足")
                }
            })
    }

    private var currentDis: ResDiscListByRolePerson.Item? = null

    private fun showCouponDialog(
        notUserCoupon: CustomerCouponModel,
        couponList: List<CustomerCouponModel>? = null,
        onChecked: (CustomerCouponModel?) -> Unit
    ) {
        pickerCustom(this, R.layout.picker_layout_preferential_rights) {
            findDialogView<RecyclerView>(R.id.itemList).adapter = ConcatAdapter(
                adapterCreate(R.layout.picker_layout_preferential_rights_item_title, listOf(notUserCoupon)) {
                    onHasItem<CustomerCouponModel> {
                        setText(R.id.itemName, couponName.getOe())
                        setVisible(R.id.itemChecked, checked)
                        setClick(R.id.layoutContent) {
                            // Choosing "no coupon" gives each checked coupon its count back by 1,
                            // then unchecks all of them. A null sumNotUsedNum stays null.
                            couponList?.forEach {
                                if (it.checked) {
                                    it.sumNotUsedNum = it.sumNotUsedNum?.plus(1)
                                }
                                it.checked = false
                            }
                            (item as CustomerCouponModel?)?.checked = true
                            // Null tells the caller that no coupon is in use.
                            onChecked.invoke(null)
                            this@pickerCustom.dismiss()
                        }
                    }
                },
                adapterCreate(R.layout.picker_layout_preferential_rights_item, couponList) {
                    onHasItem<CustomerCouponModel> {
                        // layoutPosition counts rows across the whole ConcatAdapter. The no-coupon
                        // row sits at 0, so only the first coupon row, at 1, shows the "整单券"
                        // header.
                        setGone(R.id.itemTitle, layoutPosition != 1)
                        setText(R.id.itemTitle, "整单券")
                        setText(R.id.itemName, couponName.getOe())
                        setText(R.id.itemCount, "剩余${sumNotUsedNum}/次")
                        // Only the date part of expireTime is shown. The stored value must match
                        // "yyyy-MM-dd HH:mm:ss".
                        setText(R.id.itemTime, "${formatDate("yyyy-MM-dd", parseDate("yyyy-MM-dd HH:mm:ss", expireTime))} 前有效")
                        setVisible(R.id.itemChecked, checked)
                        setClick(R.id.layoutContent) {
                            onCouponRowClicked(onChecked, this@adapterCreate, this@pickerCustom, it)
                        }
                    }
                },
            )
            // Cancelling closes the picker without calling onChecked, so the current selection
            // stays as it was.
            dismissBy(R.id.itemCancel)
        }
    }

}
