/*
 * Request body with a single GroupId field, which stays null until the caller sets it.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetBookRoomDetail(ctx: Context) : ReqBaseModel(ctx) {

    var GroupId : String? = null
}
