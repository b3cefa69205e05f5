// Stand-in for com.azhon.appupdate.listener (AppUpdate 4.x, not served here): the download's
// progress callbacks, each empty unless overridden. They are called on the main thread.
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter {
    open fun start() {}
    open fun downloading(max: Int, progress: Int) {}
    open fun done(apk: File) {}
    open fun cancel() {}
    open fun error(e: Throwable) {}
}
