/*
 * Handles a dispatch response: on success it sends bus code 262, refreshes the socket and closes
 * the picker; otherwise it shows the message in a dialog.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.PickerModel
import com.torvivo.www.utils.picker.checkForce
import kotlin.jvm.internal.Ref

fun HomeFragment.handleDoItResult(
    model: ResBaseModel,
    pickerModel: PickerModel,
    isfores: Ref.BooleanRef,
    block: () -> Unit
) {
    if (model.isSuccess()) {
        busSend(262)
        updateSocket()
        pickerModel.dismiss()
    } else {
        // A message that passes checkForce offers to dispatch anyway; confirming sets isfores true
        // before refreshing and calling block, so block sees the flag.
        if (model.msg?.checkForce == true) {
            dialog(
                msg = "你选中的技师\n不会做该项目\n是否继续派工",
                title = "技师派工",
                cancelText = "取消派工",
                submitText = "继续派工",
                onSubmit = {
                    isfores.element = true
                    updateSocket()
                    block()
                },
            )
        } else {
            dialog(msg = model.msg)
        }
    }
}
