/*
 * Keeps an unsettled amount as a StateFlow of Double that is fed from two sources. API results
 * arrive through the base repository's dataFlow, and type-82 socket messages arrive as JSON that
 * is parsed into the same model. Both collectors write into _notSettleData, so the value from
 * whichever source reported last wins. A missing model, notSettle or amount becomes 0.0.
 */
package com.torvivo.www.data.repository

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.common.xCheckActive
import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.filterType
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.NoSettleModel3
import com.torvivo.www.net.model.ResNotSettleInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class RoomNotSettleRepository : QueuedApiDataRepository<NoSettleModel3?, ResNotSettleInfo>() {
    override val initValue: NoSettleModel3? = null

    private var _dataSocketJob: Job? = null

    /**
     * Shared by the API collector in init and the socket collector in listenSocket, and it starts
     * at 0.0 until either source delivers.
     */
    val _notSettleData: MutableStateFlow<Double> = MutableStateFlow(0.0)
    val notSettleData: StateFlow<Double> = _notSettleData.asStateFlow()

    // Socket messages of type 82, throttled to one per 1000 ms
    private val _dataSocket: Flow<MsgSocketReceiver> =
        getSocketClient().filterBase.filterType(82, 1000)

    private val TAG = "RoomNotSettleRepository"

    init {
        // Collected from the constructor, so the amount tracks API results for the repository's
        // whole life; a null model maps to 0.0.
        dataFlow.xThrottleLatest(300).xSafeCollectIn(scope) {
            _notSettleData.update { _ -> it?.notSettle?.amount ?: 0.0 }
        }
        // Runs after _dataSocket is set, because properties declared above init are initialized
        // before it.
        listenSocket()
    }

    override fun createApiFlow(): Flow<ResNotSettleInfo> {
        return netClient.getNotSettleInfo()
    }

    override fun getDataFromRes(res: ResNotSettleInfo): NoSettleModel3? {
        return res.retData
    }


    private fun listenSocket() {
        NSLog("$TAG listen Socket check")
        // If the previous collector is still running, leave it, so repeated calls never add a
        // second socket collector.
        if (_dataSocketJob.xCheckActive()) return
        _dataSocketJob?.cancel()
        NSLog("$TAG collect Socket")
        _dataSocketJob = _dataSocket.xSafeCollectIn(scope) { receiver ->
            withContext(Dispatchers.Default) {
                val data = try {
                    // A message without retData yields null, and the amount drops to 0.0.
                    receiver.retData?.let { retData ->
                        GSON.fromJson<NoSettleModel3>(retData, object : TypeToken<NoSettleModel3>() {}.type)
                    }
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                    null
                }
                val amount = data?.notSettle?.amount ?: 0.0
                _notSettleData.update { amount }
            }
        }
    }


    private fun getSocketClient(): SocketClient {
        return App.instance.socketClient
    }
}
