/*
 * Adds SofId to the user response and can persist it to preferences.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.shp

class ResLoginModel : ResUserBeanModel() {

    @SerializedName("SofId")
    var sofId: String? = null

    fun saveForLogin(ctx: Context) {
        NSLog("saveForLogin(ctx: Context)")

        // commit() writes synchronously; a null sofId removes the key.
        ctx.shp.edit()
            .putString("KEY_USER_SOFID", sofId)
            .commit()
    }
}
