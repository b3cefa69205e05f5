/*
 * Loads data through a queued HTTP executor and holds the latest value in a StateFlow. Subclasses
 * supply initValue, build requests in createApiFlow and extract data in getDataFromRes. loadData
 * queues a request, and the executor's callback stores the intercepted result. Callers read
 * dataFlow and match outcomes in subResultEvent by the task ID that onLoad receives.
 */
package com.torvivo.www.data.repository.base

import com.torvivo.www.App
import com.torvivo.www.AppObjects
import com.torvivo.www.common.QueuedFlowCollector
import com.torvivo.www.net.NetClient
import com.torvivo.www.utils.SafeCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** Where a repository's latest load stands: sent on loadData, then a result or a failure. */
enum class RepoLoadStatus {
    LOADING, SUCCESS, ERROR;

    fun isLoading() = this == LOADING
    fun isSuccess() = this == SUCCESS
}

abstract class QueuedApiDataRepository<Data, Res> {
    protected val scope = SafeCoroutineScope(Dispatchers.Default)
    /**
     * A null from getDataFromRes leaves the state unchanged; update may rerun its lambda under
     * concurrent writes, so interceptData can run more than once per response.
     */
    private val apiExecutor: QueuedFlowCollector<Res> = AppObjects.createQueuedHttpExecutor<Res>(scope) { _, res ->
        val d = getDataFromRes(res) ?: return@createQueuedHttpExecutor
        mutableDataFlow.update {
            interceptData(d)
        }
    }
    /**
     * Lazy because initValue is abstract and is not yet initialized while this base constructor
     * runs.
     */
    protected val mutableDataFlow: MutableStateFlow<Data> by lazy {
        MutableStateFlow(initValue)
    }
    protected abstract val initValue: Data

    protected val netClient: NetClient get() = App.instance.netClient

    protected abstract fun createApiFlow(): Flow<Res>

    protected abstract fun getDataFromRes(res: Res): Data?

    protected open suspend fun interceptData(data: Data): Data = data

    /**
     * Collects in the caller's scope and returns the Job for cancelling; an upstream error is
     * printed and ends collection.
     */
    fun subResultEvent(scope: CoroutineScope, action: suspend (Int, Result<Res>) -> Unit): Job =
        apiExecutor.resultEvents.onEach {
            action(it.first, it.second)
        }.catch {
            it.printStackTrace()
        }.launchIn(scope)

    open fun loadData(force: Boolean = false, onLoad: ((Int) -> Unit)? = null) {
        val taskID = apiExecutor.send(createApiFlow())
        onLoad?.invoke(taskID)
    }

    val dataFlow: StateFlow<Data> get() = mutableDataFlow.asStateFlow()

    /**
     * An empty List gives true, but an empty Map gives false because Map is not a Collection.
     */
    open fun isDataEmpty() = when (val data = dataFlow.value) {
        is Collection<*> -> data.isEmpty()
        else -> data == null
    }

    open fun resetData() {
        // tryEmit on a StateFlow always succeeds; collectors see nothing if the value already
        // equals initValue.
        mutableDataFlow.tryEmit(initValue)
    }

}
