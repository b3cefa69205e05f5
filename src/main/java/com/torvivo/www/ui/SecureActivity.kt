/*
 * Shows an account security screen with two actions: one opens the password reset screen, and the
 * other only shows an informational dialog without making any request.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivitySecureBinding
import com.torvivo.www.nav.AppNav
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding

class SecureActivity : BaseActionbarActivity() {
    /**
     * The binding reads baseContentView lazily, so secureResetPwd and secureResetExit are only
     * touched inside onCreate after setContentView has run.
     */
    private val vb by viewBinding { _: SecureActivity -> ActivitySecureBinding.bind(baseContentView) }
    private val secureResetPwd get() = vb.secureResetPwd
    private val secureResetExit get() = vb.secureResetExit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure)
        titleActivity = "账户安全"

        secureResetPwd.onClick {
            AppNav.navToResetPwd(me, false)
        }
        secureResetExit.onClick {
            dialog("若需永久删除账号\n请联系账号所属门店\n如有疑问，请致电400-000-0000")
        }

    }
}
