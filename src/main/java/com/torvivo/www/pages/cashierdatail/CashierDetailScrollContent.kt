/*
 * Renders a cashier detail screen: a header with the cashier's name, sales figures and a
 * decorative label strip, above a tab bar and a pager holding an orders page and a salespersons
 * page. CashierDetailScrollContent passes the header to CashierDetailCommonUI.PageScrollBox and
 * pads its body by the header height reported through currHeadHeight. One PagerState is shared by
 * the tab bar, the pager and the header, so a page change from the tab bar or from the header's
 * round button re-highlights both the tab bar and the header labels. Pages change only from code:
 * the tab bar animates the scroll, while switchTabClick first refreshes an idle list page and then
 * jumps without animation. Header values come from flows on `vd` and `vm` that are collected
 * during composition, so each emission recomposes the text that reads them.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torvivo.www.common.ui.widget.AppPageTabBar
import com.torvivo.www.pages.cashier.CashierManageCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composes the scrollable detail page; `subPages`, `subPageTitles` and the pager's pages must
 * share one index order, because tab clicks, page content and switchTabClick all address pages by
 * position.
 */
@Composable
fun CashierDetailScrollContent(currHeadHeight:MutableState<Dp>, isVdError: Boolean, vd: CashierDetailVD, vm: CashierDetailVM, subPages: List<Pair<String, SubPage>>, pagerState: PagerState, headBgColor: State<Color>, pageSize: Int, subPageTitles: State<List<String>>) {

    // With the error flag set nothing is composed, not even the header, so `currHeadHeight` keeps
    // whatever value it already had.
    if (isVdError) return

    // This scope belongs to this composition and is handed to the header, where the round button's
    // switchTabClick launches its page jump in it.
    val coroutineScope = rememberCoroutineScope()

    val headHeight = remember { mutableStateOf(0.dp) }

    // `onHeadHeight` writes into the caller-owned `currHeadHeight`; the body reads that state for
    // its top padding, so each new value re-pads the body on the next recomposition.
    CashierDetailCommonUI.PageScrollBox(onLocalHeight = { height ->
        headHeight.value = height
    }, onHeadHeight = { height ->
        currHeadHeight.value = height
    }, head = {
        CashierDetailHeaderContent(vd, vm,subPages,coroutineScope,pagerState,headBgColor)

    }) {
        // the tab bar and pager start right below the measured header
        Column(
            modifier = Modifier.padding(top = currHeadHeight.value)
        ) {

            // Scroll animations started from a tab click run in this scope and are cancelled if
            // the composable leaves the composition.
            val tabScope = rememberCoroutineScope()

            // Reading the titles state and `currentPage` here subscribes this block, so the tab
            // bar recomposes when the titles change or when the pager settles on another page.
            val titles = subPageTitles.value
            val selectedIndex = pagerState.currentPage

            AppPageTabBar(
                titles = titles,
                selectedIndex = selectedIndex,
                onTabClick = { index ->
                    tabScope.launch {
                        // The scroll animates over 350 ms; a later scroll on the same PagerState,
                        // such as a second tab click or switchTabClick, interrupts an animation
                        // that is still running.
                        pagerState.animateScrollToPage(
                            index,
                            animationSpec = tween(
                                durationMillis = 350
                            )
                        )
                    }
                },
                textSize = 16,
                modifier =  Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp)
            )
            // Swiping is disabled, so only the tab bar and the header's round button move between
            // pages. `beyondViewportPageCount = pageSize` keeps up to `pageSize` pages on each
            // side composed; with two pages and `pageSize` 2, both pages stay composed and keep
            // their list state while hidden.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = pageSize,
                userScrollEnabled = false,
                modifier = Modifier.background(
                    color = CashierManageCommon.bgColor
                )
            ) { pageIndex ->

                Column(
                    modifier = Modifier
                        .fillMaxSize()

                ) {

                    // All pages share this modifier, so each fills the pager's full page area.
                    val defaultModifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = 0.dp
                        )

                    // Page indices map by position: 0 is orders and 1 is salespersons, matching
                    // the order of `subPages`. Any other index renders an empty page. `onLoadMore`
                    // and the salespersons page's `onRefresh` cast `subPages[pageIndex].second` to
                    // `SubPage.List`, so they throw ClassCastException if that entry is not a list
                    // page.
                    when(pageIndex) {
                        // The orders page refreshes through `vm.refreshSales()` directly, not
                        // through its `subPages` entry. That entry's `onRefresh` is only reached
                        // from switchTabClick.
                        0 -> {
                            CashierDetailOrdersContent(
                                modifier = defaultModifier,
                                vm.salesList,
                                onLoadMore = {
                                    (subPages[pageIndex].second as SubPage.List<*>).onLoadMore()
                                },
                                onRefresh = {
                                    vm.refreshSales()
                                }
                            )
                        }

                        1 -> {
                            // Unlike the orders page, both paging callbacks here go through the
                            // `subPages[1]` entry, so they use that entry's own request handling.
                            CashierDetailSubUsersContent(
                                modifier = defaultModifier,
                                vm.subUserList,
                                onLoadMore = {
                                    (subPages[pageIndex].second as SubPage.List<*>).onLoadMore()
                                },
                                onRefresh = {
                                    (subPages[pageIndex].second as SubPage.List<*>).onRefresh()
                                }
                            )
                        }
                    }

                }

            }
        }



    }
}

