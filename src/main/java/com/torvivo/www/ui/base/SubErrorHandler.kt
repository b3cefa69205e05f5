/*
 * Prints the throwable's stack trace, shows its xNetRequestErrorMsg text as a toast when
 * showErrorMsg is set, then passes it to onError.
 */
package com.torvivo.www.ui.base

import com.torvivo.www.net.xNetRequestErrorMsg

fun BaseActivity.subErrorHandler(
    showErrorMsg:Boolean,
    onError:(e: Throwable)->Unit,
    e:Throwable
){
    e.printStackTrace()
    if(showErrorMsg){
        showToast(
            msg = e.xNetRequestErrorMsg(false)
        )
    }
    onError(e)
}
