/*
 * Open Gson request base with the same identity fields as ReqBaseCustomModel, plus DataType. With
 * a Context, org, code and id come from getUser. Without one, they are null and SysId is 91.
 */
package com.torvivo.www.net.ext

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.model.getUser

open class ReqSysBaseModel(ctx: Context? = null) {

    @SerializedName("SysId")     //  91:操作员端，92:技师端
    var sysId: Int = if (ctx?.let { getUser(it) }?.isTech == true) 92 else 91

    @SerializedName("SourceType")
    var sourceType: Int? = 3

    /**
     * DataType starts at 2 and SourceType at 3. Subclasses or callers may overwrite both before
     * serialization.
     */
    @SerializedName("DataType")
    var dataType: Int? = 2

    @SerializedName("OrgId")
    var orgId: String? = ctx?.let { getUser(it) }?.orgId

    @SerializedName("OptCode")
    var optCode: String? = ctx?.let { getUser(it) }?.code

    @SerializedName("OptId")
    var optId: String? = ctx?.let { getUser(it) }?.id

    @SerializedName("TechCode")
    var techCode: String? = ctx?.let { getUser(it) }?.code

    @SerializedName("TechId")
    var techId: String? = ctx?.let { getUser(it) }?.id

    /**
     * OptId, TechId and PersonId all copy the same user id.
     */
    @SerializedName("PersonId")
    var personId: String? = ctx?.let { getUser(it) }?.id    //先用作用户id
}
