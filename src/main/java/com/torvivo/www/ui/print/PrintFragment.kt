/*
 * Prints sale and card-recharge receipts on a built-in receipt printer by rendering them as HTML
 * in a WebView and printing a bitmap of that view. The companion's init loads the bundled scripts
 * once; startPrint then fetches the receipt data, merges it with a fixed settings JSON, runs the
 * script in the WebView to get markup, wraps that markup in a 58 mm page and loads it. One second
 * after the page finishes loading, captureAndPrint scales a drawing of the WebView to a
 * 384-pixel-wide bitmap and sends it to the printer. The fragment connects to the printer service
 * in onCreate and disconnects in onDestroy, and a view flag stops delayed work once the view is
 * gone.
 */
package com.torvivo.www.ui.print

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.imin.printer.INeoPrinterCallback
import com.imin.printer.InitPrinterCallback
import com.imin.printer.PrinterHelper
import com.torvivo.www.databinding.FragmentPrintBinding
import com.torvivo.www.net.NetClient
import com.torvivo.www.net.model.PrintDataBKCZ
import com.torvivo.www.net.model.PrintDataXFZD
import com.torvivo.www.net.model.ReqGetPrintRechargeCardModel
import com.torvivo.www.net.model.ReqGetPrintSettleModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isRoomVersion
import com.torvivo.www.utils.CodeFileUtil
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.DialogLifeCycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * Callers of startPrint need the fragment's view to exist, since it reads binding and
 * viewLifecycleOwner.
 */
class PrintFragment : Fragment() {
    /**
     * Set to true only by the service's onConnected callback; startPrint refuses to print while it
     * is false.
     */
    private var isPrinterConnected = false
    private var _binding: FragmentPrintBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, while _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The application context keeps the printer service binding independent of the hosting
     * activity; the same context goes to both init and deInit.
     */
    private val printCtx: Context get() = requireContext().applicationContext
    /**
     * Queried afresh on each read. Only status 0 gives null, which startPrint treats as ready; any
     * other code yields a message for the toast, and unlisted codes carry their number, e.g.
     * status 5 gives a text ending in (5).
     */
    private val printStatusMsg: String?
        get() = when (val st = PrinterHelper.getInstance().printerStatus) {
            -1 -> "未连接服务"
            0 -> null
            3 -> "开盖"
            4 -> "打印头温度过高"
            7 -> "缺纸"
            else -> "未知($st)"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Connecting starts here, before any view exists, so the service can report onConnected
        // before the first print is requested.
        initPrinter()
    }

    private fun initPrinter() {
        // A false return means the connection request failed at once; the service is then released
        // so a later initPrinter starts again from a disconnected state.
        if (!PrinterHelper.getInstance().initPrinterService(printCtx,
                object : InitPrinterCallback() {
                    // May arrive at any later time, from the service.
                    override fun onConnected() {
                        isPrinterConnected = true
                    }

                    override fun onDisconnected() {
                        isPrinterConnected = false
                    }
                })
        ) {
            isPrinterConnected = false
            PrinterHelper.getInstance().deInitPrinterService(printCtx)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Wrapped in try so that a failing disconnect still lets teardown finish and clear the
            // flag.
            PrinterHelper.getInstance().deInitPrinterService(printCtx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isPrinterConnected = false
    }

    /**
     * True whenever no view exists, before onCreateView and after onDestroyView; the delayed print
     * step reads it so it never draws a destroyed WebView.
     */
    private var isViewDestroyed = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isViewDestroyed = false
        // Must run before any WebView is created in the process; without it draw() renders only
        // the visible part and the captured receipt would be cut off.
        WebView.enableSlowWholeDocumentDraw()
        _binding = FragmentPrintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed = true
        // Runs before _binding is cleared, since destroyWebView reaches the WebView through
        // binding.
        destroyWebView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }


    private fun initWebView() {
        binding.webView.apply {
            // An earlier print view's destroyWebView paused the timers of every WebView in the
            // process; they run again for this one.
            resumeTimers()
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                // Zoom is off so the user cannot change the scale that the capture depends on.
                builtInZoomControls = false
                setSupportZoom(false)
                // JavaScript is needed both for evaluateJavascript in startPrint and for the
                // viewport script inside HTML_CONTAINER; the wide viewport lets that script's
                // width take effect.
                useWideViewPort = true
                javaScriptEnabled = true
            }
        }
    }

