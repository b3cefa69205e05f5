/*
 * Stateless Compose widgets: a sort-direction toggle, a check toggle and a rounded text button in
 * three looks. None of them keeps state. The caller passes the current value and gets the next one
 * through the callback, so the look only changes once the caller recomposes with that value. Each
 * one is clickable only while enabled, and the two toggles show just the 20dp icon when the text
 * is empty.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.torvivo.www.R
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp

@Composable
fun AppSortTextButton(
    text: String,
    sortDown: Boolean?, // null(불특정), true(↓), false(↑)
    modifier: Modifier = Modifier,
    defaultOrder: Boolean = true, // value reported when sortDown is null
    enabled: Boolean = true,
    onOrderChange: (Boolean) -> Unit
) {
    val txtStyle = with(AppTextStyles) { txSty.s14.c66 }
    // Three-way icon choice: true shows the down arrow, false the up arrow, and null a neutral
    // icon.
    val icon = painterResource(
        if (sortDown == true) {
            R.drawable.ic_sort_arrow_down
        } else if (sortDown == false) {
            R.drawable.ic_sort_arrow_up
        } else {
            R.drawable.ic_sort_arrow_null
        }
    )

    Row(
        modifier
            .clickable(enabled = enabled) {
                // Tapping flips a known direction (true gives false, false gives true). From null,
                // it reports defaultOrder, so with the default the first tap asks for the ↓ state.
                onOrderChange(sortDown?.not() ?: defaultOrder)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (text.isNotEmpty()) BasicText(text, style = txtStyle)
        Image(painter = icon, null, Modifier.size(20.dp))
    }
}

@Composable
fun AppCheckTextButton(
    text: String,
    on: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = with(AppTextStyles) { txSty.s14.c66 },
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    val icon = painterResource(
        if (on) R.drawable.ic_check_circle_on
        else R.drawable.ic_check_circle_off
    )

    Row(
        modifier.clickable(enabled = enabled) {
            // Reports only the inverse of on; the icon stays the same until the caller passes the
            // new value back in.
            onCheckedChange(on.not())
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (text.isNotEmpty()) BasicText(text, style = style)
        Image(painter = icon, null, Modifier.size(20.dp))
    }
}

@Composable
fun AppRoundedButton(
    text: String,
    modifier: Modifier = Modifier,
    type: AppRoundedButtonType = AppRoundedButtonType.PRIMARY,
    txtSize: TextUnit = 14.tdp,
    paddingValues: PaddingValues = PaddingValues(horizontal = 4.dp, vertical = 2.dp),
    shape: Shape = AppShapes.shapeRCHalf,
    bgPrimary: Color = AppColors.clrPrimary,
    bgLight: Color = AppColors.clrEE,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Text colour depends only on type: white-like on PRIMARY, darker greys on the light variants.
    val txtColor = when (type) {
        AppRoundedButtonType.PRIMARY -> AppColors.clrFF
        AppRoundedButtonType.LIGHT -> AppColors.clr66
        AppRoundedButtonType.LIGHT_LINE -> AppColors.clr99
    }

    Box(
        modifier
            .let {
                // PRIMARY and LIGHT fill the shape with bgPrimary or bgLight. LIGHT_LINE draws
                // only a 1dp border, so both background colour parameters are ignored for it.
                when (type) {
                    AppRoundedButtonType.PRIMARY -> it.background(bgPrimary, shape)
                    AppRoundedButtonType.LIGHT -> it.background(bgLight, shape)
                    AppRoundedButtonType.LIGHT_LINE -> it.border(1.dp, AppColors.clrCC, shape)
                }
            }
            .clip(shape)
            .clickable(enabled = enabled) { onClick() }
            .padding(paddingValues)
    ) {
        BasicText(
            text,
            modifier = Modifier.align(Alignment.Center),
            style = with(AppTextStyles) { txSty.s(txtSize).c(txtColor) }
        )
    }
}
