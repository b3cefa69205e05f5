/*
 * Request body holding time range, query, state and login code filters, all null unless the caller
 * sets them.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetBookRoomList(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * This block runs after ReqBaseModel's constructor, so it overrides any techCode value set
     * there.
     */
    init {
        techCode = null
    }
    //开始时间
    var STime : String? = null

    //结束时间
    var ETime : String? = null

    //关键词
    var Query : String? = null

    //状态
    var State : Int? = null

    var LoginCode : String? = null
}
