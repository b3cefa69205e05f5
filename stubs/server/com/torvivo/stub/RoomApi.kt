/*
 * Part of the stand-in shop server (see ShopServer.kt): floors, rooms, beds, room cards and hand cards
 * (room states of socket 1, opening, cleaning, repair, rest, remarks, night, linking, changing room,
 * hand cards of socket 9 with deposits, and the not-settled sum of socket 82).
 * RoomState as common/EnumRoomStatus: 1 empty, 2 rest, 3 booked, 4 clock in, 5 dirty, 6 wait pay,
 * 7 maintain, 8 guest in. HandCardState: 1 free, 2 open.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun ShopServer.room(code: String?): JsonObject? = find("rooms", "RoomCode", code)

fun ShopServer.needRoom(code: String?): JsonObject = room(code) ?: throw Refused("房间不存在：$code")

fun ShopServer.hand(code: String?): JsonObject? = code?.takeIf { it.isNotEmpty() }?.let { c ->
    rows("handCards").firstOrNull { it.s("Code") == c || it.s("Ping") == c }
}

/** The open bill of a room or hand card, if any (table "bills"; a bill's lines carry its SettleId). */
fun ShopServer.billOf(roomCode: String?, handCode: String? = null): JsonObject? = rows("bills").firstOrNull { b ->
    b.i("State") == 0 && ((roomCode != null && b.getAsJsonArray("RoomCodes").any { it.asString == roomCode }) ||
        (handCode != null && b.getAsJsonArray("HandCardCodes").any { it.asString == handCode }))
}

/** Opens a bill for a room and/or a hand card (the room turns 8, guest in); an open one is reused. */
fun ShopServer.openBill(roomCode: String?, handCode: String?, opener: JsonObject?): JsonObject {
    billOf(roomCode, handCode)?.let { b ->
        if (handCode != null && b.getAsJsonArray("HandCardCodes").none { it.asString == handCode }) b.getAsJsonArray("HandCardCodes").add(handCode)
        if (roomCode != null && b.getAsJsonArray("RoomCodes").none { it.asString == roomCode }) b.getAsJsonArray("RoomCodes").add(roomCode)
        return b
    }
    val r = roomCode?.let { needRoom(it) }
    if (r != null && r.i("RoomState") in listOf(5, 7)) throw Refused("房间${r.s("RoomCode")}为${if (r.i("RoomState") == 5) "脏房" else "维修房"}，不能开房")
    val b = jobj("SettleId" to newId("bill"), "RoomCodes" to JsonArray().apply { roomCode?.let { add(it) } },
        "HandCardCodes" to JsonArray().apply { handCode?.let { add(it) } }, "OpenTime" to now(),
        "OpenCode" to opener?.s("Code"), "OpenName" to opener?.s("Name"), "State" to 0)
    table("bills").add(b)
    r?.put("RoomState", 8)?.put("OpenTime", now())
    handCode?.let { hand(it) }?.put("HandCardState", 2)?.put("OpenHandCardTime", now())?.put("RoomCode", roomCode)
    return b
}

fun ShopServer.billLines(b: JsonObject?): List<JsonObject> =
    if (b == null) emptyList() else rows("consumes").filter { it.s("SettleId") == b.s("SettleId") && !it.b("IsCancel") }

fun ShopServer.lineTotal(l: JsonObject): Double = if (l.b("IsDonate")) 0.0 else l.d("Price") * l.d("Count") * (l.d("Discount").takeIf { it > 0 } ?: 1.0)

