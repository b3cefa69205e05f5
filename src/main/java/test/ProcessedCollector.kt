/*
 * Flow collector that prints each emitted string after the prefix "Processed: ".
 */
package test

import kotlinx.coroutines.flow.FlowCollector

internal object ProcessedCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
        println("Processed: $value")
    }
}
