/*
 * Watches the edit field's text flow, clearing an entry of "0" or "00" and passing any other entry
 * to the handler divided by 100.
 */
package com.torvivo.www.ui

import androidx.appcompat.widget.AppCompatEditText
import com.torvivo.www.utils.changeFlow
import com.torvivo.www.utils.doubleValue
import kotlinx.coroutines.flow.collectLatest

class ActionDiscountCollector(
    private val viewEdit: AppCompatEditText,
    private val handleDiscount: (Double) -> Unit
) {

    suspend fun collect() {
        viewEdit.changeFlow.collectLatest { s ->
            when{
                s=="0" ||s=="00"->{
                    viewEdit.setText(null)
                }
                else->{
                    // If doubleValue reads "85" as 85, the handler receives 0.85.
                    handleDiscount(s.doubleValue / 100)
                }
            }
        }
    }
}
