/*
 * Supplies composable dialog content for a list of consume records: when invoked it builds a
 * GuanLianTuanGouForBillVM once, binds it to the activity through a getter and to its lifecycle,
 * and renders GuanLianTuanGouForBillDialog with that view model.
 */
package com.torvivo.www.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.tuangou.heyan.guanlian.GuanLianTuanGouForBillDialog
import com.torvivo.www.pages.tuangou.heyan.guanlian.GuanLianTuanGouForBillVM
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew

class GuanLianTuanGouBillDialogContent(
    private val itemList: List<ResConsumeListModel.RetData.Consume>,
    private val activity:BillListActivity,
    private val onSuccess:()->Unit,
) {
    @Composable
    operator fun invoke(ctrl: ComposeDialogControllerNew) {
        // With no keys, remember keeps the same view model across recompositions, so bindActivity
        // and initVM run only on first composition.
        val vm = remember {
            GuanLianTuanGouForBillVM().apply {
                bindActivity({ this@GuanLianTuanGouBillDialogContent.activity.me }, this@GuanLianTuanGouBillDialogContent.activity.lifecycle)
                // On success the dialog is closed first, then the caller's callback runs.
                initVM(itemList) {
                    ctrl.dismiss()
                    onSuccess()
                }
            }
        }

        // Keyed on ctrl so the close lambda keeps one identity until the controller changes.
        val onDismiss = remember(ctrl) { { ctrl.dismiss() } }
        GuanLianTuanGouForBillDialog(
            vm = vm,
            onDialogCloseRequest = onDismiss
        )

    }
}
