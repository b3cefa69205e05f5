/*
 * Passes the text as the code argument and returns the first emission, or null if none.
 */
package com.torvivo.www.utils

import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

suspend fun byteDanceReceiptThirdAttempt(activity:BaseActivity,txt: String) =
    activity.netClient.byteDanceCouponPrepareReceipt(code = txt).firstOrNull()
