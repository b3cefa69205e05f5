package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResLoginModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

internal fun checkFavorable(
    activity: BaseActivity,
    favorable: Double,
    d: DialogModel,
    cancelCallback: () -> Unit,
    it: ResModel<ResLoginModel>
) {
    if (it.isSuccess(activity.me)) {
        // A missing or unparsable limit becomes 0.0, which refuses every positive discount.
        val favorableLimit =
            it.retData?.favourableMoney?.toDoubleOrNull() ?: 0.0
        // Inclusive comparison, so a discount equal to the limit is allowed.
        if (favorable <= favorableLimit) {
            d.dismiss()
            cancelCallback()
        } else {
            activity.showToast("该账号无此权限")
        }
    }
}
