/*
 * Gson maps a card password check reply whose RetData becomes a ResPwdRetDataOrg, or null if
 * absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 *
 * 卡密码校对返回值
 */
class ResCardPwdCheckModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: ResPwdRetDataOrg? = null

}