/**
 * Draws the header: cashier name, actual transaction total, a sales-count cell and an average
 * cell, then a strip with a round button and the "Orders" and "Salespersons" labels, which are
 * highlighted from `pagerState.currentPage`.
 */
@Composable
fun CashierDetailHeaderContent(vd: CashierDetailVD, vm: CashierDetailVM, subPages: List<Pair<String, SubPage>>, coroutineScope: CoroutineScope, pagerState: PagerState, headBgColor: State<Color>) {
    // The white background sits behind the whole header, so the transparent gaps in the decorative
    // strip show white.
    Column(modifier = Modifier.fillMaxWidth()
        .background(Color.White)
    ) {

        // The `by` delegate reads the collected state during composition, so a new currency list
        // reformats both money values below.
        val currencyUnitList by vm.currencyUnitList.collectAsState()
        // A missing profile or missing `data` shows "-" for the name, and `currencyUnitId` is then
        // passed as null to the unit lookup.
        val profile = vd.userListProfile.collectAsState().value.data
        Text(
            text = profile?.cashierName ?: "-",
            color = Color.Black0,
            fontWeight = FontWeight.Medium,
            fontSize = 28.sp,
            modifier = Modifier
                .padding(top = 32.dp)
        )

        // When the statistics `data` is null, the total, the count and the average all show "-"
        // instead of a number.
        val salesStatisticsDatail = vd.salesStatisticsDatail.collectAsState().value.data

        Text(
            text = salesStatisticsDatail?.let {
                // The unit comes from the collected currency list and the profile's unit id, and
                // it also feeds the formatter. The text is the unit, a space, then the formatted
                // amount; for example, unit "U" and formatted "1,200.00" give "U 1,200.00".
                val unit = CurrencyUnitManager.getUnit(currencyUnitList, profile?.currencyUnitId)
                val actualTransactionAmountFormatter = StringUtil.formatValue(it.totalActualTransactionAmount, unit)
                "${unit} ${actualTransactionAmountFormatter}"
            } ?: "-",
            color = Color.Black0,
            fontWeight = FontWeight.Medium,
            fontSize = 28.sp,
            modifier = Modifier
                .padding(top = 24.dp)
        )

        // account information area

        Row(
            Modifier
                .padding(top = 40.dp, bottom = 24.dp)
                .padding(horizontal = 16.dp)
        ) {


            // Two cells of fixed 160 dp width sit side by side inside 16 dp horizontal padding, so
            // together they need 352 dp of width.
            CashierManageCommon.CashierInfoCell(
                modifier = Modifier.width(160.dp)
            ) {
                Column {
                    Text(
                        text = "Total Sales".localized(),
                        color = Color.Black60,
                        fontSize = 13.sp,
                        modifier = Modifier.padding(top = 0.dp)
                    )
                    Text(
                        text = salesStatisticsDatail?.let {
                            // The count is shown as its plain `toString()`, without any grouping
                            // or unit.
                            it.totalSalesCount.toString()
                        } ?: "-",
                        color = Color.Black70,
                        fontWeight = FontWeight.Bold,
                        fontSize = 22.sp,
                        modifier = Modifier.padding(top = 2.5.dp)
                    )
                }
            }

            CashierManageCommon.CashierInfoCell(
                modifier = Modifier.width(160.dp)
            ) {
                Column {
                    Text(
                        text = "Avg. Sales".localized(),
                        color = Color.Black60,
                        fontSize = 13.sp,
                        modifier = Modifier.padding(top = 0.dp)
                    )
                    Text(
                        text = salesStatisticsDatail?.let {
                            // The unit is looked up again with the same inputs as the total, so
                            // the average and the total always show the same unit.
                            val unit = CurrencyUnitManager.getUnit(currencyUnitList, profile?.currencyUnitId)
                            val salesAvgFormatter = StringUtil.formatValue(it.averageSales, unit)
                            "${unit} ${salesAvgFormatter}"
                        } ?: "-",
                        color = Color.Black70,
                        fontWeight = FontWeight.Bold,
                        fontSize = 22.sp,
                        modifier = Modifier.padding(top = 2.5.dp)
                    )
                }
            }


        }



        // Border color for the round button, built from the integer that
        // calculateAlphaColorCompositeAgainstWhite returns for 0.9 alpha with a white foreground.
        val pointBorderColor  = Color(
            calculateAlphaColorCompositeAgainstWhite(
                alpha = 0.9f,
                foregroundColor = Color.White
            )
        )

        // The left part is a fixed-size decoration with the round button, and the right part takes
        // all remaining width for the page labels.
        Row(
            modifier = Modifier
        ){

            // Its three children stack from the top-start corner, so the Box sizes to the largest
            // of them: 68 dp wide (the padded 24 dp canvas box) and 48 dp tall (the circle).
            Box(
                modifier = Modifier
            ) {
                // A 24 dp square in the pager's background color with only its top-end corner
                // rounded; the shadow uses a square shape, so its corners stay sharp.
                Box(
                    modifier = Modifier
                        .background(
                            color = CashierManageCommon.bgColor,
                            shape = RoundedCornerShape(
                                topStart = 0.dp, topEnd = 24.dp,
                                bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                        .shadow(
                            4.dp, spotColor = Color.Black10,
                            shape = RoundedCornerShape(
                                topStart = 0.dp, topEnd = 0.dp,
                                bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                        .size(24.dp)
                ) {

                }
                // A 48 dp white circle with a 0.5 dp border. `clickable` comes after `size`, so
                // the whole 48 dp circle takes touches.
                Box(
                    modifier = Modifier
                        .background(color = Color.White, shape = CircleShape)
                        .border(
                            width = 0.5.dp,
                            color = pointBorderColor,
                            shape = CircleShape
                        )
                        .size(48.dp)
                        .clickable {
                            // Always targets index 0, so a click refreshes the first `subPages`
                            // entry when it is an idle list page and then jumps the pager to page
                            // 0.
                            switchTabClick(
                                subPages = subPages,
                                coroutineScope = coroutineScope,
                                pagerState = pagerState,
                                pagerIndex = 0
                            )
                        }
                )

                // Horizontal center, in dp, of the 24 dp canvas box. The padding below is 34 − 12
                // = 22 dp on each side, which puts the box's center at 34 dp; the vertical padding
                // works out to 12 − 12 = 0 dp.
                val pointMidX = 34f
                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = pointMidX.dp - 24.dp / 2,
                            vertical = 12.dp - 24.dp / 2
                        )
                        .size(24.dp)
                ) {

                    Canvas(
                        Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    ) {

                        // Half of the 24 dp box, converted to pixels; at density 3 that is 36 px.
                        val outerRadius = 24.dp.toPx() / 2

                        // Fills the top-left quarter of the box, from (0, 0) to (outerRadius,
                        // outerRadius), with the current header background color.
                        drawRect(
                            color = headBgColor.value,

                            topLeft = Offset.Zero,
                            size = Size(
                                width = outerRadius,
                                height = outerRadius
                            )
                        )

                        // The circle's bounding box is centered on the canvas origin, and the
                        // sweep runs clockwise from 180° (left) to 270° (top). That quarter pie
                        // lies above and to the left of the origin, outside the box, and Canvas
                        // does not clip it.
                        drawArc(
                            color = headBgColor.value,
                            startAngle = 180f,
                            sweepAngle = 90f,
                            useCenter = true,
                            topLeft = Offset(
                                x = -outerRadius,
                                y = -outerRadius
                            ),
                            size = Size(
                                width = 2 * outerRadius,
                                height = 2 * outerRadius
                            )
                        )
                    }

                }
            }

            //account information area underlined .
            Box(
                Modifier
                    .weight(1f)
                    .background(
                        color = Color.Black5,
                        shape = RoundedCornerShape(
                            topStart = 0.dp, topEnd = 8.dp,
                            bottomStart = 0.dp, bottomEnd = 0.dp
                        )
                    )
                    .padding(top = 11.dp)
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // A zero-height, full-width canvas, so every line below is drawn along y = 0 at
                // the strip's top padding of 11 dp.
                Canvas(
                    Modifier
                        .fillMaxWidth()
                        .height(0.dp)
                        .background(color = Color.Black5)
                        .padding(top = 0.dp)
                ) {

                    // Each segment length is extended by the 1 dp round-capped stroke, which adds
                    // 0.5 dp past both ends.
                    val solidLineWidth = 0.75f.dp.toPx()
                    val dashedLineWidth = 1.5f.dp.toPx()
                    val dashedLineSolidGap = 1.dp.toPx()
                    val dashedLineGap = 3.dp.toPx()

                    // Each offset draws one dash pair: a darker dash from 3 + offset to 4.5 +
                    // offset dp, then a lighter one from 5.5 + offset to 6.25 + offset dp. For
                    // offset 8 that gives 11–12.5 dp and then 13.5–14.25 dp.
                    val dashedLines = listOf(0.dp, 8.dp, 16.dp, 24.dp)
                    val solidLines = listOf(0.dp, 4.dp, 12.dp, 20.dp, 28.dp)

                    dashedLines.forEach { offset ->

                        drawLine(
                            color = Color.Black10,
                            start = Offset(dashedLineGap + offset.toPx(), 0f),
                            end = Offset(dashedLineGap + offset.toPx() + dashedLineWidth, 0f),
                            strokeWidth = 1.dp.toPx(),
                            cap = StrokeCap.Round

                        )

                        // The second segment starts 1 dp past the end of the first, so each pair
                        // reads as a long dash followed by a short faint one.
                        drawLine(
                            color = Color.Black5,
                            start = Offset(dashedLineGap + offset.toPx() + dashedLineWidth + dashedLineSolidGap, 0f),
                            end = Offset(dashedLineGap + offset.toPx() + dashedLineWidth + dashedLineSolidGap + solidLineWidth, 0f),
                            strokeWidth = 1.dp.toPx(),
                            cap = StrokeCap.Round

                        )
                    }


                    solidLines.forEach { offset ->

                        drawLine(
                            color = Color.Black5,
                            start = Offset(3.dp.toPx(), 0f),
                            end = Offset(3.dp.toPx() + solidLineWidth, 0f),
                            strokeWidth = 1.dp.toPx(),
                            cap = StrokeCap.Round

                        )
                    }

                }

                // Labels and dividers alternate left to right: "Orders", divider, "Salespersons",
                // divider. The group is centered at the top of the weighted strip.
                Row(
                    Modifier.align(Alignment.TopCenter)
                ) {


                    // The fixed 64 dp width with one line and an ellipsis keeps long localized
                    // text from widening the row.
                    val accountWidth = 64.dp
                    Box(
                        contentAlignment = Alignment.TopCenter

                    ) {
                        // Reading `currentPage` here recomposes the label when the page changes,
                        // giving it the darker color only while page 0 is current.
                        Text(
                            text = "Orders".localized(),
                            color = if (pagerState.currentPage == 0) Color.Black70 else Color.Black40,
                            fontSize = 12.sp,
                            modifier = Modifier.width(accountWidth),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis

                        )
                    }

                    //split line at the bottom of the account information area.
                    Box(
                        Modifier
                            .background(
                                color = Color.Black5,
                            )
                            .width(12.dp)
                            .fillMaxHeight()
                        ,
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // A zero-width canvas placed at the divider's left edge, so the lines
                        // below run down x = 0 for the divider's full height.
                        Canvas(
                            Modifier
                                .fillMaxHeight()
                                .width(0.dp)
                                .background(color = Color.Black5)
                                .align(Alignment.CenterStart)
                        ) {

                            // Same dash sizes as the horizontal line, but laid out along y so that
                            // they form a vertical dashed divider.
                            val solidLineWidth = 0.75f.dp.toPx()
                            val dashedLineWidth = 1.5f.dp.toPx()
                            val dashedLineSolidGap = 1.dp.toPx()
                            val dashedLineGap = 3.dp.toPx()

                            // Three offsets give dash pairs starting at 3, 11 and 19 dp from the
                            // top.
                            val dashedLines = listOf(0.dp, 8.dp, 16.dp)
                            val solidLines = listOf(0.dp, 4.dp, 12.dp, 20.dp, 28.dp)

                            dashedLines.forEach { offset ->

                                drawLine(
                                    color = Color.Black10,
                                    start = Offset( 0f, dashedLineGap + offset.toPx()),
                                    end = Offset( 0f, dashedLineGap + offset.toPx() + dashedLineWidth),
                                    strokeWidth = 1.dp.toPx(),
                                    cap = StrokeCap.Round

                                )

                                // This divider draws its second, lighter segment of each pair in
                                // Black2, where the other dividers use Black5.
                                drawLine(
                                    color = Color.Black2,
                                    start = Offset(0f,  dashedLineGap + offset.toPx() + dashedLineWidth + dashedLineSolidGap),
                                    end = Offset( 0f, dashedLineGap + offset.toPx() + dashedLineWidth + dashedLineSolidGap + solidLineWidth),
                                    strokeWidth = 1.dp.toPx(),
                                    cap = StrokeCap.Round

                                )
                            }


                            // These segments use the dark Black60 color and sit between 3 and 3.75
                            // dp from the top.
                            solidLines.forEach { offset ->

                                drawLine(
                                    color = Color.Black60,
                                    start = Offset( 0f, 3.dp.toPx()),
                                    end = Offset( 0f,  3.dp.toPx()+ solidLineWidth),
                                    strokeWidth = 1.dp.toPx(),
                                    cap = StrokeCap.Round

                                )
                            }

                        }



                    }


                    // The same 64 dp width as the "Orders" label, so both labels take equal space.
                    val accountWidth1 = 64.dp
                    Box(
                        contentAlignment = Alignment.TopCenter

                    ) {
                        // Darker only while page 1 is current; unlike the round button, the label
                        // has no click handler.
                        Text(
                            text = "Salespersons".localized(),
                            color = if (pagerState.currentPage == 1) Color.Black70 else Color.Black40,
                            fontSize = 12.sp,
                            modifier = Modifier.width(accountWidth1),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis

                        )
                    }

                    //split line at the bottom of the account information area.
                    Box(
                        Modifier
                            .background(
                                color = Color.Black5,
                            )
                            .width(12.dp)
                            .fillMaxHeight()
                        ,
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // Aligned CenterEnd, so this zero-width canvas sits on the right edge of
                        // its 12 dp box rather than the left.
                        Canvas(
                            Modifier
                                .fillMaxHeight()
                                .width(0.dp)
                                .background(color = Color.Black5)
                                .align(Alignment.CenterEnd)
                        ) {

                            // Same dash sizes as the first divider, so both dividers have the same
                            // spacing.
                            val solidLineWidth = 0.75f.dp.toPx()
                            val dashedLineWidth = 1.5f.dp.toPx()
                            val dashedLineSolidGap = 1.dp.toPx()
                            val dashedLineGap = 3.dp.toPx()

                            // As in the first divider, dash pairs start at 3, 11 and 19 dp.
                            val dashedLines = listOf(0.dp, 8.dp, 16.dp)
                            val solidLines = listOf(0.dp, 4.dp, 12.dp, 20.dp, 28.dp)

                            dashedLines.forEach { offset ->

                                drawLine(
                                    color = Color.Black10,
                                    start = Offset( 0f, dashedLineGap + offset.toPx()),
                                    end = Offset( 0f, dashedLineGap + offset.toPx() + dashedLineWidth),
                                    strokeWidth = 1.dp.toPx(),
                                    cap = StrokeCap.Round

                                )

                                // Unlike the first divider, the lighter segment here uses Black5.
                                drawLine(
                                    color = Color.Black5,
                                    start = Offset(0f,  dashedLineGap + offset.toPx() + dashedLineWidth + dashedLineSolidGap),
                                    end = Offset( 0f, dashedLineGap + offset.toPx() + dashedLineWidth + dashedLineSolidGap + solidLineWidth),
                                    strokeWidth = 1.dp.toPx(),
                                    cap = StrokeCap.Round

                                )
                            }


                            // These segments are faint Black5 at 3 to 3.75 dp, where the first
                            // divider uses dark Black60.
                            solidLines.forEach { offset ->

                                drawLine(
                                    color = Color.Black5,
                                    start = Offset( 0f, 3.dp.toPx()),
                                    end = Offset( 0f,  3.dp.toPx()+ solidLineWidth),
                                    strokeWidth = 1.dp.toPx(),
                                    cap = StrokeCap.Round

                                )
                            }

                        }

                    }

                }



            }

        }

    }
}

/**
 * Switches to `pagerIndex`, refreshing that page first when it is a list page with no request in
 * flight. `pagerIndex` must be a valid index into `subPages`, or the lookup throws
 * IndexOutOfBoundsException.
 */
fun switchTabClick(subPages: List<Pair<String, SubPage>>, coroutineScope: CoroutineScope, pagerState: PagerState, pagerIndex: Int) {
    // The page is found by list position, so `subPages` must follow the same order as the pager's
    // pages.
    val subPage = subPages[pagerIndex].second
    if (subPage is SubPage.List<*>) {
        // The refresh is skipped while a request is running, so repeated clicks do not start
        // overlapping loads. It still runs when the page is already current, so clicking the
        // current page reloads it.
        if (!subPage._isRequesting) {
            subPage.onRefresh()
        }
    }
    // The refresh above is called right away, while the page jump only runs later in the
    // coroutine, so loading may start before the pager moves.
    coroutineScope.launch {
        // `scrollToPage` jumps without animation; the check avoids a scroll call when the pager is
        // already on the target page.
        if (pagerState.currentPage != pagerIndex) {
            pagerState.scrollToPage(pagerIndex)
        }
    }
}
