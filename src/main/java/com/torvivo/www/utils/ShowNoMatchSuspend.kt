/*
 * Reports a failed match with a toast when isTiQianHeYan is true, otherwise with the no-match
 * items dialog.
 */
package com.torvivo.www.utils

import com.torvivo.www.ui.base.BaseActivity

suspend fun showNoMatchSuspend(isTiQianHeYan: Boolean, activity: BaseActivity){
    if (isTiQianHeYan){
        activity.showToast("请检查票券码是否正确")
    }else{
        activity.showDialogNoMatchItems()
    }
}
