/*
 * Closes the given loading dialog by calling its dismiss method.
 */
package com.torvivo.www.utils

import com.torvivo.www.utils.picker.DialogLifeCycle

/**关闭加载动画*/
fun dismissLoading(loading: DialogLifeCycle) {
    loading.dismiss()
}
