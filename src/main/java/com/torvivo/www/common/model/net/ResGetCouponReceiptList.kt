/*
 * Holds a coupon receipt list response: RetData carries integer counters and a total next to a
 * List of QuanItem entries. Each QuanItem has three platform flags, each worked out from a
 * different field, so one item can report more than one platform.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouCode

class ResGetCouponReceiptList : ResBaseModel() {

    var RetData: RetDataClz? = null

    class RetDataClz {

        /**
         * The counters start at 0, so a response that leaves them out reads as zero rather than
         * null.
         */
        var Canceled=0
        var Consumed=0
        var List: List<QuanItem>? = null
            private set
        var Unused=0
        var Used=0
        var GoodRating =0
        var BadRating=0
        var NoRating=0

        var TotalAmount: Int = 0
    }

    class QuanItem {

        var Id: String? = null
            private set

        var Additional: Double? = null
        var BindState: Int? = null
            private set
        var CouponCode: String? = null
        var CouponName: String? = null
        var CouponTypeId: String? = null
        var ConsumeId: String? = null
        var DouyinCertId: String? = null
        var DouyinVId: String? = null
        var HandCardCode: String? = null
        var MtDealId: String? = null
        var PlatformName: String? = null
        var Price: Double? = null
        var Rating: Int? = null
        var RealPay: Double? = null
        var ReceiptTime: String? = null
        var Receipter: String? = null
        var SettleNo: String? = null
        var Remark: String? = null
        var Shoppromo: Double? = null
        var RoomCode: String? = null
        var SuitItemIdList: List<String>? = null


        /**
         * Any non-null, non-empty MtDealId gives true, while null and the empty string both give
         * false; DouyinCertId is tested the same way below.
         */
        val isPlatformMeiTuan get() = MtDealId.isNullOrEmpty().not()
        val isPlatformDouYin get() = DouyinCertId.isNullOrEmpty().not()

        val isPlatformMoFang get() = CouponCode.xIsMoFangTuanGouCode()

    }

}
