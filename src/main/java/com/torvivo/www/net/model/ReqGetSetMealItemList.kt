/*
 * Gives every field a constructor default, so ReqGetSetMealItemList(ctx) serializes Category [4,
 * 5], DataType 2 and IsEnabled "0".
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * DataType has no SerializedName, so Gson uses the parameter name as the key.
 */
class ReqGetSetMealItemList (ctx: Context,
                             @SerializedName("Category")
                             val category: List<Int> = listOf(4, 5),
                             val DataType: Int = 2,
                             @SerializedName("IsEnabled")
                             val isEnabled: String = "0") : ReqBaseModel(ctx) {

}
