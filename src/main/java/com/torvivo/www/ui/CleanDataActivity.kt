/*
 * Lets the user pick a start and end date-time, confirm by typing a fixed phrase into a dialog,
 * and then send a data-clearing request through netClient. The two pickers store epoch
 * milliseconds in local variables that the submit handler reads, so both pickers must be used
 * before submit goes past its checks. A successful response closes the screen, and the history
 * button opens CleanDataHistoryActivity.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityCleanDataBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.toggleSelectClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.cleanDataPickerDateTime
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

class CleanDataActivity : BaseActionbarActivity(R.layout.activity_clean_data) {

    // Bound to the base content view rather than the activity root
    private val vb by viewBindingActivityWithCallbacks { ActivityCleanDataBinding.bind(baseContentView) }

    private val cleanDateFrom get() = vb.cleanDateFrom
    private val cleanDataDayFrom get() = vb.cleanDataDayFrom
    private val cleanDataTimeFrom get() = vb.cleanDataTimeFrom
    private val cleanDateTo get() = vb.cleanDateTo
    private val cleanDataDayTo get() = vb.cleanDataDayTo
    private val cleanDataTimeTo get() = vb.cleanDataTimeTo
    private val cleanDataCheck1 get() = vb.cleanDataCheck1
    private val cleanDataCheck2 get() = vb.cleanDataCheck2
    private val cleanDataType1 get() = vb.cleanDataType1
    private val cleanDataType2 get() = vb.cleanDataType2
    private val cleanDataHistory get() = vb.cleanDataHistory
    private val cleanDataSubmit get() = vb.cleanDataSubmit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "清除数据"
        // 0 means "not picked yet", and the submit handler checks for it. These are locals
        // captured by the click closures, so they reset to 0 whenever onCreate runs again.
        var startTime = 0L
        var endTime = 0L
        cleanDateFrom.onClick {
            cleanDataPickerDateTime {
                // The picked value's time.time is kept as milliseconds for the request, and the
                // same value is formatted separately into the day field and the time field.
                startTime = it.time.time
                cleanDataDayFrom.setText("yyyy-MM-dd".formatDate(it.time))
                cleanDataTimeFrom.setText("HH:mm:ss".formatDate(it.time))
            }
        }
        cleanDateTo.onClick {
            cleanDataPickerDateTime {
                endTime = it.time.time
                cleanDataDayTo.setText("yyyy-MM-dd".formatDate(it.time))
                cleanDataTimeTo.setText("HH:mm:ss".formatDate(it.time))
            }
        }
        // Check1 and type1 start checked and selected, and nothing here changes them afterwards.
        // Only check2 follows type2 and is sent with the request.
        cleanDataCheck1.isChecked = true
        cleanDataType1.isSelected = true
        // The new selection state is copied into cleanDataCheck2, whose value becomes the third
        // argument to cleanData.
        cleanDataType2.toggleSelectClick { select ->
            cleanDataCheck2.isChecked = select
        }
        cleanDataHistory.onClick {
            jump(CleanDataHistoryActivity::class.java)
        }
        cleanDataSubmit.onClick {
            // The checks run in order, so a missing start time is reported before a missing end
            // time. The confirmation dialog opens only when both are non-zero.
            when {
                startTime == 0L -> showToast("请选择开始时间")
                endTime == 0L -> showToast("请选择结束时间")
                else -> dialogCustom(R.layout.dialog_disable_shop) {
                    val msgView = findDialogView<TextView>(R.id.dialog_disable_msg)
                    // Highlight the confirmation phrase 【确认清除】
                    msgView.setText(SpannableString("请在输入框内输入【确认清除】来清除当前门店数据").apply {
                        // The span runs from index 8 up to but not including 14, which covers the
                        // six characters 【确认清除】 with their brackets. Editing the message text
                        // shifts these offsets.
                        setSpan(ForegroundColorSpan(msgView.resources.getColor(R.color.color_primary_manager)), 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                    val text = findDialogView<EditText>(R.id.dialog_disable_et)
                    dismissBy(R.id.dialog_cancel)
                    dismissBy(R.id.dialog_submit) {
                        when {
                            // Any input other than exactly 确认清除 shows a message dialog and sends
                            // no request.
                            text.text.getStr() != "确认清除" -> dialog("请输入【确认清除】，不含中括号，来确认清除数据操作") { }
                            else -> netClient.cleanData("yyyy-MM-dd HH:mm:ss".formatDate(startTime), "yyyy-MM-dd HH:mm:ss".formatDate(endTime), cleanDataCheck2.isChecked).dialogProgress(me).sub {
                                if (isSuccess(this@CleanDataActivity)) {
                                    showToast("清除成功")
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
