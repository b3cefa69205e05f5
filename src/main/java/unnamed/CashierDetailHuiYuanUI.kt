/*
 * Renders the cashier-detail panel for the entries in CashierDetailHuiYuanVD.huiYuanItems, with
 * two layouts chosen by whether that list is empty. The empty layout shows a placeholder and a
 * bottom "绑定会员" bar. The filled layout keeps one local state, the selected entry index. From that
 * entry it draws a profile header, a balance card, a statistics card and, when vd.isRoomDetail and
 * vd.isHandApp are both true, a tab strip and a hand-code list. Otherwise it ends with a single
 * unbind bar. Data flows only from vd into the UI, and every user action leaves through one of the
 * four callbacks, except the recharge link, which writes two preference values and then opens
 * MainOpenCardActivity itself.
 */
package unnamed

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.R
import com.torvivo.www.base.BaseVM
import com.torvivo.www.common.ui.widget.AppButtons
import com.torvivo.www.common.ui.widget.AppDataEmptyView
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppNetImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon
import com.torvivo.www.pages.cashierdatail.huiyuan.CashierDetailHuiYuanVD
import com.torvivo.www.pages.cashierdatail.huiyuan.ConsumeHuiYuanItemVD
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import com.torvivo.www.utils.shp

/**
 * The page holds no selection state of its own beyond the tab index, so the caller must supply a
 * fresh vd to reflect a bind or unbind. onAddHuiYuanClick fires from both the empty-state bar and
 * the tab strip's "添加" link. onHuiYuanBindHandClick and onHuiYuanUnBindHandClick fire only in the
 * room-detail, hand-app mode. onHuiYuanUnBindHandSingleClick fires only outside that mode.
 */
