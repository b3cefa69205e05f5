package com.torvivo.www.ui

import com.torvivo.www.utils.dialog.dialogProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StatisticsRechargeDetailActivity.updatePayWayInBackground() {
    val dl = this.dialogProgress()
    dl.show()
    try {
        withContext(Dispatchers.IO) {
            this@updatePayWayInBackground.payWayIoWork()
        }
    } finally {
        // The dialog is dismissed whether or not the IO work completes; data is reloaded only after it returns.
        dl.dismiss()
    }
    socketClient.sendInter(2)
    loadData()
}
