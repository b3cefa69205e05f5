/*
 * Lists the two styles a dialog action can take.
 */
package com.torvivo.www.compose.widget

enum class AppDialogActionStyle {
    CLOSE,
    CONFIRM
}
