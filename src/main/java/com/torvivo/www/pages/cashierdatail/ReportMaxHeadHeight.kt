/*
 * Forwards the value of the shared maximum head size state to the given callback.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

fun reportMaxHeadHeight(onMaxHeadHeightUpdate: (Dp) -> Unit, maxImageSize: MutableState<Dp>){
  onMaxHeadHeightUpdate(
    maxImageSize.value
  )
}
