/*
 * Renders one labelled form row in Compose: a label with an optional red required marker, an
 * optional text field, optional trailing content and, when the row is clickable, a right-arrow
 * icon. Text styles are built by merging caller overrides over defaults from AppTextStyles.
 * bgStyle picks the background shape so that rows can be stacked into one card. Each edit passes
 * through a remembered callback that cleans, transforms and caps the text before handing it to
 * onValueChange, and the caller owns value and must pass the result back in.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torvivo.www.R
import com.torvivo.www.common.utils.xTrimWhitespace
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles

/**
 * 输入框限制长度
 *
 * @param len 最大长度
 */
fun String.xLimitMaxLength(len: Int): String {
    // take keeps the first len characters, so "abcdef" with len 4 becomes "abcd", and text already
    // within the limit is returned unchanged; a negative len makes take throw
    // IllegalArgumentException.
    return if (length > len) take(len) else this
}

/**
 * Form item
 *
 * 常规的表单输入项
 * @param bgStyle 背景样式，默认AppFormItemBgStyle.MIDDLE
 * @param label Label field
 * @param value Value field
 * @param labelStyle Label style
 * @param valueStyle Value style
 * @param hint Hint field
 * @param hintStyle Hint style
 * @param labelWidth Label width
 * @param editable 是否可编辑，默认false，不可编辑
 * @param maxLength 值的最大长度，默认null，不限制长度
 * @param clickable Clickable，默认false，不可点击
 * @param onClick On click，点击回调
 * @param showInput 是否展示输入框，默认true，展示
 * @param trailing Trailing content
 * @param transform Value transform
 * @param onValueChange On value change
 * @param singleLine Single line
 * @param minLines 输入框最小行数
 * @param maxLines 输入框最大行数
 * @param keyboardOptions Keyboard options
 * @param required 是否是必填的，是则在Label后面显示红色的"*"，默认false，非必须
 * @param contentPadding Content padding
 * @param valueAlignLeft Value靠左对齐，默认靠左，否则靠右对齐
 * @param verticalAlignment Vertical alignment，默认CenterVertically，垂直居中对齐
 */
