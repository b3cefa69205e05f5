/*
 * Saves the class's attendance roster by comparing the selected persons with
 * params.attendanceList. Newly selected persons get the edited class id and dropped persons get an
 * empty class id. Both kinds go in one swapClassic request, sent on the IO dispatcher while a
 * progress dialog shows. Afterward the activity either shows success, calls busSend with 515 and
 * finishes, or shows the collected error message.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ReqSwapClassModel
import com.torvivo.www.utils.dialog.dialogProgress
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShiftAttendanceEditActivity.saveClassSchedule() {
    val cycle = dialogProgress()
    cycle.show()
    // Starts true and is handed only to SwapResultCollector. It is an AtomicBoolean so the IO
    // block can update it before the check after withContext returns.
    val succeed = AtomicBoolean(true)
    var errorMsg: String? = null
    withContext(Dispatchers.IO) {
        // This is null when params is absent, and added entries then carry a null class id.
        val id = this@saveClassSchedule.params?.id
        val swapList = ArrayList<ReqSwapClassModel.SwapClassModel>()
        // Newly selected persons are assigned to the class
        val addedPersons = this@saveClassSchedule.selPersons.filter { person ->
            val attendanceIds = this@saveClassSchedule.params?.attendanceList?.map { it.id } ?: emptyList()
            !attendanceIds.contains(person.id)
        }
        val addedModels = addedPersons.map { person ->
            ReqSwapClassModel.SwapClassModel().apply {
                classId = id
                orgId = person.orgId
                personCode = person.code
                personId = person.id
            }
        }
        if (addedModels.isNotEmpty()) {
            swapList.addAll(addedModels)
        }
        // Persons no longer selected are removed from the class with an empty class id
        var removedModels: List<ReqSwapClassModel.SwapClassModel>? = null
        val attendanceList = this@saveClassSchedule.params?.attendanceList
        if (attendanceList != null) {
            val removedPersons = attendanceList.filter { person ->
                !this@saveClassSchedule.selPersons.map { it.id }.contains(person.id)
            }
            removedModels = removedPersons.map { person ->
                ReqSwapClassModel.SwapClassModel().apply {
                    classId = ""
                    orgId = person.orgId
                    personCode = person.code
                    personId = person.id
                }
            }
        }
        if (removedModels != null && removedModels.isNotEmpty()) {
            swapList.addAll(removedModels)
        }
        val flow = this@saveClassSchedule.netClient.swapClassic(id, swapList)
        flow.collect(SwapResultCollector(succeed) { errorMsg = it })
    }
    // Dismissed only after withContext returns, so the dialog stays up for the whole request.
    cycle.dismiss()
    if (succeed.get()) {
        showToast("考勤人员设置成功！")
        busSend(515)
        finish()
    } else {
        showToast(errorMsg ?: "网络波动，请稍后重试！")
    }
}
