/*
 * Gson maps a cashier settlement reply whose RetData object is read as a ResCashierModel.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 *
 *  收银员结算信息
 */
class ResCashierListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: ResCashierModel? = null
}
