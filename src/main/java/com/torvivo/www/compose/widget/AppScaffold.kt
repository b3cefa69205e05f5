/*
 * Provides two page frames built with Jetpack Compose: a full page with an optional header, and a
 * bottom sheet for use inside a dialog window. Both keep their window insets in a state that
 * starts from the insets argument, and replace it with that argument minus whatever ancestor
 * layouts have already consumed, so space is not padded twice. The page frame stacks the header
 * above a content box. The sheet frame places a clickable filler above a rounded title bar and a
 * content box, and sizes that column by a fixed height, a maximum height or a share of the
 * available height. Both frames can overlay AppSubmitProgressDialog while showSubmitProgress is
 * true.
 */
package com.torvivo.www.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider

import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppSubmitProgressDialog
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor

/*
 * Jetpack Compose 新增的Scaffold组件，属于MaterialDesign；
 * 但在本APP中目前UI全局使用自定义的NavHead头并不需要使用该组件来展示结构。
 * */

/*
 * APP自定义页面脚手架组件，适用于单页面脚手架样式；
 * [header]，需要完全自定义的头容器，内部自己调度行为；
 * [insets]，添加安全区是指不超越状态栏到导航栏区域，不会在显示区域内绘制不响应交互的内容；
 * [showSubmitProgress]，标记开启提交加载圈，无需手动在开启其它涉及异步的活动
 * */
@Composable
fun AppScaffoldPage(
    header: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.systemBars,
    showSubmitProgress: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    // Keying remember on insets resets the state to the new argument whenever the caller passes
    // different insets; until the consumed-insets callback fires, the full insets are used.
    var procInsets by remember(insets) { mutableStateOf(insets) }
    // For example, if a parent already consumed the status bar height, excluding it leaves only
    // the navigation bar and side insets to pad here.
    val onInsetsChanged: (WindowInsets) -> Unit = { consumed -> procInsets = insets.exclude(consumed) }
    // The callback on this Column reports the insets consumed by ancestors, and writing them into
    // procInsets triggers a recomposition with the reduced padding.
    Column(
        modifier = modifier.onConsumedWindowInsetsChanged(onInsetsChanged),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //脚手架没有对内容区域做安全区的扩展延伸，应该让子部件自己处理它们的点击区域；
        header?.invoke()
        // With no header the box pads all remaining insets; with a header only the sides and
        // bottom are padded, so the top inset is left for the header to handle. weight(1F, false)
        // lets the box take at most the height left under the header without forcing it to fill
        // that height.
        Box(
            modifier = Modifier
                .windowInsetsPadding(
                    if (header == null)
                        procInsets
                    else
                        procInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                )
                .fillMaxWidth()
                .weight(1F, false)
                .background(AppColors.clrPageBgDef)
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // The progress dialog is emitted after the content, so it is composed on top of it
            // only while showSubmitProgress is true.
            content()
            if (showSubmitProgress) {
                AppSubmitProgressDialog()
            }
        }
    }
}

/*
 * APP自定义Dialog底部对齐脚手架组件，适用于单页面脚手架样式；
 * [title]，该参数指本Dialog的页面标题内容；
 * [onDialogClose]，该参数指关闭Dialog事件；
 * [actionStyle]，该参数指Dialog标题头操作按钮样式，默认是关闭按钮；
 * [onDialogConfirm]，该参数指CONFIRM样式下点击确定按钮的事件；
 * [fixContentHeight]，内容区域固定高度，为空不启用此配置；
 * [maxContentHeight]，内容区域最大高度值，固定高度不为空时不生效，为空不启用此配置；
 * [maxContentHeightRatio]，内容区域最大高度占比，固定高度与最大高度值都为空时生效；
 * [minContentHeight]，内容区域最小高度值；
 * [topRightContent]，Dialog标题头右侧内容，仅在CLOSE样式下显示；
 * [showSubmitProgress]，标记开启提交加载圈，无需手动在开启其它涉及异步的活动
 * */
