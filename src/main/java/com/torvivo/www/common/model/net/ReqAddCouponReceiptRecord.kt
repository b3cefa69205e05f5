package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * Each Record is one coupon, and every field is nullable, so a record may carry only the ids that
 * apply.
 */
class ReqAddCouponReceiptRecord(ctx: Context) : ReqBaseModel(ctx) {

    var CouponReceiptRecordList : List<Record>? = null

    class Record {
        var CouponTypeId : String? = null
        var CouponTypeName : String? = null
        //卷码
        var CouponCode: String? = null
        var Price : Double? = null
        var MarketPrice : Double? = null
        var Shoppromo : Double? = null
        var ReceiptId : String? = null
        var MtDealId : String? = null
        var DouyinVId : String? = null
        var DouyinCertId : String? = null
    }

}
