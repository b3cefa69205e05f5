/*
 * Request body for filtering coupon receipts. Filters that take several values are string lists;
 * filters that take one value are nullable scalars.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * Paging asks for page 1 with 999 items per page unless the caller changes PageIndex or PageSize.
 */
class ReqGetCouponReceiptList(ctx: Context) : ReqBaseModel(ctx) {


    var CouponCode : String? = null

    var CouponTypeId : List<String>? = null

    var ReceiptId : List<String>? = null

    var STime : String? = null

    var ETime : String? = null

    var HandCardCode : List<String>? = null

    var RoomCode : List<String>? = null

    var BindState : Int? = null

    var Rating : Int? = null

    var Platform : String? = null

    //页码
    var PageIndex : Int =1

    //每页数量
    var PageSize : Int = 999
}
