/*
 * Renders a list of items from the view model, an amount field and a confirm button, stacked in
 * one column. During composition Content reads listData, buChaAmount and canSubmitMatch from the
 * view model. The text field writes every edit back to buChaAmount, and the button calls
 * submitMatch. Because Content is declared on BoxScope, it can only be called inside a Box.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppDataEmptyView
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.extensions.xTrueOr

/**
 * Holds no state of its own; everything shown or edited comes from vm.
 */
class GuanLianTuanGouForItemBody(
    private val vm: GuanLianTuanGouForItemVM
) {
    @Composable
    fun BoxScope.Content() {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 6.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val list = vm.listData
            AppSpacerV(6)

            // An empty list shows AppDataEmptyView in place of the LazyColumn, and the amount
            // field and button still render below it.
            if(list.isEmpty()){
                AppDataEmptyView()
            }else{
                // weight(1f, fill = false) lets the list be only as tall as its rows, but never
                // taller than the space the later children leave. This keeps the amount field and
                // button on screen when the list is long.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                    contentPadding = PaddingValues(top = 6.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Rows are identified by position only, since no key is given, and each row
                    // also gets the view model for its own actions.
                    itemsIndexed(vm.listData) { index, item ->
                        GuanLianTuanGouForItemRow(item, index, vm = vm)
                    }
                }
            }

            AppSpacerV(24)
            BasicText(
                text = "补差金额",
                style = with(AppTextStyles) { txSty.s14.c33.w700 }
            )
            AppSpacerV(16)
            Row(
                modifier = Modifier
                    .drawWithContent {
                        // Drawing the content first puts the line on top of it. Because
                        // drawWithContent comes before the padding modifiers, size includes the
                        // 6dp bottom padding, so the line sits 6dp below the text.
                        drawContent()
                        // Divider line along the bottom edge
                        drawLine(
                            color = "#FFEBEBEB".xToComposeColor(),
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1f.dp.toPx()
                        )
                    }
                    .padding(bottom = 6.dp)
                    .padding(horizontal = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val buChaAmount = vm.buChaAmount
                // KeyboardType.Number only requests a numeric keyboard; whatever text reaches
                // onValueChange is stored unchanged in buChaAmount. The decoration box draws just
                // the inner field, so the field has no border or placeholder, and the only
                // underline is the Row's drawn line.
                BasicTextField(
                    value = buChaAmount,
                    onValueChange = { vm.buChaAmount = it },
                    modifier = Modifier.weight(1f),
                    textStyle = with(AppTextStyles) { txSty.c33.s16 },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    cursorBrush = SolidColor(AppColors.clrPrimary),
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )
                BasicText(
                    text = "元",
                    style = with(AppTextStyles) { txSty.s14.c33 }
                )
            }
            AppSpacerV(48)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One read of canSubmitMatch drives both the button style, picked through xTrueOr,
                // and enabled. While it is false the button is disabled, so onClick cannot reach
                // submitMatch.
                val canSubmitMatch = vm.canSubmitMatch
                AppRoundedButton(
                    text = "确定绑定",
                    modifier = Modifier.fillMaxWidth(),
                    type = canSubmitMatch.xTrueOr(
                        AppRoundedButtonType.PRIMARY,
                        AppRoundedButtonType.LIGHT
                    ),
                    txtSize = 16.tdp,
                    paddingValues = PaddingValues(horizontal = 0.dp, vertical = 14.dp),
                    enabled = canSubmitMatch,
                    onClick = {
                        vm.submitMatch()
                    }
                )
            }
        }
    }
}
