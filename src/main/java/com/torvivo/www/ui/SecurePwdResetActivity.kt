/*
 * Collects the old password and a new password typed twice, checks them on the device, and asks
 * for confirmation before sending the change to the server along with the stored user phone. On
 * success it calls exitLogin(false) on the activity. The isInitPwd launch parameter switches the
 * screen into a mode where the back button is hidden and alertLv is shown.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivitySecurePwdResetBinding
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding

class SecurePwdResetActivity : BaseActionbarActivity() {
    data class IntentParams(
        val isInitPwd:Boolean
    ):BaseIntentParams()
    /**
     * This is read lazily through IntentParamsLazy the first time isInitPwd is checked in
     * onCreate.
     */
    private val intentParams by IntentParamsLazy<IntentParams>(this)

    private val vb by viewBinding { _: SecurePwdResetActivity -> ActivitySecurePwdResetBinding.bind(baseContentView) }
    private val pwdResetSubmit get() = vb.pwdResetSubmit
    private val pwdResetNew1 get() = vb.pwdResetNew1
    private val pwdResetNew2 get() = vb.pwdResetNew2
    private val pwdResetOld get() = vb.pwdResetOld

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure_pwd_reset)
        titleActivity = "重置密码"

        pwdResetSubmit.onClick {
            if (pwdResetOld.value.isEmpty()) {
                showToast("请输入旧密码")
                return@onClick
            }
            if (pwdResetNew1.value.isEmpty()) {
                showToast("请输入新密码")
                return@onClick
            }
            if (pwdResetNew2.value.isEmpty()) {
                showToast("请输入确认密码")
                return@onClick
            }
            // The checks run in order and stop at the first failure, so only one toast shows per
            // tap, and the match test runs only once both new fields are filled.
            if (pwdResetNew1.value != pwdResetNew2.value) {
                showToast("确认次密码不一致")
                return@onClick
            }
            // The strings are captured before the dialog opens, so the confirm callback sends
            // these values rather than reading the fields again.
            val oldPwd = pwdResetOld.value.toString()
            val newPwd = pwdResetNew1.value.toString()
            dialog("确定要重置密码？", onSubmit = {
                netClient.pwdReset(
                    oldPwd, newPwd, userBean.phone ?: ""
                ).dialogProgress(me).sub {
                    // A missing phone is sent as an empty string, and only a success result shows
                    // the toast and logs out.
                    if (isSuccess(this@SecurePwdResetActivity)) {
                        showToast("重置成功")
                        me.exitLogin(false)
                    }
                }
            })

        }

        val isInit = intentParams.isInitPwd
        if (isInit){
            hideBack()
        }
        // GONE removes the alert from layout entirely outside the initial-password mode.
        vb.alertLv.visibility = if (isInit) View.VISIBLE else View.GONE

    }
}
