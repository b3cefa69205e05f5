/*
 * Seat assignment person request whose PersonCode defaults to getUser(ctx).id rather than .code.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 座位配置 ,添加/替换  ----- >人员模型
 */
class ReqPersonModel(ctx: Context) :ReqBaseModel(ctx) {

    @SerializedName("PersonCode")
    var personCode=getUser(ctx).id


}
