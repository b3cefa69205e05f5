/*
 * Lays out a row of toggle buttons in which any item equal to the selected value is highlighted.
 * The string version draws rounded buttons of equal weight, while the generic version hands
 * drawing to a button lambda and scrolls horizontally.
 */
package com.torvivo.www.common.ui.widget

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes

object AppButtons {

    /**
     * AppToggleButtonGroup
     * 토글 버튼 그룹
     * x개 이상의 버튼중에 1개만 선택되는 경우
     */
    @Composable
    fun AppToggleButtonGroup(
        texts: List<String>,
        selected: String?,
        modifier: Modifier = Modifier,
        onCheckedChange: (String) -> Unit
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(46.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Selection is by string equality, so a null selected highlights none and duplicate
            // texts matching it are all highlighted.
            texts.forEachIndexed { index, text ->
                AppRoundedButton(
                    text = text,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    type = if (text == selected) AppRoundedButtonType.PRIMARY else AppRoundedButtonType.LIGHT,
                    bgLight = AppColors.clrF5_0d7,
                    shape = AppShapes.shapeRC6,
                ) {
                    // No selection state is kept here; the caller must pass the tapped text back
                    // as selected to move the highlight.
                    onCheckedChange(text)
                }
                // Spacers go only between buttons, so three texts get two gaps of 8.
                if (index < texts.size - 1) AppSpacerH(8)
            }
        }
    }


    @Composable
    fun <T> AppToggleButtonGroupCommon(
        items: List<T>,
        selected: T,
        modifier: Modifier = Modifier,
        spacing: Int = 8,
        button: @Composable (T, Boolean, Int) -> Unit
    ) {
        // This row takes no fixed width or height, so the scroll state handles items that
        // overflow.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            items.forEachIndexed { index, item ->
                button(item, item == selected, index)
                if (index < items.size - 1) AppSpacerH(spacing)
            }
        }
    }
}
