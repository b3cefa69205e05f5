/*
 * Handles socket messages of one configured request type. It parses the clock list on the Default
 * dispatcher and drops entries whose state is 4. The rest is sorted through the fragment and then
 * passed as one list to both the adapter and the screensaver view model.
 */
package com.torvivo.www.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.NSLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClockInfoSocketHandler(
    private val type: Int,
    private val homeFragment: HomeFragment,
    private val adapter: BaseQuickAdapter<TechnicianClockInfo, *>
) {

    suspend fun handle(receiver: MsgSocketReceiver) {
        // Messages of other request types are ignored, and a null parse result also ends the call
        // before the list, adapter or view model are touched.
        if (receiver.requestType != type) return

        val list = withContext(Dispatchers.Default) {
            ClockInfoListParser(receiver).parse()
        } ?: return

        NSLog("技师端-首页1-HomeFragment-RequestType=8-isAll=${receiver.isAll}")
        val cList = list.filter { it.state != 4 }.toMutableList()
        homeFragment.sortTechnicianClockInfoList(cList)
        adapter.setNewInstance(cList)
        homeFragment.screensaverVM.updateProjectList(cList)
    }
}
