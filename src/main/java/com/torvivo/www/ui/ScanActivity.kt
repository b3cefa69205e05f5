/*
 * Runs a camera QR scanner that returns the decoded text to its caller, and also lets the user
 * pick a gallery image and decode a QR code from it. A caller starts it through the contract from
 * launcher(), which packs IntentParams into the intent and turns the activity result into a
 * ScanResult. Both paths end in onScanSuccess: the camera path through the analyzer's
 * onScanResultCallback, the gallery path through pickMedia, processImageFromUri, decodeQRCode and
 * handleDecodeResult. Picked images are measured first, then decoded downsampled into RGB_565 and
 * passed to ZXing, with each failure mapped to a DecodeResult case and shown as a toast.
 */
package com.torvivo.www.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.view.viewfinderview.ViewfinderView
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.torvivo.www.R
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.onClick
import java.util.EnumSet
import kotlin.math.roundToInt

class ScanActivity : BarcodeCameraScanActivity() {

    /**
     * Set to the class name in onCreate and used as the log tag in onScanSuccess; because it is
     * lateinit, reading it before onCreate would throw.
     */
    private lateinit var tag: String

    // 注册 PhotoPicker 的 ActivityResultLauncher
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The chosen image is decoded right away in this callback through processImageFromUri.
            processImageFromUri(uri)
        } else {
            // Null means the picker was closed without a choice; no result is set and the scanner
            // stays open.
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * Caller input; label is drawn on the viewfinder in onCreate and defaults to a scan prompt.
     */
    data class IntentParams(val label: String = "扫描二维码"): BaseIntentParams()
    /**
     * success is true only for RESULT_OK; scanCode stays empty on failure or when the extra is
     * missing.
     */
    data class ScanResult(val success: Boolean, val scanCode: String = ""): BaseIntentParams()

    companion object{
        const val EXTRA_SCAN_CODE = "EXTRA_SCAN_CODE"

        fun launcher(): ActivityResultContract<IntentParams, ScanResult> =
            object : ActivityResultContract<IntentParams, ScanResult>() {
                // Puts the whole IntentParams object in the intent under a fixed key; the activity
                // reads its fields through the IntentParamsLazy delegate.
                override fun createIntent(context: Context, input: IntentParams): Intent =
                    Intent().also {
                        it.setClass(context, ScanActivity::class.java)
                        it.putExtra(
                            "EXTRA_NAME_INTENT_PARAMS",
                            input
                        )
                    }

                // Any result code other than RESULT_OK, including the RESULT_CANCELED left by a
                // back press, gives ScanResult(false) with an empty code.
                override fun parseResult(resultCode: Int, intent: Intent?) =
                    if (resultCode == Activity.RESULT_OK)
                        ScanResult(true, intent?.getStringExtra(EXTRA_SCAN_CODE) ?: "")
                    else
                        ScanResult(false)
            }
    }

    private val intentParams by IntentParamsLazy<IntentParams>(this)

    // 二维码解码结果密封类
    sealed class DecodeResult {
        // Each ZXing failure type has its own case so that handleDecodeResult can show a distinct
        // message; UnknownError keeps the exception message, which may be null.
        data class Success(val text: String) : DecodeResult()
        object NotFound : DecodeResult()
        object FormatError : DecodeResult()
        object ChecksumError : DecodeResult()
        data class UnknownError(val message: String?) : DecodeResult()
    }

    /**
     * 带错误处理的二维码解码方法
     */
    private fun decodeQRCode(bitmap: Bitmap): DecodeResult {
        return try {

            // Copies the pixels as ARGB ints, row by row, with a stride equal to the width, which
            // is the layout RGBLuminanceSource reads.
            val intArray = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            // TRY_HARDER makes the reader search the image more thoroughly, and limiting
            // POSSIBLE_FORMATS to QR_CODE stops MultiFormatReader from trying other barcode types.
            val hints = mutableMapOf<DecodeHintType, Any>(
                DecodeHintType.TRY_HARDER to true,
                DecodeHintType.POSSIBLE_FORMATS to EnumSet.of(BarcodeFormat.QR_CODE)
            )

            // decode throws when no code is read, so every failure reaches one of the catch blocks
            // below.
            val result = MultiFormatReader().decode(binaryBitmap, hints)
            DecodeResult.Success(result.text ?: "未识别到内容")
        } catch (e: NotFoundException) {
            DecodeResult.NotFound
        } catch (e: FormatException) {
            DecodeResult.FormatError
        } catch (e: ChecksumException) {
            DecodeResult.ChecksumError
        } catch (e: Exception) {
            DecodeResult.UnknownError(e.message)
        }
    }

    // 计算缩放比例
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 原始图片尺寸
        val height = options.outHeight
        val width = options.outWidth
        Log.d("xuxuxu","$width $height")
        var scaleRatio = 1f
        val scaleFactor = 1.4f

        // 如果原图大于目标尺寸，則預縮小1.4倍
        if (height > reqHeight || width > reqWidth) {
            // Multiplies the ratio by 1.4 until either side divided by it falls below its target,
            // so the side closest to its target decides. For a 3000x4000 image with targets
            // 1024x1204, the ratio goes 1, 1.4, 1.96, 2.744, 3.8416; at 3.8416 the height gives
            // about 1041, below 1204, and the loop stops.
            while (true) {
                if(height / scaleRatio < reqHeight){
                    break
                }
                if(width / scaleRatio < reqWidth){
                    break
                }
                // 每次乘以1.4縮放比例
                scaleRatio *= scaleFactor
            }
        }
        // Rounding turns the ratio into the integer sample size, so 3.8416 becomes 4. If both
        // sides are within target, the ratio stays 1; if one side is already below its target, as
        // in 2000x1000, the loop breaks at once and the result is also 1.
        val scale = scaleRatio.roundToInt()

        return scale
    }

    private fun processImageFromUri(uri: Uri) {
        try {
            // The stream is opened once for the bounds pass and reopened for the pixel pass,
            // because the first decode consumes it.
            var inputStream = contentResolver.openInputStream(uri)

            // 第一次解码获取图片尺寸
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
            // memory is allocated, so the returned value is ignored.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            // 计算最佳尺寸
            val sampleSize = calculateInSampleSize(options, 1024, 1204)
            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                // RGB_565 takes two bytes per pixel instead of four; full colour is not needed
                // because decodeQRCode reduces the pixels to luminance.
                inPreferredConfig = Bitmap.Config.RGB_565 // 使用低内存配置
            }

            // 第二次解码
            inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)

            Log.d("xuxuxu","${bitmap?.width} ${bitmap?.height} ")

            inputStream?.close()

            // A null bitmap means the data could not be read as an image, which is reported with a
            // toast instead of going to the QR decoder.
            bitmap?.let { bmp ->
                val result = decodeQRCode(bmp)
                handleDecodeResult(result)
            } ?: run {
                Toast.makeText(this, "无法加载图片", Toast.LENGTH_SHORT).show()
            }


        } catch (e: Exception) {
            // Errors from opening or reading the uri or from decoding land here; a generic toast
            // is shown and the activity stays open.
            e.printStackTrace()
            Toast.makeText(this, "处理图片时出错", Toast.LENGTH_SHORT).show()
        }
    }

    // 处理解码结果
    private fun handleDecodeResult(result: DecodeResult) {
        // Only Success finishes the activity; every failure shows a toast and leaves the scanner
        // open, so the user can aim the camera or pick another image.
        when (result) {
            is DecodeResult.Success -> {
                onScanSuccess(result.text)
            }
            DecodeResult.NotFound -> Toast.makeText(this, "图片中未发现二维码", Toast.LENGTH_SHORT).show()
            DecodeResult.FormatError -> Toast.makeText(this, "二维码格式错误", Toast.LENGTH_SHORT).show()
            DecodeResult.ChecksumError -> Toast.makeText(this, "二维码校验失败", Toast.LENGTH_SHORT).show()
            is DecodeResult.UnknownError -> Toast.makeText(this, "解码错误: ${result.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any result arrives, because onScanSuccess logs with tag.
        tag = this.javaClass.name
        Log.e("CurrentPage", tag)

        StatusBarUtil.shared().translucentStatusBar(this, true)

        findViewById<View>(R.id.view_back).onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        findViewById<View>(R.id.choose_photo).onClick {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        findViewById<ViewfinderView>(R.id.viewfinderView).setLabelText(intentParams.label)

    }

    /**
     * The layout must contain view_back, choose_photo and viewfinderView, or the findViewById
     * calls in onCreate fail.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_scan_group_buy
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS) //设置解码类型，这里只识别二维码
                .setFullAreaScan(false) //设置是否全区域识别
                .setAreaRectRatio(0.8f) //设置识别区域比例
                .setAreaRectVerticalOffset(0) //设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0) //设置识别区域水平方向偏移量
        return QRCodeAnalyzer(decodeConfig)
    }

    /**
     * Analysis is switched off before the text is returned, so later frames cannot call
     * onScanSuccess a second time while the activity finishes.
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)

        val code = result.result.text

        // 返回码值
        onScanSuccess(code)
    }

    /**
     * Shared end point of the camera and gallery paths: the code is sent back under
     * EXTRA_SCAN_CODE, which parseResult reads, and finish returns control to the caller.
     */
    private fun onScanSuccess(code: String) {
        Log.e(tag, "scanResult:$code")
        val intent = Intent().also {
            it.putExtra(EXTRA_SCAN_CODE, code)
        }
        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
