/*
 * Builds three Compose search headers from hoisted text state: none of them stores the query, they
 * only read searchText and report edits through onSearchTextChange, so the caller must feed each
 * new value back for typing to appear. The first AppSearchPage and AppSearchBar draw their own
 * rounded pill with a leading icon, a BasicTextField whose hint sits under the text while it is
 * empty, and a clear control that sends an empty string. The first AppSearchPage places the pill
 * in a top bar and routes both the keyboard Search action and an optional button through one gated
 * trigger. The second overload hands the field to searchHintCell inside a scaffold header with a
 * cancel button. AppSearchBar has no submit path at all.
 */
package com.torvivo.www.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.graphics.ColorFilter

/**
 * Variant with every option required; the pill takes the remaining width of the top bar row
 * through weight(1f), and any rightContent follows it.
 */
@Composable
fun AppSearchPage(
    modifier: Modifier,
    searchHint: String,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onSearchTriggered: (() -> Unit)?,
    showSearchButton: Boolean,
    emptyTriggerSearch: Boolean,
    onBackClick: () -> Unit,
    rightContent: (@Composable RowScope.() -> Unit)?,
    requestFocus: Boolean,
    onSearchTextFocused: (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
) {
    Surface(
        modifier = modifier,
        color = AppColors.clrFFF,
        contentColor = AppColors.clr333,
        shape = AppShapes.shapeR0,
    ) {
        AppTopBarBasic(
            onBack = onBackClick,
        ) {
            // Modifier order matters: the first padding is a margin outside the grey rounded
            // background and the later start padding of 12dp lies inside it, so the visible pill
            // is 36dp tall with 4dp free on its left and 12dp on its right.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, end = 12.dp)
                    .weight(1f)
                    .height(36.dp)
                    .background(
                        shape = AppShapes.shapeRCHalf,
                        color = AppColors.clrF5,
                    )
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {

                val keyboardController = LocalSoftwareKeyboardController.current
                // Remembered so the same requester stays attached to the text field across
                // recompositions; the launched effect and the clear icon both use it.
                val requester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current

                // Empty text only triggers a search when emptyTriggerSearch is set.
                fun triggerSearch() {
                    // searchText is the value captured in this composition; when the gate fails,
                    // focus, keyboard and callback are all left untouched, so the keyboard stays
                    // up.
                    if (emptyTriggerSearch || searchText.isNotEmpty()) {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onSearchTriggered?.invoke()
                    }
                }

                // Keyed on Unit, the effect runs once each time it enters composition; if
                // requestFocus goes false and then true again, the effect leaves and re-enters, so
                // focus is requested again.
                if (requestFocus) {
                    LaunchedEffect(Unit) {
                        requester.requestFocus()
                    }
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_search_gray_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )

                // The caller's keyboardOptions are merged over a base with ImeAction.Search, so
                // values the caller specifies take precedence; an imeAction other than Search
                // means onSearch no longer fires, leaving the button as the only way to reach
                // triggerSearch.
                BasicTextField(
                    value = searchText,
                    onValueChange = { onSearchTextChange(it) },
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .weight(1f)
                        .onFocusEvent { focusState ->
                            if (focusState.isFocused) {
                                // Runs whenever a focus event reports focus, which includes focus
                                // gained through the requester when requestFocus is true.
                                onSearchTextFocused?.invoke()
                            }
                        }
                        .focusRequester(requester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search
                    ).merge(keyboardOptions),
                    keyboardActions = KeyboardActions(
                        onSearch = { triggerSearch() },
                    ),
                    textStyle = with(AppTextStyles) { txSty.s14.c66 },
                    cursorBrush = SolidColor(AppColors.clrPrimary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint shares the Box with the inner field and vanishes once
                            // searchText holds any character; this depends on the caller feeding
                            // edits back.
                            if (searchText.isEmpty()) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        searchHint,
                                        style = with(AppTextStyles) { txSty.s14.c99 },
                                    )
                                }
                            }
                            // Compose requires innerTextField to be called exactly once in a
                            // decorationBox; without it no editable text is drawn.
                            innerTextField()
                        }
                    }
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_search_clear_gray_write_24),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(24.dp)
                        .clip(AppShapes.shapeRCHalf)
                        .clickable {
                            // Focus is requested first, so tapping the icon also starts editing;
                            // the icon shows even when the text is empty, and then only the focus
                            // request takes effect.
                            requester.requestFocus()
                            if (searchText.isNotEmpty()) {
                                onSearchTextChange("")
                            }
                        }
                )

                // The label is fixed here; the button shares triggerSearch, so it follows the same
                // empty-text rule as the keyboard action.
                if (showSearchButton) {
                    AppRoundedButton(
                        "搜索",
                        modifier = Modifier
                            .padding(start = 2.dp, end = 3.dp)
                            .height(30.dp),
                        paddingValues = PaddingValues(horizontal = 14.dp),
                    ) {
                        triggerSearch()
                    }
                }
            }
            // this is the receiver of the top bar's content lambda, which must be a RowScope for
            // the call to compile, so rightContent is laid out after the pill in that row.
            rightContent?.invoke(this)
        }
    }
}

