/*
 * Handles the second step of a phone change. It shows the number received under KEY_PHONE,
 * requests a verification code, and runs a resend countdown on the code button. It then submits
 * the code together with the number. A local hasGetCode flag, set from the result of the code
 * request, gates submission. On success the screen finishes, shows a toast and posts bus event 5.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityPhoneChangeVerifyBinding
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.onClickSingle
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

class PhoneChangeVerifyActivity : BaseActivity() {


	private val vb by viewBinding(ActivityPhoneChangeVerifyBinding::bind)


	private val phoneChangeVerifyBack: ImageView get() = vb.phoneChangeVerifyBack

	private val phoneChangeVerifyPhone: EditText get() = vb.phoneChangeVerifyPhone

	private val phoneChangeVerifyCodeBtn: TextView get() = vb.phoneChangeVerifyCodeBtn

	private val phoneChangeVerifyCode: EditText get() = vb.phoneChangeVerifyCode

	private val phoneChangeSubmit: Button get() = vb.phoneChangeSubmit

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_phone_change_verify)

		phoneChangeVerifyBack.onClick {
			onBackPressed()
		}

		val phone = intent.getStringExtra(KEY_PHONE)
		phoneChangeVerifyPhone.setText(phone)

		// Both click lambdas capture this flag. It stays false until a code request succeeds, and
		// a later failed request sets it back to false.
		var hasGetCode = false

		var countdownJob: Job? = null
		phoneChangeVerifyCodeBtn.onClick {
			netClient.getVerifyCode(phone).dialogProgress(me).sub {
				val isSuccess = isSuccess(this@PhoneChangeVerifyActivity)

				// 先取消之前的流
				countdownJob?.cancel()
				this@onClick.isEnabled = false
				// Emits 0 through 60 with a one-second delay before each value. Value 0 shows 60s
				// and value 59 shows 1s. After about 61 seconds, value 60 restores the default
				// label.
				countdownJob = (0..60).asFlow().onEach {
					delay(1000)
				}.sub {
					this@onClick.text = if (this < 60) {
						"${60 - this}s后重新发送"
					} else {
						"发送验证码"
					}
				}.apply {
                    // Runs when the countdown ends, whether it completes or is cancelled, and
                    // enables the button again.
                    invokeOnCompletion {
                        this@onClick.isEnabled = true
                    }
                }

				hasGetCode = isSuccess
			}
		}

		phoneChangeSubmit.onClickSingle {
			if (!hasGetCode) {
				showToast("请先获取验证码")
				return@onClickSingle
			}
			netClient.phoneChange(phoneChangeVerifyCode.text.toString(), phone)
				.dialogProgress(me)
				.sub {
					if (isSuccess(this@PhoneChangeVerifyActivity)) {
						finish()
						showToast("修改手机号成功")
						busSend(5)
					}
				}
		}

	}
}