/** A room in the shape of common/model/net/RoomNetModel. */
fun ShopServer.roomView(r: JsonObject): JsonObject {
    val b = billOf(r.s("RoomCode"))
    val lines = billLines(b).filter { it.s("RoomCode") == r.s("RoomCode") }
    val techLines = lines.filter { it.s("TechCode") != null || it.i("State") == 1 }
    return r.deepCopy().apply {
        put("RoomStateName", mapOf(1 to "空房", 2 to "休息", 3 to "预定", 4 to "上钟", 5 to "脏房", 6 to "待结", 7 to "维修", 8 to "入客")[r.i("RoomState")])
        put("OpenTime", b?.s("OpenTime")); put("CustomerId", b?.s("CustomerId"))
        put("TotalConsume", lines.sumOf { lineTotal(it) }); put("TotalNum", lines.size)
        put("IsSettle", false); put("IsLink", (b?.getAsJsonArray("RoomCodes")?.size() ?: 0) > 1)
        put("LinkRoomCode", b?.getAsJsonArray("RoomCodes")?.joinToString(",") { it.asString })
        put("LinkId", b?.s("SettleId"))
        add("HandCardCodeList", b?.getAsJsonArray("HandCardCodes")?.deepCopy() ?: JsonArray())
        add("CardFaceCodeList", list(rows("roomCards").filter { it.s("RoomCode") == r.s("RoomCode") && it.b("Bound") }).let { a ->
            JsonArray().apply { a.forEach { add(it.asJsonObject.s("CardFaceCode")) } } })
        put("UnDispatchNum", lines.count { it.i("State") == 1 }); put("DispatchNum", techLines.size - lines.count { it.i("State") == 1 })
        put("UnClockingNum", lines.count { it.i("State") == 2 })
        put("RoomTechList", list(techLines.map {
            jobj("UnClockOrWait" to (it.i("State") == 2), "ConsumeState" to it.i("State"), "ClockType" to it.i("ClockType"),
                "Duration" to it.i("Duration"), "Remark" to it.s("ConsumeRemark"), "TechCode" to it.s("TechCode"),
                "UnDispatchNum" to (if (it.i("State") == 1) 1 else 0))
        }))
        put("TmpShowClockTime", lines.filter { it.i("State") == 3 }.minOfOrNull { it.s("ETime") ?: "" })
    }
}

fun ShopServer.roomList(): JsonArray = list(rows("rooms").map { roomView(it) })

fun ShopServer.handView(h: JsonObject): JsonObject {
    val b = billOf(null, h.s("Code"))
    val lines = billLines(b).filter { it.s("HandCardCode") == h.s("Code") }
    return h.deepCopy().apply {
        put("HCOpenTime", h.s("OpenHandCardTime")); put("State", h.i("HandCardState")); put("IsSettle", false)
        put("Money", lines.sumOf { lineTotal(it) }); put("CustomerId", b?.s("CustomerId"))
        put("IsLink", (b?.getAsJsonArray("HandCardCodes")?.size() ?: 0) > 1)
        put("LinkHandCardCodeList", b?.getAsJsonArray("HandCardCodes")?.joinToString(",") { it.asString })
        put("HandCardTechList", list(lines.filter { it.s("TechCode") != null }.map {
            jobj("TechId" to it.s("TechId"), "TechCode" to it.s("TechCode"), "TechName" to it.s("TechName"), "TechSex" to it.i("TechSex"),
                "ConsumeState" to it.i("State"), "Duration" to it.i("Duration"), "ItemCode" to it.s("ItemCode"),
                "ItemName" to it.s("ItemName"), "ItemId" to it.s("ItemId"))
        }))
    }
}

/**
 * The deposit of hand card [h] on its open bill [b] (table "prepays", in the shape of
 * net/ResGetHandPrepayList.DataItem), made at its first payment. Amount is what is left of it.
 */
fun ShopServer.prepayOf(h: JsonObject, b: JsonObject): JsonObject =
    rows("prepays").firstOrNull { it.s("SettleId") == b.s("SettleId") && it.s("HandCardCode") == h.s("Code") }
        ?: jobj("Id" to newId("pre"), "HandCardId" to h.s("Id"), "HandCardCode" to h.s("Code"), "SettleId" to b.s("SettleId"),
            "OpenTime" to millis(b.s("OpenTime")), "OpenName" to b.s("OpenName"), "PayAmount" to 0.0, "RefundAmount" to 0.0,
            "UsedAmount" to 0.0, "Amount" to 0.0, "RelatedPayment" to JsonArray(), "State" to 1).also { table("prepays").add(it) }

