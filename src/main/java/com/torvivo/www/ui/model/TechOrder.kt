/*
 * Groups several typed lists and a SysTime string, which Gson parses from capitalised JSON keys.
 * Any property whose key is missing from the JSON stays null, so callers must handle null lists.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

class TechOrder {
    @SerializedName("DelayUpList")
    var delayUpList: List<DelayUp>? = null
    @SerializedName("ExtraNoticeList")
    var extraNoticeList: List<ExtraNotice>? = null
    @SerializedName("FastDownList")
    var fastDownList: List<FastDown>? = null
    @SerializedName("FastOutList")
    var fastOutList: List<FastOut>? = null
    @SerializedName("FreeTechList")
    var freeTechList: List<FreeTech>? = null
    @SerializedName("SysTime")
    var sysTime: String? = null
    @SerializedName("WaitTechList")
    var waitTechList: List<WaitTech>? = null
}
