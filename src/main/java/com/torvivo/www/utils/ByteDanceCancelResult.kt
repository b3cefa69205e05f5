/*
 * Cancels a consumed coupon receipt using fields from one consume entry, and returns the network
 * flow's first emission or null.
 */
package com.torvivo.www.utils

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun CouponGroupUtils.byteDanceCancelResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume):ResBaseModel? = activity.netClient
    .byteDanceCouponReceiptCancel(
        code = pi.couponGroupCode,
        certId = pi.certId,
        vId = pi.vId.orEmpty(),
        consumeId = pi.consumeId
    ).firstOrNull()
