/*
 * Shows remaining seconds as mm:ss in the countdown view; for example, 125 gives 02:05.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogModel

/**
 * 授权倒计时展示
 */
internal fun showAuthCountdown(
    d: DialogModel,
    it: Int
) {
    d.setText(
        R.id.dialog_auth_time_count_time,
        String.format("%02d:%02d", it / 60, it % 60)
    )
}
