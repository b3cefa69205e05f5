/*
 * Shared progress and refresh widgets for Compose screens: a pull-to-refresh wrapper that can be
 * turned off, the app's standard spinner, a blocking dialog that shows that spinner, and a tooltip
 * host that dismisses the current snackbar message on a timer.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import kotlinx.coroutines.delay

/** Pull-to-refresh around content; with enabled false the content shows without the pull. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    // The two branches are different composables, so turning enabled on or off changes the parent
    // that holds the content.
    if (enabled) PullToRefreshBox(isRefreshing, onRefresh, modifier, content = content)
    else Box(modifier, content = content)
}

@Composable
fun AppLoadingSpinner(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain and the 32 dp size is added after it.
    CircularProgressIndicator(modifier.size(32.dp), color = AppColors.clrPrimary, strokeWidth = 3.dp)
}

/** The spinner over a dimmed screen while a submit runs; back and outside taps don't close it. */
@Composable
fun AppSubmitProgressDialog(onDismissRequest: () -> Unit = {}) {
    // The caller hides the dialog by no longer composing it; the default onDismissRequest does
    // nothing.
    Dialog(onDismissRequest, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        // 20 dp of padding separates the spinner from the edge of the rounded panel.
        Box(Modifier.background(AppColors.clr00_a40, AppShapes.shapeRC8).padding(20.dp), Alignment.Center) {
            AppLoadingSpinner()
        }
    }
}

/**
 * Pairs a key with a composable that wraps content in its transition.
 */
internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit
)

/** Shows the host's current message with a fade and dismisses it after durationMillis (4 s when null). */
@Composable
fun AppTooltipHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    durationMillis: Long? = null,
    snackbar: @Composable (SnackbarData) -> Unit
) {
    val current = hostState.currentSnackbarData
    /**
     * Keyed on the current message, so a new message cancels the old timer and starts a fresh one,
     * and each message gets the full duration.
     */
    LaunchedEffect(current) {
        if (current != null) {
            // durationMillis 2000 dismisses after 2 s; null falls back to 4000 ms.
            delay(durationMillis ?: 4000L)
            // Dismissing clears the host's current data, and the recomposition with the new value
            // fades the message out.
            current.dismiss()
        }
    }
    /**
     * Crossfade keys on the data object, so it fades between messages and fades to nothing when
     * the data is null.
     */
    Crossfade(current, modifier, label = "AppTooltipHost") { data -> data?.let { snackbar(it) } }
}
