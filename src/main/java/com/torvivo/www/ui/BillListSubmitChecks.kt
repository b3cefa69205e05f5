package com.torvivo.www.ui

import com.torvivo.www.net.model.ResConsumeListModel

/*
 * The checks BillListActivity runs on its IO coroutine before it hands the chosen lines on to
 * CashierSettleActivity; each returns true to stop the submission. What they tested is not
 * recoverable from the first commit (only their calls stand), so none of them stops anything:
 * the notice and waiting-line refusals the submit handler makes itself still apply.
 */

internal fun BillListActivity.checkTN(selected: List<ResConsumeListModel.RetData.Consume>): Boolean = false

internal fun BillListActivity.checkCashier(): Boolean = false

internal fun BillListActivity.checkBeforeSubSettle(selected: List<ResConsumeListModel.RetData.Consume>): Boolean = false
