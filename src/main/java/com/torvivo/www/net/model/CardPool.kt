/*
 * Three nullable Double totals read from Total, TotalDonate and TotalReality; each stays null when
 * its key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class CardPool {
    @SerializedName(value = "Total")
    var total:Double? = null
    @SerializedName(value = "TotalDonate")
    var totalDonate:Double? = null
    @SerializedName(value = "TotalReality")
    var totalReality:Double? = null
}
