/*
 * Holds one immutable item of state: an optional source record and type, plus text fields and
 * nullable prices.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import com.torvivo.www.common.model.net.ResAddCouponReceiptRecord
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType

/**
 * All parameters have defaults, so the no-argument constructor gives an empty item, and copy()
 * changes single fields.
 */
data class TuanGouHeYanAddItemVD(
        val d: ResAddCouponReceiptRecord.Record? = null,
        val tgType: HeYanTGType? = null,
        val tgName: String = "",                     //团购名
        val tgCode: String = "",                     //团购码
        val tgPrice: Double? = null,                 //团购价格
        val payPrice: Double? = null,                //支付价格
        val isHand: String = "",                     //是否手工
        val handCardCode: String = "",               //凭证编号
        val roomCode: String = "",                   //房间号
        val remark: String = ""
)
