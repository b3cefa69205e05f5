/*
 * Builds a Compose search page that shows a filterable list of records held by TuanGouHeYanListVM.
 * The page has a search bar with an add icon, a native date-range view, a horizontally scrolling
 * row of filter chips, the chosen time span, and a lazy list of cards. State flows one way from
 * the view model into the composables. User actions flow back as calls to view-model handlers or
 * as direct writes to its fields, such as itemDetailVD, ftrTuanGouNameShow and
 * ftrTuanGouNameSelected. Tapping a card goes through ItemDetailSelectAction, and a detail dialog
 * stays on screen for as long as vm.itemDetailVD is non-null.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.torvivo.www.R
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.common.model.net.TiQianHeYanRating
import com.torvivo.www.common.ui.model.SinglePickerState
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.common.ui.widget.ListChooseDialog
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles.c
import com.torvivo.www.compose.AppTextStyles.c33
import com.torvivo.www.compose.AppTextStyles.c99
import com.torvivo.www.compose.AppTextStyles.s12
import com.torvivo.www.compose.AppTextStyles.s13
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.s16
import com.torvivo.www.compose.AppTextStyles.txSty
import com.torvivo.www.compose.AppTextStyles.w700
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.compose.widget.AppSearchPage
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.ui.view.DateTimeRangeView

@Composable
fun TuanGouHeYanListScreen(mainVM: TuanGouHeYanListVM) {
    // Creates a navigation controller that is remembered for this screen's composition and passes
    // it to the page together with the view model.
    TuanGouHeYanListPage(vm = mainVM, nav = rememberNavController())
}

@Composable
fun TuanGouHeYanListPage(vm: TuanGouHeYanListVM, nav: NavHostController) {
    AppSearchPage(
        searchText = vm.queryParams.searchText,
        onSearchTextChange = vm::onSearchTextChange,
        searchHint = "券码号",
        onSubmit = vm::onSearchTriggered,
        rightContent = {
            Image(
                painter = painterResource(R.drawable.ic_tuangouheyan_top_add),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .clickable(onClick = vm::onAddClick)
            )
        },
        showSubmitProgress = vm.isSubmitting,
    ) {

        val listState = rememberLazyListState()
        // The effect is keyed on vm.list, so it restarts and scrolls back to the top only when a
        // list that is not equal to the previous one is assigned. An equal list keeps the current
        // scroll position.
        LaunchedEffect(vm.list) {
            listState.scrollListToTop()
        }

        Column(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.background(AppColors.clrFF)) {
                // The factory is remembered per vm so AndroidView receives a stable lambda.
                // AndroidView runs the factory once when it first enters composition, which binds
                // the native view's callback to this vm.
                val dateRangeFactory = remember(vm) {
                    { ctx: Context -> DateTimeRangeView(ctx, null).also { dateRange ->
                        dateRange.onDateTimeRange = { start, end, _ ->
                            vm.onTimeChange(start, end)
                        }
                        // The callback is assigned before loadWithPosition(0), so any range
                        // reported during that initial load already reaches vm.onTimeChange. The
                        // third callback argument is ignored.
                        dateRange.loadWithPosition(0)
                    } }
                }
                AndroidView(modifier = Modifier.fillMaxWidth(), factory = dateRangeFactory)
                OpBar(vm)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    val sTime = vm.queryParams.sTime
                    val eTime = vm.queryParams.eTime
                    // The span line appears only when both ends are non-null and non-empty. If one
                    // end is missing, the text is hidden, but the padded column around it still
                    // takes 16dp of height.
                    if (!sTime.isNullOrEmpty() && !eTime.isNullOrEmpty()) {
                        BasicText(
                            text = "$sTime 至 ${eTime}",
                            style = txSty.s12.c("#696969".xToComposeColor())
                        )
                    }
                }
            }
            // weight(1f) gives the loading box all the height left below the filter block. Only
            // the list scrolls, and the filters stay fixed at the top.
            AppLoadViewBox(
                viewStatus = vm.loadViewStatus,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onRefresh = LoadDataAction(vm)
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        top = 0.dp,
                        start = 12.dp,
                        end = 12.dp,
                        bottom = 12.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each record gets its own item with no key, so the list identifies items by
                    // their position.
                    vm.list.forEachIndexed { indexInList, itemVD ->
                        item {
                            // The 6dp vertical padding here is added on top of the 12dp spacedBy
                            // gap between items.
                            ListItem(
                                isHandCard = vm.isHandPlate,
                                modifier = Modifier.padding(vertical = 6.dp),
                                item = itemVD,
                                onClick = ItemDetailSelectAction(vm)
                            )
                        }
                    }
                }
            }
        }
    }

    // Setting itemDetailVD to null on close removes the dialog on the next recomposition. A
    // non-null value shows the dialog again.
    vm.itemDetailVD?.let {
        ItemDetailDialog(
            vm = vm,
            vd = it,
            onDialogCloseRequest = { vm.itemDetailVD = null }
        )
    }
}

/**
 * Draws one record card. Its colours, background and rating visibility all come from
 * item.bindState and item.ratingState. The card is clickable only when onClick is non-null, and
 * the click passes the whole item back to the caller.
 */
