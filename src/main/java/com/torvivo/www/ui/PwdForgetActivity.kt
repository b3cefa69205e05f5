/*
 * Lets a user reset a forgotten password with an SMS code sent to their phone. The get-code button
 * checks that the phone field has 11 characters, requests an SMS, and stores the returned id in
 * OrgId. It then disables itself during a countdown. Submit checks the phone, code, password and
 * confirmation in order, then sends OrgId with the new password, phone and code. On success the
 * screen closes. OrgId starts empty and is set only by a code request that succeeds with a
 * non-empty id.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityPwdForgetBinding
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

class PwdForgetActivity: BaseActivity() {
    private val vb :ActivityPwdForgetBinding by viewBinding(ActivityPwdForgetBinding::bind)
    /**
     * Holds the id returned by the SMS request; each successful resend overwrites it, and submit
     * reads it.
     */
    private var OrgId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pwd_forget)
        pwdForgetBack.onClick {
            onBackPressed()
        }
        pwdForgetGetCode.onClick {
            // Only the length is checked, so a 10-character entry shows a toast and returns before
            // any request is made.
            if (etPhone.text.toString().length != 11){
                showToast("请先输入正确的手机号")
                return@onClick
            }
            netClient.forgotSmsSend(etPhone.text.toString())
                .dialogProgress(me)
                .sub {
                    if (isSuccess(this@PwdForgetActivity)) {
                        // A successful result without an id is handled like a failure: it shows
                        // the server message and starts no countdown.
                        if (retData?.id.isNullOrEmpty().not()){
                            OrgId = retData?.id!!
                            showToast("短信发送成功")
                            // Countdown from 60 to 0, one step per second, before the code can be requested again
                            (60 downTo 0).asFlow()
                                .onEach {
                                    // The value 60 is shown at once and each later value one
                                    // second after, so at 0 the label resets and the button is
                                    // re-enabled about 60 seconds after success.
                                    this@onClick.text = if (it == 0) "获取验证码" else String.format("%ds后重新发送",it)
                                    this@onClick.isEnabled = it == 0
                                }
                                .onEach {
                                    delay(1000)
                                }
                                .sub()
                        }else {
                            showToast(retData?.Msg)
                        }
                    }else{
                        showToast(retData?.Msg)
                    }
                }
        }
        btnSubmit.onClick {
            // The branches are tested top to bottom and each returns, so only the first failing
            // rule is reported.
            when{
                etPhone.text.toString().length != 11 ->{
                    showToast("请先输入正确的手机号")
                    return@onClick
                }
                etCode.text.toString().isNullOrEmpty() ->{
                    showToast("请先输入验证码")
                    return@onClick
                }
                pwdForgetPwd.text.toString().isNullOrEmpty() ->{
                    showToast("请先输入密码")
                    return@onClick
                }
                pwdForgetPwd.text.toString() != pwdForgetPwdConfirm.text.toString() ->{
                    showToast("两次密码不一致")
                    return@onClick
                }
            }

            // The new password is passed twice, as the second and third constructor arguments; the
            // confirmation field is used only in the check above.
            netClient.updatePasswordAllAfterForget(ReqForgotBean(OrgId,pwdForgetPwd.text.toString(),pwdForgetPwd.text.toString(),
                etPhone.text.toString(),etCode.text.toString()))
                .dialogProgress(me)
                .sub {
                    // On failure nothing more is shown here and the screen stays open for another
                    // attempt.
                    if (isSuccess(this@PwdForgetActivity)) {
                        showToast("修改密码成功")
                        finish()
                    }
                }
        }
    }

    /**
     * These getters read the views from the binding on each access.
     */
    private val pwdForgetBack: ImageView get() = vb.pwdForgetBack
    private val pwdForgetGetCode: TextView get() = vb.pwdForgetGetCode
    private val etPhone: EditText get() = vb.etPhone
    private val btnSubmit: Button get() = vb.btnSubmit
    private val etCode: EditText get() = vb.etCode
    private val pwdForgetPwd: EditText get() = vb.pwdForgetPwd
    private val pwdForgetPwdConfirm: EditText get() = vb.pwdForgetPwdConfirm
}
