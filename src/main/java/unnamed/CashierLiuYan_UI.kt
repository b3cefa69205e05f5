/*
 * Renders a cashier message board in Compose. CashierLiuYanPage stacks an optional tab bar, a
 * scrolling message list and a bottom input, and LiuYanItem draws each message in that list. The
 * page keeps only the selected tab index as its own state. The two message lists, the draft text
 * and every click belong to the caller and come in as values and callbacks. The chosen tab decides
 * which list the LazyColumn shows, and changing tabs scrolls the list back to its first item.
 */
package unnamed

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppButtons
import com.torvivo.www.common.ui.widget.AppNetImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.AppTextStyles.s10
import com.torvivo.www.compose.AppTextStyles.s12
import com.torvivo.www.compose.AppTextStyles.s13
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.c
import com.torvivo.www.compose.AppTextStyles.c33
import com.torvivo.www.compose.AppTextStyles.cFF
import com.torvivo.www.compose.AppTextStyles.cPrimary
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD
import kotlinx.coroutines.launch

/**
 * Holds no state except the tab choice. newMsg is shown exactly as passed and edits go out through
 * onNewMsgChange, so the caller must pass the updated text back in for typing to show up.
 */
@Composable
fun CashierLiuYanPage(
    zhiDingLiuYan: List<LiuYanItemVD>,
    allLiuYan: List<LiuYanItemVD>,
    showItemName: Boolean,
    showHandName: Boolean,
    showTabs: Boolean,
    onItemClick: (LiuYanItemVD) -> Unit,
    onItemNameClick: (LiuYanItemVD) -> Unit,
    newMsg: String,
    onNewMsgChange: (String) -> Unit,
    onNewMsgSubmit: () -> Unit,
    inputEnabled: Boolean,
    onFakeInputClick: () -> Unit,

    modifier: Modifier = Modifier,
    keyboardVisible: Boolean = false,

    ) {

    val scope = rememberCoroutineScope()
    // Starts on tab 1, the full list, so the page opens on all messages. The index survives
    // recomposition but is lost when the page leaves the composition.
    val selectedTab = remember { mutableIntStateOf(1) }

    // Tab 0 shows the pinned messages; without tabs everything is shown
    val curList = remember(listOf(selectedTab.intValue, allLiuYan, zhiDingLiuYan)) {
        // The remember keys rebuild this derived state whenever the tab index or either list
        // instance changes. For example, with tabs on, tab 0 selected, two pinned messages and
        // nine in total, the list shows the two pinned items.
        derivedStateOf {
            if (!showTabs || selectedTab.intValue != 0) allLiuYan else zhiDingLiuYan
        }
    }
    val listState = rememberLazyListState()

    // The effect also runs once on first composition with tab 1, so it scrolls a list that is
    // already at the top to item 0.
    LaunchedEffect(selectedTab.intValue) {//切换时滚到顶部
        scope.launch {
            listState.scrollToItem(0)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.clrFF)
    ) {
        Column {
            if (showTabs) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(AppColors.clrF7)
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both buttons use the same lambda. idx 0 gets the pinned label and any other
                    // idx gets the all label, each followed by its list size, so five pinned
                    // messages read 置顶 (5).
                    AppButtons.AppToggleButtonGroupCommon(
                        listOf(0, 1),
                        selectedTab.intValue,
                    ) { idx, isChecked, idx2 ->
                        val label =
                            if (idx == 0) "置顶 (${zhiDingLiuYan.size})" else "全部 (${allLiuYan.size})"
                        // The checked button is drawn in the primary color and the unchecked one
                        // in clr33.
                        val btSApplied =
                            with(AppTextStyles) { txSty.s13.c(if (isChecked) AppColors.clrPrimary else AppColors.clr33) }

                        BasicText(
                            text = label,
                            style = btSApplied,
                            modifier = Modifier
                                .clickable {
                                    // A tap writes idx2 into the tab state, which reruns the list
                                    // choice and the scroll-to-top effect.
                                    selectedTab.intValue = idx2
                                }
                                .background(AppColors.clrFF, AppShapes.shapeRCHalf)
                                .padding(horizontal = 10.dp, vertical = 6.dp)
                        )
                    }
                }
            }

            // weight(1f) gives the list whatever height the tab bar and the input leave, which
            // keeps the input at the bottom. Without the weight, the list could take all the
            // remaining height and leave none for the input.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(AppColors.clrF7),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                state = listState
            ) {
                // No key is given, so rows are identified by their position in whichever list is
                // current.
                itemsIndexed(curList.value) { index, item ->
                    LiuYanItem(
                        vd = item,
                        showItemName = showItemName,
                        showHandName = showHandName,
                        onItemClick = onItemClick,
                        onItemNameClick = onItemNameClick,
                    )
                }
            }
            // The input is read-only whenever inputEnabled is false. Taps on the field go to
            // onFakeInputClick, and keyboardVisible is passed on as autoFocus.
            ConsumeLiuYanInput(
                text = newMsg,
                onTextChange = onNewMsgChange,
                readOnly = !inputEnabled,
                placeholder = "留言备注，高效服务",
                onSubmit = onNewMsgSubmit,
                onClick = onFakeInputClick,
                autoFocus = keyboardVisible,
            )
        }
    }
}