@Composable
internal fun ListItem(
    isHandCard: Boolean,
    item: TuanGouHeYanListItemVD,
    modifier: Modifier = Modifier,
    onClick: ((TuanGouHeYanListItemVD) -> Unit)? = null
) {
    val bindState = item.bindState
    val isCancel = bindState == TiQianHeYanBindState.Cancel
    val ratingState = item.ratingState
    val shapeRC = AppShapes.shapeRC12
    val clrCancel = "#FF808080".xToComposeColor()

    val statusText = with(TiQianHeYanBindState) { bindState.getText() }
    val scoreText = with(TiQianHeYanRating) { ratingState.getText() }

    // The title colour changes only for Cancel. Every other bind state uses clr33.
    val txColor_1 = when (bindState) {
        TiQianHeYanBindState.Cancel -> "#FF808080".xToComposeColor()
        else -> AppColors.clr33
    }
    // NotBind uses the primary colour and Cancel uses the cancel colour. All other states share a
    // single colour.
    val txColor_Status = when (bindState) {
        TiQianHeYanBindState.NotBind -> AppColors.clrPrimary
        TiQianHeYanBindState.Cancel -> clrCancel
        else -> "#FFB5B5B5".xToComposeColor()
    }
    // The pair is destructured into the colour for the label and the colour for the value in the
    // hand-card or room row.
    val (txColor_Left, txColor_Right) = when (bindState) {
        TiQianHeYanBindState.Cancel -> "#FF808080".xToComposeColor() to "#FF808080".xToComposeColor()
        else -> AppColors.clr33 to AppColors.clrPrimary
    }
    // Only a BAD rating changes the rating colour.
    val txColor_Rate = when (ratingState) {
        TiQianHeYanRating.BAD -> Color.Red
        else -> AppColors.clr33
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        // Background and clip come before the optional clickable, so the click area and its
        // indication stay inside the rounded shape.
        var lazyItemModifier = modifier
            .fillMaxWidth()
            .background(
                color = isCancel.xTrueOr(
                    "#FFE6E6E6".xToComposeColor(),
                    AppColors.clrFF
                ),
                shape = shapeRC
            )
            .clip(shape = shapeRC)

        if (onClick != null) {
            lazyItemModifier = lazyItemModifier
                .clickable(onClick = {
                    onClick.invoke(item)
                })
        }
        Column(
            modifier = lazyItemModifier
        ) {
            AppSpacerV(height = 8)
            // The caller's modifier is applied again here and on the icon below. For example, the
            // 6dp vertical padding passed in by the page also appears inside the card and around
            // the icon.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(item.tgType.iconRes),
                        contentDescription = null,
                        modifier = modifier.height(16.dp)
                    )
                    AppSpacerH(width = 6)
                    // weight(1f) lets the name take whatever width is left and truncate to one
                    // line. This keeps the status text at the end fully visible.
                    AppTextSingleLine(
                        text = item.tgName,
                        modifier = Modifier.weight(1f),
                        style = txSty.s16
                            .w700
                            .c(txColor_1)
                    )
                    AppSpacerH(width = 6)
                    BasicText(
                        text = statusText,
                        style = txSty.s14
                            .c(txColor_Status),
                    )
                }
                AppSpacerV(height = 8)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BasicText(
                        text = "券码：${item.tgCode}",
                        style = txSty.s13
                            .c("#FF808080".xToComposeColor())
                    )
                }
                AppSpacerV(height = 6)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // isHandCard switches both the label and the field shown: handCardCode in
                    // hand-card mode and roomCode otherwise.
                    BasicText(
                        text = if (isHandCard) "手牌：" else "房间：",
                        style = txSty.s13
                            .c(txColor_Left)
                    )
                    BasicText(
                        text = if (isHandCard) item.handCardCode else item.roomCode,
                        style = txSty.s13
                            .c(txColor_Right)
                    )
                    // The weighted spacer pushes the rating text to the right edge of the row.
                    AppSpacerH(weight = 1f)
                    // Cancelled records show no rating at all, so txColor_Rate only matters for
                    // other states.
                    if (!isCancel) {
                        BasicText(
                            text = "评价：${scoreText}",
                            style = txSty.s13.c(txColor_Rate)
                        )
                    }
                }
                AppSpacerV(height = 6)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The verifier name is weighted and kept to one line, so a long name truncates
                    // instead of pushing heYanTime off the card.
                    AppTextSingleLine(
                        text = "核验人：${item.heYanPeople}",
                        modifier = Modifier.weight(1f),
                        style = txSty.s13
                            .c("#FF808080".xToComposeColor())
                    )
                    AppSpacerH(width = 6)
                    BasicText(
                        text = item.heYanTime,
                        style = txSty.s13
                            .c("#FF808080".xToComposeColor())
                    )
                }
                AppSpacerV(height = 10)
            }
        }
    }
}

