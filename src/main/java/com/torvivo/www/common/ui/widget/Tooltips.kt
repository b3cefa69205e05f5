/*
 * Shows a transient message fed through a shared MutableState<String>. When the string turns
 * non-empty it goes into a remembered SnackbarHostState, and AppTooltipHost draws it as a
 * translucent black rounded label. The string is then cleared, which lets the same text be shown
 * again later.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torvivo.www.compose.AppPreview_Body
import com.torvivo.www.compose.AppTextStyles

/**
 * 带耗时消失的消息
 * @param msg 消息
 * @param modifier 布局
 * @param duration 耗时
 */
@Composable
fun AppTooltip(
    msg: MutableState<String>,
    modifier: Modifier = Modifier,
    duration: Long? = 1000L,
    alignment: Alignment = Alignment.Center ,
) {
    // remember keeps one host across recompositions, so a message being shown is not lost.
    val ss = remember {
        SnackbarHostState()
    }

    LaunchedEffect(key1 = msg.value) {
        if (msg.value.isNotEmpty()) {
            // showSnackbar suspends until the snackbar is dismissed. If the text changes
            // meanwhile, the effect restarts and this call is cancelled.
            ss.showSnackbar(msg.value)
            // Resetting to "" restarts the effect, but the empty check makes that pass do nothing.
            msg.value = ""
        }
    }
    AppTooltipHost(hostState = ss, modifier = modifier, durationMillis = duration) { dt ->
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The first padding sets the gap to the box edges. The background fills only inside
            // it, and the second padding spaces the text from that background.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 18.dp)
                    .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)                    .align(alignment),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The text comes from the snackbar data that the host passes in.
                androidx.compose.foundation.text.BasicText(
                    text = dt.visuals.message,
                    style = with(AppTextStyles) { txSty.s14.cFF }
                )
            }
        }

    }
}

@AppPreview_Body
@Composable
private fun AppToolTipPreview() {

    val msg = remember {
        mutableStateOf("gogogo1212go12312312312312312"

                + "gogogogogogogogo\ngogogogogogogogogo")
    }
    // The long text with a line break and a 20000 ms duration keeps the label visible long enough
    // to check wrapping.
    AppTooltip(msg = msg, duration = 20000L, alignment = Alignment.TopCenter)
}
