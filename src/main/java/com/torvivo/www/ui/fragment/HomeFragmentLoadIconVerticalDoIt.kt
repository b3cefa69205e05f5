package com.torvivo.www.ui.fragment

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.PickerModel
import com.torvivo.www.utils.picker.getCheckForce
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
        // A null msg makes this false, so the plain message dialog shows instead.
        if (model.msg?.getCheckForce() == true) {
            // Confirming sets isfores to true before block runs, so block sees the flag already
            // set.
            dialog(
                content = "你选中的技师\n不会做该项目\n是否继续派工",
                title = "技师派工",
                btnNeg = "取消派工",
                btnPos = "继续派工",
                onPositive = {
                    isfores.element = true
                    updateSocket()
                    block()
                },
            )
        } else {
            dialog(content = model.msg)
        }
    }
}
