/*
 * Gson request base for order calls. When a Context is given it copies the user's org, code and id
 * from getUser, and adds the user's name as Operator. It has no SourceType field.
 */
package com.torvivo.www.net.ext

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.model.getUser

open class ReqBaseTechOrderModel(ctx: Context? = null) {

    @SerializedName("SysId")     //  91:操作员端，92:技师端
    var sysId: Int = if (ctx?.let { getUser(it) }?.isTech == true) 92 else 91

    @SerializedName("OrgId")
    var orgId: String? = ctx?.let { getUser(it) }?.orgId

    @SerializedName("OptCode")
    var optCode: String? = ctx?.let { getUser(it) }?.code

    @SerializedName("OptId")
    var optId: String? = ctx?.let { getUser(it) }?.id

    @SerializedName("TechCode")
    var techCode: String? = ctx?.let { getUser(it) }?.code

    @SerializedName("Operator")
    var operator: String? = ctx?.let { getUser(it) }?.name

    /**
     * OptCode, TechCode and SalesCode all receive the same user code.
     */
    @SerializedName("SalesCode")
    var salesCode: String? = ctx?.let { getUser(it) }?.code

}
