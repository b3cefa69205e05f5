/*
 * Builds the cashier detail screen. It chooses the sub-page tab list, derives tab titles and
 * header colours from the view data, and hands them with a pager state to a scaffold whose header
 * and pages are drawn by other composables. currHeadHeight is the state shared between the two: it
 * is passed to the pages, and the header colours depend on it. ErrorSubPage gives a centred,
 * scrollable failure view.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torvivo.www.common.ui.widget.AppDataErrorView
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.pages.cashierdatail.room.CashierDetailDlgs

@Composable
fun CashierDetailScreen(vm: CashierDetailVM) {
    val vd = vm.vd

    // The fourth tab, HandYaJin, is added only when vm.isHandPlate is true and
    // orgSet.UseHandCardPrepay is true. A null orgSet or a false flag falls back to the same three
    // tabs used for non-hand-plate screens.
    val subPages = if (vm.isHandPlate) listOf(
        "留言" to SubPage.LiuYan,
        "消费" to SubPage.XiaoFei,
        "会员" to SubPage.HuiYuan,
        "手牌押金" to SubPage.HandYaJin
    ).takeIf { vm.app.orgSet?.UseHandCardPrepay == true } ?: listOf(
        "留言" to SubPage.LiuYan,
        "消费" to SubPage.XiaoFei,
        "会员" to SubPage.HuiYuan,
    )
    else listOf(
        "留言" to SubPage.LiuYan,
        "消费" to SubPage.XiaoFei,
        "会员" to SubPage.HuiYuan,
    )

    val allLiuYan = vd?.liuYanVD?.allLiuYan ?: emptyList()
    // The message count is the remember key, so the titles are rebuilt whenever it changes. For
    // example, three messages turn the first title into "留言 (3)".
    val key = allLiuYan.size
    val subPageTitles = remember(key) {
        derivedStateOf {
            subPages.map { if (it.first == "留言") "${it.first} ($key)" else it.first }
        }
    }

    val pageCount = remember(subPages.size) { { subPages.size } }
    // Starting at page 1 opens the pager on the XiaoFei tab rather than the first one.
    val pagerState = rememberPagerState(initialPage = 1, pageCount = pageCount)

    val currHeadHeight = remember { mutableStateOf(0.dp) }
    val isGuoYe = vd?.roomInfoVD?.isGuoYe == true
    val headBg =
        if (isGuoYe) CashierDetailCommonUI.head_bg_color_night else CashierDetailCommonUI.head_bg_color_normal
    // The header colours only apply once the header has a measured height.
    val headBgColor = remember(headBg) {
        derivedStateOf {
            if (currHeadHeight.value > 0.dp) headBg else Color.White
        }
    }
    // Text starts as clr33 and turns white once currHeadHeight is above 0.dp, matching the switch
    // in headBgColor.
    val contentColor = remember {
        derivedStateOf {
            if (currHeadHeight.value > 0.dp) Color.White else AppColors.clr33
        }
    }
    CashierDetailDlgs(vm)

    // The title stays null while vd is null. Otherwise it is the room code for a room detail, or
    // the hand code with a prefix.
    val title = vd?.run {
        if (isRoomDetail) vm.roomCode else "手牌: " + vm.handCode
    }

    val vdIsNull = vd == null

    AppScaffoldPage(header = {
        CashierDetailScreenHeader(
            title,
            headBgColor,
            vdIsNull,
            vd,
            vm,
            contentColor,
        )
    }, showSubmitProgress = vm.isSubmitting, content = {
        AppLoadViewBox(vm.loadViewStatus, Modifier.fillMaxWidth().fillMaxHeight(), onRefresh = {
            vm.refreshData()
        }) {
            CashierDetailScreenPages(
                vdIsNull,
                currHeadHeight,
                vd,
                vm,
               subPages,
                pagerState,
                headBgColor,
                subPages.size,
                subPageTitles
            )
        }
    })

}

@Composable
internal fun ErrorSubPage() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // Passing a null onRetry means this view offers no retry action.
        AppDataErrorView(text = "加载失败", onRetry = null)
    }
}
