/*
 * Handles a login response by granting authorization only when the logged-in account's auth code
 * list contains the requested code. In that case it closes the dialog, sets the shared check flag
 * to true and runs block.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResLoginModel
import com.torvivo.www.check
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

internal fun authLoginCheck(model: ResModel<ResLoginModel>,activity:BaseActivity,code:String, dialog:DialogModel,block: () -> Unit) {

    // If the response is not a success, check keeps its previous value and the dialog stays open.
    if (model.isSuccess(activity.me)) {
        if (model.retData?.authCodeList?.contains(code) == true) {
            dialog.dismiss()
            check = true
            block()
        } else {
            check = false
        }
    }
}
