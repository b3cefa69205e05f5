/*
 * Handles socket messages of one configured request type. It parses a technician list on the
 * Default dispatcher and stores on the fragment the first entry whose id equals the fragment's
 * userBean id. When no entry matches, the stored value is null.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.utils.NSLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TechnicianInfoSocketHandler(
    private val type: Int,
    private val homeFragment: HomeFragment
) {

    suspend fun handle(receiver: MsgSocketReceiver) {
        if (receiver.requestType != type) return

        val list = withContext(Dispatchers.Default) {
            TechnicianInfoListParser(receiver).parse()
        } ?: return

        NSLog("技师端-首页1-HomeFragment-RequestType=2-isAll=${receiver.isAll}")
        homeFragment.technicianInfo = list.firstOrNull { it.id == homeFragment.userBean.id }
    }
}
