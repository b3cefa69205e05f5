/*
 * Shows a checkout screen for a ChargeModel passed in the intent: it loads payment types from
 * netClient, lists the enabled app-visible ones in a selectable list, and on submit routes the
 * checked type onward. Types other than 24 go through a confirmation dialog to otherGopay, which
 * picks a settle channel and one of three builders that fill a PaymentResult and jump to
 * PayResultNewActivity. Type 24 goes through sxfGopay, which needs the camera permission and then
 * offers code entry, scanning via PayScanActivity, or direct checkout. Every path mutates the
 * passed ChargeModel in place before sending it on.
 */
package com.torvivo.www.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityPrePayBinding
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.RetQueryPayStateModel
import com.torvivo.www.settleTag
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.permission.PermissionInterceptor
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.viewBinding
import java.util.Date

class PrePayActivity : BaseActionbarActivity() {

    /**
     * Binds the views held in baseContentView from BaseActionbarActivity, and the getters below
     * read through this binding each time they are used.
     */
    private val vb: ActivityPrePayBinding by viewBinding { ActivityPrePayBinding.bind(baseContentView) }

    private val prePayName get() = vb.prePayName
    private val prePayRv get() = vb.prePayRv
    private val prePayAmount get() = vb.prePayAmount
    private val prePayProgress get() = vb.prePayProgress
    private val prePaySubmit get() = vb.prePaySubmit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_pay)
        titleActivity = "收银"
        // Without a ChargeModel under key_obj the method returns here, so the title is set but no
        // list is loaded, no submit handler is attached and no bus listener is registered.
        val key = intent.getParcelableExtra<ChargeModel>("key_obj") ?: return
        val amount = key.pay
        // Falls back from scheme name to card type name, then to a fixed label.
        prePayName.text = key.schemeName ?: key.cardTypeName ?: "自定义充值"
        // Example: a pay of 12.5 shows as ￥12.50.
        prePayAmount.text = String.format("￥%.2f", amount)
        prePayProgress.visibility = View.VISIBLE
        // The two branches are identical except for the argument to getPaymentTypeList, which is 1
        // when settleTag is 1 and 2 otherwise.
        if (settleTag == 1) {
            netClient.getPaymentTypeList(1)
                .onBack { prePayProgress.visibility = View.GONE }
                .sub {
                // Keeps only entries with isAppShow 1 and isEnabled true; null entries fail both
                // checks and are dropped.
                val list = retData?.filter { it?.isAppShow == 1 && it?.isEnabled == true }
                    ?.filter { it?.name?.contains("会员") == false }
                val adapter = adapterCreate(R.layout.item_pay_type, list) {
                    onHasItem<ResPaymentTypeListModel.RetData> {
                        setText(R.id.item_pay_type_name, name)
                        setChecked(R.id.item_pay_type_checked, checked)
                    }
                    onItemClick {
                        checkSingle()
                    }
                }
                prePaySubmit.onClick {
                    // The click handler is attached inside the load callback, so it reads this
                    // adapter's data and takes the first entry marked checked.
                    val data = adapter.data.firstOrNull { it.checked }
                    if (data == null) {
                        showToast("请选择支付方式")
                    } else {
                        // Type 24 skips the confirmation dialog and goes to the camera-permission
                        // and payment-code flow, while every other type asks for confirmation
                        // first.
                        if(data.paymentType != 24){
                            dialog("是否确认${data.name}支付？") {
                                otherGopay(key, data.id.toString(), data.paymentType!!)
                            }
                        }else{
                            sxfGopay(key, data.id.toString(), data.paymentType!!)
                        }
                    }
                }
                adapter.withRecyclerView(prePayRv)
            }
        }else{
            netClient.getPaymentTypeList(2)
                .onBack { prePayProgress.visibility = View.GONE }
                .sub {
                // Same filtering as in the settleTag 1 branch.
                val list = retData?.filter { it?.isAppShow == 1 && it?.isEnabled == true }
                    ?.filter { it?.name?.contains("会员") == false }
                val adapter = adapterCreate(R.layout.item_pay_type, list) {
                    onHasItem<ResPaymentTypeListModel.RetData> {
                        setText(R.id.item_pay_type_name, name)
                        setChecked(R.id.item_pay_type_checked, checked)
                    }
                    onItemClick {
                        checkSingle()
                    }
                }
                prePaySubmit.onClick {
                    val data = adapter.data.firstOrNull { it.checked }
                    if (data == null) {
                        showToast("请选择支付方式")
                    } else {
                        if(data.paymentType != 24){
                            dialog("是否确认${data.name}支付？") {
                                otherGopay(key, data.id.toString(), data.paymentType!!)
                            }
                        }else{
                            sxfGopay(key, data.id.toString(), data.paymentType!!)
                        }
                    }
                }
                adapter.withRecyclerView(prePayRv)
            }
        }
        // Close this screen when the bus event 256 is posted
        busListen(256) {
            onBackPressed()
        }
    }

    /**
     * Sets the settle channel and recomputes pay as amount plus the ticketList prices folded from
     * 0.0, each through oe. It then sends the mutated model with payType "2" and the payment id to
     * PayResultNewActivity under "info". otherGoSceen builds the same model.
     */
    fun moneyGoSceen(item: ChargeModel, settleChannel: Int, paymentType: Int, paymentId: String){
        val bundle = Bundle()
        item.settleChannel = settleChannel
        val model = PaymentResult().apply {
            reqModel = item.apply {
                pay = amount + item.ticketList?.fold(0.0) { sum, element -> sum.plus(element?.price.oe) }.oe
            }
            payType = "2"
            this.paymentId = paymentId
        }
        bundle.putParcelable("info", model)
        jump(PayResultNewActivity::class.java, bundle)
    }

    /**
     * Unlike the other two builders, it also sets typeOpt to 0 and stores paymentId on the request
     * model itself. It adds give, ticket and coupon amounts to pay instead of summing ticketList.
     */
    fun wxGoSceen(item: ChargeModel, settleChannel: Int, paymentType: Int, paymentId: String){
        val bundle = Bundle()
        val model = PaymentResult().apply {
            reqModel = item.apply {
                this.settleChannel = settleChannel
                typeOpt = 0
                this.paymentId = paymentId
                // Example: amount 100, giveAmount 10, ticketAmount 5 and couponAmount 0 give a pay
                // of 115.
                pay = amount+giveAmount+ticketAmount+couponAmount
            }
            payType = "2"
            this.paymentId = paymentId
        }
        bundle.putParcelable("info", model)
        jump(PayResultNewActivity::class.java, bundle)
    }

    fun otherGoSceen(item: ChargeModel, settleChannel: Int, paymentId: String){
        val bundle = Bundle()
        item.settleChannel = settleChannel
        val model = PaymentResult().apply {
            reqModel = item.apply {
                pay = amount + item.ticketList?.fold(0.0) { sum, element -> sum.plus(element?.price.oe) }.oe
            }
            payType = "2"
            this.paymentId = paymentId
        }
        bundle.putParcelable("info", model)
        jump(PayResultNewActivity::class.java, bundle)
    }

    /**
     * Maps payment type to a settle channel: 1 uses channel 4 via otherGoSceen, 2 uses channel 5
     * via moneyGoSceen, and any other value, including 9, 25, 4 and 11, uses channel 6 via
     * wxGoSceen. Example: type 11 leads to wxGoSceen with channel 6.
     */
    fun otherGopay(item: ChargeModel, paymentId: String, paymentType: Int){
        when(paymentType){
            1->{
                otherGoSceen(item,4,paymentId)
            }
            2->{
                moneyGoSceen(item,5,paymentType,paymentId)
            }
            9,25,4,11->{
                wxGoSceen(item,6,paymentType,paymentId)
            }
            else->{
                wxGoSceen(item,6,paymentType,paymentId)
            }
        }
    }

    fun sxfGopay(item: ChargeModel, paymentId: String, paymentType: Int){
        // Requests CAMERA through XXPermissions, with PermissionInterceptor showing the reason
        // text; the payment dialog opens only in onGranted, and only when allGranted is true.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor("相机权限：用于扫码支付"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if(!allGranted){
                        showToast("权限不足")
                        return
                    }
                    // The dialog offers three ways forward: a typed payment code, a scan, or a
                    // direct bill checkout.
                    this@PrePayActivity.dialogCustom(R.layout.dialog_layout_sxf){
                        val eText = findDialogView<EditText>(R.id.view_edit)
                        setClick(R.id.view_cancel){
                            dismiss()
                        }
                        setClick(R.id.view_ensure){
                            // This button does not dismiss the dialog, so on empty input the toast
                            // shows and the dialog stays open. The check reads the untrimmed text,
                            // while toPaySxf receives the trimmed text.
                            if(eText.text.isNullOrEmpty()){
                                showToast("请输入用户付款码")
                                return@setClick
                            }
                            toPaySxf(item,paymentId,eText.text.trim().toString())
                        }
                        setClick(R.id.view_scan){
                            dismiss()
                            // A null authCode means no payment code is put in the bundle for
                            // PayScanActivity.
                            toPaySxf(item,paymentId,null)
                        }
                        setClick(R.id.view_bill_checkout){
                            dismiss()
                            // After confirmation it jumps straight to PayResultNewActivity with a
                            // locally built pay-state record instead of going through
                            // PayScanActivity.
                            this@PrePayActivity.dialog("请确认是否支付，此操作会结算当前消费单"){
                                val bundle = Bundle()
                                val model = PaymentResult().apply {
                                    reqModel = item.apply {
                                        settleChannel = 6
                                    }
                                    payType = "2"
                                    this.paymentId = paymentId
                                }
                                bundle.putParcelable("info", model)
                                // The record carries the current time, payType "-1", zeroed
                                // offset, point and settle amounts, and oriTranAmt taken from
                                // item.pay as it stands, since pay is not recomputed on this path.
                                val mdData = RetQueryPayStateModel().apply {
                                    payTime = "yyyy-MM-dd HH:mm:ss".formatDate(Date())
                                    payType = "-1"
                                    payWay = "1"
                                    totalOffstAmt = 0.0
                                    uuid = ""
                                    ordNo = ""
                                    pointAmount = 0.0
                                    settleAmt = 0.0
                                    oriTranAmt = item.pay
                                }
                                bundle.putParcelable("payResultScanInfo",mdData)
                                jump(PayResultNewActivity::class.java, bundle)
                            }
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A denial only shows a toast, whether or not doNotAskAgain is set.
                    showToast("权限不足")
                }
            })
    }

    /**
     * Sets settle channel 6 on the request, wraps it with payType "2" and the payment id, and
     * opens PayScanActivity. The code goes under payResultPaymentCode only when authCode is
     * non-null.
     */
    private fun toPaySxf(item:ChargeModel,id: String,authCode:String?){
        val bundle = Bundle()
        val model = PaymentResult().apply {
            reqModel = item.apply {
                settleChannel = 6
            }
            payType = "2"
            paymentId = id
        }
        bundle.putParcelable("info", model)
        if(authCode!=null){
            bundle.putString("payResultPaymentCode", authCode)
        }
        jump(PayScanActivity::class.java, bundle)
    }
}
