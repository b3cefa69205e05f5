package com.torvivo.www.common.ui.widget

/**
 * form单个item的样式
 *  1. 单个item，四边圆角
 *  2. 列表顶部item 顶部两边有圆角
 *  3. 列表底部item 底部两边有圆角
 */
enum class AppFormItemBgStyle {
    /**
     * Case 2 above: only the top two corners are rounded.
     */
    Top,
    MIDDLE,
    Bottom,
    SINGLE,
}
