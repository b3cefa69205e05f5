/*
 * Keeps a filtered list in step with a search field: after each edit it refilters the original
 * list and stores the result in the shared reference before reloading the wheel.
 */
package com.torvivo.www.utils.picker

import android.text.Editable
import android.text.TextWatcher
import com.github.androidpicker.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

/** 输入变化后 按关键字重新过滤滚轮数据 */
class FilterTextWatcher<T>(
    private val dataList: Ref.ObjectRef<List<T>>,
    private val wheelView: WheelView,
    private val convert: T.() -> String,
    private val list: List<T>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Filters from the full list each time, so deleting characters widens the result again.
        dataList.element = list.getFilteredData(convert, s?.toString())
        wheelView.setData(dataList.element.map { it.convert() })
    }

}
