/*
 * Draws a 16dp "more" icon inside a Box, and tapping it passes vd to vm.moreMenu. When showBottom
 * is false, invoke emits nothing, so callers need no guard of their own. The scope parameter is
 * unused.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R

class ItemDetailDialogBottomMore(
    private val showBottom: Boolean,
    private val vm: TuanGouHeYanListVM,
    private val vd: TuanGouHeYanListItemVD,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        if (showBottom) {
            // The null content description gives the icon no accessibility label.
            Image(
                painterResource(R.drawable.ic_top_more),
                null,
                Modifier
                    .padding(4.dp)
                    .size(16.dp)
                    .clickable { vm.moreMenu(vd) },
            )
        }
    }
}
