/*
 * Writes a remaining-seconds count into the dialog's countdown text as minutes and seconds.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogModel

private fun showAuthCountdown(second:Int, model: DialogModel) {
    // For example, 125 seconds is shown as 02:05.
    model.setText(R.id.dialog_auth_time_count_time, String.format("%02d:%02d",second / 60,second%60))
}
