/*
 * Base request that fills its system, organisation and operator fields from the user returned by
 * getUser(ctx). getUser is called separately for each field. Without a Context those fields stay
 * null and SysId is 91.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName

open class ReqBaseTechModel(ctx: Context? = null) {
    /**
     * Set to 92 only when the user's isTech is true; a null Context, a null user or a false flag
     * all give 91.
     */
    @SerializedName("SysId")
    var sysId : Int = if (ctx != null && getUser(ctx)?.isTech == true) 92 else 91
    @SerializedName("SourceType")
    var sourceType : Int? = 3
    @SerializedName("OrgId")
    var orgId : String? = if (ctx != null) getUser(ctx)?.orgId else null
    @SerializedName("OptCode")
    var optCode : String? = if (ctx != null) getUser(ctx)?.code else null
    /**
     * OptId, TechId and PersonId all take the same user id.
     */
    @SerializedName("OptId")
    var optId : String? = if (ctx != null) getUser(ctx)?.id else null

    /**
     * 技师ID
     */
    @SerializedName("TechId")
    var techId : String? = if (ctx != null) getUser(ctx)?.id else null

    /**
     * 人员ID
     */
    @SerializedName("PersonId")
    var personId : String? = if (ctx != null) getUser(ctx)?.id else null
}
