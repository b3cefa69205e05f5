/*
 * Turns one snapshot of six combined values into a filtered group list. Each slot is cast by
 * position, filterTechGroups runs on Dispatchers.Default, and the result is emitted.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.data.repository.TechListRepository2
import com.torvivo.www.net.model.bean.PostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun combineTransform(collector: FlowCollector<List<Pair<TechGroupVD, List<TechItemVD>>>>, values: Array<Any?>) {
    // Slot order must match the flows array given to the combine. A value of the wrong type throws
    // ClassCastException before filtering starts.
    val techListData = values[0] as TechListRepository2.TechListData
    val postModel = values[1] as PostModel?

    val status = values[2] as Pair<Int, String>?
    val sex = values[3] as Pair<Int, String>?
    val boolValue = values[4] as Boolean
    // This cast is non-null, so a null text slot throws.
    val text = values[5] as String
    // Filtering runs off the main thread
    val list = withContext(Dispatchers.Default) {
        filterTechGroups(techListData, boolValue, postModel, sex, status, text)
    }
    collector.emit(list)
}
