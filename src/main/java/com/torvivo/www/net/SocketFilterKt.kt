/*
 * Builds and sends outgoing socket messages and turns the incoming message stream into typed
 * flows. Each role builds its own list of subscription types, and sendSubscribe sends that list.
 * ack and hartLoop start coroutines in thisScope that reply to acknowledged messages and send a
 * heartbeat every 30 seconds. Every incoming raw string from busReceive is parsed by filterBase
 * into MsgSocketReceiver. The filterOne, filterOneDebounce and filterType helpers pick one
 * requestType from that parsed stream and decode its retData with GSON.
 */
package com.torvivo.www.net

import android.content.Context
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.deviceToken
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.socket.AppActionModel
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.launchIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Only ever sent, never subscribed to; sendByType checks for it so heartbeats never go through the
 * HTTP transformer.
 */
private const val TYPE_HEART_BEAT = -1

const val TYPE_TECHNICIAN_MESSAGE = 2
const val TYPE_ROOM_MESSAGE = 1
const val TYPE_ADDITIONAL_MESSAGE = 3 // 服务人员加钟信息
const val TYPE_GOODS_MESSAGE = 4 // 服务人员购买商品订单消息
const val TYPE_TECHNICIAN_CLOCK_INFO: Int = 8 // 客户端接收 服务人员选钟和改钟信息
const val TYPE_HAND_CARD_INFO = 9// 服务人员选钟和改钟信息
const val PAYMENT_RESULT: Int = 10 // 支付结果通知
const val URGE_CLOCK: Int = 12 // 催钟通知
const val DEPART = 80 // 预约单状态通知
const val WARNING: Int = 20// 警告提示
const val APP_HART: Int = -999 // server hart
const val TYPE_AUTH_CHANGE = 40// 权限变更通知
const val TYPE_AUTH_REC = 60 // 游客需要授权通知 告知收到消息
const val TYPE_AUTH = 61 // 登入登出授权结果
const val TYPE_KICKOUT = 83

const val TYPE_SUBSCRIBE = 99 // 订阅

const val TYPE_TECH_ORDER = 38 // 技师手牌钟
const val TYPE_ROOM_ORDER = 82 // 房牌钟 网点单独

// 公共类型
private val socketTypesCommon = setOf(APP_HART, WARNING, TYPE_AUTH_CHANGE, DEPART, PAYMENT_RESULT, TYPE_AUTH, TYPE_KICKOUT)


// 店长订阅的类型
fun getSocketTypesLou(): List<Int> = mutableSetOf<Int>().apply {
    // Building into a set removes duplicates between the common types and the added ones before
    // toList.
    addAll(socketTypesCommon)
    add(TYPE_ROOM_MESSAGE)
    add(TYPE_TECHNICIAN_MESSAGE)
    add(TYPE_ADDITIONAL_MESSAGE)
    add(TYPE_GOODS_MESSAGE)
    add(TYPE_AUTH_REC)

    val app = App.instance
    val ctx = app.applicationContext
    // Only three types depend on the current context: the hand-plate flag and two permission
    // checks, each needing AuthResult.YES.
    if (ctx.isHandPlate) {
        add(TYPE_HAND_CARD_INFO)
    }
    if (ctx.authCheckResult("APP_MDYYQK_C") == AuthResult.YES) { // 手牌钟权限
        add(TYPE_TECH_ORDER)
    }
    if (ctx.authCheckResult("APP_LP_FJ_FJXF") == AuthResult.YES) { // 房牌钟权限
        add(TYPE_ROOM_ORDER)
    }
}.toList()


// 技师订阅的类型
fun getSocketTypesTech(): List<Int> = mutableSetOf<Int>().apply {
    // The technician list, unlike the other, depends on no permission, so it is the same on every
    // call.
    addAll(socketTypesCommon)
    add(TYPE_TECHNICIAN_MESSAGE)
    add(TYPE_TECHNICIAN_CLOCK_INFO)

    add(URGE_CLOCK) // 催钟
}.toList()

// 序列化为 JSON 后发送
fun SocketClient.sendBase(any: Any): Boolean = send(any.getJsonStr())

/**
 * send string by type
 */
fun SocketClient.sendByType(type: Int) {
    // A type the transformer accepts is sent over HTTP instead of the socket.
    val transformer = App.instance.socketToHttpTransformer
    if (type != TYPE_HEART_BEAT && transformer.checkCanTransform(type)) { // reflect it to http
        transformer.sendByType(type)
    } else {
        // Otherwise the type goes out as a MsgSocketSender whose request carries the user's base
        // parameters.
        sendBase(MsgSocketSender(type).apply {
            request = MsgRequest().apply { xSetBaseParams(ctx) }
        })
    }
}


