/*
 * Parses a TechOrder from the receiver on Dispatchers.Default and, when one is present, calls
 * loadData on it after returning to the caller's context.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeManagerFragment.handleTechOrder(receiver: MsgSocketReceiver) {
    withContext(Dispatchers.Default) {
        fetchTechOrder(receiver)
    }?.let { order ->
        order.loadData()
    }
}
