/*
 * Builds Compose top bars in three layers. AppTitleActionTopBar wraps AppTitleTopBar, which wraps
 * AppTopBarBasic, and each layer passes its settings down and fills the slot of the one below. The
 * basic bar paints the background, pads for the top and horizontal insets, and draws an optional
 * back button that calls onBack or finishes the activity. The title layer centres text across the
 * whole bar, and the action layer lines actions up at the right end. The luminance of the bar
 * colour sets the status bar icon style and the tint of the back icon and the title.
 */
package com.torvivo.www.compose.widget

import android.app.Activity
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.torvivo.www.common.ui.widget.AppCommonWidgets
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles

/**
 * postDelayed with 1 ms applies the appearance change on a later pass of the main thread's message
 * queue, not during the current call.
 */
fun Activity.xSetStatusBarLight(isLight: Boolean) {
    val window: Window = window
    window.decorView.postDelayed(
        { WindowCompat.getInsetsController(window, window.decorView).setAppearanceLightStatusBars(isLight) },
        1L,
    )
}

@Composable
fun SetStatusBarLight(color: Color) {
    val activity = getActivity()
    val luminance = color.luminance()
    // Keyed on luminance, so the effect runs again only when the colour's brightness changes. A
    // white bar (luminance 1) passes true, which asks for dark status bar icons.
    LaunchedEffect(luminance) {
        activity?.xSetStatusBarLight(luminance > .5f)
    }
}


@Composable
fun AppTopBarBasic(
    modifier: Modifier = Modifier,
    color: Color = AppColors.clrFF,
    insets: WindowInsets = WindowInsets.systemBars,
    showBackButton: Boolean = true,
    showTopBar: Boolean = true,
    onBack: (() -> Unit)? = null,
    content: (@Composable RowScope.(contentPadding: PaddingValues) -> Unit)? = null,
) {
    // The height is set after the inset padding, so a hidden bar still takes up and paints the top
    // inset in color. Only the 44 dp area collapses.
    val height = if (showTopBar) 44.dp else 0.dp
    val padding = 12.dp
    // The start padding equals the width of the back-button box: the image width plus 12 dp on
    // each side. Slot content can use it to know where the button ends.
    val contentPadding =
        PaddingValues(start = AppCommonWidgets.topBarImageBackWidth + (padding * 2))
    SetStatusBarLight(color)
    Row(
        modifier = modifier
            .background(color)
            .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top))
            .fillMaxWidth()
            .height(height),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val activity = getActivity()
        if (showBackButton) {
            Box(
                modifier = Modifier.fillMaxHeight()
                    .clickable {
                        // With no onBack given, a tap closes the host activity.
                        if (onBack == null) {
                            activity?.finish()
                        } else {
                            onBack.invoke()
                        }
                    }
                    .padding(horizontal = padding),
                contentAlignment = Alignment.TopStart,
            ) {
                AppCommonWidgets.AppTopBarImageBack(
                    modifier = Modifier.align(Alignment.Center),
                    filter = if (color.luminance() > .5f) null else ColorFilter.tint(AppColors.clrFF),
                )
            }
        }
        // contentPadding is passed even when the back button is hidden, so callers must check
        // showBackButton themselves.
        content?.invoke(this, contentPadding)
    }
}

@Composable
fun AppTitleTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    color: Color = AppColors.clrFF,
    insets: WindowInsets = WindowInsets.systemBars,
    showBackButton: Boolean = true,
    showTopBar: Boolean = true,
    onBack: (() -> Unit)? = null,
    content: (@Composable (contentPadding: PaddingValues) -> Unit)? = null,
) {
    AppTopBarBasic(
        modifier = modifier,
        color = color,
        insets = insets,
        showBackButton = showBackButton,
        showTopBar = showTopBar,
        onBack = onBack,
    ) { contentPadding ->
        Box(Modifier.fillMaxSize()) {
            // Shift the title left by half the start padding so it stays centred in the bar
            val startOffset = remember(contentPadding, showBackButton) {
                // The Box starts after the back button, so its centre is half the button width to
                // the right of the bar's centre. For example, a 48 dp start padding gives a -24 dp
                // offset.
                if (showBackButton) -contentPadding.calculateStartPadding(LayoutDirection.Ltr) / 2 else 0.dp
            }
            if (title != null) {
                // Title text is clr33 on light bars and clrFF on dark ones.
                val txtColor = if (color.luminance() > 0.5f) AppColors.clr33 else AppColors.clrFF
                BasicText(
                    text = title,
                    modifier = Modifier.offset(x = startOffset).align(Alignment.Center),
                    style = AppTextStyles.run {
                        txSty.s18.wBold.c(txtColor)
                    },
                )
            }
            // Custom content is drawn in the same Box after the title, so it layers over it.
            content?.invoke(contentPadding)
        }
    }
}

@Composable
fun AppTitleActionTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    color: Color = AppColors.clrFF,
    insets: WindowInsets = WindowInsets.systemBars,
    showBackButton: Boolean = true,
    showTopBar: Boolean = true,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit,
) {
    AppTitleTopBar(
        modifier = modifier,
        title = title,
        color = color,
        insets = insets,
        showBackButton = showBackButton,
        showTopBar = showTopBar,
        onBack = onBack,
        content = {
            Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // Actions sit at the right edge of the area after the back button, inset 12 dp,
                // with the title centred behind them.
                actions()
            }
        }
    )
}
