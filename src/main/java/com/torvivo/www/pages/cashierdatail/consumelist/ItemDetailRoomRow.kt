/*
 * Draws the room line of an item's details inside a Row: a label of fixed width, then the room
 * code read through vd.d. The label and value styles come from the caller.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ItemDetailRoomRow(
    private val labelWidth: Float,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {

    @Composable
    operator fun RowScope.invoke() {
        BasicText(
            modifier = Modifier.width(labelWidth.dp),
            text = "所在房间",
            style = labelFtStyle,
        )
        // A null roomCode shows as empty text, so the label and row still render and BasicText
        // never gets null.
        BasicText(
            text = vd.d.roomCode ?: "",
            style = cntFtStyle,
        )
    }
}
