/*
 * Sends only IsDetail, a non-null Boolean that stays true unless a caller sets it to false.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqCouponsTicketAllModel(ctx: Context): ReqBaseModel(ctx) {
    @SerializedName("IsDetail")
    var isDetail: Boolean = true
}
