/*
 * Renders the screensaver's brightness slider as content for an AnimatedVisibility block, reading
 * its value from vm.brightness. Each change passes the new value to onBrightnessValueChange and
 * then calls startHide.
 */
package com.torvivo.www.pages.tech.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implements the composable lambda type as a class; the scope argument is never used.
 */
private class BrightnessSliderContent(
    private val vm: TechClockScreensaverVM,
    private val onBrightnessValueChange: (Float) -> Unit,
    private val startHide: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        CustomHeightSliderV(
            value = vm.brightness,
            modifier = Modifier.width(200.dp),
            onValueChange = {
                onBrightnessValueChange(it)
                startHide()
            },
        )
    }
}
