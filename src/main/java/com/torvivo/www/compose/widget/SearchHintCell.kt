/*
 * Builds the search page's top bar inside a Row: an optional back arrow wired to the activity's
 * back dispatcher, then a rounded area with a search icon, a text field that draws its hint while
 * empty, and a clear icon while not empty. The text is hoisted: value comes from the caller, and
 * every edit, clearing included, goes back through onValueChange. One remembered FocusRequester
 * holds focus; autoFocus uses it once on entry, and onFocused reports when the field gains focus.
 */
package com.torvivo.www.compose.widget

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppCommonWidgets
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles

/**
 * The search bar of the search page: back arrow, then a pill with the field, its hint and a clear
 * button. The keyboard's search key calls onEnter.
 */
@Composable
fun RowScope.searchHintCell(
    searchHint: String,
    value: String,
    onValueChange: (String) -> Unit,
    weightFill: Boolean = false,
    searchOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
    onEnter: () -> Unit = {},
    hideBack: Boolean = false,
    autoFocus: Boolean = false,
    clearAction: (() -> Unit)? = null,
    onFocused: (() -> Unit)? = null,
) {
    // Null when no back-press owner is provided; tapping the arrow then does nothing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    if (!hideBack) AppCommonWidgets.AppTopBarImageBack(Modifier.clickable { back?.onBackPressed() })
    // Remembered so the same requester survives recomposition and stays attached to the field.
    val requester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the cell enters composition and not on every
    // recomposition; the effect is composed only when autoFocus is true.
    if (autoFocus) LaunchedEffect(Unit) { requester.requestFocus() }
    // weightFill lets the area take the row's leftover width; otherwise it wraps its content.
    // Padding before the background leaves a 6 dp gap outside the gray area, and padding after it
    // indents the icon 12 dp inside.
    Row(
        (if (weightFill) Modifier.weight(1f) else Modifier)
            .padding(horizontal = 6.dp)
            .height(36.dp)
            .background(AppColors.clrF5, AppShapes.shapeRCHalf)
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_search_gray_24), null, Modifier.size(24.dp))
        // onFocused runs only on events whose state is focused. Search is the base IME action and
        // searchOptions is merged over it, so a caller can replace it; the hint is drawn under the
        // inner field in the same Box and only while value is empty.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.padding(horizontal = 6.dp).weight(1f).onFocusEvent { if (it.isFocused) onFocused?.invoke() }.focusRequester(requester),
            singleLine = singleLine,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search).merge(searchOptions),
            keyboardActions = KeyboardActions(onSearch = { onEnter() }),
            textStyle = with(AppTextStyles) { txSty.s14.c66 },
            cursorBrush = SolidColor(AppColors.clrPrimary),
            decorationBox = { inner -> Box { if (value.isEmpty()) BasicText(searchHint, style = with(AppTextStyles) { txSty.s14.c99 }); inner() } }
        )
        // Clearing first sends an empty string through onValueChange, then calls clearAction.
        if (value.isNotEmpty()) Image(
            painterResource(R.drawable.ic_search_clear_gray_write_24), null,
            Modifier.padding(end = 6.dp).size(24.dp).clickable { onValueChange(""); clearAction?.invoke() }
        )
    }
}
