/*
 * Fills its fields when it is constructed, some from getUser and some from fixed values.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetRoomCardList(ctx: Context) : ReqBaseModel(ctx) {



    @SerializedName("OrgName")
    var orgName: String? = null
    @SerializedName("IsAllow")
    var isAllow = false
    @SerializedName("SysModel")
    var sysModel = 0
    @SerializedName("DataType")
    var dataType = 0
    @SerializedName("Phone")
    var phone: String? = null
    @SerializedName("RoleName")
    var roleName: String? = null

    /**
     * Runs after the property initializers, so it replaces false, 0 and 0 with true, 1 and 2; a
     * null getUser result leaves the three user fields null.
     */
    init {
        orgName = getUser(ctx)?.orgName
        isAllow = true
        sysModel = 1
        dataType = 2
        phone = getUser(ctx)?.phone
        roleName = getUser(ctx)?.name
    }
}
