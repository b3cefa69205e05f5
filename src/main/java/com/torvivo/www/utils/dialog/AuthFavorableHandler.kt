/*
 * Turns the server's list of people who may authorize into a spinner and wires up the
 * authorization dialog around it. A tab layout switches between an account-and-password section
 * and a remote section, and the submit button acts on whichever section is visible. The password
 * path logs in and passes the result to checkFavorable. The remote path sends a grant request for
 * the selected person and hands the reply to DialogAuthFavorableHandler. Both paths pass block
 * along and collect in the activity's lifecycleScope.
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

internal class AuthFavorableHandler(val spinner: AppCompatSpinner,
                                   private val activity: BaseActivity,
                                   private val dialog: DialogModel,
                                   private val favorable: Double,
                                   private val block: () -> Unit
) : suspend (ResGetPersonByAuthModel) -> Unit {
    override suspend operator fun invoke(it: ResGetPersonByAuthModel) {
        val authRolePersonList = it.retData?.authRolePersonList
        // A null list yields an empty adapter. Each person becomes a one-entry map whose key
        // matches the from array, so the name is shown in item_code.
        spinner.adapter =
            SimpleAdapter(activity.me, authRolePersonList?.map { mapOf(Pair("名字", it?.personName)) }.orEmpty(), R.layout.item_auth_person, arrayOf("名字"), intArrayOf(R.id.item_code))
        val tabLayout = dialog.findDialogView<TabLayout>(R.id.dialog_auth_tab)
        val user = dialog.findDialogView<View>(R.id.dialog_auth_pwd_layout)
        val remote = dialog.findDialogView<View>(R.id.dialog_auth_remote)
        // Position 0 shows only the password section and position 1 only the remote one.
        tabLayout.onTabSelected() { tab ->
            user.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
            remote.visibility = if (tab.position == 1) View.VISIBLE else View.GONE
        }
        val tv_macco = dialog.findTextView(R.id.dialog_auth_user)
        val tv_order = dialog.findDialogView<EditText>(R.id.dialog_auth_pwd)

        dialog.dismissBy(R.id.dialog_cancel)
        dialog.setClick(R.id.dialog_submit) {
            // The mode is read from the password section's visibility, so it follows the tab
            // selection. In the remote branch, getOrNull gives null rather than throwing when
            // nothing is selected or the position is out of range.
            if (user.visibility == View.VISIBLE) {
                if (tv_macco.text.str.isEmpty()) {
                    activity.showToast("请输入授权账号")
                    return@setClick
                }
                if (tv_order.text.str.isEmpty()) {
                    activity.showToast("请输入授权密码")
                    return@setClick
                }
                activity.hideSoftInputMethod(tv_order)
                // 账号密码授权
                activity.netClient.login(tv_macco.text.str, tv_order.text.str, null, false).dialogProgress(activity.me)
                    .onEach { checkFavorable(activity, favorable, dialog, block, it) }
                    .launchIn(activity.lifecycleScope)
            } else {
                // 远程授权，授权人取自下拉框所选
                activity.netClient.grantReqAuth(
                    null,
                    favorable,
                    null,
                    authRolePersonList?.getOrNull(spinner.selectedItemPosition)
                ).dialogProgress(activity.me)
                    .onEach { DialogAuthFavorableHandler(activity, block, dialog)(it) }
                    .launchIn(activity.lifecycleScope)
            }

        }
    }
}
