/*
 * Dismisses the given loading dialog, and can be called from a coroutine.
 */
package com.torvivo.www.utils

import com.torvivo.www.utils.picker.DialogLifeCycle

suspend fun dismissLoadingSuspendB(loading: DialogLifeCycle) {
    loading.dismiss()
}