@Composable
private fun OpBar(
    vm: TuanGouHeYanListVM,
    modifier: Modifier = Modifier
) {
    // The chip row scrolls horizontally, so it can hold more chips than the screen width.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only one of the two filters is shown, chosen by the view model's hand-plate mode. Each
        // filter has its own text and click handler.
        when (vm.isHandPlate) {
            true -> FtrTextButton(vm.ftrHandText, vm::onFtrHandClick)
            else -> FtrTextButton(vm.ftrRoomText, vm::onFtrRoomClick)
        }
        AppSpacerH(width = 12)
        FtrButton(vm.ftrPlatform)
        AppSpacerH(width = 12)
        FtrButton(vm.ftrStatus)
        AppSpacerH(width = 12)
        FtrTextButton(vm.ftrHeYanRenText, vm::onFtrHeYanRenClick)
        AppSpacerH(width = 12)
        // This chip does not call a handler. It only sets ftrTuanGouNameShow, and the dialog below
        // then appears on recomposition.
        FtrTextButton(vm.ftrTuanGouNameText) {
            vm.ftrTuanGouNameShow = true
        }
        AppSpacerH(width = 12)
        if (vm.ftrTuanGouNameShow) {
            // This is a multi-select dialog keyed by id, and a null couponGroupTypeName is shown
            // as empty text. Confirm stores the new selection and hides the dialog. Dismissing
            // only hides it and leaves ftrTuanGouNameSelected unchanged.
            ListChooseDialog(
                list = vm.ftrTuanGouNameList,
                getValue = { it.id },
                getText = { it.couponGroupTypeName ?: "" },
                title = "团购名称",
                isMultiSelect = true,
                selectedItems = vm.ftrTuanGouNameSelected,
                onDialogCloseRequest = {
                    vm.ftrTuanGouNameShow = false
                },
                onConfirm = { list ->
                    vm.ftrTuanGouNameSelected = list
                    vm.ftrTuanGouNameShow = false
                }
            )
        }
    }
}

/**
 * Shows the picker's current value text and passes the picker state itself to its own onClick, so
 * one handler can serve any SinglePickerState.
 */
@Composable
private fun FtrButton(
    state: SinglePickerState<*>,
) = FtrTextButton(state.currValueText) { state.onClick.invoke(state) }

@Composable
private fun FtrTextButton(
    text: String,
    onClick: () -> Unit
) {
    // Padding is applied last, so it sits inside the rounded background and widens the tappable
    // chip beyond the text and arrow.
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick() })
            .background(color = "#FFEDEDED".xToComposeColor(), shape = AppShapes.shapeRC4)
            .clip(shape = AppShapes.shapeRC4)
            .padding(
                horizontal = 10.dp,
                vertical = 4.dp,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = text,
            style = txSty.s13.c99
        )
        AppSpacerH(width = 4)
        AppImage(
            resId = R.drawable.ic_arrow_down_2,
            width = 5f,
            height = 4f,
            filter = ColorFilter.tint(AppColors.clr00)
        )
    }
}

@Composable
private fun ItemDetailDialog(
    vm: TuanGouHeYanListVM,
    vd: TuanGouHeYanListItemVD,
    onDialogCloseRequest: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the dialog content use the full window width instead of
    // the platform's default dialog width.
    Dialog(
        onDismissRequest = onDialogCloseRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        AppScaffoldDialogBottom(
            title = "详情",
            onDialogClose = onDialogCloseRequest,
            showSubmitProgress = vm.isSubmitting,
            topRightContent = { ItemDetailDialogBottomMore(true, vm, vd).invoke(this) },
        ) {
            // The body content is picked from the record's bind state and the hand-plate mode, and
            // then rendered in the content object's scope.
            with(ItemDetailDialogContent(vd.bindState, vm.isHandPlate, vm, vd)) { Content() }
        }
    }
}

@Composable
fun ItemDetailDialog_ItemRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Gives every detail row the same 12dp horizontal and 6dp vertical padding, with children
    // centred vertically.
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
internal fun RowScope.ItemDetailDialog_RatingItem(
    text: String,
    iconRes: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val clrActive = AppColors.clrPrimary
    val colorClick = "#FFBDBDBD".xToComposeColor()
    // weight(1f) makes several rating options in one row share its width equally.
    Row(
        modifier = modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the icon is clickable, not the label. The tint switches between the primary colour
        // and a fixed colour depending on selected.
        AppImage(
            resId = iconRes,
            size = 37f,
            filter = ColorFilter.tint(if (selected) clrActive else colorClick),
            modifier = Modifier
                .clickable(onClick = { onClick() })
        )
        AppSpacerH(width = 6)
        BasicText(text = text, style = txSty.s14.c33)
    }
}
