/*
 * Supplies composable dialog content for a single consume record: when invoked it builds a
 * GuanLianTuanGouForItemVM once, binds it to the activity through a getter and to its lifecycle,
 * and renders GuanLianTuanGouForItemDialog.
 */
package com.torvivo.www.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.tuangou.heyan.guanlian.GuanLianTuanGouForItemDialog
import com.torvivo.www.pages.tuangou.heyan.guanlian.GuanLianTuanGouForItemVM
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew

class GuanLianTuanGouItemDialogContent(
    private val item: ResConsumeListModel.RetData.Consume,
    private val activity: BillListActivity,
    private val onSuccess: () -> Unit,
) {
    @Composable
    operator fun invoke(ctrl: ComposeDialogControllerNew) {
        // Built inside remember, so the view model and its initVM call survive recomposition
        // instead of repeating.
        val vm = remember {
            GuanLianTuanGouForItemVM().apply {
                bindActivity({ this@GuanLianTuanGouItemDialogContent.activity.me }, this@GuanLianTuanGouItemDialogContent.activity.lifecycle)
                // Success dismisses the dialog before notifying the caller.
                initVM(item) {
                    ctrl.dismiss()
                    onSuccess()
                }
            }
        }

        // Remembered per controller, giving the dialog a stable dismiss lambda.
        val onDismiss = remember(ctrl) { { ctrl.dismiss() } }
        GuanLianTuanGouForItemDialog(
            vm = vm,
            onDismiss = onDismiss
        )
    }
}
