/*
 * Closes the given loading dialog; it only calls dismiss on it.
 */
package com.torvivo.www.utils

import com.torvivo.www.utils.picker.DialogLifeCycle

/**关闭加载动画*/
fun dismissLoadingRetry(loading: DialogLifeCycle) {
    loading.dismiss()
}
