/*
 * Wraps a nullable list of GoodsNoticeInfo under the RetData key, which stays read-only once
 * built.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.GoodsNoticeInfo

data class ResGoodsNoticeList(
    @SerializedName("RetData")
    val retData: List<GoodsNoticeInfo>?
) : ResBaseModel()