/**
 * Scaffold-based variant with defaults for most options; it draws no field itself but forwards
 * text, hint, focus and clear settings to searchHintCell and adds a cancel button and optional
 * rightContent to the header row.
 */
@Composable
fun AppSearchPage(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    searchHint: String = "",
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    requestFocus: Boolean = true,
    onSubmit: (() -> Unit)? = null,
    hideBack: Boolean = false,
    onTextClear: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    immersive: Boolean = false,
    rightContent: (@Composable RowScope.() -> Unit)? = null,
    onSearchTextFocused: (() -> Unit)? = null,
    showSubmitProgress: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    // immersive replaces the system-bar insets with WindowInsets(0), so no space is reserved for
    // the system bars; content is rewrapped so it runs with the BoxScope receiver that the
    // scaffold's content slot supplies.
    AppScaffoldPage(
        header = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null onSubmit becomes an empty lambda, so onEnter always gets a callable;
                // requestFocus maps to autoFocus, and onTextClear is passed on as is, possibly
                // null.
                searchHintCell(
                    searchHint = searchHint,
                    value = searchText,
                    onValueChange = {
                        onSearchTextChange(it)
                    },
                    weightFill = true,
                    searchOptions = keyboardOptions,
                    singleLine = singleLine,
                    onEnter = onSubmit ?: {},
                    hideBack = hideBack,
                    autoFocus = requestFocus,
                    clearAction = onTextClear,
                    onFocused = onSearchTextFocused,
                )
                Spacer(modifier = AppMod.w10)
                // The label is fixed here; onCancel may be null, and in that case the clickable
                // modifier runs nothing.
                CustomButton(
                    text = "取消",
                    onClick = onCancel,
                    modifier = AppMod.cancelPadding().clickable { onCancel?.invoke() },
                    color = AppColors.rColor00,
                    textStyle = AppMod.s15
                )
                // this is the header Row's RowScope, so extra actions sit after the cancel button.
                rightContent?.invoke(this)
            }
        },
        modifier = modifier,
        insets = if (immersive) WindowInsets(0) else WindowInsets.systemBars,
        showSubmitProgress = showSubmitProgress,
        content = { content() }
    )
}

/**
 * Minimal bar with no submit callback and no focus handling; keyboardOptions pass through
 * unchanged, with no Search action added, so the IME key falls back to the platform default for
 * whatever action the caller sets.
 */
@Composable
fun AppSearchBar(
    searchHint: String,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // The caller's modifier comes first and fillMaxWidth follows it, so a width constraint inside
    // modifier still limits the bar.
    Column(modifier = modifier.fillMaxWidth().background(AppColors.clrFF)) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
            // The 32dp pill is centred in a 44dp box, leaving 6dp above and below; the outer 10dp
            // padding is a margin outside the rounded background and the inner 8dp lies inside it.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(AppColors.clrF7, AppShapes.shapeRCHalf)
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_1),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                BasicTextField(
                    value = searchText,
                    onValueChange = { onSearchTextChange(it) },
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .weight(1f),
                    textStyle = with(AppTextStyles) { txSty.s14.cTitle },
                    keyboardOptions = keyboardOptions,
                    singleLine = true,
                    cursorBrush = SolidColor(AppColors.clrPrimary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // Hint is shown only while the field is empty
                            if (searchText.isEmpty()) {
                                BasicText(
                                    text = searchHint,
                                    modifier = Modifier.padding(start = 2.dp),
                                    style = with(AppTextStyles) { txSty.s14.cCC }
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                // The clear button shows only when there is text. It sends "" directly.
                if (searchText.isNotEmpty()) {
                    // The 20dp circle is the tap target, with an 8dp icon tinted clrFF centred in
                    // it; while the text is empty the button is absent and the field's weight(1f)
                    // takes the freed width.
                    Box(
                        modifier = Modifier
                            .xAppBackground(AppColors.clrCC, AppShapes.shapeRCHalf)
                            .size(20.dp)
                            .clickable { onSearchTextChange("") }
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.icon_close_tips),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(8.dp),
                            colorFilter = ColorFilter.tint(AppColors.clrFF)
                        )
                    }
                }
            }
        }
    }
}
