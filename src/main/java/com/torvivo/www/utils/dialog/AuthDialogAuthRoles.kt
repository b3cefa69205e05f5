/*
 * Builds the authorization dialog: it fills a spinner with the names of the people who can
 * authorize, wires a tab layout that switches between a password panel and a remote-request panel,
 * and handles the submit button. On submit, whichever panel is visible decides the path. Password
 * mode checks both fields, hides the keyboard, logs in and passes the response to authLoginCheck
 * with the required code. Remote mode sends a grant request for the person picked in the spinner
 * and passes the response to DialogAuthCallback. Both network flows run in the activity's
 * lifecycleScope, so they are cancelled when the activity is destroyed.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.utils.str
import android.view.View
import android.widget.EditText
import android.widget.SimpleAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.ResGetPersonByAuthModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.hideSoftInputMethod
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.onTabSelected
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun authDialogAuthRoles(model: ResGetPersonByAuthModel, spinner: AppCompatSpinner,activity:BaseActivity, dialog:DialogModel,code:String,block: () -> Unit) {
    val list = model.retData?.authRolePersonList

    // Each row map and the from array use the same key string, so SimpleAdapter binds each
    // personName into R.id.item_code. A null list gives an empty adapter.
    spinner.adapter = SimpleAdapter(
        activity.me,

        list?.map {
            mapOf("名字" to it?.personName)
        }.orEmpty(),
        R.layout.item_auth_person,
        arrayOf("名字"), intArrayOf(R.id.item_code)
    )
    val pwd = dialog.findDialogView<View>(R.id.dialog_auth_pwd_layout)
    val remote = dialog.findDialogView<View>(R.id.dialog_auth_remote)
    // Tab 0 shows the password login, tab 1 the remote grant request
    (dialog.findDialogView(R.id.dialog_auth_tab) as TabLayout).onTabSelected {
        pwd.visibility = if (it.position == 0) View.VISIBLE else View.GONE
        remote.visibility = if (it.position == 1) View.VISIBLE else View.GONE

    }
    val user = dialog.findTextView(R.id.dialog_auth_user)
    val pwdEdit = dialog.findDialogView(R.id.dialog_auth_pwd) as EditText
    dialog.dismissBy(R.id.dialog_cancel)
    dialog.setClick(R.id.dialog_submit) {
        // The mode is read from panel visibility at click time, not from the tab index. Until a
        // tab is selected, both panels keep whatever visibility they started with.
        if (pwd.visibility == View.VISIBLE) {
            // The account field is checked first, so if both fields are blank only the account
            // toast is shown.
            if (user.text.str.isBlank()) {
                activity.showToast("请输入授权账号")
                return@setClick
            }
            if (pwdEdit.text.str.isBlank()) {
                activity.showToast("请输入授权密码")
                return@setClick
            }
            activity.hideSoftInputMethod(pwdEdit)

            activity.netClient.login(user.text.str, pwdEdit.text.str, null, false)
                .dialogProgress(activity.me)
                .onEach { model ->
                    authLoginCheck(model,activity,code, dialog, block)

                }.launchIn(activity.lifecycleScope)


        } else {
            // getOrNull sends a null person instead of throwing. For example, an empty spinner
            // reports position -1, which maps to null.
            activity.netClient.grantReqAuth(code, null, null, list?.getOrNull(spinner.selectedItemPosition))
                .dialogProgress(activity.me)
                .onEach {
                    DialogAuthCallback(activity, block, dialog)(it)
                }
                .launchIn(activity.lifecycleScope)
        }
    }
}
