/*
 * Collects a leave request: start and end times picked from now up to twelve months ahead, an
 * approver from a person picker, and an optional remark. On submit, the start time, end time and
 * approver are checked in that order, and only the first empty one is reported by a toast. The
 * request is then built, and sent with a progress dialog only after the user confirms. The screen
 * closes on success. The approver id travels in that view's tag, which only the picker callback
 * sets.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.Button
import com.github.androidpicker.wheelpicker.entity.DatimeEntity
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityHolidayBinding
import com.torvivo.www.net.model.ReqPersonHolidayModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.view.InfoDateTimeView
import com.torvivo.www.ui.view.InfoInputFieldView
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerDateTime
import com.torvivo.www.utils.picker.pickerPerson
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

class HolidayActivity : BaseActionbarActivity() {

    /**
     * Bound from baseContentView, so the view getters below are only used after setContentView in
     * onCreate.
     */
    private val vb by viewBindingActivityWithCallbacks { ActivityHolidayBinding.bind(baseContentView) }

    private val holidayTimeBegin: InfoDateTimeView
        get() = vb.holidayTimeBegin

    private val holidayTimeEnd: InfoDateTimeView
        get() = vb.holidayTimeEnd

    private val holidaySPerson: InfoInputShowView
        get() = vb.holidaySPerson

    private val holidaySubmit: Button
        get() = vb.holidaySubmit

    private val holidayTimeRemark: InfoInputFieldView
        get() = vb.holidayTimeRemark

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_holiday)
        titleActivity = "休假"

        // The picked time's numeric value is stored on the view, and submit later reads the view's
        // value as a string.
        holidayTimeBegin.onChooseTime = {
            pickerDateTime(
                "开始时间",
                DatimeEntity.now(),
                DatimeEntity.monthOnFuture(12)
            ) {
                holidayTimeBegin.datetime = it.time.time
            }
        }

        holidayTimeEnd.onChooseTime = {
            pickerDateTime(
                "结束时间",
                DatimeEntity.now(),
                DatimeEntity.monthOnFuture(12)
            ) {
                holidayTimeEnd.datetime = it.time.time
            }
        }

        holidaySPerson.onClick() {
            pickerPerson("审核人") {
                // A missing code or name is shown as "--", so a code of "07" with a null name
                // gives "(07)--".
                holidaySPerson.value = String.format("(%s)%s", code ?: "--", name ?: "--")
                // The approver id is kept in the tag for submit.
                holidaySPerson.tag = id
            }
        }

        holidaySubmit.onClick {
            when {
                holidayTimeBegin.value.isEmpty() -> {
                    showToast("请选择开始时间")
                }

                holidayTimeEnd.value.isEmpty() -> {
                    showToast("请选择结束时间")
                }

                holidaySPerson.value.isEmpty() -> {
                    showToast("请选择申请人")
                }

                else -> {
                    // Remark may be empty because it is not validated. personCode comes from the
                    // logged-in user through the aliased userBean import.
                    val model = ReqPersonHolidayModel(me).apply {
                        startTime = holidayTimeBegin.value.toString()
                        endTime = holidayTimeEnd.value.toString()
                        remark = holidayTimeRemark.value.toString()
                        sPersonId = holidaySPerson.tag.toString()
                        personCode = this@HolidayActivity.userBean.code
                    }
                    dialog("是否申请休假？") {
                        // Runs only once the confirm dialog is accepted. The toast and finish()
                        // happen only when isSuccess holds.
                        netClient.personHoliday(model).dialogProgress(me).sub {
                            if (isSuccess(this@HolidayActivity)) {
                                showToast("申请成功")
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
