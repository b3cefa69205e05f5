/*
 * Draws top-bar images with Compose: a back icon, a fixed-size logo and tappable icon buttons. The
 * search and filter buttons pass their drawable to a shared base, which adds a start gap, a 24dp
 * size and the click handler. All three images use a null content description, and the object
 * keeps no state.
 */
package com.torvivo.www.common.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R

object AppCommonWidgets {

    /**
     * Side length of the square back icon. It is public, so other layouts can read it.
     */
    val topBarImageBackWidth = 24.dp

    @Composable
    fun AppTopBarImageBack(
        modifier: Modifier = Modifier,
        filter: ColorFilter? = null
    ) {
        // A null filter draws the drawable in its own colours.
        Image(
            painter = painterResource(R.drawable.ic_topbar_back),
            contentDescription = null,
            modifier = modifier.size(topBarImageBackWidth),
            colorFilter = filter
        )
    }

    @Composable
    fun AppTopBarImageLogo(modifier: Modifier = Modifier) {
        Image(
            painter = painterResource(R.drawable.icon_logo_8),
            contentDescription = null,
            modifier = modifier
                .size(width = 64.dp, height = 20.dp)
        )
    }

    @Composable
    fun AppTopBarButtonBase(
        @DrawableRes icon: Int,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier
                .padding(start = 14.dp)
                .size(24.dp)
                .clickable(onClick = onClick)
        )
    }

    @Composable
    fun AppTopBarButtonSearch(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // The filter button uses the same base layout and differs only in its drawable.
        AppTopBarButtonBase(
            icon = R.drawable.ic_topbar_search,
            modifier = modifier,
            onClick = onClick
        )
    }

    @Composable
    fun AppTopBarButtonFilter(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        AppTopBarButtonBase(
            icon = R.drawable.ic_topbar_filter,
            modifier = modifier,
            onClick = onClick
        )
    }

}
