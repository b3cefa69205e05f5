/*
 * Renders one lazy-list row by index: it looks the item up in the captured list and draws it with
 * ListItem, reading the view model's isHandPlate flag for the row. The three item callbacks are
 * built from the view model and remembered with vm as the key, so recomposition reuses the same
 * instances until vm changes.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM

class TuanGouHeYanAddItemContent(
    private val items: List<TuanGouHeYanAddItemVD>,
    private val vm: TuanGouHeYanAddVM
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, since an out-of-range index throws here.
        val item = items[index]
        val isHandPlate = vm.isHandPlate

        ListItem(
            isKeHu = isHandPlate,
            vd = item,
            modifier = Modifier.padding(
                vertical = 4.dp
            ),
            onCancel = remember(vm) { TuanGouHeYanAddCancelAction(vm = vm) },
            onClick = remember(vm) { TuanGouHeYanAddBindAction(vm = vm) },
            onRemarkClick = remember(vm) { TuanGouHeYanAddRemarkAction(vm = vm) }
        )
    }
}
