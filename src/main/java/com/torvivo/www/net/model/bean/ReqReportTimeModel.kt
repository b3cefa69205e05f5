/*
 * Builds a Gson-serialized request whose operator fields come from getUser(ctx) at construction;
 * sourceType is fixed at 3 and reportTimeType is left null.
 */
package com.torvivo.www.net.model.bean

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.model.getUser

/**
 * @desc 最新时间请求Model
 */
class ReqReportTimeModel(ctx: Context) {

    @SerializedName("ReportTimeType")
    var reportTimeType: Int? = null // 经营时间纬度

    @SerializedName("PersonId")
    var personId: String? = null //	String	FALSE	操作人

    @SerializedName("SysId")
    var sysId: Int = 0 //	int	FALSE	最新项目id 91 运营系统 92：技师系统

    @SerializedName("OptCode")
    var optCode: String? = null //	string	FALSE	操作人code

    @SerializedName("SourceType")
    var sourceType: Int? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("OptId")
    var optId: String? = null

    init {
        // When getUser(ctx) returns null, personId, optCode, orgId and optId all stay null.
        personId = getUser(ctx)?.id
        // sysId is 92 only if isTech is true; a null user or a non-tech user gives 91.
        sysId = if (getUser(ctx)?.isTech == true) 92 else 91
        optCode = getUser(ctx)?.code
        sourceType =3
        orgId = getUser(ctx)?.orgId
        optId = getUser(ctx)?.id
    }
}
