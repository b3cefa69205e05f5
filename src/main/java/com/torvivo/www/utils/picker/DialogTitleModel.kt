/*
 * Adds submit-button wiring to DialogModel for layouts containing R.id.dialog_submit.
 */
package com.torvivo.www.utils.picker

import android.view.View
import com.torvivo.www.R
import com.torvivo.www.utils.onClick

class DialogTitleModel(dialogView: View, dialog: DialogLifeCycle) : DialogModel(dialogView, dialog) {
    fun onSubmit(block: () -> Unit) = findDialogView<View>(R.id.dialog_submit).apply {
        onClick {
            block()
        }
    }

    /**
     * The block runs before dismiss, while the dialog is still showing.
     */
    inline fun onSubmitDismiss(crossinline block: () -> Unit) = onSubmit {
        block()
        dialog.dismiss()
    }
}
