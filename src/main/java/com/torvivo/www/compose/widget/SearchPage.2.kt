package com.torvivo.www.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles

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
    content: @Composable BoxScope.() -> Unit
) {
    AppScaffoldPage(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                searchHintCell(
                    searchHint = searchHint,
                    value = searchText,
                    onValueChange = {
                        onSearchTextChange(it.trim())
                    },
                    weightFill = true,
                    searchOptions = keyboardOptions,
                    singleLine = singleLine,
                    onEnter = onSubmit ?: {},
                    hideBack = hideBack,
                    autoFocus = requestFocus,
                    clearAction = onTextClear,
                )
                Spacer(modifier = AppMod.w10)
                CustomButton(
                    text = "取消",
                    onClick = onCancel,
                    modifier = AppMod.clickable019().clickable { onCancel?.invoke() },
                    color = AppColors.rColor00,
                    textStyle = AppMod.s15
                )
                // Extra trailing items are placed after the cancel button in the same row.
                rightContent?.invoke(this)
            }
        },
        modifier = modifier,
        immersive = immersive,
        content = { content() }
    )
}

@Composable
fun AppSearchBar(
    searchHint: String,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    Column(modifier = modifier.fillMaxWidth().background(AppColors.clrFF)) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
            // The outer 10dp padding sits outside the background, so the pill is the width minus
            // 20dp (e.g. 360dp gives 340dp). The inner 8dp keeps the icon off the rounded ends.
            // The pill is 32dp tall, centred in the 44dp bar.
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
                    onValueChange = { onSearchTextChange(it.trim()) },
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
                            // Drawn after the hint, so the cursor and text sit on top of it in the
                            // same box.
                            innerTextField()
                        }
                    }
                )
                // The clear button shows only when there is text. It sends "" directly, so that
                // edit is not trimmed.
                if (searchText.isNotEmpty()) {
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
