/*
 * Turns each text change of a discount field into a fraction for handleDiscount.
 */
package com.torvivo.www.ui

import androidx.appcompat.widget.AppCompatEditText

import com.torvivo.www.utils.changeFlow
import com.torvivo.www.utils.doubleValue

import kotlinx.coroutines.flow.collectLatest

class SettlePreActivityActionDiscountLambda(private val viewEdit: AppCompatEditText, private val handleDiscount: (Double) -> Unit) {

    suspend fun collectChanges() {
        viewEdit.changeFlow.collectLatest { s ->
            if (s != "0" && s != "00") {
                // The value is divided by 100, so 85 gives 0.85.
                handleDiscount(s.doubleValue.div(100))
            } else {
                // Text of 0 or 00 is cleared instead of applied.
                viewEdit.setText(null)
            }
        }
    }
}
