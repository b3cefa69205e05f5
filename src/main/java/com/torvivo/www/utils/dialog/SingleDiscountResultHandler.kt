/*
 * Checks a login result against a requested discount. On success, the logged-in account's minimum
 * discount, fetched with isSingle, decides whether that account may grant discPercent. When it
 * may, the dialog closes and block runs; otherwise a toast reports the refusal.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResLoginModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

internal class SingleDiscountResultHandler(private val activity: BaseActivity,
                                          private val isSingle: Boolean,
                                          private val discPercent: Double,
                                          private val dialogModel: DialogModel,
                                          private val block:()->Unit) : suspend (ResModel<ResLoginModel>) -> Unit {
    override suspend operator fun invoke(result: ResModel<ResLoginModel>) {
        if (result.isSuccess(activity.me)) {
            val loginModel = result.retData
            if (loginModel != null) {
                if (isSingle) {
                    val minDisCount = loginModel.minDisCount(true)
                    // A minimum of exactly 1 counts as having no discount permission at all.
                    if (minDisCount != 1f) {
                        // Passes when the requested value is at or above the account's minimum:
                        // 0.85 against 0.8 passes, while 0.75 does not.
                        if (discPercent.toFloat() >= minDisCount) {
                            dialogModel.dismiss()
                            block()
                        } else {
                            activity.showToast("该账号无此权限")
                        }
                    } else {
                        activity.showToast("该账号无此权限")
                    }
                } else {
                    val minDisCount = loginModel.minDisCount(false)
                    if (minDisCount != 1f) {
                        if (discPercent.toFloat() >= minDisCount) {
                            dialogModel.dismiss()
                            block()
                        } else {
                            activity.showToast("该账号无此权限")
                        }
                    } else {
                        activity.showToast("该账号无此权限")
                    }
                }
            } else {
                // A successful result with no payload is reported as a failed authorization, the
                // same as an unsuccessful result.
                activity.showToast("授权失败")
            }
        } else {
            activity.showToast("授权失败")
        }
    }
}
