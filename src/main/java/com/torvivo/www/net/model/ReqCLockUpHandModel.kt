/*
 * Clock-up request that adds a hand card code to the fields ReqClockUpBaseModel takes from the
 * same clockInfo.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.ui.model.TechnicianClockInfo

class ReqCLockUpHandModel(ctx : Context ,clockInfo: TechnicianClockInfo? = null) : ReqClockUpBaseModel(ctx ,clockInfo){


    /**
     * Read from clockInfo at construction, and null when clockInfo is omitted.
     */
    @SerializedName("HandCardCode")
    var handCardCode: String? = clockInfo?.handCardCode
}
