/*
 * Wraps the technician level picker composable so holders of its view model call it like a
 * function.
 */
package com.torvivo.www.utils.picker

import androidx.compose.runtime.Composable
import com.torvivo.www.compose.widget.WidgetTechLevelPicker
import com.torvivo.www.compose.widget.WidgetTechLevelVM

internal class ItemChangeTechPicker(private val vm: WidgetTechLevelVM) {

    @Composable
    operator fun invoke() {
        WidgetTechLevelPicker(vm)
    }
}
