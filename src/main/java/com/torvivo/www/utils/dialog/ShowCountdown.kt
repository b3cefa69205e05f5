/*
 * Shows seconds left as zero-padded minutes and seconds, so 125 becomes 02:05.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogModel

/// 显示倒计时
internal fun showCountdown(model: DialogModel, count: Int) {
    val minute = count / 60
    val se = count % 60
    model.setText(R.id.dialog_auth_time_count_time, String.format("%02d:%02d", minute, se))
}
