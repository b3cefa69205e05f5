/*
 * Draws one room-group header in a lazy grid. The title joins the group's room type name with its
 * room count, so a type named Suite with 3 rooms shows "Suite(3)". The unsettled amount is added
 * at the trailing end only for the first group (idx 0), and only when the view model's
 * consumeStatisShow is true. Tapping the header toggles the group in the shared foldedGroups set,
 * while the folded value passed in sets the expanded state.
 */
package com.torvivo.www.pages.cashier.room

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.pages.cashier.CashierManageCommon

internal class RoomGroupItemContent(
    private val idx: Int,
    private val group: RoomGroupVD,
    private val roomList: List<RoomItemVD>,
    private val folded: Boolean,
    private val vm: RoomPageVM,
    private val foldedGroups: SnapshotStateSet<RoomGroupVD>
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        with(scope) {
            // remember(group) keeps one toggle lambda per group, so recomposition reuses it until
            // the group changes.
            CashierManageCommon.ListGroupTitle(
                idx, title = group.roomTypeName.plus('(').plus(roomList.size).plus(')'),
                expanded = !folded, trailing = if (idx == 0 && vm.consumeStatisShow) ({
                    AppSpacerH(weight = 1f)
                    BasicText(text = "未结:", style = with(AppTextStyles) { txSty.s14.c99 })
                    AppSpacerH(2)
                    BasicText(text = vm.notSettleAmount, style = with(AppTextStyles) { txSty.s14.cRed })
                }) else null,
                onFoldChange = remember(group) {
                    { _ ->
                        if (foldedGroups.contains(group)) {
                            foldedGroups.remove(group)
                        } else {
                            foldedGroups.add(group)
                        }
                    }
                }
            )
        }
    }

}
