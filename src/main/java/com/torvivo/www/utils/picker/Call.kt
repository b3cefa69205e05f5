/*
 * Adds a service-call picker to activities: a dialog lists service types in a RecyclerView, and
 * tapping one sends a call request for the given room through doIt, whose block dismisses the
 * picker.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.withRecyclerView

fun BaseActivity.pickerCall(roomCode: String? = null) {
    pickerTitle(R.layout.picker_call) {
        // Display order differs from code order, so 催技师 is shown second but sends type 4.
        adapterCreate(R.layout.item_btn, listOf(
            "1" to "呼叫服务",
            "4" to "催技师",
            "2" to "加茶水",
            "3" to "加水果",
            "5" to "其他"
        )) {
            onHasItem {
                setText(R.id.item_btn, second)
            }
            // The tapped item is cast back to its Pair, and its first value is the type code sent;
            // without a room code no request is made and only a notice dialog shows.
            onItemClick {
                if (roomCode == null) {
                    dialog("当前没有房间信息", "提示") {}
                } else {
                    (netClient.callService(
                            roomCode = roomCode,
                            type = (item as Pair<String, String>).first
                        )).doIt("呼叫成功") {
                        this@pickerTitle.dismiss()
                    }
                }

            }
        }.withRecyclerView(findDialogView(R.id.picker_call_rv))
    }
}
