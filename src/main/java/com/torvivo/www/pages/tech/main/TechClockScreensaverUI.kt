/*
 * Draws a full-screen clock screensaver from the view model's page data. It shows a header, the
 * remaining time, the project, the start and end times, a list of other sessions and the action
 * buttons. The remaining time switches to a red overdue state when isTimeout is set. Every user
 * action leaves through a callback, so the caller handles screen-on, brightness, adding time,
 * ending the session and dismissal. A rotated settings button at the edge toggles a brightness
 * slider, and a three-second coroutine timer hides it again; each slider move restarts that timer.
 */
package com.torvivo.www.pages.tech.main

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppLoadViewStatus
import com.torvivo.www.common.ui.widget.AppNetImage
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.extensions.ui.xToComposeColor
import dev.belroro.android.compose.ui.graphics.YfLinearGradientAngled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reads vm.pageData and vm.brightness when composing and keeps only its own UI state: screenOn,
 * slider visibility and the hide job. Buttons and the slider never change the view model here;
 * they only call the matching callback.
 */
@Composable
fun TechClockScreensaver(
    vm: TechClockScreensaverVM,
    onRefresh: () -> Unit,
    onScreenOnChange:(b:Boolean)->Unit,
    onBrightnessValueChange:(brightness:Float)->Unit,
    onAddClockRequest:()->Unit,
    onEndClockRequest:()->Unit,
    onDismissRequest: () -> Unit
){
    // screenOn is only ever set to true in this function, so the effect below reports true once on
    // entering composition and would run again only if the key changed.
    var screenOn by remember {mutableStateOf(true)}
    LaunchedEffect(screenOn){
        onScreenOnChange(screenOn)
    }

    // isTimeout drives both the label text and the clock colour below, so the two always switch
    // together.
    val data = vm.pageData
    val isTimeout = data.isTimeout


    // The Box stacks the scrolling content and the brightness control; the control is declared
    // second, so it draws on top of the content.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.clr00)){
        // The status is passed as CONTENT whatever the data holds, and onRefresh is handed on
        // unchanged.
        AppLoadViewBox(AppLoadViewStatus.CONTENT,modifier = Modifier.fillMaxSize(), onRefresh = onRefresh){
            // The two paddings add up: 16dp plus 4dp gives 20dp at each side, and 4dp at the top
            // and bottom.
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                /*** 头部 ***/
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AppImage(resId = R.drawable.logo_2,108f,25f)
                    AppSpacerH(1f)
                    // The clip gives the remote avatar its circular shape, and placeholderResId
                    // names the local drawable used for it.
                    AppNetImage(url = "https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400",width = 20f, height = 20f, modifier=Modifier.clip(AppShapes.shapeCircle), placeholderResId = R.drawable.avatar_person_default_1)
                    AppSpacerH(6)
                    BasicText(
                        data.techName,
                        style = AppTextStyles.run { txSty.s12.c99 }
                    )
                }

                /*** 剩余时长 ***/
                AppSpacerV(32)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AppImage(resId = R.drawable.icon_clock_1,16f)
                    AppSpacerH(6)
                    BasicText(
                        if(isTimeout) "已超时" else "剩余时间",
                        style = AppTextStyles.run { txSty.s16.cFF }
                    )
                }
                // Example: isTimeout true gives the hex string FF0000, red, next to the label 已超时;
                // false gives B0FF00 next to 剩余时间.
                val clockColor = (if(isTimeout) "FF0000" else "B0FF00").xToComposeColor()
                // The font steps down from 66.tdp towards AppTextStyles.autoMinFontSize so the
                // remaining time fits on one line, and wrapContentWidth centres the text inside
                // the full-width slot.
                AppTextSingleLine(
                    data.timeRemain,
                    Modifier
                        .fillMaxWidth()
                        .padding(0.dp,6.dp,0.dp,12.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    AppTextStyles.run { txSty.c(clockColor) },
                    TextAutoSize.StepBased(AppTextStyles.autoMinFontSize, 66.tdp)
                )

                /*** 项目简介 ***/
                Row(modifier = Modifier
                    .background(AppColors.clrFF_a10, AppShapes.shapeRC8)
                    .padding(16.dp,12.dp),
                    verticalAlignment = Alignment.Top
                     ) {
                    AppImage(resId = R.drawable.icon_project,22f)
                    // weight(1f) gives name and info whatever width the icon and clockType leave,
                    // so long text wraps instead of pushing clockType out of the row.
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(6.dp,0.dp)){
                        BasicText(
                            data.project.name,
                            style = AppTextStyles.run { txSty.s16.cEE }
                        )
                        AppSpacerV(6)
                        BasicText(
                            data.project.info,
                            style = AppTextStyles.run { txSty.s14.c99 }
                        )
                    }
                    // clockType is a sibling of the weighted column, so it keeps its own width at
                    // the end of the row.
                    BasicText(
                        data.project.clockType,
                        style = AppTextStyles.run { txSty.s14.c99 }

                    )
                }

                /*** 开始结束时间 ***/
                AppSpacerV(10)
                val dividerColor = AppColors.clrCC
                Row(modifier = Modifier,verticalAlignment = Alignment.Top){
                    Column(modifier= Modifier
                        .weight(1f)
                        .padding(0.dp,8.dp,0.dp,0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally){
                        BasicText(
                            "开始时间",
                            style = AppTextStyles.run { txSty.s14.c77 }
                        )
                        AppSpacerV(6)
                        BasicText(
                            data.timeStart,
                            style = AppTextStyles.run { txSty.s32.c88 }
                        )
                    }
                    // A 1dp by 76dp divider between the two time columns. Its alpha goes 0, 0.1,
                    // 0.13, 0.1, 0 at stops 0, 0.21, 0.5, 0.79 and 1, so it is strongest in the
                    // middle and fades to nothing at both ends.
                    Box(modifier = Modifier
                        .height(76.dp)
                        .width(1.dp)
                        .background(
                            YfLinearGradientAngled(
                                listOf(
                                    dividerColor.copy(alpha = 0f),
                                    dividerColor.copy(alpha = 0.1f),
                                    dividerColor.copy(alpha = 0.13f),
                                    dividerColor.copy(alpha = 0.1f),
                                    dividerColor.copy(alpha = 0f)
                                ),
                                listOf(0f, 0.21f, 0.5f, 0.79f, 1f),
                                angleInDegrees = 0f,
                                useAsCssAngle = true
                            )
                        ))
                    Column(modifier= Modifier
                        .weight(1f)
                        .padding(0.dp,8.dp,0.dp,0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally){
                        BasicText(
                            "结束时间",
                            style = AppTextStyles.run { txSty.s14.c77 }
                        )
                        AppSpacerV(6)
                        BasicText(
                            data.timeEnd,
                            style = AppTextStyles.run { txSty.s32.c88 }
                        )
                    }
                }

                /*** 其他上钟信息 ***/
                AppSpacerV(3)
                // Uses the same five colour stops as the vertical divider, but with angleInDegrees
                // 90, for the full-width horizontal line.
                Box(modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        YfLinearGradientAngled(
                            listOf(
                                dividerColor.copy(alpha = 0f),
                                dividerColor.copy(alpha = 0.1f),
                                dividerColor.copy(alpha = 0.13f),
                                dividerColor.copy(alpha = 0.1f),
                                dividerColor.copy(alpha = 0f)
                            ),
                            listOf(0f, 0.21f, 0.5f, 0.79f, 1f),
                            angleInDegrees = 90f,
                            useAsCssAngle = true
                        )
                    ))
                AppSpacerV(24)
                // The count is otherProjects.size, so it matches the number of rows the list below
                // builds.
                BasicText(
                    "我的其他上钟信息 (${data.otherProjects.size})",
                    modifier = Modifier.align(Alignment.Start),
                    style = AppTextStyles.run { txSty.s14.c99 }
                )
                AppSpacerV(5)
                LazyColumn(modifier=Modifier.weight(1f).fillMaxWidth()) {
                    // Each entry of otherProjects becomes one ProjectItem row.
                    items(data.otherProjects){
                        ProjectItem(it)
                    }
                }

                /*** 底部按钮 ***/
                AppSpacerV(12)
                Row(verticalAlignment = Alignment.Top) {
                    // The weights split the row 227:100, so on a 327dp row the buttons get 227dp
                    // and 100dp. The second button's 16dp start padding is part of its share,
                    // leaving 84dp of visible button. The shape is drawn in background and clip
                    // follows it, so the click ripple keeps the rounded corners.
                    Box(modifier = Modifier
                        .weight(227f)
                        .height(56.dp)
                        .background(AppColors.clrPrimary.copy(alpha = 0.15f), AppShapes.shapeRC8)
                        .clip(AppShapes.shapeRC8)
                        .clickable { onAddClockRequest() }) {
                        BasicText(
                            "加个钟",
                            modifier = Modifier.align(Alignment.Center),
                            style = AppTextStyles.run { txSty.s14.cPrimary }
                        )
                    }
                    Box(modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(100f)
                        .height(56.dp)
                        .background(AppColors.clrFF.copy(alpha = 0.15f), AppShapes.shapeRC8)
                        .clip(AppShapes.shapeRC8)
                        .clickable { onEndClockRequest() }) {
                        BasicText(
                            "下钟",
                            modifier = Modifier.align(Alignment.Center),
                            style = AppTextStyles.run { txSty.s14.c(AppColors.clrEE.copy(alpha = 0.6f)) }
                        )
                    }
                }
                // The first padding is an 8dp margin outside the click area. The second widens the
                // tap target by 8dp on each side of the text.
                BasicText(
                    "退出屏保",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { onDismissRequest() }
                        .padding(8.dp),
                    style = AppTextStyles.run { txSty.s16.c66 }
                )
            }
        }

        /*** 亮度设置开关 ***/
        BoxWithConstraints {
            // The Row spans the full width and is rotated 90 degrees about its centre, which
            // stands it up as a vertical strip. Because offset comes after rotate, it is applied
            // in the rotated frame. For maxWidth 360dp, x = 180 - 15 + 42 = 207dp and y = -(180 -
            // 15 - 20) = -145dp.
            Row(modifier = Modifier
                .width(maxWidth)
                .rotate(90f)
                .offset(
                    x = maxWidth / 2 - 15.dp + 42.dp,
                    y = -(maxWidth / 2 - 15.dp - 20.dp)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                var showBrightness by remember { mutableStateOf(false) }
                val scope = rememberCoroutineScope()
                // Holds the pending hide coroutine so that the next restart can cancel it.
                var hideJob by remember { mutableStateOf<Job?>(null) }
                // Restarts the timer that hides the brightness slider
                val restartAutoHide = remember(scope) {
                    {
                        // The lambda is remembered once per scope, but it reads and writes hideJob
                        // and showBrightness through their state holders, so it always sees the
                        // current job and not a captured copy.
                        hideJob?.cancel()
                        hideJob = startAutoHide(scope, hideJob) { showBrightness = false }
                    }
                }
                // Keyed on showBrightness: opening the slider starts the 3s timer. Closing it
                // starts nothing, and a timer that is still running only sets showBrightness to
                // false again.
                LaunchedEffect(showBrightness) {
                    if (showBrightness) {
                        restartAutoHide()
                    }
                }
                // A 30dp settings button whose tap toggles the slider. The background, clip and
                // clickable order keeps the ripple inside the rounded shape.
                Box(modifier = Modifier
                    .size(30.dp)
                    .background(AppColors.clr33, AppShapes.shapeRC8)
                    .clip(AppShapes.shapeRC8)
                    .clickable { showBrightness = !showBrightness },
                    contentAlignment = Alignment.Center
                ) {
                    AppImage(resId = R.drawable.icon_tech_screensaver_setting,18f)
                }
                AppSpacerH(12)
                AnimatedVisibility(
                    showBrightness,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Each move reports the new brightness and restarts the hide timer, so the
                    // slider stays open while in use and closes 3s after the last change.
                    CustomHeightSliderV(vm.brightness, onValueChange = {
                        onBrightnessValueChange(it)
                        restartAutoHide()
                    })
                }
            }
        }


    }
}

