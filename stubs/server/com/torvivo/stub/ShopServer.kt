/*
 * Stand-in for the shop's cloud server, which can't be had here: a small working replacement that
 * runs on 127.0.0.1 for the start command and the tests. It keeps a small shop's state (seeded from
 * stubs/server/shop.json), answers the HTTP API of net/NetItFace.kt from that state and changes it,
 * and carries the WebSocket of net/SocketClient.kt: it takes subscribe (99), heartbeat (-1) and ack
 * (255), and pushes the types the app subscribed to when the state behind them changes.
 * The app is pointed at it by the system property torvivo.server (net/Config.kt).
 * Handlers are split by area: SessionApi, TechApi, RoomApi, ConsumeApi, MemberApi, BookingApi, AuthApi,
 * StaffApi. Pushes: 1 rooms, 2 technicians, 3/4 notices, 8 a technician's clocks, 9 hand cards,
 * 10 scan-payment result, 12 urge, 20 warning, 38 queue, 60/61 authorisation, 82 unpaid sum, 83 kick-out,
 * -999 shop state. It also serves the H5 host's page at "/".
 */
package com.torvivo.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** Server sockets whose connections send small answers at once (TCP_NODELAY). */
private object NoDelaySockets : javax.net.ServerSocketFactory() {
    private class NoDelayServerSocket : java.net.ServerSocket() {
        override fun accept(): java.net.Socket = java.net.Socket().also { implAccept(it); it.tcpNoDelay = true }
    }
    override fun createServerSocket(): java.net.ServerSocket = NoDelayServerSocket()
    override fun createServerSocket(port: Int): java.net.ServerSocket = NoDelayServerSocket().apply { bind(java.net.InetSocketAddress(port)) }
    override fun createServerSocket(port: Int, backlog: Int): java.net.ServerSocket =
        NoDelayServerSocket().apply { bind(java.net.InetSocketAddress(port), backlog) }
    override fun createServerSocket(port: Int, backlog: Int, address: InetAddress): java.net.ServerSocket =
        NoDelayServerSocket().apply { bind(java.net.InetSocketAddress(address, port), backlog) }
}

/** A request the server refuses, with the message the app shows. */
class Refused(msg: String, val code: Int = 500) : Exception(msg)

