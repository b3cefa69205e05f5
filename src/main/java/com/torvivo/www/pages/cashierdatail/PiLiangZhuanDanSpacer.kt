/*
 * Draws a full-width box 48dp tall, filled with AppColors.clrFF_0d7; the LazyItemScope receiver
 * means it can only be called inside a lazy list item's content.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvivo.www.compose.AppColors

@Composable
internal fun LazyItemScope.PiLiangZhuanDanSpacer() {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(48.dp)
			.background(AppColors.clrFF_0d7)
	)
}
