/*
 * Draws a tappable, rounded, fixed-height field that shows a given value or, when there is none, a
 * lighter hint, with an icon at its end. It holds no state: the caller keeps the value and updates
 * it after onClick.
 */
package com.torvivo.www.common.ui.widget

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles

object AppDateTimes {

    @Composable
    fun AppDataTimeButton(
        text: String?,
        hint: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        val shape = AppShapes.shapeRC6
        // Background and clip use the same shape. Clip comes before clickable so the press ripple
        // stays inside the rounded corners, and padding comes after clickable so the padded edges
        // still take taps.
        Row(
            modifier = modifier
                .height(46.dp)
                .background(color = AppColors.clrF5, shape = shape)
                .clip(shape = shape)
                .clickable {
                    onClick()
                }
                .padding(
                    horizontal = 12.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives this box all the width the spacer and icon leave, which pushes the
            // icon to the end. Both texts sit at the same top-start spot, so the hint draws over
            // an empty value.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                BasicText(
                    text = text ?: "",
                    style = with(AppTextStyles) { txSty.s14.c66 }
                )
                // The hint is drawn only while there is no value
                if (text.isNullOrEmpty()) BasicText(
                    text = hint,
                    style = with(AppTextStyles) { txSty.s14.cCC }
                )
            }

            AppSpacerH(12)

            // With a null contentDescription, accessibility services skip the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_datetime_1),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }

}
