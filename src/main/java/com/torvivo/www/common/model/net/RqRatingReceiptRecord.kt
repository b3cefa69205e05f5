/*
 * ReqBaseModel subclass holding a nullable Id and Rating; both stay null until set.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

class RqRatingReceiptRecord(ctx: Context) :ReqBaseModel(ctx) {
    var Id:String? = null
    var Rating:Int? = null
}
