/*
 * Shows a pull-to-refresh grid of items in three columns, grouped under full-width titles, where
 * long-pressing an item lets it be dragged to a new place within its own group.
 * ClockRoomManageScreen gets the view model and passes it down, PageContent layers the refresh box
 * and the tooltip, and TechListView builds the grid. A drag calls vm.swipeStart, then vm.swipeMove
 * for each accepted move, then vm.swipeEnd. While vm.isTechListSwiping is true the grid reads
 * vm.techListTemp instead of vm.techList. Which groups are collapsed is kept only in local
 * remembered state.
 */
package com.torvivo.www.pages.lou.clockroom

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvivo.www.common.ui.widget.AppPullToRefreshBox
import com.torvivo.www.common.ui.widget.AppTooltip
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.pages.cashier.CashierManageCommon
import com.torvivo.www.pages.cashier.tech.ClockRoomManageVM
import com.torvivo.www.pages.cashier.tech.TechGroupVD
import com.torvivo.www.pages.cashier.tech.TechItem
import com.torvivo.www.pages.cashier.tech.TechItemVD
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

@Composable
fun ClockRoomManageScreen() {
    // viewModel() returns the instance owned by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model and its lists.
    val vm: ClockRoomManageVM = viewModel<ClockRoomManageVM>()

    AppScaffoldPage({ Text("Clock Room") }) {
        PageContent(vm)
    }
}

@Composable
private fun PageContent(vm: ClockRoomManageVM) {
    // Children of the Box stack in order, so the tooltip added after the refresh box is drawn
    // above the grid.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.clrFF_0d7)) {
        // The refresh lambda is remembered per vm so recomposition does not create a new callback;
        // a manual pull always asks for the loading status to be shown.
        AppPullToRefreshBox(
            isRefreshing = vm.isLoading,
            onRefresh = remember(vm) { { vm.refreshData(forceShowLoadStatus = true) } }
        ) {
            TechListView(vm = vm, modifier = Modifier.fillMaxSize())
        }

        AppTooltip(vm.loadTip)
    }
}

private const val GRID_COLUMN_COUNT = 3
/**
 * A span of all three columns, used so each group title takes a row of its own.
 */
private val GRID_SPAN_ONE_ROW = GridItemSpan(GRID_COLUMN_COUNT)

@Composable
private fun TechListView(vm: ClockRoomManageVM, modifier: Modifier = Modifier) {
    // 根据是否正在滑动决定使用哪个数据源
    val techListToUse = if (vm.isTechListSwiping) vm.techListTemp else vm.techList

    // 已折叠的分组
    val expandedTypeUKeys = remember { mutableStateSetOf<TechGroupVD>() }
    val gridState = rememberLazyGridState()

    // Items carry a contentType pair of (group index, index within group), and only a drop inside
    // the same group reaches the view model. For example, dragging (1,0) over (1,2) calls
    // swipeMove(1,0,2), while dragging it over (2,0) does nothing.
    val onMove: suspend CoroutineScope.(LazyGridItemInfo, LazyGridItemInfo) -> Unit = remember(vm) {
        { fromItem, toItem ->
            val fromContentType = fromItem.contentType as? Pair<Int, Int>
            val toContentType = toItem.contentType as? Pair<Int, Int>

            // 必须确保是相同分类的才允许交换
            if (fromContentType != null && toContentType != null
                && fromContentType.first == toContentType.first
            ) {
                vm.swipeMove(
                    groupIdx = toContentType.first,
                    fromIdx = fromContentType.second,
                    toIdx = toContentType.second,

                )

            }
        }
    }
    // Ties the drag handling to the same gridState the grid uses, so the dragged item can be found
    // among the visible items.
    val reorderableState = rememberReorderableLazyGridState(gridState, onMove = onMove)

    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Fixed(GRID_COLUMN_COUNT),
        contentPadding = PaddingValues(3.dp, 0.dp, 3.dp, 24.dp),
        modifier = modifier,
        content = remember<LazyGridScope.() -> Unit>(techListToUse, reorderableState, vm) {
            {
                // Each group adds one full-width title item and then, unless the group is
                // collapsed, one item per entry.
                techListToUse.forEachIndexed { typeIndex, pair ->
                    val (type, techList) = pair
                    // Membership in the set hides the group's items, and the title is told it is
                    // expanded only when the group is absent from the set.
                    val isExpand = expandedTypeUKeys.contains(type)
                    // 分组标题
                    item(
                        span = {
                            GRID_SPAN_ONE_ROW
                        }) {
                        // A group named "A" with four items gets the title "A(4)".
                        val title = "${type.typeName}(${techList.size})"
                        // The Boolean from the title is ignored; each call flips the group's
                        // membership, which recomposes the grid.
                        val toggleExpand: (Boolean) -> Unit = remember(type) {
                            { _ ->
                                if (expandedTypeUKeys.contains(type)) {
                                    expandedTypeUKeys.remove(type)
                                } else {
                                    expandedTypeUKeys.add(type)
                                }
                            }
                        }

                        CashierManageCommon.ListGroupTitle(
                            index = typeIndex,
                            title = title,
                            expanded = !isExpand,
                            onFoldChange = toggleExpand,
                        )
                    }

                    if (!isExpand) {
                        // listUniKey serves as both the grid key and the reorder key, so it must
                        // be unique across every group; ReorderableItem uses it to follow the
                        // dragged item as the list changes.
                        itemsIndexed(techList, key = { _, item -> item.listUniKey },
                            contentType = { techIndex, _ ->
                                // 精确标记这个 item 属于哪个分类
                                (typeIndex to techIndex)
                            }) { _, techItem ->
                            ReorderableItem(
                                state = reorderableState, key = techItem.listUniKey
                            ) { isDragging ->
                                TechItem(
                                    vd = techItem, modifier = Modifier.longPressDraggableHandle(
                                        interactionSource = remember { MutableInteractionSource() },
                                        onDragStarted = remember(vm) { { offset -> vm.swipeStart() } },
                                        onDragStopped = remember(vm) { { vm.swipeEnd() } },
                                    ), onClick = {})
                            }
                        }
                    }
                }
            }
        },
    )
}
