/*
 * Supplies the combine with a fresh null-filled array, one slot per combined flow.
 */
package com.torvivo.www.pages.cashier.tech

import kotlinx.coroutines.flow.Flow

internal class TechPageCombineArrays(private val flows: Array<Flow<*>>): () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flows.size)
    }
}
