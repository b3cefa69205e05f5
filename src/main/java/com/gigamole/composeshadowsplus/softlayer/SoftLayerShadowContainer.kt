package com.gigamole.composeshadowsplus.softlayer

import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SoftLayerShadowContainer(
    content: @Composable () -> Unit,
) {
    // Below P the content is hosted in a ComposeView rendered with a software layer
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // The factory runs only when this view is first created; the content is set on each update
        // so the hosted ComposeView follows the latest content.
        AndroidView(
            factory = { context ->
                ComposeView(context).apply {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
            },
            update = { view ->
                view.setContent(content)
            },
            modifier = Modifier
                .fillMaxSize(),
        )
    } else {
        // From P on, content composes in place with no extra view or layer.
        content()
    }
}
