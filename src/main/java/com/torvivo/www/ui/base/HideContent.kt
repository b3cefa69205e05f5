/*
 * Sets the view to GONE when collection starts, before any value arrives.
 */
package com.torvivo.www.ui.base

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal suspend inline fun <D> Flow<D>.hideContent(view: View) = onStart {
    view.visibility = View.GONE
}
