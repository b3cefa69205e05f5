package com.torvivo.www.pages.tech.setting

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * ChooseAudiolUI.kt 的 Compose lambda 单例。
 */
object ComposableSingletonsChooseAudiolUIKt {

	// 36 的竖向间距
	internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
		AppSpacerV(36)
	}
}
