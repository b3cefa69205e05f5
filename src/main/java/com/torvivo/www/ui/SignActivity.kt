/*
 * Registration form. The submit click hides the keyboard, then requires the agreement box, a phone
 * number and a password in that order, and each failure stops with a toast or dialog. When all
 * checks pass, it waits 500 ms and shows a pending-review dialog; dismissing that dialog opens
 * SignSuccessAc and closes this screen. sLoading and hLoading manage a single LoadDia held in
 * mloading.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivitySignBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.view.LoadDia
import com.torvivo.www.utils.delayBy
import com.torvivo.www.utils.highLightLink
import com.torvivo.www.utils.hideSoftInputMethod
import com.torvivo.www.utils.jumpToWebView
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.spanClick
import com.torvivo.www.utils.dialog.dialog
import dev.androidbroadcast.vbpd.viewBinding

class SignActivity : BaseActionbarActivity(R.layout.activity_sign) {

    private val vb: ActivitySignBinding by viewBinding { ActivitySignBinding.bind(baseContentView) }

    private val login_phone: EditText get() = vb.loginPhone
    private val login_pwd: EditText get() = vb.loginPwd
    private val login_protocol: CheckBox get() = vb.loginProtocol
    private val login_submit: Button get() = vb.loginSubmit

    var mloading: LoadDia? = null

    /**
     * Builds a new LoadDia whenever none exists or the current one is hidden, then shows it; a
     * dialog that is already showing is reused.
     */
    fun sLoading() {
        if (mloading == null || !(mloading!!.isShowing)) {
            mloading = LoadDia(this, 0)
            mloading!!.create()
        }

        if (!mloading!!.isShowing) {
            mloading!!.show()
        }
    }

    /**
     * Dismisses the dialog only when it is showing; otherwise does nothing.
     */
    fun hLoading() {
        if (null == mloading || (mloading != null && !mloading!!.isShowing)) {
            return
        }

        mloading!!.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "注册·云桥"

        // 点击的协议，做高亮处理
        login_protocol.highLightLink()
        // 协议文本设置
        val protoString =
            SpannableString("我已经阅读并同意《用户服务协议》《用户隐私协议》")
        // The first eight characters are the lead-in. Range 8 to 16 covers the first bracketed
        // agreement title and 16 to the end covers the second, and each opens its page in a web
        // view.
        protoString.setSpan(spanClick {
            jumpToWebView("https://www.company.example/agreement/")
        }, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protoString.setSpan(spanClick {
            jumpToWebView("https://www.company.example/privacy/")
        }, 16, protoString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        login_protocol.text = protoString
        login_protocol.setOnCheckedChangeListener { _, _ ->
        }

        login_submit.onClick {
            hideSoftInputMethod(login_pwd)
            // The agreement is checked before the fields, so an unticked box is reported first
            // even when the inputs are empty.
            if (login_protocol.isChecked.not()) {
                showToast("请先同意用户协议和隐私协议")
                return@onClick
            }
            val userName: String = login_phone.text.toString()
            val pwd: String = login_pwd.text.toString()
            if (TextUtils.isEmpty(userName)) {
                dialog("请输入手机号") {
                    it.dismiss()
                }
                return@onClick
            }
            if (TextUtils.isEmpty(pwd)) {
                dialog("请输入密码") {
                    it.dismiss()
                }
                return@onClick
            }
            delayBy(500) {
                dialog("注册成功，等待客服审核") {
                    it.dismiss()
                    jump(SignSuccessAc::class.java)
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
