/*
 * Builds the grid header cell for a tech group, labelled with type name and item count (typeName
 * "A" with three items gives "A(3)"). The toggle ignores its Boolean and flips the group's
 * membership in the shared foldedGroups set.
 */
package com.torvivo.www.pages.cashier.tech

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.torvivo.www.pages.cashier.CashierManageCommon

/**
 * Grid header of a tech group. Clicking it adds the group to [foldedGroups]
 * or removes it again.
 */
fun GroupTitleItem(
    idx: Int,
    group: TechGroupVD,
    list: List<TechItemVD>,
    folded: Boolean,
    foldedGroups: SnapshotStateSet<TechGroupVD>
): (@Composable LazyGridItemScope.() -> Unit) = {
    val onToggle = remember(group) {
        { _: Boolean ->
            if (foldedGroups.contains(group)) {
                foldedGroups.remove(group)
            } else {
                foldedGroups.add(group)
            }
            // Makes the lambda return Unit instead of the Boolean from add or remove.
            Unit
        }
    }

    CashierManageCommon.ListGroupTitle(
        idx,
        "${group.typeName}(${list.size})",
        !folded,
        onFoldChange = onToggle
    )
}