@Composable
fun CashierDetailHuiYuanPage(
    vm: BaseVM,
    vd: CashierDetailHuiYuanVD,
    onAddHuiYuanClick: (CashierDetailHuiYuanVD) -> Unit,
    onHuiYuanBindHandClick: (ConsumeHuiYuanItemVD) -> Unit,
    onHuiYuanUnBindHandClick: (ConsumeHuiYuanItemVD, handCode: String) -> Unit,
    onHuiYuanUnBindHandSingleClick: (ConsumeHuiYuanItemVD, isRoomDetail: Boolean) -> Unit
) {

    val hyItems = vd.huiYuanItems
    // This flag is the only switch between the empty layout and the entry layout; every later read
    // of hyItems[...] sits in the non-empty branch.
    val isHyEmpty = hyItems.isEmpty()

    // The root Box stacks its children, which lets the empty branch pin its action bar to the
    // bottom edge with align(BottomCenter) over the scrolling placeholder column.
    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.clrFF),
        contentAlignment = Alignment.TopStart
    ) {

        if (isHyEmpty) {

            // The placeholder column fills the whole Box, so the bottom bar declared after it is
            // drawn on top of its lower part rather than below it.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState(), enabled = true)
                    .background(AppColors.clrF7),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                AppSpacerV(32)

                AppDataEmptyView(
                    text = "暂未绑定会员信息，请先绑定会员"
                )
            }

            // This bar is declared after the column, so it paints above it. The align modifier is
            // available only because this Row is a direct child of the Box scope.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(AppColors.clrFF)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // with(BookRoomListCommon) puts that object in scope as a receiver so
                // BottomActionButton resolves against it; the same pattern is used for the unbind
                // bar at the end.
                with(BookRoomListCommon) {
                    BottomActionButton(
                        text = "绑定会员",
                        weight = 1f,
                        onClick = {
                            onAddHuiYuanClick(vd)
                        }
                    )
                }
            }

        } else {

            // Keying remember on hyItems.size resets the selection to 0 whenever the list grows or
            // shrinks. For example, with three entries and index 2 selected, a shrink to two
            // entries yields index 0 instead of reading hyItems[2]. A same-size list with
            // different content keeps the old index.
            var checkTabIdx by remember(hyItems.size) {
                mutableIntStateOf(0)
            }

            // The index is in range because this branch runs only for a non-empty list and the
            // index is reset on every size change. All sections below read this one entry, so
            // changing checkTabIdx redraws the whole panel for another entry.
            val itHyItem = hyItems[checkTabIdx]

            // The filled layout scrolls as one column; unlike the empty layout, its unbind bar is
            // part of this column and scrolls with the content instead of being pinned.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState(), enabled = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // HyItems Tab
                if (vd.isRoomDetail && vd.isHandApp) {
                    // Padding is applied before horizontalScroll, so the 12dp insets stay fixed
                    // while the tabs and the "添加" link scroll inside them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(58.dp)
                            .background(AppColors.clrF7)
                            .padding(horizontal = 12.dp, vertical = 0.dp)
                            .horizontalScroll(rememberScrollState(), enabled = true),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The group gets the full list and the currently selected entry. Its
                        // content lambda receives each entry, a checked flag and that entry's
                        // index, and the index is what the click writes back.
                        AppButtons.AppToggleButtonGroupCommon(
                            hyItems,
                            itHyItem,
                            Modifier.weight(1f)
                        ) { itemVd, itemCheck, itemIdx ->

                            BasicText(
                                text = itemVd.tabLabel,
                                modifier = Modifier
                                    .clickable {
                                        checkTabIdx = itemIdx
                                    }
                                    .background(AppColors.clrFF, AppShapes.shapeRCHalf)
                                    .padding(horizontal = 10.dp, vertical = 6.dp),
                                style = with(AppTextStyles) {
                                    // The checked tab's label uses the primary colour and every
                                    // other tab uses clr33, the only visual cue of the selection
                                    // besides the group itself.
                                    txSty.s13.c(
                                        when (itemCheck) {
                                            true -> AppColors.clrPrimary
                                            else -> AppColors.clr33
                                        }
                                    )
                                }
                            )
                        }

                        AppSpacerH(12)

                        BasicText(
                            text = "添加",
                            style = with(AppTextStyles) { txSty.s14.cPrimary },
                            modifier = Modifier
                                .clickable {
                                    // This link calls the same callback as the empty-state bind
                                    // bar, passing the whole vd rather than the selected entry.
                                    onAddHuiYuanClick(vd)
                                }
                        )
                    }
                }


                // info is nullable. When it is null, the header falls back to empty text, the
                // balance box shows "加载失败", and the statistics card is omitted entirely. Name and
                // phone come from the entry itself and are always shown.
                val itHyInfo = itHyItem.info

                // HyItem 个人信息
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    AppSpacerV(16)

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Box {

                            // A missing info passes an empty url, and the default avatar resource
                            // is given as the placeholder for that image.
                            AppNetImage(
                                url = itHyInfo?.avatar.orEmpty(),
                                width = 58f,
                                height = 58f,
                                modifier = Modifier
                                    .clip(AppShapes.shapeCircle),
                                placeholderResId = R.drawable.avatar_person_default_1
                            )

                            // The gender badge is drawn only when both info and its sexResId are
                            // non-null. It shares the Box with the avatar and so overlaps the
                            // avatar at the Box's default top-start corner.
                            itHyInfo?.sexResId?.let {
                                AppImage(
                                    resId = it,
                                    width = 16f,
                                    height = 16f,
                                    modifier = Modifier
                                        .clip(AppShapes.shapeCircle),
                                )
                            }
                        }

                        AppSpacerH(12)


                        Column(
                            modifier = Modifier, verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Name and phone sit in one Row with no spacer between them, so
                                // the phone text starts right after the name.
                                BasicText(
                                    text = itHyItem.name,
                                    style = with(AppTextStyles) { txSty.s18.c33.wBold }
                                )

                                BasicText(
                                    text = itHyItem.phone,
                                    style = with(AppTextStyles) { txSty.s14.c33.wBold }
                                )
                            }

                            AppSpacerV(8)

                            Row(verticalAlignment = Alignment.CenterVertically) {

                                // The elvis fallback keeps the "生日：" label visible with nothing
                                // after it when info or the birthday is null; "会龄：" below follows
                                // the same rule.
                                BasicText(
                                    text = "生日：${itHyInfo?.birthday ?: ""}",
                                    style = with(AppTextStyles) { txSty.s12.c33 }
                                )

                                AppSpacerH(24)

                                BasicText(
                                    text = "会龄：${itHyInfo?.huiLin ?: ""}",
                                    style = with(AppTextStyles) { txSty.s12.c33 }
                                )
                            }
                        }


                    }

                    AppSpacerV(12)
                    // The minimum height of 100dp keeps the box the same rough size whether it
                    // holds the balance grid or only the centred failure text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 100.dp)
                            .background(AppColors.clrF5, AppShapes.shapeRC8)
                    ) {

                        if (itHyInfo != null) {
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 12.dp, vertical = 14.dp
                                    )
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {

                                    // weight(1f) lets the balance text take all free width,
                                    // pushing the "充值/办卡" link and arrow to the right edge.
                                    BasicText(
                                        text = "余额：${itHyInfo.yuE}",
                                        modifier = Modifier.weight(1f),
                                        style = with(AppTextStyles) { txSty.cRed.s14.wBold }
                                    )

                                    BasicText(
                                        text = "充值/办卡",
                                        modifier = Modifier
                                            .clickable {
                                                // The click does nothing when the view model has no
                                                // base activity or when customerAggregatedInfo is
                                                // null; no message is shown in either case.
                                                val activity = vm.activityAsBaseActivity
                                                if (activity != null) {
                                                    val customerInfo = itHyInfo.d.customerAggregatedInfo
                                                    if (customerInfo != null) {
                                                        val bundle = Bundle()
                                                        // The customer id and gender are written to the
                                                        // preferences returned by shp before the jump, as
                                                        // two separate edit/apply calls with the keys
                                                        // KEY_USER_OPEN_CARD_CUSTOMERID and
                                                        // KEY_USER_OPEN_CARD_CUSTOMERSEX.
                                                        activity.me.shp.edit()
                                                            .putString(KEY_USER_OPEN_CARD_CUSTOMERID, customerInfo.id)
                                                            .apply()
                                                        activity.me.shp.edit()
                                                            .putInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, customerInfo.gender)
                                                            .apply()
                                                        // The bundle carries PAGE_AREA set to 0 and the
                                                        // customer object under "key_obj"; putParcelable
                                                        // compiles only because customerAggregatedInfo's
                                                        // type is Parcelable.
                                                        bundle.putInt("PAGE_AREA", 0)
                                                        bundle.putParcelable("key_obj", customerInfo)
                                                        // Navigation goes through the activity's jump helper
                                                        // with the target class and the bundle built just
                                                        // above; the preference writes and the bundle both
                                                        // carry the same customer.
                                                        activity.jump(MainOpenCardActivity::class.java, bundle)
                                                    }
                                                }
                                            },
                                        style = with(AppTextStyles) { txSty.s14.cPrimary }
                                    )

                                    AppSpacerH(4)

                                    // The arrow is tinted clr99 and sits next to the link, but
                                    // only the text has the clickable modifier, so taps on the
                                    // arrow itself do nothing.
                                    AppImage(
                                        resId = R.drawable.ic_arrow_right_cc_biggest,
                                        width = 4.5f,
                                        height = 8f,
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        filter = ColorFilter.tint(AppColors.clr99)
                                    )
                                }

                                AppSpacerV(12)

                                // Both grid rows use weights 2, 1.5 and 1.3, a total of 4.8, so
                                // their cells line up in columns. For example, a 480px-wide row
                                // gives cells of 200, 150 and 130 px.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {

                                    // Each cell is a nested Row so the bold label and its plain
                                    // value stay together inside the weighted width.
                                    Row(Modifier.weight(2f)) {
                                        BasicText(
                                            text = "本金：",
                                            style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                        )

                                        BasicText(
                                            text = itHyInfo.benJin,
                                            style = with(AppTextStyles) { txSty.c66.s14 }
                                        )
                                    }

                                    Row(Modifier.weight(1.5f)) {
                                        BasicText(
                                            text = "赠金：",
                                            style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                        )

                                        BasicText(
                                            text = itHyInfo.zengJin,
                                            style = with(AppTextStyles) { txSty.c66.s14 }
                                        )
                                    }

                                    // Placeholder column keeping the grid aligned with the row below
                                    Row(Modifier.weight(1.3f)) {
                                    }
                                }

                                AppSpacerV(8)

                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {

                                    Row(Modifier.weight(2f)) {
                                        BasicText(
                                            text = "积分：",
                                            style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                        )

                                        BasicText(
                                            text = itHyInfo.jiFen,
                                            style = with(AppTextStyles) { txSty.c66.s14 }
                                        )
                                    }

                                    Row(Modifier.weight(1.5f)) {
                                        BasicText(
                                            text = "持卡：",
                                            style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                        )

                                        // The card count and coupon count below are printed with
                                        // "张" appended; the other grid values are shown exactly as
                                        // provided.
                                        BasicText(
                                            text = "${itHyInfo.chiKa}张",
                                            style = with(AppTextStyles) { txSty.c66.s14 }
                                        )
                                    }

                                    Row(Modifier.weight(1.3f)) {
                                        BasicText(
                                            text = "持券：",
                                            style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                        )

                                        BasicText(
                                            text = "${itHyInfo.chiQuan}张",
                                            style = with(AppTextStyles) { txSty.c66.s14 }
                                        )
                                    }
                                }
                            }
                        }

                        if (itHyInfo == null) {
                            BasicText(
                                text = "加载失败",
                                modifier = Modifier.align(Alignment.Center),
                                style = with(AppTextStyles) { txSty.s14.c99 }
                            )
                        }
                    }

                    AppSpacerV(12)

                    // The statistics card has no failure fallback of its own; when info is null it
                    // is skipped, leaving only the spacers around it.
                    if (itHyInfo != null) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .background(AppColors.clrF5, AppShapes.shapeRC8)
                                .padding(horizontal = 12.dp, vertical = 14.dp)
                        ) {

                            // The check is against true, so the cumulative-recharge row shows when
                            // hideTotalRecharge is false or null and hides only when it is true.
                            // The 10dp spacer after it is outside the condition and stays either
                            // way.
                            if (vm.user.hideTotalRecharge != true) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    BasicText(
                                        text = "累计充值：",
                                        style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                    )

                                    BasicText(
                                        text = itHyInfo.leiJiChongZhi,
                                        style = with(AppTextStyles) { txSty.cRed.s14 }
                                    )
                                }
                            }

                            AppSpacerV(10)

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                BasicText(
                                    text = "充值次数：",
                                    style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                )

                                BasicText(
                                    text = itHyInfo.chongZhiCiShu,
                                    style = with(AppTextStyles) { txSty.c66.s14 }
                                )
                            }

                            AppSpacerV(10)

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                BasicText(
                                    text = "最近充值：",
                                    style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                )

                                BasicText(
                                    text = itHyInfo.zuiJinChongZhi,
                                    style = with(AppTextStyles) { txSty.c66.s14 }
                                )
                            }

                            AppSpacerV(10)

                            // The same true-only rule applies here, but the following spacer is
                            // inside the condition, so hiding cumulative consumption removes both
                            // the row and its gap.
                            if (vm.user.hideTotalConsume != true) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    BasicText(
                                        text = "累计消费：",
                                        style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                    )

                                    BasicText(
                                        text = itHyInfo.leijixiaofei,
                                        style = with(AppTextStyles) { txSty.cRed.s14 }
                                    )
                                }

                                AppSpacerV(10)
                            }

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                BasicText(
                                    text = "消费次数：",
                                    style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                )

                                BasicText(
                                    text = itHyInfo.xiaofeiCiShu,
                                    style = with(AppTextStyles) { txSty.c66.s14 }
                                )
                            }

                            AppSpacerV(10)

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                BasicText(
                                    text = "最近消费：",
                                    style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                )

                                BasicText(
                                    text = itHyInfo.zuijinxiaofei,
                                    style = with(AppTextStyles) { txSty.c66.s14 }
                                )
                            }

                            AppSpacerV(10)

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                BasicText(
                                    text = "营销顾问：",
                                    style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                )

                                BasicText(
                                    text = itHyInfo.yinxiaoguwen,
                                    style = with(AppTextStyles) { txSty.c66.s14 }
                                )
                            }

                            AppSpacerV(10)

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                BasicText(
                                    text = "开户门店：",
                                    style = with(AppTextStyles) { txSty.c33.s14.wBold }
                                )

                                BasicText(
                                    text = itHyInfo.kaihumendian,
                                    style = with(AppTextStyles) { txSty.c66.s14 }
                                )
                            }
                        }
                    }

                    // Bound hand codes
                    if (vd.isHandApp && vd.isRoomDetail) {
                        // The hand-code section, like the tab strip, requires both flags. The
                        // header shows the list size, so an empty list still shows the header with
                        // a count of 0 and the bind link.
                        val handCodes = itHyItem.handCodes

                        Column {

                            AppSpacerV(24)

                            Row(verticalAlignment = Alignment.CenterVertically) {

                                BasicText(
                                    text = "绑定手牌（${handCodes.size}）",
                                    style = with(AppTextStyles) { txSty.s14.c33 }
                                )

                                AppSpacerH(1f)

                                BasicText(
                                    text = "绑定",
                                    modifier = Modifier
                                        .clickable {
                                            // Binding passes the currently selected entry, so
                                            // after switching tabs the bind applies to the newly
                                            // selected entry.
                                            onHuiYuanBindHandClick(itHyItem)
                                        },
                                    style = with(AppTextStyles) { txSty.s14.cPrimary }
                                )
                            }

                            AppSpacerV(12)

                            // One row is emitted per string in list order; duplicate codes produce
                            // duplicate rows, each with its own unbind link.
                            handCodes.forEach { handCode ->
                                Row(
                                    modifier = Modifier
                                        .padding(vertical = 4.dp)
                                        .fillMaxWidth()
                                        .background(AppColors.clrF5, AppShapes.shapeRC8)
                                        .padding(14.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    BasicText(
                                        text = handCode,
                                        style = with(AppTextStyles) { txSty.s14.c33 }
                                    )

                                    AppSpacerH(1f)

                                    BasicText(
                                        text = "解除绑定",
                                        modifier = Modifier
                                            .clickable {
                                                // Unbinding passes both the entry and this row's
                                                // code, so the caller can remove a single code
                                                // without knowing its position.
                                                onHuiYuanUnBindHandClick(itHyItem, handCode)
                                            },
                                        style = with(AppTextStyles) { txSty.s14.c33 }
                                    )
                                }
                            }
                        }
                    }

                    // The trailing 24dp gap sits inside the padded profile column, so it also
                    // separates the content from the unbind bar that follows.
                    AppSpacerV(24)
                }

                // This condition is the exact negation of the tab and hand-code condition, so a
                // given vd shows either per-code unbind links or this single bar, never both.
                if (!(vd.isRoomDetail && vd.isHandApp)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.clrFF)
                            .padding(
                                horizontal = 12.dp,
                                vertical = 8.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        with(BookRoomListCommon) {
                            // The bar passes the selected entry together with vd.isRoomDetail,
                            // which can still be true here when isHandApp is false.
                            BottomActionButton(
                                text = "解除绑定",
                                weight = 1f,
                                onClick = {
                                    onHuiYuanUnBindHandSingleClick(itHyItem, vd.isRoomDetail)
                                }
                            )
                        }
                    }
                }
            }

        }

    }
}
