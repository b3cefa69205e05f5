/*
 * Downloads a file into the app's external DownloadFile folder and reports percent progress and
 * completion on the UI thread. download stores its progress callback in a field that intercept
 * reads, so concurrent downloads on one client all report to the most recent caller's callback.
 * intercept wraps the response body so that each read posts progress. download returns an existing
 * file at once. Otherwise it writes to a .part file and renames it either when the byte count
 * reaches the declared length or, if the length is unknown, after the copy ends.
 */
package com.torvivo.www.net

import android.content.Context
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.utils.uiHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import java.io.InputStream

class DownloadClient(val ctx: Context) : BaseClient(ctx) {
    
    /**
     * Overwritten by every download call and read from the response-body wrapper built in
     * intercept.
     */
    private var onProgress: (Int) -> Unit = {}
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originResponse = chain.proceed(chain.request())
        return originResponse.newBuilder().body(object : ResponseBody() {
            private var bufferedSource: BufferedSource? = null
            // Falls back to 0 without a body, which suppresses progress below.
            override fun contentLength(): Long = originResponse.body?.contentLength() ?: 0
            override fun contentType(): MediaType? = originResponse.body?.contentType()
            override fun source(): BufferedSource {
                // Built once and reused, so totalBytesRead accumulates across every read of this
                // body.
                if (bufferedSource == null) {
                    val responseBody = this
                    bufferedSource = object : ForwardingSource(originResponse.body?.source()!!) {
                        private var totalBytesRead = 0L
                        override fun read(sink: Buffer, byteCount: Long): Long {
                            // A return of -1 marks end of stream and is not counted, but progress
                            // is still posted for it.
                            val bytesRead = super.read(sink, byteCount)
                            if (bytesRead != -1L) {
                                totalBytesRead += bytesRead
                            }
                            // Posted to the UI handler; multiplying before dividing keeps integer
                            // precision, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
                            uiHandler.post {
                                val total = responseBody.contentLength()
                                // 长度未知或为空时不计算进度
                                if (total > 0) {
                                    onProgress(((totalBytesRead * 100) / total).toInt())
                                }
                            }
                            return bytesRead
                        }
                    }.buffer()
                }
                return bufferedSource!!
            }
        }).build()
    }
    
    fun download(
        url: String,
        onError:(Exception) -> Unit = {},
        onProgress: (Int) -> Unit = {},
        onDone: (File) -> Unit
    ) {
        
        this.onProgress = onProgress
        
        // Uses a fixed fallback path when external storage is unavailable and creates the folder
        // if missing; the file name is everything after the last slash in the URL, query included.
        val dir = File(File(ctx.getExternalFilesDir("/DownloadFile")?.path ?: "/storage/emulated/0/DownloadFile").also {
            if (!it.exists()) it.mkdirs()
        }, getNameFromUrl(url))
        val part = File(dir.path + ".part")
        // An existing file with the same name is returned without downloading it or checking its
        // size. A download is written to a ".part" file that takes this name only once complete.
        if (dir.exists()) {
            onDone(dir)
            return
        }
        
        val request = Request.Builder()
            .url(url)
            .build()
        
        val call = getOkHttpClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                uiHandler.post {
                    onError(e)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                // Non-success statuses close the response and are reported as an IOException
                // carrying the code.
                if (!response.isSuccessful) {
                    response.close()
                    uiHandler.post { onError(IOException("HTTP ${response.code}")) }
                    return
                }
                try {
                response.body?.byteStream()?.let { stream ->
                    val totalSize = response.body!!.contentLength()
                    // The callback runs on the network thread, so the rename there happens before
                    // onDone is posted.
                    FileOutputStream(part).withInputStream(stream) { current ->
                        if (totalSize > 0 && current >= totalSize) part.renameTo(dir)
                        uiHandler.post {
                            // When the length is unknown (-1), completion is reported after the
                            // copy instead.
                            if (totalSize > 0 && current >= totalSize) {
                                onDone(dir)
                            }
                        }
                    }
                    // An unknown (-1) or zero length renames and reports completion only after the
                    // whole stream is copied.
                    if (totalSize <= 0) {
                        part.renameTo(dir)
                        uiHandler.post { onDone(dir) }
                    }
                }
                } catch (e: IOException) {
                    // Removes both partial and final files, so the next call downloads again
                    // instead of returning a truncated file.
                    part.delete()
                    dir.delete()
                    uiHandler.post { onError(e) }
                }
            }
        })
    }
    
    private fun isExistDir(saveDir: String): String {
        val downloadFile = File(saveDir)
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile()
        }
        return downloadFile.absolutePath
    }
    
    private fun getNameFromUrl(url: String) = url.substring(url.lastIndexOf("/") + 1)
}

/**
 * Copies in 2048-byte chunks and calls progress with the running total after each write, on the
 * caller's thread. use closes both streams even when a read or write throws.
 */
inline fun FileOutputStream.withInputStream(inputStream: InputStream, progress: (Long) -> Unit) {
    this.use { out ->//use关键词，本质是用try...catch...finally关键词来处理流是否关闭
        inputStream.use { ins ->
            val buff = ByteArray(1024 shl 1)//设置一次读取的最大字节长度
            var sum = 0L
            while (true) {
                val len = ins.read(buff)
                if (len == -1/*读取字节数是-1代表已经读完，退出循环*/) {
                    break
                }
                out.write(buff, 0, len)
                sum += len

                progress(sum)//刷新进度条
            }
            out.flush()
        }
    }
}
