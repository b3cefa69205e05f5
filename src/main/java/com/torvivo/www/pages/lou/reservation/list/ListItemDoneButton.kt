/*
 * Renders a primary button for one reservation row; a tap hands that row's item to the callback,
 * if one is set.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.runtime.Composable

class ListItemDoneButton(
    private val onBookDoneClick: ((ReservationItemVD) -> Unit)?,
    private val vd: ReservationItemVD,
) {
    @Composable
    operator fun invoke() {
        ActionButton(
            text = "开房",
            isPrimary = true,
            onClick = { onBookDoneClick?.invoke(vd) },
        )
    }
}
