/*
 * Gson response model carrying a nullable list of PersonItem under RetData.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

data class ResPersonItemListModel (
    @SerializedName("RetData")
    var retData: List<PersonItem>?
): ResBaseModel()
