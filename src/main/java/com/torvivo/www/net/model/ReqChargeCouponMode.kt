/*
 * Request for the coupon-type list, adding the operator's role name and phone to the base request
 * fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 充值优惠券类型列表 (/api/Coupon/GetCouponTypeList): the operator's role and phone.
 */
class ReqChargeCouponMode(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * Null until the caller sets it.
     */
    @SerializedName("RoleName")
    var roleName: String? = null

    @SerializedName("Phone")
    var phone: String? = null
}
