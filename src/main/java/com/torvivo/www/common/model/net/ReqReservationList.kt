/*
 * Request filtering reservations by a time range, a keyword and a list of arrival-state codes.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

class ReqReservationList(ctx: Context) : ReqBaseModel(ctx) {

    var StartTime: String? = null //后台数据格式：2019-07-03 00:00:00
    var EndTime: String? = null
    var KeyWord: String? = null
    var ComeState: List<Int>? = null

    init {
        // Runs after ReqBaseModel's construction, so whatever techCode the base set is overwritten
        // with null.
        techCode = null
    }
}
