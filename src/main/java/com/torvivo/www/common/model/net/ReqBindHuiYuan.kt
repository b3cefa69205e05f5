/*
 * Request body that links one CustomerId and one RoomCode to a list of HandCardCode values.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqBindHuiYuan(ctx: Context) : ReqBaseModel(ctx) {

    var CustomerId : String? = null
    var RoomCode : String? = null
    /**
     * Unlike RoomCode, this field holds several codes.
     */
    var HandCardCode : List<String>? = null

}
