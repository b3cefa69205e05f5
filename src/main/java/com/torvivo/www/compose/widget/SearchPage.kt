package com.torvivo.www.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
            onBackClick = onBackClick,
        ) {
            // The outer padding spaces the pill from the back button and the screen edge. The
            // background is drawn inside it, and the inner start padding insets the search icon
            // within the 36dp pill.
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
                val requester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current

                // Empty text only triggers a search when emptyTriggerSearch is set.
                fun triggerSearch() {
                    if (emptyTriggerSearch || searchText.isNotEmpty()) {
                        // Focus is cleared and the keyboard hidden before the search callback
                        // runs.
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onSearchTriggered?.invoke()
                    }
                }

                if (requestFocus) {
                    // The Unit key means the focus request runs once each time requestFocus turns
                    // true, not on every recomposition. It runs after composition, once the
                    // requester is attached to the text field below.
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

                BasicTextField(
                    value = searchText,
                    onValueChange = { onSearchTextChange(it.trim()) },
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .weight(1f)
                        .onFocusEvent { focusState ->
                            if (focusState.isFocused) {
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
                        } else {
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
                            // Focus returns to the field so typing can resume at once. The change
                            // callback fires only when there is text to clear.
                            requester.requestFocus()
                            if (searchText.isNotEmpty()) {
                                onSearchTextChange("")
                            }
                        }
                )

                // With the button hidden, a search can still be started from the keyboard's search
                // action.
                if (showSearchButton) {
                    AppRoundedButton(
                        "搜索",
                        modifier = Modifier
                            .padding(start = 2.dp, end = 3.dp)
                            .height(30.dp),
                        contentPadding = PaddingValues(horizontal = 14.dp),
                    ) {
                        triggerSearch()
                    }
                }
            }
            // This sits outside the pill but inside the top bar's row, so the pill's weight(1f)
            // leaves room for it.
            rightContent?.invoke(this)
        }
    }
}
