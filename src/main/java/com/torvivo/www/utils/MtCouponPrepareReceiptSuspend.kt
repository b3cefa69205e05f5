package com.torvivo.www.utils

import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

//do mt coupon prepare receipt
suspend fun mtCouponPrepareReceiptSuspend(activity: BaseActivity, txt: String) =
    activity.netClient.mtCouponPrepareReceipt(txt).firstOrNull()
