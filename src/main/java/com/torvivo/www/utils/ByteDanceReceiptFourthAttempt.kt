/*
 * Passes the text as the url argument and returns the first emission, or null if none.
 */
package com.torvivo.www.utils

import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

suspend fun byteDanceReceiptFourthAttempt(activity:BaseActivity,txt: String) =
    activity.netClient.byteDanceCouponPrepareReceipt(url = txt).firstOrNull()
