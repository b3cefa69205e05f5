/*
 * Composable spacers that give a fixed dp gap or, inside a Row or Column, a weighted share of the
 * free space.
 */
package ab.cd.ef.ui.compose.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Int is taken as dp, so 8 gives an 8.dp width.
 */
@Composable
fun AppSpacerH(width: Int, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.width(width = width.dp))
}

/**
 * Weights 1f and 2f in one Row split the leftover width into one third and two thirds.
 */
@Composable
fun RowScope.AppSpacerH(weight: Float, modifier: Modifier = Modifier, fill: Boolean = true) {
    Spacer(modifier = modifier.weight(weight = weight, fill = fill))
}

@Composable
fun AppSpacerV(height: Int, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(height = height.dp))
}

@Composable
fun ColumnScope.AppSpacerV(weight: Float, modifier: Modifier = Modifier, fill: Boolean = true) {
    Spacer(modifier = modifier.weight(weight = weight, fill = fill))
}
