/*
 * Shows msg as a toast at once, with isLong choosing between LENGTH_LONG and LENGTH_SHORT through
 * xTrueOr.
 */
package com.torvivo.www.ui.base

import android.widget.Toast
import com.torvivo.www.extensions.xTrueOr

fun BaseActivity.showToastNow(
    msg: String,
    isLong:Boolean,
){
    Toast.makeText(
        me,
        msg,
        isLong.xTrueOr(Toast.LENGTH_LONG,Toast.LENGTH_SHORT)
    ).show()
}
