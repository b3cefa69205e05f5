/*
 * Hands the loading dialog's dismissal directly to its own dismiss call.
 */
package com.torvivo.www.utils

import com.torvivo.www.utils.picker.DialogLifeCycle

internal suspend fun CouponGroupUtils.itemCancelDismissThird(loading: DialogLifeCycle) = loading.dismiss()
