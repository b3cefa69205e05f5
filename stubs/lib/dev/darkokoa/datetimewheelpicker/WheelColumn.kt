// Part of the stand-in for dev.darkokoa.datetimewheelpicker (datetime-wheel-picker 1.x, not served
// here): one scrolling column of rows that snaps a row into the middle and reports its index when a
// scroll ends.
package dev.darkokoa.datetimewheelpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import dev.darkokoa.datetimewheelpicker.core.SelectorProperties
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Reports a row only when a scroll ends; drop(1) skips the first, idle value. The row reported is
 * the first visible index, plus one when that row is scrolled past half its height. For example,
 * 40 dp rows at density 2 are 80 px, so an offset of 41 px picks the next row. The index is
 * clamped to 0..count-1. The vertical padding of rowCount / 2 rows (2 rows for a count of 5) lets
 * the first and last rows reach the middle.
 */
@Composable
internal fun WheelColumn(
    modifier: Modifier,
    count: Int,
    startIndex: Int,
    rowHeight: Dp,
    rowCount: Int,
    textStyle: TextStyle,
    textColor: Color,
    label: (Int) -> String,
    onSnapped: (Int) -> Unit,
) {
    val state = rememberLazyListState(startIndex.coerceIn(0, (count - 1).coerceAtLeast(0)))
    val rowPx = with(LocalDensity.current) { rowHeight.toPx() }
    LaunchedEffect(state, count) {
        snapshotFlow { state.isScrollInProgress }
            .distinctUntilChanged()
            .drop(1)
            .filter { !it }
            .collect {
                val index = state.firstVisibleItemIndex + if (state.firstVisibleItemScrollOffset > rowPx / 2) 1 else 0
                onSnapped(index.coerceIn(0, (count - 1).coerceAtLeast(0)))
            }
    }
    LazyColumn(
        modifier = modifier.height(rowHeight * rowCount),
        state = state,
        flingBehavior = rememberSnapFlingBehavior(state),
        contentPadding = PaddingValues(vertical = rowHeight * (rowCount / 2)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items(count) { i ->
            Box(Modifier.height(rowHeight).fillMaxWidth(), contentAlignment = Alignment.Center) {
                BasicText(label(i), style = textStyle.copy(color = textColor))
            }
        }
    }
}

/** The band behind the middle row. */
@Composable
internal fun SelectorBand(rowHeight: Dp, selectorProperties: SelectorProperties) {
    if (!selectorProperties.enabled) return
    var m = Modifier.fillMaxWidth().height(rowHeight).background(selectorProperties.color, selectorProperties.shape)
    selectorProperties.border?.let { m = m.border(it, selectorProperties.shape) }
    Box(m)
}
