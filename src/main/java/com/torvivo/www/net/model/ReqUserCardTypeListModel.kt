/*
 * Requests the user card type list, sending DataType as 2 unless the caller changes it.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUserCardTypeListModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("DataType")
    var dataType: Int = 2


}
