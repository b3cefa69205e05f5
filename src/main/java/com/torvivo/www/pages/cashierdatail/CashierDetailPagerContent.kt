/*
 * Renders the body of one cashier-detail pager page by taking the SubPage paired with the page
 * index and branching to the matching screen. Each branch reads what it shows from vd and sends
 * user actions to vm. Branches whose sub-page data is null emit ErrorSubPage and return early. The
 * consumption branch keeps a remembered flag that its menu content and list share.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.torvivo.www.pages.cashierdatail.SubPage.HandYaJin
import com.torvivo.www.pages.cashierdatail.SubPage.HuiYuan
import com.torvivo.www.pages.cashierdatail.SubPage.LiuYan
import com.torvivo.www.pages.cashierdatail.SubPage.XiaoFei
import com.torvivo.www.pages.cashierdatail.consumelist.CashierConsumeList
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.picker.itemTrans

import unnamed.CashDtl_HandYaJinPage
import unnamed.CashierDetailHuiYuanPage
import unnamed.CashierLiuYanPage

/**
 * Content of one page of the cashier detail pager, chosen by the sub page at that index.
 */
internal class CashierDetailPagerContent(
    private val subPages: List<Pair<String, SubPage>>,
    private val vd: CashierDetailVD,
    private val vm: CashierDetailVM,
) {
    /**
     * Declared as an invoke operator on PagerScope, so pager content can call the instance with
     * the page index. The page must be within subPages bounds or the lookup throws.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Only the SubPage half of the pair is used here; the String half is ignored.
        val subPage = subPages[page].second
        when (subPage) {
            HuiYuan -> {
                val subPageVD = vd.huiYuanVD
                // The Elvis return means a null huiYuanVD emits ErrorSubPage and exits before the
                // member page is composed.
                subPageVD ?: return ErrorSubPage()
                CashierDetailHuiYuanPage(
                    vm,
                    subPageVD,
                    onAddHuiYuanClick = { item -> vm.bindHuiYuan(item) },
                    onHuiYuanBindHandClick = { item -> vm.addHuiYuanHand(item, vm.vd?.roomInfoVD?.handCodes ?: emptyList()) },
                    onHuiYuanUnBindHandClick = { _, code ->
                        vm.unbindHuiYuanHandOrRoom(code)
                    },
                    onHuiYuanUnBindHandSingleClick = { _, isRoom ->
                        if (isRoom) {
                            // Room unbinding passes the room code as the named roomCode argument,
                            // while the hand case below passes handCode positionally.
                            vm.unbindHuiYuanHandOrRoom(roomCode = vm.roomCode)
                        } else {
                            vm.unbindHuiYuanHandOrRoom(vm.handCode)
                        }
                    }
                )
            }
            LiuYan -> {
                // A missing liuYanVD gives two empty lists, so the message page still renders
                // instead of the error page.
                val listAll = vd.liuYanVD?.allLiuYan ?: emptyList()
                val listFixed = vd.liuYanVD?.zhiDingLiuYan ?: emptyList()
                CashierLiuYanPage(
                    listFixed,
                    listAll,
                    true,
                    vd.isRoomDetail,
                    true,
                    onItemClick = { item ->
                        vm.liuYanMenu(item)
                    },
                    onItemNameClick = {
                        vm.showItemDetailConsumeId = it.d.BindId
                    },
                    newMsg = vm.liuYanMessage,
                    onNewMsgChange = { vm.liuYanMessage = it },
                    onNewMsgSubmit = {
                        vm.liuYanSend()
                    },
                    true,
                    onFakeInputClick = {
                        vm.showLiuYanInput = true
                    }
                )
            }
            XiaoFei -> {
                // remember keeps the flag across recompositions of this page. The same
                // MutableState object goes to ConsumeMenuContent, so the menu can set it.
                val filterOpenState = remember { mutableStateOf(false) }
                var filterOpen by filterOpenState
                val filterContent: @Composable (() -> Unit) = {
                    ConsumeMenuContent(vm, filterOpenState)
                }
                // filterOpen also drives isShowPiLiangZhuanDan, so whenever the flag is set the
                // list is in batch transfer mode; cancel clears it.
                CashierConsumeList(
                    vd,
                    menuView = filterContent,
                    isShowPiLiangZhuanDan = filterOpen,
                    onPiLiangZhuanDanCancel = {
                        filterOpen = false
                    },
                    onPiLiangZhuanDanConfirm = { list ->
                        val th = vm.activityAsBaseActivity
                        if (th != null) {
                            th.authCheck("APP_LP_FJ_ZD") {
                                // Each selected item's d value goes into an array, and refreshData
                                // runs from the transfer's completion lambda.
                                th.itemTrans(list.map { it.d }.toTypedArray(), isRoom = vd.isRoomDetail) {
                                    vm.refreshData()
                                }
                                // This sits after the itemTrans call rather than inside its
                                // completion lambda, so the flag clears once the call is made.
                                filterOpen = false
                            }
                        }
                    },
                    onItemClick = {
                        vm.showItemDetailConsumeId = it.d.consumeId
                    },
                    Modifier.fillMaxSize()
                )
            }
            HandYaJin -> {
                val subPageVD = vd.handYaJinVD
                // Same early-return pattern: a null handYaJinVD shows ErrorSubPage.
                subPageVD ?: return ErrorSubPage()
                CashDtl_HandYaJinPage(vm, subPageVD)
            }
            else -> {
                // Any other SubPage renders an empty Box.
                Box(Modifier) { }
            }
        }
    }
}
