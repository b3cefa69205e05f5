/*
 * Sets the given view's visibility to VISIBLE.
 */
package com.torvivo.www.ui.base

import android.view.View

fun onProgressVisible(view: View){
    view.visibility = View.VISIBLE
}
