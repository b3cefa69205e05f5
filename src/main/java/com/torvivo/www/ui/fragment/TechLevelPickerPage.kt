/*
 * Compose page that hosts WidgetTechLevelPicker and passes the given view model through.
 */
package com.torvivo.www.ui.fragment

import androidx.compose.runtime.Composable
import com.torvivo.www.compose.widget.WidgetTechLevelPicker
import com.torvivo.www.compose.widget.WidgetTechLevelVM

@Composable
fun TechLevelPickerPage(vm: WidgetTechLevelVM) {
    WidgetTechLevelPicker(vm = vm)
}
