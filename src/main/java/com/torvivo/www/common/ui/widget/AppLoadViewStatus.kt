/*
 * Four load states a view can be in, as plain constants.
 */
package com.torvivo.www.common.ui.widget

enum class AppLoadViewStatus {
    CONTENT, ERROR, LOADING, INIT
}
