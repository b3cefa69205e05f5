/*
 * An editable text field with a replaceable onChange callback, whose text watcher trims entered
 * text to a decimal pattern before passing it on. Trimming rewrites the EditText, which fires the
 * watcher again. As a result, onChange only ever receives text that has passed both checks.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvivo.www.R

class InfoInputView(ctx: Context, attr: AttributeSet) : InfoView(ctx, attr, R.layout.info_input) {
    val info_input_require get() = findViewById<View>(R.id.info_input_require)
    val info_input_value get() = findViewById<EditText>(R.id.info_input_value)
    val info_input_title get() = findViewById<TextView>(R.id.info_input_title)

    override val requireView: View get() = info_input_require
    override val valueView: TextView get() = info_input_value
    override val titleView: TextView get() = info_input_title
    /**
     * A null hint is ignored on set, so the previous hint stays.
     */
    override var hint: String?
        get() = info_input_value.hint.toString()
        set(value) {
            value?.let {
                info_input_value.hint = value
            }
        }

    var onChange:(String)->Unit={}

    init {
        hint="请输入"
        obt(attr,R.styleable.InfoInputView) {
            info_input_value.inputType=hasInt(R.styleable.InfoInputView_inputType,1)

        }
        info_input_value.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keep a single decimal point and at most two decimal places
            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                if (s.contains(".")){
                    var count = 0
                    for (i in s.indices) {
                        if (s[i] == '.')
                            count++
                    }
                    // With two or more dots, everything from the first dot on is dropped, so
                    // "1.2.3" becomes "1". setText then re-enters this method with the shorter
                    // text.
                    if (count>1){
                        val index = s.indexOf(".")
                        val newStr = s.substring(0, index)
                        info_input_value.setText(newStr)
                        info_input_value.setSelection(index)
                        return
                    }

                }


                // This is empty when there is no dot, so whole numbers skip the decimal check.
                val after = s.substringAfter(".", "")
                if (after.length>2){
                    // This keeps the dot plus two digits. For example, "3.14159" has its dot at
                    // index 1, so it is cut to its first 4 characters, "3.14".
                    val index = s.indexOf(".")+3
                    val newStr = s.substring(0, index)
                    info_input_value.setText(newStr)
                    info_input_value.setSelection(index)
                    return
                }
                // This line is reached only by text with at most one dot and at most two decimal
                // digits.
                onChange(s)
            }

        })

    }

}
