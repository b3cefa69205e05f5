/*
 * Combines an array of flows into a list of tech groups paired with their items. The file-wide
 * suppression is what lets the internal combineInternal be called here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torvivo.www.pages.cashier.tech

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class TechPageCombineFlow(
    private val flows: Array<Flow<*>>
) : Flow<List<Pair<TechGroupVD, List<TechItemVD>>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<TechGroupVD, List<TechItemVD>>>>) {
        // Once every flow has emitted, each new emission passes the latest values array to
        // combineTransform.
        return collector.combineInternal(
            flows,
            arrayFactory = TechPageCombineArrays(flows),
            transform = {
                combineTransform(this, it)
            }
        )
    }
}
