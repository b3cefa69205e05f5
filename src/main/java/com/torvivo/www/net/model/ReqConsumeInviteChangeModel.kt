/*
 * Carries the fields for changing which sales person is tied to one consume record. The
 * ReqBaseModel(ctx) constructor runs first, and each field is written under its SerializedName
 * key.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//消费邀约信息变更
class ReqConsumeInviteChangeModel(ctx: Context): ReqBaseModel(ctx) {
    @SerializedName("ConsumeId")
    var consumeId: String? = null
    @SerializedName("SalesId")
    var salesId: String? = null
    @SerializedName("SalesName")
    var salesName: String? = null
    @SerializedName("SalesCode")
    var salesCode: String? = null
    @SerializedName("Operator")
    var operator: String? = null
}
