/*
 * Reads "RetData" as a nullable list of SalasPerson entries.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

data class ResRoomSalasPersonListModel(
    @SerializedName("RetData")
    val retData: List<SalasPerson>?) :ResBaseModel()