/** One HTTP call: its path, and its fields from the JSON body, the form or the query. */
class Call(val path: String, val body: JsonObject) {
    /** A field by its name, or by the same name in another case (some Req models keep Kotlin's camelCase). */
    fun field(name: String): JsonElement? =
        (body.get(name) ?: body.entrySet().firstOrNull { it.key.equals(name, true) }?.value)?.takeUnless { it.isJsonNull }
    fun str(name: String): String? = field(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun num(name: String): Double? = str(name)?.toDoubleOrNull()
    fun bool(name: String): Boolean? = str(name)?.let { it == "true" || it == "1" }
    fun arr(name: String): JsonArray = field(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    fun objs(name: String): List<Call> = arr(name).filter { it.isJsonObject }.map { Call(path, it.asJsonObject) }
    fun strs(name: String): List<String> = arr(name).filter { it.isJsonPrimitive }.map { it.asString }
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw Refused("缺少参数 $name")
}

/** One open WebSocket of the app, with the message types it subscribed to. */
class SocketPeer(val socket: WebSocket) {
    @Volatile var types: Set<Int> = emptySet()
    @Volatile var personId: String? = null
    val received = CopyOnWriteArrayList<String>()
}

class ShopServer(seed: File = File("stubs/server/shop.json")) : Dispatcher() {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val state: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val web = MockWebServer()
    private val routes = HashMap<String, (Call) -> JsonElement>()
    val peers = CopyOnWriteArrayList<SocketPeer>()
    /** Every call the app made, in order (path and fields), so a run can see what a job did. */
    val calls = CopyOnWriteArrayList<Call>()

    val url: String get() = "http://127.0.0.1:${web.port}"
    val socketUrl: String get() = "ws://127.0.0.1:${web.port}/ws"

    init {
        sessionApi()
        techApi()
        roomApi()
        consumeApi()
        memberApi()
        bookingApi()
        authApi()
        staffApi()
    }

    fun start(): ShopServer {
        web.dispatcher = this
        web.serverSocketFactory = NoDelaySockets   // answers go out at once (no 40 ms Nagle wait per call)
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    @Volatile private var stopping = false

    /** Stops the server (MockWebServer calls back into its dispatcher's shutdown, hence the guard). */
    override fun shutdown() {
        if (stopping) return
        stopping = true
        peers.forEach { it.socket.close(1000, "server stops") }
        web.shutdown()
    }

    /** Registers the handler of one API path (compared without case, as the server does). */
    fun route(path: String, handler: (Call) -> JsonElement) {
        routes[path.lowercase()] = handler
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        if (path == "/ws") return MockResponse().withWebSocketUpgrade(socketListener)
        // The H5 host (net/Config.kt getURL_H5): one plain page; its routes (#/...) are the back office's own.
        if (path == "/") return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>后台</title></head><body>${obj("org").s("OrgName")}</body></html>")
        val call = Call(path, fields(request))
        calls += call
        val handler = routes[path.lowercase()]
            ?: return MockResponse().setResponseCode(404).setBody("{\"Code\":404,\"Msg\":\"no such api: $path\"}")
        val answer = try {
            synchronized(state) { handler(call) }
        } catch (e: Refused) {
            fail(e.message ?: "", e.code)
        } catch (e: RuntimeException) {
            // A request the handler could not read (a missing or malformed field) is refused, not dropped.
            fail("请求错误：${e.javaClass.simpleName} ${e.message ?: ""}")
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(answer))
    }

    private fun fields(request: RecordedRequest): JsonObject {
        val out = JsonObject()
        request.requestUrl?.let { u -> u.queryParameterNames.forEach { out.addProperty(it, u.queryParameter(it)) } }
        val text = request.body.readUtf8()
        val type = request.getHeader("Content-Type") ?: ""
        when {
            text.isBlank() -> {}
            type.contains("x-www-form-urlencoded") -> text.split('&').filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                out.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
            }
            else -> runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }
                ?.asJsonObject?.entrySet()?.forEach { (k, v) -> out.add(k, v) }
        }
        return out
    }

    // ---- answers in the shapes of net/ext/ResModel and ResBaseModel --------------------------------
    fun ok(data: Any? = null): JsonObject = JsonObject().apply {
        addProperty("Code", 200)
        addProperty("Msg", "成功")
        add("RetData", toJson(data))
    }

    fun fail(msg: String, code: Int = 500): JsonObject = JsonObject().apply {
        addProperty("Code", code)
        addProperty("Msg", msg)
        add("RetData", JsonNull.INSTANCE)
    }

    fun toJson(data: Any?): JsonElement = when (data) {
        null -> JsonNull.INSTANCE
        is JsonElement -> data
        else -> gson.toJsonTree(data)
    }

    // ---- state helpers --------------------------------------------------------------------------------
    fun table(name: String): JsonArray = state.getAsJsonArray(name) ?: JsonArray().also { state.add(name, it) }

    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    fun find(name: String, field: String, value: String?): JsonObject? =
        rows(name).firstOrNull { it.get(field)?.takeUnless { v -> v.isJsonNull }?.asString == value }

    fun obj(name: String): JsonObject = state.getAsJsonObject(name) ?: JsonObject().also { state.add(name, it) }

    private var nextId = 1000
    fun newId(prefix: String): String = "$prefix${++nextId}"

    /** The shop's clock: Beijing time, in the app's FORMAT_DATE_TIME. */
    fun now(plusMinutes: Double = 0.0): String = time(System.currentTimeMillis() + (plusMinutes * 60000).toLong())

    fun time(millis: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
        .apply { timeZone = java.util.TimeZone.getTimeZone("GMT+8:00") }.format(java.util.Date(millis))

    fun millis(time: String?): Long = time?.let {
        runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
            .apply { timeZone = java.util.TimeZone.getTimeZone("GMT+8:00") }.parse(it)!!.time }.getOrNull()
    } ?: 0L

    /** Rows as a JSON array of copies, so an answer never shares objects with the state. */
    fun list(rows: Iterable<JsonObject>): JsonArray = JsonArray().apply { rows.forEach { add(it.deepCopy()) } }

    fun JsonObject.s(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun JsonObject.i(name: String): Int = s(name)?.toDoubleOrNull()?.toInt() ?: 0
    fun JsonObject.d(name: String): Double = s(name)?.toDoubleOrNull() ?: 0.0
    fun JsonObject.b(name: String): Boolean = s(name) == "true"
    fun JsonObject.put(name: String, value: Any?): JsonObject = apply {
        add(name, when (value) {
            null -> JsonNull.INSTANCE
            is JsonElement -> value
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        })
    }
    fun jobj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> put(k, v) } }

    // ---- WebSocket ------------------------------------------------------------------------------------
    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            peers += SocketPeer(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val peer = peers.firstOrNull { it.socket === webSocket } ?: return
            peer.received += text
            val msg = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val type = msg.get("RequestType")?.takeUnless { it.isJsonNull }?.asInt ?: return
            val body = msg.get("Request")?.takeIf { it.isJsonObject }?.asJsonObject
            body?.get("PersonId")?.takeUnless { it.isJsonNull }?.asString?.let { peer.personId = it }
            when (type) {
                99 -> peer.types = body?.get("Subscribe")?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.map { it.asInt }?.toSet() ?: peer.types   // subscribe
                -1, 255 -> {}                                    // heartbeat, ack
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            peers.removeIf { it.socket === webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            peers.removeIf { it.socket === webSocket }
        }
    }

    private var nextMsg = 0

    /**
     * Sends a message of [type] (in the shape of net/MsgSocketReceiver) to every socket that
     * subscribed to it, or to [to]'s alone (or to the one socket [peer]); with [ack] the app must answer 255 with the same ackId.
     */
    fun push(type: Int, data: Any?, to: String? = null, always: Boolean = false, ack: Boolean = false, peer: SocketPeer? = null) {
        val text = JsonObject().apply {
            addProperty("Code", 200)
            addProperty("RequestType", type)
            addProperty("IsAll", true)
            add("RetData", toJson(data))
            if (ack) {
                addProperty("ack", true)
                addProperty("ackId", "m${++nextMsg}")
                addProperty("RequestBody", JsonObject().apply { addProperty("PersonId", to) }.toString())
            }
        }.toString()
        peers.filter { (always || type in it.types) && (to == null || it.personId == to) && (peer == null || it === peer) }.forEach { it.socket.send(text) }
    }
}
