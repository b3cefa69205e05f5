package com.torvivo.www.pages.tech.fangjian_xiaofei

import androidx.compose.runtime.Composable
import com.torvivo.www.compose.widget.AppTitleActionTopBar

/**
 * Composable lambdas of the room consumption screen.
 */
object ComposableSingletonsFangJianXiaoFeiUIKt {
  // Top bar with the screen title and no actions.
  val topBar: @Composable () -> Unit = {
    AppTitleActionTopBar(title = "房间消费") {}
  }
}
