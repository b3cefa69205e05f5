/*
 * Two composables share one WidgetTechLevelVM. WidgetTechLevel lays out vm.techLevels as a
 * horizontally scrolling row of rounded toggle buttons, highlights vm.selectedLevel, and reports
 * each tap as the item's id through vm.changeItem. WidgetTechLevelPicker shows one tappable row
 * with a label, the current selection's name and an arrow, and calls vm.showPicker when tapped.
 * techLevelBuXian is a preset item with a null id.
 */
package com.torvivo.www.compose.widget

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.model.net.TechLevelItemNetModel
import com.torvivo.www.common.ui.widget.AppButtons
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles

/**
 * 不限选项
 */
val techLevelBuXian = TechLevelItemNetModel(null, "不限")

/**
 * 技术等级选择按钮组
 */
@Composable
fun WidgetTechLevel(
    vm: WidgetTechLevelVM,
    modifier: Modifier= Modifier
    ) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 0.dp)
        .horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The group receives the full list and the selected item, and builds each button from its item
    // and selected flag; the flag picks PRIMARY or LIGHT styling.
    AppButtons.AppToggleButtonGroupCommon(
        vm.techLevels,
        vm.selectedLevel,
        modifier = Modifier.weight(1.0F),
        spacing = 12,
    ) { techLevel, selected, index ->
        AppRoundedButton(
            text = techLevel.name ?: "",
            shape = AppShapes.shapeRC6,
            paddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            type = if (selected) (AppRoundedButtonType.PRIMARY) else (AppRoundedButtonType.LIGHT),
            modifier = Modifier
                .background(
                    AppColors.clrFF_0d7,
                    AppShapes.shapeRCHalf
                )
                .padding(vertical = 6.dp)
        ) {
            // Only the id is passed, so tapping techLevelBuXian sends null; the highlight moves
            // only when the view model updates selectedLevel.
            vm.changeItem(techLevel.id)
        }
    }
}

@Composable
fun WidgetTechLevelPicker(
    vm: WidgetTechLevelVM,
    modifier: Modifier = Modifier
) {
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // clickable comes before padding in the chain, so the padded area is part of
                    // the touch target; the caller's modifier applies to this Row, not the Column.
                    vm.showPicker()
                }
                .padding(horizontal = 12.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(text = "等级", style = with(AppTextStyles) { txSty.s14.c66 })
            // The weight takes the width left between label and arrow, and end alignment puts the
            // name beside the arrow; a null name shows as empty.
            BasicText(
                text = vm.selectedLevel.name ?: "",
                modifier = Modifier.weight(1f),
                style = with(AppTextStyles) { txSty.s14.c99.alEnd() }
            )
            AppSpacerH(6)
            AppImage(R.drawable.ic_arrow_right_16dp, 16f)
        }
    }
}
