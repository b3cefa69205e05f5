/*
 * Asks the activity's network client to prepare a receipt for the code text, and returns the first
 * emitted result or null.
 */
package com.torvivo.www.utils

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.RespMTGroupBuyModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

suspend fun fetchMtCouponReceipt(activity: BaseActivity, txt: String): ResModel<RespMTGroupBuyModel>? {
    return activity.netClient.mtCouponPrepareReceipt(txt).firstOrNull()
}
