/*
 * Handles a login response for an authorization check. When isSuccess(me) holds and the account's
 * authCodeList contains the code, it dismisses the dialog and runs the caller's block.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResLoginModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

internal suspend fun BaseActivity.checkAuthCode(
    code: String,
    dialog: DialogModel,
    block: () -> Unit,
    model: ResModel<ResLoginModel>
) {
    if (model.isSuccess(me)) {
        // A null retData or list fails this check and shows the no-permission toast. A failed
        // response does neither.
        if (model.retData?.authCodeList?.contains(code) == true) {
            dialog.dismiss()
            block()
        } else showToast("该账号无此权限")
    }
}
