/*
 * Emits the status row: a fixed-width label followed by a rounded button that only displays
 * stateText. The caller supplies both the text and the bind state, and this class only maps the
 * state to a button style.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.tdp

class ItemDetailDialogStatusRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val bindState: TiQianHeYanBindState?,
    private val stateText: String,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        BasicText("状态", Modifier.width(labelWidth), labelFtStyle)
        AppRoundedButton(
            text = stateText,
            type = if (bindState == TiQianHeYanBindState.NotBind) AppRoundedButtonType.PRIMARY else AppRoundedButtonType.LIGHT,
            txtSize = 14.tdp,
            paddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            shape = AppShapes.shapeRC6,
            enabled = false,
            onClick = {},
        )
    }

}
