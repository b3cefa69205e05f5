/*
 * Form for creating, editing or deleting one shift. params comes from the "id" extra or starts
 * empty, and a null params.id means a new shift, which unlocks the department picker and the staff
 * picker in ShiftAttendanceEditActivity. verifyData copies the form into params and must pass
 * before the staff picker opens or anything is submitted. Saving calls saveClassic with 1 to
 * create (followed by swapClassic for the chosen staff), 2 to update and 3 to delete, and
 * announces success on the bus with 515, 516 or 514.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.github.androidpicker.wheelpicker.entity.TimeEntity
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityShiftEditBinding
import com.torvivo.www.net.model.ReqSwapClassModel
import com.torvivo.www.net.model.RetClassModel
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.view.SwitchButton
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.getToTime
import com.torvivo.www.utils.hideParentSoftKeyboard
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerTime
import dev.androidbroadcast.vbpd.viewBinding
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dark text only for true; false and null both get the lighter color.
 */
private val Boolean?.txtColor
    get() = if (this == true) {
        Color.parseColor("#222222")
    } else if (this == false) {
        Color.parseColor("#cccccc")
    } else
        Color.parseColor("#cccccc")

class ShiftEditActivity : BaseActivity(R.layout.activity_shift_edit) {
    private val vb by viewBinding(ActivityShiftEditBinding::bind)
    private val baseActionLayout: LinearLayoutCompat
        get() = vb.baseActionLayout

    private val viewBack: TextView
        get() = vb.viewBack

    private val viewDelete: AppCompatButton
        get() = vb.viewDelete

    private val viewAllowEarlyText: AppCompatTextView
        get() = vb.viewAllowEarlyText

    private val viewAllowLaterText: AppCompatTextView
        get() = vb.viewAllowLaterText

    private val viewEtime: AppCompatTextView
        get() = vb.viewEtime

    private val viewStime: AppCompatTextView
        get() = vb.viewStime

    private val viewSaved: AppCompatButton
        get() = vb.viewSaved

    private val viewResetTime: AppCompatTextView
        get() = vb.viewResetTime

    private val viewAttendanceArrow: AppCompatImageView
        get() = vb.viewAttendanceArrow

    private val viewAttendanceCount: AppCompatTextView
        get() = vb.viewAttendanceCount

    private val viewClassicName: AppCompatEditText
        get() = vb.viewClassicName

    private val viewDeptName: AppCompatTextView
        get() = vb.viewDeptName

    private val viewAllowEarly: SwitchButton
        get() = vb.viewAllowEarly

    private val viewAllowLater: SwitchButton
        get() = vb.viewAllowLater

    private val viewDeptArrow: AppCompatImageView
        get() = vb.viewDeptArrow

    private val layoutDept: LinearLayoutCompat
        get() = vb.layoutDept

    private val layoutEtime: LinearLayoutCompat
        get() = vb.layoutEtime

    private val layoutStime: LinearLayoutCompat
        get() = vb.layoutStime

    private val layoutContent: ScrollView
        get() = vb.layoutContent

    private val layoutAttendance: LinearLayoutCompat
        get() = vb.layoutAttendance

    private val layoResetTime: LinearLayoutCompat
        get() = vb.layoResetTime

