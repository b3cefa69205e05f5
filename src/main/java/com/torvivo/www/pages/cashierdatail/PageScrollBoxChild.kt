/*
 * Runs the given head content as an extension on the supplied BoxScope, so it can use Box-only
 * modifiers.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun PageScrollBoxChild(
  head: @Composable BoxScope.() -> Unit,
  scope: BoxScope
) {

  scope.head()
}
