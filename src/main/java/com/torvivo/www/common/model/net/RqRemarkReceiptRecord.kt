/*
 * ReqBaseModel subclass holding a nullable Id and Remark text; both stay null until assigned.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

class RqRemarkReceiptRecord(ctx: Context) :ReqBaseModel(ctx) {
    var Id:String? = null
    var Remark:String? = null
}
