/*
 * A composable function object that fills a box with the cashier detail header. In room detail it
 * shows the room header, otherwise the hand header, and both are tinted from headBgColor, which is
 * read as state so that a colour change recomposes the header. Header taps are forwarded to the
 * view model, except the member tap: it looks up the sub page titled "会员" and scrolls the pager to
 * it within the given coroutine scope.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because it implements the composable BoxScope function type, an instance can be passed as box
 * content; its inputs are fixed when it is constructed.
 */
internal class CashierDetailPageScrollBoxContent(
    private val vd: CashierDetailVD,
    private val vm: CashierDetailVM,
    private val subPages: List<Pair<String, SubPage>>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val headBgColor: State<Color>,

    ) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        with(boxScope) {
            // The two conditions are opposite, so exactly one header is composed.
            if (vd.isRoomDetail)
                CashierDetailRoomHeadView(
                    vm,
                    color = headBgColor.value,
                    onHuiYuanClick = remember(subPages, scope, pagerState) {
                        {
                            // The index is found at tap time, not at composition. For example,
                            // with pages titled A and "会员", it is 1. If no page has that title,
                            // indexOfFirst returns -1 and the tap does nothing.
                            subPages.indexOfFirst { it.first == "会员" }.let {
                                if (it > -1) {
                                    scope.launch {
                                        // scrollToPage suspends, so it needs the coroutine scope.
                                        // It jumps to the page without animation.
                                        pagerState.scrollToPage(it)
                                    }
                                }

                            }
                        }
                    },
                    onLianFangClick = remember(vm) { { vm.onLianFangChaiFangClick() } },
                    onRemarkClick = remember(vm) { { vm.onRoomRemarkClick(it) } }
                )
            // 手牌
            if (!vd.isRoomDetail)
                // This mirrors the room header, but it wires the joined-hand and hand-remark
                // callbacks instead.
                CashierDetailHandHeadView(
                    vm,
                    color = headBgColor.value,
                    onHuiYuanClick = remember(subPages, scope, pagerState) {
                        {
                            subPages.indexOfFirst { it.first == "会员" }.let {
                                if (it > -1) {
                                    scope.launch {
                                        pagerState.scrollToPage(it)
                                    }
                                }

                            }
                        }
                    },
                    onLianPaiClick = remember(vm) { { vm.onLianPaiChaiPaiClick() } },
                    onRemarkClick = remember(vm) { { vm.onHandRemarkClick(it) } }
                )
        }
    }
}
