/*
 * Closes the dialog and runs the granted action only when the available list has an entry whose Id
 * equals disId. Otherwise it shows a no-permission toast.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

class DialogAuthDisPlanDiscCallback(
    private val model: DialogModel,
    private val block: () -> Unit,
    private val activity: BaseActivity,
    private val disId: String
) :
    suspend (ResDiscListByRolePerson) -> Unit {

    override suspend fun invoke(res: ResDiscListByRolePerson) {
        // A null RetData or a null list is treated the same as no matching entry.
        val ava = res.RetData?.AvailableList
        val hasPower = ava?.find { it.Id == disId }
        if (hasPower != null) {
            // 授权成功
            model.dismiss()
            block()
        } else {
            activity.showToast("该账号无此权限")
        }
    }
}
