/*
 * Shows the item's group-buy binding as a bottom dialog. Its body loads through vm.loadViewStatus,
 * and its rows mark the chosen voucher by index in the VM.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.pages.tuangou.heyan.TuanGouHeYanGuLianItemVD

/**
 * 关联团购Dialog（消费项目）：选一张已核验的票券，填补差金额后绑定
 */
@Composable
fun GuanLianTuanGouForItemDialog(
    vm: GuanLianTuanGouForItemVM,
    onDismiss: () -> Unit,
) {
    // The submit button shows progress while vm.isSubmitting is true.
    AppScaffoldDialogBottom(
        title = "团购绑定",
        onDialogClose = onDismiss,
        showSubmitProgress = vm.isSubmitting,
    ) {
        // A failed or empty load can be retried, and the retry calls vm.loadData.
        AppLoadViewBox(
            vm.loadViewStatus,
            Modifier.fillMaxWidth().heightIn(min = 300.dp),
            onRefresh = vm::loadData,
        ) {
            with(GuanLianTuanGouForItemBody(vm)) { Content() }
        }
    }
}

/** 票券列表的一行，点击选中 */
@Composable
fun GuanLianTuanGouForItemRow(
    item: TuanGouHeYanGuLianItemVD,
    index: Int,
    modifier: Modifier = Modifier,
    vm: GuanLianTuanGouForItemVM,
) {
    // Selection is by list index: a row is selected when its index equals vm.selectedQuanIdx. A
    // tap replaces the selection, so only one voucher is selected at a time.
    GuanLianTuanGouListItem(
        isHandPlate = vm.isHandPlate,
        vd = item,
        modifier = modifier,
        selected = vm.selectedQuanIdx == index,
        onClick = { vm.selectedQuanIdx = index },
    )
}
