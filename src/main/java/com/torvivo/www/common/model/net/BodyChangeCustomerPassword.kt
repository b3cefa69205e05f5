/*
 * Request body for changing a customer's password, carrying the customer id and the new password.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 修改顾客密码
 */
class BodyChangeCustomerPassword(ctx: Context) : ReqBaseModel(ctx){
    var CustomerId: String? = null
    var NewPassword: String? = null
}
