/*
 * Decides at startup whether to warn the user about a low SMS balance or services expiring within
 * a week, and shows a non-cancelable dialog if any warning applies. checkShowXuFeiRemindDlg reads
 * the activity's user and business authorization time, turns each into a nullable value (null
 * means no warning), and returns early when all three are null. Otherwise it hands the three
 * values to XuFeiRemindDlg through a ComposeDlgController, which lays out one ItemView per
 * non-null value. Closing goes through the onClose lambda, which dismisses the controller's
 * dialog.
 */
package com.torvivo.www.ui.dialog.xufei

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.domain.bizOrgAuthTime
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.ComposeDlgController
import com.torvivo.www.utils.AppTimeUtils

fun checkShowXuFeiRemindDlg(act: BaseActivity) {
    val user = act.userBean
    // The SMS item appears only when sending is enabled and the remaining count is under 500; e.g.
    // 120 left shows "还剩120条", 800 left shows nothing.
    val smsRemNum = user.let {
        if (it.smsOpen == true && it.smsRemNum.orZero() < 500) {
            it.smsRemNum
        } else {
            null
        }
    }
    // A single timestamp is shared by both expiry calculations so they measure from the same
    // instant.
    val now = System.currentTimeMillis()
    val shouYinDays = act.bizOrgAuthTime?.let { str ->
        AppTimeUtils.parseNetWholeDateTime(str)?.let { dt ->
            val leftSec = (dt.millis - now) / 1000
            // Integer division truncates toward zero, e.g. 200000 s left gives 2 days, and 3 hours
            // past expiry gives 0, not -1.
            val leftDay = leftSec / (24 * 3600)
            // Any past date also passes this check because its day count is at most 0, so past and
            // near dates both produce a warning.
            if (leftDay < 7) {
                // Needed because truncation makes the first day after expiry read as 0 days; a
                // negative second count is mapped to -1, which the dialog shows as expired.
                if (leftSec < 0) -1 else leftDay.toInt()
            } else {
                null
            }
        }
    }
    // Same rule as shouYinDays, applied to the user's monitorAuthTime: a missing or unparseable
    // time gives null and no item.
    val cloudDays = user.monitorAuthTime?.let { str ->
        AppTimeUtils.parseNetWholeDateTime(str)?.let { dt ->
            val leftSec = (dt.millis - now) / 1000
            val leftDay = leftSec / (24 * 3600)
            if (leftDay < 7) {
                if (leftSec < 0) -1 else leftDay.toInt()
            } else {
                null
            }
        }
    }
    if (smsRemNum == null && shouYinDays == null && cloudDays == null) {
        return
    }
    // cancelable is false, so the dialog is meant to close only through onClose.
    ComposeDlgController(act, cancelable = false) { dlg ->
        XuFeiRemindDlg(
            activity = act,
            smsRemNum = smsRemNum,
            shouYinDays = shouYinDays,
            cloudDays = cloudDays,
            onClose = { dlg.dismiss() },
        )
    }.show()
}


@Composable
private fun XuFeiRemindDlg(
    activity: BaseActivity,
    smsRemNum: Int?,
    shouYinDays: Int?,
    cloudDays: Int?,
    onClose: () -> Unit,
) {
    // onDismissRequest also routes to onClose, so a back press or outside tap dismisses the
    // controller's dialog the same way the close icon does.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .background(AppColors.clrFF_0d7, AppShapes.shapeRC8)
                    .fillMaxWidth()
                    .heightIn(min = 100.dp)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val imgWidth = 36f
                // Height keeps the icon's 36:31 ratio, giving 36 by 31.
                AppImage(resId = R.drawable.ic_alert, width = imgWidth, height = imgWidth * 31f / 36f)
                AppSpacerV(8)
                BasicText(text = "系统提示", style = with(AppTextStyles) { txSty.s14.w700.c33 })
                if (smsRemNum != null) {
                    ItemView(
                        title = "营销短信 余额不足！",
                        label = "您可用短信条数 ",
                        value = "还剩${smsRemNum}条",
                        tip = "为保证业务正常使用，请及时充值！"
                    )
                }
                if (shouYinDays != null) {
                    ItemView(
                        title = "收银系统 到期提醒！",
                        label = "您收银系统 ",
                        value = if (shouYinDays < 0) "已过期" else "还剩${shouYinDays}天到期",
                        tip = "到期未续费，门店所有员工将无法登录使用APP以及电脑端收银管理等服务，为确保门店的正常运营，请及时续费！"
                    )
                }
                if (cloudDays != null) {
                    ItemView(
                        title = "云监控 到期提醒！",
                        label = "您的云监控服务 ",
                        value = if (cloudDays >= 0) "还剩${cloudDays}天到期" else "已过期",
                        tip = "到期未续费，将无法正常使用云监控服务，为保证设备正常运行，请及时续费！"
                    )
                }
                AppSpacerV(12)
            }
            AppSpacerV(20)
            // The close icon sits below the card and is the only visible control that calls
            // onClose.
            AppImage(resId = R.drawable.ic_close_big, size = 31f, modifier = Modifier.clickable(onClick = onClose))
        }
    }
}


@Composable
private fun ItemView(
    title: String,
    label: String,
    value: String,
    tip: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BasicText(text = title, style = with(AppTextStyles) { txSty.s16.w700.c33 })
        AppSpacerV(4)
        // Label and value share one row so the count or day value, drawn in red, follows the label
        // directly.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            BasicText(text = label, style = with(AppTextStyles) { txSty.s14.c33 })
            BasicText(text = value, style = with(AppTextStyles) { txSty.s14.cRed })
        }
        BasicText(
            text = tip,
            style = with(AppTextStyles) { txSty.s14.c33 },
        )
    }
}
