/*
 * Launch screen that decides where the app goes first. Until the user accepts the agreement
 * dialog, that dialog is shown. After acceptance, logged-in users see a splash ad and logged-out
 * users go straight on. Every exit path funnels through enterNextView, which runs once, cancels
 * the timeout guard that covers a splash ad that never calls back, and routes to the role's home
 * screen or to login. Acceptance is stored in shared preferences under already_agree_protocol.
 */
package com.torvivo.www.pages.launch

import ad.adShowSplash

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

import com.torvivo.www.R
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.LoginActivity
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.jump
import com.torvivo.www.utils.jumpToWebView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : ComponentActivity() {
    /**
     * Upper bound in milliseconds on how long the splash ad may hold the screen before navigation
     * is forced.
     */
    private val launchTimeout = 12_000L
    /**
     * The same Runnable instance must be given to removeCallbacks, so it is kept in a field.
     */
    private val launchTimeoutGuard = Runnable { enterNextView() }

    private fun startLaunchGuard() {
        window.decorView.postDelayed(launchTimeoutGuard, launchTimeout)
    }

    private fun clearLaunchGuard() {
        window.decorView.removeCallbacks(launchTimeoutGuard)
    }

    /**
     * Removing the pending guard keeps it from firing enterNextView after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearLaunchGuard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // start runs 10 ms after the layout is set. Any throwable from it falls back to navigation
        // so the screen never stalls.
        window.decorView.postDelayed({
            try {
                start()
            } catch (e: Throwable) {
                e.printStackTrace()
                enterNextView()
            }
        }, 10)
    }

    private fun start() {
        if (!this.shp.getBoolean("already_agree_protocol", false)) {
            showPrivacyPolicyDialog(this)
        } else {
            if (this.isLogin()) {
                // The guard is only armed on this splash-ad path.
                startLaunchGuard()
                adShowSplash(findViewById<ViewGroup>(R.id.splash_container)) {
                    enterNextView()
                }
            } else {
                enterNextView()
            }
        }
    }


    /**
     * Stops the ad callback, the timeout guard and the dialog path from navigating more than once.
     */
    private var hasJump = false

    /// 进入下一个页面，只执行一次
    private fun enterNextView() {
        clearLaunchGuard()
        if (!hasJump) {
            hasJump = true

            // A logged-in user still on an initial password is logged out, and no jump or finish
            // follows. hasJump is already set, so later calls do nothing.
            if (checkInitPwdLogout())
                return

            jump(
                when {
                    // Tech users open HomeActivity; other logged-in users open
                    // HomeManagerActivity.
                    this.isLogin() -> if (this.userBean.isTech) HomeActivity::class.java else HomeManagerActivity::class.java
                    else -> LoginActivity::class.java
                }
            )

            finish()
        }
    }

    /**
     * 监听物理按键: 返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes this screen and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 显示服务协议与隐私政策对话框
    private fun showPrivacyPolicyDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val message = "请你务必审慎阅读、充分理解“用户服务协议”和“用户隐私协议”各条款，包括但不限于:为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《用户服务协议》和《用户隐私协议》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。"
        val spannable = SpannableString(message)

        // 为《用户服务协议》和《用户隐私协议》添加点击事件
        val agreementClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                navigateToAgreementDetails()
            }
        }

        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                navigateToPrivacyPolicyDetails()
            }
        }

        // The message also names both agreements in curly quotes. Searching for the bracketed
        // forms finds the later occurrences, and each span covers those 8 characters.
        val agreementStartIndex = message.indexOf("《用户服务协议》")
        val privacyStartIndex = message.indexOf("《用户隐私协议》")

        spannable.setSpan(agreementClickableSpan, agreementStartIndex, agreementStartIndex + 8, 0)
        spannable.setSpan(privacyClickableSpan, privacyStartIndex, privacyStartIndex + 8, 0)

        val textView = TextView(context).apply {
            text = spannable
            // Without LinkMovementMethod the ClickableSpans would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()

            // 左、上、右内边距各 15dp（转换为像素），下边距为 0
            val padding = (15 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, 0)
        }
        builder.setView(textView)

        // The dialog cannot be dismissed without choosing a button.
        builder.setCancelable(false)
            .setNegativeButton("暂不同意") { dialog, id ->
                this.shp.edit().apply {
                    putBoolean("already_agree_protocol", false)
                    apply()
                }
                // Declining records false and closes every activity in this task.
                finishAffinity()
            }
            .setPositiveButton("同意") { dialog, id ->
                this.shp.edit().apply {
                    putBoolean("already_agree_protocol", true)
                    apply()
                }
                // After acceptance, navigation runs after 100 ms on the main thread, skipping the
                // splash ad and the timeout guard.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)// 延迟100毫秒
                    enterNextView()
                }
            }

        val alert = builder.create()
        alert.setTitle("服务协议和隐私政策")
        alert.show()
    }

    private fun navigateToAgreementDetails() {
        // 跳转到用户服务协议的详细信息页面
        this.jumpToWebView("https://www.app.example/agreement/")
    }

    private fun navigateToPrivacyPolicyDetails() {
        // 跳转到隐私政策的详细信息页面
        this.jumpToWebView("https://www.app.example/privacy/")
    }
}
