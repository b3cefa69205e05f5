/*
 * Draws the cashier detail screen's top bar and body, both driven by vd from CashierDetailVM.
 * Until vd arrives, the bar shows only the title and the body draws nothing. The body places the
 * collapsible head over a tab bar and pager. currHeadHeight carries the head height that
 * PageScrollBox reports into the top padding of the content below it.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppPageTabBar
import com.torvivo.www.compose.widget.AppTitleActionTopBar
import kotlinx.coroutines.launch

/** 收银详情顶部栏：数据未到时只显示标题 */
@Composable
fun CashierDetailScreenHeader(
    title: String?,
    headBgColor: State<Color>,
    isVdError: Boolean,
    vd: CashierDetailVD?,
    vm: CashierDetailVM,
    topIconColor: State<Color>,
) {
    // Without vd, the bar has a title, a color and no actions. With vd, the bar lambda is built
    // once per key set and then invoked. The two colors are passed as State, so their changes are
    // still read without being keys.
    if (vd == null) AppTitleActionTopBar(title = title, color = headBgColor.value, actions = {})
    else remember(title, isVdError, vd, vm) {
        CashierDetailTopBarContent(title ?: "", headBgColor, isVdError, vd, vm, topIconColor)
    }()
}

/** 收银详情主体：可收缩的房间/手牌头部 + 子页标签栏 + 子页 */
@Composable
fun CashierDetailScreenPages(
    isVdError: Boolean,
    currHeadHeight: MutableState<Dp>,
    vd: CashierDetailVD?,
    vm: CashierDetailVM,
    subPages: List<Pair<String, SubPage>>,
    pagerState: PagerState,
    headBgColor: State<Color>,
    pageSize: Int,
    subPageTitles: State<List<String>>,
) {
    // An error or missing vd leaves the body empty.
    if (isVdError || vd == null) return
    val scope = rememberCoroutineScope()
    val head = remember(vd, vm, subPages, pagerState) {
        CashierDetailPageScrollBoxContent(vd, vm, subPages, scope, pagerState, headBgColor)
    }
    val pages = remember(subPages, vd, vm) { CashierDetailPagerContent(subPages, vd, vm) }
    CashierDetailCommonUI.PageScrollBox(
        onLocalHeight = {},
        onHeadHeight = { currHeadHeight.value = it },
        head = { head.invoke(this) },
    ) {
        // The padding follows the current head height, so the tab bar stays just under the head as
        // the head collapses.
        Column(Modifier.padding(top = currHeadHeight.value)) {
            AppPageTabBar(
                titles = subPageTitles.value,
                selectedIndex = pagerState.currentPage,
                modifier = Modifier.height(44.dp).fillMaxWidth(),
                onTabClick = { scope.launch { scrollPagerToPage(pagerState, it) } },
            )
            // beyondViewportPageCount = pageSize keeps every sub-page composed. Swiping is off, so
            // only tab clicks change the page.
            HorizontalPager(state = pagerState, beyondViewportPageCount = pageSize, userScrollEnabled = false) { page ->
                with(pages) { invoke(page) }
            }
        }
    }
}
