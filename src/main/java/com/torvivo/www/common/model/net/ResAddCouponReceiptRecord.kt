/*
 * Response listing coupon receipt records; each Record derives its platform from which identifying
 * fields are filled.
 */
package com.torvivo.www.common.model.net

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouCode

class ResAddCouponReceiptRecord : ResBaseModel() {

    /**
     * The setter is private, so only Gson's reflection fills this list.
     */
    @SerializedName("RetData") var retData: List<Record>? = null
        private set

    class Record {

        var Id: String? = null
        var PlatformName: String? = null //平台名称
        var CouponTypeId: String? = null //券码id
        var CouponTypeName: String? = null //商品名
        var CouponCode: String? = null
        var Price: Double? = null
        var MarketPrice: Double? = null
        var Shoppromo: Double? = null
        var ReceiptId: String? = null

        //region 用于独立判断渠道的字段

        //魔方团购以券码判断

        val isPlatformMeiTuan get() = !MtDealId.isNullOrEmpty()             //美团
        /**
         * Each platform flag is checked on its own, so a record could report several platforms or
         * none.
         */
        var MtDealId: String? = null

        val isPlatformDouYin get() = !DouyinCertId.isNullOrEmpty()          //抖音
        var DouyinVId: String? = null
        var DouyinCertId: String? = null  //证书号

        /**
         * Unlike the other flags, this reads no dedicated id field; it tests the possibly-null
         * CouponCode itself.
         */
        val isPlatformMoFang get() = CouponCode.xIsMoFangTuanGouCode()        //魔方团购

        //endregion
    }
}
