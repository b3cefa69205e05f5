/*
 * Handles an undo-clock-end result: on success it sends bus event 262 and toasts confirmation,
 * otherwise it toasts the server message.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity

internal class ItemCancelClockEndHandler(private val activity: BaseActivity) {

    operator fun invoke(it: ResBaseModel) {
        if (it.isSuccess()) {
            //撤销下钟成功
            activity.busSend(262)
            activity.showToast("撤销下钟成功")
        } else {
            activity.showToast(it.msg)
        }
    }


}
