/*
 * Drives the login screen: it prefills the last successful phone number, lets the user switch
 * between password and SMS-code entry, and on submit calls the login endpoint with whichever
 * credential is visible. A successful login leads to an org/role step. With more than one allowed
 * entry a searchable picker dialog collects a choice, otherwise the first allowed entry is used
 * directly. Either way loginSwitch follows, and the screen finishes into one of two home screens
 * depending on isTech. The protocol box must be ticked before submit, the SMS button runs a
 * 60-second countdown after a send, and repeated taps on the title flip the environment flag and
 * end the process.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityLoginBinding
import com.torvivo.www.domain.bizPfLastLoginPhone
import com.torvivo.www.net.isDevEnv
import com.torvivo.www.net.currentIsDevEnv
import com.torvivo.www.net.model.ResUserBeanModel.OrgInfo
import com.torvivo.www.pages.launch.checkInitPwdJump
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.hideSoftInputMethod
import com.torvivo.www.utils.highLightLink
import com.torvivo.www.utils.jumpToWebView
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.pwdHide
import com.torvivo.www.utils.pwdShow
import com.torvivo.www.utils.spanClick
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlin.system.exitProcess

/**
 * Every view is reached through the binding getters below, so each access resolves against vb at
 * call time instead of a view cached in a field.
 */
class LoginActivity : BaseActivity(R.layout.activity_login) {
    private val vb by viewBinding(ActivityLoginBinding::bind)

    private val sign_sms get() = vb.signSms
    private val login_phone get() = vb.loginPhone
    private val login_pwd get() = vb.loginPwd
    private val login_code get() = vb.loginCode
    private val login_pwd_show get() = vb.loginPwdShow
    private val login_pwd_forget get() = vb.loginPwdForget
    private val login_protocol get() = vb.loginProtocol
    private val login_sms get() = vb.loginSms
    private val login_submit get() = vb.loginSubmit
    private val login_title get() = vb.loginTitle
    private val login_pwd_get_code get() = vb.loginPwdGetCode
    private val login_sms_layout get() = vb.loginSmsLayout
    private val login_pwd_layout get() = vb.loginPwdLayout

    var isSelecteds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When started with the kick-out extra set to true, a notice dialog is shown first; the
        // extra defaults to false, so a normal launch skips it.
        if (intent.getBooleanExtra("EXTRA_IS_KICKOUT", false)) {
            dialog("有其他人登录，如果密码泄露请修改密码")
        }

        // Prefills the phone field with the number that the submit handler below saves after a
        // successful login.
        login_phone.setText(me.bizPfLastLoginPhone)

        //注册
        sign_sms.onClick { jump(SignActivity::class.java) }
        //是否同意用户协议选框
        login_protocol.highLightLink()