/**
 * Draws one message: a header row with avatar, name, time and an optional pinned badge, then the
 * content bubble and the optional item-name and hand-name chips.
 */
@Composable
private fun LiuYanItem(
    vd: LiuYanItemVD,
    showItemName: Boolean,
    showHandName: Boolean,
    onItemClick: (LiuYanItemVD) -> Unit,
    onItemNameClick: (LiuYanItemVD) -> Unit,

    modifier: Modifier = Modifier,

) {

    Column(
        modifier = modifier
            .clickable {
                // A tap anywhere in the message reports the whole item. The item-name chip has its
                // own clickable, which takes the taps that land on it.
                onItemClick(vd)
            }
    ) {
        Row(
            modifier = Modifier.padding(vertical = 0.dp),
            verticalAlignment = Alignment.Top
        ) {
            AppNetImage(
                url = vd.avatar,
                width = 24f, height = 24f,
                modifier = Modifier
                    .clip(AppShapes.shapeCircle),
                placeholderResId = R.drawable.avatar_person_default_1
            )
            AppSpacerH(8)
            BasicText(
                text = vd.name,
                style = with(AppTextStyles) { txSty.s12.c33 }
            )
            AppSpacerH(4)
            BasicText(
                text = vd.time,
                style = with(AppTextStyles) { txSty.s12.c(
                    ("#b5b5b5").xToComposeColor()
                ) }
            )
            AppSpacerH((1f))
            // Only pinned messages get the badge, so pinned and unpinned rows can be told apart in
            // the all tab.
            if (vd.isZhiDing) {
                val cw = with(AppTextStyles) { txSty.s10.cFF }
                BasicText(
                    text = "置顶",
                    style = cw,
                    modifier = Modifier
                        .background(("#FFD43030").xToComposeColor(), AppShapes.shapeRC4)
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
                AppSpacerH(4)
            }
        }
        // Shares its 30.dp start indent with the two chips below, so all three line up.
        Column(
            modifier = modifier
                .padding(start = 30.dp)
                .fillMaxWidth()
                .background(AppColors.clrFF, AppShapes.shapeRC4)
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            BasicText(
                text = vd.content,
                style = with(AppTextStyles) { txSty.s14.c(("#B0B0B0").xToComposeColor()) }
            )
        }
        if (showItemName) {
            val itemName = vd.itemName
            // An empty item name hides the chip even when showItemName is true.
            if (itemName.isNotEmpty()) {
                // clickable comes after the background and before the inner padding, so the whole
                // tinted chip, padding included, responds and calls onItemNameClick.
                Column(
                    modifier = modifier
                        .padding(start = 30.dp, top = 6.dp)
                        .background(("#23FF8D1A").xToComposeColor(), AppShapes.shapeRC4)
                        .clickable {
                            onItemNameClick(vd)
                        }
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                ) {
                    BasicText(
                        text = itemName,
                        style = with(AppTextStyles) { txSty.s14.cPrimary }
                    )
                }

            }
        }

        if (showHandName) {
            val handName = vd.handName
            if (handName.isNotEmpty()) {
                // Same chip style as the item name but with no clickable of its own, so a tap on
                // it reaches the row's onItemClick.
                Column(
                    modifier = modifier
                        .padding(start = 30.dp, top = 6.dp)
                        .background(("#23FF8D1A").xToComposeColor(), AppShapes.shapeRC4)
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                ) {
                    BasicText(
                        text = handName,
                        style = with(AppTextStyles) { txSty.s14.cPrimary }
                    )
                }

            }
        }

        // Adds space after every message on top of the list's 4.dp spacedBy gap.
        AppSpacerV(20)
    }
}
