/*
 * Wraps the RetData key as a list of AdditionalNoticeInfo, which is null when the key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.AdditionalNoticeInfo

data class ResExtraNoticeList(
    @SerializedName("RetData")
    val retData: List<AdditionalNoticeInfo>?
) : ResBaseModel()
