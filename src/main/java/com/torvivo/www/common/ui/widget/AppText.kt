/*
 * Shows text on one unwrapped line, with optional auto-sizing, keeping AnnotatedString styling and
 * turning any other CharSequence into a plain String first.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

@Composable
fun AppTextSingleLine(
    text: CharSequence,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    size: TextAutoSize? = null,
) {
    // Only String or AnnotatedString can come out of this expression, so the when needs no else; a
    // CharSequence such as StringBuilder loses nothing but becomes plain text.
    when (val aText = if (text is AnnotatedString) text else text.toString()) {
        is String -> {
            // String 与 AnnotatedString 分别调用对应的 BasicText
            BasicText(
                text = aText,
                style = style,
                softWrap = false, // 不换行
                maxLines = 1,
                autoSize = size,
                modifier = modifier
            )
        }

        is AnnotatedString -> {
            // Both branches pass identical settings, so a change to one must be copied to the
            // other.
            BasicText(
                text = aText,
                style = style,
                softWrap = false, // 不换行
                maxLines = 1,
                autoSize = size,
                modifier = modifier
            )
        }
    }

}
