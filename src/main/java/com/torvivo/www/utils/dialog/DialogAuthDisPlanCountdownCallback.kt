/*
 * Writes a count of seconds into the dialog's countdown text as minutes and seconds.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogModel

class DialogAuthDisPlanCountdownCallback(private val model: DialogModel) : suspend (Int) -> Unit{

    override suspend fun invoke(t: Int) {
        // 秒
        var second = t
        // For example, 125 gives min 2 and second 5, shown as "02:05". Minutes are not capped, so
        // 6000 shows "100:00".
        val min = second / 60
        second -= min * 60
        model.setText(
            R.id.dialog_auth_time_count_time,
            String.format("%02d:%02d", min, second)
        )
    }
}
