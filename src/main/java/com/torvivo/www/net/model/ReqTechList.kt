package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * With no annotation, renaming the property would change the JSON key.
 */
class ReqTechList(ctx: Context) : ReqBaseModel(ctx) {
    // Serialized under its field name "PersonCodeList"
    var PersonCodeList : List<String>? = null
}
