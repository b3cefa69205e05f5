/*
 * Handles one socket message while a grant request waits. A message of the given request type is
 * parsed on the Default dispatcher, and it is acted on only if its log entry id equals the
 * request's logOptId.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 授权过滤进行Dialog提示并且执行操作
 *
 * @param receiver 接收器
 * @param type 事件类型
 * @param model 参数 model
 * @param block 授权过了（被同意后执行的函数）
 * @param dialogAuth 发起授权的界面
 * @param customDialog 自定义对话框
 */
internal suspend fun authFilterOne(
    receiver: MsgSocketReceiver,
    type: Int,
    model: ResGrantReqModel,
    block: () -> Unit,
    dialogAuth: BaseActivity,
    customDialog: DialogModel,
) {
    if (receiver.requestType == type) {
        //更新授权单
        val authModel = withContext(Dispatchers.Default) {
            authSocketResponseParser(receiver)
        }
        //筛选条件
        authModel?.let {
            // If both ids are null they compare equal, so the state check still runs.
            if (authModel.logOpt?.id == model.retData?.logOptId) {
                // Any state other than 2 or 3 leaves the wait dialog open for later messages.
                when (authModel.logOpt?.state) {
                    2 -> {
                        block()
                        customDialog.dialog.dismiss()
                    }
                    3 -> {
                        dialogAuth.dialog(msg = "您发起的授权已被驳回")
                        customDialog.dialog.dismiss()
                    }
                }
            }
        }
    }
}
