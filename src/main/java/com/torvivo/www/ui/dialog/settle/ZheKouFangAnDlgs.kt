/*
 * Builds and shows a bottom dialog for choosing one discount plan. Before the dialog opens, the
 * discounts in zheKouData are sorted into four groups: customer-exclusive ones (ids found in
 * keHuZheKouList, each given a source description), non-customer ones (NonCustomer true), the
 * remaining available ones and the remaining ones that need authorization. Inside the dialog,
 * Compose state holds the selected item and the ifOnly flag. ZheKouGroup draws each group, and
 * taps flow back through onSelect. Confirm hands both values to onConfirm and then closes the
 * dialog.
 */
package com.torvivo.www.ui.dialog.settle

import ab.cd.ef.ui.compose.widget.AppSpacerV
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.extensions.xStrJoinWith
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.ComposeDlgController
import com.torvivo.www.utils.dialog.dialog
import dev.belroro.android.compose.ui.graphics.YfLinearGradientAngled

/**
 * 选择折扣方案：把折扣分为客户专属、散客、可用、需授权几组显示，
 * 确认时回调选中的折扣和 ifOnly 标记。
 */
fun BaseActivity.dlgChooseZheKouFangAn(
    zheKouData: ResDiscListByRolePerson.RetDataClz,
    zheKouSelected: ResDiscListByRolePerson.Item? = null,
    keHuInfo: RetCustomerBriefModel? = null,
    keHuZheKouList: List<ResDiscListByRolePerson.Item>? = null,
    cancelSelect: Boolean = true,
    onConfirm: (item: ResDiscListByRolePerson.Item?, ifOnly: Boolean) -> Unit
) {
    // Null ids are dropped, and a null keHuZheKouList gives an empty list, so then no discount
    // counts as customer-exclusive.
    val keHuZheKouIdList = keHuZheKouList?.mapNotNull { it.Id } ?: listOf()
    val keHuKeYongList = mutableListOf<ResDiscListByRolePerson.Item>()
    val sanKeList = mutableListOf<ResDiscListByRolePerson.Item>()

    // These are copies, so pickOut can remove items from them without changing the lists inside
    // zheKouData.
    val woKeYongList = mutableListOf<ResDiscListByRolePerson.Item>().apply {
        addAll(zheKouData.AvailableList ?: listOf())
    }
    val xuShouQuanList = mutableListOf<ResDiscListByRolePerson.Item>().apply {
        addAll(zheKouData.NotAvailableList ?: listOf())
    }

    // Sources are gathered in a fixed order: the level name when the item matches LevelDiscId,
    // "PLUS会员" when IsSvip and SvipDiscId match, then every card type name, with null names added
    // as empty strings. For example, a level match on "Gold" plus one card "A" gives the list
    // [Gold, A], which is joined with "、" after the "来源：" prefix.
    fun zheKouDesc(item: ResDiscListByRolePerson.Item, keHuJBM: RetCustomerBriefModel?): String {
        val li = mutableListOf<String>()
        val info = keHuJBM?.customerAggregatedInfo
        if (info != null) {
            if (item.Id == info.LevelDiscId) li += info.LevelName ?: ""
            if (info.IsSvip == true && item.Id == info.SvipDiscId) li += "PLUS会员"
        }
        item.CardTypeList?.forEach { li += it.Name ?: "" }
        return "来源：" + li.xStrJoinWith("、")
    }

    // 从后往前遍历，把客户专属折扣移入 destListKeHu，把散客折扣移入 destList
    fun pickOut(
        ids: List<String>,
        srcList: List<ResDiscListByRolePerson.Item>?,
        destList: MutableList<ResDiscListByRolePerson.Item>,
        destListKeHu: MutableList<ResDiscListByRolePerson.Item>,
        keHuJBM: RetCustomerBriefModel?,
        fromList: MutableList<ResDiscListByRolePerson.Item>
    ) {
        // Walking backwards keeps the remaining indices valid after removeAt, and inserting at
        // index 0 keeps the original relative order. For example, with fromList [a, b] both
        // NonCustomer, b is visited first and gives [b], then a is inserted in front, giving [a,
        // b].
        for (index in fromList.size - 1 downTo 0) {
            val item = fromList[index]
            // The exclusive check is made first, so an exclusive item that is also NonCustomer
            // goes to the customer group, not the non-customer group.
            if (ids.contains(item.Id)) {
                //（如果）匹配到专属折扣列表
                srcList?.firstOrNull { it.Id == item.Id }?.let {
                    // The text is built from the matching entry of the customer list, but it is
                    // stored on the item from fromList, because that item is the one displayed.
                    item.appLocalZheKouDesc = zheKouDesc(it, keHuJBM)
                    destListKeHu.add(0, item)
                    fromList.removeAt(index)
                }
            } else if (item.NonCustomer == true) {
                destList.add(0, item)
                fromList.removeAt(index)
            }
        }
    }
    // Both lists feed the same destination lists. Because the second pass also inserts at index 0,
    // items taken from xuShouQuanList end up ahead of those taken from woKeYongList.
    pickOut(keHuZheKouIdList, keHuZheKouList, sanKeList, keHuKeYongList, keHuInfo, woKeYongList)
    pickOut(keHuZheKouIdList, keHuZheKouList, sanKeList, keHuKeYongList, keHuInfo, xuShouQuanList)

    // The exclusive group appears only when customer info is given. Its list can still be empty,
    // and then it shows the empty placeholder.
    val keHuKeYongListShow = keHuInfo != null

    ComposeDlgController(this) { dlg ->
        var selectedItem by remember { mutableStateOf(zheKouSelected) }
        var ifOnly by remember { mutableStateOf(false) }

        // 允许取消选择时，再次点击已选中的折扣即取消
        fun onSelect(item: ResDiscListByRolePerson.Item, only: Boolean) {
            // Clearing relies on Item's equals, while the group highlights by Id. ifOnly is true
            // only for taps in the exclusive group, and it is updated even when the tap clears the
            // selection.
            selectedItem = if (cancelSelect && item == selectedItem) null else item
            ifOnly = only
        }

        // Confirm can pass a null selection when nothing is chosen or the choice was cleared.
        AppScaffoldDialogBottom(
            title = "折扣方案",
            onDialogClose = { dlg.dismiss() },
            actionStyle = AppDialogActionStyle.CONFIRM,
            onDialogConfirm = {
                onConfirm(selectedItem, ifOnly)
                dlg.dismiss()
            },
        ) {
            if (keHuKeYongListShow) {
                ZheKouGroup(this@dlgChooseZheKouFangAn, "客户专属",
                    keHuKeYongList,
                    selectedItem) { onSelect(it, true) }
            }

            ZheKouGroup(this@dlgChooseZheKouFangAn, "散客",
                sanKeList,
                selectedItem) { onSelect(it, false) }

            ZheKouGroup(this@dlgChooseZheKouFangAn, "可用",
                woKeYongList,
                selectedItem) { onSelect(it, false) }

            // The last argument switches on the greyed style for this group, but its items stay
            // selectable.
            ZheKouGroup(this@dlgChooseZheKouFangAn, "需授权",
                xuShouQuanList,
                selectedItem, true) { onSelect(it, false) }
        }
    }.apply { show() }
}

