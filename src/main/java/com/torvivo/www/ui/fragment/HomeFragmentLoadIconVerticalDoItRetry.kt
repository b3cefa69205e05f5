/*
 * Processes a retried dispatch response the same way as handleDoItResult: on success it sends bus
 * code 262, refreshes the socket and closes the picker.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.PickerModel
import com.torvivo.www.utils.picker.checkForce
import kotlin.jvm.internal.Ref

fun HomeFragment.handleDoItRetry(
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
        // When checkForce accepts the message, the user may continue; confirming sets isfores true
        // first, then refreshes the socket and runs block.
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
