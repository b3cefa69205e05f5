/*
 * Shows the remaining seconds as zero-padded minutes and seconds in the dialog's countdown text,
 * so 125 becomes 02:05.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogModel

private class CountdownTextUpdater(private val dialogModel: DialogModel) : suspend (Int) -> Unit {
    override suspend operator fun invoke(seconds: Int) {
        val string = String.format("%02d:%02d", seconds / 60, seconds % 60)
        dialogModel.setText(R.id.dialog_auth_time_count_time, string)
    }
}
