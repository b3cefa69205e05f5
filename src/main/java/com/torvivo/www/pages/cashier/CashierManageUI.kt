/*
 * Builds a cashier management screen as a tabbed horizontal pager. Page creates one PagerState
 * sized from the title list, puts TopBar in the scaffold header and renders the page composable
 * for each index. TopBar reads the same PagerState, so the highlighted tab follows the current
 * page, and tapping a tab moves the pager. Each page change also clears focus and hides the soft
 * keyboard.
 */
package com.torvivo.www.pages.cashier

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppCommonWidgets
import com.torvivo.www.common.ui.widget.AppPageTabBar
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTopBarBasic
import com.torvivo.www.utils.hideSoftInputMethod
import kotlinx.coroutines.launch

interface CashierManageUI {

    @Composable
    fun Page(
        initialPage: Int,
        pageTitles: List<String>,
        pageUIs: List<@Composable () -> Unit>,
    ) {
        // The page count comes from the titles alone, and pageUIs is indexed by the same page
        // number, so it needs an entry for every title index.
        val pageSize = pageTitles.size
        val pagerState = rememberPagerState(initialPage = initialPage, pageCount = {
            pageSize
        })
        val context = LocalContext.current
        val view = LocalView.current
        val focusManager = LocalFocusManager.current

        // Drop focus and hide the keyboard whenever the page changes
        LaunchedEffect(key1 = pagerState.currentPage) {
            focusManager.clearFocus()
            context.hideSoftInputMethod(view)
        }

        AppScaffoldPage(
            header = {
                TopBar(pagerTitles = pageTitles, pagerState = pagerState)
            }
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .background(CashierManageCommon.bgColor),
                beyondViewportPageCount = pageSize,
            ) {
                pageUIs[it].invoke()
            }
        }
    }

    @Composable
    fun TopBar(
        pagerTitles: List<String>,
        pagerState: PagerState,
    ) {
        AppTopBarBasic {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppSpacerH(width = 4)
                AppCommonWidgets.AppTopBarImageLogo()
                // scrollToPage is a suspend call, so the tab click handler needs this
                // composition-bound scope to launch it.
                val scope = rememberCoroutineScope()
                AppPageTabBar(
                    titles = pagerTitles,
                    selectedIndex = pagerState.currentPage,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 24.dp),
                    textSize = 18,
                ) { index ->
                    scope.launch { pagerState.scrollToPage(index) }
                }
            }
        }
    }

}
