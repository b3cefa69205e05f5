/*
 * Sets up the authorisation dialog once the authorizer list has loaded. It fills the spinner with
 * those people, switches between the password layout and the remote layout by tab, and makes
 * cancel close the dialog. On submit it takes one of two paths, chosen by which layout is visible.
 * The password path logs the authorizer in. The remote path sends a grant request for the selected
 * person.
 */
package com.torvivo.www.utils.dialog

import android.view.View
import android.widget.EditText
import android.widget.SimpleAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.ResGetPersonByAuthModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.str
import com.torvivo.www.utils.hideSoftInputMethod
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.onTabSelected
import com.torvivo.www.utils.picker.DialogModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 授权人员加载成功
 */
internal fun onAuthPersonsLoaded(
    spinner: AppCompatSpinner,
    activity: BaseActivity,
    d: DialogModel,
    acceptDisId: String,
    cancelCallback: () -> Unit,
    it: ResGetPersonByAuthModel,
) {
    val persons = it.retData?.authRolePersonList
    // Each person becomes a one-entry map under "名字", which SimpleAdapter binds to R.id.item_code;
    // a null list gives an empty spinner.
    spinner.adapter = SimpleAdapter(
        activity.me,
        persons?.map { mapOf("名字" to it?.personName) }.orEmpty(),
        R.layout.item_auth_person,
        arrayOf("名字"),
        intArrayOf(R.id.item_code)
    )

    val tab = d.findDialogView(R.id.dialog_auth_tab) as TabLayout
    val tabPwd = d.findDialogView<View>(R.id.dialog_auth_pwd_layout)
    val tabRemote = d.findDialogView<View>(R.id.dialog_auth_remote)
    // Tab 0 shows only the password layout and tab 1 only the remote layout; any other position
    // hides both.
    tab.onTabSelected { tabPwd.visibility = if (it.position == 0) View.VISIBLE else View.GONE; tabRemote.visibility = if (it.position == 1) View.VISIBLE else View.GONE }

    val user = d.findTextView(R.id.dialog_auth_user)
    val pwd = d.findDialogView(R.id.dialog_auth_pwd) as EditText
    d.dismissBy(R.id.dialog_cancel)
    d.setClick(R.id.dialog_submit) {
        // The path is read from visibility, so before any tab is picked it follows the layout's
        // initial visibility.
        if (tabPwd.visibility == View.VISIBLE) {
            if (user.text.str.isEmpty()) {
                activity.showToast("请输入授权账号"); return@setClick
            }
            if (pwd.text.str.isEmpty()) {
                activity.showToast("请输入授权密码"); return@setClick
            }
            // Both fields must be non-empty before the keyboard is hidden and the login is sent.
            activity.hideSoftInputMethod(pwd)
            // The authorizer logs in first; the plan is authorised when that account's discount
            // list holds acceptDisId, which closes the dialog and runs cancelCallback.
            activity.netClient.login(user.text.str, pwd.text.str, null, false).dialogProgress(activity.me)
                .onEach(DialogAuthDisPlanLoginCallback(activity, d, cancelCallback, acceptDisId))
                .launchIn(activity.lifecycleScope)
        } else {
            // The spinner index maps onto the same persons list the adapter was built from; with
            // no selection or no list, getOrNull passes null.
            activity.netClient.grantReqAuth(
                null,
                null,
                acceptDisId,
                persons?.getOrNull(spinner.selectedItemPosition)
            ).dialogProgress(activity.me)
                // The wait dialog runs cancelCallback only once the authorizer approves.
                .onEach { DialogAuthCallback(activity, cancelCallback, d)(it) }
                .launchIn(activity.lifecycleScope)
        }
    }
}
