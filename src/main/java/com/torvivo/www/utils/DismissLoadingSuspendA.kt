/*
 * Dismisses the given loading dialog, callable from inside a coroutine.
 */
package com.torvivo.www.utils

import com.torvivo.www.utils.picker.DialogLifeCycle

suspend fun dismissLoadingSuspendA(loading: DialogLifeCycle) {
    loading.dismiss()
}
