/*
 * Limits a money field to digits with at most two decimals. It flags bad input while the user
 * types and trims extra decimals after each edit.
 */
package com.torvivo.www.ui

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

class SettlePreActivitySetupBillAdapterTextWatcher(private val editText: AppCompatEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.toString()?.let {
            // Accepts digits, optionally followed by a dot and up to two digits, such as 12, 12.
            // and 12.34, and an empty field also passes.
            if (it.isNotEmpty() && !it.matches("^(\\d+)(\\.\\d{0,2})?$".toRegex())) {
                editText.error = "最多只能输入两位小数"
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.let {
            if (it.isNotEmpty() && !it.matches("^(\\d+)(\\.\\d{0,2})?$".toRegex())) {
                // The watcher is detached during the rewrite so that setText does not call back
                // into it.
                editText.removeTextChangedListener(this)
                var viewText = it
                if (it.contains(".")) {
                    val ds = it.split(".")
                    if (ds.size > 1 && ds[1].length > 2) {
                        // For example, 12.345 becomes 12.34, and any other rejected text is
                        // written back unchanged.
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
