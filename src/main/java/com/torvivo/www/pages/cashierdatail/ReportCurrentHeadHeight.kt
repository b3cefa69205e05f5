/*
 * Forwards the current head size held in the shared state to the supplied callback.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

fun reportCurrentHeadHeight(onCurrHeadHeightUpdate: (Dp) -> Unit, currentImageSize: MutableState<Dp>){
  onCurrHeadHeightUpdate(
    currentImageSize.value
  )
}
