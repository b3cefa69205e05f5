/*
 * Sends an authorization code alongside discount details: single and whole discount amounts, a
 * discount id and Settle_FavourableMoney. Each of these stays null until a caller sets it.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 通过权限码获取用户信息
 */
class ReqGetPersonByAuthModel(ctx: Context) : ReqBaseModel(ctx) {


    /**
     * 折扣金额
     */
    @SerializedName("SingleDisCount")
    var singleDisCount: Double? = null

    /**
     * 权限码
     */
    @SerializedName("AuthCode")
    var authCode: String? = null

    /**
     * 折扣金额
     */

    @SerializedName("WholeDisCount")
    var wholeDisCount: Double? = null

    @SerializedName("DiscId")
    var discId: String? = null
    @SerializedName("Settle_FavourableMoney")
    var settleFavourableMoney: Double? = null
}
