/*
 * Shows the detail of one authorization request and lets a manager grant or deny it. The request
 * id comes from the launching intent. The detail call's first log entry fills the text fields, the
 * result badge, and the status label. When the request is still pending (state 1) and was made
 * within the last 15 minutes, a per-second countdown runs and the deny/grant buttons appear. Each
 * decision posts authGrant under a progress dialog and closes the screen on success.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.EditText
import androidx.core.view.isVisible
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityManagerAuthDetailBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.now
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.parseDate
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ManagerAuthDetailActivity : BaseActionbarActivity(R.layout.activity_manager_auth_detail) {

    private val vb by viewBinding { ActivityManagerAuthDetailBinding.bind(baseContentView) }
    private val authDetailOptName get() = vb.authDetailOptName
    private val authDetailOptTime get() = vb.authDetailOptTime
    private val authDetailOptDesc get() = vb.authDetailOptDesc
    private val authDetailOptCode get() = vb.authDetailOptCode
    private val authDetailOptAuthName get() = vb.authDetailOptAuthName
    private val authDetailOptAuthTime get() = vb.authDetailOptAuthTime
    private val authDetailOptAuthDesc get() = vb.authDetailOptAuthDesc
    private val authDetailResultLayout get() = vb.authDetailResultLayout
    private val authDetailOptResult get() = vb.authDetailOptResult
    private val managerAuthDetailStatus get() = vb.managerAuthDetailStatus
    private val managerAuthDetailTime get() = vb.managerAuthDetailTime
    private val managerAuthDetailDeny get() = vb.managerAuthDetailDeny
    private val managerAuthDetailSubmit get() = vb.managerAuthDetailSubmit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleActivity = "授权详情"

        // Without an id extra there is nothing to load, so the activity closes at once.
        val id = intent.getStringExtra("id") ?: return finish()
        // 授权详情
        netClient.authDetail(id).mapNotNull { it.retData?.logOptList?.firstOrNull() }.sub {
            // Inside this block the receiver is the first entry of logOptList, and responses
            // without one are dropped by mapNotNull.
            authDetailOptName.text = optName
            authDetailOptTime.text = optTime
            authDetailOptDesc.text = optAction
            authDetailOptCode.text = optType
            authDetailOptAuthName.text = auditName
            authDetailOptAuthTime.text = auditTime
            authDetailOptAuthDesc.text = auditRemark
            // State 1 means still pending, so the result section is only shown once a decision or
            // expiry exists.
            authDetailResultLayout.isVisible = state != 1
            val statusString = when (state) {
                2 -> "同意授权"
                3 -> "拒绝授权"
                4 -> "授权过期"
                5 -> "授权取消"
                else -> ""
            }
            authDetailOptResult.text = statusString
            // Only state 2 gets the green background and state 3 the red one; every other state,
            // including the blank pending label, gets gray.
            authDetailOptResult.setBackgroundResource(
                when (state) {
                    2 -> R.drawable.bg_green_2
                    3 -> R.drawable.bg_red_2
                    else -> R.drawable.bg_gray_4
                }
            )
            managerAuthDetailStatus.text = statusString
            // This gives the seconds left in the 15-minute window that starts at optTime. For
            // example, a request made 5 minutes ago gives (900000 − 300000) / 1000 = 600.
            val l = (900_000/*持续时间15分钟*/ - now + ("yyyy-MM-dd HH:mm:ss").parseDate(optTime).time) / 1000
            // The flow emits l, l−1 … 0 with a one-second delay after each value. It only runs for
            // a pending request whose window has not ended.
            if (0 <= l && l < 900 + 1 && state == 1)
                (l downTo 0)
                    .asFlow()
                    .onEach {
                        // The value is shown as minutes:seconds, so 600 displays as "10:00".
                        managerAuthDetailTime.text = String.format("%02d:%02d", it / 60, it % 60)
                    }
                    .onEach { delay(1000) }
                    .sub()
            else
                managerAuthDetailTime.text = ""
            // The action buttons stay hidden once the request is decided or its window has passed.
            managerAuthDetailDeny.isVisible = state == 1 && 0 <= l && l < 900
            managerAuthDetailSubmit.isVisible = state == 1 && 0 <= l && l < 900

            // 拒绝授权
            managerAuthDetailDeny.onClick {
                dialogCustom(R.layout.dialog_auth_deny) {
                    val remark = findDialogView<EditText>(R.id.dialog_auth_deny_et)
                    dismissBy(R.id.dialog_cancel)
                    dismissBy(R.id.dialog_submit) {
                        // Denial sends false together with the remark typed in the dialog.
                        netClient.authGrant(id, false, remark.text.getStr())
                            .dialogProgress(me)
                            .sub {
                                if (isSuccess(this@ManagerAuthDetailActivity)) finish()
                            }
                    }
                }
            }
        }
        // 确认授权
        managerAuthDetailSubmit.onClick {
            // This listener is set once in onCreate, separately from the detail load; whether the
            // button can be tapped depends on the visibility set in the load callback.
            dialog("是否确认授权") {
                netClient.authGrant(id, true)
                    .dialogProgress(me)
                    .sub {
                        if (isSuccess(this@ManagerAuthDetailActivity)) finish()
                    }
            }
        }
    }

}
