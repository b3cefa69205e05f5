package com.torvivo.www.ui

import com.torvivo.www.utils.dialog.dialogProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StatisticsRechargeDetailActivity.updatePayWayInBackground() {
    val dl = this.dialogProgress()
    dl.show()
    withContext(Dispatchers.IO) {
        this@updatePayWayInBackground.payWayIoWork()
    }
    // The dialog is dismissed and data reloaded only after the IO work returns.
    dl.dismiss()
    socketClient.sendInter(2)
    loadData()
}
