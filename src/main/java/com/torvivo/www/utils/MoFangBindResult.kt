/*
 * Wraps bindList in a request created from ctx, sends it with the activity's network client, and
 * awaits the first emitted result.
 */
package com.torvivo.www.utils

import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

/**
 * The result is null when the flow ends with no emission.
 */
internal suspend fun CouponGroupUtils.moFangBindResult(activity: BaseActivity, ctx: BaseActivity, bindList: List<ReqGroupCouponBindConsume.BindInfo>): ResModelWithBoolResult? = activity.netClient.groupCouponBindConsume(
    ReqGroupCouponBindConsume(
        ctx = ctx,
    ).apply {
        this.BindList = bindList
    }
).firstOrNull()
