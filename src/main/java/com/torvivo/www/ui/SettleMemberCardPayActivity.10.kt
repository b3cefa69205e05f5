package com.torvivo.www.ui

import android.widget.EditText
import com.torvivo.www.R
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResCardPwdCheckModel
import com.torvivo.www.net.model.isFlagship
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.pickerSetCustomerPwd

class SettleMemberCardPayActivity : BaseActivity() {

    private var onlySms = false // 是否只有短信
    private var parMemberInfo: CustomerModel? = null

    /**
     * 提交短信验证码
     */
    private fun sendSmsVerifyRequest(
        verifyCode: android.widget.EditText,
        block: (String?, String?) -> Unit,
        currentCardId: String?
    ) {
        val code = verifyCode.text.getStr()
        // 旗舰店直接回传验证码，否则先由服务端校验
        if (isFlagship()) {
            // Arguments are in (sms, pwd) order, so the code goes first and the password slot
            // stays null.
            block(code, null)
        } else {
            sub(netClient.checkCardPwd(currentCardId, null, code).filterSms(this)) {
                handleSmsVerifyResult(block, code, it)
            }
        }
    }

    /**
     * 处理短信验证结果
     */
    private fun handleSmsVerifyResult(
        block: (String?, String?) -> Unit,
        cardPwd: String,
        result: com.torvivo.www.net.model.ResCardPwdCheckModel
    ) {
        // Only an explicit true counts as success; a null retData fails, and block is not called.
        if (result.retData?.flag == true) {
            block(cardPwd, null)
        } else {
            // Prefer the detail message, then the top-level one; if both are null, no toast is
            // shown.
            val msg = result.retData?.msg ?: result.msg ?: ""
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        }
    }

    /**
     * 密码校验
     * @param cardId 卡id 仅会员卡存在
     * @param block 返回 sms pwd
     */
    fun pwdVerify(phone: String?, cardId: String? = null, block: (sms: String?, pwd: String?) -> Unit) {
        dialogCustom(R.layout.dialog_pwd) {
            val pwd = findDialogView(R.id.dialog_pwd_et) as EditText
            dismissBy(R.id.dialog_settle_pwd_cancel)
            setClick(R.id.dialog_settle_pwd_submit) {
                val cardV = cardId
                val pwdV = pwd.text.getStr()

                sub(netClient.checkCardPwd(cardV, pwdV, null).filterPwdDialog(this@SettleMemberCardPayActivity)) {
                    if (it.retData?.flag == true) {
                        block(null, pwd.text.getStr())
                    } else {
                        val msg = it.retData?.msg ?: it.msg ?: ""
                        if (msg.isNotEmpty()) showToast(msg)
                    }
                }
                // This runs right after the request is sent, so the dialog closes before the check
                // result comes back.
                dismiss()
            }
            setClick(R.id.dialog_settle_sms_close) {
                dismiss()
            }

            // On flagship stores the submit button gets this second handler, which only checks the
            // field is not empty and passes the password to block with no server call.
            if (isFlagship()) {
                setClick(R.id.dialog_settle_pwd_submit) {
                    val pwdInput = pwd.text
                    if (pwdInput.isEmpty()) {
                        showToast("请输入密码")
                        return@setClick
                    }
                    block(null, pwd.text.getStr())
                    dismiss()
                }

                findDialogView(R.id.set_pwd).setOnClickListener {
                    // Without member info an empty id is passed on.
                    val id = parMemberInfo?.id ?: ""
                    pickerSetCustomerPwd(this@SettleMemberCardPayActivity, id) {
                    }
                }
            } else {
                findDialogView(R.id.set_pwd).visibility = android.view.View.GONE
            }

            findDialogView(R.id.tab_verify_sms).setOnClickListener {
                dismiss()
                // The same phone, cardId and block are handed to the SMS flow.
                smsVerify(phone, cardId, block)
            }
        }
    }

    /**
     * 是否使用短信验证
     * @param cardId M卡操作 cardId 为卡id
     */
    private fun verifyPhone(phone: String?, cardId: String? = null, block: (sms: String?, pwd: String?) -> Unit) {
        sub(netClient.getOrgSetList().dialogProgress(me).orgSetMapNotNull()) {
            // A missing setting counts as false, so the password dialog is shown.
            onlySms = it.settleSms ?: false
            if (onlySms) {
                smsVerify(phone, cardId, block)
            } else {
                pwdVerify(phone, cardId, block)
            }
        }
    }

}
