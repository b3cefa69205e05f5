/*
 * Saves login data only when the call succeeded and the caller asked for it.
 */
package com.torvivo.www.net

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResLoginModel

fun NetClient.handleLoginResult(model: ResModel<ResLoginModel>, saveForLogin: Boolean) {
    if (model.isSuccess() && saveForLogin) {
        // A null retData skips saving even on success.
        model.retData?.apply {
            saveForLogin(ctx)
        }
    }
}