/**
 * One row of the other-sessions list. Name and info stack in a weighted column with 6dp of right
 * padding, and clockType sits at the top of the row's end.
 */
@Composable
internal fun ProjectItem(vd: TechClockScreensaverVD.ProjectVD,
                 modifier: Modifier = Modifier
){
    Row(modifier= modifier
        .padding(0.dp,15.dp),
        verticalAlignment = Alignment.Top
    ){
        Column(modifier= Modifier
            .weight(1f)
            .padding(0.dp, 0.dp, 6.dp, 0.dp), horizontalAlignment = Alignment.Start) {
            BasicText(
                vd.name,
                style = AppTextStyles.run { txSty.s18.c(AppColors.clrFF_a70) }
            )
            AppSpacerV(6)
            BasicText(
                vd.info,
                style = AppTextStyles.run { txSty.s14.c99 }
            )
        }
        BasicText(
            vd.clockType,
            style = AppTextStyles.run { txSty.s14.c99 }
        )
    }
}


/**
 * Draws its own 30dp-high bar behind a Material Slider whose thumb and both tracks are
 * transparent. Only the drawn bar and the icon show, while the Slider still handles dragging
 * within its default 0..1 range.
 */
@Composable
internal fun CustomHeightSliderV(
    value:Float,
    modifier: Modifier=Modifier,
    onValueChange: (Float) -> Unit
){
    Box(modifier=modifier, contentAlignment = Alignment.TopStart){
        // Values below 0.01 are raised before they are reported, so dragging to the very end gives
        // 0.01, never 0.
        Slider(value = value, onValueChange = { onValueChange(it.coerceAtLeast(0.01f)) },
            modifier = Modifier.height(30.dp).rotate(180f).drawBehind {
                val heightSize = 30.dp.toPx()
                val cornerRadius = 8.dp.toPx()
                // The background bar is full width, 30dp high, centred vertically on the slider
                // and has 8dp corners.
                drawRoundRect(
                    color = AppColors.clr33.copy(alpha = 0.7f),
                    topLeft = Offset(0f, this.center.y - (heightSize / 2)),
                    size = Size(size.width, heightSize),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
                // The fill width is the value's share of the width: value 0.4 on a 200px slider
                // gives 80px.
                val sx = value/1f * size.width
                drawRoundRect(
                    color = AppColors.clr99.copy(alpha = 0.8f),
                    topLeft = Offset(0f, this.center.y - (heightSize / 2)),
                    size = Size(sx, heightSize),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            },
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = Color.Transparent,
                inactiveTrackColor = Color.Transparent
            )
        )
        // The icon is placed at the Box's centre end, over the end of the bar, with 6dp of padding
        // on its end side.
        AppImage(resId = R.drawable.icon_brightness,24f, modifier = Modifier
            .padding(0.dp, 0.dp, 6.dp, 0.dp)
            .size(18.dp)
            .align(Alignment.CenterEnd))
    }
}

/**
 * Cancels existingJob, then launches a coroutine in scope that waits 3000ms and calls onTimeout.
 * The returned Job is the handle for cancelling this hide. The scope comes from
 * rememberCoroutineScope, so leaving composition cancels a pending hide too.
 */
private fun startAutoHide(scope: CoroutineScope,existingJob:Job?, onTimeout:()->Unit):Job{
    existingJob?.cancel()
    return scope.launch {
        delay(3000) // 3秒超时
        onTimeout()
    }
}
