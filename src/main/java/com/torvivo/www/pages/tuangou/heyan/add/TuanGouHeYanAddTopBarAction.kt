/*
 * Draws one rounded submit button in a top-bar row. Its style and enabled state both come from the
 * view model's canSubmitBinding flag, and a click calls submitBinding.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.tdp
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM

class TuanGouHeYanAddTopBarAction(
    private val vm: TuanGouHeYanAddVM,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The flag is read once and then drives both the button type and enabled, so the two stay
        // in step within a composition.
        val canSubmit = vm.canSubmitBinding
        AppRoundedButton(
            text = "提交",
            modifier = Modifier,
            txtSize = 14.tdp,
            shape = AppShapes.shapeRC6,
            type = canSubmit.xTrueOr(AppRoundedButtonType.PRIMARY, AppRoundedButtonType.LIGHT),
            paddingValues = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            onClick = { vm.submitBinding() },
            enabled = canSubmit,
        )
    }
}
