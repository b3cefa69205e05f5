package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getShp

class ResLoginModel : ResUserBeanModel() {

    var SofId: String? = null

    fun saveForLogin(ctx: Context) {
        NSLog("saveForLogin(ctx: Context)")

        // A null SofId removes the key. commit() writes synchronously, and its result is ignored.
        ctx.getShp().edit()
            .putString("KEY_USER_SOFID", SofId)
            .commit()
    }
}
