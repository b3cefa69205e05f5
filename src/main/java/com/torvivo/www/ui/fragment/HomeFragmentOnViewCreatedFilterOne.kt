/*
 * Handles socket messages of the given type: the technician list is parsed off the main thread,
 * and the entry matching the current user's id is cached with its hand card code, class flag and
 * sex.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.getUser
import com.torvivo.www.utils.NSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.onTechnicianMsg(receiver: MsgSocketReceiver, type: Int) {
    val filter = receiver.requestType ?: return
    // Messages with no request type, or with a different type, are ignored.
    if (filter != type) return
    val list = withContext(Dispatchers.Default) { receiver.parseTechnicianList() }
    if (list != null) {
        val isAll = receiver.isAll
        NSLog("技师端-首页2-HomeFragment-isAll=$isAll")
        technicianInfo = list.find { it.id == getUser(requireContext()).id }
        if (technicianInfo == null) return
        consumeHandCardCode2 = technicianInfo?.consumeHandCardCode.toString()
        // Reached only when a technician matches the current user, so technicianInfo is not null here.
        isAddsssss = technicianInfo?.isAddClass!!
        techSex = technicianInfo?.sex!!
    }
}
