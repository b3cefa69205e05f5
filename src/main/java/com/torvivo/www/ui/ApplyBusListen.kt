/*
 * Copies shift fields from a parsed message map onto the activity's params, then calls
 * busSend(515) and filterData in that order.
 */
package com.torvivo.www.ui

import com.google.gson.internal.LinkedTreeMap

fun applyBusListen(activity: ShiftAttendanceEditActivity, map: LinkedTreeMap<String, Any?>) {
    // When params is null no fields change, but busSend and filterData still run.
    activity.params?.let {
        it.name = map["Name"] as? String
        it.deptId = map["DeptId"] as? String
        it.deptName = map["DeptName"] as? String
        it.sTime = map["STime"] as? String
        it.eTime = map["ETime"] as? String
        it.allowEarlyClass = map["AllowEarlyClass"] as? Boolean
        it.allowLaterClass = map["AllowLaterClass"] as? Boolean
        // Gson stores untyped JSON numbers as Double, so 30.0 becomes 30 here.
        it.earlyClassDuration = (map["EarlyClassDuration"] as? Double)?.toInt()
    }
    activity.busSend(515)
    activity.filterData()
}
