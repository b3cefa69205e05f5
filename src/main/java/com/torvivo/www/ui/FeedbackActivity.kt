/*
 * Collects free-text feedback. Empty input raises a toast and stops; otherwise a confirmation
 * dialog is shown and, once accepted, the text is sent through adviceSet.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.TextUtils
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityFeedbackBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import dev.androidbroadcast.vbpd.viewBinding

class FeedbackActivity : BaseActionbarActivity() {

    private val vb by viewBinding { ActivityFeedbackBinding.bind(baseContentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        titleActivity = "意见反馈"
        vb.feedbackSubmit.onClick {
            val str = vb.feedbackContent.getText().getStr()
            // TextUtils.isEmpty catches both null and zero-length results from getStr.
            if (TextUtils.isEmpty(str)) {
                showToast("请填写反馈意见")
                return@onClick
            }
            dialog("是否提交意见反馈") {
                netClient.adviceSet(str).done()
            }
        }
    }
}
