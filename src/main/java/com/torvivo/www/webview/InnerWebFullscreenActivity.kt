/*
 * Hosts a full-screen web page in a ByWebView that fills the root layout, and answers JavaScript
 * prompt calls with JSON built from device, user and organisation data held by the App. A
 * window-insets listener records the status bar height for those answers and pads the root at the
 * bottom. Lifecycle, key and activity-result events are passed on to the ByWebView. A screenshot
 * flow started by renewCaptureScreen checks the storage permission on older Android, captures the
 * decor view, saves it to the gallery and then opens a payment app chosen by the stored type. Two
 * Activity extensions set the status and navigation bar colours and their icon brightness.
 */
package com.torvivo.www.webview

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.torvivo.www.App
import com.torvivo.www.deviceToken
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityInnerWebFullscreenBinding
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.ui.showToast
import com.torvivo.www.kotlin.xPxToDp
import com.torvivo.www.net.isDevEnv
import com.torvivo.www.net.ext.xSysId
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.xVersionName
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.SimplePaymentLauncher
import com.torvivo.www.utils.getFloatValue
import java.io.File
import java.io.FileOutputStream
import me.jingbin.web.ByWebView
import me.jingbin.web.OnTitleProgressCallback
import androidx.core.view.WindowCompat
import com.torvivo.www.extensions.ui.xToColorInt

class InnerWebFullscreenActivity : ComponentActivity() {
    /**
     * Both values are in dp. The insets listener sets them, and they stay 0 until the first insets
     * dispatch.
     */
    private var statusBarHeight = 0f
    private var safeAreaBottom = 0f
    companion object {
        /**
         * onRequestPermissionsResult matches this code to resume the screenshot after the storage
         * permission dialog.
         */
        private const val REQUEST_WRITE_STORAGE = 100
        @JvmStatic
        fun jump(ctx: Context, url: String) {
            val intent = Intent(ctx, InnerWebFullscreenActivity::class.java)
            Log.d("InnerWebFullscreenActivity", "jump url $url")
            intent.putExtra("url", url)
            ctx.startActivity(intent)
        }
    }
    private var mUrl: String = ""
    private lateinit var byWebView: ByWebView
    private lateinit var binding: ActivityInnerWebFullscreenBinding

    /**
     * Assigned first thing in onCreate; the prompt handler reads it later, so touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var app: App

    /**
     * Keeps the other three paddings and changes only the bottom one, in pixels.
     */
    private fun setRootPaddingBottom(paddingBottomPx: Int) {
        binding.lvRoot.setPadding(binding.lvRoot.paddingLeft, binding.lvRoot.paddingTop, binding.lvRoot.paddingRight, paddingBottomPx)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        app = getApplication() as App;

        // Edge-to-edge lets content draw under the system bars, which is why the insets listener
        // below has to pad the root itself.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and that empty address is still passed to
        // loadUrl.
        mUrl = intent.getStringExtra("url") ?: ""
        binding = ActivityInnerWebFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 绑定系统安全区（状态栏 + 导航栏）到布局，避免内容被遮挡
        ViewCompat.setOnApplyWindowInsetsListener(binding.lvRoot) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // System bar insets arrive in pixels and are converted with xPxToDp before being
            // reported to the page.
            statusBarHeight = xPxToDp(bars.top.getFloatValue())
            safeAreaBottom = xPxToDp(bars.bottom.getFloatValue())
            // The bottom padding uses the raw pixel inset because setPadding takes pixels. The top
            // inset is only reported, not padded.
            setRootPaddingBottom(bars.bottom)
            // Returning the insets unconsumed lets them keep reaching child views.
            insets
        }

