/*
 * Builds a bind request from ctx and bindList, sends it with the activity's network client, and
 * returns the first emitted result.
 */
package com.torvivo.www.utils

import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.firstOrNull

/**
 * The result is null if the flow completes without emitting anything.
 */
internal suspend fun CouponGroupUtils.byteDanceBindResult(activity: BaseActivity, ctx: BaseActivity, bindList: List<ReqGroupCouponBindConsume.BindInfo>): ResModelWithBoolResult? = activity.netClient.groupCouponBindConsume(
    ReqGroupCouponBindConsume(
        ctx = ctx,
    ).apply {
        this.BindList = bindList
    }
).firstOrNull()
