package com.torvivo.www.net

import java.io.FileOutputStream
import java.io.InputStream

/**
 * Closes both streams when done, even if reading or writing throws.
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

                // Passes the running total written so far, e.g. 2048 then 4096, not each chunk's
                // size.
                progress(sum)//刷新进度条
            }
            out.flush()
        }
    }
}
