/*
 * Password change request in which PersonCode defaults to getUser(ctx).code at creation, while the
 * old password, new password and phone start null for the caller to fill.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 人员表-密码修改  请求模型
 */
class ReqPwdResetModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("PersonCode")
    var personCode: String?= getUser(ctx).code    // 用户编号

    @SerializedName("OldPwd")
    var oldPwd: String?=null                      // 旧密码

    @SerializedName("NewPwd")
    var newPwd: String?=null                      // 新密码

    @SerializedName("Phone")
    var phone:String?=null                        // 手机号

}