    var sTime: Long = 0L
    var eTime: Long = 0L
    // The chosen reset option as a label paired with minutes; it stays null until the user picks
    // one.
    var timePair: Pair<String, Int>? = null
    // Never null after the assignment in onCreate.
    var params: RetClassModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActionLayout.layoutParams = (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = StatusBarUtil.shared().getStatusBarHeight(this@ShiftEditActivity)
        }
        params = intent.getParcelableExtra("id") ?: RetClassModel()
        this.hideParentSoftKeyboard(layoutContent)
        viewBack.onClick { onBackPressed() }
        // The department can only be chosen for a new shift; an existing shift keeps its deptId.
        if (params?.id == null) {
            layoutDept.onClick {
                // verifyData turns the two labels into deptId "1" and "2".
                pickerList("选择部门", listOf("楼面", "技师"), null) {
                    viewDeptName.text = it
                }
            }
        }
        layoutStime.onClick {
            // The start-time picker opens at 08:00 today; the end-time picker below opens at
            // 18:00.
            val timeTarget = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 8)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            pickerTime("上班时间", TimeEntity.target(timeTarget)) {
                viewStime.text = it.getToTime()
            }
        }
        layoutEtime.onClick {
            val timeTarget = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 18)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            pickerTime("下班时间", TimeEntity.target(timeTarget)) {
                viewEtime.text = it.getToTime()
            }
        }
        layoResetTime.onClick {
            val list = arrayListOf<Pair<String, Int>>()
            // Twelve options from 30 to 360 minutes in steps of 30, e.g. 30分钟后 paired with 30; the
            // picker shows each pair's first value.
            for (i in 30..360 step 30) {
                list.add(String.format("%d分钟后", i) to i)
            }
            pickerList("打卡重置时间", list, null, null, { first }) {
                timePair = it
                viewResetTime.text = String.format("上班前%s分钟", it.second)
            }
        }
        if (params?.id == null) {
            // Registered during onCreate, and only for new shifts. It launches
            // ShiftAttendanceEditActivity with params under "id"; since params.id is null there,
            // that screen returns its selection under the same key.
            val launcher = registerForActivityResult(object : ActivityResultContract<RetClassModel, Intent?>() {
                override fun createIntent(context: Context, input: RetClassModel): Intent {
                    return Intent(context, ShiftAttendanceEditActivity::class.java).putExtra("id", input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                    return intent
                }
            }) {
                // A null intent or list leaves attendanceList as it was, and showUI then refreshes
                // the head count.
                val list = it?.getParcelableArrayListExtra<RetDataPerson>("id")
                list?.let {
                    params?.attendanceList = list
                }
                showUI()
            }
            layoutAttendance.onClick {
                // Validating first fills params with name, department and times before it reaches
                // the picker, which loads shifts by params.deptId.
                if (!verifyData()) return@onClick
                params?.let { launcher.launch(it) }
            }
        }
        viewSaved.onClick { submitData() }
        viewDelete.onClick {
            deleteClass()
        }
        showUI()
    }

    // Checks the fields in order and stops at the first empty one, so fields before it are already
    // written into params even when it returns false.
    private fun verifyData(): Boolean {
        if (viewClassicName.text?.length == 0) {
            showToast("请输入班次名称")
            return false
        }
        params?.name = viewClassicName.text.toString()
        if (viewDeptName.text?.length == 0) {
            showToast("请选择部门")
            return false
        }
        // Any label other than 楼面 maps to "2".
        params?.deptId = if (viewDeptName.text.toString() == "楼面") "1" else "2"
        if (viewStime.text?.length == 0) {
            showToast("请选择上班时间")
            return false
        }
        params?.sTime = viewStime.text.toString()
        if (viewEtime.text?.length == 0) {
            showToast("请选择下班时间")
            return false
        }
        params?.eTime = viewEtime.text.toString()
        // Keeps the value params already held when no reset time was picked in this session.
        params?.earlyClassDuration = timePair?.second ?: params?.earlyClassDuration
        params?.allowLaterClass = viewAllowLater.isChecked
        params?.allowEarlyClass = viewAllowEarly.isChecked

        // The operator and organisation come from the logged-in user bean.
        params?.operator = this.userBean.code
        params?.orgId = this.userBean.orgId
        return true
    }

    // Writes params back into the form, so it also serves as the refresh after the staff picker
    // returns.
    private fun showUI() {
        viewClassicName.setText(params?.name ?: "")
        viewClassicName.requestFocus()
        // Places the cursor after the name text.
        viewClassicName.setSelection((params?.name ?: "").length)
        viewDeptName.setText(
            if (null == params?.deptId) "" else if (params?.deptId == "1") "楼面" else "技师"
        )
        viewStime.text = params?.sTime ?: ""
        viewEtime.text = params?.eTime ?: ""
        viewAllowLater.isChecked = params?.allowLaterClass ?: false
        // The listener only recolors the label; the initial color is set explicitly, because the
        // listener is attached after isChecked is assigned.
        viewAllowLater.setOnCheckedChangeListener { button, isChecked ->
            viewAllowLaterText.setTextColor(isChecked.txtColor)
        }
        viewAllowLaterText.setTextColor((params?.allowLaterClass ?: false).txtColor)
        viewAllowEarly.isChecked = params?.allowEarlyClass ?: false
        viewAllowEarly.setOnCheckedChangeListener { button, isChecked ->
            viewAllowEarlyText.setTextColor(isChecked.txtColor)
        }
        // The reset-time label is filled only for a nonzero duration; otherwise it keeps its
        // current text.
        if (null != params?.earlyClassDuration && params?.earlyClassDuration != 0) {
            viewResetTime.text = String.format("上班前%d分钟", params?.earlyClassDuration)
        }
        viewAllowEarlyText.setTextColor((params?.allowEarlyClass ?: false).txtColor)
        // The arrows show only for new shifts, and delete shows only for existing ones.
        viewAttendanceArrow.visibility = if (params?.id == null) View.VISIBLE else View.INVISIBLE
        viewDelete.visibility = if (params?.id == null) View.GONE else View.VISIBLE
        viewAttendanceCount.text = String.format(
            "%d/人",
            params?.attendanceList?.size ?: 0
        )
        viewDeptArrow.visibility = if (null == params?.id) View.VISIBLE else View.INVISIBLE
    }

    private fun submitData() {
        if (!verifyData()) return
        if (params?.id == null) {
            lifecycleScope.launch(Dispatchers.Main) {
                val dialog = dialogProgress().apply { show() }
                // A failure flag and message shared by both requests; a missing or non-200 code
                // marks failure and keeps that response's msg.
                val isSucceed = AtomicBoolean(true)
                var errorMsg: String? = null
                withContext(Dispatchers.IO) {
                    var cId: String? = null
                    async {
                        // Operation 1 creates the shift, and the new id is read from
                        // retData.result.id.
                        netClient.saveClassic(1, params!!).collect {
                            if (null == it.code || it.code != 200) {
                                isSucceed.set(false)
                                errorMsg = it.msg
                            } else {
                                cId = it?.retData?.result?.id
                            }
                        }
                    }.await()
                    // Staff are assigned only when an id came back and attendanceList has entries;
                    // each person becomes a SwapClassModel carrying the new class id.
                    cId?.also { id ->
                        params?.attendanceList?.takeUnless { it.isNullOrEmpty() }?.also { list ->
                            async {
                                netClient.swapClassic(id, list.map {
                                    ReqSwapClassModel.SwapClassModel().apply {
                                        classId = id
                                        orgId = it.orgId
                                        personCode = it.code
                                        personId = it.id
                                    }
                                }).collect {
                                    if (null == it.code || it.code != 200) {
                                        isSucceed.set(false)
                                        errorMsg = it.msg
                                    }
                                }
                            }.await()
                        }
                    }
                }
                dialog.dismiss()
                // On success, sends 515 and closes; on failure, shows the last server message or a
                // generic network notice.
                if (isSucceed.get()) {
                    showToast("班次添加成功！")
                    busSend(515)
                    finish()
                } else showToast(errorMsg ?: "网络波动异常，请稍后重试！")
            }
            return
        }
        // Operation 2 updates the shift; 516 carries params to ShiftAttendanceEditActivity, which
        // copies it in.
        netClient.saveClassic(2, params!!).dialogProgress(me).sub {
            if (null == code || code != 200) {
                showToast(msg ?: "网络波动异常，请稍后重试！")
            } else {
                showToast("班次更新成功！")
                busSend(516, params!!)
                finish()
            }
        }
    }

    private fun deleteClass() {
        dialog("是否确认删除当前班次？", "温馨提示") {
            // Operation 3 deletes after confirmation; 514 makes an open
            // ShiftAttendanceEditActivity relay 515 and close.
            netClient.saveClassic(3, params!!).dialogProgress(me).sub {
                if (null == code || code != 200) {
                    showToast(msg ?: "网络波动异常，请稍后重试！")
                } else {
                    showToast("班次删除成功！")
                    busSend(514)
                    finish()
                }
            }
        }
    }
}
