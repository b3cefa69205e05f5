package com.torvivo.www.utils

import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogModel

// Puts a successful scan into the input field; otherwise closes an auto-opened picker the user never scanned from.
internal suspend fun CouponGroupUtils.listenScanResult(dialogModel: DialogModel, autoJumpScan: Boolean, scanClicked: Boolean, it: Pair<String, Boolean>) {
    // it.first holds the scanned text and it.second marks success; a failed scan leaves the field
    // untouched.
    if (it.second) {
        dialogModel.setText(R.id.view_edit, it.first)
    } else if (autoJumpScan && scanClicked.not()) {
        dialogModel.dismiss()
    }
}
