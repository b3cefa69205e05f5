/*
 * Request body for saving a class: its id, the whole class record and an operation type.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqSaveClassModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("ClassId")
    var classId: String? = null

    /**
     * Serialized as a nested object under the key Model.
     */
    @SerializedName("Model")
    var classic: RetClassModel? = null

    @SerializedName("OptType")
    var optType: Int? = null

}
