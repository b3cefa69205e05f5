package com.torvivo.www.ui.base

import com.torvivo.www.MsgModel
import com.torvivo.www.utils.GSON
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

/**
 * Parses the JSON text of each bus message into [type] and passes on only the messages that parse to a value.
 */
class BusListenCollector<D>(
    private val collector: FlowCollector<D>,
    private val type: Type
) : FlowCollector<MsgModel> {
    override suspend fun emit(value: MsgModel) {
        val text = value.msg
        val msg = if (text != null) {
            // Malformed text throws here and is not skipped.
            GSON.fromJson<D>(text, type)
        } else {
            null
        }
        // Messages with no text, or text parsing to null, are dropped.
        if (msg != null) {
            collector.emit(msg)
        }
    }
}