/**
 * Draws a heading, then either an empty placeholder or one card per item in list order. Tapping a
 * card calls function with that item, and ifPassSgt picks the muted look.
 */
@Composable
private fun ZheKouGroup(
    context: Context,
    ctGroupName: String,
    list: List<ResDiscListByRolePerson.Item>,
    zheKouSelected: ResDiscListByRolePerson.Item?,
    ifPassSgt: Boolean = false,
    function: (ResDiscListByRolePerson.Item) -> Unit,
) {
    AppSpacerV(16)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicText(
            ctGroupName,
            style = AppTextStyles.run { txSty.s14.c33.w700 })
        AppSpacerV(8)
        if (list.isEmpty()) {
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppSpacerV(16)
                AppImage(R.drawable.zhekoufangan_empty, 109f, 88f)
                AppSpacerV(12)
                BasicText(
                    "暂无可用的折扣方案",
                    style = AppTextStyles.run { txSty.s14.c33 }
                )
                AppSpacerV(12)
            }
        } else {
            list.forEach {

                // Matching is by Id, so another instance with the same Id still shows the check
                // mark.
                val selected = it.Id == zheKouSelected?.Id

                Box(modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth()
                    .run {
                        val shape = AppShapes.shapeRC6
                        // Normal cards get a 90-degree CSS-angle gradient from FDFCFB to E2D1C3.
                        // Authorization-needed cards get a grey border over a translucent grey
                        // fill, and both styles use the same rounded shape.
                        if (!ifPassSgt) {
                            background(
                                brush = YfLinearGradientAngled(
                                    colors = listOf(
                                        "FDFCFB".xToComposeColor(),
                                        "E2D1C3".xToComposeColor()),
                                    stops = listOf(0f, 1f),
                                    angleInDegrees = 90f,
                                    useAsCssAngle = true),
                                shape = shape)
                        } else {
                            this
                                .border(1.dp, "#BABABA".xToComposeColor(), shape)
                                .background("#33787878".xToComposeColor(), shape)
                        }
                    }
                    .clickable { function(it) }
                ) {
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 42.dp)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            val zheKouCt = it.Name ?: ""
                            BasicText(
                                zheKouCt,
                                style = AppTextStyles.run {
                                    // The name colour follows the same switch: grey for
                                    // authorization-needed items, brown otherwise.
                                    txSty.c(if (ifPassSgt) "#FF8A8A8A" else "#A18365").s14.w700
                                }
                            )
                            // A blank value hides the source line. Only items placed in the
                            // exclusive group are given a description in this code.
                            if (it.appLocalZheKouDesc.isNotBlank()) {
                                AppSpacerV(8)
                                BasicText(
                                    it.appLocalZheKouDesc,
                                    style = AppTextStyles.run { txSty.c33.s12 })
                            }
                        }

                        // The validity label is shown only when there is text, and it can be
                        // tapped only when detail lines exist.
                        if (it.appLocalValidPeriodDesc.isNotEmpty()) {
                            val ctDesc = it.appLocalValidPeriodDesc
                            val mod = Modifier
                                .padding(vertical = 6.dp).padding(start = 4.dp)
                                .run {
                                    if (it.appLocalValidPeriodDetail.isEmpty()) {
                                        return@run this
                                    }
                                    clickable {
                                        val ct = it.appLocalValidPeriodDetail
                                            .xStrJoinWith("\n")
                                        // The detail lines are joined with newlines. When
                                        // ValidPeriod is 1, a "每天" line goes first, and the
                                        // dialog's callback does nothing.
                                        context.dialog(
                                            when (it.ValidPeriod) {
                                                1 -> "每天\n" + ct
                                                else -> ct
                                            },
                                            "折扣方案可用时间段") {}
                                    }
                                }
                            BasicText(ctDesc,
                                modifier = mod,
                                style = AppTextStyles.run { txSty.c33.s12 })
                        }
                    }
                    // A check icon sits on the top-end corner, clipped so it follows the card's
                    // rounded corner.
                    if (selected) {
                        AppImage(R.drawable.ic_checked_t_r_black, 20f,
                            Modifier.align(Alignment.TopEnd).clip(AppShapes.shapeRC6_Top_End))
                    }
                }
            }
        }
    }
}
