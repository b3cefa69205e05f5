/*
 * Renders a room-consumption page from the view model's data. Inside a load box with refresh, it
 * shows a totals bar when there are several rooms, then a lazy list that mixes room header entries
 * with consume items. A shared piece of state holds the one room code whose details are open.
 * Header taps toggle that state, and only consume items whose room code matches it are put into
 * the list. Remark taps and item taps are passed back to the view model.
 */
package com.torvivo.www.pages.tech.fangjian_xiaofei

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppDataErrorView
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleTopBar
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashierdatail.CashierDetailCommonUI
import com.torvivo.www.pages.cashierdatail.CashierDetailCommonUI.HeadItemViewStyle.IconLabel
import com.torvivo.www.pages.cashierdatail.CashierDetailVD
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemView
import com.torvivo.www.utils.getMoney

@Composable
fun FangJianXiaoFeiScreen(vm: FangJianXiaoFeiVM) {
    // Read once per composition; when it is null, the load box below draws no content.
    val vd = vm.vd

    // Composed outside AppLoadViewBox, so it stays in the composition whatever the load status is.
    FangJianXiaoFeiDlgs(vm)

    AppScaffoldPage(
        header = {
            AppTitleTopBar(title = "房间消费")

        },
        showSubmitProgress = vm.isSubmitting,
    ) {
        // The refresh action only forwards to vm.refreshData(); what is drawn inside depends on
        // vm.loadViewStatus.
        AppLoadViewBox(
            vm.loadViewStatus,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            onRefresh = { vm.refreshData() },
        ) {
            if (vd != null) {
                // The page-level totals bar is shown only for two or more rooms; with one room,
                // that room's header shows its own amounts row.
                val roomCount: Int = vd.subVDs.size
                val listData: List<Any> = vd.listData
                val amountZongXiaoFei = vd.amountZongXiaoFei
                val amountYiJie = vd.amountYiJie
                val amountDaiJie = vd.amountDaiJie

                Column(Modifier){
                    if (roomCount > 1){
                        Row(
                            Modifier.fillMaxWidth().height(44.dp)
                                .background(AppColors.clrF7)
                                .padding(horizontal = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            BasicText(
                                text = "总消费:¥${amountZongXiaoFei.getMoney()}",
                                style = with(AppTextStyles) { txSty.s12.c99.wBold }
                            )
                            AppSpacerH(16)
                            BasicText(
                                text = "已结:¥${amountYiJie.getMoney()}",
                                style = with(AppTextStyles) { txSty.s12.c99.wBold }
                            )
                            AppSpacerH(1f)
                            BasicText(
                                text = "待结:¥${amountDaiJie.getMoney()}",
                                style = with(AppTextStyles) { txSty.s14.cRed.wBold }
                            )
                        }
                    }
                    //当前展开查看明细的房间code
                    //单房间默认打开, 多房间默认不打开
                    // The single room's code is the page's own (subVDs), not its room info: the
                    // consume list can come before the shared room list has (re)loaded, and the
                    // default is decided again only when the single room changes.
                    val singleRoomCode = vd.subVDs.singleOrNull()?.first
                    // Keyed on singleRoomCode, so the state is recreated whenever that key
                    // changes, and the user's toggle is dropped. With one room "A" it starts as
                    // "A" (open); with several rooms it starts as null (all closed).
                    val openedRoomCode = remember(singleRoomCode) { mutableStateOf(singleRoomCode) }

                    LazyColumn(
                        Modifier.fillMaxSize().weight(1f).background(AppColors.clrF7),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // listData is untyped; entries that are neither CashierDetailVD nor
                        // ConsumeItemVD match no branch and add nothing to the list.
                        listData.forEach { item ->
                            when (item) {
                                is CashierDetailVD -> {
                                    // Lazy list keys must be unique, so each header's toString()
                                    // must differ from every other entry's key, consume items
                                    // included.
                                    stickyHeader(item.toString()) {
                                        val roomCode = item.roomInfoVD?.d?.RoomCode
                                        val openDetail = openedRoomCode.value == roomCode
                                        Box(Modifier.clickable {
                                            // Tapping the open header clears the state; tapping
                                            // any other header moves it there. At most one room is
                                            // open at a time because only one code is held.
                                            openedRoomCode.value = if (openDetail) {
                                                null
                                            } else {
                                                roomCode
                                            }
                                        }, contentAlignment = Alignment.TopStart) {
                                            // The remark is looked up from the page data by room
                                            // code rather than taken from the header item.
                                            HeadView(
                                                item,
                                                vd.roomRemark(roomCode),
                                                openDetail,
                                            ) {
                                                vm.onRoomRemarkClick(it)
                                            }
                                        }
                                    }
                                }

                                is ConsumeItemVD -> {
                                    // Items of closed rooms are left out of the list rather than
                                    // hidden. For example, with rooms A and B and A open, the list
                                    // is: A header, A's items, B header.
                                    if (openedRoomCode.value == item.d.roomCode) {
                                        item(item.toString()) {
                                            ConsumeItemView(item) {
                                                // The only effect of a tap is writing the consume id
                                                // to the view model.
                                                vm.showItemDetailConsumeId = it.d.consumeId
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ErrorSubPage() {
    Box(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        AppDataErrorView(text = "加载失败")
    }
}

/**
 * Draws one room's header. It shows a title row with the room code, then hand codes when isHandApp
 * is true or the room card otherwise, then the room's three amounts. When expanded is true it also
 * shows the opener, the open time, the expected leave time and a remark row, and tapping the
 * remark row passes the current remark to onRemarkClick.
 */
@Composable
private fun HeadView(vd: CashierDetailVD, remark: String, expanded: Boolean, onRemarkClick: (String) -> Unit) {
    // Without room info the header is an empty Box; the caller still wraps it in a clickable Box.
    val roomInfoVD = vd.roomInfoVD ?: return Box{}
    // A null room code shows as empty title text.
    val roomCode = roomInfoVD.d?.RoomCode
    Box(
        Modifier
            .fillMaxWidth()
            .background(AppColors.clrFF)
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Row(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(R.drawable.icon_fangjianxiaofei_title, 25f, 22f)
                AppSpacerH(6)
                BasicText(
                    text = roomCode ?: "",
                    style = with(AppTextStyles) { txSty.s16.wBold.c33 }
                )
            }
            //手牌（只有APP手点需要显示）
            if (vd.isHandApp) {
                // The hand-code row and the room-card row exclude each other, so exactly one of
                // them is drawn for each header.
                CashierDetailCommonUI.HeadItemView(
                    label = "手牌",
                    value = roomInfoVD.handCodesStr,
                    valueStyle = with(AppTextStyles) { txSty.c33 }
                )
            }
            //房卡
            if (!vd.isHandApp) {
                // An empty room card falls back to the "暂无房卡" placeholder.
                CashierDetailCommonUI.HeadItemView(
                    label = "房卡",
                    value = roomInfoVD.fangKa,
                    placeholder = "暂无房卡",
                    valueStyle = with(AppTextStyles) { txSty.c33 }
                )
            }
            Row(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // These are the room's own amounts from its header data, not the page totals used
                // in the bar above the list.
                val amountZongXiaoFei = vd.amountZongXiaoFei
                val amountYiJie = vd.amountYiJie
                val amountDaiJie = vd.amountDaiJie
                BasicText(
                    text = "总消费:¥${amountZongXiaoFei.getMoney()}",
                    style = with(AppTextStyles) { txSty.s12.c99.wBold }
                )
                AppSpacerH(16)
                BasicText(
                    text = "已结:¥${amountYiJie.getMoney()}",
                    style = with(AppTextStyles) { txSty.s12.c99.wBold }
                )
                AppSpacerH(1f)
                BasicText(
                    text = "待结:¥${amountDaiJie.getMoney()}",
                    style = with(AppTextStyles) { txSty.s14.cRed.wBold }
                )
            }

            if (expanded){
                Column {
                    CashierDetailCommonUI.HeadItemView(
                        label = "开房人",
                        value = vd.openMan,
                        valueStyle = with(AppTextStyles) { txSty.c33 }
                    )
                    // A null open time is shown as an empty value.
                    CashierDetailCommonUI.HeadItemView(
                        label = "开房",
                        value = roomInfoVD.openTime ?: "",
                        valueStyle = with(AppTextStyles) { txSty.c33 }
                    )
                    // The value is always empty, so the text comes from the placeholder. A leave
                    // time of "22:30" gives "22:30 离开", and a null or empty one gives "-- : --
                    // 离开".
                    CashierDetailCommonUI.HeadItemView(
                        label = "预离",
                        value = "",
                        placeholder = "${vd.leaveTime?.takeIf { it.isNotEmpty() } ?: "-- : --"} 离开",
                        valueStyle = with(AppTextStyles) { txSty.c33 }
                    )
                    AppSpacerV(4)
                    // Tapping hands the remark shown at composition time to the callback; on this
                    // page that is vm.onRoomRemarkClick.
                    CashierDetailCommonUI.HeadItemView(
                        label = "备注",
                        value = remark,
                        placeholder = "请输入备注内容",
                        checkEmpty = true,
                        valueStyle = with(AppTextStyles) { txSty.s12 },
                        style = IconLabel(
                            color = "#757575".xToComposeColor()
                        ),
                        placeholderStyle = with(AppTextStyles) { txSty.c33 },
                        backgroundColor = AppColors.clrF7,
                        isPostfixButtonOnly = true,
                        onClick = {
                            onRemarkClick(remark)
                        }
                    )
                }
            }

        }
    }
}
