/*
 * Holds picker options keyed by display text in insertion order, with the current selection
 * exposed as Compose state. setAllData rebuilds the options and selects the first one, and select
 * updates the current value.
 */
package com.torvivo.www.common.ui.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.torvivo.www.extensions.ui.xNotBlank

class SinglePickerState<T>(
    private val defaultItem: Pair<String, PickerItem<T>>? = null,
    val onClick: (picker: SinglePickerState<*>) -> Unit = {}
) {
    var currKeyText: String? = null
        private set

    private val pickerData = LinkedHashMap<String, PickerItem<T>>()

    var currValueText: String by mutableStateOf("")
        private set

    var currData: T? by mutableStateOf(null)
        private set

    init {
        setAllData(null) {
            null
        }
    }

    // Starts empty, then adds the default item first, then each non-null element whose text is not
    // blank; a duplicate text keeps the later element at the first element's position.
    fun setAllData(list: List<T>?, getText: (T) -> String?) {
        pickerData.clear()
        if (defaultItem != null) {
            pickerData[defaultItem.first] = defaultItem.second
        }
        list?.forEach {
            if (it != null) {
                val text = getText(it)
                if (text.xNotBlank()) {
                    pickerData[text!!] = PickerItem(text, it)
                }
            }
        }
        if (pickerData.isNotEmpty()) {
            select(pickerData.keys.first())
        }
    }

    val keyTextList: List<String> get() = pickerData.keys.toList()

    fun select(keyText: String?) {
        currKeyText = keyText
        // An unknown or null key still sets currKeyText but leaves currValueText and currData as
        // they were.
        val item = pickerData[keyText ?: ""]
        if (item != null) {
            currValueText = item.valueText
            currData = item.data
        }
    }

    companion object {
        const val TEXT_ALL = "全部"
    }

}
