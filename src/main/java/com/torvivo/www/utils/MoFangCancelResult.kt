/*
 * Cancels one consumed receipt through the network client and returns the flow's first emission,
 * or null if there is none.
 */
package com.torvivo.www.utils

import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun CouponGroupUtils.moFangCancelResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResModelWithBoolResult? = activity.netClient
    .moFangCouponReceiptCancel(
        pi.couponGroupCode?:"",
        pi.consumeId?:""
    ).firstOrNull()
