/*
 * Gson bean pairing an operator id string with a list of person ids that should not be alarmed;
 * both stay null when missing.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class Waring {

    /**
     * OptPersonId 2136,6794
     * NotAlarmPersonList [2111,2222]
     */

    @SerializedName("OptPersonId")
    var optPersonId: String? = null

    @SerializedName("NotAlarmPersonList")
    var notAlarmPersonList: List<String>? = null
}
