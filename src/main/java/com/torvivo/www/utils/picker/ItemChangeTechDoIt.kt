package com.torvivo.www.utils.picker

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dialog.dialog

internal class ItemChangeTechDoIt(
    private val activity: BaseActivity,
    private val pickerModel: PickerModel,
    private val block: () -> Unit,
) {

    operator fun invoke(it: ResBaseModel) {
        if (it.isSuccess()) {
            //成功
            activity.busSend(262)
            pickerModel.dismiss()
        } else {
            val msg = it.msg
            // block runs only when the message passes checkForce and the user picks 继续派工; any
            // other failure just shows the message.
            if (msg != null && msg.checkForce) {
                activity.dialog(
                    "你选中的技师\n不会做该项目\n是否继续派工", "技师派工", "取消派工", submitText = "继续派工"
                ) {
                    block()
                }
            } else {
                activity.dialog(it.msg)
            }
        }
    }
}