/** A payment into a deposit ([type] 1) or a refund out of it (2), with the payment way and remark of [c]. */
fun ShopServer.prepayMove(p: JsonObject, type: Int, amount: Double, c: Call) {
    p.getAsJsonArray("RelatedPayment").add(jobj("PaymentId" to c.str("PaymentId"), "PaymentName" to find("payments", "Id", c.str("PaymentId"))?.s("Name"),
        "PayAmount" to amount, "PayType" to type, "Remark" to c.str("Remark"), "CTime" to now()))
    if (type == 1) p.put("PayAmount", p.d("PayAmount") + amount) else p.put("RefundAmount", p.d("RefundAmount") + amount)
    p.put("Amount", p.d("PayAmount") - p.d("RefundAmount") - p.d("UsedAmount"))
}

/** What is still unpaid over all open bills (socket 82). */
fun ShopServer.notSettled(): JsonObject =
    jobj("NotSettle" to jobj("Amount" to rows("bills").filter { it.i("State") == 0 }.sumOf { b -> billLines(b).sumOf { lineTotal(it) } }))

fun ShopServer.roomsChanged() {
    push(1, roomList())
    push(9, list(rows("handCards").map { handView(it) }))
    push(82, notSettled())
}

fun ShopServer.roomApi() {
    route("/api/Room/GetOrgRoomList") { ok(roomList()) }
    route("/api/Room/GetRoomList") { c ->
        val q = c.str("SearchValue")?.trim().orEmpty()
        ok(list(rows("rooms").filter { r -> q.isEmpty() || r.s("RoomCode")?.contains(q) == true || r.s("RoomName")?.contains(q) == true }.map { roomView(it) }))
    }
    route("/api/Room/GetTabData") {
        ok(jobj("FloorList" to list(rows("floors").map { jobj("Id" to it.s("FloorId"), "Name" to it.s("FloorName")) }),
            "RoomTypeList" to list(rows("roomTypes").map { jobj("Id" to it.s("RoomTypeId"), "Name" to it.s("RoomTypeName")) }),
            "BedList" to list(rows("roomTypes").map { it.i("BedCount") }.distinct().sorted().map { jobj("Id" to "$it", "Name" to "${it}人间") })))
    }
    route("/api/Room/GetTechRoomList") { ok(list(rows("rooms").map { jobj("Id" to it.s("RoomId"), "Name" to it.s("RoomName"), "RoomCode" to it.s("RoomCode")) })) }
    route("/api/Settle/GetNotSettleInfo") { ok(notSettled()) }
    route("/api/Room/OpenRoom") { c ->
        val r = needRoom(c.need("RoomCode"))
        if (r.i("RoomState") !in listOf(1, 2, 3)) throw Refused("房间${r.s("RoomCode")}不是空房")
        if (obj("orgSet").b("IsNeedHandCardOpenRoom") && c.str("HandCardCode").isNullOrEmpty()) throw Refused("请先选择手牌")
        val opener = techByCode(c.str("PersonCode")) ?: person(c)
        openBill(r.s("RoomCode"), c.str("HandCardCode")?.takeIf { it.isNotEmpty() }, opener)
        c.strs("RoomCardCodeList").forEach { code -> rows("roomCards").firstOrNull { it.s("RoomCardCode") == code || it.s("CardFaceCode") == code }?.put("RoomCode", r.s("RoomCode"))?.put("Bound", true) }
        roomsChanged()
        ok()
    }
    route("/api/Room/CleanRoom") { c ->
        val r = needRoom(c.need("RoomCode"))
        when (c.int("OptType") ?: 1) {
            1 -> {   // 置为脏房 / 休息完成 / 退房
                val b = billOf(r.s("RoomCode"))
                if (b != null) {
                    if (billLines(b).any { !it.b("IsSettle") }) throw Refused("房间还有未结账的消费，不能退房")
                    b.getAsJsonArray("RoomCodes").remove(com.google.gson.JsonPrimitive(r.s("RoomCode")))
                    if (b.getAsJsonArray("RoomCodes").isEmpty) b.put("State", 1)
                }
                r.put("RoomState", 5).put("StartDirtyTime", now()).remove("OpenTime")
            }
            2 -> {   // 清房完成
                if (r.i("RoomState") != 5) throw Refused("该房间不是脏房")
                r.put("RoomState", 1).remove("StartDirtyTime")
                table("cleanRecords").add(jobj("RoomCode" to r.s("RoomCode"), "CleanerCode" to (c.str("OptCode") ?: actor(c)?.s("Code")), "CTime" to now()))
            }
        }
        roomsChanged()
        ok()
    }
    route("/api/Room/RepairRoom") { c ->
        val r = needRoom(c.need("RoomCode"))
        when (c.int("OptRoomType") ?: 1) {
            1 -> { if (r.i("RoomState") != 1 && r.i("RoomState") != 5) throw Refused("只有空房能置为维修"); r.put("RoomState", 7) }
            2 -> { if (r.i("RoomState") !in listOf(2, 7)) throw Refused("该房间不在维修/休息"); r.put("RoomState", 1) }
            3 -> { if (r.i("RoomState") != 1) throw Refused("只有空房能置为休息"); r.put("RoomState", 2) }
        }
        roomsChanged()
        ok()
    }
    route("/api/Room/RemarkRoom") { c ->
        needRoom(c.need("RoomCode")).put("LeaveMessage", c.str("Remark"))
        roomsChanged(); ok()
    }
    route("/api/Room/NightRoom") { c ->
        needRoom(c.need("RoomCode")).put("IsNight", c.bool("IsNight") ?: false)
        roomsChanged(); ok()
    }
    route("/api/Room/ChangeRoom") { c ->
        val old = needRoom(c.need("OldRoomCode")); val new = needRoom(c.need("NewRoomCode"))
        if (new.i("RoomState") != 1) throw Refused("目标房间不是空房")
        val b = billOf(old.s("RoomCode")) ?: throw Refused("原房间未开房")
        val codes = b.getAsJsonArray("RoomCodes")
        codes.remove(com.google.gson.JsonPrimitive(old.s("RoomCode"))); codes.add(new.s("RoomCode"))
        rows("consumes").filter { it.s("SettleId") == b.s("SettleId") && it.s("RoomCode") == old.s("RoomCode") }.forEach { it.put("RoomCode", new.s("RoomCode")) }
        new.put("RoomState", old.i("RoomState")).put("OpenTime", old.s("OpenTime"))
        old.put("RoomState", 5).remove("OpenTime")
        clocksChanged()
        ok()
    }
    route("/api/Room/GetLinkRoomList") {
        // Groups of linked rooms (net/model/ResRoomLinkModel: a list of lists of rooms).
        ok(JsonArray().apply {
            rows("bills").filter { it.i("State") == 0 && it.getAsJsonArray("RoomCodes").size() > 1 }.forEach { b ->
                add(list(b.getAsJsonArray("RoomCodes").mapNotNull { room(it.asString) }.map { r ->
                    jobj("Id" to r.s("RoomId"), "Code" to r.s("RoomCode"), "Name" to r.s("RoomName"), "LinkId" to b.s("SettleId"),
                        "RoomState" to r.i("RoomState"), "FloorId" to r.s("FloorId"), "RoomTypeId" to r.s("RoomTypeId"), "BedCount" to r.i("BedCount"))
                }))
            }
        })
    }
    route("/api/Room/LinkRoom") { c ->
        val codes = c.objs("LinkRoomList").mapNotNull { it.str("RoomCode") }
        if (codes.isEmpty()) throw Refused("请选择房间")
        if (c.bool("IsLink") != false) {
            val bills = codes.mapNotNull { billOf(it) }.distinct()
            val main = bills.firstOrNull() ?: throw Refused("所选房间都未开房")
            codes.forEach { code -> openBill(code, null, actor(c)) }   // opens free ones into their own bill first
            codes.mapNotNull { billOf(it) }.distinct().filter { it !== main }.forEach { b ->
                b.getAsJsonArray("RoomCodes").forEach { main.getAsJsonArray("RoomCodes").add(it) }
                b.getAsJsonArray("HandCardCodes").forEach { main.getAsJsonArray("HandCardCodes").add(it) }
                rows("consumes").filter { it.s("SettleId") == b.s("SettleId") }.forEach { it.put("SettleId", main.s("SettleId")) }
                b.put("State", 2)
            }
        } else codes.forEach { code ->
            val b = billOf(code) ?: return@forEach
            if (b.getAsJsonArray("RoomCodes").size() < 2) return@forEach
            b.getAsJsonArray("RoomCodes").remove(com.google.gson.JsonPrimitive(code))
            val nb = jobj("SettleId" to newId("bill"), "RoomCodes" to JsonArray().apply { add(code) }, "HandCardCodes" to JsonArray(),
                "OpenTime" to b.s("OpenTime"), "OpenCode" to b.s("OpenCode"), "OpenName" to b.s("OpenName"), "State" to 0)
            table("bills").add(nb)
            rows("consumes").filter { it.s("SettleId") == b.s("SettleId") && it.s("RoomCode") == code }.forEach { it.put("SettleId", nb.s("SettleId")) }
        }
        roomsChanged()
        ok()
    }
    route("/api/Room/GetRoomCardList") { c ->
        ok(list(rows("roomCards").filter { c.str("RoomCode").isNullOrEmpty() || it.s("RoomCode") == c.str("RoomCode") }))
    }
    route("/api/Room/BindRoomCardList") { c ->
        val r = needRoom(c.need("RoomCode"))
        rows("roomCards").filter { it.s("RoomCode") == r.s("RoomCode") }.forEach { it.put("Bound", false) }
        c.strs("RoomCardCodeList").ifEmpty { c.strs("CardFaceCodeList") }.forEach { code ->
            (rows("roomCards").firstOrNull { it.s("RoomCardCode") == code || it.s("CardFaceCode") == code }
                ?: jobj("Id" to newId("rc"), "RoomCardCode" to code, "CardFaceCode" to code).also { table("roomCards").add(it) })
                .put("RoomCode", r.s("RoomCode")).put("Bound", true)
        }
        roomsChanged()
        ok(jobj("Result" to true))
    }
    route("/api/Room/SetRoomEquipment") { c ->
        val r = needRoom(c.need("RoomCode"))
        // Type is the kind of device (1 hair dryer, 2 power strip, 3 computer); one device serves one room,
        // and an empty Equipment unbinds the room's.
        val device = c.str("Equipment")?.takeIf { it.isNotEmpty() }
        rows("rooms").filter { device != null && it.s("Equipment") == device && it !== r }.forEach { it.put("Equipment", null) }
        r.put("Equipment", device).put("EquipmentType", c.int("Type"))
        roomsChanged(); ok()
    }
    // A command to a room's control box (common/model/net/ReqRoomControlCommand): the box is named by its
    // serial number (target); a device setting is action.code = val, a room mode is the action alone.
    route("/api/AI/QZNCommand") { c ->
        val sn = c.need("target")
        val r = rows("rooms").firstOrNull { it.s("SerialNumber") == sn } ?: throw Refused("设备不存在：$sn")
        val ctl = r.getAsJsonObject("Control") ?: JsonObject().also { r.add("Control", it) }
        val code = c.int("code")
        if (code == null) ctl.put("Mode", c.need("action")) else ctl.put("${c.need("action")}.$code", c.int("val"))
        ok()
    }
    route("/api/Room/GetBlackRoomList") {
        ok(list(rows("rooms").filter { it.b("IsBlack") }.map { r -> jobj("Id" to r.s("RoomId"), "RoomCode" to r.s("RoomCode"), "RoomName" to r.s("RoomName"),
            "RoomTypeName" to r.s("RoomTypeName"), "BlackCode" to r.s("BlackCode"), "BlackName" to r.s("BlackName"), "BlackPersonList" to JsonArray()) }))
    }
    route("/api/Room/RemoveBlack") { c ->
        (find("rooms", "RoomId", c.str("RoomId")) ?: room(c.str("RoomCode")) ?: throw Refused("房间不存在")).put("IsBlack", false)
        ok(jobj("Result" to true))
    }

    // ---- hand cards ------------------------------------------------------------------------------------
    route("/api/HandCard/GetHandCardList") { c ->
        val codes = c.strs("HandCardCodeList")
        ok(list(rows("handCards").filter { codes.isEmpty() || it.s("Code") in codes }.map { handView(it) }))
    }
    route("/api/HandCard/GetHandCardByStateList") { c ->
        val state = c.int("HandCardState") ?: c.int("State")
        val codes = c.strs("HandCardCodeList")   // the picker's typed code (NetClient.getHandCardByCodes)
        ok(list(rows("handCards").filter { (state == null || it.i("HandCardState") == state) && (codes.isEmpty() || it.s("Code") in codes) }.map { handView(it) }))
    }
    route("/api/HandCard/GetHandCard") { c ->
        val h = hand(c.need("HandCardCodeOrPing")) ?: throw Refused("手牌不存在")
        ok(handView(h))
    }
    route("/api/HandCard/GetHandCardBasic") {
        ok(jobj("HandCardAreaList" to list(rows("handCards").distinctBy { it.s("AreaTypeId") }.map { jobj("Id" to it.s("AreaTypeId"), "AreaName" to it.s("AreaTypeName")) }),
            "HandCardTypeList" to list(rows("handCards").distinctBy { it.s("HandCardTypeId") }.map { jobj("Id" to it.s("HandCardTypeId"), "Name" to it.s("HandCardTypeName")) })))
    }
    route("/api/HandCard/GetHandCardStatistics") {
        val hs = rows("handCards"); val open = hs.filter { it.i("HandCardState") == 2 }
        val unpaid = rows("bills").filter { it.i("State") == 0 && it.getAsJsonArray("HandCardCodes").size() > 0 }
        ok(jobj("TotalAmount" to rows("settles").sumOf { it.d("Due") }, "NotSettleTotalAmount" to unpaid.sumOf { b -> billLines(b).sumOf { lineTotal(it) } },
            "NotSettleTotalAmount_Today" to unpaid.filter { it.s("OpenTime")?.startsWith(now().take(10)) == true }.sumOf { b -> billLines(b).sumOf { lineTotal(it) } },
            "NotSettleTotalAmount_Before" to unpaid.filter { it.s("OpenTime")?.startsWith(now().take(10)) != true }.sumOf { b -> billLines(b).sumOf { lineTotal(it) } },
            "HandCardCount" to jobj("Opened" to open.size, "NotOpen" to hs.size - open.size, "Total" to hs.size),
            "OpenedBySexList" to list(open.groupBy { it.i("Sex") }.map { (sex, l) -> jobj("Sex" to sex, "Count" to l.size) }),
            "NotSettleBySexList" to list(open.groupBy { it.i("Sex") }.map { (sex, l) -> jobj("Sex" to sex, "Count" to l.size) })))
    }
    route("/api/HandCard/CurrentHandCardStatistics") {
        val today = rows("bills").filter { it.s("OpenTime")?.startsWith(now().take(10)) == true && it.getAsJsonArray("HandCardCodes").size() > 0 }
        ok(jobj("有效发牌" to today.count { it.i("State") != 3 }, "无效发牌" to today.count { it.i("State") == 3 }, "今日开牌次数" to today.size))
    }
    route("/api/HandCard/OpenHandCard") { c ->
        // One or more cards ("001,002"); a group opening (IsGroupOpenHandCard) puts them on one bill.
        val hs = c.need("HandCardCode").split(',').filter { it.isNotBlank() }.map { hand(it.trim()) ?: throw Refused("手牌不存在：$it") }
        hs.firstOrNull { it.i("HandCardState") != 1 }?.let { throw Refused("手牌${it.s("Code")}已开牌") }
        var group: JsonObject? = null
        hs.forEach { h ->
            val b = group?.also { it.getAsJsonArray("HandCardCodes").add(h.s("Code")); h.put("HandCardState", 2).put("OpenHandCardTime", now()) }
                ?: openBill(null, h.s("Code"), actor(c))
            if (c.bool("IsGroupOpenHandCard") == true) group = b
            h.put("Remark", c.str("Remark"))
            c.num("PrepayAmount")?.takeIf { it > 0 }?.let { prepayMove(prepayOf(h, b), 1, it, c) }   // the deposit of each card
        }
        roomsChanged(); ok()
    }
    route("/api/HandCard/CancelOpenHandCard") { c ->
        val h = hand(c.need("HandCardCode")) ?: throw Refused("手牌不存在")
        val b = billOf(null, h.s("Code")) ?: throw Refused("手牌未开牌")
        if (billLines(b).any { it.s("HandCardCode") == h.s("Code") }) throw Refused("手牌已有消费，不能退牌")
        b.getAsJsonArray("HandCardCodes").remove(com.google.gson.JsonPrimitive(h.s("Code")))
        if (b.getAsJsonArray("HandCardCodes").isEmpty && b.getAsJsonArray("RoomCodes").isEmpty) b.put("State", 3)
        h.put("HandCardState", 1).remove("OpenHandCardTime"); h.remove("RoomCode")
        roomsChanged(); ok()
    }
    route("/api/HandCard/ChangeHandCard") { c ->
        val old = hand(c.str("OldHandCardCode") ?: c.str("HandCardCode")) ?: throw Refused("手牌不存在")
        val new = hand(c.need("NewHandCardCode")) ?: throw Refused("新手牌不存在")
        if (new.i("HandCardState") != 1) throw Refused("新手牌已开牌")
        val b = billOf(null, old.s("Code")) ?: throw Refused("原手牌未开牌")
        val codes = b.getAsJsonArray("HandCardCodes")
        codes.remove(com.google.gson.JsonPrimitive(old.s("Code"))); codes.add(new.s("Code"))
        rows("consumes").filter { it.s("HandCardCode") == old.s("Code") && it.s("SettleId") == b.s("SettleId") }.forEach { it.put("HandCardCode", new.s("Code")) }
        new.put("HandCardState", 2).put("OpenHandCardTime", old.s("OpenHandCardTime")).put("RoomCode", old.s("RoomCode"))
        old.put("HandCardState", 1).remove("OpenHandCardTime")
        roomsChanged(); ok()
    }
    route("/api/HandCard/LinkHandCard") { c ->
        val codes = c.strs("HandCardCodeList")
        val bills = codes.mapNotNull { billOf(null, it) }.distinct()
        val main = bills.firstOrNull() ?: throw Refused("手牌未开牌")
        if (c.bool("IsLink") != false) bills.drop(1).forEach { b ->
            b.getAsJsonArray("HandCardCodes").forEach { main.getAsJsonArray("HandCardCodes").add(it) }
            rows("consumes").filter { it.s("SettleId") == b.s("SettleId") }.forEach { it.put("SettleId", main.s("SettleId")) }
            b.put("State", 2)
        } else codes.drop(1).forEach { code ->
            main.getAsJsonArray("HandCardCodes").remove(com.google.gson.JsonPrimitive(code))
            val nb = jobj("SettleId" to newId("bill"), "RoomCodes" to JsonArray(), "HandCardCodes" to JsonArray().apply { add(code) },
                "OpenTime" to main.s("OpenTime"), "State" to 0)
            table("bills").add(nb)
            rows("consumes").filter { it.s("SettleId") == main.s("SettleId") && it.s("HandCardCode") == code }.forEach { it.put("SettleId", nb.s("SettleId")) }
        }
        roomsChanged(); ok(jobj("Result" to true))
    }
    route("/api/HandCard/RemarkHandCard") { c ->
        (hand(c.str("HandCardCode")) ?: throw Refused("手牌不存在")).put("LeaveMessage", c.str("Remark"))
        roomsChanged(); ok()
    }
    route("/api/HandCard/HandCardInOutRoom") { c ->
        val code = c.str("HandCardCode")
        val roomCode = c.str("RoomCode")
        if (code.isNullOrEmpty()) {
            // A technician moves his guest (and clock) to another room (OldRoomCode: the room he leaves).
            val p = person(c)
            val line = clocksOf(p).filter { c.str("OldRoomCode").isNullOrEmpty() || it.s("RoomCode") == c.str("OldRoomCode") }
                .maxByOrNull { it.i("State") } ?: throw Refused("没有进行中的钟")
            val r = needRoom(roomCode)
            val b = billOf(line.s("RoomCode"))
            if (r.i("RoomState") !in listOf(1, 8, 4)) throw Refused("目标房间不可用")
            if (billOf(r.s("RoomCode")) == null) { b?.getAsJsonArray("RoomCodes")?.add(r.s("RoomCode")); r.put("RoomState", 8).put("OpenTime", now()) }
            line.s("RoomCode")?.let { room(it) }?.let { old ->
                if (rows("consumes").none { it !== line && it.s("RoomCode") == old.s("RoomCode") && it.i("State") == 3 && !it.b("IsSettle") }) old.put("RoomState", 8)
            }
            line.put("RoomCode", r.s("RoomCode"))
            if (line.i("State") == 3) r.put("RoomState", 4)
        } else {
            val h = hand(code) ?: throw Refused("手牌不存在")
            if (c.int("InOutRoomType") == 2) h.remove("RoomCode")   // 出房
            else {
                val r = needRoom(roomCode)
                val b = billOf(null, h.s("Code")) ?: openBill(null, h.s("Code"), actor(c))
                if (billOf(r.s("RoomCode")) == null) { b.getAsJsonArray("RoomCodes").add(r.s("RoomCode")); r.put("RoomState", 8).put("OpenTime", now()) }
                h.put("RoomCode", r.s("RoomCode"))
            }
        }
        clocksChanged()
        ok()
    }
    route("/api/HandCard/GetPrepayList") { c ->
        // Without PrepayState: the deposits of the cards' open bills (net/ResGetHandPrepayList).
        val codes = c.strs("HandCardCodeList")
        ok(jobj("DataList" to list(rows("prepays").filter { (codes.isEmpty() || it.s("HandCardCode") in codes) &&
            (c.int("PrepayState")?.let { s -> it.i("State") == s } ?: (it.i("State") == 1)) })))
    }
    route("/api/HandCard/AddPrepay") { c ->
        val h = c.str("HandCardId")?.takeIf { it.isNotEmpty() }?.let { find("handCards", "Id", it) } ?: hand(c.str("HandCardCode")) ?: throw Refused("手牌不存在")
        val b = billOf(null, h.s("Code")) ?: throw Refused("手牌未开牌")
        val amt = c.num("Amount")?.takeIf { it > 0 } ?: throw Refused("请输入押金")
        prepayMove(prepayOf(h, b), 1, amt, c)
        ok()
    }
    route("/api/HandCard/RefundPrepay") { c ->
        val p = find("prepays", "Id", c.str("PrepayId") ?: c.need("Id")) ?: throw Refused("押金记录不存在")
        if (p.i("State") != 1) throw Refused("押金已结")
        val amt = c.num("Amount") ?: p.d("Amount")
        if (amt <= 0) throw Refused("请输入退款金额")
        if (amt > p.d("Amount") + 0.001) throw Refused("退款金额大于押金余额")
        prepayMove(p, 2, amt, c)
        ok()
    }
    route("/api/Settle/GetSSRoomsBillingList") {
        ok(list(rows("roomTypes").map { jobj("RoomTypeId" to it.s("RoomTypeId"), "RoomTypeName" to it.s("RoomTypeName"), "Price" to it.d("RoomFee")) }))
    }
}
