/*
 * A ComponentDialog that exposes a coroutine scope bound to its own lifecycle.
 */
package com.torvivo.www.utils.picker

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

public open class DialogLifeCycle(
    ctx: Context,
    style: Int = android.R.style.Theme_Dialog
) : ComponentDialog(ctx, style) {
    /**
     * Coroutines started here are cancelled when the dialog's lifecycle is destroyed.
     */
    val dialogScope: LifecycleCoroutineScope
        get() = lifecycle.coroutineScope
}
