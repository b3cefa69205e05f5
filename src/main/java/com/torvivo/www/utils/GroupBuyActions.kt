package com.torvivo.www.utils

import com.torvivo.www.common.model.net.ReqCancelBind
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogLifeCycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * The platform cancel runs first. Only a code of 200 moves on to updating the local group-buy
 * record, which then dismisses loading and shows the outcome itself. Any other result shows the
 * platform message and dismisses loading here.
 */
suspend fun ResConsumeListModel.RetData.Consume.cancelGroupWork(activity: BaseActivity, loading: DialogLifeCycle) {
    loading.show()
    var msg = ""
    when {
        // 美团
        isPlatformMeiTuan() -> {
            val mtResult: ResBaseModel? = coroutineScope { async { mtResult(activity, this@cancelGroupWork) }.await() }
            NSLog("55mtResult-code=${mtResult?.code}, msg=${mtResult?.msg}")
            if (mtResult == null || mtResult.code != 200) {
                msg = mtResult?.msg ?: ""
            } else {
                updateAndFinish(activity, loading, this@cancelGroupWork)
                return
            }
        }
        // 抖音
        isPlatformDouYin() -> {
            val dyResult: ResBaseModel? = coroutineScope { async { dyResult(activity, this@cancelGroupWork) }.await() }
            NSLog("66dyResult-code=${dyResult?.code}, msg=${dyResult?.msg}")
            if (dyResult == null || dyResult.code != 200) {
                msg = dyResult?.msg ?: ""
            } else {
                updateAndFinish(activity, loading, this@cancelGroupWork)
                return
            }
        }
        // 魔方
        isPlatformMoFang() -> {
            val mfResult: ResModelWithBoolResult? = coroutineScope { async { mfResult(activity, this@cancelGroupWork) }.await() }
            if (mfResult == null || mfResult.code != 200) {
                msg = mfResult?.msg ?: ""
            } else {
                updateAndFinish(activity, loading, this@cancelGroupWork)
                return
            }
        }
        else -> {
            // Other platforms have no platform-side cancel step, so only the local record is
            // updated.
            updateAndFinish(activity, loading, this@cancelGroupWork)
            return
        }
    }

    // A null result or a null msg leaves msg empty, so loading is dismissed with no toast.
    if (msg.isNotEmpty()) {
        activity.showToast(msg)
    }
    withContext(Dispatchers.Main) {
        loading.dismiss()
    }
}

private suspend fun updateAndFinish(activity: BaseActivity, loading: DialogLifeCycle, pi: ResConsumeListModel.RetData.Consume) {
    val updateResult: ResBaseModel? = coroutineScope { async { updateResult(activity, pi) }.await() }
    NSLog("77updateResult-code=${updateResult?.code}, msg=${updateResult?.msg}")
    loading.dismiss()
    // A null result, from an empty flow, falls through to the generic network-error toast.
    if (updateResult?.isSuccess() == true) {
        activity.busSend(262)
        activity.showToast("取消成功")
    } else {
        activity.showToast(updateResult?.msg ?: "网络波动，请稍后重试！")
    }
}

/**
 * firstOrNull gives null if the flow emits nothing, and the caller treats that as a failure with
 * no message.
 */
private suspend fun mtResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResBaseModel? = activity.netClient.mtCouponReceiptCancel(pi.couponGroupCode, pi.consumeId, pi.mtDealId).firstOrNull()

private suspend fun updateResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResBaseModel? {
    // Each id goes in a one-element list. A null consumeId or code is sent as an empty string
    // rather than dropped, so both lists always hold exactly one entry.
    return activity.netClient.updateGroupBuyInfo(2,
                                                 pi.couponGroupId,
                                                 null,
                                                 null,
                                                 listOf(pi.consumeId ?: ""),
                                                 listOf(pi.couponGroupCode ?: "")).firstOrNull()
}

/**
 * Only consumeId is set on the request built from activity. The result is null if the flow
 * completes without emitting.
 */
internal suspend fun cancelBindResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResModelWithBoolResult? = ReqCancelBind(activity).also { it.consumeId = pi.consumeId }.run { activity.netClient.cancelBind(this).firstOrNull() }