        // The clickable spans index into this exact string. The first 8 characters are the
        // lead-in, characters 8 to 16 are the first bracketed title (8 characters including both
        // brackets), and 16 to the end is the second, so editing the text means recomputing both
        // ranges.
        val content = "我已经阅读并同意《用户服务协议》《用户隐私协议》"
        val spanString = SpannableString(content)
        spanString.setSpan(
            spanClick {
                jumpToWebView("https://www.vendor.example/agreement/")
            },
            8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            spanClick {
                jumpToWebView("https://www.vendor.example/privacy/")
            },
            16, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        login_protocol.text = spanString
        login_protocol.setOnCheckedChangeListener { buttonView, isChecked ->
        }

        //提交
        login_submit.onClick {
            hideSoftInputMethod(login_pwd)
            // The checkbox is read only at submit time, and nothing is sent until it is ticked.
            if (!login_protocol.isChecked) {
                showToast("请先同意用户协议和隐私协议")
                return@onClick
            }
            val phone = login_phone.text.toString()
            netClient.run {
                // The selected state of the mode toggle, flipped by its own click handler further
                // down, decides which credential is sent; the other field is ignored even if it is
                // filled.
                if (login_sms.isSelected) {
                    val messageCode = login_code.text.getStr()
                    login(phone, code = messageCode, saveForLogin = true)
                } else {
                    val password = login_pwd.text.toString()
                    login(phone, password = password, saveForLogin = true)
                }
            }.dialogProgress(me).sub(true) {
                if (isSuccess(me)) {
                    // Saved only after a successful response, so a failed attempt leaves the
                    // previous prefill in place.
                    me.bizPfLastLoginPhone = phone
                    //当前选中角色
                    var checkOrgId: Any? = null
                    var checkPersonId: Any? = null
                    var checkRoleId: Any? = null
                    val checkOrgName = HashSet<String?>()
                    val retData = this.retData
                    // A null payload ends the flow here with no further request or navigation.
                    if (retData != null) {
                        // A null list counts as size 0. More than one entry opens the picker, and
                        // zero or one falls through to automatic selection.
                        if (retData.allowOrgList?.size ?: 0 > 1) {
                            dialogCustom(R.layout.dialog_role_choose) {
                                // Declared before creation so the click handler inside the adapter
                                // block can refresh the list it belongs to.
                                var adapter: BaseQuickAdapter<OrgInfo, *>? = null
                                val loginChoose = this.findDialogView<WheelView>(R.id.login_role_choose)
                                val loginRole = this.findDialogView<RecyclerView>(R.id.login_rv_role_choose)
                                loginChoose.data = retData.allowOrgList!!.map { it.orgName }
                                runOnUiThread {
                                    // The list height starts at 300dp and shrinks for short lists:
                                    // 2 or 3 entries give 100dp and 4 give 140dp. With 5 entries,
                                    // for example, neither branch matches and 300dp stays.
                                    val params = loginRole.layoutParams
                                    params.height = 300.dp
                                    loginRole.layoutParams = params
                                    loginRole.requestLayout()
                                    if (retData.allowOrgList?.size == 1 || retData.allowOrgList?.size == 2 || retData.allowOrgList?.size == 3) {
                                        params.height = 100.dp
                                        loginRole.layoutParams = params
                                        loginRole.requestLayout()
                                    } else if (retData.allowOrgList?.size!! == 4) {
                                        params.height = 140.dp
                                        loginRole.layoutParams = params
                                        loginRole.requestLayout()
                                    }
                                }
                                adapter = adapterCreate<OrgInfo>(R.layout.item_choose_orgname_layout, retData.allowOrgList) {
                                    onHasItem {
                                        setText(R.id.item_title, orgName)
                                        // A row shows the check drawable only when its org, person
                                        // and role ids all equal the stored selection, so rows
                                        // that share an orgId but differ in role are told apart.
                                        // Every other row has its drawables cleared, because
                                        // recycled views would otherwise keep an old mark.
                                        val item = this@adapterCreate.item as OrgInfo?
                                        if (item != null && item.orgId == checkOrgId && item.personId == checkPersonId && item.roleId == checkRoleId) {
                                            val drawable =
                                                ContextCompat.getDrawable(this@LoginActivity, R.mipmap.login_role)!!
                                            (getView<TextView>(R.id.item_title)).setCompoundDrawablesWithIntrinsicBounds(
                                                null,
                                                null,
                                                drawable,
                                                null
                                            )
                                        } else {
                                            (getView<TextView>(R.id.item_title)).setCompoundDrawablesWithIntrinsicBounds(
                                                null, null, null, null
                                            )
                                        }
                                    }
                                    onItemClick {
                                        val item = this.item as OrgInfo
                                        checkOrgId = item.orgId
                                        checkPersonId = item.personId
                                        checkRoleId = item.roleId
                                        // Rebinds every row so the old mark clears and the new one
                                        // appears.
                                        adapter?.notifyDataSetChanged()
                                    }
                                }.withRecyclerView(loginRole)

                                var search: String? = null

                                //按机构名称过滤列表
                                fun updateFilter() {
                                    // Filtering always starts from the full list, so deleting text
                                    // restores entries. A null or blank search keeps everything;
                                    // otherwise each orgName is checked with a case-sensitive
                                    // substring test, and entries with a null orgName drop out.
                                    // The selection survives filtering because it is stored as
                                    // ids, not positions.
                                    adapter?.setNewInstance(retData.allowOrgList
                                        ?.filter { search.isNullOrBlank() || it.orgName?.contains(search!!) == true }
                                        ?.toMutableList()
                                    )
                                }

                                this.findDialogView<TextView>(R.id.search).addTextChangedListener(
                                    object : TextWatcher {
                                        override fun beforeTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                        }

                                        override fun afterTextChanged(s: Editable?) {
                                            // Every edit refilters immediately; the other two
                                            // callbacks are required by TextWatcher and do
                                            // nothing.
                                            search = s?.toString()
                                            updateFilter()
                                        }

                                    })
                                dismissBy(R.id.dialog_role_close)

                                findDialogView<View>(R.id.login_role_submit).onClick {
                                    // Only the org id is tested for a selection, since a row click
                                    // sets all three ids together.
                                    if (checkOrgId == null) {
                                        showToast("请选择角色登录")
                                        return@onClick
                                    } else {
                                        // The chosen row is looked up again in the unfiltered list
                                        // by all three ids; if none matches, the tap does nothing.
                                        val item = retData.allowOrgList?.firstOrNull {
                                            it.orgId == checkOrgId && it.personId == checkPersonId && it.roleId == checkRoleId
                                        }
                                        if (item != null) {
                                            if (item.isAllow == true) {
                                                netClient.loginSwitch(phone, item.orgId, item.personId, item.roleId)
                                                    .dialogProgress(me).onEach {
                                                    // Each emission of the switch request first closes
                                                    // the picker, whatever its outcome, and only then
                                                    // does the success check run.
                                                    dismiss()
                                                }.onEach {
                                                    if (it.isSuccess(me)) {
                                                        // When checkInitPwdJump returns true, the navigation
                                                        // below is skipped and this screen stays open.
                                                        if (checkInitPwdJump()) {
                                                            return@onEach
                                                        }
                                                        val retData = it.retData
                                                        // A null payload or isTech false both lead to the
                                                        // manager home; jumpFinish also ends this screen.
                                                        if (retData != null && retData.isTech) {
                                                            jumpFinish(HomeActivity::class.java)
                                                        } else {
                                                            jumpFinish(HomeManagerActivity::class.java)
                                                        }
                                                    }
                                                }.sub()
                                            } else {
                                                showToast("暂不支持该角色登录，请联系管理员开启")
                                                return@onClick
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            //检查账号是否有可登录的角色
                            val checkLogin =
                                retData.allowOrgList?.firstOrNull { it.isAllow == true }
                            // With zero or one entry, the first entry with isAllow true is
                            // switched to without asking. An empty or null list, or a list with no
                            // allowed entry, ends in the toast instead.
                            if (checkLogin != null) {
                                netClient.loginSwitch(
                                    phone,
                                    checkLogin.orgId,
                                    checkLogin.personId,
                                    checkLogin.roleId,
                                ).dialogProgress(me).onEach {
                                    // Same outcome handling as the picker's submit button, but
                                    // with no dialog to dismiss.
                                    if (it.isSuccess(me)) {
                                        if (checkInitPwdJump()) {
                                            return@onEach
                                        }
                                        val retData = it.retData
                                        if (retData != null && retData.isTech) {
                                            jumpFinish(HomeActivity::class.java)
                                        } else {
                                            jumpFinish(HomeManagerActivity::class.java)
                                        }
                                    }
                                }.sub()
                            } else {
                                showToast("没有可登录的角色")
                            }
                        }
                    }
                }
            }
        }
        //忘记密码
        login_pwd_forget.onClick {
            jump(PwdForgetActivity::class.java)
        }
        //发送验证码
        login_pwd_get_code.onClick {
            val phone = login_phone.text.getStr()
            // Only an empty result from getStr is rejected; no phone-format check is done here.
            if (phone == "") {
                showToast("请填写正确的手机号")
                return@onClick
            }
            // The request goes out only after the user confirms the dialog that shows the number.
            dialog(String.format("是否向%s\n发送短信验证码", phone)) {
                netClient.loginSmsSend(phone)
                    .dialogProgress(me)
                    .sub {
                        if (isSuccess(this@LoginActivity)) {
                            showToast("短信发送成功")
                            //60秒倒计时
                            val flow = 60.downTo(0).asFlow().onEach {
                                this@onClick.text = if (it != 0) String.format("%ds后重新发送", it) else "获取验证码"
                                this@onClick.isEnabled = it == 0
                            }.onEach {
                                delay(1000)
                            }
                            flow.sub()
                        }
                    }
            }
        }
        //密码显示隐藏
        login_pwd_show.onClick {
            // The button's own selected flag holds the visibility state; selected means the
            // password is masked.
            isSelected = !isSelected
            if (isSelected) {
                login_pwd.pwdHide()
            } else {
                login_pwd.pwdShow()
            }
        }
        //验证码登录
        login_sms.onClick {
            // The toggle's selected flag is the only record of the login mode and is read by
            // submit. Its label names the mode that the next tap would switch to.
            isSelected = !isSelected
            if (isSelected) {
                login_sms_layout.visibility = View.VISIBLE
                login_pwd_layout.visibility = View.GONE
                text = "密码登录"
                login_title.text = "验证码登录·示例"
            } else {
                login_sms_layout.visibility = View.GONE
                login_pwd_layout.visibility = View.VISIBLE
                text = "短信验证码登录"
                login_title.text = "密码登录·示例"
            }
        }

        //测试环境在标题上标注
        if (isDevEnv) {
            // Appends a marker to the current title. Toggling the login mode rewrites the title
            // and drops the marker.
            login_title.text = "${login_title.text}（测试）"
        }
        //连续点击标题超过13次切换测试/正式环境并重启应用
        val devEnvSwitchFlow = callbackFlow {
            login_title.setOnClickListener {
                trySendBlocking(1)
            }
            awaitClose {
                login_title.setOnClickListener(null)
            }
        }
        // The count never resets, so the taps need not come in quick succession. The 14th tap is
        // the first to pass the check: it sets the stored flag to the opposite of the current
        // environment and, one second later, kills the process.
        var clickTimes = 0
        devEnvSwitchFlow.onEach {
            clickTimes += 1
            if (clickTimes > 13) {
                currentIsDevEnv = !isDevEnv
                login_title.postDelayed({
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }, 1000)
            }
        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
    }
}
