/*
 * Scans a QR payment code with the camera, or takes one passed in the intent, then totals the
 * order from the PaymentResult request model and sends a reverse-scan payment through NetClient.
 * onCreate reads the "info" extra and closes the screen if it is absent. When
 * "payResultPaymentCode" is present, scanning is skipped and that code is paid at once. Each
 * decoded code stops image analysis, initiatePayment works out the amount, and requestReverse
 * submits it. SUCCESS opens PayResultNewActivity and PAYING opens PayWaitActivity, each receiving
 * the info and the response before this screen finishes; any other outcome turns analysis back on
 * and shows a centred toast.
 */
package com.torvivo.www.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.couponTypeList
import com.torvivo.www.itemTicket
import com.torvivo.www.net.NetClient
import com.torvivo.www.net.URL6610
import com.torvivo.www.net.model.ReqScanReversePayModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.wifi.WiFiPunchHelper
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialogProgress
import kotlinx.coroutines.flow.onEach

class PayScanActivity : BarcodeCameraScanActivity() {

    /**
     * Request details from the "info" extra; onCreate requires them, and they are forwarded
     * unchanged to the result or wait screen.
     */
    private var paymentResult: PaymentResult? = null
    /**
     * Optional code supplied by the caller; when present, payment starts without waiting for a
     * scan.
     */
    private var paymentCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NSLog(this.javaClass.name)
        // The elvis branch calls finish() and returns from onCreate, so no other setup runs
        // without payment details.
        paymentResult = intent.getParcelableExtra<PaymentResult>("info") ?: return finish()
        paymentCode = intent.getStringExtra("payResultPaymentCode")
        StatusBarUtil.shared().translucentStatusBar(this, true)
        findViewById<View>(R.id.view_back).onClick { onBackPressedDispatcher.onBackPressed() }
        // Analysis is switched off before paying so the camera cannot start a second payment for
        // the same screen.
        paymentCode?.let {
            //进行识别一次后停止识别
            cameraScan.setAnalyzeImage(false)
            initiatePayment(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_pay

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        //创建解析器
        val config = DecodeConfig()
        // Only QR formats are decoded, within a centred area at 0.8 of the preview size rather
        // than the full frame.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0)

        return QRCodeAnalyzer(config)
    }

    /**
     * 扫码结果回调
     * @param result 扫码结果
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        //进行识别一次后停止识别
        cameraScan.setAnalyzeImage(false)
        // The decoded text is sent unchanged as the authCode of the payment request.
        val code = result.result.text
        initiatePayment(code)
    }

    private fun initiatePayment(code: String) {
        // The order number is "SXF" followed by the current epoch milliseconds, e.g.
        // SXF1700000000000; the same value is later copied onto the response.
        var ordNo = "SXF" + System.currentTimeMillis()
        // The amount depends on reqModel.type: types 1 and 2 add ticket totals (price times count)
        // to amount, types 3 and 4 send pay as it is, and any other type sends 0.0.
        val amountPrice = when (paymentResult?.reqModel?.type) {
            1 -> {
                val pay = paymentResult?.reqModel?.amount.oe
                val ticketPrice = paymentResult?.reqModel?.ticketList?.sumOf { (it?.price.oe * it?.ticketNum.oe) }.oe
                pay + ticketPrice
            }

            2 -> {
                // chargeTag 5 counts the shared itemTicket and couponTypeList selections,
                // chargeTag 4 counts the request model's ticketList and couponList, and any other
                // value counts tickets only.
                if (chargeTag == 5) {
                    val pay = paymentResult?.reqModel?.amount.oe
                    // Only tickets used at least once count; e.g. price 10.0 with useNum 3 adds
                    // 30.0, and useNum 0 adds nothing.
                    val ticketPrice = itemTicket!!.filter { it.useNum!! > 0 }.sumOf { (it.price!! * it.useNum!!) }
                    val ticketPrice2 = couponTypeList?.filter { it?.useSelectNum!! > 0 }!!.sumOf { (it!!.price!! * it.useSelectNum!!) }
                    pay + ticketPrice + ticketPrice2
                } else if (chargeTag == 4) {
                    val pay = paymentResult?.reqModel?.amount.oe
                    val ticketPrice = paymentResult?.reqModel?.ticketList?.sumOf { (it?.price.oe * it?.ticketNum.oe) }.oe
                    val ticketPrice2 = paymentResult?.reqModel?.couponList?.sumOf { (it?.price.oe * it?.ticketNum.oe) }.oe
                    pay + ticketPrice + ticketPrice2
                } else {
                    val pay = paymentResult?.reqModel?.amount.oe
                    val ticketPrice = paymentResult?.reqModel?.ticketList?.sumOf { (it?.price.oe * it?.ticketNum.oe) }.oe
                    ticketPrice + pay
                }

            }

            // Falls back to 0.0 when the model or its pay field is null.
            3 -> paymentResult?.reqModel?.pay ?: 0.0
            4 -> paymentResult?.reqModel?.pay ?: 0.0
            else -> 0.0
        }
        NSLog("扫码金额 code = $code")
        NSLog("扫码金额 ordNo = $ordNo")
        NSLog("扫码金额 amountPrice = $amountPrice")
        requestReverse(code, ordNo, amountPrice)
    }

    private fun requestReverse(code: String, ordNo: String, amountPrice: Double) {
        // Shared failure path: analysis restarts so the user can scan again, and the message, or
        // empty text when null, is shown centred.
        val actionFail: (String?) -> Unit = {
            cameraScan.setAnalyzeImage(true)
            val toast = Toast.makeText(this@PayScanActivity, it ?: "", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        NetClient(this).run {
            scanReversePay(ReqScanReversePayModel.ScanReversePayModel().apply {
                // The merchant code comes from the App's orgSet and stays null if either is
                // unavailable.
                fyMchCd = (this@PayScanActivity.application as? App)?.orgSet?.fyMchCd
                this.amount = amountPrice
                this.authCode = code
                this.subject = getString(R.string.app_name)
                this.ip = WiFiPunchHelper.getIpAddress(this@PayScanActivity)
                this.ordNo = ordNo
                // The notification URL carries the current user's id and org id as query
                // parameters.
                this.notifyUrl = URL6610 + "/api/Org/SxfNotify" + "?PersonId=${baseContext.userBean.id}" + "&OrgId=${baseContext.userBean.orgId}"
            }).dialogProgress(this@PayScanActivity).onEach {
                // tranSts is read only for a successful response with non-null retData; otherwise
                // the server message or a network-fluctuation message goes to actionFail.
                if (it.isSuccess()) {
                    val i = it.retData
                    if (i != null) {
                        // The response is stamped with the locally generated order number before
                        // it is forwarded.
                        i.ordNo = ordNo
                        NSLog("i.tranSts = " + i.tranSts)
                        // SUCCESS and PAYING hand off to the next screen and finish; FAIL and any
                        // unrecognised status keep this screen open for another scan.
                        when (i.tranSts) {
                            "SUCCESS" -> {
                                startActivity(Intent(this@PayScanActivity, PayResultNewActivity::class.java).apply {
                                    putExtras(Bundle().apply {
                                        putParcelable("info", paymentResult)
                                        putParcelable("payResultScanInfo", i)
                                    })
                                })
                                finish()
                            }

                            "PAYING" -> {
                                startActivity(Intent(this@PayScanActivity, PayWaitActivity::class.java).apply {
                                    putExtras(Bundle().apply {
                                        putParcelable("info", paymentResult)
                                        putParcelable("payResultScanInfo", i)
                                    })
                                })
                                finish()
                            }

                            "FAIL" -> {
                                actionFail(i.bizMsg ?: "")
                            }

                            else -> {
                                actionFail(i.bizMsg ?: "")
                            }
                        }
                    } else {
                        actionFail("网络波动，请稍后重试！")
                    }
                } else {
                    actionFail(it.msg)
                }
            }.launchIn(lifecycleScope)
        }
    }

}
