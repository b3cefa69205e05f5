/*
 * Lists the three styles a rounded button can take.
 */
package com.torvivo.www.common.ui.widget

/**
 * 圆角按钮样式
 */
enum class AppRoundedButtonType {
    PRIMARY,
    LIGHT,
    LIGHT_LINE
}