        byWebView = ByWebView.with(this)
            .setWebParent(binding.lvRoot, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useWebProgress(true)
            .setOnTitleProgressCallback(object : OnTitleProgressCallback() {

                // The prompt message is used as a command name. For a known command the JSON
                // string is returned through confirm as the value of the page's prompt() call.
                override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                    Log.d("onJsPrompt", "$url, $message, $defaultValue,")
                    // js 调原生

                    var retStr : String? = null;

                    // For example, a page calling prompt("getUserInfo") gets the app's user bean
                    // as a JSON string. An unknown message, or getSysOrgSet while orgSet is null,
                    // leaves retStr null.
                    when(message) {
                        "getDeviceInfo" -> retStr = mapOf(
                            "SysId" to app.xSysId,
                            "SourceType" to 3,
                            "version" to app.xVersionName,
                            "width" to resources.configuration.screenWidthDp.getFloatValue(),
                            "height" to resources.configuration.screenHeightDp.getFloatValue(),
                            "statusBarHeight" to statusBarHeight,
                            "safeAreaBottom" to 0,
                            "model" to "${Build.BRAND} ${Build.MODEL}",
                            "os" to 2,
                            "uuid" to app.deviceToken,
                            "isTestEnvironment" to isDevEnv.xTrueOr(1, 0),
                        ).getJsonStr();

                        "getUserInfo" -> retStr = app.userBean.getJsonStr();
                        "getSysOrgSet" -> app.orgSet?.also { orgSet ->
                            retStr = orgSet.getJsonStr();
                        }
                    }

                    Log.d("onJsPrompt confirm", retStr.toString())

                    // Returning true after confirm marks the prompt as handled, so no dialog is
                    // shown. A null result falls back to the default handling.
                    if (retStr != null) {
                        result?.confirm(retStr);
                        return true;
                    }

                    return super.onJsPrompt(view, url, message, defaultValue, result)
                }

            })
            .setErrorLayout(R.layout.by_load_url_error, "加载失败")
            .addJavascriptInterface("mofAppAndroidCallHandler",  MyJavascriptInterface(this, this::getWebView))
            .loadUrl(mUrl)

