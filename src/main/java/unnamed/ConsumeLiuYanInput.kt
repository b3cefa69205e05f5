/*
 * Renders a rounded comment input row: a multi-line text field with a placeholder, a clear icon,
 * an optional submit button and an optional trailing slot. Each edit is run through the optional
 * filter, then through the length limit, and only then handed to onTextChange, so the caller owns
 * the text state. Submitting goes through triggerSubmit, which both the Search keyboard action and
 * the submit button share. In read-only mode the field is disabled, and a transparent overlay
 * forwards taps to onClick instead.
 */
package unnamed

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.xLimitMaxLength
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles

/**
 * 公共留言输入框
 *
 * @param trailing 用此插槽在输入框最右侧加额外按钮
 */
@Composable
fun ConsumeLiuYanInput(
    text: String,
    onTextChange: (String) -> Unit,
    readOnly: Boolean,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    showSubmitButton: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    autoFocus: Boolean = false,
    hideKeyboardOnSubmit: Boolean = true,
    onFocused: (() -> Unit)? = null,
    onSubmit: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    maxLines: Int = 8,
    maxLength: Int? = null,
    inputFilter: ((String) -> String)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the same FocusRequester across recompositions, so the effect below and the
    // focusRequester modifier point to one instance.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    if (autoFocus) {
        // The Unit key runs this once each time the branch enters composition. It runs after the
        // field's focusRequester modifier is attached, so the request has a target.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }

    // Min intrinsic height lets the inner Box size itself to the text field, so the read-only
    // overlay's fillMaxSize matches the field rather than growing without bound.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(AppColors.clrFF)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The grey pill takes the remaining width after the submit button and trailing content,
        // with at least 44dp of height.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 44.dp)
                .background(AppColors.clrF5, AppShapes.shapeRC22)
                .align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppSpacerH(12)
            Box(
                modifier = Modifier.weight(1f).height(IntrinsicSize.Min),
                contentAlignment = Alignment.TopStart,
            ) {
                // The filter runs before the length limit, so the limit counts filtered text. For
                // example, a filter that drops spaces turns "a b" into "ab" before
                // xLimitMaxLength(maxLength) applies.
                BasicTextField(
                    value = text,
                    onValueChange = { newValue ->
                        val filtered = if (inputFilter != null) inputFilter(newValue) else newValue
                        val sanitized = if (maxLength != null) filtered.xLimitMaxLength(maxLength) else filtered
                        onTextChange(sanitized)
                    },
                    modifier = Modifier
                        .padding(start = 6.dp, end = 2.dp)
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .onFocusEvent {
                            // Focus events also fire when focus is lost; onFocused is called only
                            // for the focused state.
                            if (it.isFocused) onFocused?.invoke()
                        }
                        .focusRequester(focusRequester),
                    enabled = !readOnly,
                    readOnly = false,
                    textStyle = with(AppTextStyles) { txSty.s14.c66 },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(
                        onSearch = { triggerSubmit(text, hideKeyboardOnSubmit, focusManager, keyboardController, onSubmit) }
                    ),
                    singleLine = false,
                    maxLines = maxLines,
                    cursorBrush = SolidColor(AppColors.clrPrimary),
                    decorationBox = { innerTextField ->
                        Box {
                            // 内容为空时显示占位文字
                            if (text.isEmpty()) BasicText(text = placeholder)
                            // The inner field is drawn after the placeholder in the same Box, so
                            // the cursor sits on top of the placeholder.
                            innerTextField()
                        }
                    },
                )
                // The field is disabled while readOnly, so it cannot be tapped. This box covers
                // the field with no ripple and routes taps to onClick.
                if (readOnly) {
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(modifier = Modifier.fillMaxSize().clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { onClick?.invoke() })
                }
            }
            // The clear icon sits outside the overlay Box, so it stays tappable even in read-only
            // mode. It sends "" directly, skipping the filter and length limit.
            if (text.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_search_clear_gray_write_24),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(24.dp)
                        .clip(AppShapes.shapeRCHalf)
                        .clickable { onTextChange("") }
                )
            }
        }

        // The button is disabled on empty text. The Search key has no such gate, which is why
        // triggerSubmit checks emptiness again.
        if (showSubmitButton) {
            AppRoundedButton(
                text = "提交",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(32.dp),
                paddingValues = PaddingValues(horizontal = 14.dp),
                enabled = text.isNotEmpty(),
            ) { triggerSubmit(text, hideKeyboardOnSubmit, focusManager, keyboardController, onSubmit) }
        }

        // Receives the outer RowScope, so trailing content can use weight or align and is placed
        // after the submit button.
        trailing?.invoke(this)
    }
}

/**
 * Shared by the keyboard Search action and the submit button so that both follow the same
 * hide-then-submit order.
 */
private fun triggerSubmit(
    text: String, hideKeyboard: Boolean, focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?, onSubmit: (() -> Unit)?,
) {
    // Empty text is a no-op: focus and keyboard stay as they are, and onSubmit is not called.
    if (text.isNotEmpty()) {
        if (hideKeyboard) {
            // Focus is cleared before the keyboard is hidden, so the field does not keep a cursor
            // after submit; a null keyboard controller skips the hide.
            focusManager.clearFocus()
            keyboardController?.hide()
        }
        onSubmit?.invoke()
    }
}
