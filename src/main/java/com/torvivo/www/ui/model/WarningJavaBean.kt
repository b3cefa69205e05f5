package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are matched case-sensitively, so "optPersonId" must stay lowercase-first while
 * "NotAlarmPersonList" is capitalised.
 */
class WarningJavaBean {
    /**
     * NotAlarmPersonList	Array<string>	否
     * optPersonId	string	否	操作人ID
     */
    @SerializedName("NotAlarmPersonList")
    var notAlarmPersonList: List<String>? = null


    @SerializedName("optPersonId")
    var optPersonId: String? = null

}
