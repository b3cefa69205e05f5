package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * The shift just saved (OtherInfo of /api/Person/SaveClass): its id, to which the attendance is
 * then swapped.
 */
class RetSaveClassInfoModel {
    @SerializedName("Id")
    var id: String? = null
}
