/*
 * Shows a page dialog for entering a payment password twice. If the password is not exactly six
 * digits, or the two entries differ, a toast is shown and the dialog stays open. If a customer id
 * is given, the password is sent to the server first. Otherwise it is returned directly.
 */
package com.torvivo.www.utils.picker

import android.widget.EditText
import com.torvivo.www.R
import com.torvivo.www.common.model.net.BodyChangeCustomerPassword
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dialog.dialogProgress
import unnamed.showPageDialog

fun BaseActivity.pickerSetCustomerPwd(customerId: String? = null, onResult: (String) -> Unit) {
    showPageDialog(R.layout.dialog_set_zhifumima) {
        pageTitle = "支付密码设置"

        setClick(R.id.confirm) {
            val pwd = (xFindView(R.id.pwd) as EditText).text.toString()
            // The whole text must be exactly six digits, so "12345" and "1234567" are both
            // rejected.
            if ("\\d{6}".toRegex().matches(pwd).not()) {
                showToast("请输入正确的密码")
                return@setClick
            }

            val pwdAgain = (xFindView(R.id.pwd_confirm) as EditText).text.toString()
            if (pwdAgain != pwd) {
                showToast("两次输入的密码不一致")
                return@setClick
            }

            // The result is returned and the dialog closed only after the server reports success;
            // on failure the dialog stays open.
            if (customerId != null) {
                netClient.ChangeCustomerPassword(BodyChangeCustomerPassword(this@pickerSetCustomerPwd).apply {
                    this.CustomerId = customerId
                    NewPassword = pwd
                }).dialogProgress(this@pickerSetCustomerPwd).sub {
                    if (isSuccess(me)) {
                        showToast("修改成功")
                        onResult(pwd)
                        dismiss()
                    }
                }

                return@setClick
            }

            // With no customer id no request is made, and the validated password goes straight
            // back.
            onResult(pwd)
            dismiss()
        }
    }
}
