/*
 * Thin wrappers that map the common widget package's form row and load-state box onto the
 * parameters used here, plus shared modifiers and a plain text button. The form row is clickable
 * exactly when an onClick is passed. The load box always has pull disabled and sends its refresh
 * callback to onRetry.
 */
package com.torvivo.www.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppLoadViewStatus
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.AppTextStyles.s15

/** A form row: the label, then content on the right; the whole row takes onClick. */
@Composable
fun AppFormItemCommon(label: String, onClick: (() -> Unit)? = null, content: (@Composable RowScope.() -> Unit)? = null) =
    com.torvivo.www.common.ui.widget.AppFormItemCommon(label, clickable = onClick != null, onClick = onClick, trailing = content)

/** Loading, error with retry, or content, by status; no pull-to-refresh. */
@Composable
fun AppLoadStateBox(status: AppLoadViewStatus, onRetry: () -> Unit = {}, content: @Composable BoxScope.() -> Unit) =
    AppLoadViewBox(status, pullEnabled = false, onRefresh = onRetry, content = content)

/** Modifiers and styles the search page shares. */
object AppMod {
    // A fixed 10 dp width, shared as one Modifier instance.
    val w10 = Modifier.width(10.dp)
    // A function rather than a value, so each call builds a new padding modifier.
    fun cancelPadding() = Modifier.padding(horizontal = 10.dp, vertical = 9.dp)
    // The getter is composable, so this style can only be read during composition.
    val s15 @Composable get() = with(AppTextStyles) { txSty.s15 }
}

/**
 * The text is clickable only when onClick is non-null, and color replaces whatever color textStyle
 * carries.
 */
@Composable
fun CustomButton(text: String, onClick: (() -> Unit)?, modifier: Modifier = Modifier, color: Color, textStyle: TextStyle) =
    BasicText(text, modifier.clickable(onClick != null) { onClick?.invoke() }, textStyle.copy(color = color))
