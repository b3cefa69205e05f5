package com.torvivo.www.socket

import com.torvivo.www.utils.GSON

import kotlinx.coroutines.flow.FlowCollector

// Parses each raw JSON string into an AppActionModel and passes it on
class FilterInterCollector<T>(private val downstream: FlowCollector<AppActionModel<Int>>) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        val  gson= GSON
        // Malformed JSON throws JsonSyntaxException here, which ends the whole upstream
        // collection.
        val data=gson.fromJson<AppActionModel<Int>>(value, FilterInterTypeToken().type)
        downstream.emit(data)
    }
}
