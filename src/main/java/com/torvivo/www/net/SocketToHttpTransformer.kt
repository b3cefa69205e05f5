/*
 * Answers socket-style data requests with HTTP calls: each integer type maps to a holder with a
 * request queue, an HTTP transform and a result extractor. send lazily starts one collecting job
 * per type, waits until it subscribes, then emits the parameters. The job calls HTTP and emits
 * each result as a JSON MsgSocketReceiver into the socket client's busReceiver. A mutex serializes
 * sends.
 */
package com.torvivo.www.net

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import android.util.Log
import com.torvivo.www.App
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.SafeCoroutineScope
import com.torvivo.www.utils.getJsonStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "SocketToHttpTransformer"

/**
 * With an unbounded extra buffer, tryEmit never fails for lack of space; with no subscriber and no
 * replay, the value is dropped, which is why send waits for one.
 */
fun <T> createRequestQueue() = MutableSharedFlow<T>(
    extraBufferCapacity = Int.MAX_VALUE
)

/**
 * True when there is no job or it has finished, including by cancellation, so a new job must be
 * launched.
 */
val Job?.xIsDead get() = this == null || isCompleted

class SocketToHttpTransformer(
	val app: App
) {
	private val scope = SafeCoroutineScope(Dispatchers.Default)
	private val sendMutex = Mutex()

	private val httpClient: NetClient get() = app.netClient

	private
	fun <T, R> Flow<T>.startTransform(
		type: Int,
		transform: suspend (T) -> Flow<R?>,
		getRetData: (T, R) -> Pair<Boolean, Any?>,
	): Job {
		fun logMsg(s: String) = "(type=$type) $s"
		Log.d(TAG, logMsg("【转换流】启动"))
		return this
			.xThrottleLatest(300)
			.flatMapMerge { reqParams ->
				Log.d(TAG, logMsg("【请求http接口】开始 $reqParams"))
				// Results are paired with their parameters for getRetData; an HTTP error is logged
				// and ends only that inner flow, so the queue stays collected.
				transform(reqParams)
					.map { reqParams to it }
					.catch {
						Log.w(TAG, logMsg("请求http接口】出错：${it.message}"))
					}
			}
			.onEach onEach@{
				val (reqParams, res) = it
				if (res == null) return@onEach
				try {
					// Errors from getRetData or serialization are caught here, so one bad result
					// does not end the job.
					val (all, retData) = getRetData(reqParams, res)
					Log.d(TAG, logMsg("【发送到socket】 $all ${retData.hashCode()}"))
					// 发送消息
					app.socketClient
						.busReceiver
						.tryEmit(
							MsgSocketReceiver(200)
								.apply {
									msg = "socket to http"
									this.isAll = all
									requestType = type
									// retData becomes a JSON tree so the whole receiver can be
									// serialized to a string.
									this.retData = GSON.toJsonTree(retData)
								}
								.getJsonStr()
						)
				} catch (e: Throwable) {
					Log.w(TAG, logMsg("【发送到socket】出错：${e.message}"))
				}
			}
			.catch {
				Log.e(TAG, logMsg("【转换流】出错：${it.message}"), it)
			}
			.onCompletion {
				// A shared flow never completes by itself, so this runs on cancellation or
				// failure; the next send then sees xIsDead and restarts the job.
				Log.e(TAG, logMsg("【转换流】结束"), it)
			}
			.launchIn(scope)
	}

	fun checkCanTransform(type: Int): Boolean {
		if (holdersMap[type] == null) {
			Log.w(TAG, "未找到对应类型处理代码：${type}")
			return false
		}
		return true
	}

	private
	fun <T> send(
		type: Int,
		reqParams: T,
	) {
		// Unknown types return before any coroutine is launched.
		if (!checkCanTransform(type)) return
		scope.launch {
			// The lock stops two concurrent sends from both seeing a dead job and launching
			// duplicate collectors.
			sendMutex.withLock {
				(holdersMap[type] as? TransformerHolder<T, Any?>)?.apply {
					// 检测任务是否结束，是则启动
					if (job.xIsDead) {
						// launchIn subscribes asynchronously, so the wait below keeps the
						// parameters from being emitted before the collector exists.
						job = reqQueue.startTransform(type, transform, getRetData)
					}
					// 等待订阅者出现
					reqQueue
						.subscriptionCount
						.filter { it > 0 }
						.first()
					// 发送请求参数
					reqQueue.tryEmit(reqParams)
				}
			}
		}
	}

	private
	fun <T, R> createHolder(
		transform: suspend (T) -> Flow<R>,
		getRetData: (T, R) -> Pair<Boolean, Any?>,
		// 请求队列
		reqQueue: MutableSharedFlow<T> = createRequestQueue(),
	) = TransformerHolder(
		reqQueue,
		transform,
		getRetData,
	)

	private
	/**
	 * Types 1, 3, 4, 8, 9, 38 and 82 ignore their parameters and always report isAll true. Type 2
	 * reports true only for null codes, which fetch the full list.
	 */
	val holdersMap: Map<Int, TransformerHolder<*, *>> = mapOf(
		1 to createHolder<Any?, _>(
			transform = {
				httpClient.getOrgRoomList()
			},
			getRetData = { _, res -> true to res.RetData },
		),
		2 to createHolder(
			transform = { codes: List<String>? ->
				// 技师信息编码
				if (codes == null) httpClient.getOrgPersonList()
				else httpClient.getOrgPersonListByCodes(codes)
			},
			getRetData = { reqParams, res ->
				// 未指定编码时标记为全部
				(reqParams == null) to res.retData
			},
			reqQueue = createRequestQueue(),
		),
		3 to createHolder<Any?, _>(
			transform = {
				// 更多加点信息（TYPE_EXTRA_NOTICE_INFO）
				httpClient.getExtraNoticeList()
			},
			getRetData = { _, res -> true to res.retData },
		),
		4 to createHolder<Any?, _>(
			transform = {
				// 新商品信息（TYPE_NEW_COMMODITY_INFO）
				httpClient.getGoodsNoticeList()
			},
			getRetData = { _, res -> true to res.retData },
		),
		8 to createHolder<Any?, _>(
			transform = {
				// 技师下钟时间列表（techDownClockTimeList）
				httpClient.getTechClockList()
			},
			getRetData = { _, res -> true to res.retData },
		),
		9 to createHolder<Any?, _>(
			transform = {
				// （本店技师）手牌顺序
				httpClient.getHandCardInfo2()
			},
			getRetData = { _, res -> true to res.retData },
		),
		38 to createHolder<Any?, _>(
			transform = {
				// 技师信息（TYPE_TECHNICIAN_INFO）2
				// 这里请求http接口刷新技师列表
				httpClient.getTechList(0)
			},
			getRetData = { _, res -> true to res.retData },
		),
		82 to createHolder<Any?, _>(
			transform = {
				// （代替socket轮询接口）获取最新未结消息
				httpClient.getNotSettleInfo()
			},
			getRetData = { _, res -> true to res.retData },
		),
	)

	/**
	 * 发送 [SocketDataTypeEnum.TYPE_TECHNICIAN_MESSAGE]
	 *
	 * @param codes 技师的code
	 */
	fun send_TYPE_TECHNICIAN_MESSAGE(codes: List<String>? = null) {
		send(2, codes)
	}

	fun sendByType(type: Int) {
		// Null parameters: type 2 fetches its full list, and the others ignore them.
		send(type, null)
	}

}
