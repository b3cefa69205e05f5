/*
 * Controls the dialog's bottom buttons: handlers are attached by view id, two variants dismiss the
 * dialog after the caller's block runs, and the submit label can show a count.
 */
package com.torvivo.www.utils.picker

import android.view.View
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.utils.onClick

/**
 * 选择器弹窗底部按钮的操作模型。
 */
class PickerModel(dialogView: View, dialog: DialogLifeCycle) :
    DialogModel(dialogView, dialog) {


    /**
     * 底部 `提交` 按钮，点击事件设置器。
     */
    fun onSubmit(block: () -> Unit): View = findDialogView<View>(R.id.dialog_base_submit).apply {
        onClick { block() }
        // The submit button becomes visible only once a handler has been attached.
        visibility = View.VISIBLE
    }

    /**
     * 底部 `提交` 按钮，点击事件设置器。并且在点击后，默认执行 [DialogLifeCycle.dismiss] 。
     */
    fun onSubmitDismiss(block: () -> Unit) = onSubmit {
        block()
        dialog.dismiss()
    }

    /**
     * 底部 `取消` 按钮，点击事件设置器。并且在点击后，默认执行 [DialogLifeCycle.dismiss] 。
     */
    fun onCanelDismiss(block: () -> Unit): TextView =
        findDialogView<TextView>(R.id.dialog_base_cancel).apply {
            onClick {
                block()
                dialog.dismiss()
            }
        }


    /**
     * 底部 `提交` 按钮，文本的快捷设置器。
     */
    fun onChange(num: Int? = null) {
        // A null or zero num gives "确定"; a num of 3 gives "确定（3）".
        findDialogView<TextView>(R.id.dialog_base_submit).text =
            if (num == null || num == 0)
                "确定"
            else String.format("确定（%d）", num)
    }


}
