/*
 * Keeps the coupon amount field to digits with at most two decimals. It marks bad input with an
 * error while the user types and cuts extra decimals once the edit is done.
 */
package com.torvivo.www.ui

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

class SettlePreActivitySetupCouponViewTextWatcher(private val editText: AppCompatEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.toString()?.let {
            // Matches whole digits, optionally followed by a dot and up to two digits, such as 7,
            // 7. or 7.25, and empty text is let through.
            if (it.isNotEmpty() && !it.matches("^(\\d+)(\\.\\d{0,2})?$".toRegex())) {
                editText.error = "最多只能输入两位小数"
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.let {
            if (it.isNotEmpty() && !it.matches("^(\\d+)(\\.\\d{0,2})?$".toRegex())) {
                // Removing the watcher first stops setText below from starting afterTextChanged
                // again.
                editText.removeTextChangedListener(this)
                var viewText = it
                if (it.contains(".")) {
                    val ds = it.split(".")
                    if (ds.size > 1 && ds[1].length > 2) {
                        // For example, 7.259 is cut to 7.25, and any other rejected text is set
                        // back as it was.
                        viewText = ds[0] + "." + ds[1].substring(0, 2)
                    }
                }
                editText.setText(viewText)
                // Puts the cursor after the rewritten text.
                editText.setSelection(viewText.length)
                editText.addTextChangedListener(this)
            }
        }
    }
}
