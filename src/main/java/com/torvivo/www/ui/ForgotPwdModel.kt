/*
 * Response wrapper whose RetData payload Gson parses into ForgotPwdBean.
 */
package com.torvivo.www.ui

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

data class ForgotPwdModel(
    @SerializedName("RetData")
    val retData: ForgotPwdBean?
) : ResBaseModel()
