/*
 * Links a collapsible head's size to nested scroll and fling events. The connection stores no size
 * of its own. It reads and writes the shared currentImageSize state, kept between zero and
 * maxImageSize, so any composable reading that state resizes as the user scrolls. Pixel offsets
 * and velocities are converted to Dp through the given density and back again.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

class PageScrollNestedScrollConnection(
  private val currentImageSize: MutableState<Dp>,
  private val maxImageSize: MutableState<Dp>,
  private val density: Density,
) : NestedScrollConnection {
  // Upward scrolls shrink the head first and report the shrunk amount as consumed.
  override fun onPreScroll(
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    println("Received onPreScroll callback.")
    val offsetY = available.y
    // Downward pre-scroll goes entirely to the child; the head only grows in onPostScroll, after
    // the child has taken what it can.
    if (offsetY > 0) {
      return Offset.Zero
    } else {
      val beforeImageSize = currentImageSize.value
      val afterImageSize = (beforeImageSize + with(density) { offsetY.toDp() }).coerceIn(0.dp, maxImageSize.value)
      currentImageSize.value = afterImageSize
      // Only the clamped change is reported as consumed: with the head at 10.dp and an offer of
      // -30.dp, the size stops at 0.dp and only -10.dp, in pixels, is consumed.
      val yConsumed = with(density) { (currentImageSize.value - beforeImageSize).toPx() }
      return Offset(
        x = 0f,
        y = yConsumed
      )
    }
  }

  // Scroll left over by the child grows or shrinks the head within its bounds.
  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    println("Received onPostScroll callback.")
    val offsetY = available.y
    // Acts only when the child took no vertical scroll, for example at its scroll limit; otherwise
    // the head keeps its size.
    if (consumed.y == 0f) {
      val beforeImageSize = currentImageSize.value
      val afterImageSize =
        (beforeImageSize + with(density) { offsetY.toDp() }).coerceIn(0.dp, maxImageSize.value)
      currentImageSize.value = afterImageSize
      val yConsumed = with(density) { (currentImageSize.value - beforeImageSize).toPx() }
      return Offset(
        x = 0f,
        y = yConsumed
      )
    } else {
      return Offset.Zero
    }
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    println("Received onPreFling callback.")
    return super.onPreFling(available)
  }

  // A fast downward fling expands the head to its full size at once.
  override suspend fun onPostFling(
    consumed: Velocity,
    available: Velocity
  ): Velocity {
    println("Received onPostFling callback." + consumed.x + " + " + consumed.y + " " + available.x + " + " + available.y)
    var velocityY = with(density) { available.y.toDp() }
    println("Received velocityY." + velocityY)
    // Leftover velocity is converted from pixels to Dp per second; only values above 3600.dp
    // trigger the jump, and anything lower falls back to the default handling.
    if (velocityY > 3600.dp) {
      if (maxImageSize.value == currentImageSize.value) {
        return super.onPostFling(
          consumed,
          available
        )
      } else {
        currentImageSize.value = maxImageSize.value
        // Reports all remaining vertical velocity as consumed, so no fling is left over.
        return Velocity(0f, available.y)
      }
    } else {
      return super.onPostFling(
        consumed,
        available
      )
    }
  }
}
