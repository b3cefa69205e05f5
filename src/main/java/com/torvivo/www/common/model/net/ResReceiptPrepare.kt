/*
 * Response whose RetData, which only this class can assign, carries order identifiers, a product
 * name, sell and discount amounts, and an OrderAvailable string list.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResReceiptPrepare : ResBaseModel() {

    var RetData: RetDataClz? = null
        private set

    class RetDataClz {

        var DiscountAmount: Double? = null
        var OrderAvailable: List<String>? = null
        var OrderId: String? = null
        var OrderNo: String? = null
        var OrgItemId: String? = null
        var ProductName: String? = null
        var SellPrice: Double? = null

    }

}