        // Turns off the overscroll glow and both scroll bars so the page looks like a native
        // screen.
        byWebView.webView.overScrollMode = View.OVER_SCROLL_NEVER
        byWebView.webView.isVerticalScrollBarEnabled = false
        byWebView.webView.isHorizontalScrollBarEnabled = false
    }

    internal fun getWebView(): ByWebView {
        return byWebView
    }

    override fun onPause() {
        super.onPause()
        byWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        byWebView.onResume()
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity is still intact.
        byWebView.onDestroy()
        super.onDestroy()
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    public var interactivePopIsEnabled = true

    /**
     * Keys go to ByWebView first, for example to step back through web history. If it does not
     * consume a key and interactivePopIsEnabled is false, the key is swallowed and the activity
     * stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (byWebView.handleKeyEvent(keyCode, event)) {
            return true
        }

        return if (interactivePopIsEnabled){
            super.onKeyDown(keyCode, event)
        } else true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding results lets a web file chooser receive the files the user picked.
        byWebView.handleFileChooser(requestCode, resultCode, data)
    }

    /**
     * Stores the payment type across the permission dialog, because onRequestPermissionsResult
     * receives only the request code.
     */
    private var lastZhiFuType: String? = null
    public fun renewCaptureScreen(zhiFuType: String) {
        // Posting to the main looper lets callers on any thread hand off here. View capture and
        // toasts then run on the UI thread.
        Handler(Looper.getMainLooper()).post {
            lastZhiFuType = zhiFuType
            if (checkAndRequestPermissions()) performScreenshot()
        }
    }

    private fun checkAndRequestPermissions(): Boolean {
        // Android 9 以下需要检查存储权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                requestWritePermission()
                // Returning false makes renewCaptureScreen skip the capture. The capture runs
                // later from onRequestPermissionsResult if the user grants the permission.
                return false
            }
        }
        return true
    }

    private fun requestWritePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // An empty grantResults array, as happens when the request is cancelled, is treated as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，执行截图
                performScreenshot()
            } else {
                // 权限被拒绝，请授权后再试
                this.showToast("无发获取权限，请授权后再试")
            }
        }
    }

    fun captureWebView(): Bitmap? {
        return try {
            // capturePicture records the whole page content, not only the visible part. A zero
            // width or height yields null. RGB_565 uses two bytes per pixel and has no alpha.
            val picture = byWebView.webView.capturePicture()
            val width = picture.width
            val height = picture.height

            if (width > 0 && height > 0) {
                val bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.RGB_565
                )
                picture.draw(Canvas(bitmap))
                bitmap
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun performScreenshot() {
        val bitmap = captureCurrentActivity(this)

        if (bitmap != null) {
            // On success, the app matching lastZhiFuType is launched. Any other type value shows
            // the toast and launches nothing.
            saveBitmapToGallery(this, bitmap) { success, filePath, uri ->
                if (success) {
                    // 保存成功处理
                    this.showToast("截图保存成功")
                    when (lastZhiFuType) {
                        "WECHAT" -> SimplePaymentLauncher.launchApp(this, "wechat")
                        "ALIPAY" -> SimplePaymentLauncher.launchApp(this, "alipay")
                        "UNIONPAY" -> SimplePaymentLauncher.launchApp(this, "unionpay")
                    }
                } else {
                    // 保存失败处理
                    this.showToast("截图保存失败")
                }
            }
        } else {
            // 截图失败处理
            this.showToast("截图失败，请重试")
        }
    }

    /**
     * 截取当前 Activity 的全屏截图
     * @param activity 当前 Activity 实例
     * @return 全屏截图 Bitmap
     */
    fun captureCurrentActivity(activity: Activity):Bitmap {
        // 获取当前 Activity 的根视图
        val rootView = activity.window.decorView.rootView
        // The drawing cache is built, copied into a new Bitmap, and then disabled so the view goes
        // back to normal drawing.
        rootView.isDrawingCacheEnabled = true
        rootView.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * 将 Bitmap 保存到画廊（兼容 Android 不同版本）
     * @param context 上下文
     * @param bitmap 待保存的 Bitmap
     * @param filename 保存文件名（默认使用时间戳生成）
     * @param callback 保存结果回调（success: 是否成功，filePath: 文件路径（路径形式），uri: 文件 URI（Uri 形式））
     */
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        filename: String = "Screenshot_${System.currentTimeMillis()}.jpg",
        callback: (success: Boolean, filePath: String?, uri: Uri?) -> Unit) {
        // Each success path returns early. Any exception, null URI, null stream or failed compress
        // falls through to the single failure callback at the end, so the callback runs once.
        try {
            // Android 10 及以上版本：使用 MediaStore 存储
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // The relative path places the file under the shared Pictures collection.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                // 插入媒体库获取 URI
                val resolver = context.contentResolver
                // insert can return null, for example if the media store rejects the row. That
                // case ends in the failure callback.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                if (uri != null) {
                    // 写入 Bitmap 到文件
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        val compressSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        if (compressSuccess) {
                            // 通知媒体库更新
                            context.sendBroadcast(
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                            )
                            callback(true, null, uri)
                            return
                        }
                    }
                }
            }
            // Android 9 及以下版本：直接存储到外置存储
            else {
                // 存储到 PICTURES 目录
                val picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )

                if (!picturesDir.exists()) {
                    // The result of mkdirs is not checked. If the folder still does not exist,
                    // FileOutputStream throws and the catch leads to the failure callback.
                    picturesDir.mkdirs()
                }

                val imageFile = File(picturesDir, filename)
                FileOutputStream(imageFile).use { outputStream ->
                    val compressSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    if (compressSuccess) {
                        // 通知媒体库更新
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(imageFile.absolutePath),
                            arrayOf("image/jpeg")
                        ) { path, uri ->
                            callback(true, path, uri)
                        }
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }

        callback(false, null, null)
    }
}

/**
 * The colour string is converted with xToColorInt. The light-icon flag is applied in a post 1 ms
 * later on the decor view. True gives dark icons, suited to a light bar.
 */
fun Activity.xSetStatusBarColor(colorStr: String, isLight: Boolean) {
    val window = this.window
    window.statusBarColor = colorStr.xToColorInt()
    window.decorView.postDelayed({
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLight
    }, 1L)
}

/**
 * Same pattern as xSetStatusBarColor, applied to the navigation bar colour and its icon
 * appearance.
 */
fun Activity.xSetNavigationBarColor(colorStr: String, isLight: Boolean) {
    val window = this.window
    window.navigationBarColor = colorStr.xToColorInt()
    window.decorView.postDelayed({
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = isLight
    }, 1L)
}
