/*
 * Handles the login result of an authorization attempt. On success it finds the logged-in person's
 * role and requests that person's list. The DialogAuthDisPlanDiscCallback then checks that list
 * for disId. A failed login only shows a toast.
 */
package com.torvivo.www.utils.dialog

import androidx.lifecycle.lifecycleScope
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResLoginModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DialogAuthDisPlanLoginCallback(
    private val activity: BaseActivity,
    private val model: DialogModel,
    private val block: () -> Unit,
    private val disId: String
) : suspend (ResModel<ResLoginModel>) -> Unit {

    override suspend fun invoke(login: ResModel<ResLoginModel>) {
        if (login.isSuccess(activity.me)) {
            // 请求列表权限
            val id = login.retData?.id
            var roleId: String? = null
            // Every matching entry overwrites roleId, so the last match wins. If nothing matches,
            // roleId stays null and is passed on as null.
            login.retData?.allowOrgList?.forEach {
                if (it.personId == id) {
                    roleId = it.roleId
                }
            }
            // The logged-in id fills the first, third and fourth arguments. The collection runs in
            // the activity's lifecycleScope.
            activity.netClient.getDiscListByRolePersonV2(
                id,
                roleId,
                login.retData?.id,
                login.retData?.id
            )
                .onEach(
                    DialogAuthDisPlanDiscCallback(
                        model,
                        block,
                        activity,
                        disId
                    )
                )
                .launchIn(activity.lifecycleScope)
        } else {
            activity.showToast("授权失败")
        }
    }
}
