/*
 * Reads a text file from the app's assets into one string. Lines are appended without their line
 * breaks, so multi-line content comes back joined on a single line.
 */
package com.torvivo.www.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object CodeFileUtil {
    //读取assets下文件返回文件中的字符 文件内容不可大，否则会有OOM风险
    fun getAssetsFileText(context: Context, fileName: String): String {
        val result = StringBuilder()
        val assetManager = context.assets
        val bf = BufferedReader(InputStreamReader(
                assetManager.open(fileName)))
        // use closes the reader even if reading throws. A missing asset throws from open before
        // this point.
        bf.use {
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                result.append(line)
            }
        }
        bf.close()
        return result.toString()
    }
}
