/*
 * Scans a QR code, either live from the camera or from a gallery image, and returns its text to
 * the screen that launched it as an activity result. Camera frames go through the QRCodeAnalyzer
 * built in createAnalyzer and arrive in onScanResultCallback. A picked image goes from pickMedia
 * to processImageFromUri, which shrinks it, and then to decodeQRCode, whose DecodeResult
 * handleDecodeResult either shows in a toast or passes on. Both paths end in initiatePayment,
 * which sets RESULT_OK with the code and finishes, and the companion launcher starts the activity
 * and unpacks that result.
 */
package com.torvivo.www.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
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
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.torvivo.www.R
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.onClick
import java.util.EnumSet
import kotlin.math.roundToInt

class GroupBuyScanActivity : BarcodeCameraScanActivity() {

    private var paymentCode: String? = null
    private var tag: String? = null
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started; a null uri means the user closed the picker
     * without choosing.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            processImageFromUri(uri)
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    // 带状态反馈的解码方法
    private fun decodeQRCode(bitmap: Bitmap): DecodeResult {
        return try {
            // Copies the whole bitmap into one ARGB int per pixel, row by row with stride equal to
            // the width, which is the layout RGBLuminanceSource expects.
            val intArray = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            // Only QR codes are tried, and TRY_HARDER trades speed for more thorough searching,
            // which suits a single still image.
            val hints = mapOf(
                DecodeHintType.TRY_HARDER to true,
                DecodeHintType.POSSIBLE_FORMATS to EnumSet.of(BarcodeFormat.QR_CODE)
            )

            val result = MultiFormatReader().decode(binaryBitmap, hints)
            // Falls back to a placeholder text when ZXing returns no text, so Success always
            // carries a non-null string.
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

    // 采样率计算
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Reads the size filled in by the bounds-only decode. Example with a 3000 wide by 4000
        // high image and 1024 by 1204 requested: the factor grows 1, 1.4, 1.96, 2.744, 3.8416, and
        // stops when 4000 / 3.8416 (about 1041) falls below 1204, so 4 is returned.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1f
        Log.d("xuxuxu","$width $height")
        // The loop ends as soon as either side would drop below its target, so a 800 by 2000 image
        // stays at 1 even though its height is over the limit.
        if (height > reqHeight || width > reqWidth) {
            while (height / inSampleSize >= reqHeight && width / inSampleSize >= reqWidth) {
                inSampleSize *= 1.4f
            }
        }

        // Rounded to the nearest whole number, so a single 1.4 step still gives 1, meaning no
        // downsampling.
        return inSampleSize.roundToInt()
    }

    private fun processImageFromUri(uri: Uri) {
        try {
            // 第一次解码获取图片尺寸
            val inputStream = contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options().apply {
                // The first pass reads only the image dimensions without allocating pixels, so
                // that the sample size can be chosen before the full decode.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            // 计算采样率
            options.inSampleSize = calculateInSampleSize(options, 1024, 1204)
            options.inJustDecodeBounds = false
            // RGB_565 uses two bytes per pixel instead of four, which halves memory; QR decoding
            // works on luminance and has no use for alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565 // 节省内存

            // 第二次解码
            val bitmap = contentResolver.openInputStream(uri).use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }
            Log.d("xuxuxu","${bitmap?.width} ${bitmap?.height} ")

            bitmap?.let {
                val result = decodeQRCode(it)
                handleDecodeResult(result)
            } ?: Toast.makeText(this, "无法加载图片", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "处理图片时出错", Toast.LENGTH_SHORT).show()
        }
    }

    // 结果处理
    private fun handleDecodeResult(result: DecodeResult) {
        when (result) {
            is DecodeResult.Success -> initiatePayment(result.text)
            DecodeResult.NotFound -> Toast.makeText(this, "图片中未发现二维码", Toast.LENGTH_SHORT).show()
            DecodeResult.FormatError -> Toast.makeText(this, "二维码格式错误", Toast.LENGTH_SHORT).show()
            DecodeResult.ChecksumError -> Toast.makeText(this, "二维码校验失败", Toast.LENGTH_SHORT).show()
            is DecodeResult.UnknownError -> Toast.makeText(this, "解码错误: ${result.message}", Toast.LENGTH_SHORT).show()
        }
    }

    // 定义结果密封类
    sealed class DecodeResult {
        data class Success(val text: String) : DecodeResult()
        object NotFound : DecodeResult()
        object FormatError : DecodeResult()
        object ChecksumError : DecodeResult()
        data class UnknownError(val message: String?) : DecodeResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The runtime class name is used as the log tag.
        tag = this::class.java.name
        Log.e("CurrentPage", tag!!)

        // 状态栏处理
        StatusBarUtil.shared().apply {
            translucentStatusBar(this@GroupBuyScanActivity, true)
        }

        // 返回按钮
        findViewById<View>(R.id.view_back).onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // 处理支付码
        paymentCode?.let {
            // Analysis is stopped before the activity finishes, so the camera cannot deliver a
            // second result.
            cameraScan.setAnalyzeImage(false)
            initiatePayment(it)
        }

        findViewById<View>(R.id.choose_photo).onClick {
            // Restricts the system photo picker to images; the choice comes back through the
            // pickMedia callback.
            pickMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_group_buy

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        // 配置扫描区域和格式
        val decodeConfig = DecodeConfig().apply {
            // Limits decoding to QR codes inside a centred square that covers 80% of the preview,
            // with no offset, instead of the full frame.
            setHints(DecodeFormatManager.QR_CODE_HINTS)
            setFullAreaScan(false) // 不进行全区扫描
            setAreaRectRatio(0.8f)   // 扫描区域占比80%
            setAreaRectVerticalOffset(0) // 垂直偏移量
            setAreaRectHorizontalOffset(0) // 水平偏移量
        }


        return QRCodeAnalyzer(decodeConfig) // 创建二维码识别分析器
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Turned off first so that frames still queued in the analyzer cannot call initiatePayment
        // a second time.
        cameraScan.setAnalyzeImage(false) // 停止识别
        initiatePayment(result.result.text) // 触发支付逻辑
    }

    private fun initiatePayment(code: String) {
        // The caller's "position" extra, or -1 when it is absent, is sent back unchanged so the
        // caller can match the code to its own item.
        val position = intent.getIntExtra("position",-1)
        Intent().apply {
            putExtra("scan_code", code)
            putExtra("position",position)
            setResult(RESULT_OK,this)
        }
        finish()
    }

    companion object {
        fun <I : Parcelable, O : Pair<String?, Boolean>> launcher(): ActivityResultContract<I, O> {
            return object : ActivityResultContract<I, O>() {
                /**
                 * The input Parcelable is attached under "key_obj".
                 */
                override fun createIntent(context: Context, input: I): Intent {
                    return Intent(context, GroupBuyScanActivity::class.java)
                        .putExtra("key_obj", input)
                }

                @Suppress("UNCHECKED_CAST")
                override fun parseResult(resultCode: Int, intent: Intent?): O {
                    val isSuccess = resultCode == RESULT_OK
                    val scanData = if (isSuccess) intent?.getStringExtra("scan_code") else null
                    return Pair(scanData, isSuccess) as O
                }
            }
        }
    }
}
