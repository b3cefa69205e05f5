/*
 * Renders a string as a 250x250 QR code bitmap. The shared writer encodes the string to a
 * BitMatrix, which is copied into a grid of Booleans, mapped to opaque black or white ARGB ints
 * and written into an ARGB_8888 bitmap.
 */
package com.torvivo.www.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

private const val BLACK = -0x1000000
private const val WHITE = -1

/**
 * Created on first use and shared by every later encode.
 */
val qrWriter by lazy {
    MultiFormatWriter()
}
val String.qrImg: Bitmap
    @Throws(WriterException::class)
    get() = qrWriter.encode(this, BarcodeFormat.QR_CODE, 250, 250).bitmap

private val BitMatrix.data
    get() = Array<Array<Boolean>>(height) { h -> Array(width) { w -> this[w, h] } }

private val Array<Array<Boolean>>.pixels
    get() = this.flatten().map {
        if (it) BLACK else WHITE
    }.toIntArray()

private val BitMatrix.bitmap
    get() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(data.pixels, 0, width, 0, 0, width, height)
    }
