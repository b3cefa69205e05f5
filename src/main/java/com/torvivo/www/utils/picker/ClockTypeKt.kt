/*
 * Shows a dialog with five clock types as a single-choice list. Choosing a type selects only that
 * row. It also shows or hides three extra input sections, depending on which row was tapped.
 */
package com.torvivo.www.utils.picker

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.withRecyclerView

public fun FragmentActivity.pickerClockType() {
    pickerTitle(R.layout.picker_clock_type) {
        val techNumView = findDialogView<View>(R.id.picker_item_tech_num)
        val artificerView = findDialogView<View>(R.id.picker_item_artificer)
        val clockAddView = findDialogView<View>(R.id.picker_item_clock_add)
        val numView = findDialogView(R.id.picker_clock_num) as EditText

        // The order of these labels sets positions 0 to 4, which the click handler below depends
        // on.
        adapterCreate(R.layout.item_clock_type, listOf("轮钟", "点钟", "Call钟", "选钟", "加钟").to) {
            onHasItem<ItemNameCheckable> {
                setText(R.id.item_clock_name, name)
                setSelected(R.id.item_clock_name, checked)
            }

            onItemClick {
                checkSingle()
                // Position 0 shows only the tech-number section. Positions 1 to 4 show the
                // artificer section. Position 4 also shows the clock-add section, so tapping it
                // hides tech-number and shows the other two.
                techNumView.visibility = if (position == 0) View.VISIBLE else View.GONE
                artificerView.visibility =
                    if (position in intArrayOf(1, 2, 3, 4)) View.VISIBLE else View.GONE
                clockAddView.visibility = if (position == 4) View.VISIBLE else View.GONE
            }
        }.withRecyclerView(findDialogView(R.id.picker_item_type_rv) as RecyclerView)
    }
}
