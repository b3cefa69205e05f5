/*
 * Carries ids, an AuthCode, a remark, discount figures and a nested AuthRolePerson for Gson, all
 * of them nullable.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGrantAuthModel (ctx: Context): ReqBaseModel(ctx){

    /// <summary>
    /// 商品Id
    /// </summary>
    @SerializedName("BusiIdList")
    var busiIdList: List<String>? = null

    @SerializedName("AuthCode")
    var authCode: String? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("DiscId")
    var discId: String? = null

    /**
     * Both discount fields are nullable Doubles, so either one can be left without a value.
     */
    @SerializedName("WholeDisCount")
    var wholeDisCount: Double? = null

    @SerializedName("SingleDisCount")
    var singleDisCount: Double? = null

    /**
     * The JSON key keeps the underscore, Settle_FavourableMoney, while the Kotlin name drops it.
     */
    @SerializedName("Settle_FavourableMoney")
    var settleFavourableMoney: Double? = null

    @SerializedName("Auth_RolePerson")
    var authRolePerson: AuthRolePerson? = null

}
