/*
 * Shows the authorization dialog layout and fills its person spinner from a server query for
 * people allowed to approve an action. Each variant filters that query differently: by operation
 * code, by dispatch plan id, by single or overall discount percentage, or by favorable amount. The
 * flow from netClient is collected in the activity's lifecycleScope, so it stops when the activity
 * is destroyed. Each emitted result goes to a handler together with the spinner, the activity, the
 * dialog model and the caller's block.
 */
package com.torvivo.www.utils.dialog

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.dialogCustom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/// 操作密码框
/// 判断之前先调用接口查看操作人员列表
///
/// 操作人员需要输入密码确认，否则不能继续下一步
fun BaseActivity.dialogAuth(code: String, block: () -> Unit) {
    dialogCustom(R.layout.dialog_auth) {
        val spinner = findDialogView(R.id.dialog_auth_person) as AppCompatSpinner
        // The query starts from inside the dialog setup lambda, so the spinner already exists when
        // the handler receives the result.
        netClient.getPersonByAuth(code)
            .onEach { authDialogAuthRoles(it, spinner, this@dialogAuth, this, code, block) }
            .launchIn(lifecycleScope)
    }
}

fun BaseActivity.dialogAuth2(code: String, block: () -> Unit) {
    dialogCustom(R.layout.dialog_auth) {
        val spinner = findDialogView(R.id.dialog_auth_person) as AppCompatSpinner
        netClient.getPersonByAuth(code)
            .onEach(DialogAuth2Callback(spinner, this@dialogAuth2, this, code, block))
            .launchIn(lifecycleScope)
    }
}

fun BaseActivity.dialogAuthDisPlan(disId: String, block: () -> Unit) {
    dialogCustom(R.layout.dialog_auth) {
        val spinner = findDialogView(R.id.dialog_auth_person) as AppCompatSpinner
        // The first two filters are null, so only the dispatch id narrows the list of people.
        netClient.getPersonByAuth(null, null, disId)
            .onEach { onAuthPersonsLoaded(spinner, this@dialogAuthDisPlan, this, disId, block, it) }
            .launchIn(lifecycleScope)
    }
}

/// 选取符合超单项限和总限的授权人员弹框
fun BaseActivity.dialogAuthSingleDiscount(
    isSingle: Boolean,
    discPercent: Double,
    block: () -> Unit
) {
    dialogCustom(R.layout.dialog_auth) {
        // Exactly one of the two percentages is set. For example, isSingle true with 15.0 gives
        // single 15.0 and other null.
        val singleDiscPercent: Double?
        val otherDiscPercent: Double?
        if (isSingle) {
            singleDiscPercent = discPercent
            otherDiscPercent = null
        } else {
            singleDiscPercent = null
            otherDiscPercent = discPercent
        }
        val spinner = findDialogView(R.id.dialog_auth_person) as AppCompatSpinner
        netClient.getPersonByAuthSingleDiscount(singleDiscPercent, otherDiscPercent)
            .onEach {
                bindAuthSingleDiscount(
                    it,
                    spinner,
                    this,
                    { singleDiscPercent },
                    { otherDiscPercent },
                    isSingle,
                    discPercent,
                    block
                )
            }
            .launchIn(lifecycleScope)
    }
}

/**
 * Throws if the fragment is not attached or its host is not a BaseActivity.
 */
fun Fragment.dialogAuthDisPlan(disId: String, block: () -> Unit) =
    (requireActivity() as BaseActivity).dialogAuthDisPlan(disId, block)

fun BaseActivity.dialogAuthFavorable(favorable: Double, block: () -> Unit) {
    dialogCustom(R.layout.dialog_auth) {
        val spinner = findDialogView(R.id.dialog_auth_person) as AppCompatSpinner
        // The first filter is null, so only the favorable amount narrows the list.
        netClient.getPersonByAuth(null, favorable)
            .onEach(AuthFavorableHandler(spinner, this@dialogAuthFavorable, this, favorable, block))
            .launchIn(lifecycleScope)
    }
}
