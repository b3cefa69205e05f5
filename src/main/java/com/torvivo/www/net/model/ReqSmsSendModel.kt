/*
 * SMS verification code request; unlike the others, it takes no Context and does not extend
 * ReqBaseModel.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

//短信验证码
class ReqSmsSendModel(phone: String? = null, isTech: Boolean) {

    @SerializedName("Phone")
    var phone: String? = phone

    //企业商户端 91  技师端 92
    @SerializedName("SysId")
    var sysId = if (isTech) 92 else 91


}