    private fun destroyWebView() {
        binding.webView.apply {
            // pauseTimers affects every WebView in the process, not only this one, until a print
            // view's initWebView resumes them.
            pauseTimers()
            onPause()
            destroy()
        }
    }

    /**
     * onStart is called once before the data is fetched; onEnd is called with false on each
     * failure path and with true once the bitmap has been handed to the printer.
     */
    interface PrintCallback {
        fun onStart()
        fun onEnd(success: Boolean)
    }

    /**
     * Its message becomes the toast when caught in startPrint; any other exception shows a generic
     * message.
     */
    class PrintError(msg: String = "") : Exception(msg)

    /**
     * settleId is the bill id for payType 3 and the trade id for 1, 2 and 4. The checks run in
     * order, type, connection, printer status, and a failing check shows a toast and returns
     * without calling the callback; past them onStart runs at once, and onEnd follows from the
     * network, script, timeout or print outcome.
     */
    fun startPrint(
        settleId: String,
        payType: Int,
        isPrinted: Boolean,
        callback: PrintCallback?
    ) {
        try {
            if (payType !in listOf(1, 2, 3, 4)) {
                showToast("暂不支持打印该类型的账单($payType)")
                return
            }

            val isPrintTypeXF = payType == 3 // 消费账单
            // Past the check above exactly one of the two flags is true, so one of the two fetch
            // branches below always runs.
            val isPrintTypeCZ = payType in listOf(1, 2, 4)

            // Reconnecting is only started here; the user has to retry after onConnected has set
            // the flag.
            if (!isPrinterConnected) {
                initPrinter()
                showToast("打印机连接失败,请重试")
                return
            }

            // Any status other than 0 blocks printing, e.g. status 7 shows its message in the
            // toast.
            if (printStatusMsg != null) {
                showToast("打印机状态异常:$printStatusMsg")
                return
            }

            var dialog: DialogLifeCycle? = null

            // Local functions share the dialog variable, so onEnd dismisses exactly the progress
            // dialog created here.
            fun onStart() {
                dialog = this.dialogProgress(false)
                dialog?.setCancelable(false)
                callback?.onStart()
            }

            // Reached from the fetch failures, the timeout runnable, the script callback's catch
            // and the page-finished step.
            fun onEnd(success: Boolean) {
                callback?.onEnd(success)
                dialog?.dismiss()
            }

            // jsonData is the settings-merged receipt JSON; getJs inserts a String verbatim, so it
            // becomes the literal argument of the script's getDom call.
            fun loadHtml(jsonData: String) {
                // The empty-string branch cannot be reached, since startPrint has already returned
                // for every other pay type.
                val jsScript = if (isPrintTypeXF) getJsForXFZD(jsonData) else if (isPrintTypeCZ) getJsForBKCZ(jsonData) else ""
                var timedOut = false
                val run2 = Runnable {
                    timedOut = true
                    showToast("打印超时")
                    onEnd(false)
                }

                binding.webView.apply {
                    // If the script gives no answer within 3000 ms, the print ends as failed and a
                    // later answer is dropped. The result callback removes this runnable once the
                    // script has answered.
                    postDelayed(run2, 3000)
                    evaluateJavascript(jsScript) { value ->
                        if (timedOut) return@evaluateJavascript
                        try {
                            removeCallbacks(run2)
                            // evaluateJavascript returns the script's last value encoded as JSON,
                            // so the markup arrives quoted and escaped; GSON decodes it back to
                            // raw markup, and a JS null yields null.
                            val str = GSON.fromJson(value, String::class.java)
                            // A null markup string is placed in the page as the literal text null.
                            val finalHtml = getPrintHtml(str)
                            // The client is set before loading so that this page's onPageFinished
                            // reaches it.
                            this.webViewClient = object : WebViewClient() {
                                override fun onScaleChanged(
                                    view: WebView?,
                                    oldScale: Float,
                                    newScale: Float
                                ) {
                                    super.onScaleChanged(view, oldScale, newScale)
                                    // Kept for screenshot, which multiplies contentHeight by this
                                    // scale to get the drawn height in view pixels.
                                    webViewScale = newScale
                                }

                                override fun onPageFinished(view: WebView, url: String) {
                                    // The extra 1000 ms gives layout and the viewport script time
                                    // to settle; the view check is done after the wait because the
                                    // view may be destroyed meanwhile.
                                    postDelayed({
                                        if (isViewDestroyed) {
                                            onEnd(false)
                                        } else {
                                            val err = captureAndPrint(view)
                                            if (err == null) {
                                                showToast("开始打印")
                                                onEnd(true)
                                            } else {
                                                showToast(err)
                                                onEnd(false)
                                            }
                                        }
                                    }, 1000)
                                }
                            }
                            loadDataWithBaseURL(null, finalHtml, "text/HTML", "UTF-8", null)
                        } catch (e: Exception) {
                            Log.e(TAG, e.message, e)
                            onEnd(false)
                        }
                    }
                }
            }

            // onStart runs before the request so the progress dialog covers the network wait.
            onStart()
            val ctx = requireContext()

            if (isPrintTypeXF) {
                val req = ReqGetPrintSettleModel(ctx).apply { this.settleId = settleId }
                // catch handles errors thrown by the request flow, upstream of onEach.
                NetClient(ctx).getPrintSettle(req).catch {
                    showToast("获取账单数据失败")
                    onEnd(false)
                }.onEach {
                    if (it.isSuccess()) {
                        // A successful reply without ticketVM is still treated as a failed fetch.
                        if (it.retData?.ticketVM != null) {
                            val user = ctx.userBean
                            val config = PrintDataXFZD(
                                vm = it.retData!!.ticketVM!!,
                                isRoomVersion = ctx.isRoomVersion,
                                shop = user.orgName ?: "",
                                hotline = user.orgPhone ?: "",
                                address = user.orgAddress ?: "",
                                IsPrinted = isPrinted
                            )
                            // If the serialized config holds the placeholder as a JSON string
                            // value, replacing it together with its quotes splices
                            // JSON_SETTING_XFZD in as a nested object; if it is absent the JSON is
                            // left unchanged.
                            val jsonStr = GSON.toJson(config).replace(
                                "\"#!PH_SETTING_JSON!#\"",
                                JSON_SETTING_XFZD
                            )
                            loadHtml(jsonStr)
                        } else {
                            showToast("获取账单数据失败")
                            onEnd(false)
                        }
                    } else {
                        showToast(it.msg)
                        onEnd(false)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
                return
            }

            if (isPrintTypeCZ) {
                // The same id argument is sent as tradeId for recharge receipts.
                val req = ReqGetPrintRechargeCardModel(ctx).apply { this.tradeId = settleId }
                NetClient(ctx).getPrintRechargeCard(req).catch {
                    showToast("获取账单数据失败")
                    onEnd(false)
                }.onEach {
                    if (it.isSuccess()) {
                        if (it.retData?.ticketVM != null) {
                            val user = ctx.userBean
                            // Unlike the sale config, this one carries no isRoomVersion.
                            val config = PrintDataBKCZ(
                                vm = it.retData!!.ticketVM!!,
                                shop = user.orgName ?: "",
                                hotline = user.orgPhone ?: "",
                                address = user.orgAddress ?: "",
                                IsPrinted = isPrinted
                            )
                            // Same quoted-placeholder splice as the sale branch, with the recharge
                            // settings.
                            val jsonStr = GSON.toJson(config).replace(
                                "\"#!PH_SETTING_JSON!#\"",
                                JSON_SETTING_BKCZ
                            )
                            loadHtml(jsonStr)
                        } else {
                            showToast("获取账单数据失败")
                            onEnd(false)
                        }
                    } else {
                        showToast(it.msg)
                        onEnd(false)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
                return
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously in this call land here; failures in the request
            // or the WebView callbacks are handled in their own branches.
            if (e is PrintError) {
                showToast(e.message)
            } else {
                showToast("发生错误")
            }
            Log.e(TAG, e.message, e)
        }
    }

    /**
     * Written by onScaleChanged of the WebViewClient set in startPrint; keeps the last reported
     * value and starts at 1.
     */
    private var webViewScale = 1f

    /**
     * Returns null when no error was recorded, otherwise the message to show; errMsg is written by
     * the printer callbacks and by the catch for failures while drawing or sending.
     */
    private fun captureAndPrint(webView: WebView): String? {
        var errMsg: String? = null
        try {
            screenshot(webView, webViewScale).also { printBmt ->
                PrinterHelper.getInstance().setLeftMargin(0)
                PrinterHelper.getInstance()
                    .printBitmapWithAlign(printBmt, 1, object : INeoPrinterCallback() {
                        override fun onRunResult(isSuccess: Boolean) {
                            Log.d(TAG, "initPrinter onRunResult isSuccess = $isSuccess")
                            if (!isSuccess) errMsg = "打印错误: 执行失败"
                        }

                        override fun onReturnString(result: String?) {
                            Log.d(TAG, "initPrinter onReturnString result = $result")
                        }

                        override fun onRaiseException(code: Int, msg: String?) {
                            Log.d(TAG, "initPrinter onRaiseException code = $code msg = $msg")
                            errMsg = "打印错误: $msg"
                        }

                        override fun onPrintResult(code: Int, msg: String?) {
                            Log.d(TAG, "initPrinter onPrintResult code = $code" + "msg = $msg")
                            errMsg = "打印错误: $msg"
                        }
                    })
                // After the bitmap, paper is fed and then partially cut.
                PrinterHelper.getInstance().printAndFeedPaper(10)
                PrinterHelper.getInstance().partialCut()
            }
        } catch (e: Exception) {
            errMsg = "App发生错误"
            Log.e(TAG, e.message, e)
        }
        return errMsg
    }

    /**
     * Posts to the main thread through the fragment's lifecycleScope, so it can be called from any
     * thread; a null message shows nothing.
     */
    private fun showToast(msg: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            msg?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }
        }
    }

    companion object {
        const val jsFileNameDayjs = "print/dayjs.min.js"
        const val jsFileNameBKCZ = "print/BKCZ.js"
        const val jsFileNameXFZD = "print/XFZD.js"
        const val jsFileNamePrintCommon = "print/PrintCommon.js"
        /**
         * Matched exactly against deviceModel, case and spaces included.
         */
        private val DEVICES_LIST = listOf(
            "Swift 1", "Swift1", "Swift 2 Pro", "Swift 1 Pro", "Swift 2", "Swift2", "Lark 1"
        )
        val testDataFileName = "print/test.json"

        /**
         * Read on every access: first the system property through reflection, then Build.DEVICE if
         * the property is empty, null or cannot be read, since a failed cast or lookup leaves
         * model empty.
         */
        val deviceModel: String
            get() {
                var model = ""
                try {
                    @SuppressLint("PrivateApi")
                    val clazz = Class.forName("android.os.SystemProperties")
                    val method = clazz.getMethod("get", String::class.java)
                    model = method.invoke(null, "persist.sys.device") as String
                    Log.d("getDeviceModel", "model: $model")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (model.isEmpty()) {
                    model = Build.DEVICE
                }
                return model
            }

        fun isSupportedDevice(): Boolean = DEVICES_LIST.contains(deviceModel)

        /**
         * Every occurrence of the placeholder is replaced, and HTML_CONTAINER holds one.
         */
        @JvmStatic
        fun getPrintHtml(contentDom: String?): String = HTML_CONTAINER.replace(
            PH_PRINT_DOM,
            contentDom ?: "null"
        )

        lateinit var testData: String
        /**
         * Assigned only by init's background coroutine; reading them through getJsForXFZD or
         * getJsForBKCZ before it finishes, or after it failed, throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var _jsGetDomForBKCZ: String
        private lateinit var _jsGetDomForXFZD: String

        /**
         * Must be called before the first print; the asset reads run on the IO dispatcher in
         * GlobalScope, so they are not bound to any screen and finish at some later time.
         */
        @JvmStatic
        fun init(ctx: Context) {
            GlobalScope.launch(Dispatchers.IO) {
                // Joins the date library, the shared print script and one receipt script, ending
                // in a getDom call on the data placeholder; as the last expression, that call's
                // value is what evaluateJavascript returns.
                fun getDomJs(dayjsJs: String, commonJs: String, bizJs: String): String =
                    "$dayjsJs $commonJs; $bizJs getDom($PH_DOM_DATA);"

                try {
                    val dayjsJs = CodeFileUtil.getAssetsFileText(ctx, jsFileNameDayjs)
                    val commonJs = CodeFileUtil.getAssetsFileText(ctx, jsFileNamePrintCommon)
                    val xfzdJs = CodeFileUtil.getAssetsFileText(ctx, jsFileNameXFZD)
                    val bkczJs = CodeFileUtil.getAssetsFileText(ctx, jsFileNameBKCZ)
                    // Both scripts share the first two files and differ only in the receipt
                    // script, which defines getDom.
                    _jsGetDomForXFZD = getDomJs(dayjsJs, commonJs, xfzdJs)
                    _jsGetDomForBKCZ = getDomJs(dayjsJs, commonJs, bkczJs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun getJs(js: String, data: Any?): String {
            // A String is taken as already serialized JSON and inserted verbatim, anything else
            // goes through GSON first; e.g. the string {"a":1} turns the ending into
            // getDom({"a":1});
            val jsonData = if (data is String) data else GSON.toJson(data)
            return js.replace(PH_DOM_DATA, jsonData)
        }

        fun getJsForXFZD(data: Any): String = getJs(_jsGetDomForXFZD, data)

        fun getJsForBKCZ(data: Any): String = getJs(_jsGetDomForBKCZ, data)

        /**
         * Settings object spliced into the recharge config by startPrint; it differs from
         * JSON_SETTING_XFZD only in name and title.
         */
        const val JSON_SETTING_BKCZ = """
        {
            "name": "办卡充值账单",
            "print": {
            "AmountFormat": 0,
            "clodopPrint": true,
            "isPrint": true,
            "margin": 0,
            "PrintDuration": 1,
            "printer": "XP-58",
            "PrintTip": false,
            "ReceiptPrintCount": 1,
            "scale": 100,
            "size": 58,
            "SN": "14LW67SJMHB4749"
        },
            "type": 2,
            "view": {
            "customer": [
            "vipName",
            "vipPhone",
            "vipPhoneEncipher",
            "vipNameEncipher",
            "vipNoEncipher"
            ],
            "footerText": "",
            "fotter": [
            "orgName",
            "orgPhone",
            "orgAddress",
            "footerText"
            ],
            "header": [
            "remark"
            ],
            "title": "办卡充值账单",
            "titleFu": "欢迎光临"
        }
        }
        """

        /**
         * Sale counterpart of JSON_SETTING_BKCZ, spliced into the sale config.
         */
        const val JSON_SETTING_XFZD = """
        {
            "name": "消费账单",
            "print": {
            "AmountFormat": 0,
            "clodopPrint": true,
            "isPrint": true,
            "margin": 0,
            "PrintDuration": 1,
            "printer": "XP-58",
            "PrintTip": false,
            "ReceiptPrintCount": 1,
            "scale": 100,
            "size": 58,
            "SN": "14LW67SJMHB4749"
        },
            "type": 2,
            "view": {
            "customer": [
            "vipName",
            "vipPhone",
            "vipPhoneEncipher",
            "vipNameEncipher",
            "vipNoEncipher"
            ],
            "footerText": "",
            "fotter": [
            "orgName",
            "orgPhone",
            "orgAddress",
            "footerText"
            ],
            "header": [
            "remark"
            ],
            "title": "消费账单",
            "titleFu": "欢迎光临"
        }
        }
        """

        /**
         * Wraps the markup in a 58 mm wide div; the inline script sets the viewport width to that
         * div's pixel width and the initial scale to the screen width divided by it, e.g. a 220 px
         * div on a 440 px screen gives initial-scale=2.
         */
        private const val HTML_CONTAINER = """
            <html>
                <head>
                    <meta charset="UTF-8">
                    <meta name="viewport" id="WebViewport" content="user-scalable=no">
                </head>
                <body style="margin: 0; padding: 0">
                    <div id="dom_content_bg" style="width:58mm; transform:scale(100 / 100); -moz-transform-origin: 0 0; -webkit-transform-origin: 0 0; -o-transform-origin: 0 0">
                        <div style="padding:0">
                            <div style="padding-bottom: 50px; font-weight: 900; font-size: 14px">#!PH_PRINT_DOM!#</div>
                        </div>
                    </div>
                </body>
                <script type="text/javascript">
                        const cntWidth = document.getElementById("dom_content_bg").offsetWidth;
                        document.getElementById('WebViewport').setAttribute('content', 'width=' + cntWidth + ',initial-scale=' + screen.width / cntWidth  + ',user-scalable=no');
                </script>
            </html>
        """

        private const val PH_PRINT_DOM = "#!PH_PRINT_DOM!#"
        /**
         * Each template is scanned once, and every occurrence of its marker there is replaced, so
         * the scripts and container must hold these markers only where the data or markup belongs.
         */
        private const val PH_DOM_DATA = "#!PH_DOM_DATA!#"

        // 创建Bitmap
        private fun screenshot(wv: WebView, webViewScale: Float): Bitmap {
            // measuredWidth is in view pixels, while contentHeight is in CSS pixels and is
            // multiplied by the WebView's scale to get the full drawn height.
            val width = wv.measuredWidth
            val height = (wv.contentHeight * webViewScale).toInt()
            PrinterHelper.getInstance().printerPaperType
            // Fixed bitmap width; ratio scales both sides to it, e.g. width 768, contentHeight
            // 2000 and scale 1.5 give height 3000, ratio 0.5 and a 384 x 1500 bitmap.
            val printWidth = 384
            val ratio = printWidth.toFloat() / width
            // RGB_565 has no alpha and takes two bytes per pixel, half of ARGB_8888, which matters
            // for long receipts.
            val bitmap = Bitmap.createBitmap(
                (width * ratio).toInt(),
                (height * ratio).toInt(),
                Bitmap.Config.RGB_565
            )
            val matrix = Matrix().apply { preScale(ratio, ratio) }
            // The canvas matrix applies the same ratio to the WebView's drawing so it fills the
            // bitmap; the whole document is drawn thanks to enableSlowWholeDocumentDraw in
            // onCreateView.
            val canvas = Canvas(bitmap).apply { setMatrix(matrix) }
            wv.draw(canvas)
            Log.d(TAG, "${width}x${height} scale to ${bitmap.width}x${bitmap.height}, ${bitmap.byteCount}")
            return bitmap
        }
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private val TAG = PrintFragment.javaClass.simpleName
