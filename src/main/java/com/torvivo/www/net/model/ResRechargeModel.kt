/*
 * Body of a recharge list: entries under "list" and a "Statistics" object, both nullable.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class ResRechargeModel {

    @SerializedName("list")
    var list: List<RetRechargeModel>? = null

    @SerializedName("Statistics")
    var statistics: RetStatistics? = null
}