private fun MsgRequest.xSetBaseParams(ctx: Context) {
    // orgId and personId come from the stored user, so the user must be available in ctx before
    // anything is sent.
    val u = getUser(ctx)
    orgId = u.orgId
    personId = u.id
    deviceToken = ctx.deviceToken
    sysId = if (getUser(ctx).isTech) 92 else 91 // 客户端标识：技师 92，其他 91
}

// 订阅
fun SocketClient.sendSubscribe(types: List<Int>) {
    // The subscription request carries the type list alongside the same base parameters as other
    // requests.
    sendBase(MsgSocketSender(TYPE_SUBSCRIBE).apply {
        request = MsgRequestSubscribe(types).apply { xSetBaseParams(ctx) }
    })
}

fun SocketClient.sendHeartBeat() {
    sendByType(TYPE_HEART_BEAT)
}

fun SocketClient.ack(): SocketClient {
    // Runs for as long as thisScope lives and answers every received message whose ack is true.
    filterBase
        .filter { it.ack == true }
        .onEach {
            val msg = MsgSocketSender(255).apply {
                Log.d("socket", "ack body ${it.rb}")
                // The reply reuses the received requestBody, overwriting only deviceToken and
                // sysId. If requestBody is null, the reply has no request.
                request = it.requestBody?.apply {
                    deviceToken = ctx.deviceToken
                    sysId = if (getUser(ctx).isTech) 92 else 91 // 客户端标识：技师 92，其他 91
                }
                // The ackId is echoed back as msgId, pairing the type-255 reply with the original
                // message.
                msgId = it.ackId
            }
            sendBase(msg)
        }.launchIn(thisScope)
    return this
}

// 每 30 秒发送一次心跳
fun SocketClient.hartLoop(): SocketClient {
    (0..Int.MAX_VALUE).asFlow()
        .onEach {
            // Each element sends first and then waits, so the first heartbeat goes out at once,
            // followed by one every 30000 ms.
            sendHeartBeat()
        }.onEach {
            delay(30000)
        }
        .launchIn(thisScope)
    return this
}

// inter list
inline fun <reified T> SocketClient.filterInter(type: Int): Flow<AppActionModel<T>> = busReceive
        .map {
            // A new anonymous TypeToken is built on each call, and with reified T this keeps the
            // generic argument for GSON. Messages whose code differs from type are dropped after
            // parsing.
            GSON.fromJson<AppActionModel<T>>(it, object : TypeToken<AppActionModel<T>>() {}.type)
        }
        .filter { it.code == type }


/**
 * 获取基本socket接收类型 即 [MsgSocketReceiver] 这些类型可被filter
 */
val SocketClient.filterBase: Flow<MsgSocketReceiver>
    get() = busReceive.map {
        // Each read of this property builds a new flow from busReceive, so every collector parses
        // every message itself.
        GSON.fromJson<MsgSocketReceiver>(it, object : TypeToken<MsgSocketReceiver>() {}.type)
    }


private inline fun <reified T> SocketClient.filterOne(type: Int) = filterBase
        .filter { it.requestType == type }
        .map { it.retData }
        .mapNotNull {
            // Messages with a null retData are dropped rather than emitted.
            if (it == null) null else GSON.fromJson<T>(it, object : TypeToken<T>() {}.type)
        }

inline fun <reified T> Flow<MsgSocketReceiver>.filterOne(
        type: Int,
        crossinline block: (T, msg: MsgSocketReceiver) -> Unit
) = this
        .onEach { msg ->
            if (msg.requestType == type) {
                // The matching message is decoded on Dispatchers.Default, but block runs after
                // withContext returns. Every message, matching or not, passes on unchanged.
                withContext(Dispatchers.Default) {
                    val r = msg.retData?.let { GSON.fromJson<T>(it, object : TypeToken<T>() {}.type) }
                    r
                }?.let {
                    block(it, msg)
                }
            }
        }

/**
 * Filtering comes before xThrottleLatest, so only messages of this type are throttled. The
 * returned flow must still be collected for block to run.
 */
inline fun <reified T> Flow<MsgSocketReceiver>.filterOneDebounce(
        type: Int,
        delayMillis: Long = 500L,
        crossinline block: (T, msg: MsgSocketReceiver) -> Unit
): Flow<MsgSocketReceiver> = this
        .filter { it.requestType == type }
        .xThrottleLatest(delayMillis)
        .onEach { msg ->
            withContext(Dispatchers.Default) {
                val r = msg.retData?.let { GSON.fromJson<T>(it, object : TypeToken<T>() {}.type) }
                r
            }?.let {
                block(it, msg)
            }
        }

/**
 * Throttles like filterOneDebounce but leaves retData undecoded.
 */
fun Flow<MsgSocketReceiver>.filterType(type: Int, delayMillis: Long = 500L): Flow<MsgSocketReceiver> = this
        .filter { it.requestType == type }
        .xThrottleLatest(delayMillis)
// 支付结果
// filter pay result
val SocketClient.filterPaymentResult: Flow<PaymentResult>
    get() = filterOne<PaymentResult>(PAYMENT_RESULT)