@Composable
fun AppFormItemCommon(
    label: String,
    value: String = "",
    modifier: Modifier = Modifier,
    labelWidth: Dp = Dp.Unspecified,
    hint: String = "",
    maxLength: Int? = null,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = minLines,
    editable: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    transform: (String.() -> String)? = null,
    onValueChange: ((String) -> Unit)? = null,
    bgStyle: AppFormItemBgStyle = AppFormItemBgStyle.MIDDLE,
    labelStyle: TextStyle? = null,
    valueStyle: TextStyle? = null,
    hintStyle: TextStyle? = null,
    clickable: Boolean = false,
    onClick: (() -> Unit)? = null,
    required: Boolean = false,
    contentPadding: PaddingValues? = null,
    showInput: Boolean = true,
    valueAlignLeft: Boolean = true,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    // merge lets each field set in labelStyle override the default, and a null labelStyle leaves
    // the defaults as they are.
    val _labelStyle = with(AppTextStyles) { txSty.s16.c33.wBold }.merge(labelStyle)
    // The alignment is merged before valueStyle, so a textAlign set in valueStyle wins over
    // valueAlignLeft.
    val _valueStyle = with(AppTextStyles) { txSty.s14.c66 }
        .merge(TextStyle(textAlign = if (valueAlignLeft) TextAlign.Left else TextAlign.Right))
        .merge(valueStyle)
    // The hint uses the same alignment rule, so the placeholder lines up with the text that
    // replaces it.
    val _hintStyle = with(AppTextStyles) { txSty.s14.cCC }
        .merge(TextStyle(textAlign = if (valueAlignLeft) TextAlign.Left else TextAlign.Right))
        .merge(hintStyle)
    val bgColor = AppColors.clrFF
    // Top and Bottom round only one end, MIDDLE rounds nothing and SINGLE rounds every corner, so
    // a Top, MIDDLE, Bottom sequence reads as one rounded card.
    val shape = when (bgStyle) {
        AppFormItemBgStyle.Top -> AppShapes.shapeRC4_Top
        AppFormItemBgStyle.MIDDLE -> RectangleShape
        AppFormItemBgStyle.Bottom -> AppShapes.shapeRC4_Bottom
        AppFormItemBgStyle.SINGLE -> AppShapes.shapeRC4
    }
    // The layout direction resolves the start and end of contentPadding, so in a right-to-left
    // layout the start padding lands on the right.
    val direction = LocalLayoutDirection.current
    // Left-aligned values sit at the top-start of the decoration box, and right-aligned values sit
    // at the centre-end.
    val alignment = if (valueAlignLeft) Alignment.TopStart else Alignment.CenterEnd
    // The background is drawn with the shape before clip and clickable come after it, so the click
    // feedback stays inside the rounded corners. remember(onClick) keeps the same lambda across
    // recompositions while onClick is unchanged.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor, shape)
            .clip(shape)
            .clickable(enabled = clickable, onClick = remember(onClick) { { onClick?.invoke() } })
            .run {
                // contentPadding is added to the base 14dp horizontal and 12dp vertical padding
                // rather than replacing it, so PaddingValues(4.dp) gives 18dp at the sides and
                // 16dp at the top and bottom.
                contentPadding?.let {
                    padding(
                        start = 14.dp + it.calculateStartPadding(direction),
                        top = 12.dp + it.calculateTopPadding(),
                        end = 14.dp + it.calculateEndPadding(direction),
                        bottom = 12.dp + it.calculateBottomPadding()
                    )
                }
                    ?: padding(horizontal = 14.dp, vertical = 12.dp)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the default Dp.Unspecified the label block sizes to its text. The verticalAlignment
        // parameter positions only this block, and the outer row always centres its other
        // children.
        Row(
            modifier = Modifier
                .width(labelWidth)
                .align(verticalAlignment),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BasicText(
                text = label,
                style = _labelStyle
            )
            // The marker reuses the label style with only the colour changed, so it matches the
            // label's size and weight.
            if (required) {
                BasicText(
                    text = " *",
                    style = with(AppTextStyles) { _labelStyle.cRed }
                )
            }
        }
        if (showInput) {
            // The callback is rebuilt whenever one of its four keys changes. The field is disabled
            // when the row is clickable and read-only when not editable, so typing reaches
            // onValueChange only for an editable, non-clickable row.
            BasicTextField(
                value = value,
                onValueChange = remember(transform, onValueChange, maxLength, singleLine) {
                    {
                        // Order matters: a single-line value is trimmed of whitespace first, then
                        // the transform runs, and the length cap comes last so transform output
                        // never exceeds maxLength. With no onValueChange the edit is dropped, and
                        // the field keeps showing value.
                        var newValue = if (singleLine) it.xTrimWhitespace() else it
                        transform?.let { newValue = newValue.transform() }
                        maxLength?.let { newValue = newValue.xLimitMaxLength(it) }
                        onValueChange?.invoke(newValue)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .weight(1f),
                enabled = !clickable,
                readOnly = !editable,
                textStyle = _valueStyle,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                cursorBrush = SolidColor(AppColors.clrPrimary),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = alignment) {
                        // The hint shows only while the caller's value is empty, and it is drawn
                        // under innerTextField in the same Box.
                        if (value.isEmpty()) {
                            BasicText(
                                text = hint,
                                style = _hintStyle
                            )
                        }
                        innerTextField()
                    }
                }
            )
        }
        // trailing runs in the outer RowScope, so it can use weight or align, and it is placed
        // after the field and before the arrow.
        trailing?.invoke(this)
        // The arrow is shown whenever clickable is true, whether or not onClick is given.
        if (clickable) {
            AppImage(
                resId = R.drawable.ic_arrow_right_cc_biggest,
                width = 9f,
                height = 16f,
                modifier = Modifier.padding(horizontal = 5.dp),
            )
        }
    }
}
