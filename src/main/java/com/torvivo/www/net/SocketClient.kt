/*
 * Keeps one OkHttp WebSocket open to a URL read from shared preferences and links it to two shared
 * flows: strings emitted on busSend are written to the socket, and incoming server text is passed
 * on through busReceive. A failed write marks the client disconnected and queues the message in
 * failedMsg, which is replayed through the same send path when a later socket opens. Incoming text
 * is first gunzipped if it looks like base64, then checked for RequestType markers that log the
 * user out or query the org state; any other text is forwarded. The connecting and connected
 * flags, the identity check in the listener callbacks and a main-looper Handler work together so
 * that only the socket held in the webSocket field can trigger a reconnect.
 */
package com.torvivo.www.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import com.torvivo.www.App
import com.torvivo.www.AppObjects
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.socket.AppActionModel
import com.torvivo.www.ui.exitLogin
import com.torvivo.www.utils.GZIP
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.SafeCoroutineScope
import com.torvivo.www.utils.asFlowD
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.newAppScope
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.updateNotify

import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketClient(val ctx: Context) : BaseClient(ctx) {

    // 发送失败、待重发的消息
    private val failedMsg = ArrayDeque<String>()

    internal var webSocket : WebSocket? = null

    val thisScope: SafeCoroutineScope = newAppScope

    /**
     * Because send uses tryEmit, a full buffer of 10 makes send return false instead of suspending
     * the caller.
     */
    private val busSender = MutableSharedFlow<String>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val busReceiver = MutableSharedFlow<String>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * These are the same flow objects as the private fields, so emitting on busSend runs through
     * the filter in init.
     */
    val busSend: MutableSharedFlow<String> = busSender
    val busReceive: MutableSharedFlow<String> = busReceiver

    private var failedMsgJob: Job? =null

    lateinit var netClient: NetClient

    /**
     * elapsedRealtime of the last getOrgState request, used for the 300 ms throttle in
     * dealwithText.
     */
    private var lastGetOrgStateTime = 0L

    private var lastSocketUrl: String? = null

    internal val socketUrl get() = ctx.shp.getString("socket_url", localServer?.replace("http", "ws")?.plus("/ws") ?: "ws://sock.example")

    init {
        Log.i("info", "===> init socket")

        // filterNot drops a message when this lambda returns true. Messages sent while logged out
        // are discarded, and successful sends end here. A message reaches the steps below when
        // webSocket is null or send returns false.
        busSend.filterNot {
            if (!ctx.isLogin()) return@filterNot true
            val success = webSocket?.send(it)
            Log.d("==>>", "发送数据：$it")
            // 发送失败的消息继续往下处理
            success == true || socketUrl == null
        }.onEach { connected =false
        }.onEach {
            failedMsg.add(it)
        }.launchIn(thisScope)
    }

    private fun log(msg: String?) = msg?.let {
        if (debug) Log.d("SocketClient", it)
    }

    /**
     * While false, log() writes nothing.
     */
    private var debug = false

    /**
     * With a 30-second ping interval, OkHttp fails the socket if no pong arrives, which leads to
     * onFailure and a reconnect.
     */
    val socketClient: OkHttpClient = OkHttpClient().newBuilder().pingInterval(30, TimeUnit.SECONDS).build()

    /**
     * The field is cleared before close and cancel, so the listener's identity check ignores this
     * socket's onClosed and onFailure and does not start a reconnect.
     */
    fun destroy() {
        val socket = webSocket
        webSocket = null
        resetReConnect()
        connecting = false
        connected = false
        socket?.close(1000, "destroy")
        socket?.cancel()
        updateNotify()
    }

    /**
     * Builds the socket and its listener but does not store it; reConnect assigns the returned
     * socket to webSocket.
     */
    private fun newSocket(): WebSocket {
        val socketUrl = socketUrl
        lastSocketUrl = socketUrl
        val url = socketUrl ?: "ws://sock.example"

        NSLog("onGetSocketUrl==> $socketUrl")
        NSLog("onGetSocketUrl==> ${Thread.currentThread()}")
        return socketClient.newWebSocket(
            request = with(Request.Builder()) { get().url(url).build() },
            listener = object : WebSocketListener() {

                override fun onMessage(webSocket: WebSocket, text: String) {
                    super.onMessage(webSocket, text)
                    // Matches text that is standard base64 in full, with a length that is a
                    // multiple of 4 and optional "=" or "==" padding. JSON text has braces and
                    // quotes, so it never matches and is passed through unchanged.
                    val dealText = if (Pattern.matches("^([A-Za-z\\d+/]{4})*([A-Za-z\\d+/]{4}|[A-Za-z\\d+/]{3}=|[A-Za-z\\d+/]{2}==)$", text)) {
                        GZIP.unCompress(GZIP.decodeBase64(text))!!
                    } else {
                        text
                    }
                    dealwithText(dealText)
                }

                // Messages that arrive while logged out are dropped. The branches are checked in
                // order, and only text with none of the markers reaches busReceiver.
                fun dealwithText(text: String) {
                    Log.d("WebSocket", text)
                    if (ctx.isLogin()) {
                        when {
                            text.contains("\"RequestType\":-999") -> {

                                NSLog("RequestType==-999")

                                netClient = NetClient(ctx)
                                // Throttles repeated -999 pushes: if one arrives at 10_000 ms and
                                // another at 10_200 ms, the difference is 200, which is not above
                                // 300, so the second is ignored.
                                if (SystemClock.elapsedRealtime() - lastGetOrgStateTime > 300L) {   // 防止多次调用
                                    val sysOrgSetFlow = netClient.getOrgState()
                                    thisScope.launch {
                                        sysOrgSetFlow.collect { org ->
                                            if (org.isSuccess()) {
                                                // Only an explicit false logs out; a null retData or
                                                // null result leaves the session as it is.
                                                if (org.retData?.result == false) {
                                                    ctx.exitLogin()
                                                }
                                            }
                                        }
                                    }
                                    lastGetOrgStateTime = SystemClock.elapsedRealtime()
                                }
                            }
                            text.contains("\"RequestType\":80") -> {

                                NSLog("RequestType==80")

                                ctx.exitLogin()
                            }

                            text.contains("\"RequestType\":40") -> {

                                NSLog("RequestType==40")

                                ctx.exitLogin()
                            }

                            text.contains("\"RequestType\":83") -> {

                                NSLog("RequestType==83")
                                ctx.exitLogin(true)
                            }

                            else -> {

                                // tryEmit returns false and loses the text if subscribers leave
                                // all 10 buffer slots full.
                                busReceiver.tryEmit(text)
                            }
                        }
                    } else {
                        NSLog("==> 收到socket信息，但是出于退出状态，不转发消息")
                    }
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosed(webSocket, code, reason)
                    NSLog("断开链接：code:$code reason:$reason")
                    // Callbacks from a socket that has been replaced or destroyed stop here, so
                    // they cannot reset the flags or start a reconnect.
                    if (webSocket !== this@SocketClient.webSocket) return
                    connecting = false
                    connected = false
                    startTryReConnect()
                    updateNotify()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    NSLog("onFailure：onFailure ${t.message}")
                    Log.w("SocketClient", "onFailure ${t.message}", t)
                    super.onFailure(webSocket, t, response)
                    // Cancelled before the identity check, so stale sockets are released too.
                    webSocket.cancel()
                    if (webSocket !== this@SocketClient.webSocket) return
                    connecting = false
                    connected = false
                    startTryReConnect()
                    updateNotify()

                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    super.onOpen(webSocket, response)

                    resetReConnect()
                    connecting = false
                    connected = true

                    // Any earlier replay job is cancelled first. Each queued message goes through
                    // busSend again, so it is either sent or queued once more.
                    failedMsgJob?.cancel()
                    failedMsgJob = failedMsg.asFlowD().onEach {
                        busSend.emit(it)
                    }.launchIn(newAppScope)

                    NSLog("成功打开socket")
                    updateNotify()

                    // The login state may have changed during the handshake, so the new socket is
                    // closed here and no subscriptions are sent.
                    if (!ctx.isLogin()) {
                        NSLog("未登录，主动断开socket")
                        thisScope.launch(Dispatchers.Main) {
                            webSocket.close(1000, "user not login")
                        }
                        return
                    }
                    // 发送心跳包
                    sendHeartBeat()
                    if (getUser(ctx).isTech) {
                        // 技师
                        sendSubscribe(getSocketTypesTech())
                        // 订阅技师独有的消息
                        App.instance.run {
                            socketToHttpTransformer.send_TYPE_TECHNICIAN_MESSAGE(
                                getUser(this).code?.takeIf { it.isNotBlank() }?.let { listOf(it) }
                            )
                        }

                        sendByType(8)
                    } else {
                        // 楼面
                        sendSubscribe(getSocketTypesLou())
                        AppObjects.loadCashierManageData()
                    }
                }

            })
    }

    /**
     * Refreshes the connection notification and posts event 2305 on the app bus.
     */
    private fun updateNotify() {
        // 更新连接状态通知
        ctx.updateNotify()
        (ctx.applicationContext as App).bus.send(2305, null)
    }

    /**
     * Every delayed reconnect runs on the main thread, and removeCallbacksAndMessages(null) clears
     * all pending attempts at once.
     */
    private val reConnectHandler = Handler(Looper.getMainLooper())

    private var reConnectTimes = 0

    fun resetReConnect() {
        reConnectHandler.removeCallbacksAndMessages(null)
        reConnectTimes = 0
        reConnecting = false
    }

    private var reConnecting = false
    fun startTryReConnect(needNotify: Boolean = true) {
        // Only resetReConnect clears this flag (from onOpen, destroy or SocketReconnectCheck);
        // until then, closes and failures only schedule a delayed reConnect.
        if (reConnecting) {
            // While already reconnecting, repeated calls replace any pending attempt with one
            // reConnect a second later.
            reConnectHandler.removeCallbacksAndMessages(null)
            reConnectHandler.postDelayed({ reConnect() }, 1000L)
            return
        }
        reConnecting = true

        fun tryReConnect() {
            reConnect()
            // The counter starts at 0, so after the first attempt it becomes 1, and 1 < 1 is
            // false. Only one immediate attempt is made, followed by event 2304 if needNotify is
            // set.
            if (++reConnectTimes < 1) {
                reConnectHandler.postDelayed({ tryReConnect() }, 1000L)
            } else if (needNotify) {
                (ctx.applicationContext as App).bus.send(2304, null)
            }
        }
        tryReConnect()
    }

    fun reConnect() {
        // The connecting check stops a second socket from being built during a handshake; onOpen,
        // destroy and the held socket's onClosed and onFailure clear it.
        if (ctx.isLogin() && !connecting) {
            Log.d("SocketClient", "reConnect")
            NSLog("reConnect")
            // The field is replaced before the old socket is closed and cancelled, so its
            // callbacks no longer drive this client.
            val oldSocket = webSocket
            webSocket = newSocket()
            // Set after the field is replaced, so a second reConnect before onOpen, onClosed or
            // onFailure does nothing.
            connecting = true
            oldSocket?.close(1000, "reConnect")
            oldSocket?.cancel()
        }
    }

    /**
     * Set to true only in onOpen. It becomes false on close, failure, destroy, or any write that
     * fails.
     */
    var connected = false

    var connecting = false

    // 尝试发送，无论如何都不会停止发送
    fun send(msg:String) = busSender.tryEmit(msg)

    /**
     * Emits on busReceiver rather than the socket, so busReceive subscribers get a locally built
     * AppActionModel JSON with this code as if it came from the server.
     */
    fun sendInter(type:Int) = busReceiver.tryEmit(AppActionModel<Any?>().apply {
        code = type
    }.getJsonStr())

    /**
     * Same as sendInter, with data placed in the model before it is converted to JSON.
     */
    fun <T> sendInterData(type:Int, data: T? = null) = busReceiver.tryEmit(AppActionModel<Any?>().apply {
        code = type
        this.data = data
    }.getJsonStr())
}
