/*
 * Binds a discount authorisation dialog. It fills the spinner with authorisers, switches between a
 * password panel and a remote-request panel by tab, and on submit sends either a login or a remote
 * discount grant request. Each request shows a progress dialog and is collected in the activity's
 * lifecycleScope. The result is passed to a handler along with dialog and block. Which request is
 * sent depends on the password panel's visibility, so the tab listener decides the submit path.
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

/**
 * 折扣授权弹窗绑定。
 * singleModel / wholeModel 在点击提交时读取当前值。
 */
fun BaseActivity.bindAuthSingleDiscount(
    model: ResGetPersonByAuthModel, spinner: AppCompatSpinner, dialog: DialogModel,
    singleModel: () -> Double?, wholeModel: () -> Double?, isSingle: Boolean, discPercent: Double,
    block: () -> Unit
) {
    val authPerson = model.retData?.authRolePersonList
    // Each row shows phone and name separated by a space. A null list gives an empty adapter. Rows
    // keep the list's order, so the spinner position later indexes authPerson directly.
    spinner.adapter = SimpleAdapter(
        me, authPerson?.map { mapOf("名字" to "${it?.phone} ${it?.personName}") }.orEmpty(),
        R.layout.item_auth_person, arrayOf("名字"), intArrayOf(R.id.item_code)
    )
    //NOTE:切换tab隐藏显示对应布局
    val tablayout = dialog.findDialogView<TabLayout>(R.id.dialog_auth_tab)
    val layout_pwd = dialog.findDialogView<View>(R.id.dialog_auth_pwd_layout)
    val layout_remotely = dialog.findDialogView<View>(R.id.dialog_auth_remote)
    // A tab position other than 0 or 1 hides both panels, and submit then takes the remote branch.
    tablayout.onTabSelected {
        layout_pwd.visibility = if (it.position == 0) View.VISIBLE else View.GONE
        layout_remotely.visibility = if (it.position == 1) View.VISIBLE else View.GONE
    }
    //NOTE:账号密码授权或远程申请授权
    val layout_user = dialog.findTextView(R.id.dialog_auth_user)
    val layout_pwd_txt = dialog.findDialogView<EditText>(R.id.dialog_auth_pwd)
    dialog.dismissBy(R.id.dialog_cancel)
    dialog.setClick(R.id.dialog_submit) {
        // The submit path is chosen by panel visibility rather than by the tab position.
        if (layout_pwd.visibility == View.VISIBLE) {
            // Checks stop at the first empty field, so only one toast shows per tap.
            if (layout_user.text.str.isEmpty()) {
                showToast("请输入授权账号"); return@setClick
            }
            if (layout_pwd_txt.text.str.isEmpty()) {
                showToast("请输入授权密码"); return@setClick
            }
            // The keyboard is hidden before the login request starts.
            this@bindAuthSingleDiscount.hideSoftInputMethod(layout_pwd_txt)
            // saveForLogin = false keeps the authorising account from being stored; the account's
            // minimum discount rate decides.
            netClient.login(layout_user.text.str, layout_pwd_txt.text.str, saveForLogin = false)
                .dialogProgress(me)
                .onEach(SingleDiscountResultHandler(this@bindAuthSingleDiscount, isSingle, discPercent, dialog, block))
                .launchIn(lifecycleScope)
        } else {
            // singleModel and wholeModel are read here, at submit time, so later edits count. The
            // chosen person is null when the list is null or nothing is selected. The wait dialog
            // runs block once the authorizer approves.
            netClient.grantReqAuthDiscount(
                null, singleModel(), wholeModel(),
                null, authPerson?.getOrNull(spinner.selectedItemPosition)
            ).dialogProgress(me).onEach {
                // Remote results go to a different handler than password logins; only the login
                // path passes isSingle and discPercent.
                handleSingleDiscountResponse(this@bindAuthSingleDiscount, block, dialog, it)
            }.launchIn(lifecycleScope)
        }
    }
}
