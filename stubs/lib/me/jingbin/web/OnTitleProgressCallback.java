// Stand-in for me.jingbin.web.OnTitleProgressCallback (ByWebView 1.3.x, not served here): page
// events a ByWebView reports; each does nothing unless overridden.
package me.jingbin.web;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

public abstract class OnTitleProgressCallback {
    public void onReceivedTitle(String title) {
    }

    public void onProgressChanged(int newProgress) {
    }

    /** A JavaScript prompt(); return true when it has been answered through result. */
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }
}
