/*
 * Fills an authorization dialog once the server returns a person list, then lets the user
 * authorize either by account and password or by choosing a listed person. It runs with the server
 * result, binds the person names to the spinner, and wires the tabs to switch which panel is
 * shown. It also sets up the cancel and submit buttons. On submit, the path depends on the
 * password panel's visibility: login followed by checkAuthCode, or grantReqAuth2 followed by
 * dialogAuthGrant. Both run in the activity's lifecycleScope behind a progress dialog.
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

class DialogAuth2Callback(
    private val spinner: AppCompatSpinner,
    private val activity: BaseActivity,
    private val model: DialogModel,
    private val code: String,
    private val block: () -> Unit
) :
    suspend (ResGetPersonByAuthModel) -> Unit {

    override suspend fun invoke(res: ResGetPersonByAuthModel) {
        val data = res.retData?.authRolePersonList
        // 配置数据
        val map = data?.map { mapOf(Pair("名字", it?.personName)) }.orEmpty()
        spinner.adapter = SimpleAdapter(
            activity.me,
            map,
            R.layout.item_auth_person,
            arrayOf("名字"),
            intArrayOf(R.id.item_code)
        )
        val tabLayout = model.findDialogView(R.id.dialog_auth_tab) as TabLayout
        val pwdLayout = model.findDialogView<View>(R.id.dialog_auth_pwd_layout)
        val itemLayout = model.findDialogView<View>(R.id.dialog_auth_remote)
        // Tab 0 shows only the password panel and tab 1 shows only the remote panel. Any other tab
        // position hides both.
        tabLayout.onTabSelected {
            if (it.position == 0) {
                pwdLayout.visibility = View.VISIBLE
            } else {
                pwdLayout.visibility = View.GONE
            }
            if (it.position == 1) {
                itemLayout.visibility = View.VISIBLE
            } else {
                itemLayout.visibility = View.GONE
            }
        }
        // 账号，密码登录
        val etUser = model.findTextView(R.id.dialog_auth_user)
        val etPwd = model.findDialogView(R.id.dialog_auth_pwd) as EditText
        // 取消关闭
        model.dismissBy(R.id.dialog_cancel)
        // 提交
        model.setClick(R.id.dialog_submit) {
            // The branch follows the visibility set by the tab listener. Whenever the password
            // panel is not visible, the remote grant path runs, even if no tab has been selected
            // yet.
            if (pwdLayout.visibility == View.VISIBLE) {
                if (etUser.text.str.isEmpty()) {
                    activity.showToast("请输入授权账号")
                    return@setClick
                }
                if (etPwd.text.str.isEmpty()) {
                    activity.showToast("请输入授权密码")
                    return@setClick
                }
                activity.hideSoftInputMethod(etPwd)
                activity.netClient.login(etUser.text.str, etPwd.text.str, null, false).dialogProgress(
                    activity.me
                ).onEach { activity.checkAuthCode(code, model, block, it) }.launchIn(activity.lifecycleScope)
            } else {
                // getOrNull sends null as the person when data is null or the spinner position is
                // out of range, for example -1 with an empty list.
                activity.netClient.grantReqAuth2(code, data?.getOrNull(spinner.selectedItemPosition))
                    .dialogProgress(activity.me).onEach { dialogAuthGrant(it, activity, block, model) }
                    .launchIn(activity.lifecycleScope)
            }
        }
    }
}
