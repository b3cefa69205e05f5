/*
 * Request base that requires a Context. It takes SysId from getXSysId and the other identity
 * fields from getUser.
 */
package com.torvivo.www.net.ext

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.model.getUser

open class ReqBaseModel(ctx: Context) {

    @SerializedName("SysId")
    var sysId: Int = ctx.getXSysId()

    @SerializedName("SourceType")
    var sourceType: Int? = 3

    @SerializedName("OrgId")
    var orgId: String? = getUser(ctx)?.orgId

    @SerializedName("OptCode")
    var optCode: String? = getUser(ctx)?.code

    @SerializedName("OptId")
    var optId: String? = getUser(ctx)?.id

    @SerializedName("TechCode")
    var techCode: String? = getUser(ctx)?.code

    @SerializedName("TechId")
    var techId: String? = getUser(ctx)?.id

    /**
     * OptId, TechId and PersonId share one user id, and OptCode and TechCode share one code.
     */
    @SerializedName("PersonId")
    var personId: String? = getUser(ctx)?.id    //先用作用户id

    /**
     * RoleId is the only field here that the other request bases lack.
     */
    @SerializedName("RoleId")
    var roleId: String? = getUser(ctx).roleId
}
