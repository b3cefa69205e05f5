/*
 * Shared colours, sizes and composables for cashier management screens: a dropdown-style filter
 * button, a top operation bar and a collapsible group header. OpBarBase switches between the
 * caller's content plus a search button and an inline search field, using a flag it keeps itself.
 * It reports each switch through onSearchBarChange. The search text belongs to the caller, is
 * passed in as searchText and changes only through onSearchTextChange. Constants declared without
 * dp are plain Int values with no unit attached.
 */
package com.torvivo.www.pages.cashier

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.model.SinglePickerState
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.xAppBackground

class CashierManageCommon {

    /**
     * All members live in the companion, so callers reach them through the class name, for example
     * CashierManageCommon.opBarHeight, and the class itself holds no instance state.
     */
    companion object {
        val bgColor: Color = AppColors.clrFF
        val opBarHeight = 44.dp
        /**
         * The getter is marked composable, so it can only be read inside a composition, and it
         * builds the style again on each read instead of storing it.
         */
        val opBarTxSty: TextStyle
            @Composable
            get() = with(AppTextStyles) { txSty.s14.c66 }
        val opBarTxIconColorFilter = ColorFilter.tint(color = AppColors.clrTitle)
        /**
         * This and the Int constants below carry no unit; opBarHeight, opBarPaddingH and the
         * hard-coded sizes in the functions are the only dp values here.
         */
        const val opBarTxSpace = 9
        val opBarPaddingH = 10.dp

        val statisTxSty: TextStyle
            @Composable
            get() = with(AppTextStyles) { txSty.s13.c66 }
        const val statisLineSpace = 4
        const val itemPaddingH = 5
        const val itemTopBarHeight = 23
        const val itemContentLineHeight = 17
        const val itemBottomBarHeight = 22
        const val itemContentIconSize = 14
        const val itemTopIconSize = 14
        const val itemContentIconSpace = 2

        /** 下拉选择单选按钮 */
        @Composable
        fun FtrButton(state: SinglePickerState<*>) {
            // A tap passes the picker state object itself to its own onClick, so that handler
            // decides what picking means; the row shows currValueText followed by a down arrow.
            Row(Modifier.height(32.dp)
                    .clickable { state.onClick(state) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                BasicText(state.currValueText, style = opBarTxSty)
                AppSpacerH(1)
                AppImage(R.drawable.ic_arrow_down_2, 10f, 8f)
            }
        }

        /** 顶部操作栏背景容器 */
        @Composable
        fun OpBarBase(
            searchHint: String, searchText: String, onSearchTextChange: (String) -> Unit, onSearchBarChange: (Boolean) -> Unit,
            modifier: Modifier = Modifier,
            options: KeyboardOptions = KeyboardOptions.Default,
            belowContent: @Composable (ColumnScope.() -> Unit)? = null,
            content: @Composable (RowScope.() -> Unit),
        ) {
            // The search-mode flag is remembered only while OpBarBase stays in composition and is
            // not saved, so it starts false again whenever the bar is recreated; the caller learns
            // of changes only through onSearchBarChange.
            var inSearch by remember { mutableStateOf(false) }
            Column(modifier.fillMaxWidth().background(AppColors.clrFF),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,

                ) {
                // 内容栏(可由传入去定义开始结束)
                Box(Modifier.fillMaxWidth().height(opBarHeight), contentAlignment = Alignment.TopStart) {
                    // This check and the one below are exclusive, so the fixed-height Box shows
                    // either the content row or the search field, never both.
                    if (!inSearch) {
                        Row(Modifier.fillMaxSize().padding(horizontal = opBarPaddingH),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            content()
                            // The weighted spacer takes the leftover width, pushing the round
                            // search button to the end after whatever the caller's content lays
                            // out.
                            Spacer(Modifier.weight(1f))
                            Box(Modifier.xAppBackground(AppColors.clrF5, shape = AppShapes.shapeRCHalf).size(32.dp)
                                    .clickable {
                                        // The local flag is set before the caller is notified, so
                                        // the search field is composed on the next frame whatever
                                        // the callback does.
                                        inSearch = true
                                        onSearchBarChange(true)
                                    },
                                contentAlignment = Alignment.TopStart) {
                                AppImage(R.drawable.ic_search_1, 20f, Modifier.align(Alignment.Center))
                            }
                        }
                    }

                    // 搜索栏
                    if (inSearch) {
                        // The same 8.dp serves as the inner padding of the search pill and as the
                        // size of the close icon below.
                        val hPadding = 8.dp
                        Row(Modifier.padding(horizontal = opBarPaddingH).fillMaxWidth().height(32.dp)
                                .background(AppColors.clrF7, shape = AppShapes.shapeRCHalf)
                                .padding(horizontal = hPadding)
                                .align(Alignment.Center),
                            verticalAlignment = Alignment.CenterVertically) {
                            // The FocusRequester and the effect live inside the search branch, so
                            // they are created again each time the bar opens; LaunchedEffect(Unit)
                            // runs once per opening and not on later recompositions, moving focus
                            // to the field.
                            val focus = remember { FocusRequester() }
                            LaunchedEffect(Unit) { focus.requestFocus() }
                            Image(painterResource(R.drawable.ic_search_1), contentDescription = null, Modifier.size(24.dp))
                            // The field is controlled, showing only searchText; if the caller does
                            // not feed the new text back through its state in onSearchTextChange,
                            // keystrokes will not appear.
                            BasicTextField(value = searchText, onValueChange = onSearchTextChange, Modifier.padding(horizontal = 6.dp)
                                    .weight(1f).focusRequester(focus),
                                textStyle = with(AppTextStyles) { txSty.s14.cTitle }, keyboardOptions = options,
                                singleLine = true, cursorBrush = SolidColor(AppColors.clrPrimary),
                                decorationBox = { innerTextField ->
                                    // 输入为空时显示提示文字
                                    Box(contentAlignment = Alignment.CenterStart) {
                                        // The hint is drawn in the same Box beneath the inner text
                                        // field and only while searchText is empty, so it
                                        // disappears with the first typed character.
                                        if (searchText.isEmpty()) {
                                            BasicText(searchHint, style = opBarTxSty)
                                        }
                                        innerTextField()
                                    }
                                }
                            )
                            Box(
                                Modifier.xAppBackground(AppColors.clrCC, shape = AppShapes.shapeRCHalf).size(20.dp)
                                        .clickable {
                                            // The close button works in two steps: with text "abc"
                                            // a tap calls onSearchTextChange(""), and a second tap
                                            // on the now empty field leaves search mode and
                                            // reports false.
                                            if (searchText.isEmpty()) {
                                                inSearch = false
                                                onSearchBarChange(false)
                                            } else
                                                onSearchTextChange("")
                                        },
                                contentAlignment = Alignment.TopStart) {
                                Image(
                                    painterResource(R.mipmap.icon_close_tips), contentDescription = null,
                                    Modifier.align(Alignment.Center).size(hPadding),
                                    colorFilter = ColorFilter.tint(AppColors.clrFF)
                                )
                            }
                        }
                    }
                }

                // Content below the bar is shown in both modes, beneath the fixed-height row.
                belowContent?.invoke(this)
            }
        }

        /** 分组标题，点击切换折叠 */
        @Composable
        fun ListGroupTitle(
            index: Int,
            title: String, expanded: Boolean, trailing: @Composable (RowScope.() -> Unit)? = null,
            onFoldChange: (Boolean) -> Unit,
        ) {
            // The first group gets a 6.dp top gap and every later one 18.dp, so only the gap
            // between groups is widened.
            val topSpaceHeight = if (index == 0) {
                6.dp
            } else {
                18.dp
            }
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .padding(top = topSpaceHeight, bottom = 6.dp)
                    .wrapContentWidth(Alignment.Start)
                    .clickable { onFoldChange(expanded) },
                horizontalArrangement = Arrangement.Start,
            ) {
                    BasicText(title, style = with(AppTextStyles) { txSty.s16.c33.wBold })
                    // The arrow is rotated 180 degrees when the group is collapsed and drawn as
                    // the drawable is when expanded.
                    AppImage(R.drawable.ic_arrow_down_1, 22f, Modifier.padding(start = 1.dp).run {
                        if (!expanded) rotate(180f) else this
                    })
                // Trailing content sits after the arrow inside the same clickable row, so it
                // shares the row's tap area and padding.
                trailing?.invoke(this)
            }
        }

    }
}
