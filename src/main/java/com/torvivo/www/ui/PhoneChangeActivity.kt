/*
 * Collects a new phone number and, when the field is not blank, opens PhoneChangeVerifyActivity
 * with the number under KEY_PHONE. Blank input only shows a toast. The screen also closes itself
 * through onBackPressed when bus event 257 arrives.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityPhoneChangeBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding

class PhoneChangeActivity : BaseActionbarActivity() {


    /**
     * Binds to baseContentView, so the getters below must not be used before setContentView has
     * run in onCreate.
     */
    private val vb by viewBinding { _: PhoneChangeActivity -> ActivityPhoneChangeBinding.bind(baseContentView) }


    private val phoneChangeSubmit: Button get() = vb.phoneChangeSubmit

    private val phoneChangePhone: EditText get() = vb.phoneChangePhone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_change)
        titleActivity = "更换手机号"

        phoneChangeSubmit.onClick {
            // isNotBlank rejects whitespace-only input, but the untrimmed text is what gets passed
            // on.
            if (phoneChangePhone.text.isNotBlank()) {
                jump(
                    PhoneChangeVerifyActivity::class.java,
                    KEY_PHONE,
                    phoneChangePhone.text.toString()
                )
            } else {
                showToast("请输入手机号")
            }
        }

        busListen(257) {
            onBackPressed()
        }
    }
}
