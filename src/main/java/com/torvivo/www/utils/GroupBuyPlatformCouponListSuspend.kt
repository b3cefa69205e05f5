/*
 * Fetches the group-buy platform coupon list and returns its first emission, or null if none.
 */
package com.torvivo.www.utils

import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

suspend fun groupBuyPlatformCouponListSuspend(activity: BaseActivity) =
    activity.netClient.getGroupBuyPlatformCouponList().firstOrNull()
