/*
 * Sends a clock-up request at most once per second: taps are serialised on lockBlock, and only a
 * successful response plays a sound, closes the dialog and flags the screensaver.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.play

fun HomeFragment.clickUp(info: TechnicianClockInfo, model: DialogModel) {
    synchronized(lockBlock) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within one second
        if ((currentClickTime - lastClickTime) < 1000) {
            return
        }
        // The time is stored before the request is sent, so a failed request still blocks another
        // tap for one second.
        lastClickTime = currentClickTime
        netClient
            .clockUp(info)
            .dialogProgress(requireActivity(), false)
            .sub {
                if (it.isSuccess(requireActivity())) {
                    play("UP_CLOCK_SUCCESS")
                    model.dismiss()
                    needShowScreensaverOnClockUpSuccess = true
                }
            }
    }
}