@Composable
fun AppScaffoldDialogBottom(
    title: String,
    onDialogClose: () -> Unit,
    modifier: Modifier = Modifier,
    actionStyle: AppDialogActionStyle = AppDialogActionStyle.CLOSE,
    onDialogConfirm: (() -> Unit)? = null,
    onOutsideClick: () -> Unit = {},
    fixContentHeight: Dp? = null,
    maxContentHeight: Dp? = null,
    maxContentHeightRatio: Float = 0.85F,
    minContentHeight: Dp = Dp.Unspecified,
    showSubmitProgress: Boolean = false,
    onSubmitProgressDismissRequest: () -> Unit = {},
    insets: WindowInsets = WindowInsets.systemBars,
    topRightContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    //安全区扣除已被消费的部分后再作为内边距；
    var procInsets by remember(insets) { mutableStateOf(insets) }
    // Same consumed-insets pattern as the page frame: the outer box is padded by the insets minus
    // what ancestors have already consumed.
    val onInsetsChanged: (WindowInsets) -> Unit = { consumed -> procInsets = insets.exclude(consumed) }
    // BoxWithConstraints exposes maxHeight, which is measured after the insets padding, and the
    // ratio branch of the height selection below depends on it; BottomCenter alignment places the
    // sheet at the bottom.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .onConsumedWindowInsetsChanged(onInsetsChanged)
            .windowInsetsPadding(procInsets)
        ,
        contentAlignment = Alignment.BottomCenter,
        propagateMinConstraints = false
    ) {
        //设置Dialog窗口透明背景与进出动画；
        val currentView = LocalView.current
        // The window is found only when this view's parent is a DialogWindowProvider, that is,
        // when the sheet is hosted in a Compose Dialog; elsewhere it is null and the window setup
        // is skipped.
        val currentWindow = (currentView.parent as? DialogWindowProvider)?.window
        currentWindow?.let {
            // A transparent window background lets the area above the sheet and around its rounded
            // top corners show what lies behind the dialog.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setWindowAnimations(R.style.dialogAnim)
        }
        // The full-size column holds two children: the weighted filler, which absorbs all free
        // height, and the sheet column, which keeps its own height under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //内容区域上方的空白区域，点击时触发onOutsideClick；
            val inter = remember { MutableInteractionSource() }
            // This filled spacer takes the height left above the content column, which pushes
            // the sheet to the bottom. Clicking it calls onOutsideClick with no ripple.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F, true)
                    .clickable(
                        interactionSource = inter,
                        indication = null,
                        onClick = onOutsideClick
                    )
            )
            //内容区域高度：固定高度优先，其次最大高度值，否则按可用高度乘以最大高度占比；
            val targetContentModifier = when {
                // A fixed height takes priority, and minContentHeight and both maximum settings
                // are then ignored.
                fixContentHeight != null -> {
                    Modifier
                        .fillMaxWidth()
                        .height(fixContentHeight)
                }

                // The explicit maximum is used only when no fixed height is given;
                // minContentHeight still applies.
                maxContentHeight != null -> {
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = minContentHeight, max = maxContentHeight)
                }

                else -> {
                    // Example: with 800.dp available after insets and the default ratio of 0.85,
                    // the sheet may grow to 680.dp; with minContentHeight left as Dp.Unspecified,
                    // no lower bound is applied.
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = minContentHeight, max = this@BoxWithConstraints.maxHeight * maxContentHeightRatio)
                }
            }
            // The sheet column stacks the 44.dp title bar above the content box within the height
            // bounds chosen above.
            Column(
                modifier = targetContentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //标题头容器；
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(
                            color = AppColors.clrFF,
                            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                        )
                    ,
                ) {
                    // The title is centered in the bar, independent of the buttons aligned to its
                    // left and right edges.
                    BasicText(
                        text = title,
                        modifier = Modifier.align(Alignment.Center)
                        ,
                        style = with(AppTextStyles) { txSty.s16.c33.wBold }
                    )
                    // CLOSE shows a tinted icon on the left plus optional right-side content;
                    // CONFIRM shows text buttons for cancel and confirm on either side.
                    when (actionStyle) {
                        AppDialogActionStyle.CLOSE -> {
                            // Remembering the lambda keyed on onDialogClose keeps the same click
                            // handler across recompositions and replaces it only when the callback
                            // itself changes.
                            val onCLick = remember(onDialogClose) {
                                { onDialogClose.invoke() }
                            }
                            Image(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .size(24.dp)
                                    .align(Alignment.CenterStart)
                                    .clickable(onClick = onCLick)
                                ,
                                painter = painterResource(id = R.drawable.ic_topbar_back),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(("#FFC4C4C4").xToComposeColor()),
                            )
                            // topRightContent is drawn only in the CLOSE style; in the CONFIRM
                            // style that spot is taken by the confirm button.
                            if (topRightContent != null) {
                                Box(
                                    modifier = Modifier
                                        .padding(end = 12.dp)
                                        .align(Alignment.CenterEnd),
                                    content = topRightContent
                                )
                            }
                        }
                        // Both text buttons apply padding before and after clickable, so the outer
                        // 12.dp stays outside the touch target while the inner 4.dp enlarges it.
                        AppDialogActionStyle.CONFIRM -> {
                            val cancelStyle = with(AppTextStyles) { txSty.s14.c99 }
                            val onCancel = remember(onDialogClose) {
                                { onDialogClose.invoke() }
                            }
                            BasicText(
                                text = "取消",
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .align(Alignment.CenterStart)
                                    .clickable(onClick = onCancel)
                                    .padding(4.dp)  //扩大点击区域，否则按钮的点击区域太小；
                                ,
                                style = cancelStyle,
                            )
                            val confirmStyle = with(AppTextStyles) { txSty.s14.cPrimary }
                            // When onDialogConfirm is null, tapping the confirm text does nothing.
                            val onConfirm: () -> Unit = remember(onDialogConfirm) {
                                { onDialogConfirm?.invoke() }
                            }
                            BasicText(
                                text = "确定",
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickable(onClick = onConfirm)
                                    .padding(4.dp)  //扩大点击区域，否则按钮的点击区域太小；
                                ,
                                style = confirmStyle,
                            )
                        }
                    }
                }
                // The white content box takes whatever height the sheet column leaves after the
                // title bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.clrFF)
                    ,
                    content = content
                )
            }
        }
        // The progress dialog is placed outside the sheet column, so the sheet's height limits do
        // not apply to it, and it forwards the caller's dismiss callback.
        if (showSubmitProgress) {
            AppSubmitProgressDialog(onDismissRequest = onSubmitProgressDismissRequest)
        }
    }
}
