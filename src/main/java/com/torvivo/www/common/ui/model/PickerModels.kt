/*
 * Shows the state's key texts in a picker and applies the chosen key via select.
 */
package com.torvivo.www.common.ui.model

import com.torvivo.www.base.BaseVM
import com.torvivo.www.utils.picker.pickerList

fun BaseVM.showFtrPicker(title: String, state: SinglePickerState<*>) =
    activity?.pickerList(title, state.keyTextList, state.currKeyText, null, { this }) {
        state.select(it)
    }
