/*
 * Bridges JavaScript messages from the web page to the hosting fullscreen activity. Each message
 * is a JSON object: its "method" string picks an action, and its "params" object holds that
 * action's string arguments.
 */
package com.torvivo.www.webview

import android.util.Log
import android.webkit.JavascriptInterface
import com.torvivo.www.AppEvents
import com.torvivo.www.utils.copyString
import com.torvivo.www.utils.dial
import com.torvivo.www.utils.jumpToUrl
import me.jingbin.web.ByWebView
import org.json.JSONObject

class MyJavascriptInterface(private val act: InnerWebFullscreenActivity, private val getWebView: () -> ByWebView) {

    @JavascriptInterface
    fun postMessage(message: String) {
        Log.d("MyJavascriptInterface", "Received message: $message")
        // If parsing fails, a key is missing or an action throws, the error is logged and dropped,
        // so nothing reaches the page.
        try {
            val obj = JSONObject(message)
            // An unknown method matches no branch and is ignored. For example,
            // {"method":"callPhone","params":{"phone":"123"}} dials 123. Flags compare exactly, so
            // only "yes" or "1" count as true. Reload is posted to the UI thread because bridge
            // calls arrive on a background thread.
            when (obj.getString("method")) {
                "callPhone" -> act.dial(obj.getParamsString("phone"))

                "refreshWebView" -> act.runOnUiThread { getWebView().reload() }

                "pushNewWeb" -> {
                    val path = obj.getParamsString("path")
                    InnerWebFullscreenActivity.jump(act, path)
                }

                "goBack" -> act.onBackPressedDispatcher.onBackPressed()

                "goFront" -> act.finish()

                "setStatusBarColor" -> act.xSetStatusBarColor(obj.getParamsString("colorStr"), obj.getParamsString("isLight") == "yes")

                "setNavigationBarColor" -> act.xSetNavigationBarColor(obj.getParamsString("colorStr"), obj.getParamsString("isLight") == "yes")

                "copyText" -> act.copyString(obj.getParamsString("text"))

                "jumpBrowser" -> act.jumpToUrl(obj.getParamsString("path"))

                "interactivePopIsEnabled" -> act.interactivePopIsEnabled = obj.getParamsString("enable") == "1"

                "renewCaptureScreen" -> act.renewCaptureScreen(obj.getParamsString("name"))

                "eventRenewReload" ->
                    AppEvents.xuFeiFinishPay.tryEmit(Unit)
            }
        } catch (t: Throwable) {
            Log.e("MyJavascriptInterface", "parse callObject error", t)
        }
    }

    private var isTestLight = false
    /**
     * A missing "params" object or key throws a JSONException, which postMessage catches.
     */
    private fun JSONObject.getParamsString(name: String): String = getJSONObject("params").getString(name)
}
