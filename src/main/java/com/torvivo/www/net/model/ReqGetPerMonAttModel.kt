/*
 * Its only own field, AttMon, is fixed at construction and may be null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPerMonAttModel(ctx: Context, @SerializedName("AttMon")
val attMon: String? = null) : ReqBaseModel(ctx)
