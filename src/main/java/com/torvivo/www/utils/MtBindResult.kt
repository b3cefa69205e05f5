/*
 * Sends bindList as a group-coupon bind request created from ctx, and returns the first result the
 * activity's network flow emits.
 */
package com.torvivo.www.utils

import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

/**
 * The result is null when the flow completes without emitting.
 */
internal suspend fun CouponGroupUtils.mtBindResult(activity: BaseActivity, ctx: BaseActivity, bindList: List<ReqGroupCouponBindConsume.BindInfo>): ResModelWithBoolResult? = activity.netClient.groupCouponBindConsume(
    ReqGroupCouponBindConsume(
        ctx = ctx,
    ).apply {
        this.BindList = bindList
    }
).firstOrNull()
